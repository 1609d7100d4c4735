package com.cylavik.im.dealersdk.widget;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The file screen's menu: forward to a chat (0) or open with another app (1). The listener gets
 * the chosen item's number.
 */
public class ForwardDialog {
    public interface ItemClickListener {
        void OnItemClick(int where);
    }

    private final Context mContext;
    private boolean mShowForward = true;
    private ItemClickListener mListener;

    public ForwardDialog(Context context) {
        mContext = context;
    }

    public void hideForwardBtn() {
        mShowForward = false;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public void show() {
        final List<Integer> ids = new ArrayList<>();
        List<String> items = new ArrayList<>();
        if (mShowForward) {
            ids.add(0);
            items.add("转发");
        }
        ids.add(1);
        items.add("用其他应用打开");
        new AlertDialog.Builder(mContext).setItems(items.toArray(new String[0]), (dialog, which) -> {
            if (mListener != null) {
                mListener.OnItemClick(ids.get(which));
            }
        }).show();
    }
}
