/*
 * Lists the project groups of one part as tabs, with the selected tab held in the
 * NavigationController singleton. Each bind asks the controller whether the group is the selected
 * tab and highlights the row. A tap makes the group the current tab, then passes its position and
 * the group to the listener. A tap does not notify this adapter, so other rows keep their
 * highlight until the adapter is notified.
 */
package com.torsavex.wuxian.saas.widget.popup.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BindingViewHolder;
import com.torsavex.wuxian.saas.databinding.LayoutNavigationParamsBinding;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectGroup;
import com.torsavex.wuxian.saas.widget.popup.NavigationController;
import com.torsavex.wuxian.saas.widget.popup.listener.OnNavigationItemClicked;

import java.util.ArrayList;
import java.util.List;

public class NavigationParamsAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private final Context context;
    private final List<DetectProjectGroup> data;
    private OnNavigationItemClicked onNavigationItemClicked;

    public NavigationParamsAdapter(Context context){
        this.context = context;
        data = new ArrayList<>();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<DetectProjectGroup> data) {
        // Null input clears the tabs; the caller's items are copied, so later changes to that list
        // don't show until setData is called again.
        this.data.clear();
        if (data != null){
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnNavigationItemClicked(OnNavigationItemClicked onNavigationItemClicked) {
        this.onNavigationItemClicked = onNavigationItemClicked;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    @NonNull
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_navigation_params, viewGroup, false);
        BindingViewHolder holder = new BindingViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // This local shadows the field; from here on data is the single group for this row.
        DetectProjectGroup data = this.data.get(position);
        LayoutNavigationParamsBinding binding = (LayoutNavigationParamsBinding) holder.getBinding();
        if (data == null || binding == null) {
            return;
        }
        binding.setParamName(data.getName());
        binding.tvParamsName.setSelected(NavigationController.getInstance().isSelectedTab(data));
        // The controller is updated before the listener runs, so the listener can already read the
        // new tab from it; position is the one bound to this row.
        binding.tvParamsName.setOnClickListener(view -> {
            NavigationController.getInstance().setCurrentTab(data);
            if (onNavigationItemClicked != null){
                onNavigationItemClicked.onItemSelected(position, data);
            }
        });
        // Applies the name now so a recycled row does not briefly show the previous group's name.
        binding.executePendingBindings();
    }
}
