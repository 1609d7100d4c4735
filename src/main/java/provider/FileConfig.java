package provider;

/**
 * Where a picker puts files it creates (camera shots): a public or app-private folder, shared
 * through the FileProvider of the given authority, in the sub-folder dir (none: the folder itself).
 */
public class FileConfig {

    public final boolean isPublic;
    public final String authority;
    public final String dir;

    public FileConfig(boolean isPublic, String authority) {
        this(isPublic, authority, "");
    }

    public FileConfig(boolean isPublic, String authority, String dir) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.dir = dir;
    }
}
