/*
 * Fills the detail footer text from the generics bean's bottomTip, turning the part that starts at
 * bottomPhone into a green, tappable dial link through PhoneClickSpan.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;

import com.cylavik.biz_cardetail.binding.ExamReportTextBinding;
import com.cylavik.cspsdk.model.entity.DetailEntity;

public class FooterDelegate implements ItemDelegate<ExamReportTextBinding, String> {

    @Override
    public boolean bind(ExamReportTextBinding binding, String data, DetailEntity.GenericsBean bean) {
        if (binding == null || bean == null) {
            return false;
        }

        if (!TextUtils.isEmpty(bean.bottomTip)) {
            // A null phone forces index -1, so the plain-text branch runs. Both spans start at the
            // phone's position and run to the end of the tip: for tip "Call ABC now" and phone
            // "ABC", index is 5 and the spans cover "ABC now", characters 5 to 12.
            final int index = bean.bottomPhone == null ? -1 : bean.bottomTip.indexOf(bean.bottomPhone);
            if (index == -1) {
                binding.titleView.setText(bean.bottomTip);
            } else {
                SpannableString spannableString = new SpannableString(bean.bottomTip);
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#00AE78")),
                        index,
                        spannableString.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
                spannableString.setSpan(
                        new PhoneClickSpan(this, bean, binding),
                        index,
                        spannableString.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
                // Without LinkMovementMethod the TextView would not pass touches to the
                // ClickableSpan, so the phone link would not react.
                binding.titleView.setMovementMethod(LinkMovementMethod.getInstance());
                binding.titleView.setText(spannableString);
            }
        } else {
            binding.titleView.setText("");
        }
        // Returns true even when bottomTip is empty; the view is then cleared.
        return true;
    }
}
