/*
 * Shows image cards from an internal list, each at a fixed 335:233 size, with an index label, a
 * description, a no-image notice and up to five error rows. When a card has a URL, the image loads
 * through GlideImageLoader, and an ImageLoadListener then lays MarkTextView markers over the card
 * using the same layout params. Before each rebind, removeMarkViews clears markers left by an
 * earlier bind. A click on the image goes to ImageClickListener, which calls OnImageClickListener.
 */
package com.cylavik.biz_cardetail.examreport.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DisplayUtils;
import app.ui.CollectionUtils;
import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.android.view.MarkTextView;
import com.cylavik.android.view.speedrecyclerview.SpeedScrollHelper;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.ErrorDesBinding;
import com.cylavik.cspsdk.model.gson.ImageInfoModel;

import java.util.ArrayList;

public class ImageCardAdapter extends RecyclerView.Adapter<ImageCardAdapter.ImageViewHolder> {

    private String title;
    /**
     * Card width-to-height ratio used to derive the image height from its width.
     */
    private final int ratioWidth = 335;
    private final int ratioHeight = 233;
    private ArrayList<ImageInfoModel> images = new ArrayList<>();
    OnImageClickListener listener;
    private SpeedScrollHelper scrollHelper = new SpeedScrollHelper();

    @Override
    public int getItemCount() {
        // Equal to the number of images added, so each image takes one position.
        return getImageCount();
    }

    public ImageCardAdapter(String title) {
        super();
        this.title = title;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_exam_report_view_card, parent, false);
        return new ImageViewHolder(view);
    }


    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    /**
     * Appends to the internal list without notifying, and list must be non-null because addAll
     * rejects null.
     */
    public void addImages(ArrayList<ImageInfoModel> list) {
        images.addAll(list);
    }


    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Binds nothing when there are no images.
        if (getImages() == null || getImages().size() <= 0) {
            return;
        }
        int realCount = getImages().size();

        // Folds position into the range 0 to realCount - 1. For example, 7 with 5 images gives 2.
        position = position % realCount;
        final ImageInfoModel model = getImages().get(position);
        if (model == null ) {
            return;
        }
        if (holder.imageView != null) {
            //清空图片
            holder.imageView.setImageDrawable(null);
            // Width is the screen width less 40dp, and height follows the ratio with integer
            // division. For example, 1000px wide gives 1000 * 233 / 335 = 695px high.
            int viewWidth = (int) (DisplayUtils.getScreenWidth(holder.imageView.getContext()) - DisplayUtils.dpToPx(40.0F));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewWidth, viewWidth * ratioHeight / ratioWidth);
            // The first card gets a 20dp outer left margin and the last card a 20dp right margin;
            // all other sides get 5dp.
            int leftMargin = (int) DisplayUtils.dpToPx(position==0?20.0F:5.0F);
            int rightMargin = (int) DisplayUtils.dpToPx(position==getItemCount()-1?20.0F:5.0F);
            layoutParams.leftMargin = leftMargin;
            layoutParams.rightMargin = rightMargin;
            holder.imageView.setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(model.imageUrl)) {
                Context context = holder.imageView.getContext();
                ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
                builder.setCircle();
                builder.setScale(DisplayUtils.dpToPx(4.0F));
                builder.setPlaceholderRes(R.drawable.banner_bg);
                builder.setUrl(model.imageUrl);
                builder.setTarget(holder.imageView);
                // The listener receives these layoutParams so markers can be placed against the
                // same width, height and left margin.
                builder.setRequestListener(new ImageLoadListener(this, holder, model, layoutParams));
                GlideImageLoader.load(context,builder.build());
            }

            // Recycled holders may still carry markers from the image they showed before, so these
            // are removed.
            removeMarkViews((ViewGroup) holder.itemView);
            holder.imageView.setOnClickListener(new ImageClickListener(this, model));
        }

        if (holder.descView != null) {
            // Adds a "position:" prefix only when model.position is non-empty.
            String position1 = TextUtils.isEmpty(model.position) ? "" : model.position + ":";
            holder.descView.setText(position1 + model.desc);
        }

        if (holder.indexView != null) {
            // Shows a 1-based index, for example "3 / 5".
            holder.indexView.setText((position + 1) + " / " + realCount);
        }

        if (holder.noImageLayout != null) {
            // The notice appears only when there are no error descriptions and noImage is
            // positive.
            holder.noImageLayout.setVisibility(CollectionUtils.isEmpty(model.errorDesList) && model.noImage > 0 ? View.VISIBLE : View.GONE);
        }

        if (holder.textLayout != null) {
            // Old rows are removed first so that error rows from an earlier bind don't pile up.
            holder.textLayout.removeAllViews();
            if (!CollectionUtils.isEmpty(model.errorDesList)) {
                LayoutInflater inflater = LayoutInflater.from(holder.textLayout.getContext());
                for (ImageInfoModel.ErrorDes errorDes : model.errorDesList) {
                    ErrorDesBinding errorDesBinding = DataBindingUtil.inflate(inflater, R.layout.exam_error_des_item, holder.textLayout, false);
                    errorDesBinding.setErrorDes(errorDes);
                    holder.textLayout.addView(errorDesBinding.getRoot());
                    // The container was emptied above, so the child count equals the rows added,
                    // and the loop stops after the fifth.
                    if (holder.textLayout.getChildCount() >= 5) {
                        break;
                    }
                }

                holder.textLayout.setVisibility(View.VISIBLE);
            } else {
                holder.textLayout.setVisibility(View.GONE);
            }
        }
    }

    public ArrayList<ImageInfoModel> getImages() {
        return images;
    }


    /**
     * Adds one MarkTextView at the given pixel offset through top and left margins. An empty tips
     * falls back to the exam_report_error_mark string.
     */
    final void addMarkView(ViewGroup viewGroup, String tips, int pointX, int pointY) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        MarkTextView imageView = (MarkTextView) inflater.inflate(R.layout.image_mark, null);
        imageView.setText(TextUtils.isEmpty(tips) ? viewGroup.getContext().getString(R.string.exam_report_error_mark) : tips);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(pointX, pointY, 0, 0);

        viewGroup.addView(imageView, layoutParams);
    }

    /**
     * Walks backwards so that removing a child does not shift the indices still to be visited.
     */
    void removeMarkViews(ViewGroup viewGroup) {
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof MarkTextView) {
                viewGroup.removeViewAt(i);
            }
        }
    }

    public int getImageCount() {
        return images == null ? 0 : images.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView indexView;
        private TextView descView;
        private LinearLayout noImageLayout;
        private LinearLayout textLayout;

        public ImageViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.sdv_card);
            indexView = itemView.findViewById(R.id.tv_index);
            descView = itemView.findViewById(R.id.tv_desc);
            noImageLayout = itemView.findViewById(R.id.no_image_layout);
            textLayout = itemView.findViewById(R.id.text_layout);
        }
    }


    public interface OnImageClickListener {
        void onImageClick(ImageInfoModel imageInfoModel);
    }

}
