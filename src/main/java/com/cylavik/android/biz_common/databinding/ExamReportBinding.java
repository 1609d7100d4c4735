/*
 * Abstract binding for a car defect report layout. It exposes the picture tag layout, two defect
 * layouts with their icons and texts, the top defect image and the car picture image, and it
 * declares the two bindable variables that a subclass fills through its setters. CarDefectBinding
 * supplies the views and binds only carPictureImage from these variables.
 */
package com.cylavik.android.biz_common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_common.view.picturetagview.PictureTagLayout;
import com.cylavik.cspsdk.model.gson.ExamReportModel;

public abstract class ExamReportBinding extends ViewDataBinding {

    @NonNull
    public final PictureTagLayout pictureTagLayout;
    @NonNull
    public final RelativeLayout defectLeftLayout;
    @NonNull
    public final RelativeLayout defectLeftTopLayout;
    @NonNull
    public final ImageView defectTopImage;
    public final ImageView defectLeftImage;
    public final ImageView defectLeftTopImage;
    public final ImageView carPictureImage;
    public final TextView defectLeftText;
    public final TextView defectLeftTopText;
    // variables
    @Bindable
    protected Drawable placeholder;
    /**
     * This is the item whose main image URL the subclass loads; it is set through setReportItem,
     * which is bound under BR.item.
     */
    @Bindable
    protected ExamReportModel.ExamReportItem reportItem;

    protected ExamReportBinding(Object component, View view, int fieldCount, PictureTagLayout pictureTagLayout, RelativeLayout defectLeftLayout, RelativeLayout defectLeftTopLayout, ImageView defectTopImage, ImageView defectLeftImage, ImageView defectLeftTopImage, ImageView carPictureImage, TextView defectLeftText, TextView defectLeftTopText) {
        super(component, view, fieldCount);
        this.pictureTagLayout = pictureTagLayout;
        this.defectLeftLayout = defectLeftLayout;
        this.defectLeftTopLayout = defectLeftTopLayout;
        this.defectTopImage = defectTopImage;
        this.defectLeftImage = defectLeftImage;
        this.defectLeftTopImage = defectLeftTopImage;
        this.carPictureImage = carPictureImage;
        this.defectLeftText = defectLeftText;
        this.defectLeftTopText = defectLeftTopText;
    }

    /**
     * The drawable the subclass hands to the image loader alongside the report item's image URL.
     */
    public abstract void setPlaceholder(@Nullable Drawable placeholder);

    /**
     * Accepts null; the subclass then binds a null image URL.
     */
    public abstract void setReportItem(@Nullable ExamReportModel.ExamReportItem reportItem);

}
