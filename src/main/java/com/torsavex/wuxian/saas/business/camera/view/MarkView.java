/*
 * Shows a three-level picker of detection results as three vertical lists, where choosing an entry
 * in one level fills the next level with that entry's child results. Each level is a
 * MarkListAdapter whose items carry their own selected flag, so selection lives in the
 * DetectResultItem objects and is read back by scanning each list for its first selected entry.
 * Callers load level one with addDetectResultItemList, can restore a saved path from a PointData
 * chain with setDetectResultList, and read the chosen path with getSelectedMark. Picking a leaf
 * result, cancelling or tapping the left space fires the listeners the host registered.
 */
package com.torsavex.wuxian.saas.business.camera.view;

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
import com.torsavex.wuxian.saas.report.model.base.PointData;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MarkView extends FrameLayout {

    private FrameLayout rlLeftSpace;
    private LinearLayout llCancelTag;
    private LinearLayout llTagListContainer;
    /**
     * One list per level; rv2 and rv3 start INVISIBLE and are shown only once their parent level
     * has a selected entry with children.
     */
    private RecyclerView rv1, rv2, rv3;
    private TextView tvTitle;
    private MarkListAdapter adapter1;
    private MarkListAdapter adapter2;
    private MarkListAdapter adapter3;
    /**
     * Callbacks supplied by the host; each is null-checked before use, so leaving one unset just
     * skips that notification.
     */
    private View.OnClickListener onAddTagListener;
    private View.OnClickListener onCancelTagListener;
    private View.OnClickListener onSpaceListener;
    /**
     * Held only for callers through getTargetBadView; nothing in this view reads it.
     */
    private LabelBadView targetBadView;


    public MarkView(@NonNull Context context) {
        this(context, null);
    }


    /**
     * Order matters: adapters must exist before initView attaches them, and views must be found
     * before initListener sets click listeners on llCancelTag and rlLeftSpace, otherwise those
     * calls would hit null fields.
     */
    public MarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_mark_view_layout, this);
        initData();
        initView();
        initListener();
    }


    private void initData() {
        adapter1 = new MarkListAdapter();
        adapter2 = new MarkListAdapter();
        adapter3 = new MarkListAdapter();
    }

    private void initListener() {
        // Level-one click: unselectable items only show a toast and leave the current selection
        // unchanged.
        adapter1.setOnMarkViewItemListener((itemView, position, item) -> {
            if (!item.canSelect) {
                ToastUtil.show("该结果不可选，请根据实际情况点选其他结果");
                return;
            }
            // Clearing first keeps at most one selected item per level, which getSelectedItem
            // relies on since it returns the first match.
            adapter1.resetSelected();
            item.setSelected(true);
            adapter1.notifyDataSetChanged();
            // Deeper levels are hidden on every level-one pick; level two is shown again only if
            // the new pick has children.
            rv2.setVisibility(INVISIBLE);
            rv3.setVisibility(INVISIBLE);
            // A leaf at level one ends the path, so lower selections are cleared and the host is
            // told a tag can be added.
            if (item.getResultItems() == null || item.getResultItems().isEmpty()) {
                adapter2.resetSelected();
                adapter3.resetSelected();
                if (onAddTagListener != null) {
                    onAddTagListener.onClick(itemView);
                }
            } else {
                // Flags are cleared on the lists the lower adapters still hold, before level two
                // is replaced with this item's children.
                adapter2.resetSelected();
                adapter3.resetSelected();
                adapter2.addDataList(item.getResultItems());
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                rv2.setVisibility(VISIBLE);
            }
        });

        adapter2.setOnMarkViewItemListener((itemView, position, item) -> {
            // A level-two pick is refused with a toast when level one has no selected entry.
            if (adapter1.getSelectedItem() == null) {
                ToastUtil.show("请先选择上一级");
                return;
            }
            adapter2.resetSelected();
            // Clearing level three here means a new level-two pick always starts with no
            // level-three selection.
            adapter3.resetSelected();
            item.setSelected(true);
            adapter2.notifyDataSetChanged();
            // A level-two leaf hides level three and completes the path; otherwise level three is
            // loaded with the children and shown.
            if (item.getResultItems() == null || item.getResultItems().isEmpty()) {
                rv3.setVisibility(INVISIBLE);
                if (onAddTagListener != null) {
                    onAddTagListener.onClick(itemView);
                }
            } else {
                adapter3.addDataList(item.getResultItems());
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                rv3.setVisibility(VISIBLE);
            }
        });

        // Level three has no deeper list, so any accepted pick here completes the path and
        // notifies the host.
        adapter3.setOnMarkViewItemListener((itemView, position, item) -> {
            DetectResultItem selectedItem1 = adapter1.getSelectedItem();
            DetectResultItem selectedItem2 = adapter2.getSelectedItem();
            if (selectedItem1 == null || selectedItem2 == null) {
                ToastUtil.show("请先选择上一级");
                return;
            }
            adapter3.resetSelected();
            item.setSelected(true);
            adapter3.notifyDataSetChanged();
            if (onAddTagListener != null) {
                onAddTagListener.onClick(itemView);
            }
        });


        // Cancel clears all three levels, hides the picker and then notifies the host; the lists
        // themselves keep their data.
        llCancelTag.setOnClickListener(v -> {
            adapter1.resetSelected();
            adapter2.resetSelected();
            adapter3.resetSelected();

            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();

            setVisibility(GONE);
            if (onCancelTagListener != null) {
                onCancelTagListener.onClick(v);
            }
        });


        // Tapping the left space only hides the picker; unlike cancel it keeps the current
        // selections, so reopening shows the same path.
        rlLeftSpace.setOnClickListener(v -> {
            setVisibility(GONE);
            if (onSpaceListener != null) {
                onSpaceListener.onClick(v);
            }
        });
    }


    private void initView() {
        rlLeftSpace = findViewById(R.id.rlLeftSpace);
        llTagListContainer = findViewById(R.id.llTagListContainer);
        rv1 = findViewById(R.id.recyclerView1);
        rv2 = findViewById(R.id.recyclerView2);
        rv3 = findViewById(R.id.recyclerView3);
        tvTitle = findViewById(R.id.tvAddTag);
        llCancelTag = findViewById(R.id.llCancelTag);

        // Each list gets its own layout manager because a LayoutManager can be attached to only
        // one RecyclerView.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(RecyclerView.VERTICAL);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(RecyclerView.VERTICAL);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext());
        layoutManager3.setOrientation(RecyclerView.VERTICAL);

        rv1.setLayoutManager(layoutManager1);
        rv2.setLayoutManager(layoutManager2);
        rv3.setLayoutManager(layoutManager3);

        rv1.setAdapter(adapter1);
        rv2.setAdapter(adapter2);
        rv3.setAdapter(adapter3);
        rv2.setVisibility(INVISIBLE);
        rv3.setVisibility(INVISIBLE);
    }


    /**
     * Replaces the level-one list and refreshes it; a null list keeps the current contents, and
     * levels two and three are not touched.
     */
    public void addDetectResultItemList(List<DetectResultItem> resultItemList) {
        adapter1.addDataList(resultItemList);
        adapter1.notifyDataSetChanged();
    }


    /**
     * True when level one has entries, as judged by SaasUtil.isNotEmpty.
     */
    public boolean canShow() {
        return SaasUtil.isNotEmpty(adapter1.dataList);
    }

    /**
     * Returns the adapter's own backing list, so changes made by the caller show up in level one
     * after the next refresh.
     */
    public List<DetectResultItem> getDetectResultItemList() {
        return adapter1.dataList;
    }


    /**
     * 获取缺陷描述
     */
    public List<DetectResultItem> getSelectedMark() {
        // Builds the selected path top-down and stops at the first level without a selection; for
        // example with picks at levels one and two only, the result is [item1, item2]. An empty
        // list means level one has no selection.
        List<DetectResultItem> markList = new ArrayList<>();

        DetectResultItem item1 = adapter1.getSelectedItem();
        DetectResultItem item2 = adapter2.getSelectedItem();
        DetectResultItem item3 = adapter3.getSelectedItem();
        if (item1 == null) {
            return markList;
        }
        markList.add(item1);
        if (item2 == null) {
            return markList;
        }
        markList.add(item2);

        if (item3 == null) {
            return markList;
        }
        markList.add(item3);
        return markList;
    }

    public LabelBadView getTargetBadView() {
        return targetBadView;
    }

    /**
     * Clears selection flags on all levels and hides levels two and three, leaving every list's
     * data in place; the null checks let it run even before the fields are set.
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
    }

    /**
     * 设置选中的点位
     *
     * @param pointData 点位
     */
    public void setDetectResultList(PointData pointData) {
        // Walks a PointData chain where each node's id is the result id to select at one level:
        // the first node picks in level one, its getNext() in level two, and the node after that
        // in level three.
        PointData currentPointData = pointData;
        if (currentPointData != null) {
            adapter1.resetSelected();
            adapter1.setSelectedDetectItem(currentPointData.getId());
            currentPointData = currentPointData.getNext();
        }

        // Level two is rebuilt only when the chain continues and the id matched an item in level
        // one; otherwise both lower levels are hidden.
        if (currentPointData != null && adapter1.getSelectedItem() != null) {
            // Reset before and after the reload: the first clears flags on the outgoing list, the
            // second clears flags already set on the incoming child items, so only the id from the
            // chain ends up selected.
            adapter2.resetSelected();
            adapter2.addDataList(adapter1.getSelectedItem().getResultItems());
            adapter2.resetSelected();
            rv2.setVisibility(VISIBLE);
            adapter2.setSelectedDetectItem(currentPointData.getId());
            currentPointData = currentPointData.getNext();
        } else {
            adapter2.resetSelected();
            rv2.setVisibility(INVISIBLE);
            rv3.setVisibility(INVISIBLE);
        }

        // Same step one level down, driven by whichever item the chain selected in level two.
        if (currentPointData != null && adapter2.getSelectedItem() != null) {
            adapter3.resetSelected();
            adapter3.addDataList(adapter2.getSelectedItem().getResultItems());
            adapter3.resetSelected();
            rv3.setVisibility(VISIBLE);
            adapter3.setSelectedDetectItem(currentPointData.getId());
        } else {
            adapter3.resetSelected();
            rv3.setVisibility(INVISIBLE);
        }
    }



    /**
     * Called when a pick completes a path, with the clicked row view as argument.
     */
    public void setOnAddTagListener(OnClickListener onAddTagListener) {
        this.onAddTagListener = onAddTagListener;
    }

    public void setOnCancelTagListener(OnClickListener onCancelTagListener) {
        this.onCancelTagListener = onCancelTagListener;
    }

    public void setOnSpaceListener(OnClickListener onSpaceListener) {
        this.onSpaceListener = onSpaceListener;
    }

    public void setTargetBadView(LabelBadView targetBadView) {
        this.targetBadView = targetBadView;
    }

    /**
     * A null or empty title keeps the text from the layout.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * Only delegates to the base class; hiding with GONE keeps all list data and selections.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Backs one level; it owns its dataList and exposes selection only through the items' own
     * flags.
     */
    public class MarkListAdapter extends RecyclerView.Adapter<MarkListAdapter.MarkHolder> {

        private List<DetectResultItem> dataList = new ArrayList<>();
        private OnMarkViewItemClickListener listener;


        private void resetSelected() {
            for (DetectResultItem item : dataList) {
                item.setSelected(false);
            }
        }

        /**
         * Copies the given items into this adapter's list, replacing its previous contents; the
         * caller still has to notify the adapter.
         */
        public void addDataList(List<DetectResultItem> resultItemList) {
            if (resultItemList == null) {
                return;
            }
            dataList.clear();
            dataList.addAll(resultItemList);
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }


        /**
         * Returns the first selected item in list order, or null when none is selected.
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
         * Marks every item whose result id equals resultId without clearing others first, so
         * callers reset beforehand; a null id does nothing, not even a refresh.
         */
        public void setSelectedDetectItem(Integer resultId) {
            if (resultId == null) {
                return;
            }
            for (DetectResultItem item : dataList) {
                if (item.getResultId().equals(resultId)) {
                    item.setSelected(true);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MarkHolder holder, int position) {
            // Both branches set background, text color and arrow, since recycled holders keep the
            // styling of the item they showed before; the arrow appears only for items with
            // children, as judged by SaasUtil.isEmpty.
            DetectResultItem item = dataList.get(position);
            holder.tvName.setText(item.getResultName());
            if (item.isSelected()) {
                holder.llMarkItemView.setBackgroundColor(Color.parseColor("#2B2B2B"));
                holder.tvName.setTextColor(Color.parseColor("#00AE78"));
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
            // Inflated with attachToRoot false because RecyclerView adds the row view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_mark_list_view_layout, parent, false);
            return new MarkHolder(itemView);
        }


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
                    // The position can be NO_POSITION (-1) while the adapter is updating, so
                    // out-of-range values are ignored instead of indexing dataList.
                    int position = getAbsoluteAdapterPosition();
                    if (position < 0 || position >= dataList.size()) {
                        return;
                    }

                    DetectResultItem item = (DetectResultItem) dataList.get(position);

                    if (MarkListAdapter.this.listener != null) {
                        MarkListAdapter.this.listener.onMarkViewItemClick(itemView, getAbsoluteAdapterPosition(), item);
                    }
                });
            }
        }
    }


    /**
     * Receives the clicked row view, its adapter position and the item at that position.
     */
    public interface OnMarkViewItemClickListener {
        void onMarkViewItemClick(View itemView, int position, DetectResultItem resultItem);
    }


}
