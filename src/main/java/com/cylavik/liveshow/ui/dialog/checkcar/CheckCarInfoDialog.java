/*
 * Shows one car source's inspection details for a room and dealer, with a copyable source id and a
 * VIN the user can switch between masked and full. setParams must be called before requestData,
 * because the request reads roomId and dealerId when it is built. The response is bound to the
 * layout, and the shared NoDataHolder receives a status code and message for each outcome. Tapping
 * the VIN container toggles the VIN. getVinInfo loads the full VIN once per item and keeps it in
 * noMaskVin, so later reveals reuse it.
 */
package com.cylavik.liveshow.ui.dialog.checkcar;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.utils.ToastUtil2;
import com.cylavik.biz_common.view.RxHelper;
import com.cylavik.biz_common.view.ServerException;
import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.DialogCheckCarInfoBinding;
import com.cylavik.liveshow.model.ObraVikItem;
import com.cylavik.liveshow.model.VinInfoModel;
import com.cylavik.liveshow.ui.NoDataHolder;
import com.cylavik.liveshow.ui.dialog.LiveDialogFragment;
import com.tencent.matrix.trace.core.AppMethodBeat;

import api.ApiClient;
import threading.ThreadUtils;

public class CheckCarInfoDialog extends LiveDialogFragment {
    /**
     * Both ids are passed to getCheckCarInfo; they stay null until setParams runs.
     */
    String roomId;
    String dealerId;
    DialogCheckCarInfoBinding binding;
    /**
     * Created in the constructor so it already exists when initContentView binds it; the request
     * callbacks write status and text into it.
     */
    private NoDataHolder holder;

    @Override
    public float getScreenPercentage() {
        return 0.4f;
    }

    /**
     * Must run before requestData, which reads both fields when it builds the request.
     */
    public void setParams(String roomId, String dealerId) {
        this.roomId = roomId;
        this.dealerId = dealerId;
    }

    public CheckCarInfoDialog(BaseActivity activity) {
        super(activity);
        AppMethodBeat.i(72241);
        holder = new NoDataHolder();
        AppMethodBeat.o(72241);
    }

    @Override
    public void initConfig(DialogConfig config) {
        AppMethodBeat.i(72245);
        config.setBackgroundRes(R.drawable.bg_dialog_car_source)
                .setLayoutRes(R.layout.dialog_check_car_info)
                .setTag("check_car")
                .setCloseVisible(true)
                .setTitle("验车车源信息");
        AppMethodBeat.o(72245);
    }

    @Override
    public void initContentView(View contentView) {
        AppMethodBeat.i(72242);
        binding = DialogCheckCarInfoBinding.bind(contentView);
        // Retry reissues the same request with the ids last given to setParams.
        binding.layoutEp.tvRetry.setOnClickListener(v -> {
            AppMethodBeat.i(72248);
            requestData(true);
            AppMethodBeat.o(72248);
        });

        binding.setNoDataHolder(holder);
        // Copies the text tvClueId currently displays to the system clipboard and confirms with a
        // toast.
        binding.tvClueId.setOnClickListener(v -> {
            AppMethodBeat.i(72247);
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(binding.tvClueId.getText().toString());
            ToastUtil2.show("复制车源号成功");
            AppMethodBeat.o(72247);
        });
        AppMethodBeat.o(72242);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        AppMethodBeat.i(72246);
        super.onDismiss(dialog);
        AppMethodBeat.o(72246);
    }

