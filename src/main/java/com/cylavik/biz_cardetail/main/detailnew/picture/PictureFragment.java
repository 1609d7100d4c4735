/*
 * Builds a scrolling column of tab names and pictures from a picture model, and reports a tapped
 * picture by its position across all tabs. The model may arrive before or after the view exists.
 * bindData stores it and draws only once the column exists, and onCreateView draws any model
 * stored earlier. Pictures load through Glide into full-width views 200dp high.
 */
package com.cylavik.biz_cardetail.main.detailnew.picture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cylavik.cspsdk.model.CarDetailPictureModel;
import com.cylavik.cspsdk.model.gson.PictureDetailModel;

import app.ui.DisplayUtils;

/**
 * The picture list page's column: each tab's name with its pictures (as the picture page's row); tapping a picture reports
 * its place in the row of all pictures (the picture page's index).
 */
public class PictureFragment extends Fragment {
    private LinearLayout column;
    private CarDetailPictureModel model;
    private Consumer<Integer> pictureClickListener;

    public void setOnPictureClickListener(Consumer<Integer> listener) {
        pictureClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column);
        if (model != null) {
            showPictures();
        }
        return scroll;
    }

    /**
     * Each call replaces the model and, once the view exists, redraws the column in full.
     */
    public void bindData(CarDetailPictureModel model, String clueId, int index) {
        this.model = model;
        if (column != null) {
            showPictures();
        }
    }

    private void showPictures() {
        // Redraws start from an empty column so a second bindData does not stack a second copy of
        // the pictures.
        column.removeAllViews();
        if (model.tabs == null) {
            return;
        }
        // Counts pictures across every tab, not per tab. With tabs of 3 and 2 pictures, the second
        // tab's first picture reports 3.
        int index = 0;
        for (CarDetailPictureModel.Tabs tab : model.tabs) {
            TextView name = new TextView(column.getContext());
            name.setText(tab.name);
            column.addView(name);
            // A tab without images still shows its name and adds nothing to the count.
            if (tab.images == null) {
                continue;
            }
            for (PictureDetailModel.PicInfo info : tab.images) {
                ImageView picture = new ImageView(column.getContext());
                picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(this).load(info.imageUrl).into(picture);
                // Captures this picture's number in a final local, because the lambda cannot read
                // the changing index.
                final int at = index++;
                picture.setOnClickListener(v -> {
                    // The listener is read at tap time, so a listener set after drawing still
                    // receives the taps.
                    if (pictureClickListener != null) {
                        pictureClickListener.accept(at);
                    }
                });
                column.addView(picture, ViewGroup.LayoutParams.MATCH_PARENT, (int) DisplayUtils.dpToPx(200f));
            }
        }
    }
}
