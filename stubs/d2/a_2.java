// Stand-in for the media chooser library's settings (not served): the types and count to offer are kept; the other options are the library's look.
package d2;

import com.torsavex.awesome.choosefile.config.MimeType;

import java.util.Set;

public class a_2 {
    public Set<MimeType> mimeTypes;
    public int maxSelectable = 1;
    public f2.a_2 filter;
    public g2.a_2 capture;

    public void a(f2.a_2 filter) {
        this.filter = filter;
    }

    /** Builder of the settings; the single letters are the library's option names. */
    public static class a_3 {
        private final a_2 config = new a_2();

        public a_3 H(int theme) { return this; }
        public a_3 C(Set<MimeType> types) { config.mimeTypes = types; return this; }
        public a_3 u(g2.a_2 capture) { config.capture = capture; return this; }
        public a_3 A(int max) { config.maxSelectable = max; return this; }
        public a_3 D(int value) { return this; }
        public a_3 x(Object engine) { return this; }
        public a_3 F(boolean value) { return this; }
        public a_3 B(boolean value) { return this; }
        public a_3 v(boolean value) { return this; }
        public a_3 t(boolean value) { return this; }
        public a_3 G(int value) { return this; }
        public a_3 I(float value) { return this; }
        public a_3 E(boolean value) { return this; }
        public a_3 z(int value) { return this; }
        public a_3 s(boolean value) { return this; }
        public a_3 w(int value) { return this; }
        public a_2 r() { return config; }
    }
}