    @Override
    public void requestData(boolean showLoading) {
        AppMethodBeat.i(72243);
        // doOnTerminate runs on both success and error, so the progress dialog is hidden whatever
        // the outcome before the callback updates the holder.
        ApiClient.getInstance().getCheckCarInfo(roomId, dealerId)
                .doOnTerminate(() -> CheckCarInfoDialog.this.hideProgressDialog())
                .compose(RxHelper.transformer(activity))
                .subscribe(new RxHelper.RequestCallback<ObraVikItem>() {
                    @Override
                    public void onSuccess(@NonNull ObraVikItem obraVikItem) {
                        AppMethodBeat.i(72235);
                        showItem(obraVikItem);
                        AppMethodBeat.o(72235);
                    }

                    public void showItem(@NonNull ObraVikItem obraVikItem) {
                        AppMethodBeat.i(72233);
                        // A missing clueId is treated as no data: the item is not bound and no VIN
                        // click listener is set.
                        if (obraVikItem == null || TextUtils.isEmpty(obraVikItem.clueId)) {
                            holder.status.set(23001);
                            holder.text.set("车源数据为空");
                        } else {
                            holder.status.set(23003);

                            // When eyesStatus is already true, the full VIN is resolved through
                            // getVinInfo, which may answer from the cached noMaskVin without a
                            // request.
                            if (!obraVikItem.eyesStatus.get()) {
                                obraVikItem.vinInfo.set(obraVikItem.decryptMaskVin);
                            } else {
                                getVinInfo(obraVikItem);
                            }

                            binding.setItem(obraVikItem);
                            // Toggles the VIN. From hidden it calls getVinInfo, which sets
                            // eyesStatus true only once the full VIN is available. From shown it
                            // goes back to decryptMaskVin with no request.
                            binding.llVinContainer.setOnClickListener(v -> {
                                AppMethodBeat.i(72236);
                                if (!obraVikItem.eyesStatus.get()) {
                                    getVinInfo(obraVikItem);
                                } else {
                                    obraVikItem.eyesStatus.set(false);
                                    obraVikItem.vinInfo.set(obraVikItem.decryptMaskVin);
                                }
                                AppMethodBeat.o(72236);
                            });
                        }
                        AppMethodBeat.o(72233);
                    }

                    @Override
                    public void onError(ServerException exception) {
                        AppMethodBeat.i(72234);
                        // The server message becomes the holder's text, alongside the status used
                        // for failures.
                        holder.status.set(23002);
                        holder.text.set(exception.getMessage());
                        AppMethodBeat.o(72234);
                    }
                });
        AppMethodBeat.o(72243);
    }

    /**
     * 获取vin码信息
     */
    private void getVinInfo(ObraVikItem obraVikItem) {
        AppMethodBeat.i(72244);
        // Without a clueId to query, or without a BaseActivity context for RxHelper.transformer,
        // it only toasts; eyesStatus is left unchanged, so the masked VIN stays.
        if (obraVikItem == null || TextUtils.isEmpty(obraVikItem.clueId) || !(getContext() instanceof BaseActivity)) {
            ToastUtil2.show("暂时未能获取到vin码，请稍后再试");
            AppMethodBeat.o(72244);
            return;
        }

        // noMaskVin caches the full VIN, so after one successful load, revealing again needs no
        // network call.
        if (!TextUtils.isEmpty(obraVikItem.noMaskVin)) {
            obraVikItem.eyesStatus.set(true);
            obraVikItem.vinInfo.set(obraVikItem.noMaskVin);
            AppMethodBeat.o(72244);
            return;
        }

        ApiClient.getInstance().getVinInfo(obraVikItem.clueId)
                .compose(RxHelper.transformer((BaseActivity) getContext()))
                .subscribe(new RxHelper.RequestCallback<VinInfoModel>() {
                    @Override
                    public void onSuccess(@NonNull VinInfoModel vinInfoModel) {
                        AppMethodBeat.i(72239);
                        onVinLoaded(vinInfoModel);
                        AppMethodBeat.o(72239);
                    }

                    public void onVinLoaded(@NonNull VinInfoModel vinInfoModel) {
                        AppMethodBeat.i(72237);
                        obraVikItem.eyesStatus.set(true);
                        // The cache is written before vinInfo so the display and the cache hold
                        // the same VIN.
                        obraVikItem.noMaskVin = vinInfoModel.vin;
                        obraVikItem.vinInfo.set(obraVikItem.noMaskVin);
                        AppMethodBeat.o(72237);
                    }

                    @Override
                    public void onError(ServerException exception) {
                        AppMethodBeat.i(72238);
                        // The toast is posted through ThreadUtils.runOnUiThread rather than shown
                        // directly; eyesStatus stays false, so the masked VIN remains visible.
                        ThreadUtils.runOnUiThread(() -> {
                            AppMethodBeat.i(72240);
                            ToastUtil2.show("暂时未能获取到vin码，请稍后再试");
                            AppMethodBeat.o(72240);
                        });
                        AppMethodBeat.o(72238);
                    }
                });
        AppMethodBeat.o(72244);
    }
}
