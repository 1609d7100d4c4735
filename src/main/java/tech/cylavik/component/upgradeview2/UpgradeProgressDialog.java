/*
 * A progress dialog for an upgrade download, showing a title, size and speed text, and a progress
 * bar, all from one inflated layout. Every constructor runs createConfirmDialog, which requests
 * the no-title feature, inflates the layout and binds the views before setting it as content. The
 * setters write straight to those views and skip any view that isn't found. The getters return 0
 * when the bar is missing. show re-applies centering, full-width sizing and the content view once
 * the window exists.
 */
package tech.cylavik.component.upgradeview2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

final class UpgradeProgressDialog extends Dialog {
    private TextView mTitleView;
    private TextView mSpeedView;
    private TextView mSizeView;
    private ProgressBar mProgressView;
    private LayoutInflater mInflater;
    private View mRootView;

    public UpgradeProgressDialog(Context context) {
        super(context);
        createConfirmDialog(context);
    }

    public UpgradeProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        createConfirmDialog(context);
    }

    public UpgradeProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        createConfirmDialog(context);
    }

    private void createConfirmDialog(Context context) {
        mInflater = LayoutInflater.from(context);

        Window window = getWindow();
        // requestFeature has to come before setContentView, or Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        mRootView = mInflater.inflate(R.layout.com_upgradeview2_dialog_progress_view, null);
        init();
        setContentView(mRootView);
    }

    /**
     * These lookups fill the fields that every setter and getter checks for null.
     */
    private void init() {
        mTitleView = (TextView) mRootView.findViewById(R.id.tv_upgradeview2_title);
        mSizeView = (TextView) mRootView.findViewById(R.id.tv_upgradeview2_size);
        mSpeedView = (TextView) mRootView.findViewById(R.id.tv_upgradeview2_speed);
        mProgressView = (ProgressBar) mRootView.findViewById(R.id.pb_upgradeview2_bar);
    }

    public void setMessage(CharSequence message) {
        if (mTitleView != null) {
            mTitleView.setText(message);
        }
    }

    /**
     * Sets the bar's maximum; progress values passed to setProgress are measured against it.
     */
    public void setMax(int max) {
        if (mProgressView != null) {
            mProgressView.setMax(max);
        }
    }

    /**
     * Returns 0 if the layout has no progress bar, so callers can't tell a missing bar from a real
     * maximum of 0.
     */
    public int getMax() {
        if (mProgressView != null) {
            return mProgressView.getMax();
        }
        return 0;
    }

    public void setProgress(int progress) {
        if (mProgressView != null) {
            mProgressView.setProgress(progress);
        }
    }

    public int getProgress() {
        if (mProgressView != null) {
            return mProgressView.getProgress();
        }
        return 0;
    }

    public void setSize(String value) {
        if (mSizeView != null) {
            mSizeView.setText(value);
        }
    }

    public void setSpeed(String value) {
        if (mSpeedView != null) {
            mSpeedView.setText(value);
        }
    }

    /**
     * The window settings are applied after super.show, once the dialog's window is showing.
     */
    @Override
    public void show() {
        super.show();
        try {
            getWindow().setGravity(Gravity.CENTER);
            // Width fills the parent and height wraps the content, so the dialog spans the screen
            // width at its natural height.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setContentView(mRootView);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }
}
