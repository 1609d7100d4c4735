/*
 * Shows the list of found Bluetooth devices in a dialog and lets the caller react when one is
 * tapped. The constructor builds the view from a data-binding layout, sets the content, then sizes
 * the window. The caller pushes devices in with setData and gets taps through setItemListener. The
 * inner adapter reads the same mDevices list that setData refills, and notifyDataSetChanged makes
 * the list view redraw its rows.
 */
package com.torsavex.wuxian.saas.form.quj.bluetooth;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.ExamineSaasDialogBluetoothBinding;
import com.torsavex.wuxian.saas.databinding.LayoutDeviceItemBinding;
import com.torsavex.wuxian.saas.form.quj.model.BtDeviceModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseBluetoothDeviceDialog extends Dialog {

    private ExamineSaasDialogBluetoothBinding mBinding;

    /**
     * Used as the window height in pixels in both orientations, because it is written straight
     * into WindowManager.LayoutParams.
     */
    public static final int DEFAULT_HEIGHT = 900;

    public static final int LANDSCAPE_WIDTH = 1200;

    private final Context mContext;

    // LayoutInflater
    private final LayoutInflater inflater;

    private String mQujDeviceName;

    /**
     * Shared with DeviceAdapter, which reads it by index. Its contents are only replaced in
     * setData.
     */
    private final List<BtDeviceModel> mDevices = new ArrayList<>();

    private final DeviceAdapter deviceAdapter = new DeviceAdapter();

    public class DeviceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDevices.size();
        }

        @Override
        public Object getItem(int i) {
            return mDevices.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses the binding attached to a recycled row view, so only the first pass for a slot
         * inflates the layout. Every row is then rebound to the model at position i.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutDeviceItemBinding binding;
            if (view == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.layout_device_item, null, false);
            } else {
                binding = DataBindingUtil.findBinding(view);
            }

            binding.setDevice(mDevices.get(i));

            return binding.getRoot();
        }
    }

    /**
     * The null or empty device name shows as an empty slot in the title rather than as the text
     * "null".
     */
    public ChooseBluetoothDeviceDialog(@NonNull Context context, String qujDeviceName) {
        super(context);

        mQujDeviceName = qujDeviceName;
        mContext = context;

        // 获取 LayoutInflater
        inflater = LayoutInflater.from(mContext);

        // The inflater must be assigned before this call, because initView inflates with it.
        // requestFeature inside initView must also run before setContentView, or Android throws.
        initView();  // 初始化View
        setContentView(mBinding.getRoot());
        // Runs after setContentView so the size is applied to the window that already holds the
        // content.
        initDialogWidthAndHeight(); //初始化dialog大小
    }

    private void initView() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.examine_saas_dialog_bluetooth, null, false);

        mBinding.tvTitle.setText(mContext.getString(R.string.examine_saas_bluetooth_dialog_title, TextUtils.isEmpty(mQujDeviceName) ? "" : mQujDeviceName));

        mBinding.btnClose.setOnClickListener(v -> {
            dismiss();
        });

        mBinding.lvDevices.setAdapter(deviceAdapter);
    }

    public void initDialogWidthAndHeight() {
        // 获取对话框所在的窗体
        if (getWindow() != null) {

            // 获取当前屏幕的方向
            int orientation = mContext.getResources().getConfiguration().orientation;

            Window dialogWindow = getWindow();

            // 获取对话框的布局参数
            WindowManager.LayoutParams params = dialogWindow.getAttributes();

            // For example, a 1080-pixel-wide screen in portrait gives (int) (1080 * 0.8) = 864
            // pixels. Landscape ignores the screen width and always uses 1200.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {    //竖屏
                //竖排（竖屏下默认的宽度为屏幕的百分比）
                params.width = (int) (DensityUtil.getScreenWidth() * 0.8);
            } else {      //横屏
                // 宽度设置为1200
                params.width = LANDSCAPE_WIDTH;
            }

            // 高度默认为900
            params.height = DEFAULT_HEIGHT;

            // 设置布局参数为当前对话框对应的窗体布局参数
            dialogWindow.setAttributes(params);
        }
    }

    /**
     * Clears the list first and then copies the element references in, so later changes to the
     * caller's list do not reach the adapter. A null argument makes addAll throw.
     */
    public void setData(List<BtDeviceModel> devices) {
        mDevices.clear();
        mDevices.addAll(devices);

        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * The position passed to the listener indexes mDevices. That is the list given to the most
     * recent setData call.
     */
    public void setItemListener(AdapterView.OnItemClickListener listener) {
        mBinding.lvDevices.setOnItemClickListener(listener);
    }

    @Override
    public void show() {
        super.show();
    }
}
