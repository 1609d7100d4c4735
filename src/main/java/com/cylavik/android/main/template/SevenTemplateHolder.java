/*
 * Shows a segment's items as image tiles in two rows: the first two items go in row one and the
 * rest in row two. bind rebuilds the rows only when a different segment object arrives.
 * renderItems creates one image view per item, adds it with equal weight and posts an
 * ImageLoadRunnable. That runnable later calls loadImage, which starts the image request and
 * attaches an ImageClickListener. The holder keeps the last bound segment in data for those
 * listeners to read.
 */
package com.cylavik.android.main.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.ui.DisplayUtils;
import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.android.component.glide.ImageSizeListener;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.TwoLineBinding;
import com.cylavik.cspsdk.model.gson.Segment;

import java.util.ArrayList;
import java.util.List;

public class SevenTemplateHolder extends SegmentViewHolder{
    public SevenTemplateHolder(TwoLineBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private List<Segment.DataBean> items = new ArrayList<>();
    private final TwoLineBinding binding;
    /**
     * Last bound segment; ImageClickListener reads its template and position at click time.
     */
    Segment data;

    private ImageView createImageView(){
        ImageView imageView = new ImageView(binding.getRoot().getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void bind(Segment segment) {
        if (segment == null){
            return;
        }
        // This is a reference comparison. Binding the same Segment object again keeps the existing
        // tiles, while a different object rebuilds them, even if its content is equal.
        if (segment!=this.data){
            items.clear();
            if (segment.data != null){
                items.addAll(segment.data);
            }
            renderItems(items);
        }
        // Set after renderItems, so it also records the segment when nothing was rebuilt.
        this.data = segment;
    }

    private void renderItems(List<Segment.DataBean> dataBeans){
        if (dataBeans==null){
            return;
        }
        // Both rows are emptied first so a rebind never adds tiles to old ones.
        binding.lineOne.removeAllViews();
        binding.lineTwo.removeAllViews();
        for (int i=0;i<dataBeans.size();i++){
            Segment.DataBean data = dataBeans.get(i);
            ImageView imageView = createImageView();
            // Row one takes indices 0 and 1, and 1 is its last. Row two takes the rest, and the
            // final index is its last. With five items, 0 and 1 go in row one, 2, 3 and 4 in row
            // two, and only 1 and 4 skip the end margin.
            if (i<2){
                addItemView(binding.lineOne,imageView,i==1);
            }else {
                addItemView(binding.lineTwo,imageView,i==dataBeans.size()-1);
            }
            // Posting the load makes it run later on the UI thread, after the view has been added
            // to its row.
            imageView.post(new ImageLoadRunnable(this,imageView,data));
        }
    }

    /**
     * 加载图片并设置点击跳转
     * @param imageView
     * @param dataBean
     */
    final void loadImage(ImageView imageView ,Segment.DataBean dataBean ){
        if (dataBean == null){
            return;
        }
        Context context = imageView.getContext();
        final ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
        builder.setCircle();
        builder.setUrl(dataBean.imgUrl);
        builder.setTarget(imageView);
        ImageSizeListener listener = new ImageSizeListener(imageView,dataBean.imgUrl,2);
        builder.setRequestListener(listener);
        GlideImageLoader.load(context, builder.build());
        // The click listener is set on each load and reads the holder's data at click time.
        imageView.setOnClickListener(new ImageClickListener(this,dataBean));
    }

    private void addItemView(LinearLayout view,View itemView,boolean isLastItem){
        // A newly created image view has no layout params, so new ones with zero width are built
        // here; a weight of 1 on each view splits the row evenly.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
        if(layoutParams==null) {
            layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = 0;
        layoutParams.weight = 1;
        if (!isLastItem){
            layoutParams.setMarginEnd((int) DisplayUtils.dpToPx(5));
        }
        itemView.setLayoutParams(layoutParams);
        view.addView(itemView);
    }


    public static class SevenTemplateBuilder{
        public SevenTemplateHolder create(Context context){
            TwoLineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_template_seven,
                    null, false);
            return new SevenTemplateHolder(binding);
        }
    }
}
