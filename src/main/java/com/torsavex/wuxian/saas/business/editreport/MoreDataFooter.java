/*
 * Inflates a footer layout into itself and lets a caller attach a click handler to its confirm
 * text.
 */
package com.torsavex.wuxian.saas.business.editreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsavex.wuxian.saas.R;

public class MoreDataFooter extends RelativeLayout {
    TextView tvSubmit;
    public MoreDataFooter(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout, so the returned view is this layout
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.footer_diff_model, this);
        tvSubmit = view.findViewById(R.id.tv_confirm);
    }

    public void setOnMoreClickListener(OnClickListener click){
        tvSubmit.setOnClickListener(click);
    }
}
