package provider;

/**
 * Where a picker puts files it creates (camera shots): a public or app-private folder, shared
 * through the FileProvider of the given authority.
 */
public class FileConfig {

    public final boolean isPublic;
    public final String authority;

    public FileConfig(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
