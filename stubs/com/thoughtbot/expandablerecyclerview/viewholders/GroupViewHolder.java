// Stand-in for thoughtbot's expandable-recycler-view library (not served on Maven Central): a group
// row; a tap on it expands or collapses the group.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** Told of taps on a group row, by flat position. */
    public interface OnGroupClickListener {
        boolean onGroupClick(int flatPosition);
    }

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (listener.onGroupClick(getAdapterPosition())) {
                onExpanded();
            } else {
                onCollapsed();
            }
        }
    }

    /** The group has just opened. */
    public void onExpanded() {
    }

    /** The group has just closed. */
    public void onCollapsed() {
    }
}
