/*
 * Binds a list of query buttons; each one runs a lookup when tapped and then reports its item as
 * done. Each row's binding holds one of three states, CHOICE, UNCHOICE or PROCESSING. A tap moves
 * the row to PROCESSING, records a click track and dispatches on the item id to a process method.
 * That method's callback settles the state and, on completion, sets data.isClick and notifies the
 * OnProcessFinishCallback. Because convert derives the state from data.isClick, a rebind shows
 * CHOICE or UNCHOICE with the item name, never PROCESSING.
 */
package com.torsavex.wuxian.saas.form.factory.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.databinding.FormItemSearchListChildElementBinding;
import com.torsavex.wuxian.saas.network.RXLifeCycleInterface;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.CheckCarIllegalBean;
import com.torsavex.wuxian.saas.report.model.MaintenanceProtocol;
import com.torsavex.wuxian.saas.report.model.basicInfo.ExtraInfo;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.CarIllegalCheckUtils;
import com.torsavex.wuxian.saas.util.MaintenanceRecordUtil;
import com.torsavex.wuxian.saas.util.SearchInsuranceUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

/**
 * 信息模块查询列表
 */
public class SearchListAdapter extends SingleTypeAdapter<ExtraInfo.Item> {


    /**
     * Notified with the item each time a query completes. If it is null, completion only updates
     * the row.
     */
    private OnProcessFinishCallback onProcessFinishCallback;
    private RXLifeCycleInterface lifecycle;
    /**
     * Values for the binding's choiceStatus: CHOICE once a query has completed, UNCHOICE when it
     * has not, PROCESSING while a lookup is in flight.
     */
    public static final int CHOICE = 1;
    public static final int UNCHOICE = 2;
    public static final int PROCESSING = 3;
    private String pageKey;
    private PageType pageType;
    /**
     * When false, rows are unclickable if the report's base info allows edits. It has no effect
     * when there is no report or no base info model.
     */
    public boolean isModify = true;

    public SearchListAdapter(Context context) {
        super(context, R.layout.form_item_search_list_child_element);
    }

    public void setIsModify(boolean isModify) {
        this.isModify = isModify;
    }

    @Override
    public void convert(ViewHolder holder, ExtraInfo.Item data, int position) {
        if (holder == null || holder.getBinding() == null || data == null) {
            return;
        }
        FormItemSearchListChildElementBinding binding = (FormItemSearchListChildElementBinding) holder.getBinding();
        // Status and title are rebuilt from data on every bind, which drops any PROCESSING state
        // or placeholder title shown before.
        binding.setChoiceStatus(data.isClick ? CHOICE : UNCHOICE);
        binding.setTitle(data.name);

        View.OnClickListener clickListener = null;
        // && binds tighter than ||. Rows are therefore clickable whenever there is no current
        // report or no base info model, whatever isModify is. Otherwise they are clickable only
        // when the base info allows edits and isModify is true. In the remaining case a null
        // listener is bound.
        boolean isAgent = ReportManager.getInstance().getCurrentReport() == null
                || ReportManager.getInstance().getCurrentReport().getBaseInfoModel() == null
                || ReportManager.getInstance().getCurrentReport().getBaseInfoModel().canModify() && isModify;
        if (isAgent) {
            clickListener = v -> {
                // Ignores taps while this row's lookup is in flight, so repeated taps don't start
                // a second lookup.
                if (binding.getChoiceStatus() == PROCESSING) { //正在处理中不反应
                    return;
                }
                // The placeholder title and PROCESSING state stay until a process method's
                // callback puts the item name back.
                binding.setTitle("正在查询");
                binding.setChoiceStatus(PROCESSING);
                MtiModel mtiModel = MtiModel.newInstance()
                        .setModule("list")
                        .setAction("button")
                        .putExtraParam("button_name", data.name);
                // pageType and pageKey come from setTrack and are null until it is called.
                TrackReporter.commitClickTrack(pageType, pageKey, mtiModel);

                // Dispatch is by the item's string id, and each process method is responsible for
                // setting the final state.
                switch (data.id) {
                    case "LI_SHI": //历史
                        processHistory(binding, data);
                        break;
                    case "LI_CHENG": //里程
                        processLC(binding, data);
                        break;
                    case "WEI_FA":
                        processillegal(binding, data);
                        break;
                    case "CHU_XIAN":
                        processDanger(binding, data);
                        break;
                    case "WEI_BAO":
                        processMaintenance(binding, data);
                        break;
                }
            };
        }
        binding.setOnClick(clickListener);
    }


    private void processHistory(FormItemSearchListChildElementBinding binding, ExtraInfo.Item data) {
        // Completes at once without a lookup: the row is marked done and the callback notified,
        // and only then is the history screen opened.
        binding.setChoiceStatus(CHOICE);
        binding.setTitle(data.name);
        data.isClick = true;
        if (onProcessFinishCallback != null) {
            onProcessFinishCallback.onProcessFinish(data);
        }
        RouteManager.getInstance().startHistoryCarConditionActivity();
    }

