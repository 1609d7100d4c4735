// Stand-in for AndroidX data binding runtime (adapters library): Converters (colour int to Drawable for android:background).
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    private Converters() {
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
