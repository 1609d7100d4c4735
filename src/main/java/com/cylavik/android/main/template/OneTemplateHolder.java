/*
 * Shows up to three segment items in three fixed card slots, and the first card is taller than the
 * other two. bind finds each slot view by its resource name and binds it as an
 * ImageTextBaseBinding. It sets fonts by slot and attaches a view model built from the segment
 * template and the matching item. Last, it resizes the card containers from the screen width.
 */
package com.cylavik.android.main.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.ui.DisplayUtils;
import app.ui.TypefaceHelper;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.ImageTextBaseBinding;
import com.cylavik.android.main.databinding.ThreeCardBinding;
import com.cylavik.cspsdk.model.gson.Segment;

public class OneTemplateHolder extends SegmentViewHolder{
    public OneTemplateHolder(ThreeCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        context2 = binding.getRoot().getContext();
    }

    private final Context context2;
    private final ThreeCardBinding binding;
    /**
     * Computed once when the class loads; it is added to the width and height of every card.
     */
    private static final int defaultGap = (int) DisplayUtils.dpToPx(22);
    @Override
    public void bind(Segment segment) {
        if (segment == null){
            return;
        }

        // Slots core_0 to core_2 are looked up by name on each bind, and slots past the end of
        // segment.data are not rebound.
        for (int i=0;i<3;i++){
            String viewId = "core_" + i;
            int id = context2.getResources().getIdentifier(viewId, "id", context2.getPackageName());
            View view = binding.getRoot().findViewById(id);
            ImageTextBaseBinding imageTextBaseBinding = DataBindingUtil.bind(view);
            if (segment.data != null && i < segment.data.size()) {
                // The first slot uses one font for its content and another for its tip; the other
                // slots only set the content font.
                if (i == 0){
                    imageTextBaseBinding.contentView.setTypeface(
                            TypefaceHelper.loadTypeface(context,"fonts/futura.OTF")
                    );
                    imageTextBaseBinding.tipView.setTypeface(
                            TypefaceHelper.loadTypeface(context,"fonts/fzrh.OTF")
                    );
                }else {
                    imageTextBaseBinding.contentView.setTypeface(
                            TypefaceHelper.loadTypeface(context,"fonts/fzrh.OTF")
                    );
                }
                SegmentViewModel viewModel = createViewModel();
                viewModel.setClickType(segment.template);
                viewModel.setData(segment.data.get(i));
                imageTextBaseBinding.setItem(viewModel);
            }
        }
        // Resizing runs on every bind, including when the segment has no data.
        resizeLargeCard(binding.layoutFirst);
        resizeSmallCard(binding.layoutThird);
        resizeSmallCard(binding.layoutSecond);
    }

    /**
     * Width is half of the screen less 30dp, plus defaultGap. Height scales the width without the
     * gap and then adds the gap back. With a 1080 px screen, 30dp as 90 px and defaultGap as 66
     * px, width is (1080-90)/2+66 = 561 and height is (int)(495*0.872093+66) = 497.
     */
    private void resizeLargeCard(View view){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        int screenWidth = DisplayUtils.getScreenWidth(context2);
        int width = (screenWidth - DisplayUtils.dpToPx(context2,30))/2;
        width += defaultGap;
        layoutParams.width = width;
        // 高度按去掉间距后的宽度等比换算，再加回间距
        int height = (int) ((width - defaultGap) * 0.872093f + defaultGap);
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same width as the large card. With the same numbers, height is (int)(495*0.40697673+66) =
     * 267.
     */
    private void resizeSmallCard(View view){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        int screenWidth = DisplayUtils.getScreenWidth(context2);
        int width = (screenWidth - DisplayUtils.dpToPx(context2,30))/2;
        width += defaultGap;
        layoutParams.width = width;
        // 高度按去掉间距后的宽度等比换算，再加回间距
        int height = (int) ((width - defaultGap) * 0.40697673f + defaultGap);
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    public static class OneTemplateBuilder{
        public OneTemplateHolder create(Context context){
            ThreeCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_template_one,
                    null, false);
            return new OneTemplateHolder(binding);
        }
    }
}
