/*
 * Shows a maintenance record page built from intent extras: a summary object, a list of record
 * items, an optional risk level, a recent mileage and a web URL. onCreate makes the window
 * fullscreen and binds the layout. initView then sets up the list and the title-bar buttons.
 * initData then checks the extras, fills the adapter and passes the summary fields to
 * dealWithSummaryData, which writes the labels. Missing required extras end the page with a toast.
 */
package com.torsavex.wuxian.saas.business.basicinfo.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.business.basicinfo.adapter.MaintenanceRecordAdapter;
import com.torsavex.wuxian.saas.databinding.ActivitySaasMaintenanceRecordBinding;
import com.torsavex.wuxian.saas.report.model.MaintenanceProtocol;
import com.torsavex.wuxian.saas.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 保养记录
 */
public class MaintenanceRecordActivity extends BaseActivity {
    public static final String KEY_MAINTENANCE_RECORD_SUMMARY = "key_maintenance_record_summary";
    public static final String KEY_MAINTENANCE_RECORD_LIST = "key_maintenance_record_list";
    private ActivitySaasMaintenanceRecordBinding mBinding;
    MaintenanceRecordAdapter maintenanceRecordAdapter;
    /**
     * Holds the items shown by the adapter; the adapter is handed this same list in initData.
     */
    private List<MaintenanceProtocol.MaintenanceRecordItem> mMaintenanceRecordList = new ArrayList<>();
    private MaintenanceProtocol.MaintenanceSummary mMaintenanceSummary;
    private double recentRoadHaul;
    private String level;
    private String mMaintenanceUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_saas_maintenance_record);
        // initView must run before initData, because initData pushes items into
        // maintenanceRecordAdapter, which only exists after initView has created it.
        initView();
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without any extras, a toast is shown and the page closes.
        if (bundle == null) {
            ToastUtil.show("获取数据异常");
            finish();
            return;
        }
        // Both required keys are checked for presence before any cast, so a missing summary or
        // list closes the page with its own toast instead of continuing.
        if (bundle.get(KEY_MAINTENANCE_RECORD_SUMMARY) == null) {
            ToastUtil.show("保养记录汇总数据异常");
            finish();
            return;
        }
        if (bundle.get(KEY_MAINTENANCE_RECORD_LIST) == null) {
            ToastUtil.show("保养记录维修项异常");
            finish();
            return;
        }
        this.level = getIntent().getStringExtra("level");
        // A missing mileage reads as 0, which leaves the mileage label untouched in
        // dealWithSummaryData.
        this.recentRoadHaul = bundle.getDouble("recentRoadHaul", 0d);
        mMaintenanceSummary = (MaintenanceProtocol.MaintenanceSummary) bundle.getSerializable(KEY_MAINTENANCE_RECORD_SUMMARY);
        ArrayList<MaintenanceProtocol.MaintenanceRecordItem> list = (ArrayList<MaintenanceProtocol.MaintenanceRecordItem>) bundle.getSerializable(KEY_MAINTENANCE_RECORD_LIST);
        // A null or empty list leaves the adapter with no items rather than failing.
        if (list != null && !list.isEmpty()) {
            mMaintenanceRecordList.addAll(list);
            maintenanceRecordAdapter.setItems(mMaintenanceRecordList);
            maintenanceRecordAdapter.notifyDataSetChanged();
        }
        // May be null; the right title button checks for that before opening the page.
        mMaintenanceUrl = bundle.getString("web_url");
        dealWithSummaryData();
    }

    /**
     * 处理汇总数据
     */
    private void dealWithSummaryData() {
        // A summary key whose value is not a Serializable of the expected type can still leave
        // this null, so the page closes here as well.
        if (mMaintenanceSummary == null) {
            ToastUtil.show("保养记录汇总数据异常");
            finish();
            return;
        }
        if (!TextUtils.isEmpty(level)) {
            mBinding.tvRisk.setText("调表风险：" + level);
        }
        // The value is multiplied by 10000 and truncated toward zero, so 1.25 shows as "12500km"
        // and 1.23456 shows as "12345km".
        if (recentRoadHaul > 0) {
            mBinding.tvMaintenanceRecordSummaryRecentHaul.setText("最近到店里程：" + (int) (recentRoadHaul * 10000) + "km");
        }
    }

    private void initView() {
        // Opens the web record page only when a URL came with the extras; otherwise it only shows
        // a toast.
        mBinding.titleBar.setRightOnclickListener(v -> {
            if (TextUtils.isEmpty(mMaintenanceUrl)) {
                ToastUtil.show("保养记录地址异常");
                return;
            }
            RouteManager.getInstance().startH5Activity(mMaintenanceUrl, "保养记录");
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        maintenanceRecordAdapter = new MaintenanceRecordAdapter(this);
        mBinding.rvMaintenanceRecordList.setLayoutManager(manager);
        mBinding.rvMaintenanceRecordList.setAdapter(maintenanceRecordAdapter);
        mBinding.rvMaintenanceRecordList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.titleBar.setLeftOnClickListener(v -> finish());
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
