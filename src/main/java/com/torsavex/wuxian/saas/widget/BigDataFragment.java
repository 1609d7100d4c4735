/*
 * Bottom-anchored dialog offering up to five vehicle data queries. Tapping an option starts its
 * query through a helper utility and dismisses the dialog at once, so results appear later as
 * toasts or newly started screens. The host context comes from the constructor or, when the
 * no-argument constructor was used, from getActivity() in onCreateView. Two of the options are
 * made visible only when the report's basic info lists their ids in dataQuery. onStart styles the
 * dialog window as a full-width bottom panel with a transparent background.
 */
package com.torsavex.wuxian.saas.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.business.basicinfo.view.MaintenanceRecordActivity;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.CheckCarIllegalBean;
import com.torsavex.wuxian.saas.report.model.MaintenanceProtocol;
import com.torsavex.wuxian.saas.report.model.basicInfo.ExtraInfo;
import com.torsavex.wuxian.saas.util.CarIllegalCheckUtils;
import com.torsavex.wuxian.saas.util.MaintenanceRecordUtil;
import com.torsavex.wuxian.saas.util.SearchInsuranceUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

import java.util.List;

public class BigDataFragment extends BaseDialogFragment {

    /**
     * Set by the one-argument constructor or filled from getActivity() in onCreateView. The query
     * methods cast it to BaseActivity, so the host must be one.
     */
    private Context context;
    private TextView tvDanger, tvProtect, tvHistory, tvIllegal, tvLc;

    public BigDataFragment(Context context) {
        this.context = context;
    }

    public BigDataFragment() {
    }

    /**
     * Picks one of three outcomes from the maintenance result. An empty wapUrl shows a
     * please-retry toast, and a URL with an empty record list opens it as a web page. Otherwise
     * MaintenanceRecordActivity receives the URL, the summary, the list, and the summary's level
     * and totalMileage as extras. Expects maintenanceUrl, maintenanceRecordList and, on the last
     * path, maintenanceSummary to be non-null.
     */
    private void dealWithMaintenanceRecord(@NonNull Context context, @NonNull MaintenanceProtocol result) {
        String url = result.maintenanceUrl.wapUrl;
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("正在生成保养记录，请您稍后再试。");
        } else {
            if (result.maintenanceRecordList.isEmpty()) {
                RouteManager.getInstance().startH5Activity(url, "保养记录");
            } else {
                Intent intent = new Intent(context, MaintenanceRecordActivity.class);
                intent.putExtra("web_url", url);
                intent.putExtra("key_maintenance_record_summary", result.maintenanceSummary);
                intent.putExtra("key_maintenance_record_list", result.maintenanceRecordList);
                intent.putExtra("level", result.maintenanceSummary.level);
                intent.putExtra("recentRoadHaul", result.maintenanceSummary.totalMileage);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Each handler starts its query and then dismisses at once. The query callbacks run after the
     * dialog is gone and use the context field, not this fragment's views.
     */
    private void initView() {
        tvDanger.setOnClickListener((v) -> {
            processDanger();
            dismiss();
        });
        tvProtect.setOnClickListener((v -> {
            processMaintenance();
            dismiss();
        }));
        tvHistory.setOnClickListener((v -> {
            processHistory();
            dismiss();
        }));
        tvIllegal.setOnClickListener((v -> {
            processIllegal();
            dismiss();
        }));
        tvLc.setOnClickListener((v -> {
            processLC();
            dismiss();
        }));
    }

    /**
     * Runs SearchInsuranceUtil.searchInsurance. Success needs no action here, and a failure shows
     * a toast carrying the returned message.
     */
    private void processDanger() {
        SearchInsuranceUtil.searchInsurance((BaseActivity) context, new SearchInsuranceUtil.InsuranceCallback() {
            @Override
            public void onSuccess(String dataInfo) {
            }

            @Override
            public void onFail(String message) {
                ToastUtil.show("里程记录查询失败 message = " + message);
            }

        });
    }

    private void processHistory() {
        RouteManager.getInstance().startHistoryCarConditionActivity();
    }

    /**
     * A result whose isIllegalCar is anything but 1 gets a no-record toast. A value of 1 and any
     * failure show nothing from here.
     */
    private void processIllegal() {
        CarIllegalCheckUtils.getInstance().handleIllegalCar((BaseActivity) context, new CarIllegalCheckUtils.IllegalCallback() {
            @Override
            public void onSuccess(CheckCarIllegalBean dataInfo) {
                if (dataInfo.isIllegalCar != 1) {
                    ToastUtil.show("该车无违法记录");
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Same shape as processDanger, but through searchLC.
     */
    private void processLC() {
        SearchInsuranceUtil.searchLC((BaseActivity) context, new SearchInsuranceUtil.InsuranceCallback() {
            @Override
            public void onSuccess(String dataInfo) {
            }

            @Override
            public void onFail(String message) {
                ToastUtil.show("出险记录查询失败 message = " + message);
            }

        });
    }

    /**
     * Success hands the result to dealWithMaintenanceRecord. A failure shows its message only when
     * that message is non-empty.
     */
    private void processMaintenance() {
        // 保养
        MaintenanceRecordUtil.getMaintenance(context, new MaintenanceRecordUtil.MaintenanceCallBack() {
            @Override
            public void onSuccess(MaintenanceProtocol dataInfo) {
                dealWithMaintenanceRecord(context, dataInfo);
            }

            @Override
            public void onFail(int code, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.show(message);
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed after the no-argument constructor, since the click handlers and casts rely on
        // context.
        if (context == null) {
            context = getActivity();
        }
        View view = inflater.inflate(R.layout.fragment_big_data, container, false);
        tvDanger = view.findViewById(R.id.tv_big_data_danger);
        tvProtect = view.findViewById(R.id.tv_big_data_protect);
        tvHistory = view.findViewById(R.id.tv_big_data_history);
        tvIllegal = view.findViewById(R.id.tv_big_data_illegal);
        tvLc = view.findViewById(R.id.tv_big_data_lc);
        initView();
        // Each link of the chain is null-checked. If any link or dataQuery is null, the view is
        // returned with the danger and mileage rows as the layout defines them.
        if (ReportManager.getInstance() != null && ReportManager.getInstance().getBasicInfoModel() != null
                && ReportManager.getInstance().getBasicInfoModel().getExtraInfo() != null) {
            final List<ExtraInfo.Item> dataQuery = ReportManager.getInstance().getBasicInfoModel().getExtraInfo().dataQuery;
            if (dataQuery == null) {
                return view;
            }
            // This loop only makes rows visible and never hides them, and a repeated id just sets
            // VISIBLE again. For example, items with ids CHU_XIAN and X show the danger row and
            // its companion view but leave the mileage row untouched.
            for (int i = 0; i < dataQuery.size(); i++) {
                if ("CHU_XIAN".equals(dataQuery.get(i).id)) {
                    tvDanger.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.view_bid_data_danger).setVisibility(View.VISIBLE);
                }
                if ("LI_CHENG".equals(dataQuery.get(i).id)) {
                    tvLc.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.view_bid_data_lc).setVisibility(View.VISIBLE);
                }
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog there is nothing to style, so the window setup is skipped.
        if (getDialog() == null) return;
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);// 显示在底部
        window.setBackgroundDrawableResource(R.color.transparent);// 背景透明
        window.setWindowAnimations(R.style.myWindowAnimation);// 设置dialog显示动画
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Width is forced to MATCH_PARENT after the other settings so the bottom panel spans the
        // screen.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
    }
}
