/*
 * Renders a CaptureGroup row: the title is shown through CaptureStorage's display-name lookup, a
 * tap toggles expansion through the base class, and the arrow icon animates to match the new
 * state.
 */
package com.cylavik.networkcaptureself.internal.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.networkcaptureself.R;
import com.cylavik.networkcaptureself.internal.storage.CaptureStorage;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;

public class GroupViewHolder extends AbstractExpandableAdapterItem {
    private TextView nameText;
    private ImageView arrow;

    @Override
    public int getLayoutResId() {
        return R.layout.item_capture;
    }

    @Override
    public void onBindViews(View view) {
        // The whole row is the toggle target, not just the arrow.
        view.setOnClickListener(v -> {
            doExpandOrUnexpand();
        });
        nameText = view.findViewById(R.id.tv_name);
        arrow = view.findViewById(R.id.iv_arrow);
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        // Targets are absolute angles: expanding turns the arrow to 180 degrees, and collapsing
        // turns it on to 360 degrees, which looks like the starting pose. Both animations take 300
        // ms.
        if (expanded) {
            rotateArrowHalf();
        } else {
            rotateArrowFull();
        }
    }

    @Override
    public void onUpdateViews(Object item, int position) {
        super.onUpdateViews(item, position);
        if (item instanceof CaptureGroup) {
            String name = ((CaptureGroup) item).title;
            // The title is treated as a key for CaptureStorage, and the looked-up display name is
            // what appears in the row.
            nameText.setText(CaptureStorage.getInstance().getDisplayName(name));
        }
    }

    private void rotateArrowFull() {
        arrow.animate().rotation(360f).setDuration(300);
    }

    private void rotateArrowHalf() {
        arrow.animate().rotation(180f).setDuration(300);
    }

    @Override
    public void onSetViews() {
    }
}
