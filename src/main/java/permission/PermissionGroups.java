/*
 * Maps each permission group that a page names to the Android runtime permissions asked for it.
 * getPermissions resolves a name against a map, usually the one from getGroupMap.
 */
package permission;

import android.Manifest;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The permission groups that pages name (LOCATION, CAMERA, ...) and the runtime permissions of each.
 */
public class PermissionGroups {

    /**
     * Filled once in the static block below. The keys are case sensitive, so "camera" finds
     * nothing.
     */
    private static final Map<String, List<String>> GROUPS = new HashMap<>();

    static {
        GROUPS.put("LOCATION", Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION));
        GROUPS.put("CAMERA", Collections.singletonList(Manifest.permission.CAMERA));
        GROUPS.put("MICROPHONE", Collections.singletonList(Manifest.permission.RECORD_AUDIO));
        GROUPS.put("STORAGE", Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE));
        GROUPS.put("PHONE", Collections.singletonList(Manifest.permission.CALL_PHONE));
        GROUPS.put("CONTACTS", Collections.singletonList(Manifest.permission.READ_CONTACTS));
        GROUPS.put("CALENDAR", Arrays.asList(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR));
    }

    /**
     * Hands out the shared map itself, so a caller's put or remove changes it for every user.
     */
    public static Map<String, List<String>> getGroupMap() {
        return GROUPS;
    }

    /** The permissions of the named group; none for a name not known. */
    public static List<String> getPermissions(Map<String, List<String>> groups, String group) {
        List<String> permissions = groups.get(group);
        // An unknown or null name gives an empty immutable list. For example, "LOCATION" gives the
        // fine and coarse location permissions.
        return permissions == null ? Collections.<String>emptyList() : permissions;
    }
}
