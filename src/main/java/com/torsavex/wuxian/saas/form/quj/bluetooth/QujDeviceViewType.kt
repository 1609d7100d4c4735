/*
 * Binds each non-null QujDeviceModel to the examine_saas_item_choose_quj row and turns a tap on an
 * unchecked row into marking it checked and reporting it to the QujDeviceCallback.
 */
package com.torsavex.wuxian.saas.form.quj.bluetooth

import com.torsavex.wuxian.saas.R
import com.torsavex.wuxian.saas.databinding.ExamineSaasItemChooseQujBinding
import com.torsavex.wuxian.saas.form.quj.model.QujDeviceModel
import com.torsavex.wuxian.saas.widget.recyclerview.ItemViewType
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder

class QujDeviceViewType(val callback: QujDeviceCallback) :
        ItemViewType<QujDeviceModel> {
    override fun getItemViewLayoutId(): Int {
        return R.layout.examine_saas_item_choose_quj
    }

    /**
     * Claims any non-null item, whatever its position.
     */
    override fun isMe(item: QujDeviceModel?, position: Int): Boolean {
        return item != null
    }

    override fun convert(holder: ViewHolder?, model: QujDeviceModel, position: Int) {
        val binding = holder?.getBinding<ExamineSaasItemChooseQujBinding>() as ExamineSaasItemChooseQujBinding
        binding.model = model
        binding.root.setOnClickListener {
            // A tap on a row that is already checked does nothing, and nothing here sets checked
            // back to false.
            if (!model.checked) {
                model.checked = true
                callback.onChecked(model)
            }
        }
    }
}
