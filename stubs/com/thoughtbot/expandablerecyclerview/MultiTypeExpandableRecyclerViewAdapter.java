// Stand-in for thoughtbot's expandable-recycler-view library (not served on Maven Central): a
// RecyclerView adapter over groups and their children, where the subclass chooses a view type per
// group or child; a tap on a group row expands or collapses it.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class MultiTypeExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupViewHolder.OnGroupClickListener {

    protected ExpandableList expandableList;

    public MultiTypeExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.expandableList = new ExpandableList(groups);
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public int getGroupViewType(int position, ExpandableGroup group) {
        return ExpandableListPosition.GROUP;
    }

    public int getChildViewType(int position, ExpandableGroup group, int childIndex) {
        return ExpandableListPosition.CHILD;
    }

    public boolean isGroup(int viewType) {
        return viewType == ExpandableListPosition.GROUP;
    }

    @SuppressWarnings("unchecked")
    public <G extends ExpandableGroup> List<G> getGroups() {
        return (List<G>) expandableList.groups;
    }

    @Override
    public int getItemCount() {
        return expandableList.getVisibleItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        ExpandableListPosition at = expandableList.getUnflattenedPosition(position);
        ExpandableGroup group = expandableList.getExpandableGroup(at);
        return at.type == ExpandableListPosition.GROUP ? getGroupViewType(position, group) : getChildViewType(position, group, at.childPos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isGroup(viewType)) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpandableListPosition at = expandableList.getUnflattenedPosition(position);
        ExpandableGroup group = expandableList.getExpandableGroup(at);
        if (at.type == ExpandableListPosition.GROUP) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at.childPos);
        }
    }

    /** A tap on a group row: the group opens or closes. */
    @Override
    public boolean onGroupClick(int flatPosition) {
        ExpandableListPosition at = expandableList.getUnflattenedPosition(flatPosition);
        expandableList.expandedGroupIndexes[at.groupPos] = !expandableList.expandedGroupIndexes[at.groupPos];
        // Every row is redrawn through notifyDataSetChanged. The library's adapter reports only
        // the child range it inserts or removes, so the expand and collapse row animations it
        // shows do not run with this stub.
        notifyDataSetChanged();
        return expandableList.expandedGroupIndexes[at.groupPos];
    }
}
