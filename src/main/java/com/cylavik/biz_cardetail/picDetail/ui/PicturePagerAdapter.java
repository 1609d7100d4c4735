/*
 * Builds one MatrixImageView per picture and loads its imageUrl with Glide. The live views are
 * kept by position in a SparseArray, so callers can reach a page's view or its shown height. The
 * zoom listener and pager callback are handed to each page when it is created, so they reach only
 * pages instantiated after they are set. destroyItem drops a view from the map, so lookups for
 * pages the pager no longer holds give null.
 */
package com.cylavik.biz_cardetail.picDetail.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.cylavik.biz_cardetail.picDetail.PictureDetailActivity;
import com.cylavik.cspsdk.model.gson.PictureDetailModel;

import java.util.List;

/**
 * One zoomable page per picture of the picture detail screen.
 */
public class PicturePagerAdapter extends PagerAdapter {
    private final List<PictureDetailModel.PicInfo> pictures;
    /** The flag of the first picture group, as the server sends it. */
    private final boolean flag;
    /**
     * Holds a page only between its instantiateItem and destroyItem.
     */
    private final SparseArray<MatrixImageView> itemViews = new SparseArray<>();
    private PictureDetailActivity.ZoomListener zoomListener;
    private MatrixImageView.PagerCallback pagerCallback;

    public PicturePagerAdapter(List<PictureDetailModel.PicInfo> pictures, boolean flag) {
        this.pictures = pictures;
        this.flag = flag;
    }

    public void setZoomListener(PictureDetailActivity.ZoomListener zoomListener) {
        this.zoomListener = zoomListener;
    }

    public void setPagerCallback(MatrixImageView.PagerCallback pagerCallback) {
        this.pagerCallback = pagerCallback;
    }

    public MatrixImageView getItemView(int position) {
        return itemViews.get(position);
    }

    /** Shown height of the picture at position, 0 while it is not loaded. */
    public int getImageHeight(int position) {
        MatrixImageView view = itemViews.get(position);
        Drawable drawable = view == null ? null : view.getDrawable();
        // A zero or negative intrinsic width would make the division below fail or be meaningless,
        // so it counts as not loaded.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            return 0;
        }
        // Scales the picture's aspect ratio to the view width: a 1080-wide view showing an 800x600
        // drawable gives 1080*600/800 = 810. Integer division drops any remainder.
        return view.getWidth() * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
    }

    @Override
    public int getCount() {
        return pictures == null ? 0 : pictures.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MatrixImageView view = new MatrixImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.bind(position, zoomListener, pagerCallback);
        Glide.with(view).load(pictures.get(position).imageUrl).into(view);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        itemViews.put(position, view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        itemViews.remove(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
