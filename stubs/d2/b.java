// Stand-in for the media chooser library (not served): it takes the chooser's settings and hands the
// pick on to the app's picker (the system content picker), with the types, count and item filter asked for.
package d2;

import android.app.Activity;

import picker.PictureOptions;
import picker.PictureSelector;

public class b {
    private static final b INSTANCE = new b();
    private static d2.a_2 sConfig;

    public static void f(d2.a_2 config) {
        sConfig = config;
    }

    public static b c() {
        return INSTANCE;
    }

    public void g(Activity activity, PictureSelector.SelectCallback callback) {
        PictureOptions options = new PictureOptions.Builder()
                .setMimeType(sConfig.mimeTypes)
                .setMaxCount(sConfig.maxSelectable)
                .build();
        options.setFilter(sConfig.filter);
        PictureSelector.open(options);
        PictureSelector.getInstance().select(activity, callback);
    }
}
