/*
 * RecyclerView adapter that shows one row per work order on the overview screen: title, status
 * styling, a progress bar fed by ReportManager's module progress, and a click callback. Binding
 * each row also records that order's state and progress in the process and status maps, which
 * finishBasicInfo() and allModuleFinished() read later. When the SDK params allow modifying and
 * basic info is not finished, every other row is grayed out and made unclickable. setData()
 * replaces the orders and clears both maps, which refill only as rows are bound.
 */
package com.torsavex.wuxian.saas.business.overview.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BindingViewHolder;
import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.overview.listener.OnModuleClickedListener;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrder;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderCode;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderStatus;
import com.torsavex.wuxian.saas.databinding.LayoutOverviewItemBinding;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DataConfig;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OverviewAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private final List<WorkOrder> workOrders;
    private final Context context;
    private OnModuleClickedListener onModuleClickedListener;
    /**
     * Progress percent keyed by workCode. A code appears here only after its row has been bound
     * since the last setData().
     */
    private final Map<String, Integer> process;
    /**
     * Raw workState keyed by workCode, filled alongside process on each bind.
     */
    private final Map<String, String> status;
    /**
     * Brand id checked against DataConfig to decide whether the CAR_PHOTO row shows its tip.
     * Callers set it directly.
     */
    public String carBrandId = "";

    public OverviewAdapter(Context context) {
        this.context = context;
        workOrders = new ArrayList<>();
        process = new HashMap<>();
        status = new HashMap<>();
    }

    // 设置状态样式
    private void refreshUiByStatus(WorkOrder workOrder, WorkOrderStatus status, LayoutOverviewItemBinding binding) {
        // A non-empty remark overrides the state styling and shows the remark as status text. It
        // returns after the title and percent colors are set.
        binding.tvItemTitle.setTextColor(Color.parseColor("#1E2225"));
        binding.tvPercent.setTextColor(Color.parseColor("#757F89"));
        if (!TextUtils.isEmpty(workOrder.remarks)) {
            binding.tvState.setTextColor(Color.parseColor("#FE663F"));
            binding.ivState.setVisibility(View.VISIBLE);
            binding.ivState.setImageResource(R.drawable.ic_warning_red);
            binding.ivGo.setVisibility(View.VISIBLE);
            binding.setStatus(workOrder.remarks);
            return;
        }
        // Only REJECT, like the remark case above, keeps the arrow visible. COMPLETE and AUDITING
        // hide both icons, and any unlisted state falls to the gray warning.
        switch (status) {
            case COMPLETE:
                // 已完成
                binding.tvState.setTextColor(Color.parseColor("#00AE78"));
                binding.ivState.setVisibility(View.GONE);
                binding.ivGo.setVisibility(View.GONE);
                break;
            case REJECT:
                // 驳回
                binding.tvState.setTextColor(Color.parseColor("#FE663F"));
                binding.ivState.setVisibility(View.VISIBLE);
                binding.ivState.setImageResource(R.drawable.ic_warning_red);
                binding.ivGo.setVisibility(View.VISIBLE);
                break;
            case AUDITING:
                // 审核中
                binding.tvState.setTextColor(Color.parseColor("#FF9600"));
                binding.ivState.setVisibility(View.GONE);
                binding.ivGo.setVisibility(View.GONE);
                break;
            default:
                // 其他状态
                binding.tvState.setTextColor(Color.parseColor("#98A4AE"));
                binding.ivState.setVisibility(View.VISIBLE);
                binding.ivState.setImageResource(R.drawable.ic_warning_gray);
                binding.ivGo.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Without SDK params, modifying is treated as not allowed, which also disables the graying in
     * onBindViewHolder.
     */
    private boolean canModify() {
        SaasParams params = SaasSDK.getInstance().getSaasParams();
        if (params != null) {
            return params.canModify();
        }
        return false;
    }

    private boolean finishBasicInfo() {
        // Reads the maps, so this returns false until the BASIC_INFO row has been bound after
        // setData(). The comparison value == 100 unboxes the Integer only after the null check.
        Integer value = process.get(WorkOrderCode.BASIC_INFO.getName());
        String state = status.get(WorkOrderCode.BASIC_INFO.getName());
        return (value != null && value == 100) || (WorkOrderStatus.COMPLETE.getName().equals(state));
    }

    /**
     * 是否所有模块都已完成
     */
    public boolean allModuleFinished() {
        // 每个模块进度达到100%或状态为已完成
        if (SaasUtil.isEmpty(process)) {
            // An empty process map means no row has been bound yet, so this gives false instead of
            // a vacuous true for an empty list.
            return false;
        }
        for (WorkOrder workOrder : workOrders) {
            if (workOrder == null) continue;
            // Progress is read fresh from ReportManager here, not from the process map. A module
            // passes with 100% or with a COMPLETE state, so one at 80% that is COMPLETE still
            // passes.
            int p = ReportManager.getInstance().getModuleProcess(WorkOrderCode.getWorkOrderCode(workOrder.workCode));
            if (p < 100 && !WorkOrderStatus.COMPLETE.getName().equals(workOrder.workState)) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_overview_item, parent, false);
        return new BindingViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        LayoutOverviewItemBinding binding = (LayoutOverviewItemBinding) holder.getBinding();
        WorkOrder workOrder = workOrders.get(position);
        if (binding == null || workOrder == null) return;

        boolean isCarPhoto = "CAR_PHOTO".equals(workOrder.workCode);
        // 车辆照片需要拍摄提示
        if (isCarPhoto) {
            binding.tvTips.setVisibility(DataConfig.isTipBrand(carBrandId) ? View.VISIBLE : View.GONE);
        } else {
            binding.tvTips.setVisibility(View.GONE);
        }

        // Each bind stores this order's reject content under its workCode in ReportManager.
        ReportManager.getInstance().saveModuleRefuseReason(workOrder.workCode, workOrder.rejectContent);
        binding.setItemTitle(workOrder.workName);
        WorkOrderStatus workOrderStatus = WorkOrderStatus.getWorkOrderStatus(workOrder.workState);
        // The status title is set before refreshUiByStatus, which replaces it with the remark when
        // one exists.
        binding.setStatus(workOrderStatus.getTitle());
        refreshUiByStatus(workOrder, workOrderStatus, binding);
        // 前进事件
        binding.getRoot().setOnClickListener(v -> {
            if (onModuleClickedListener != null) {
                onModuleClickedListener.onModuleClicked(v, workOrder);
            }
        });
        WorkOrderCode code = WorkOrderCode.getWorkOrderCode(workOrder.workCode);
        int p = ReportManager.getInstance().getModuleProcess(code);
        binding.progress.setProgress(p);
        // Recording state and progress here is what finishBasicInfo() and allModuleFinished()
        // later see.
        status.put(workOrder.workCode, workOrder.workState);
        process.put(workOrder.workCode, p);
        binding.setProgressTitle("材料完善度 " + p + "%");
        // 基本信息未完成时，其他模块置灰
        boolean canModify = canModify();
        // Runs after the click listener is set, so clearing the listener takes effect. The
        // progress title keeps the real percent while the bar drops to 0. Example: canModify is
        // true and basic info is at 60% and not COMPLETE, so the CAR_PHOTO row is grayed.
        if (canModify && !finishBasicInfo() && !workOrder.workCode.equals(WorkOrderCode.BASIC_INFO.getName())) {
            // 屏蔽事件
            binding.tvItemTitle.setTextColor(Color.parseColor("#BEC5CF"));
            binding.progress.setProgress(0);
            binding.tvState.setTextColor(Color.parseColor("#BEC5CF"));
            binding.tvPercent.setTextColor(Color.parseColor("#BEC5CF"));
            binding.ivState.setImageResource(R.drawable.ic_warning_gray);
            binding.ivGo.setImageResource(R.drawable.ic_go_gray);
            binding.getRoot().setOnClickListener(null);
        }
        // Applies the binding variables now instead of on the next frame, so a recycled row shows
        // this order at once.
        binding.executePendingBindings();
    }

    public boolean isCheckCar() {
        if (SaasUtil.isEmpty(workOrders)) {
            return false;
        }
        for (WorkOrder workOrder : workOrders) {
            // True when any order's externalUrl is exactly "native". An empty list gives false.
            if ("native".equals(workOrder.externalUrl)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return workOrders.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<WorkOrder> data) {
        // null just empties the list. process and status are cleared, so entries from earlier
        // orders do not remain.
        workOrders.clear();
        process.clear();
        status.clear();
        if (data != null) {
            workOrders.addAll(data);
        }
        // Rebinds the rows on screen, which refills process and status for the new orders.
        notifyDataSetChanged();
    }

    public void setOnModuleClickedListener(OnModuleClickedListener onModuleClickedListener) {
        this.onModuleClickedListener = onModuleClickedListener;
    }

}
