/*
 * Reads, for the live tests, the records LiveApi keeps of the requests it served, each looked up
 * by scene, which the tests fill with a room id; heartbeats only counts entries.
 */
package com.cylavik.stubserver;

/** What the live stand-in server received, for the live tests (same package as LiveApi). */
public class LiveApiProbe {
    public static String answeredBy(String scene) {
        return LiveApi.answered.get(scene);
    }

    public static boolean roomUsersAsked(String scene) {
        return LiveApi.roomsAsked.contains(scene);
    }

    public static int heartbeats() {
        return LiveApi.heartbeats.size();
    }

    public static String roomStatus(String scene) {
        return LiveApi.roomStatus.get(scene);
    }

    public static String explained(String scene) {
        return LiveApi.explained.get(scene);
    }

    /**
     * Returns an empty list for a scene with no voice links, so callers need no null check.
     */
    public static java.util.List<String> voiceLinked(String scene) {
        return LiveApi.voiceLinks.getOrDefault(scene, java.util.Collections.emptyList());
    }
}
