/*
 * Reacts to an integer state, and null or any other value is ignored. A value of 1 dismisses the
 * dialog. A value of 0 shows a toast with the message of bidViewModel.cpatchaResponse. When that
 * response has code 1005002, it first calls the view model's refresh and clears the input field.
 */
package com.cylavik.biz_cardetail.bid.cpatcha

import androidx.lifecycle.Observer
import app.ui.ToastUtil

class ErrorStateObserver(private val dialog: CpatchaDialog) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (value == null) {
            return
        }

        if (value == 1) {
            dialog.dismiss()
        } else if (value == 0) {
            val error = dialog.bidViewModel.cpatchaResponse
            if (error != null && error.code == 1005002) {
                // 刷新一下验证码
                dialog.viewModel.refresh()
                dialog.binding.contentInput.setText("")
            }
            ToastUtil.makeSimpleToast(dialog.ctx, dialog.bidViewModel.cpatchaResponse?.message).show()
        }
    }
}
