/*
 * Base for dialogs that embed one web page: subclasses supply a tag and a URL and may override the
 * title. initConfig feeds the tag and title into the dialog configuration. initContentView puts an
 * HtmlFragmentForDialog that loads getUrl() into the web container as a child fragment, so the
 * subclass overrides are read from these base callbacks.
 */
package com.syvetec.android.h5.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.syvetec.android.h5.ui.HtmlFragmentForDialog;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.ui.dialog.LiveDialogFragment;

public abstract class WebViewDialog extends LiveDialogFragment {
    public abstract String getDialogTag();

    public abstract String getUrl();

    public WebViewDialog(BaseActivity context) {
        super(context);
    }

    public WebViewDialog(BaseActivity context, String url) {
        super(context, url);
    }

    public WebViewDialog(BaseActivity context, String url, String title) {
        super(context, url, title);
    }

    @Override
    public void initConfig(DialogConfig config) {
        config.setBackgroundRes(R.drawable.bg_dialog_question)
                .setLayoutRes(R.layout.dialog_normal_webview)
                .setTag(getDialogTag())
                .setCloseVisible(true)
                .setTitle(getTitle());
    }

    @Override
    public void requestData(boolean isRefresh) {

    }

    @Override
    public void initContentView(View view) {
        initWeb();
    }

    public String getTitle() {
        return title;
    }

    private void initWeb() {
        Fragment fragment = new HtmlFragmentForDialog();
        Bundle args = new Bundle();
        args.putString("url", getUrl());
        args.putString("extra_title", "");
        args.putBoolean("extra_show_title", false);
        args.putBoolean("extra_hold_status_bar", true);
        fragment.setArguments(args);
        FragmentTransaction childFragmentManager = getChildFragmentManager().beginTransaction();
        childFragmentManager.replace(R.id.web_fragment_container, fragment);
        // commitAllowingStateLoss does not throw if the host state is already saved, but the
        // transaction may then be lost on restore.
        childFragmentManager.commitAllowingStateLoss();
    }
}
