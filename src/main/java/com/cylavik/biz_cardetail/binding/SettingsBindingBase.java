/*
 * Abstract binding for a settings screen that exposes twenty-nine views, from four check boxes and
 * a text input to image and text pairs, containers, a flow layout, a loading view and a title bar,
 * plus a BidViewModel2 presenter that a subclass binds. The constructor stores each view in its
 * final field in argument order, and setPresenter is the only abstract member, so a subclass
 * decides how a presenter change reaches the views.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_cardetail.viewmodel.BidViewModel2;
import com.cylavik.biz_common.view.LoadingView;

public abstract class SettingsBindingBase extends ViewDataBinding {

    /**
     * Held for subclasses, which set it through setPresenter; this class never reads it.
     */
    protected BidViewModel2 mPresenter;
    /**
     * Every view field is final and annotated non-null; the constructor stores whatever it
     * receives without checking, so a subclass must pass real views.
     */
    @NonNull
    public final CheckBox checkBoxFirst;
    @NonNull
    public final CheckBox checkBoxSecond;
    @NonNull
    public final CheckBox checkBoxThird;
    @NonNull
    public final CheckBox checkBoxFourth;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout centerContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final LinearLayout thirdContainer;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final LinearLayout fourthContainer;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final SuperTitleBar titleBar;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView eighthText;

    /**
     * Parameters arrive in the order a subclass passes them, so adding a view means changing this
     * list, the field list and each subclass call together.
     */
    protected SettingsBindingBase(Object bindingComponent, View root, int localFieldCount,
            CheckBox checkBoxFirst, CheckBox checkBoxSecond, CheckBox checkBoxThird,
            CheckBox checkBoxFourth, RelativeLayout rootLayout, EditText inputText,
            LinearLayout leftContainer, LinearLayout centerContainer,
            LinearLayout rightContainer, ImageView firstImage, LinearLayout secondContainer,
            LinearLayout thirdContainer, LoadingView loadingView,
            LinearLayout fourthContainer, TextView firstText, RelativeLayout bottomLayout,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
            TextView secondText, FlowLayout flowLayout, TextView thirdText,
            SuperTitleBar titleBar, TextView fourthText, TextView fifthText,
            RelativeLayout footerLayout, TextView sixthText, TextView seventhText,
            TextView eighthText) {
        // localFieldCount tells the base class how many observable fields the subclass will watch.
        super(bindingComponent, root, localFieldCount);
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.checkBoxFourth = checkBoxFourth;
        this.rootLayout = rootLayout;
        this.inputText = inputText;
        this.leftContainer = leftContainer;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
        this.firstImage = firstImage;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.loadingView = loadingView;
        this.fourthContainer = fourthContainer;
        this.firstText = firstText;
        this.bottomLayout = bottomLayout;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.secondText = secondText;
        this.flowLayout = flowLayout;
        this.thirdText = thirdText;
        this.titleBar = titleBar;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.footerLayout = footerLayout;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }
    /**
     * Subclasses decide whether setting the presenter schedules a rebind.
     */
    public abstract void setPresenter(@Nullable BidViewModel2 presenter);
}
