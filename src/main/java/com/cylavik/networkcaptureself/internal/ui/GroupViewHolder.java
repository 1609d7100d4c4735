package com.cylavik.networkcaptureself.internal.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.networkcaptureself.R$id;
import com.cylavik.networkcaptureself.R$layout;
import com.cylavik.networkcaptureself.internal.storage.CaptureStorage;
import com.zaihuishou.expandablerecycleradapter.c.b_2;

public class GroupViewHolder extends b_2 {
    private TextView nameText;
    private ImageView arrow;

    @Override
    public int a() {
        return R$layout.item_capture;
    }

    @Override
    public void a(View view) {
        view.setOnClickListener(v -> {
            d();
        });
        nameText = view.findViewById(R$id.tv_name);
        arrow = view.findViewById(R$id.iv_arrow);
    }

    @Override
    public void a(boolean expanded) {
        if (expanded) {
            rotateArrowHalf();
        } else {
            rotateArrowFull();
        }
    }

    @Override
    public void a(Object item, int position) {
        super.a(item, position);
        if (item instanceof CaptureGroup) {
            String name = ((CaptureGroup) item).title;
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
    public void b() {
    }
}
