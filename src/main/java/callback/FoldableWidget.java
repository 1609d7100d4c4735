package callback;

/** An option grid that folds its options past a number of lines. */
public interface FoldableWidget {

    void toggleFold();
}
