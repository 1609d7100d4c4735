/*
 * Bottom dialog with a title and an optional info line, both inflated from dialog_info. Callers
 * fill it through setTitle and setInfo, and an empty info string hides its line.
 */
package com.cylavik.biz_cardetail.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylavik.biz_cardetail.R;

public class InfoDialog extends BaseBottomDialog {

    private TextView titleView;
    private TextView infoView;

    public InfoDialog(Context context) {
        super(context);
    }

    @Override
    public View createContentView(Context context) {
        // Inflated with a null parent, so the root's own layout params are not applied; the views
        // looked up here are cached for the setters below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_info, null);
        titleView = view.findViewById(R.id.tv_title);
        infoView = view.findViewById(R.id.tv_info);
        return view;
    }

    /**
     * Relies on titleView, which only createContentView assigns, so it must run after the content
     * view is built.
     */
    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public void setInfo(String info) {
        this.infoView.setText(info);
        String prompt = info;
        // A null or empty info string hides the line with GONE, so it takes no space; any other
        // text shows it.
        infoView.setVisibility(TextUtils.isEmpty(prompt) ? View.GONE : View.VISIBLE);
    }
}
