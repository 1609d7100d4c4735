/*
 * Dialog that lists gauge devices and lets the user pick one. It returns the pick to the caller
 * only on confirm. initView builds the layout, sizes the window, wires the buttons and installs
 * the adapter. initData then builds one row per known device and marks the initially chosen one. A
 * row tap goes to an inner callback that updates the dialog's own selection. The caller's
 * QujDeviceCallback hears only confirm, through onChecked, or reset, through onReset. Close only
 * dismisses.
 */
package com.torsavex.wuxian.saas.form.quj.bluetooth

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.torsavex.awesome.utils.android.DensityUtil
import com.torsavex.wuxian.saas.R
import com.torsavex.wuxian.saas.databinding.ExamineSaasDialogChooseQujBinding
import com.torsavex.wuxian.saas.form.quj.model.QujDeviceModel
import com.torsavex.wuxian.saas.util.ToastUtil
import com.torsavex.wuxian.saas.widget.recyclerview.MultiTypeAdapter

/**
 * 描述：选择漆膜仪设备弹窗
 */
class ChooseQujDeviceDialog(
        // context
        private val ctx: Context,
        // 初始选中的设备
        private val initModel: QujDeviceModel? = null,
        // 回调
        private val callback: QujDeviceCallback? = null)
    : Dialog(ctx) {
    /**
     * True once a device is chosen, either preset through initModel or tapped later. It gates the
     * confirm button and is mirrored into binding.canConfirm.
     */
    private var canConfirm = false
    /**
     * The current selection that confirm passes to the caller. It starts as initModel and is
     * replaced on each row tap.
     */
    private var checkedQujDeviceModel: QujDeviceModel? = null
    private lateinit var binding: ExamineSaasDialogChooseQujBinding
    private lateinit var mDataList: List<QujDeviceModel>
    private lateinit var mAdapter: MultiTypeAdapter<QujDeviceModel>

    /**
     * initView must run first. It creates mAdapter, which initData fills, and it copies initModel
     * into checkedQujDeviceModel, which initData uses to mark the preselected row.
     */
    init {
        initView()
        initData()
    }

    private fun initData() {
        // Builds one model per name in QUJ_NAME_ARR and takes the code at the same index from
        // QUJ_CODE_ARR, so the code array must be at least as long. A row starts checked when its
        // code equals the initial selection's code.
        mDataList = mutableListOf<QujDeviceModel>().apply {
            for ((index, qujName) in QujDeviceModel.QUJ_NAME_ARR.withIndex()) {
                val qujCode = QujDeviceModel.QUJ_CODE_ARR[index]
                val checkedCode = checkedQujDeviceModel?.code ?: ""
                val checked = checkedCode == QujDeviceModel.QUJ_CODE_ARR[index]
                add(QujDeviceModel(qujCode, qujName, checked))
            }
        }
        mAdapter.setItems(mDataList)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        // A window feature must be requested before setContentView, otherwise Android throws an
        // exception, so this comes before the layout is set.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutInflater = LayoutInflater.from(ctx)
        binding = DataBindingUtil.inflate(layoutInflater,
                                          R.layout.examine_saas_dialog_choose_quj,
                                          null, false)
        setContentView(binding.root)
        //设置窗口属性
        window?.run {
            val windowParams = attributes
            windowParams?.run {
                // Width is 80% of the screen, for example 1080 px gives 864. The height stays at
                // 900 px whatever the content size.
                width = (DensityUtil.getScreenWidth() * .8).toInt()
                // 固定高度
                height = 900
            }
            attributes = windowParams
        }
        //关闭按钮
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        //确定按钮
        checkedQujDeviceModel = initModel
        // Confirm is enabled only when a device was preset.
        canConfirm = checkedQujDeviceModel != null
        binding.canConfirm = canConfirm
        binding.setOnConfirmClickListener {
            // Confirm passes the current selection to the caller and closes. With nothing chosen
            // it shows a toast and keeps the dialog open.
            if (canConfirm) {
                checkedQujDeviceModel?.let {
                    callback?.onChecked(it)
                }
                dismiss()
            } else {
                ToastUtil.show("未选中漆膜仪")
            }

        }
        //重置按钮
        binding.setOnResetClickListener {
            // Reset tells the caller and closes without returning a selection.
            callback?.onReset()
            dismiss()
        }
        //初始化RecyclerView
        mAdapter = MultiTypeAdapter(ctx)
        // This inner callback handles row taps. It only changes the dialog's state and never calls
        // the caller's callback.
        mAdapter.addItemViewType(QujDeviceViewType(callback = object : QujDeviceCallback {
            override fun onReset() {
                // nothing
            }

            // Unchecks every other model (compared with !=, that is equals) and leaves the tapped
            // model's own flag as the row set it. It then redraws the whole list, stores the
            // selection and enables confirm. executePendingBindings applies canConfirm to the
            // layout at once instead of on the next frame.
            override fun onChecked(qujDeviceModel: QujDeviceModel) {
                val otherList = mutableListOf<QujDeviceModel>().apply {
                    mDataList.forEach {
                        if (it != qujDeviceModel) {
                            add(it)
                        }
                    }
                }
                otherList.forEach {
                    it.checked = false
                }
                mAdapter.setItems(mDataList)
                mAdapter.notifyDataSetChanged()
                checkedQujDeviceModel = qujDeviceModel
                canConfirm = true
                binding.canConfirm = canConfirm
                binding.executePendingBindings()
            }
        }))
        binding.qujDeviceRv.apply {
            layoutManager = LinearLayoutManager(ctx)
            adapter = mAdapter
        }
    }
}
