// Stand-in for the media chooser library's refusal of an item (not served).
package g2;

public class b {
    public final int form;
    public final String message;

    public b(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
