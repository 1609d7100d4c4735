/*
 * Replaces a URLSpan in the agreement text. A click opens the span's URL through OpenApiUtils with
 * the activity as context, and the link is drawn in the biz_common_primary color without an
 * underline.
 */
package com.cylavik.biz_common.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.cylavik.android.biz_common.R;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;

class AgreementLinkSpan extends ClickableSpan {

    final AgreementDialogActivity activity;

    final URLSpan urlSpan;

    AgreementLinkSpan(AgreementDialogActivity activity, URLSpan urlSpan) {
        this.activity = activity;
        this.urlSpan = urlSpan;
    }

    @Override
    public void onClick(View view) {
        // Only the URL string of the wrapped span is used, not its own click behaviour.
        OpenApiUtils.open(activity, urlSpan.getURL());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(activity.getResources().getColor(R.color.biz_common_primary));
        ds.setUnderlineText(false);
    }
}
