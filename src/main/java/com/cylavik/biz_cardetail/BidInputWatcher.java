/*
 * Restyles BidActivity's price input as the user types: non-empty text shows bold at size 20 and
 * sets hasInput, and empty text shows normal at size 16.
 */
package com.cylavik.biz_cardetail;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

// 输入回调
class BidInputWatcher implements TextWatcher {
    final BidActivity activity;

    BidInputWatcher(BidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // empty
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // empty
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Typeface style constant serves as the empty or non-empty flag for the three updates
        // below; for example, "5" gives BOLD, hasInput true and size 20.
        int textSize = s.toString().length() > 0? Typeface.BOLD : Typeface.NORMAL;
        activity.bidViewModel.hasInput.set(textSize == Typeface.BOLD);
        activity.binding.inputText.setTypeface(Typeface.defaultFromStyle(textSize));
        activity.binding.inputText.setTextSize(textSize == Typeface.BOLD ? 20 : 16);
    }
}
