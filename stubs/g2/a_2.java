// Stand-in for the media chooser library's capture setting (not served): where a shot is stored.
package g2;

public class a_2 {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public a_2(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
