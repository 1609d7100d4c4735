/*
 * Sets the status bar colour from a colour resource, either directly or once tinting is on and a
 * tint resource is set.
 */
package widget;

import android.app.Activity;

/** Colours the status bar of a screen (when tinting is on, with its tint colour). */
public class SystemBarTintManager {
    private final Activity mActivity;
    private boolean mTintEnabled;
    private int mTintColorRes;

    public SystemBarTintManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * Both setters call apply, so they can be called in either order. Turning tinting off leaves
     * the current colour as it is.
     */
    public void setStatusBarTintEnabled(boolean enabled) {
        mTintEnabled = enabled;
        apply();
    }

    public void setStatusBarTintResource(int colorRes) {
        mTintColorRes = colorRes;
        apply();
    }

    /**
     * Takes a colour resource id, not a colour value.
     */
    public void setStatusBarColor(int colorRes) {
        mActivity.getWindow().setStatusBarColor(mActivity.getResources().getColor(colorRes, null));
    }

    private void apply() {
        if (mTintEnabled && mTintColorRes != 0) {
            setStatusBarColor(mTintColorRes);
        }
    }
}
