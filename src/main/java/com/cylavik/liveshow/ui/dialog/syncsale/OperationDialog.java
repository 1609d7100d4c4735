/*
 * Shows one buyer's sale record in a bottom dialog for a live stream or a check-car scene, and
 * lets the seller sync selected tags and a note, blacklist the buyer, ask for a voice link, pick
 * or switch a car, and open several web pages whose URLs are built from the record. The record
 * arrives through the constructor, or requestData fetches it as the first entry of the sale list
 * for buyerImUid. Once it is present, notifyDataUpdate pushes it into the binding and adapters.
 * currentClueId is the shared selected car: each change after initContentView recomputes
 * isCheckCar and reloads the price panel. show registers the dialog on the default EventBus and
 * onDismiss unregisters it and drops a pending voice timeout.
 */
package com.cylavik.liveshow.ui.dialog.syncsale;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.utils.ToastUtil2;
import com.cylavik.biz_common.view.RxHelper;
import com.cylavik.biz_common.view.ServerException;
import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.DialogSyncSaleBinding;
import com.cylavik.im.imhttplib.VideoLookHttpManager;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.live.LiveSdkManager;
import com.cylavik.im.model.remote.bean.VoiceConnBean;
import com.cylavik.liveshow.model.ObraVikItem;
import com.cylavik.liveshow.model.PriceInfo;
import com.cylavik.liveshow.model.SaleListModel;
import com.cylavik.liveshow.model.SyncModel;
import com.cylavik.liveshow.model.SyncSaleModel;
import com.cylavik.liveshow.model.VinInfoModel;
import com.cylavik.liveshow.ui.NoDataHolder;
import com.cylavik.liveshow.ui.dialog.LiveDialogFragment;
import com.cylavik.liveshow.ui.dialog.LiveDialogHelper;
import com.cylavik.liveshow.ui.dialog.obravik.ObraVikListDialog;
import com.cylavik.liveshow.utils.ArrayUtils;
import com.cylavik.liveshow.utils.ClickUtils2;
import com.cylavik.liveshow.utils.DimenUtils;
import com.cylavik.liveshow.viewmodel.CheckCarViewModel;
import com.cylavik.liveshow.viewmodel.LiveStreamViewModel;

import app.ui.ActivityTracker;
import util.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import event.CloseDialogEvent2;

import api.ApiClient;

import org.greenrobot.eventbus.ThreadMode;

import tech.cylavik.component.network.fastjson.BaseResponse;

import widget.SimpleTextWatcher;

import router.ActionRouter;
import router.UrlRouter;

import threading.ThreadUtils;

/**
 * The dialog is its own click listener for the bound views. It is also the car-change listener
 * handed to the car list dialog, which calls back into isChange.
 */
public class OperationDialog extends LiveDialogFragment implements View.OnClickListener, ObraVikListDialog.OnLocalCarChangeListener {

    /**
     * Assigned in initContentView. notifyDataUpdate, requestCarPriceInfo, isChange and
     * getUserDefineText all dereference it, so they assume the content view exists.
     */
    private DialogSyncSaleBinding binding;
    @Nullable
    private SaleTagAdapter adapter;
    @Nullable
    private CheckCarFeatureAdapter checkCarFeatureAdapter;
    /**
     * initContentView creates only one of this and checkCarFeatureAdapter, chosen by type.
     * notifyDataUpdate uses the same type test to pick which one to update.
     */
    @Nullable
    private FeatureItemAdapter featureItemAdapter;
    private LiveDialogHelper dialogHelper;

    /**
     * When type equals this value, the dialog uses half the screen, hides the look-car container
     * and the voice button, forces isCheckCar to true and uses the check-car feature adapter.
     */
    public static final String CHECK_CAR_TYPE = "checkCarUserDialog";
    /**
     * The status written here drives which panel the layout shows. requestData sets loading, error
     * or empty states, and notifyDataUpdate sets the operation state.
     */
    private NoDataHolder holder = new NoDataHolder();
    /**
     * Set to 0 by onSyncService and to 1 by onBlacklist. It is bound to the layout as the selected
     * feature.
     */
    private ObservableInt currentFeature = new ObservableInt(0);
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Starts empty. Only changes made after initContentView registers its callback reload the
     * price info, so requestData also calls requestCarPriceInfo directly for a clue id set in the
     * constructor.
     */
    private ObservableField<String> currentClueId = new ObservableField<>("");
    /**
     * Null after the buyer-uid constructors until the sale list response assigns the first entry.
     */
    private SyncSaleModel saleModel;
    String buyerImUid;
    String userName;
    /**
     * Null for the sale-model constructor, so getFrom returns its default source label in that
     * case.
     */
    String type;
    /**
     * Hides the progress dialog shown after a successful voice request. It is posted with the
     * server wait time and removed in onDismiss.
     */
    private Runnable voiceRunnable;
    private Handler handler = new Handler(Looper.getMainLooper());
    private ObservableBoolean isCheckCar = new ObservableBoolean(false);
    /**
     * init stores the given model in one of these two references and null in the other. Callers
     * still check both, because the referent can also be cleared.
     */
    private WeakReference<LiveStreamViewModel> viewModelWeakReference;
    private WeakReference<CheckCarViewModel> checkCarViewModelWeakReference;

