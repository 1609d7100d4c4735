/*
 * Binds each buyer row of the sync-sale list: its model, a VIN that switches between masked and
 * full, and a price block fetched per clue and customer. Price responses are cached in priceData
 * by priceKey. boundPriceKeys records which key each row binding currently shows, so a late
 * response for a recycled row fills the cache but does not overwrite the row now shown. The full
 * VIN is loaded once and kept in the model's noMaskVin. Tapping the sync-sale button opens
 * OperationDialog, and closing it rebinds that row.
 */
package com.cylavik.liveshow.ui.dialog.syncsale;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.utils.ToastUtil2;
import com.cylavik.biz_common.view.RxHelper;
import com.cylavik.biz_common.view.ServerException;
import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.ItemSyncSaleBinding;
import com.cylavik.liveshow.base.recyclerview.SingleTypeAdapter;
import com.cylavik.liveshow.base.recyclerview.ViewHolder;
import com.cylavik.liveshow.model.PriceInfo;
import com.cylavik.liveshow.model.SyncSaleModel;
import com.cylavik.liveshow.model.VinInfoModel;
import com.cylavik.liveshow.utils.ClickUtils2;
import com.cylavik.liveshow.viewmodel.LiveStreamViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import threading.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import api.ApiClient;

public class BuyerListAdapter extends SingleTypeAdapter<SyncSaleModel> {
    /**
     * Held weakly so the adapter does not keep the view model alive; OperationDialog receives
     * whatever get() returns, which may be null.
     */
    WeakReference<LiveStreamViewModel> viewModelWeakReference;
    /**
     * The key is built from clueId and customerId by priceKey.
     */
    private Map<String, PriceInfo> priceData = new HashMap<>();
    /**
     * Maps each row binding to the price key it was last bound with, and weak keys let bindings of
     * discarded views drop out. Price callbacks compare their own key against this before touching
     * the views.
     */
    private final Map<ItemSyncSaleBinding, String> boundPriceKeys = new WeakHashMap<>();

    /**
     * Prefixes the clue id with its length so different splits cannot collide. For example, clueId
     * "12" with customerId "3" gives "2:123", while "1" with "23" gives "1:123". A null clueId
     * becomes "null" with length 4, and a null customerId appends "null".
     */
    private static String priceKey(String clueId, String customerId) {
        String clue = String.valueOf(clueId);
        return clue.length() + ":" + clue + customerId;
    }

    public BuyerListAdapter(Context context, LiveStreamViewModel viewModel) {
        super(context, R.layout.item_sync_sale);
        AppMethodBeat.i(72274);
        viewModelWeakReference = new WeakReference<>(viewModel);
        AppMethodBeat.o(72274);
    }

    @Override
    public void convert(ViewHolder holder, SyncSaleModel saleModel, final int position) {
        AppMethodBeat.i(72275);
        // Rows missing a holder, a model or a binding are left as they were.
        if (holder != null && saleModel != null && holder.getBinding() != null) {
            ItemSyncSaleBinding binding = ((ItemSyncSaleBinding) holder.getBinding());
            binding.setContext(holder.getContext());
            binding.setItem(saleModel);

            // Runs on every bind, including rebinds after notifyItemChanged, so boundPriceKeys
            // always holds the key of the buyer this binding shows now.
            initPrice(binding, saleModel.clueId, saleModel.userId);

            // eyesStatus lives on the model and survives rebinding, so a row revealed earlier is
            // revealed again, from noMaskVin when it is cached.
            if (!saleModel.eyesStatus.get()) {
                saleModel.vinInfo.set(saleModel.decryptMaskVin);
            } else {
                getVinInfo(saleModel);
            }

            // One listener serves every clickable view in the row; ClickUtils2 drops fast repeat
            // taps on the same view id before the id checks.
            binding.setOnClick((View.OnClickListener) v -> {
                AppMethodBeat.i(72281);
                final int viewId = v.getId();
                if (ClickUtils2.isFastClick(viewId)) {
                    AppMethodBeat.o(72281);
                    return;
                }

                if (viewId == R.id.tv_sync_sale) {
                    // position is the one captured at this bind and is used to rebind the row once
                    // the dialog closes.
                    showOperateDialog(saleModel, position);
                }

                if (viewId == R.id.ll_vin_container) {
                    if (!saleModel.eyesStatus.get()) {
                        getVinInfo(saleModel);
                    } else {
                        saleModel.eyesStatus.set(false);
                        saleModel.vinInfo.set(saleModel.decryptMaskVin);
                    }
                }

                AppMethodBeat.o(72281);
            });
            AppMethodBeat.o(72275);
            return;
        }
        AppMethodBeat.o(72275);
    }