    private void processLC(FormItemSearchListChildElementBinding binding, ExtraInfo.Item data) {
        // mContext must be a BaseActivity. Success marks the item done. Failure shows UNCHOICE and
        // a toast and leaves data.isClick as it was.
        SearchInsuranceUtil.searchLC(((BaseActivity) mContext), new SearchInsuranceUtil.InsuranceCallback() {
            @Override
            public void onSuccess(String price) {
                binding.setChoiceStatus(CHOICE);
                binding.setTitle(data.name);
                data.isClick = true;
                if (onProcessFinishCallback != null) {
                    onProcessFinishCallback.onProcessFinish(data);
                }

            }

            @Override
            public void onFail(String message) {
                binding.setChoiceStatus(UNCHOICE);
                binding.setTitle(data.name);
                ToastUtil.show("里程记录查询失败 message = " + message);
            }
        });

    }

    private void processillegal(FormItemSearchListChildElementBinding binding, ExtraInfo.Item data) {
        binding.setChoiceStatus(PROCESSING);
        CarIllegalCheckUtils.getInstance()
                .handleIllegalCar((BaseActivity) mContext, new CarIllegalCheckUtils.IllegalCallback() {
                    @Override
                    public void onSuccess(CheckCarIllegalBean carIllegalBean) {
                        binding.setChoiceStatus(CHOICE);
                        binding.setTitle(data.name);
                        data.isClick = true;
                        if (onProcessFinishCallback != null) {
                            onProcessFinishCallback.onProcessFinish(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // -2 is the only failure code that leaves the item not done. The row
                        // returns to CHOICE only if it already shows CHOICE, which is not so while
                        // PROCESSING, so from a tap it ends as UNCHOICE. Any other failure code
                        // marks the item done and notifies the callback, as a success does.
                        if (code == -2) {
                            binding.setChoiceStatus(binding.getChoiceStatus() == CHOICE ? CHOICE : UNCHOICE);
                        } else {
                            binding.setChoiceStatus(CHOICE);
                            data.isClick = true;
                            if (onProcessFinishCallback != null) {
                                onProcessFinishCallback.onProcessFinish(data);
                            }
                        }
                        binding.setTitle(data.name);
                    }
                });
    }

    private void processDanger(FormItemSearchListChildElementBinding binding, ExtraInfo.Item data) {
        // Same success and failure handling as processLC; only the lookup and the toast text
        // differ.
        SearchInsuranceUtil.searchInsurance(((BaseActivity) mContext), new SearchInsuranceUtil.InsuranceCallback() {
            @Override
            public void onSuccess(String price) {
                binding.setChoiceStatus(CHOICE);
                binding.setTitle(data.name);
                data.isClick = true;
                if (onProcessFinishCallback != null) {
                    onProcessFinishCallback.onProcessFinish(data);
                }
            }

            @Override
            public void onFail(String message) {
                binding.setChoiceStatus(UNCHOICE);
                binding.setTitle(data.name);
                ToastUtil.show("出险记录查询失败 message = " + message);
            }
        });

    }

    private void processMaintenance(FormItemSearchListChildElementBinding binding, ExtraInfo.Item data) {
        // Passes mContext directly, without the BaseActivity cast the other lookups use.
        binding.setChoiceStatus(PROCESSING);
        MaintenanceRecordUtil.getMaintenance(mContext, new MaintenanceRecordUtil.MaintenanceCallBack() {
            @Override
            public void onSuccess(MaintenanceProtocol response) {
                binding.setChoiceStatus(CHOICE);
                binding.setTitle(data.name);
                data.isClick = true;
                if (onProcessFinishCallback != null) {
                    onProcessFinishCallback.onProcessFinish(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                // As with -2 in processillegal, only this code leaves the item not done, and every
                // other failure completes it. In both branches a non-empty message is shown as a
                // toast.
                if (code == -34326) {
                    binding.setChoiceStatus(binding.getChoiceStatus() == CHOICE ? CHOICE : UNCHOICE);
                } else {
                    binding.setChoiceStatus(CHOICE);
                    data.isClick = true;
                    if (onProcessFinishCallback != null) {
                        onProcessFinishCallback.onProcessFinish(data);
                    }
                }
                binding.setTitle(data.name);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.show(message);
                }

            }
        });

    }

    /**
     * Replaces any earlier callback; pass null to stop notifications.
     */
    public void setOnProcessFinishCallback(OnProcessFinishCallback callback) {
        this.onProcessFinishCallback = callback;
    }

    public void setLifecycle(RXLifeCycleInterface lifecycle) {
        this.lifecycle = lifecycle;
    }



    public interface OnProcessFinishCallback {

        void onProcessFinish(ExtraInfo.Item data);
    }


    /**
     * Sets the page identity sent with each row's click track; call it before rows are tapped.
     */
    public void setTrack(PageType pageType, String pageKey) {
        this.pageType = pageType;
        this.pageKey = pageKey;
    }
}
