/*
 * Adapter for the overview's module list: each row shows a work order's name, status text,
 * progress bar and a button whose label and colour follow the status. setData replaces the list
 * and refills two maps keyed by workCode with each order's state and its ReportManager progress,
 * and each bind refreshes the row's entries. Those maps drive allModuleFinished, which the
 * activity uses to enable its confirm button. They also drive finishBasicInfo, which locks every
 * row other than basic info until basic info reaches 100% or COMPLETE.
 */
package com.torsavex.wuxian.saas.openplatform.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BindingViewHolder;
import com.torsavex.wuxian.saas.business.overview.listener.OnModuleClickedListener;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrder;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderCode;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderStatus;
import com.torsavex.wuxian.saas.databinding.LayoutOpenOverviewItemBinding;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 检测工单概览列表的适配器
 *
 */
public class OpenOverviewAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * The status and process maps are keyed by workCode. setData refills them for every order, and
     * onBindViewHolder updates the entry of each row it binds.
     */
    private final List<WorkOrder> workOrders;

    /**
     * Maps each workCode to the order's raw workState string.
     */
    private final Map<String, String> status;

    /**
     * Maps each workCode to its progress percentage from ReportManager.
     */
    private final Map<String, Integer> process;

    private final Context context;

    private OnModuleClickedListener onModuleClickedListener;

    public OpenOverviewAdapter(Context context) {
        this.context = context;
        this.workOrders = new ArrayList<>();
        this.process = new HashMap<>();
        this.status = new HashMap<>();
    }


    /**
     * A missing entry counts as unfinished. Example: progress 60 with status REJECT gives false,
     * while progress 60 with status COMPLETE gives true.
     */
    private boolean finishBasicInfo() {
        Integer integer = process.get(WorkOrderCode.BASIC_INFO.getName());
        String codeStatus = status.get(WorkOrderCode.BASIC_INFO.getName());
        return (integer != null && integer == 100) || WorkOrderStatus.COMPLETE.getName().equals(codeStatus);
    }

    private void refreshUiByStatus(WorkOrderStatus status, LayoutOpenOverviewItemBinding binding) {
        // The button is enabled for every status here. onBindViewHolder may disable it afterwards
        // for locked rows.
        binding.tvConfirm.setEnabled(true);
        switch (status) {
            // COMPLETE and AUDITING share the green state text and the view label. REJECT uses red
            // with the edit label, and every other status hides the state text and shows the
            // fill-in label.
            case COMPLETE:
            case AUDITING:
                binding.tvState.setTextColor(Color.parseColor("#03A06F"));
                binding.tvState.setVisibility(View.VISIBLE);
                binding.tvConfirm.setText("查看");
                break;
            case REJECT:
                binding.tvState.setTextColor(Color.parseColor("#FF4D18"));
                binding.tvState.setVisibility(View.VISIBLE);
                binding.tvConfirm.setText("编辑信息");
                break;
            default:
                binding.tvConfirm.setText("填写信息");
                binding.tvState.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * False when there are no modules. Otherwise every recorded module needs progress 100 or
     * COMPLETE status, for example 80% with status COMPLETE passes.
     */
    public boolean allModuleFinished() {
        // With no modules recorded this returns false, so an empty list never enables the
        // activity's confirm button through this check.
        if (SaasUtil.isEmpty(process)) {
            return false;
        }
        Set<String> keys = process.keySet();
        for (String key : keys) {
            // Never null, since every value is stored from the module progress in setData and onBindViewHolder.
            int progress = process.get(key);
            String codeStatus = status.get(key);
            if (progress < 100 && !WorkOrderStatus.COMPLETE.getName().equals(codeStatus)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return workOrders.size();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_open_overview_item, parent, false);
        return new BindingViewHolder(root);
    }

    /**
     * Returns true as soon as any order's externalUrl equals "native". A null or empty list
     * returns false.
     */
    public boolean isCheckCar() {
        if (SaasUtil.isEmpty(workOrders)) {
            return false;
        }
        for (WorkOrder order : workOrders) {
            if ("native".equals(order.externalUrl)) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<WorkOrder> orders) {
        workOrders.clear();
        process.clear();
        status.clear();
        if (orders != null) {
            workOrders.addAll(orders);
            for (WorkOrder order : orders) {
                if (order != null) {
                    status.put(order.workCode, order.workState);
                    process.put(order.workCode, ReportManager.getInstance().getModuleProcess(WorkOrderCode.getWorkOrderCode(order.workCode)));
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setOnModuleClickedListener(OnModuleClickedListener onModuleClickedListener) {
        this.onModuleClickedListener = onModuleClickedListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        LayoutOpenOverviewItemBinding binding = (LayoutOpenOverviewItemBinding) holder.getBinding();
        WorkOrder order = workOrders.get(position);
        // Rows with a null order or binding keep whatever the recycled holder showed before.
        if (binding == null || order == null) {
            return;
        }
        // Stores each bound order's reject content in ReportManager under its workCode.
        ReportManager.getInstance().saveModuleRefuseReason(order.workCode, order.rejectContent);
        binding.setItemTitle(order.workName);
        WorkOrderStatus stat = WorkOrderStatus.getWorkOrderStatus(order.workState);
        binding.setStatus(stat.getTitle());
        refreshUiByStatus(stat, binding);
        // Set on every bind because holders are recycled. The locked branch below clears it again.
        binding.tvConfirm.setOnClickListener(view -> {
            if (onModuleClickedListener != null) {
                onModuleClickedListener.onModuleClicked(view, order);
            }
        });
        // Read fresh on each bind, so it can differ from the value taken in setData. It is written
        // back into the maps below.
        int progressInt = ReportManager.getInstance().getModuleProcess(WorkOrderCode.getWorkOrderCode(order.workCode));//获取每个模块的进度
        binding.progress.setProgress(progressInt);
        status.put(order.workCode, order.workState);
        process.put(order.workCode, progressInt);
        // Example: a progress of 75 shows as "材料完善度 75%".
        binding.setProgressTitle("材料完善度 " + progressInt + "%");
        // Whether other rows are locked depends on the basic-info entry recorded in setData or by
        // its own bind.
        if (!finishBasicInfo()
                && !order.workCode.equals(WorkOrderCode.BASIC_INFO.getName())) {
            //如果基础信息的没有完善，其余的模块按钮都得禁用，不能进行编辑
            binding.tvConfirm.setEnabled(false);
            binding.tvConfirm.setOnClickListener(null);
        }
        // Applies the binding changes now, rather than waiting for the next frame.
        binding.executePendingBindings();
    }
}
