/*
 * A Fragment that shows a car's pictures in a GalleryViewPager, one page per entry of the
 * PictureGallery built from a CarDetailPictureModel. setData and onCreateView can arrive in either
 * order, and whichever runs second calls showGallery, which builds the adapter, jumps to
 * currentIndex and reports the title. Each page change updates currentIndex and sends the title
 * listener the tab name with an "n/total" position. The zoom listener is handed to the adapter
 * only inside showGallery, so it must be set before that runs.
 */
package com.cylavik.biz_cardetail.main.detailnew.picture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cylavik.biz_cardetail.picDetail.PictureDetailActivity;
import com.cylavik.biz_cardetail.picDetail.ui.GalleryViewPager;
import com.cylavik.biz_cardetail.picDetail.ui.PicturePagerAdapter;
import com.cylavik.cspsdk.model.CarDetailPictureModel;

/**
 * The picture page's pager: a car's pictures one at a time, each zoomable (the picture detail's
 * pages). It reports the current picture's title (tab and place in the row) and its zoom.
 */
public class PictureBrowserViewModel extends Fragment {
    PictureGallery gallery;
    int currentIndex;
    private GalleryViewPager pager;
    private Consumer<String> titleListener;
    private PictureDetailActivity.ZoomListener scaleListener;

    public void setOnTitleChangedListener(Consumer<String> listener) {
        titleListener = listener;
    }

    public void setOnScaleChangedListener(PictureDetailActivity.ZoomListener listener) {
        scaleListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pager = new GalleryViewPager(inflater.getContext());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPicture(position);
            }
        });
        // Data set before the view existed is shown now, because setData skipped showGallery while
        // pager was null.
        if (gallery != null) {
            showGallery();
        }
        return pager;
    }

    /** An index past the last picture starts at the first one. */
    public void setData(CarDetailPictureModel model, int index, String clueId) {
        gallery = new PictureGallery(model);
        // For example, index 5 with 3 pictures starts at 0.
        currentIndex = index < gallery.pictures.size() ? index : 0;
        if (pager != null) {
            showGallery();
        }
    }

    private void showGallery() {
        PicturePagerAdapter adapter = new PicturePagerAdapter(gallery.pictures, false);
        adapter.setZoomListener(scaleListener);
        adapter.setPagerCallback(pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(currentIndex, false);
        // Called directly so the starting page's title is sent without relying on a page-change
        // event.
        showPicture(currentIndex);
    }

    private void showPicture(int position) {
        currentIndex = position;
        // tabNames is read with the same position as pictures. A position past the end sends no
        // title.
        if (titleListener != null && position < gallery.pictures.size()) {
            // For example, tab "Interior" at position 2 of 5 pictures gives "Interior 3/5".
            titleListener.accept(gallery.tabNames.get(position) + " " + (position + 1) + "/" + gallery.pictures.size());
        }
    }

    public String getCurrentPictureUrl() {
        // Gives null before setData or when the gallery is empty.
        return gallery == null || currentIndex >= gallery.pictures.size() ? null : gallery.pictures.get(currentIndex).imageUrl;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
