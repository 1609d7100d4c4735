package com.cylavik.im.gallery.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.im.gallery.R;
import com.cylavik.im.gallery.bean.ImageItem;

import java.util.ArrayList;

import camera.CameraPhotoHelper;
import imageloader.ImageLoader2;
import picker.ImagePicker;

/**
 * The album grid: a camera cell first (when the picker shows one: it opens the camera, request
 * 1001), then one square per picture or video with a check box in multi mode. A tap on a picture
 * goes to the listener; the check box adds it to or takes it out of the selection.
 */
public class ImageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnImageItemClickListener {
        void onImageItemClick(View view, ImageItem imageItem, int position);
    }

    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_ITEM = 1;

    private final Activity mActivity;
    private final boolean mNeedVideo;
    private ArrayList<ImageItem> mImages = new ArrayList<>();
    private OnImageItemClickListener mListener;

    public ImageRecyclerAdapter(Activity activity, ArrayList<ImageItem> images, boolean needVideo) {
        mActivity = activity;
        mNeedVideo = needVideo;
        refreshData(images);
    }

    public void refreshData(ArrayList<ImageItem> images) {
        mImages = images == null ? new ArrayList<>() : images;
        notifyDataSetChanged();
    }

    public void setOnImageItemClickListener(OnImageItemClickListener listener) {
        mListener = listener;
    }

    private boolean showCamera() {
        return ImagePicker.getInstance().isShowCamera();
    }

    public ImageItem getItem(int position) {
        if (showCamera()) {
            return position == 0 ? null : mImages.get(position - 1);
        }
        return mImages.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera() && position == 0 ? TYPE_CAMERA : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mImages.size() + (showCamera() ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : 180;
        FrameLayout cell = new FrameLayout(mActivity);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        if (viewType == TYPE_CAMERA) {
            TextView camera = new TextView(mActivity);
            camera.setText(R.string.take_photo);
            camera.setGravity(Gravity.CENTER);
            camera.setBackgroundColor(Color.DKGRAY);
            camera.setTextColor(Color.WHITE);
            cell.addView(camera, new FrameLayout.LayoutParams(-1, -1));
        } else {
            ImageView image = new ImageView(mActivity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.LTGRAY);
            cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
            CheckBox check = new CheckBox(mActivity);
            cell.addView(check, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        if (getItemViewType(position) == TYPE_CAMERA) {
            cell.setOnClickListener(v -> mActivity.startActivityForResult(
                    CameraPhotoHelper.getInstance().createIntent(mActivity), 1001));
            return;
        }
        final ImageItem item = getItem(position);
        ImageView image = (ImageView) cell.getChildAt(0);
        ImageLoader2.loadImage(mActivity, item.path, image);
        CheckBox check = (CheckBox) cell.getChildAt(1);
        ImagePicker picker = ImagePicker.getInstance();
        check.setVisibility(picker.isMultiMode() ? View.VISIBLE : View.GONE);
        check.setOnCheckedChangeListener(null);
        check.setChecked(picker.isSelected(item));
        check.setOnClickListener(v -> {
            if (check.isChecked() && picker.getSelectCount() >= picker.getMaxCount()) {
                check.setChecked(false);
                android.widget.Toast.makeText(mActivity, mActivity.getString(R.string.select_limit,
                        String.valueOf(picker.getMaxCount())), android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            picker.addSelectedImageItem(holder.getAdapterPosition(), item, check.isChecked());
        });
        cell.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onImageItemClick(v, item, holder.getAdapterPosition());
            }
        });
    }
}
