/*
 * Declares the views and bindable variables of a car list item and leaves the binding logic to a
 * subclass. The subclass constructor passes each view in, and the fields are final. The three
 * abstract setters are how checked, selected and the view model reach the binding, and each one
 * marks its part of the item for the next rebind.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.collection.CarCollectionViewModel;
import cn.iwgang.countdownview.CountdownView;

import com.cylavik.biz_common.view.SingleLineLayout;

public abstract class ItemCarBinding extends ViewDataBinding {
    @NonNull
    public final TextView bidTextView;
    @NonNull
    public final ImageView carImageView;
    @NonNull
    public final TextView carLabelView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView collectImageView;
    @NonNull
    public final TextView countDescView;
    @NonNull
    public final CountdownView countDownView;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ImageView checkImageView;
    @NonNull
    public final ImageView tagImageView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final RelativeLayout priceLayout;
    @NonNull
    public final ImageView autoBidIconView;
    @NonNull
    public final TextView headerTextView;
    @NonNull
    public final View spaceView;
    @NonNull
    public final TextView participantsView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView tagTextView;
    /**
     * Set only through setChecked, and it affects nothing but which drawable the check image
     * shows.
     */
    @Bindable
    protected boolean checked;
    /**
     * Set through setSelected. True shows the check image; false lets the tag image appear and
     * keeps the collect button clickable.
     */
    @Bindable
    protected boolean selected;
    /**
     * May be null, in which case the item shows empty texts and default visibility values.
     */
    @Bindable
    protected CarCollectionViewModel viewModel;
    @NonNull
    public final TextView suggestPriceView;
    @NonNull
    public final SingleLineLayout tagLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final ImageView videoImageView;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The view arguments
     * are stored exactly as given, so their order must match the subclass's super call, which
     * fills them from the mapped bindings array.
     */
    protected ItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bidTextView, ImageView carImageView, TextView carLabelView, CardView cardView, ImageView collectImageView, TextView countDescView, CountdownView countDownView, RelativeLayout bottomLayout, ImageView checkImageView, ImageView tagImageView, TextView priceView, RelativeLayout priceLayout, ImageView autoBidIconView, TextView headerTextView, View spaceView, TextView participantsView, TextView summaryView, TextView tagTextView, TextView suggestPriceView, SingleLineLayout tagLayout, TextView titleView, TextView scoreView, TextView statusView, ImageView videoImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bidTextView = bidTextView;
        this.carImageView = carImageView;
        this.carLabelView = carLabelView;
        this.cardView = cardView;
        this.collectImageView = collectImageView;
        this.countDescView = countDescView;
        this.countDownView = countDownView;
        this.bottomLayout = bottomLayout;
        this.checkImageView = checkImageView;
        this.tagImageView = tagImageView;
        this.priceView = priceView;
        this.priceLayout = priceLayout;
        this.autoBidIconView = autoBidIconView;
        this.headerTextView = headerTextView;
        this.spaceView = spaceView;
        this.participantsView = participantsView;
        this.summaryView = summaryView;
        this.tagTextView = tagTextView;
        this.suggestPriceView = suggestPriceView;
        this.tagLayout = tagLayout;
        this.titleView = titleView;
        this.scoreView = scoreView;
        this.statusView = statusView;
        this.videoImageView = videoImageView;
    }

    /**
     * In the implementation this only marks the checked bit and requests a rebind; the view itself
     * changes later.
     */
    public abstract void setChecked(boolean checked);

    public abstract void setSelected(boolean selected);

    /**
     * Accepts null. The implementation registers the new object for property changes before it
     * stores it.
     */
    public abstract void setViewModel(@Nullable CarCollectionViewModel viewModel);
}
