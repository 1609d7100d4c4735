/*
 * Shows one row per DetectPart and keeps the selection in the shared NavigationController
 * singleton, not in the adapter. Each bind asks the controller whether the part's id is the
 * current module, highlights the row, and reports a selected row to the listener. Tapping a row
 * that is not selected makes it the current module and rebinds every row, so the highlight moves
 * and the new row reports itself. getSelectedIndex and getSelectedTabs read the same controller
 * state to find the current part and its project groups.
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
import com.torsavex.wuxian.saas.databinding.LayoutNavigationItemBinding;
import com.torsavex.wuxian.saas.report.model.detect.DetectPart;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectGroup;
import com.torsavex.wuxian.saas.widget.popup.NavigationController;
import com.torsavex.wuxian.saas.widget.popup.listener.OnNavigationItemClicked;

import java.util.ArrayList;
import java.util.List;

public class NavigationItemAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private final Context context;
    /**
     * The adapter's own list: setData copies the caller's items into it, so later adds or removes
     * on the caller's list don't reach the adapter.
     */
    private final List<DetectPart> data;
    private OnNavigationItemClicked onNavigationItemClicked;

    public NavigationItemAdapter(Context context){
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * Returns the live internal list, so a change made through it shows only after the adapter is
     * notified.
     */
    public List<DetectPart> getData() {
        return data;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<DetectPart> data) {
        // Null input leaves the list empty, so the adapter shows no rows.
        this.data.clear();
        if (data != null) {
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

    /**
     * Example: with parts A, B, C and B current this returns 1. It also returns 0 when no part is
     * current or the list is empty, so that case looks the same as A being current.
     */
    public int getSelectedIndex(){
        for (int ind = 0; ind < data.size(); ind++){
            if (NavigationController.getInstance().isCurrentModule(data.get(ind).getId())){
                return ind;
            }
        }
        return 0;
    }

    /**
     * Returns the groups of the first part whose id is current, or a new empty list when none
     * matches.
     */
    public List<DetectProjectGroup> getSelectedTabs(){
        for (DetectPart detectPart : data) {
            if (NavigationController.getInstance().isCurrentModule(detectPart.getId())) {
                return detectPart.getProjectGroups();
            }
        }
        return new ArrayList<>();
    }

    @Override
    @NonNull
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_navigation_item, viewGroup, false);
        BindingViewHolder holder = new BindingViewHolder(view);
        return holder;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(@NonNull BindingViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DetectPart detectPart = data.get(position);
        LayoutNavigationItemBinding layoutNavigationItemBinding = (LayoutNavigationItemBinding) holder.getBinding();
        if (detectPart == null || layoutNavigationItemBinding == null) {
            return;
        }
        // Selection is read from the controller on every bind, so after setCurrentModule and
        // notifyDataSetChanged the highlight follows the controller.
        boolean selected = NavigationController.getInstance().isCurrentModule(detectPart.getId());
        // Fires with a null group on every bind of the selected row, so the listener hears of the
        // current module whenever that row is rebound, not only after a tap.
        if (selected && onNavigationItemClicked != null) {
            onNavigationItemClicked.onItemSelected(position, null);
        }
        layoutNavigationItemBinding.tvItemName.setSelected(selected);
        layoutNavigationItemBinding.setTitle(detectPart.getName());
        // selected is captured at bind time: a tap on the selected row does nothing, while a tap
        // on another row changes the module and rebinds all rows, whose binds then report the new
        // row.
        layoutNavigationItemBinding.tvItemName.setOnClickListener(view -> {
            if (!selected) {
                NavigationController.getInstance().setCurrentModule(detectPart.getId());
                notifyDataSetChanged();
            }
        });
        // Applies the title now instead of on the next frame, so a recycled row does not briefly
        // show the previous part's name.
        layoutNavigationItemBinding.executePendingBindings();
    }
}
