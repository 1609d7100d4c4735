/*
 * Clickable span used by FooterDelegate. A tap opens the dialer prefilled with the bean's
 * bottomPhone and records a tracking click, and the link is drawn without an underline.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cylavik.biz_cardetail.binding.ExamReportTextBinding;
import com.cylavik.biz_cardetail.main.helpers.DetailTrackingHelper;
import com.cylavik.cspsdk.model.entity.DetailEntity;

class PhoneClickSpan extends ClickableSpan {

    final FooterDelegate delegate;
    final DetailEntity.GenericsBean bean;
    final ExamReportTextBinding binding;

    PhoneClickSpan(FooterDelegate delegate, DetailEntity.GenericsBean bean, ExamReportTextBinding binding) {
        this.delegate = delegate;
        this.bean = bean;
        this.binding = binding;
    }

    @Override
    public void onClick(View widget) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call, so no call permission is needed.
        dialIntent.setData(Uri.parse("tel:" + bean.bottomPhone));
        binding.getRoot().getContext().startActivity(dialIntent);
        DetailTrackingHelper.trackGenericsClick(bean, "901545644360");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
