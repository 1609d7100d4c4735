/*
 * A horizontal tab strip built on a RecyclerView, where each tab shows a title, a text from a
 * TabItem and a divider under the selected tab. setData builds a new TabAdapter and wires its
 * clicks to this layout's OnHeadTabClickListener, which is called first, and then to selectTab.
 * selectTab stores the index in the adapter's selectedPosition, rebinds all tabs and scrolls
 * either to the end or to the start. That selectedPosition is the only selection state, and
 * getSelectPosition reads it back.
 */
package com.cylavik.biz_cardetail.examreport.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_cardetail.R;

import java.util.List;

public class HeadTabLayout extends LinearLayout {

    private TabAdapter adapter;
    /**
     * Package-private, and may be null; clicks check for null before calling it.
     */
    OnHeadTabClickListener listener;
    private RecyclerView recyclerView;

    public HeadTabLayout(Context context) {
        this(context, null, 0);
    }

    public HeadTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates the bar layout into this LinearLayout itself, so the RecyclerView lookup that
        // follows finds a child of this view.
        inflate(context, R.layout.exam_report_top_bar_layout, this);
        recyclerView = findViewById(R.id.exam_report_top_bar_horizontal_recycler_view_navigation);

        // Uses the speed-adjusted manager so that smooth scrolls go through SpeedSmoothScroller.
        LinearLayoutManager layoutManager = new ScrollLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnHeadTabClickListener(OnHeadTabClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each call replaces the adapter and its click wiring. The method returns this so calls can be
     * chained.
     */
    public HeadTabLayout setData(List<String> names, List<? extends TabItem> items, int selectedPosition) {
        adapter = new TabAdapter(getContext(), names, items, selectedPosition);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    listener.onTabClick(view, position);
                }
                // Runs after the outer listener, so getSelectPosition still returns the previous
                // tab while onTabClick is running.
                selectTab(position);
            }
        });
        // A selection at index 3 or later passes the last index to smoothScrollToPosition, and an earlier one passes
        // 0. selectTab uses the same threshold.
        if (selectedPosition >= 3) {
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        } else {
            recyclerView.smoothScrollToPosition(0);
        }
        return this;
    }

    /**
     * 手动设置选中的tab
     */
    public void setSelectedItem(int itemPosition) {
        // adapter is dereferenced without a null check, so setData must have run before this is
        // called.
        if (itemPosition < 0 || itemPosition > adapter.titles.size()) {
            return;
        }
        selectTab(itemPosition);
    }

    public int getSelectPosition() {
        // Returns 0 before setData has created an adapter.
        return adapter == null ? 0 : adapter.selectedPosition;
    }

    private void selectTab(int position) {
        // Selecting the tab that is already selected does nothing, including no scroll.
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            // Rebinds every tab so that the bold face, the text colour and the divider all move to
            // the new selection.
            adapter.notifyDataSetChanged();
            if (position >= 3) {
                // With 8 titles, selecting index 4 scrolls to index 7, while selecting index 2
                // scrolls to index 0.
                recyclerView.smoothScrollToPosition(adapter.titles.size() - 1);
            } else {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * Keeps the selected position. selectTab writes it directly and getSelectPosition reads it.
     */
    static class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
        private Context context;
        private List<String> titles;
        private List<? extends TabItem> items;

        OnItemClickListener listener;

        /**
         * Written directly by HeadTabLayout.selectTab, so no notify happens here.
         */
        private int selectedPosition;

        private TabAdapter(Context context, List<String> titles, List<? extends TabItem> items, int selectedPosition) {
            this.context = context;
            this.titles = titles;
            this.items = items;
            this.selectedPosition = selectedPosition;
        }

        @Override
        public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View itemView = inflater.inflate(R.layout.item_exam_report_top_bar, parent, false);
            return new TabViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(TabViewHolder holder, int position) {

            holder.nameView.setText(titles.get(position));
            // getItemCount counts titles, so items must have at least as many entries as titles
            // for every row to bind.
            holder.exceptionNumberView.setText(items.get(position).getText());

            holder.nameView.setTypeface(selectedPosition == position ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));

            holder.exceptionNumberView.setTextColor(selectedPosition == position ? items.get(position).getSelectedColor() : items.get(position).getDefaultColor());

            // INVISIBLE keeps the divider's space on unselected tabs, so the tab layout doesn't
            // shift when the selection moves.
            holder.dividerView.setVisibility(selectedPosition != position ? View.INVISIBLE : View.VISIBLE);

            // A new listener is created on each bind. It keeps the holder so the position is read
            // when the click happens.
            holder.contentLayout.setOnClickListener(new TabClickListener(this, holder));

        }

        @Override
        public int getItemCount() {
            // The tab count comes from titles alone.
            return titles == null ? 0 : titles.size();
        }

        private void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        class TabViewHolder extends RecyclerView.ViewHolder {

            private LinearLayout contentLayout;
            private TextView nameView;
            private TextView exceptionNumberView;
            private View dividerView;


            public TabViewHolder(View itemView) {
                super(itemView);
                contentLayout = itemView.findViewById(R.id.detection_report_top_bar_ll_content);
                nameView = itemView.findViewById(R.id.exam_report_top_bar_tv_name);
                exceptionNumberView = itemView.findViewById(R.id.exam_report_top_bar_tv_exception_number);
                dividerView = itemView.findViewById(R.id.exam_report_top_bar_view_divider);
            }
        }


        interface OnItemClickListener {
            void onItemClick(View view, int position);
        }
    }

    public interface OnHeadTabClickListener {
        void onTabClick(View view, int position);
    }
}