    /**
     * 获取vin码信息
     */
    private void getVinInfo(SyncSaleModel saleModel) {
        AppMethodBeat.i(72276);
        // With no clueId, or a context that is not a BaseActivity, it only toasts and leaves
        // eyesStatus unchanged.
        if (saleModel == null || TextUtils.isEmpty(saleModel.clueId) || !(mContext instanceof BaseActivity)) {
            ToastUtil2.show("暂时未能获取到vin码，请稍后再试");
            AppMethodBeat.o(72276);
            return;
        }

        // A cached full VIN is shown at once without a request.
        if (!TextUtils.isEmpty(saleModel.noMaskVin)) {
            saleModel.eyesStatus.set(true);
            saleModel.vinInfo.set(saleModel.noMaskVin);
            AppMethodBeat.o(72276);
            return;
        }

        ApiClient.getInstance().getVinInfo(saleModel.clueId)
                .compose(RxHelper.transformer((BaseActivity) mContext))
                .subscribe(new RxHelper.RequestCallback<VinInfoModel>() {
                    @Override
                    public void onSuccess(@NonNull VinInfoModel vinInfoModel) {
                        AppMethodBeat.i(72269);
                        onVinLoaded(vinInfoModel);
                        AppMethodBeat.o(72269);
                    }

                    public void onVinLoaded(@NonNull VinInfoModel vinInfoModel) {
                        AppMethodBeat.i(72267);
                        saleModel.eyesStatus.set(true);
                        // Kept on the model so later toggles and rebinds reuse it.
                        saleModel.noMaskVin = vinInfoModel.vin;
                        saleModel.vinInfo.set(saleModel.noMaskVin);
                        AppMethodBeat.o(72267);
                    }

                    @Override
                    public void onError(ServerException exception) {
                        AppMethodBeat.i(72268);
                        // The toast goes through ThreadUtils.runOnUiThread; eyesStatus stays
                        // false, so the masked VIN remains visible.
                        ThreadUtils.runOnUiThread(() -> {
                            AppMethodBeat.i(72270);
                            ToastUtil2.show("暂时未能获取到vin码，请稍后再试");
                            AppMethodBeat.o(72270);
                        });
                        AppMethodBeat.o(72268);
                    }
                });
        AppMethodBeat.o(72276);
    }

    private void initPrice(ItemSyncSaleBinding binding, String clueId, String customerId) {
        AppMethodBeat.i(72277);
        String key = priceKey(clueId, customerId);
        // Recorded before any early return, so callbacks still pending for this binding's previous
        // key will see a mismatch.
        boundPriceKeys.put(binding, key);
        // Cleared first so a recycled view does not show the previous buyer's prices while the new
        // ones load.
        binding.tvCustomerPrice.setText("");
        binding.tvSellerPrice.setText("");
        // On a cache hit the block is filled from priceData and no request is made; an empty
        // description leaves that text blank.
        if (priceData.get(key) != null) {
            PriceInfo priceInfo = priceData.get(key);
            binding.llCarPriceInfo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(priceInfo.buyerPriceDesc)) {
                binding.tvCustomerPrice.setText(Html.fromHtml(priceInfo.buyerPriceDesc));
            }
            if (!TextUtils.isEmpty(priceInfo.dealerPriceDesc)) {
                binding.tvSellerPrice.setText(Html.fromHtml(priceInfo.dealerPriceDesc));
            }
            AppMethodBeat.o(72277);
            return;
        }
        // Without a BaseActivity context no request is sent, and both price texts stay cleared.
        if (binding.getRoot().getContext() instanceof BaseActivity) {
            ApiClient.getInstance().getPriceInfo(clueId, customerId)
                    .compose(RxHelper.transformer((BaseActivity) binding.getRoot().getContext()))
                    .subscribe(new RxHelper.RequestCallback<PriceInfo>() {
                        @Override
                        public void onSuccess(@NonNull PriceInfo priceInfo) {
                            AppMethodBeat.i(72273);
                            onPriceLoaded(priceInfo);
                            AppMethodBeat.o(72273);
                        }

                        public void onPriceLoaded(@NonNull PriceInfo priceInfo) {
                            AppMethodBeat.i(72271);
                            // Cached even when the row has moved on, so the next bind with this
                            // key is served without a request.
                            priceData.put(key, priceInfo);
                            // Skips the view update when this binding now shows another key, as
                            // happens when its view was reused for a different buyer while the
                            // request was pending.
                            if (!key.equals(boundPriceKeys.get(binding))) {
                                AppMethodBeat.o(72271);
                                return;
                            }
                            binding.llCarPriceInfo.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(priceInfo.buyerPriceDesc)) {
                                binding.tvCustomerPrice.setText(Html.fromHtml(priceInfo.buyerPriceDesc));
                            }
                            if (!TextUtils.isEmpty(priceInfo.dealerPriceDesc)) {
                                binding.tvSellerPrice.setText(Html.fromHtml(priceInfo.dealerPriceDesc));
                            }
                            AppMethodBeat.o(72271);
                        }

                        @Override
                        public void onError(ServerException exception) {
                            AppMethodBeat.i(72272);
                            // Hidden only if the binding still shows this key; nothing is cached,
                            // so the next bind requests again.
                            if (key.equals(boundPriceKeys.get(binding))) {
                                binding.llCarPriceInfo.setVisibility(View.GONE);
                            }
                            AppMethodBeat.o(72272);
                        }
                    });
        }
        AppMethodBeat.o(72277);
    }

    private void showOperateDialog(SyncSaleModel item, int currentPosition) {
        AppMethodBeat.i(72278);
        OperationDialog dialog = new OperationDialog((BaseActivity) mContext, item, viewModelWeakReference.get());
        // Rebinding the row on dismiss refreshes it from the item, which the dialog was given.
        dialog.setOnDismissListener(dialog1 -> {
            AppMethodBeat.i(72280);
            notifyItemChanged(currentPosition);
            AppMethodBeat.o(72280);

        });
        dialog.show();
        AppMethodBeat.o(72278);
    }
}
