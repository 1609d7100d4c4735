/*
 * Shows up to four side-by-side lists that let the user drill down a tree of DetectResultItem
 * objects, one level per column, and reports the chosen path. The first column is filled from
 * outside; tapping an item marks it selected, clears the columns to its right, and either loads
 * its children into the next column or, for a leaf, fires the add-tag callback. Selection lives as
 * a flag on the items themselves, so each adapter clears flags before a new choice and
 * getSelectedMark reads them back column by column. setDetectResultList rebuilds the same state
 * from a PointData chain, and taps are ignored unless isAddMode is set.
 */
package com.torsavex.wuxian.saas.openplatform.camera;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.camera.view.LabelBadView;
import com.torsavex.wuxian.saas.report.model.base.PointData;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OpenMarkView extends FrameLayout {
    private FrameLayout rlLeftSpace;
    private LinearLayout llTagListContainer;
    private RecyclerView rv1;
    private RecyclerView rv2;
    private RecyclerView rv3;
    private RecyclerView rv4;
    private TextView tvTitle;
    private LinearLayout llCancelTag;
    /**
     * When false, every item tap in any column only shows a toast and changes nothing, so the
     * caller must set this before the lists can be edited.
     */
    public boolean isAddMode;
    private View.OnClickListener onCancelTagListener;
    private View.OnClickListener onAddTagListener;
    /**
     * Only stored and returned for the caller; nothing in this view reads it.
     */
    private LabelBadView targetBadView;

    private MarkListAdapter adapter1;
    private MarkListAdapter adapter2;
    private MarkListAdapter adapter3;
    private MarkListAdapter adapter4;
    private View.OnClickListener onSpaceListener;

    /**
     * Needs initData and initView to have run first, because every listener here is attached to an
     * adapter or a view those methods create.
     */
    private void initListener() {
        // Column 1 handler: on success it leaves only the tapped item selected and hides columns 2
        // to 4 before deciding whether to show column 2 again.
        adapter1.setOnMarkViewItemListener((v, pos, item) -> {


            if (!isAddMode) {
                ToastUtil.show("如需修改此项，请删除后重新添加");
                return;
            }

            if (!item.canSelect) {
                ToastUtil.show("该结果不可选，请根据实际情况点选其他结果");
                return;
            }

            // Selection is a flag on each DetectResultItem, so the old flags in columns 2 to 4
            // are cleared before column 2's list is replaced. Those items may be shown again later
            // and would otherwise still appear selected.
            adapter1.resetSelected();
            item.setSelected(true);
            adapter1.notifyDataSetChanged();

            rv2.setVisibility(INVISIBLE);
            rv3.setVisibility(INVISIBLE);
            rv4.setVisibility(INVISIBLE);

            // An item with children opens column 2 with them; an item with a null or empty child
            // list counts as a leaf and ends the path here.
            if (item.getResultItems() != null && !item.getResultItems().isEmpty()) {
                adapter2.resetSelected();
                adapter3.resetSelected();
                adapter4.resetSelected();
                adapter2.addDataList(item.getResultItems());

                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                adapter4.notifyDataSetChanged();

                rv2.setVisibility(VISIBLE);
            } else {
                adapter2.resetSelected();
                adapter3.resetSelected();
                adapter4.resetSelected();

                if (onAddTagListener != null) {
                    onAddTagListener.onClick(v);
                }

            }
        });

        // Column 2 handler; it refuses the tap when nothing is selected in column 1, since the
        // chosen path would then have a gap.
        adapter2.setOnMarkViewItemListener((v, pos, item) -> {

            if (!isAddMode) {
                ToastUtil.show("如需修改此项，请删除后重新添加");
                return;
            }

            if (adapter1.getSelectedItem() == null) {
                ToastUtil.show("请先选择上一级");
                return;
            }
            // Columns 3 and 4 are cleared as well, because a new choice here makes any deeper
            // choice belong to a different branch.
            adapter2.resetSelected();
            adapter3.resetSelected();
            adapter4.resetSelected();
            rv4.setVisibility(INVISIBLE);
            item.setSelected(true);
            adapter2.notifyDataSetChanged();


            // Column 3 is shown only for an item with children and hidden otherwise, so a stale
            // list from an earlier branch never stays on screen.
            if (item.getResultItems() != null && !item.getResultItems().isEmpty()) {
                adapter3.addDataList(item.getResultItems());

                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                adapter4.notifyDataSetChanged();
                rv3.setVisibility(VISIBLE);
            } else {
                rv3.setVisibility(INVISIBLE);

                if (onAddTagListener != null) {
                    onAddTagListener.onClick(v);
                }

            }
        });

        // Column 3 handler, requiring selections in both columns 1 and 2 before it acts.
        adapter3.setOnMarkViewItemListener((v, pos, item) -> {

            if (!isAddMode) {
                ToastUtil.show("如需修改此项，请删除后重新添加");
                return;
            }

            DetectResultItem selectedItem1 = adapter1.getSelectedItem();
            DetectResultItem selectedItem2 = adapter2.getSelectedItem();
            if (selectedItem1 == null || selectedItem2 == null) {
                ToastUtil.show("请先选择上一级");
                return;
            }

            adapter3.resetSelected();
            adapter4.resetSelected();
            item.setSelected(true);
            adapter3.notifyDataSetChanged();


            if (item.getResultItems() != null && !item.getResultItems().isEmpty()) {
                adapter4.addDataList(item.getResultItems());
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                adapter4.notifyDataSetChanged();
                rv4.setVisibility(VISIBLE);
            } else {
                rv4.setVisibility(INVISIBLE);

                if (onAddTagListener != null) {
                    onAddTagListener.onClick(v);
                }

            }
        });

        // Column 4 is the deepest level, so every valid tap here completes the path and calls the
        // add-tag callback without looking for children.
        adapter4.setOnMarkViewItemListener((v, pos, item) -> {

            if (!isAddMode) {
                ToastUtil.show("如需修改此项，请删除后重新添加");
                return;
            }


            DetectResultItem selectedItem1 = adapter1.getSelectedItem();
            DetectResultItem selectedItem2 = adapter2.getSelectedItem();
            DetectResultItem selectedItem3 = adapter3.getSelectedItem();
            if (selectedItem1 == null || selectedItem2 == null || selectedItem3 == null) {
                ToastUtil.show("请先选择上一级");
                return;
            }

            adapter4.resetSelected();
            item.setSelected(true);
            adapter4.notifyDataSetChanged();

            if (onAddTagListener != null) {
                onAddTagListener.onClick(v);
            }
        });

        // Cancel clears every selection before hiding, so the next opening starts with no path
        // chosen.
        llCancelTag.setOnClickListener(v -> {
            adapter1.resetSelected();
            adapter2.resetSelected();
            adapter3.resetSelected();
            adapter4.resetSelected();
            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
            adapter4.notifyDataSetChanged();
            setVisibility(GONE);

            if (onCancelTagListener != null) {
                onCancelTagListener.onClick(v);
            }
        });

        // Tapping the empty area only hides the view; unlike cancel it keeps the current
        // selections, so reopening shows the same path.
        rlLeftSpace.setOnClickListener(v->{
            setVisibility(GONE);

            if (onSpaceListener != null) {
                onSpaceListener.onClick(v);
            }
        });
    }

    /**
     * The adapters must exist before initView, which attaches them to the RecyclerViews.
     */
    private void initData() {
        adapter1 = new MarkListAdapter();
        adapter4 = new MarkListAdapter();
        adapter2 = new MarkListAdapter();
        adapter3 = new MarkListAdapter();

    }

    private void initView() {


        rlLeftSpace = findViewById(R.id.rlLeftSpace);
        llTagListContainer = findViewById(R.id.llTagListContainer);
        rv1 = findViewById(R.id.recyclerView1);
        rv2 = findViewById(R.id.recyclerView2);
        rv3 = findViewById(R.id.recyclerView3);
        rv4 = findViewById(R.id.recyclerView4);
        tvTitle = findViewById(R.id.tvAddTag);
        llCancelTag = findViewById(R.id.llCancelTag);
        // Each RecyclerView gets its own LayoutManager, as one manager cannot be shared between
        // RecyclerViews.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext());
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(getContext());
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        rv1.setLayoutManager(layoutManager1);
        rv2.setLayoutManager(layoutManager2);
        rv3.setLayoutManager(layoutManager3);
        rv4.setLayoutManager(layoutManager4);

        rv1.setAdapter(adapter1);
        rv2.setAdapter(adapter2);
        rv3.setAdapter(adapter3);
        rv4.setAdapter(adapter4);

        // Only column 1 starts visible; INVISIBLE rather than GONE keeps the empty columns' space
        // in the layout.
        rv2.setVisibility(INVISIBLE);
        rv3.setVisibility(INVISIBLE);
        rv4.setVisibility(INVISIBLE);
    }

    public OpenMarkView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Order matters: inflating first makes findViewById work, initData creates the adapters that
     * initView attaches, and initListener needs both.
     */
    public OpenMarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_open_mark_view_layout, this);

        initData();

        initView();

        initListener();
    }

    /**
     * A null or empty title is ignored, so the previous text stays.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }

        tvTitle.setText(title);
    }

    /**
     * Replaces column 1's contents; a null list leaves the old contents in place because
     * addDataList returns early.
     */
    public void addDetectResultItemList(List<DetectResultItem> list) {
        adapter1.addDataList(list);
        adapter1.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller alter what column
     * 1 shows.
     */
    public List<DetectResultItem> getDetectResultItemList() {
        return adapter1.dataList;
    }

    /**
     * True when SaasUtil reports column 1's list as not empty, meaning there is something to
     * choose from.
     */
    public boolean canShow() {

        return SaasUtil.isNotEmpty(adapter1.dataList);
    }

    /**
     * Builds the path from the outermost column inward: with no column 1 selection the result is
     * empty, and with column 1 selected but not column 2 it is just that one item. Items from
     * columns 3 and 4 are each added when present.
     */
    public List<DetectResultItem> getSelectedMark() {

        List<DetectResultItem> result = new ArrayList<>();
        DetectResultItem item1 = adapter1.getSelectedItem();
        DetectResultItem item2 = adapter2.getSelectedItem();
        DetectResultItem item3 = adapter3.getSelectedItem();
        DetectResultItem item4 = adapter4.getSelectedItem();
        if (item1 == null) {
            return result;
        }
        result.add(item1);

        if (item2 == null) {
            return result;
        }
        result.add(item2);

        if (item3 != null) {
            result.add(item3);
        }

        if (item4 != null) {
            result.add(item4);
        }

        return result;
    }

    public interface OnMarkViewItemClickListener {
        void onMarkViewItemClick(View v, int position, DetectResultItem item);
    }

    /**
     * Adapter for one column; the selection state it reads and writes is the selected flag stored
     * on each DetectResultItem.
     */
    public class MarkListAdapter extends RecyclerView.Adapter<MarkListAdapter.MarkHolder> {
        private List<DetectResultItem> dataList = new ArrayList<>();

        private OnMarkViewItemClickListener listener;

        /**
         * Only clears the flags; callers must call notifyDataSetChanged for the rows to redraw.
         */
        private void resetSelected() {

            for (DetectResultItem item : dataList) {
                item.setSelected(false);
            }
        }

        /**
         * Copies the given items into the adapter's own list rather than keeping the caller's
         * list; null leaves the current contents unchanged.
         */
        public void addDataList(List<DetectResultItem> list) {
            if (list == null) {
                return;
            }
            dataList.clear();
            dataList.addAll(list);
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }


        /**
         * Every branch sets the background, text colour and arrow, because recycled holders would
         * otherwise keep the look of the row they showed before.
         */
        @Override
        public void onBindViewHolder(@NonNull MarkHolder holder, int position) {

            DetectResultItem item = dataList.get(position);

            holder.tvName.setText(item.getResultName());

            if (item.isSelected()) {
                holder.llMarkItemView.setBackgroundColor(Color.parseColor("#2B2B2B"));
                holder.tvName.setTextColor(Color.parseColor("#00AE78"));

                // The arrow appears only on items that have children, marking rows that open
                // another column.
                if (!SaasUtil.isEmpty(item.getResultItems())) {
                    holder.ivArrow.setBackgroundResource(R.drawable.right_green);
                } else {
                    holder.ivArrow.setBackground(null);
                }


            } else {
                holder.llMarkItemView.setBackgroundColor(Color.parseColor("#000000"));
                holder.tvName.setTextColor(Color.parseColor("#ffffff"));

                if (!SaasUtil.isEmpty(item.getResultItems())) {
                    holder.ivArrow.setBackgroundResource(R.drawable.right_white);
                } else {
                    holder.ivArrow.setBackground(null);
                }
            }

        }

        @NonNull
        @Override
        public MarkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_mark_list_view_layout, parent, false);

            return new MarkHolder(view);
        }

        /**
         * Returns the first flagged item in list order, or null when none is flagged.
         */
        public DetectResultItem getSelectedItem() {

            for (DetectResultItem item : dataList) {
                if (item.isSelected()) {
                    return item;
                }
            }

            return null;
        }

        public void setOnMarkViewItemListener(OnMarkViewItemClickListener listener) {
            this.listener = listener;
        }

        /**
         * Flags every item whose result id equals the given id, so two items with the same id
         * would both be flagged while getSelectedItem returns only the first. It does not clear
         * earlier flags; callers reset first.
         */
        public void setSelectedDetectItem(Integer id) {
            if (id == null) {
                return;
            }

            for (DetectResultItem detectResultItem : dataList) {
                if (detectResultItem.getResultId().equals(id)) {
                    detectResultItem.setSelected(true);
                }
            }

            notifyDataSetChanged();

        }

        /**
         * Holds one row's views; the click handler reads the adapter's current list at tap time
         * instead of an item captured at bind time.
         */
        public class MarkHolder extends RecyclerView.ViewHolder {

            LinearLayout llMarkItemView;
            TextView tvName;
            ImageView ivArrow;

            public MarkHolder(@NonNull View itemView) {
                super(itemView);

                llMarkItemView = itemView.findViewById(R.id.rlMarkItemView);
                tvName = itemView.findViewById(R.id.tvName);
                ivArrow = itemView.findViewById(R.id.ivArrow);


                itemView.setOnClickListener(v -> {

                    // The position can be -1 while the adapter is updating, so the bounds check
                    // below drops such taps.
                    int position = this.getAbsoluteAdapterPosition();

                    if (position < 0 || position >= dataList.size()) {
                        return;
                    }

                    DetectResultItem item = ((List<DetectResultItem>) dataList).get(position);

                    if (MarkListAdapter.this.listener != null) {
                        MarkListAdapter.this.listener.onMarkViewItemClick(v, this.getAbsoluteAdapterPosition(), item);
                    }
                });

            }
        }
    }

    /**
     * Restores a saved path from a PointData chain, one link per column: each link's id selects an
     * item, and its children fill the next column. Example: a chain of two links selects an item
     * in column 1 and one of its children in column 2, then hides columns 3 and 4.
     */
    public void setDetectResultList(PointData points) {

        if (points != null) {
            adapter1.resetSelected();
            adapter1.setSelectedDetectItem(points.getId());
            points = points.getNext();
        }

        if (points != null) {
            // The next column's list comes from the item just selected, so a link's id must match
            // an item in the column before it.
            adapter2.addDataList(adapter1.getSelectedItem().getResultItems());
            // Clearing flags after the list is loaded removes any that the child items kept from
            // an earlier selection.
            adapter2.resetSelected();
            rv2.setVisibility(VISIBLE);
            adapter2.setSelectedDetectItem(points.getId());
            points = points.getNext();
        } else {
            adapter2.resetSelected();
            rv2.setVisibility(INVISIBLE);
            rv3.setVisibility(INVISIBLE);
        }

        if (points != null) {
            adapter3.addDataList(adapter2.getSelectedItem().getResultItems());
            adapter3.resetSelected();
            rv3.setVisibility(VISIBLE);
            adapter3.setSelectedDetectItem(points.getId());
            points = points.getNext();
        } else {
            adapter3.resetSelected();
            rv3.setVisibility(INVISIBLE);
        }

        if (points != null) {
            adapter4.addDataList(adapter3.getSelectedItem().getResultItems());
            adapter4.resetSelected();
            rv4.setVisibility(VISIBLE);
            adapter4.setSelectedDetectItem(points.getId());
        } else {
            adapter4.resetSelected();
            rv4.setVisibility(INVISIBLE);
        }

    }

    public void setTargetBadView(LabelBadView badView) {
        this.targetBadView = badView;
    }

    public LabelBadView getTargetBadView() {
        return targetBadView;
    }

    public void setOnAddTagListener(OnClickListener listener) {
        this.onAddTagListener = listener;
    }

    public void setOnCancelTagListener(OnClickListener listener) {
        this.onCancelTagListener = listener;
    }

    /**
     * Clears every selection and hides columns 2 to 4 while leaving all lists and column 1 as they
     * are, so the view returns to its first-level state.
     */
    public void resetSelectData() {

        if (adapter1 != null) {
            adapter1.resetSelected();
            adapter1.notifyDataSetChanged();
        }

        if (adapter2 != null) {
            adapter2.resetSelected();
            adapter2.notifyDataSetChanged();
        }

        if (rv2 != null) {
            rv2.setVisibility(INVISIBLE);
        }


        if (adapter3 != null) {
            adapter3.resetSelected();
            adapter3.notifyDataSetChanged();
        }


        if (rv3 != null) {
            rv3.setVisibility(INVISIBLE);
        }

        if (adapter4 != null) {
            adapter4.resetSelected();
            adapter4.notifyDataSetChanged();
        }


        if (rv4 != null) {
            rv4.setVisibility(INVISIBLE);
        }
    }

    /**
     * Called after the view hides itself when the empty area is tapped.
     */
    public void setOnSpaceListener(View.OnClickListener listener) {
        this.onSpaceListener = listener;
    }
}
