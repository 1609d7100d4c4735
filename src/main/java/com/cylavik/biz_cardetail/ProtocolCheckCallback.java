/*
 * Completes the option check begun in BidOptionCheckListener: when the user accepts the protocol,
 * it checks the box again, which runs that listener once more; a refusal leaves the box unchecked.
 */
package com.cylavik.biz_cardetail;

import android.widget.CompoundButton;

import com.cylavik.biz_cardetail.popup.ProtocolDialog;

// 使用ProtocolDialog时用的回调
class ProtocolCheckCallback implements ProtocolDialog.ProtocolResultListener {
    final BidOptionCheckListener outer;
    final CompoundButton button;

    ProtocolCheckCallback(BidOptionCheckListener outer, CompoundButton button) {
        this.outer = outer;
        this.button = button;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            // 同意后添加选中状态
            button.setChecked(true);
        }
    }
}
