package mti;

/**
 * Holds the mti (page tracking id) of the page currently shown; pages read it when they open to
 * keep the id of the page they came from.
 */
public class MtiTracker {
    public static String currentMti;
}
