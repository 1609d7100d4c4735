/*
 * Renders each FAQ entry into a row of item_question_list through data binding: the entry is
 * handed to the row's binding, and its answer text is then set separately as parsed HTML so markup
 * shows as styled text.
 */
package com.cylavik.liveshow.ui.dialog.FrequentlyAskedQuestion;

import android.content.Context;
import android.text.Html;

import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.ItemQuestionListBinding;
import com.cylavik.liveshow.base.recyclerview.SingleTypeAdapter;
import com.cylavik.liveshow.base.recyclerview.ViewHolder;
import com.cylavik.liveshow.model.FrequentlyAskedQuestionsModel;

/**
 * 常见问题列表 Adapter
 */
public class FAQRecyclerViewAdapter extends SingleTypeAdapter<FrequentlyAskedQuestionsModel.LiveFaq> {

    public FAQRecyclerViewAdapter(Context context) {
        super(context, R.layout.item_question_list);
    }

    /**
     * Skips the row when the holder, the entry or its binding is missing, leaving whatever the
     * recycled view last showed.
     */
    @Override
    public void convert(ViewHolder holder, FrequentlyAskedQuestionsModel.LiveFaq item, int position) {
        if (holder == null || item == null) {
            return;
        }
        final ItemQuestionListBinding binding = (ItemQuestionListBinding) holder.getBinding();
        if (binding == null) {
            return;
        }
        binding.setFaqModel(item);
        binding.tvAnswer.setText(Html.fromHtml(item.answer));

    }
}
