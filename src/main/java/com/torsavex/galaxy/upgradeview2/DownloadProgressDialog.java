/*
 * Progress dialog for a download. The constructor inflates the layout and binds the title, size,
 * speed and progress views once. The setters then update those views, each skipping a view the
 * layout lacks.
 */
package com.torsavex.galaxy.upgradeview2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

final class DownloadProgressDialog extends Dialog {
    private LayoutInflater inflater;
    private View rootView;
    private TextView titleView;
    private TextView sizeView;
    private TextView speedView;
    private ProgressBar progressBar;

    /**
     * 创建一个提示框
     *
     * @param context : context
     */
    public DownloadProgressDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        inflater = LayoutInflater.from(context);
        Window window = getWindow();
        // Android requires requestFeature to be called before setContentView, so it comes first.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        rootView = inflater.inflate(R.layout.com_upgradeview2_dialog_progress_view, null);
        bindViews();
        setContentView(rootView);
    }

    private void bindViews() {
        titleView = (TextView) rootView.findViewById(R.id.tv_upgradeview2_title);
        sizeView = (TextView) rootView.findViewById(R.id.tv_upgradeview2_size);
        speedView = (TextView) rootView.findViewById(R.id.tv_upgradeview2_speed);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_upgradeview2_bar);
    }

    public void setTitleText(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setSizeText(String sizeStr) {
        if (sizeView != null) {
            sizeView.setText(sizeStr);
        }
    }

    public void setSpeedText(String speedStr) {
        if (speedView != null) {
            speedView.setText(speedStr);
        }
    }

    public void setMax(int max) {
        if (progressBar != null) {
            progressBar.setMax(max);
        }
    }

    /**
     * Progress is relative to setMax: with a max of 100, setProgress(40) fills 40 percent of the
     * bar.
     */
    public void setProgress(int percent) {
        if (progressBar != null) {
            progressBar.setProgress(percent);
        }
    }

    @Override
    public void show() {
        // Gravity, full width and content are applied after super.show(). Any exception here is
        // only printed, and the dialog stays shown as it is.
        super.show();
        try {
            getWindow().setGravity(Gravity.CENTER);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setContentView(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
