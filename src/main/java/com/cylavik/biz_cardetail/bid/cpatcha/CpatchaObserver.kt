/*
 * Applies a newly loaded captcha to the dialog, or closes the dialog with an error toast when the
 * load produced nothing.
 */
package com.cylavik.biz_cardetail.bid.cpatcha

import androidx.lifecycle.Observer
import app.ui.ToastUtil
import com.cylavik.cspsdk.model.entity.CpatchaEntity

class CpatchaObserver(private val dialog: CpatchaDialog) : Observer<CpatchaEntity?> {
    override fun onChanged(t: CpatchaEntity?) {
        // Values that arrive while no load is in progress are ignored.
        if (!dialog.viewModel.isLoading()) {
            return
        }
        if (t == null) {
            ToastUtil.makeSimpleToast(dialog.ctx, dialog.viewModel.errorLiveData.value).show()
            dialog.dismiss()
        } else {
            dialog.binding.setEntity(t)
            val bitmap = dialog.decodeImage(t.base64ImageData)
            // An image that cannot be decoded leaves the previous bitmap showing.
            if (bitmap != null) {
                dialog.binding.contentImage.setImageBitmap(bitmap)
            }
        }

    }
}
