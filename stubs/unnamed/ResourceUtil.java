// Stand-in for the card-reader SDK's resource helper (outside code, not in the tree): finds a
// resource of the host app by its type and name at run time, as the SDK's screens look up their
// layouts and views by name.
package unnamed;

import android.content.Context;

public class ResourceUtil {

    public enum ResourceType {
        LAYOUT("layout"), ID("id");

        final String defType;

        ResourceType(String defType) {
            this.defType = defType;
        }
    }

    /** The resource's id, or 0 when the app has none of that name. */
    public static int getResourceId(Context context, ResourceType type, String name) {
        return context.getResources().getIdentifier(name, type.defType, context.getPackageName());
    }
}
