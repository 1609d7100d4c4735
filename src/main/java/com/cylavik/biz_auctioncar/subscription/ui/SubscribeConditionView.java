/*
 * Displays one subscription's condition labels under a group title in a flow layout that starts
 * folded to a single row and can be expanded. setConditions rebuilds the labels on every call,
 * attaches a down arrow as the layout's fold view and an up arrow as the last child, and shares
 * one click handler between both arrows and the layout itself. The folded flag, read and flipped
 * by that handler, decides the row limit, which arrow shows and which tracking area is sent.
 * hasConditions turns true once setConditions gets a non-null list and stays so until
 * clearConditions.
 */
package com.cylavik.biz_auctioncar.subscription.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.FlowLayout;
import com.cylavik.cspsdk.model.gson.HomeSubscribeModel;
import com.cylavik.statistic.StatisticTrack;

import java.util.List;

public class SubscribeConditionView extends RelativeLayout {

    private TextView titleView;

    private FlowLayout flowLayout;

    /**
     * Row limit while folded; expandedRows is the limit used while unfolded.
     */
    private final int collapsedRows = 1;

    private final int expandedRows = 100;

    /**
     * True while the layout is limited to collapsedRows; each setConditions call sets it back to
     * true.
     */
    private boolean folded = true;

    private boolean hasConditions = false;

    private void initView(Context context) {
        inflate(context, R.layout.subscribe_condition_view, this);
        flowLayout = findViewById(R.id.flow_condition);
        titleView = findViewById(R.id.condition_title);
    }

    public void clearConditions() {
        hasConditions = false;
    }

    public SubscribeConditionView(Context context) {
        this(context, null);
    }

    public SubscribeConditionView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SubscribeConditionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setConditions(String subject, String group, List<HomeSubscribeModel.ConditionItem> conditions) {
        titleView.setText(group);
        // Clears earlier labels and arrows and restarts folded, so repeated calls don't stack
        // views.
        flowLayout.removeAllViews();
        flowLayout.setMaxRows(collapsedRows);
        folded = true;
        // A null list sets the title and leaves the layout empty, without changing hasConditions.
        if (conditions != null) {
            hasConditions = true;
            for (HomeSubscribeModel.ConditionItem condition :
                    conditions) {
                addLabel(flowLayout, condition.desc);
            }

            View downView = View.inflate(getContext(), R.layout.condition_down, null);
            ImageView downButton = downView.findViewById(R.id.sub_down_btn);
            View upView = View.inflate(getContext(), R.layout.condition_up, null);
            ImageView upButton = upView.findViewById(R.id.sub_up_btn);
            OnClickListener onClickListener = view -> {
                // The click is ignored while the up arrow is hidden and the down arrow view has no
                // parent, so a tap on the layout does nothing when neither arrow is attached and
                // showing.
                if (upButton.getVisibility() == View.GONE && downView.getParent() == null) {
                    return;
                }
                // Tracking runs before the flag flips, so the area code reflects the state being
                // left: the first code when expanding, the second when collapsing.
                trackToggle(group, subject, folded ? "901545642950" : "901545642951");
                // Example: folded is true, so the limit becomes expandedRows, the down arrow
                // hides, the up arrow shows, and folded becomes false.
                flowLayout.setMaxRows(folded ? expandedRows : collapsedRows);
                downButton.setVisibility(folded ? View.GONE : View.VISIBLE);
                upButton.setVisibility(folded ? View.VISIBLE : View.GONE);
                folded = !folded;
            };

            downButton.setOnClickListener(onClickListener);
            flowLayout.setIsFold(true);
            flowLayout.setFoldView(downView);
            upButton.setOnClickListener(onClickListener);
            flowLayout.setOnClickListener(onClickListener);

            // The up arrow is added after all labels, so it is the last child of the layout.
            flowLayout.addView(upView);
        }
    }

    public boolean hasConditions() {
        return hasConditions;
    }

    private void addLabel(FlowLayout flowLayout, String text) {
        View labelView = View.inflate(getContext(), R.layout.condition_label, null);
        TextView label = labelView.findViewById(R.id.label);
        label.setText(text);
        flowLayout.addView(labelView);
    }

    private void trackToggle(String group, String subject, String area) {
        // The group argument is sent as subscribe_title and the subject as subscribe_group.
        StatisticTrack track = new PageStatisticTrack(PageType.SUBSCRIBE, area);
        track.putParam("subscribe_title", group);
        track.putParam("subscribe_group", subject);
        track.commit();
    }
}
