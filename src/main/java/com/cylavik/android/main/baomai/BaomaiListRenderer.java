/*
 * Binds court cards into a LinearLayout by position, keeping each card's data binding in the tag
 * of its root view.
 */
package com.cylavik.android.main.baomai;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cylavik.android.main.databinding.BaomaiCourtCardBinding;
import com.cylavik.cspsdk.model.gson.BaomaiCourtModel;

import java.util.List;

/**
 * 把快卖数据逐条绑定到 LinearLayout 的子视图中，复用已有的子视图，多余的移除
 */
public class BaomaiListRenderer {

    public static void renderBaomaiList(LinearLayout layout, List<BaomaiCourtModel.BaomaiData> baomaiList) {
        // When the list is empty, all child views are removed.
        if (app.ui.CollectionUtils.isEmpty(baomaiList)) {
            layout.removeAllViews();
            return;
        }
        for (int i = 0; i < baomaiList.size(); ++i) {
            BaomaiCourtModel.BaomaiData baomaiData = baomaiList.get(i);
            if (baomaiData == null) {
                continue;
            }
            BaomaiCourtCardBinding binding;
            // Reuse expects the child at i to carry a BaomaiCourtCardBinding in its tag, as cards
            // made here do; new cards are appended at the end.
            if (i < layout.getChildCount() && layout.getChildAt(i) != null) {
                binding = (BaomaiCourtCardBinding) layout.getChildAt(i).getTag();
            } else {
                binding = BaomaiCourtCardBinding.inflate(LayoutInflater.from(layout.getContext()), layout, false);
                binding.getRoot().setTag(binding);
                layout.addView(binding.getRoot());
            }
            binding.setData(baomaiData);
            // A new listener is set on each pass, so a reused card opens the data bound to it now.
            binding.getRoot().setOnClickListener(new BaomaiDataClickListener(baomaiData));
        }
        // Removes children past the list size by repeatedly removing the first extra index. For
        // example, 5 children and 3 items removes index 3 twice, leaving 3 children.
        for (int i = layout.getChildCount() ; i > baomaiList.size(); --i) {
            layout.removeViewAt(baomaiList.size());
        }
    }


}