    /**
     * The clue id is set here before any change callback exists, so this set alone triggers no
     * price request.
     */
    public OperationDialog(BaseActivity activity, @NonNull SyncSaleModel saleModel, LiveStreamViewModel model) {
        super(activity);
        this.saleModel = saleModel;
        currentClueId.set(saleModel.clueId);
        userName = saleModel.userName;
        init(model);
    }

    /**
     * saleModel stays null here; requestData loads it by buyerImUid.
     */
    public OperationDialog(BaseActivity activity, LiveStreamViewModel model, String buyerImUid, String userName, String type) {
        super(activity);
        this.buyerImUid = buyerImUid;
        this.userName = userName;
        this.type = type;
        init(model);
    }

    public OperationDialog(BaseActivity activity, CheckCarViewModel model, String buyerImUid, String userName, String type) {
        super(activity);
        this.buyerImUid = buyerImUid;
        this.userName = userName;
        this.type = type;
        init(model);
    }

    /**
     * The progress dialog hidden by voiceRunnable belongs to the host activity, not to this
     * dialog.
     */
    private void init(LiveStreamViewModel model) {
        viewModelWeakReference = new WeakReference<>(model);
        checkCarViewModelWeakReference = new WeakReference<>(null);
        dialogHelper = new LiveDialogHelper(activity, model);
        voiceRunnable = () -> activity.hideProgressDialog();
    }

    private void init(CheckCarViewModel model) {
        viewModelWeakReference = new WeakReference<>(null);
        checkCarViewModelWeakReference = new WeakReference<>(model);
        dialogHelper = new LiveDialogHelper(activity, model);
        voiceRunnable = () -> activity.hideProgressDialog();
    }

    /**
     * setCancelable(false) keeps back presses and outside taps from closing the dialog. It closes
     * through the close button, CloseDialogEvent2 or an explicit dismiss.
     */
    @Override
    public void initConfig(DialogConfig config) {
        config.setBackgroundRes(R.drawable.bg_dialog_car_source)
                .setLayoutRes(R.layout.dialog_sync_sale)
                .setTag("sync_sale")
                .setCancelable(false)
                .setTitle("");
    }

    /**
     * Returns the fraction of screen height the dialog takes. For example, if dp2px(450) gives
     * 1350 px on a 2400 px screen, the result is 0.5625. With a userAskTag, 512 dp is used
     * instead.
     */
    @Override
    public float getScreenPercentage() {
        if (CHECK_CAR_TYPE.equals(type)) {
            return 0.5f;
        }
        // 有看车诉求标签时弹窗更高
        int height = saleModel != null && !TextUtils.isEmpty(saleModel.userAskTag) ? 512 : 450;
        return (float) DimenUtils.Companion.dp2px(height) / DensityUtil.getScreenHeight();
    }


