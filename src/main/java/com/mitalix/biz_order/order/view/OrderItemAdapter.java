/*
 * Paged list adapter for OrderItemModel rows, with an optional load-more footer as the last row.
 * Callers call setFirstPage before setItems to choose between replacing and appending.
 * showLoadMore adds the footer, and the next setItems removes it. Each item row is bound to an
 * OrderItemHolder along with the current source tag and button listener. updateItem and removeItem
 * find their row by clueId.
 */
package com.mitalix.biz_order.order.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.promo.FooterViewHolder;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.cspsdk.model.gson.OrderButtonModel;
import com.cylavik.cspsdk.model.gson.OrderItemModel;

import java.util.ArrayList;

public class OrderItemAdapter extends RecyclerView.Adapter<TypedViewHolder> {


    public interface OnItemClickListener {
        void onItemClick(OrderItemAdapter adapter, View recycle, int position);
    }

    public interface OnButtonClickListener {
        void onButtonClick(OrderItemModel item, OrderButtonModel button);
    }

    private ArrayList<OrderItemModel> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnButtonClickListener buttonClickListener;
    private String sourceTag;
    /**
     * True while the footer row is shown after the items.
     */
    private boolean hasMore = false;
    private boolean firstPage;

    /**
     * The firstPage flag, set via setFirstPage, decides between replacing and appending. Every
     * call clears hasMore, so the footer stays hidden until showLoadMore. Example of an append:
     * with 10 old and 5 new items, row 9 (and the footer's row 10, if shown) is refreshed and the
     * rows after them are inserted.
     */
    public void setItems(ArrayList<OrderItemModel> items, String source) {
        // The rows shown so far: the items, and the footer while hasMore is set.
        int shown = getItemCount();
        this.hasMore = false;
        if (firstPage) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        } else {
            int s = this.items.size();
            this.items.addAll(items);
            s = s - 1;
            // from is the last old item row; it is held at 0 when the list was empty.
            int from = s >= 0 ? s : 0;
            // Trace of the example above, with the footer shown: shown is 11 and s is 9, so rows 9
            // and 10 are marked changed; items now holds 15, so 4 rows are inserted starting at
            // 11.
            notifyItemRangeChanged(from, shown - from);
            notifyItemRangeInserted(shown, this.items.size() - shown);
        }
        this.sourceTag = source;
    }

    public OrderItemModel getItem(int position) {
        // Out-of-range positions, the footer's included, give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items != null ? hasMore ? items.size() + 1 : items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is the load-more footer
        if (hasMore && position == getItemCount() - 1) {
            // View type 1 marks the footer; item rows use the default type from the superclass.
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public TypedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            FooterViewHolder.FooterViewHolderFactory factory = new FooterViewHolder.FooterViewHolderFactory();
            return factory.createHolder(parent.getContext(), parent, 18);
        }
        OrderItemHolder.OrderItemHolderFactory factory = new OrderItemHolder.OrderItemHolderFactory();
        return factory.createHolder(parent.getContext());
    }

    public void showLoadMore() {
        hasMore = true;
        // The footer's position is items.size(), the row just after the last item.
        notifyItemInserted(items.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    @Override
    public void onBindViewHolder(TypedViewHolder holder, int position) {
        // Only item rows reach this branch, since the footer has its own holder type.
        if (holder instanceof OrderItemHolder && items != null) {
            ((OrderItemHolder) holder).setCompact(false);
            ((OrderItemHolder) holder).bind(items.get(position));
            ((OrderItemHolder) holder).setCurrentTab(sourceTag);
            ((OrderItemHolder) holder).setListener(buttonClickListener);
            ((OrderItemHolder) holder).getBinding().getRoot().setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // The position is read when the click happens, so it reflects any inserts or
                    // removals made after binding.
                    itemClickListener.onItemClick(this, v, holder.getLayoutPosition());
                }
            });
        }
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void updateItem(OrderItemModel item) {
        if (item == null
            || TextUtils.isEmpty(item.clueId)) {
            return;
        }

        // If several items share the clueId, the last match is used.
        final int index = findPositionByClueId(item.clueId);
        if (index >= 0 && index < items.size()) {
            // The new model replaces the old one at the same index, so only that row is redrawn.
            items.remove(index);
            items.add(index, item);
            notifyItemChanged(index);
        }
    }

    public void removeItem(String clueId) {
        if (TextUtils.isEmpty(clueId)) {
            return;
        }

        final int index = findPositionByClueId(clueId);
        if (index >= 0 && index < items.size()) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Scans the whole list and returns -1 when nothing matches; each match replaces pos with the
     * index that indexOf gives for that item.
     */
    private int findPositionByClueId(String clueId) {
        int pos = -1;
        for (OrderItemModel m : items) {
            if (!TextUtils.isEmpty(m.clueId) && m.clueId.equals(clueId)) {
                pos = items.indexOf(m);
            }
        }

        return pos;
    }
}