    @Override
    public void initContentView(View view) {
        binding = DialogSyncSaleBinding.bind(view);
        binding.setContext(getContext());
        holder.text.set("暂无买家数据");
        binding.setNoDataHolder(holder);
        binding.setOnClick(this);
        binding.setCurrentFeature(currentFeature);
        // Runs on every clue change. It recomputes isCheckCar and hides the price panel, then
        // requests the prices again for the new clue.
        currentClueId.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // && binds tighter than ||, so the value is true for the check-car type, or when
                // no clue is selected and showCounter is at most 1. For example, with type null,
                // an empty clue and showCounter 2, the result is false.
                isCheckCar.set(CHECK_CAR_TYPE.equals(type) || TextUtils.isEmpty(currentClueId.get()) && saleModel.showCounter <= 1);
                requestCarPriceInfo();
            }
        });
        binding.setCurrentClueId(currentClueId);
        binding.setIsCheckCar(isCheckCar);
        // The retry button in the error layout goes through onClick, which calls
        // requestData(true).
        binding.layoutEp.tvRetry.setOnClickListener(this);
        binding.layoutEp.getRoot().setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_dialog_car_source, activity.getTheme()));

        // Sale tags are laid out in a three-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.rvTags.setLayoutManager(gridLayoutManager);
        adapter = new SaleTagAdapter(getContext());
        binding.rvTags.setAdapter(adapter);

        // Both feature adapters share this one listener, so each action behaves the same in either
        // mode. Only the tracking branches inside the process methods differ by type.
        FeatureItemAdapter.OnFeatureClickListener mClickListener = new FeatureItemAdapter.OnFeatureClickListener() {
            @Override
            public void onSyncService() {
                currentFeature.set(0);
            }

            @Override
            public void onSendQuotation(String schema) {
                //埋点
                LiveStreamViewModel model = viewModelWeakReference.get();
                // Tracking runs only when the live-stream model is still reachable. In check-car
                // mode its reference holds null.
                if (model != null) {
                    model.getTracking().trackQuotationClick(saleModel.userName, saleModel.userId, getCurrentClueId(), getFrom());
                }
                // A missing schema shows a toast and routes nothing. Otherwise the schema is
                // routed from the current top activity.
                if (TextUtils.isEmpty(schema)) {
                    ToastUtil2.show("该功能暂未开放");
                    return;
                }
                ActionRouter actionRouter = new ActionRouter();
                actionRouter.route(ActivityTracker.getInstance().getTopActivity(), schema);

            }

            @Override
            public void onBlacklist() {
                currentFeature.set(1);
            }

            @Override
            public void onSendCoupon() {
                processJumpToSendCoupon();
            }

            @Override
            public void onUserAppeal() {
                // Needs both a sale model and an appeal URL. Tracking is also skipped when the
                // live-stream model is gone.
                if (saleModel == null || TextUtils.isEmpty(saleModel.userAppealUrl)) {
                    ToastUtil2.show("该功能暂未开放");
                    return;
                }
                LiveStreamViewModel model = viewModelWeakReference.get();

                if (model != null && saleModel != null) {
                    model.getTracking().trackUserAppealClick(saleModel.userId, model.getSceneId());
                }

                // The title is appended with "&" when the URL already has a query, otherwise with
                // "?". The buyer's name in it is URL-encoded.
                String str = "title=" + Uri.encode(saleModel.userName) + "看车诉求";
                StringBuilder sb = new StringBuilder();
                sb.append(saleModel.userAppealUrl);
                if (saleModel.userAppealUrl != null && saleModel.userAppealUrl.contains("?")) {
                    sb.append("&");
                } else {
                    sb.append("?");
                }
                sb.append(str);
                UrlRouter.open(ActivityTracker.getInstance().getTopActivity(), sb.toString());
            }

            @Override
            public void onCustomerRecord() {
                processJumpToCollectionOrScan();
            }

            @Override
            public void onCarRecord() {
                processJumpToCarRecord();
            }

            @Override
            public void onAppointment() {
                processChangeLookCarTime();
            }

            @Override
            public void onCheckoutCalc() {
                processJumpToCalculate();
            }
        };
        // Feature buttons are laid out in a four-column grid, with the adapter chosen by type.
        binding.rvFunctionList.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        if (CHECK_CAR_TYPE.equals(type)) {
            checkCarFeatureAdapter = new CheckCarFeatureAdapter(getContext());
            checkCarFeatureAdapter.setOnFeatureClick(mClickListener);
            binding.rvFunctionList.setAdapter(checkCarFeatureAdapter);
        } else {
            featureItemAdapter = new FeatureItemAdapter(getContext());
            featureItemAdapter.setOnFeatureClick(mClickListener);
            binding.rvFunctionList.setAdapter(featureItemAdapter);
        }

        // 监听反馈信息内容
        binding.etUserInfo.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 更新 限制字数
                binding.tvTextNumber.setText(String.format("%s/100", s.length()));
            }
        });
        // isCheckCar is set directly here, because the clue callback only fires when the clue id
        // changes.
        if (CHECK_CAR_TYPE.equals(type)) {
            binding.lookCarContainer.setVisibility(View.GONE);
            binding.tvRequestVoice.setVisibility(View.GONE);
            isCheckCar.set(true);
        }
    }


    /**
     * Calls the base view creation, then hides the base layout's default title view, which must be
     * present in the inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @NonNull ViewGroup container, @NonNull Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View defaultTitle = view.findViewById(R.id.default_title);
        defaultTitle.setVisibility(View.GONE);
        return view;
    }


    /**
     * 根据买家imUid查询买家信息
     */
    @Override
    public void requestData(boolean isRetry) {
        // 加载中
        holder.status.set(23004);
        LiveStreamViewModel liveModel = viewModelWeakReference.get();
        CheckCarViewModel checkCarModel = checkCarViewModelWeakReference.get();
        requestCarPriceInfo();
        if (liveModel == null && checkCarModel == null) {
            return;
        }
        // Exposure tracking only happens with the live-stream model. In check-car mode the preset
        // record is shown untracked.
        if (saleModel != null && liveModel != null) {
            liveModel.getTracking().trackDialogExposure(saleModel.userName, saleModel.userId, getFrom(), liveModel.getCurOnlineCountData().getValue() + "", getChoiceTag(), getTbState());
            notifyDataUpdate();
            return;
        }
        // The scene id comes from the live-stream model when present, otherwise from the check-car
        // model. The earlier return guarantees one of them is non-null.
        ApiClient.getInstance().requestSaleList(buyerImUid, liveModel != null ? liveModel.getSceneId() : checkCarModel.getSceneId(), "1", "1")
                .compose(RxHelper.applySchedulers(activity))
                .subscribe(new RxHelper.RequestCallback<SaleListModel>() {
                    @Override
                    public void onError(ServerException e) {
                        // Switches the holder to its error status, so the retry view can call
                        // requestData again.
                        holder.status.set(23002);
                    }

                    @Override
                    public void onSuccess(@NonNull SaleListModel saleListModel) {

                        if (!CollectionUtils.isEmpty(saleListModel.list)) {
                            // Only the first list entry is used. Setting the clue id afterwards
                            // fires the change callback, which now finds saleModel set, recomputes
                            // isCheckCar and requests prices.
                            saleModel = saleListModel.list.get(0);
                            currentClueId.set(saleModel.clueId);

                            if (liveModel != null) {
                                liveModel.getTracking().trackDialogExposure(saleModel.userName, saleModel.imUid, getFrom(),
                                        String.valueOf(liveModel.getCurOnlineCountData().getValue()),
                                        getChoiceTag(), getTbState());
                            }
                            // Runs after saleModel is assigned. getScreenPercentage reads
                            // saleModel.userAskTag to choose 450 or 512 dp.
                            updateWindowAttr();
                            notifyDataUpdate();
                        } else {
                            // An empty or missing list sets the holder's no-data status, whose
                            // text was set in initContentView.
                            holder.status.set(23001);
                        }
                    }
                });

    }

    /**
     * 监听选中车源
     */
    @Override
    public void isChange(ObraVikItem obraVikItem) {
        // Ignores selections without a clue id. Otherwise it expects saleModel to be loaded,
        // stores the last four clue characters and the title on it, and rebinds. Setting
        // currentClueId then reloads prices.
        if (obraVikItem == null || TextUtils.isEmpty(obraVikItem.clueId)) {
            return;
        }
        saleModel.clueIdSubText = getClueSubText(obraVikItem.clueId);
        saleModel.title = obraVikItem.title;
        binding.setItem(saleModel);
        currentClueId.set(obraVikItem.clueId);
        binding.executePendingBindings();
    }


    /**
     * Requires saleModel and the adapters, so it is only reached after initContentView and a
     * loaded record. The VIN reset means a revealed VIN is hidden again after each refresh.
     * Clearing noMaskVin makes the next reveal fetch it again.
     */
    private void notifyDataUpdate() {
        // 重置为脱敏的vin码
        saleModel.vinInfo.set(saleModel.decryptMaskVin);
        saleModel.noMaskVin = "";
        saleModel.eyesStatus.set(false);
        binding.setItem(saleModel);
        // Same rule as the clue change callback. It is repeated because a refresh can change
        // showCounter without changing the clue id.
        isCheckCar.set(CHECK_CAR_TYPE.equals(type) || TextUtils.isEmpty(currentClueId.get()) && saleModel.showCounter <= 1);
        // 更新状态
        adapter.setItems(saleModel.tagList);
        // The tag adapter is told whether the record is already synced; a syncGzkfFlag of 1 means
        // synced.
        adapter.setIsSync(saleModel.syncGzkfFlag == 1);
        if (CHECK_CAR_TYPE.equals(type)) {
            // Each branch updates only the adapter created for the current type. Calling the other
            // one would dereference null.
            checkCarFeatureAdapter.setSaleModel(saleModel);
            checkCarFeatureAdapter.notifyItemRangeChanged(0, checkCarFeatureAdapter.getItemCount());
        } else {
            featureItemAdapter.setSaleModel(saleModel);
            featureItemAdapter.notifyItemRangeChanged(0, featureItemAdapter.getItemCount());
        }
        // 刷新列表
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        // 界面切换到操作界面
        holder.status.set(23003);
        binding.executePendingBindings();
    }

    /**
     * 请求语音接口
     */
    private void requestVoice() {
        LiveStreamViewModel model = viewModelWeakReference.get();
        if (model == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // These params go only into the success and failure event reports; they are not sent with
        // the voice request.
        params.put("inviter", "2");
        model.getMicTrackingUtil().createMicId();
        VideoLookHttpManager.getInstance().addCustomerHeaderParams("micId", model.getMicTrackingUtil().getMicId());
        LiveSdkManager.getInstance().businessAnchorApplyVoiceConn(saleModel.imUid, saleModel.userId, model.getSceneId(), saleModel.clueId, new RemoteApiCallback<VoiceConnBean>() {
            @Override
            public void onSuccess(VoiceConnBean voiceConnBean) {
                VideoLookHttpManager.getInstance().clearCustomHeader();
                // A response that arrives after the dialog closed is reported as a failure and
                // shows nothing.
                if (getDialog() == null || !getDialog().isShowing()) {
                    dialogHelper.reportVoiceConnEvent("2051", "2000", "车商客户端发起主动连麦申请失败", saleModel.userId, saleModel.imUid, params);
                    return;
                }
                if (voiceConnBean == null) {
                    dialogHelper.reportVoiceConnEvent("2051", "2000", "车商客户端发起主动连麦申请失败", saleModel.userId, saleModel.imUid, params);
                    ToastUtil2.show("网络异常，请稍后在试");
                    return;
                }
                // Only resultStatus 1 counts as success. Any other value reports a failure and
                // shows the server's toast message.
                if (voiceConnBean.resultStatus != 1) {
                    dialogHelper.reportVoiceConnEvent("2051", "2000", "车商客户端发起主动连麦申请失败", saleModel.userId, saleModel.imUid, params);
                    ToastUtil2.show(voiceConnBean.toastMessage);
                    return;
                }
                dialogHelper.reportVoiceConnEvent("2050", "2000", "车商客户端发起主动连麦申请成功", saleModel.userId, saleModel.imUid, params);
                activity.showProgressDialog("连麦中，请稍后");
                // waitTime is in seconds. For example, 15 posts voiceRunnable after 15000 ms,
                // which hides the "connecting" progress dialog. onDismiss removes it if the dialog
                // closes first.
                handler.postDelayed(voiceRunnable, voiceConnBean.waitTime * 1000);
            }

            @Override
            public void onFailure(int code, String message) {
                VideoLookHttpManager.getInstance().clearCustomHeader();
                dialogHelper.reportVoiceConnEvent("2051", "2000", "车商客户端发起主动连麦申请失败", saleModel.userId, saleModel.imUid, params);
                ToastUtil2.show(message);
            }
        });

    }

    /**
     * 点击同步管家，提交信息
     */
    private void onClickSync() {
        LiveStreamViewModel model = viewModelWeakReference.get();
        CheckCarViewModel checkCarModel = checkCarViewModelWeakReference.get();
        if (model == null && checkCarModel == null) {
            return;
        }
        if (model != null) {
            model.getTracking().trackSyncClick(saleModel.userName, saleModel.imUid, getFrom(), getChoiceTag(), getUserDefineText());
        }
        // doOnTerminate hides the progress dialog whether the request ends in success or error.
        ApiClient.getInstance().syncSaleInfo(saleModel.userId, model == null ? checkCarModel.getSceneId() : model.getSceneId(), saleModel.imUid, getCurrentClueId(), adapter.getAllChoiceStatus(), getUserDefineText())
                .doOnTerminate(() -> hideProgressDialog())
                .compose(RxHelper.applySchedulers(activity))
                .subscribe(new RxHelper.RequestCallback<SyncModel>() {
                    @Override
                    public void onError(ServerException e) {
                        ToastUtil2.showMessage(e.getMessage(), false);

                    }

                    @Override
                    public void onSuccess(SyncModel model) {
                        if (model != null && model.result == 1) {
                            ToastUtil2.show("我们已收到您的请求");
                            saleModel.syncGzkfFlag = 1;
                            saleModel.userDefinedContent = getUserDefineText();
                            notifyDataUpdate();
                        } else {
                            ToastUtil2.showMessage(model != null ? model.resultMsg : "网络异常，请稍后在试", true);
                        }
                    }
                });
    }


    /**
     * Delivered on the main thread, and only while the dialog is registered between show and
     * onDismiss.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void processOperationClose(CloseDialogEvent2 event) {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps on the same view id are dropped before any action runs.
        if (ClickUtils2.isFastClick(v.getId())) {
            return;
        }
        if (v.getId() == R.id.tv_dialog_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_process_sync_sale) {
            onClickSync();
        } else if (v.getId() == R.id.tv_retry) {
            requestData(true);
        } else if (v.getId() == R.id.tv_request_voice) {
            requestVoice();
        } else if (v.getId() == R.id.tv_process_black_list) {
            processUserInBlackList();
        } else if (v.getId() == R.id.ll_add_car) {
            processAddCar();
        } else if (v.getId() == R.id.tv_change_car) {
            processSwitchCar();
        } else if (v.getId() == R.id.ll_vin_container) {
            if (saleModel == null) {
                return;
            }
            // The VIN works as a toggle. When hidden, getVinInfo reveals it from the cache or the
            // network. When shown, the masked VIN is restored without a request.
            if (!saleModel.eyesStatus.get()) {
                getVinInfo(saleModel);
            } else {
                saleModel.eyesStatus.set(false);
                saleModel.vinInfo.set(saleModel.decryptMaskVin);
            }
        }
    }

    /**
     * 设置黑名单
     */
    private void processUserInBlackList() {
        LiveStreamViewModel model = viewModelWeakReference.get();
        if (model == null) {
            return;
        }
        ApiClient.getInstance().updateBlacklist(saleModel.blacklistFlag == 1 ? "cancel" : "blacklist", saleModel.imUid, model.getSceneId(), model.getUid(), saleModel.userId)
                .doOnTerminate(() -> hideProgressDialog())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxHelper.RequestCallback<BaseResponse<Object>>() {
                    @Override
                    public void onError(ServerException e) {
                        ToastUtil2.showMessage(e.getMessage(), false);
                    }

                    @Override
                    public void onSuccess(@Nullable BaseResponse<Object> objectBaseResponse) {
                        if (objectBaseResponse.code == 0) {
                            saleModel.blacklistFlag = (saleModel.blacklistFlag == 1 ? 0 : 1);
                            ToastUtil2.show(saleModel.blacklistFlag == 1 ? "拉黑成功" : "已经取消对" + saleModel.userName + "的拉黑");
                            notifyDataUpdate();
                        } else {
                            ToastUtil2.show("拉黑失败，请重新尝试");
                        }
                    }
                });
    }


    /**
     * 头部信息栏的添加车源功能
     */
    private void processAddCar() {
        LiveStreamViewModel model = viewModelWeakReference.get();
        if (model != null && saleModel != null) {
            model.getTracking().trackObraVikOperation(getFrom(), getChoiceTag(), "添加车源", saleModel.userName, saleModel.imUid);
        }
        // 1：添加车源
        dialogHelper.showObraVikListDialog(1, currentClueId.get(), this);
    }

    /**
     * 头部信息栏的切换车源功能
     */
    private void processSwitchCar() {
        LiveStreamViewModel model = viewModelWeakReference.get();
        if (model != null && saleModel != null) {
            model.getTracking().trackObraVikOperation(getFrom(), getChoiceTag(), "切换车源", saleModel.userName, saleModel.imUid);
        }
        // 2：切换车源
        dialogHelper.showObraVikListDialog(2, currentClueId.get(), this);
    }

    /**
     * 改约客户看车时间
     */
    private void processChangeLookCarTime() {
        if (saleModel == null || TextUtils.isEmpty(saleModel.clientAppointmentUrl)) {
            ToastUtil2.show("该功能暂未开放");
            return;
        }
        if (TextUtils.isEmpty(currentClueId.get())) {
            ToastUtil2.show("请先添加车源");
            return;
        }
        LiveStreamViewModel model = viewModelWeakReference.get();
        if (model != null && saleModel != null) {
            model.getTracking().trackAppointmentClick(saleModel.userName, saleModel.userId, getFrom());
        }
        if (dialogHelper != null) {
            dialogHelper.showAppointmentDialog(generateClientAppointmentUrl(), "改约客户看车时间");
        }
    }

    /**
     * The panel is hidden up front, so stale prices vanish while a new clue loads or when the clue
     * is cleared. Nothing is requested without a clue and a sale model.
     */
    private void requestCarPriceInfo() {
        binding.llCarPriceInfo.setVisibility(View.GONE);
        if (TextUtils.isEmpty(currentClueId.get()) || saleModel == null) {
            return;
        }
        ApiClient.getInstance().requestCarPriceInfo(currentClueId.get(), saleModel.userId)
                .compose(RxHelper.applySchedulers(activity))
                .subscribe(new RxHelper.RequestCallback<PriceInfo>() {
                    @Override
                    public void onError(ServerException e) {
                        binding.llCarPriceInfo.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(@NonNull PriceInfo priceInfo) {
                        showPrice(priceInfo);
                    }

                    // An empty description leaves the previous text in that view. Non-empty
                    // descriptions are rendered as HTML.
                    private void showPrice(@NonNull PriceInfo priceInfo) {
                        binding.llCarPriceInfo.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(priceInfo.buyerPriceDesc)) {
                            binding.tvCustomerPrice.setText(Html.fromHtml(priceInfo.buyerPriceDesc));
                        }
                        if (!TextUtils.isEmpty(priceInfo.dealerPriceDesc)) {
                            binding.tvSellerPrice.setText(Html.fromHtml(priceInfo.dealerPriceDesc));
                        }
                    }
                });
    }

    /**
     * 跳转车辆记录页面
     */
    private void processJumpToCarRecord() {
        // The clue check comes first, and carRecordUrl is read from saleModel without a null
        // check, so the record must be loaded.
        if (TextUtils.isEmpty(currentClueId.get())) {
            ToastUtil2.show("请先添加想看车源");
            return;
        }
        if (TextUtils.isEmpty(saleModel.carRecordUrl)) {
            ToastUtil2.show("该功能暂未开放");
            return;
        }
        LiveStreamViewModel model = viewModelWeakReference.get();
        if (model != null && saleModel != null) {
            model.getTracking().trackCarRecordClick(saleModel.userId);
        }
        UrlRouter.open(ActivityTracker.getInstance().getTopActivity(), getCarRecordUrl());
    }

    /**
     * 跳转意向收藏列表
     */
    private void processJumpToCollectionOrScan() {
        if (saleModel != null) {
            if (CHECK_CAR_TYPE.equals(type)) {
                LiveStreamViewModel model = viewModelWeakReference.get();
                if (model != null) {
                    model.getTracking().trackCheckCarToolClick(saleModel.userName, saleModel.userId, getCurrentClueId(), "yc_customer_tools_kehujilu");
                }
            } else {
                CheckCarViewModel model = checkCarViewModelWeakReference.get();
                if (model != null) {
                    model.getTracking().trackCollectionClick(saleModel.userName, saleModel.userId, getFrom());
                }
            }
        }
        if (TextUtils.isEmpty(saleModel.collectOrBrowseUrl)) {
            ToastUtil2.show("该功能暂未开放");
            return;
        }
        if (dialogHelper != null) {
            dialogHelper.showCollectionDialog(generateCollectionOrBrowserUrl());
        }

    }

    /**
     * 跳转到发优惠券
     */
    private void processJumpToSendCoupon() {
        // Requires a selected clue, then a coupon URL, before the coupon dialog opens with the URL
        // built by getUserCouponUrl.
        if (TextUtils.isEmpty(currentClueId.get())) {
            ToastUtil2.show("请先添加车源在发券");
            return;
        }
        if (saleModel != null) {
            if (CHECK_CAR_TYPE.equals(type)) {
                LiveStreamViewModel model = viewModelWeakReference.get();
                if (model != null) {
                    model.getTracking().trackCheckCarToolClick(saleModel.userName, saleModel.userId, getCurrentClueId(), "yc_customer_tools_fayouhuiquan");
                }
            } else {
                CheckCarViewModel model = checkCarViewModelWeakReference.get();
                if (model != null) {
                    model.getTracking().trackCouponClick(saleModel.userName, saleModel.userId, getFrom());
                }
            }
        }
        if (TextUtils.isEmpty(saleModel.userCouponSendUrl)) {
            ToastUtil2.show("该功能暂未开放");
            return;
        }
        if (dialogHelper != null) {
            dialogHelper.showCouponDialog(getUserCouponUrl());
        }
    }

    /**
     * 跳转购车计算页面
     */
    private void processJumpToCalculate() {
        // 未选择车源时提示先选择
        if (TextUtils.isEmpty(currentClueId.get())) {
            ToastUtil2.show("请选择想看的车");
            return;
        }

        if (saleModel != null) {
            if (CHECK_CAR_TYPE.equals(type)) {
                LiveStreamViewModel model = viewModelWeakReference.get();
                if (model != null) {
                    model.getTracking().trackCheckCarToolClick(saleModel.userName, saleModel.userId, getCurrentClueId(), "yc_customer_tools_gouchejisuan");
                }
            } else {
                CheckCarViewModel model = checkCarViewModelWeakReference.get();
                if (model != null) {
                    model.getTracking().trackCalculateClick(getFrom(), getChoiceTag(), currentClueId.get(), saleModel.userName, saleModel.imUid);
                }
            }
        }


        // The masked id is written as an opl_user_id cookie on three domains before the
        // calculation page opens, so that page can read it.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(".vendor.example", String.format("opl_user_id=%s", saleModel.oplIdMask));
        cookieManager.setCookie(".vendor-cloud.example", String.format("opl_user_id=%s", saleModel.oplIdMask));
        cookieManager.setCookie(".vendor-apps.example", String.format("opl_user_id=%s", saleModel.oplIdMask));
        if (dialogHelper != null) {
            // counterUrl gets the current clueId appended through ArrayUtils.appendUrlParam.
            dialogHelper.showCalculateDialog(ArrayUtils.appendUrlParam(saleModel.counterUrl, "clueId", currentClueId.get()));
        }

    }

    /**
     * 车辆记录spilt URL为sceneId
     */
    private String getCarRecordUrl() {
        if (TextUtils.isEmpty(saleModel.carRecordUrl)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(saleModel.carRecordUrl);
        if (saleModel.carRecordUrl != null && saleModel.carRecordUrl.contains("?")) {
            sb.append("&");
        } else {
            sb.append("?");
        }
        LiveStreamViewModel model = viewModelWeakReference.get();
        if (model == null) {
            return "";
        }
        sb.append("sceneId=");
        sb.append(model.getSceneId());
        sb.append("&title=");
        sb.append("车辆记录");
        sb.append("&source=客户弹窗");
        if (saleModel != null) {
            sb.append("&clueId=");
            sb.append(saleModel.clueId);
        }

        return sb.toString();
    }

    /*
     * 发优惠券页面地址：拼接 userName、gzUserId、clueId、source=native 及 sceneId
     */
    private String getUserCouponUrl() {
        if (TextUtils.isEmpty(saleModel.userCouponSendUrl)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(saleModel.userCouponSendUrl);
        if (saleModel.userCouponSendUrl.contains("?")) {
            sb.append("&userName=");
        } else {
            sb.append("?userName=");
        }
        sb.append(Uri.encode(saleModel.userName));
        sb.append("&gzUserId=");
        sb.append(saleModel.userId);
        sb.append("&clueId=");
        sb.append(currentClueId.get());
        sb.append("&source=native");

        LiveStreamViewModel model = viewModelWeakReference.get();
        CheckCarViewModel checkCarModel = checkCarViewModelWeakReference.get();
        if (model != null) {
            sb.append("&sceneId=");
            sb.append(model.getSceneId());
        }
        if (checkCarModel != null) {
            sb.append("&sceneId=");
            sb.append(checkCarModel.getSceneId());
        }

        return sb.toString();
    }


    /**
     * 出现意向收藏 页面
     **/
    private String generateCollectionOrBrowserUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(saleModel.collectOrBrowseUrl);
        if (saleModel.collectOrBrowseUrl.contains("?")) {
            sb.append("&featureSource=check_car_live");
        } else {
            sb.append("?featureSource=check_car_live");
        }
        sb.append("&clueId=");
        sb.append(currentClueId.get());
        return sb.toString();
    }


    /**
     * 改约看车时间页面地址，拼接 clueId
     **/
    private String generateClientAppointmentUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(saleModel.clientAppointmentUrl);
        if (saleModel.clientAppointmentUrl.contains("?")) {
            sb.append("&clueId=");
        } else {
            sb.append("?clueId=");
        }
        sb.append(currentClueId.get());
        return sb.toString();
    }


    /**
     * Returns the note field's text, or "" when the editable is null. It feeds both sync tracking
     * and the sync request.
     */
    private String getUserDefineText() {
        Editable sessionContent = binding.etUserInfo.getText();
        String userDefine = "";
        if (sessionContent != null) {
            userDefine = sessionContent.toString();
        }
        return userDefine;
    }


    /**
     * 同步状态：未同步 / 客服已跟进 / 已同步
     */
    private String getTbState() {
        if (saleModel == null) {
            return "";
        }
        if (saleModel.syncGzkfFlag == 0) {
            return "未同步";
        } else {
            if (saleModel.syncTime > 0) {
                return "客服已跟进";
            }
            return "已同步";
        }
    }

    /**
     * 获取上面选中状态
     */
    private String getChoiceTag() {
        if (saleModel == null || CollectionUtils.isEmpty(saleModel.tagList)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        List<SyncSaleModel.TagListBean> tags;
        if (adapter.getItemCount() == 0) {
            tags = saleModel.tagList;
        } else {
            tags = adapter.getDatas();
        }
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).status == 1) {
                sb.append(tags.get(i).name);
                sb.append(",");
            }
        }
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();

    }

    /**
     * 埋点来源
     **/
    private String getFrom() {
        if (saleModel == null) {
            return "";
        }
        if (TextUtils.isEmpty(type)) {
            return "在线买家list";
        }
        return type;
    }


    /**
     * 获取当前线索id
     */
    private String getCurrentClueId() {
        LiveStreamViewModel model = viewModelWeakReference.get();
        CheckCarViewModel checkCarModel = checkCarViewModelWeakReference.get();
        if (model == null && checkCarModel == null) {
            return "";
        }
        if (model != null) {
            return TextUtils.isEmpty(saleModel.clueId) || saleModel.clueId.equals("0") ? (model.getMCurrentCarInfo().getValue() != null ? model.getMCurrentCarInfo().getValue().clueId : "") : saleModel.clueId;
        }
        return TextUtils.isEmpty(saleModel.clueId) || saleModel.clueId.equals("0") ? (checkCarModel.getClueId().getValue() != null ? checkCarModel.getClueId().getValue() : "") : saleModel.clueId;
    }


    /**
     * Forwards to the optional external listener, removes a pending voice timeout so it cannot run
     * after close, and unregisters from the EventBus registered in show.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        handler.removeCallbacks(voiceRunnable);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Registration happens only here, so CloseDialogEvent2 reaches the dialog only while it is
     * shown.
     */
    @Override
    public void show() {
        super.show();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }


    /**
     * Needs a clue id and a BaseActivity context for the scheduler. A VIN already fetched for this
     * record is shown without a new request. notifyDataUpdate clears that cache.
     */
    private void getVinInfo(SyncSaleModel saleModel) {
        if (saleModel == null || TextUtils.isEmpty(saleModel.clueId) || !(getContext() instanceof BaseActivity)) {
            ToastUtil2.show("暂时未能获取到vin码，请稍后再试");
            return;
        }
        if (!TextUtils.isEmpty(saleModel.noMaskVin)) {
            saleModel.eyesStatus.set(true);
            saleModel.vinInfo.set(saleModel.noMaskVin);
            return;
        }
        ApiClient.getInstance().requestVinInfo(saleModel.clueId).compose(RxHelper.applySchedulers(((BaseActivity) getContext())))
                .subscribe(new RxHelper.RequestCallback<VinInfoModel>() {
                    @Override
                    public void onError(ServerException e) {
                        // The error toast is posted to the UI thread through ThreadUtils.
                        ThreadUtils.runOnUiThread(() -> ToastUtil2.show("暂时未能获取到vin码，请稍后再试"));
                    }

                    @Override
                    public void onSuccess(@NonNull VinInfoModel vinInfo) {
                        handleVinInfo(vinInfo);
                    }

                    private void handleVinInfo(@NonNull VinInfoModel vinInfo) {
                        saleModel.eyesStatus.set(true);
                        // Caches the unmasked VIN in noMaskVin and shows it in one assignment, so
                        // the next reveal skips the request.
                        saleModel.vinInfo.set(saleModel.noMaskVin = vinInfo.vin);
                    }
                });
    }

    /**
     * Returns the last four characters, for example "123456789" gives "6789". A null id or one
     * shorter than four throws inside substring, and the exception turns into "".
     */
    private String getClueSubText(String clueId) {
        try {
            return clueId.substring(clueId.length() - 4);
        } catch (Exception exception) {
            return "";
        }
    }

    /**
     * 将用户在原生拼装的Url内发生变化的内容恢复成原来的样子
     */
    private String appendOpenApiOrRouter(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        url = url.trim();
        // A string of only whitespace trims to empty and is returned as "".
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        //网页和跳转地址无需拼装
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        //兼容变种的openapi协议和router
        if (url.startsWith("sellerapp://openapi/")) {
            url = url.replace("sellerapp://openapi/", "dealerapp://openapi/");
            return url;
        }
        if (url.startsWith("mainapp://openapi/")) {
            url = url.replace("mainapp://openapi/", "dealerapp://openapi/");
            return url;
        }
        if (url.startsWith("mainapp://router/")) {
            url = url.replace("mainapp://router/", "dealerapp://router/");
            return url;
        }

        if (url.startsWith("dealerapp://openapi/") || url.startsWith("dealerapp://router/")) {
            return url;
        }
        while (url.startsWith("/")) {
            url = url.substring(1);
        }
        if (url.startsWith("openapi/") || url.startsWith("router/")) {
            url = "dealerapp://" + url;
        } else {
            url = "dealerapp://openapi/" + url;
        }
        return url;
    }


}
