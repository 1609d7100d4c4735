/*
 * Holds final references to every view of a car inspection report card. These cover scores and
 * medals, condition and accident level, review time, the appraiser summary, a video entry and a
 * recharge prompt. The constructor only stores the views it is given. Finding them in the inflated
 * tree is left to a concrete subclass such as CarReportBinding, which maps its id table onto these
 * arguments. No bindable variables are declared, so callers fill the views directly through these
 * fields.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so that only a subclass that knows the layout's view slot numbers can construct it.
 */
public abstract class CarReportBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView reportIcon;
    /**
     * Declared as a plain View, so without a cast callers can only change generic properties such
     * as visibility.
     */
    @NonNull
    public final View dividerLine;
    @NonNull
    public final LinearLayout evaluateContainer;
    @NonNull
    public final LinearLayout rechargeContainer;
    @NonNull
    public final RelativeLayout carReportLayout;
    @NonNull
    public final RelativeLayout conditionLayout;
    @NonNull
    public final RelativeLayout levelScoreLayout;
    @NonNull
    public final RelativeLayout reportOutlineLayout;
    @NonNull
    public final ImageView medalsView;
    @NonNull
    public final View spaceView;
    @NonNull
    public final TextView accidentLevelView;
    @NonNull
    public final TextView accidentLevelTextView;
    @NonNull
    public final TextView appraiserSummaryView;
    @NonNull
    public final ImageView carReportImage;
    @NonNull
    public final TextView carReportTitle;
    @NonNull
    public final TextView conditionView;
    @NonNull
    public final TextView conditionTextView;
    @NonNull
    public final TextView goRechargeView;
    @NonNull
    public final TextView levelScoreView;
    @NonNull
    public final TextView rechargeTextView;
    @NonNull
    public final TextView reportTextView;
    @NonNull
    public final TextView reportTitleView;
    @NonNull
    public final TextView reviewTimeView;
    @NonNull
    public final TextView reviewTimeTitleView;
    @NonNull
    public final TextView summaryTextView;
    @NonNull
    public final ImageView videoEntranceIcon;
    @NonNull
    public final RelativeLayout videoEntranceLayout;
    @NonNull
    public final TextView videoEntranceSubtitle;
    @NonNull
    public final TextView videoEntranceTitle;

    /**
     * Takes twenty-nine view arguments in a fixed order. Many of them share the TextView or
     * RelativeLayout type, so a misordered call from a subclass still compiles but attaches the
     * wrong view to a field.
     */
    protected CarReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView reportIcon, View dividerLine, LinearLayout evaluateContainer
        , LinearLayout rechargeContainer, RelativeLayout carReportLayout
        , RelativeLayout conditionLayout, RelativeLayout levelScoreLayout
        , RelativeLayout reportOutlineLayout, ImageView medalsView, View spaceView
        , TextView accidentLevelView, TextView accidentLevelTextView
        , TextView appraiserSummaryView, ImageView carReportImage, TextView carReportTitle
        , TextView conditionView, TextView conditionTextView, TextView goRechargeView
        , TextView levelScoreView, TextView rechargeTextView, TextView reportTextView
        , TextView reportTitleView, TextView reviewTimeView, TextView reviewTimeTitleView
        , TextView summaryTextView, ImageView videoEntranceIcon
        , RelativeLayout videoEntranceLayout, TextView videoEntranceSubtitle
        , TextView videoEntranceTitle) {
        // The superclass records the root view and binding component, and the field count sizes
        // its table of observed fields. The only subclass shown passes zero, because nothing here
        // is observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.reportIcon = reportIcon;
        this.dividerLine = dividerLine;
        this.evaluateContainer = evaluateContainer;
        this.rechargeContainer = rechargeContainer;
        this.carReportLayout = carReportLayout;
        this.conditionLayout = conditionLayout;
        this.levelScoreLayout = levelScoreLayout;
        this.reportOutlineLayout = reportOutlineLayout;
        this.medalsView = medalsView;
        this.spaceView = spaceView;
        this.accidentLevelView = accidentLevelView;
        this.accidentLevelTextView = accidentLevelTextView;
        this.appraiserSummaryView = appraiserSummaryView;
        this.carReportImage = carReportImage;
        this.carReportTitle = carReportTitle;
        this.conditionView = conditionView;
        this.conditionTextView = conditionTextView;
        this.goRechargeView = goRechargeView;
        this.levelScoreView = levelScoreView;
        this.rechargeTextView = rechargeTextView;
        this.reportTextView = reportTextView;
        this.reportTitleView = reportTitleView;
        this.reviewTimeView = reviewTimeView;
        this.reviewTimeTitleView = reviewTimeTitleView;
        this.summaryTextView = summaryTextView;
        this.videoEntranceIcon = videoEntranceIcon;
        this.videoEntranceLayout = videoEntranceLayout;
        this.videoEntranceSubtitle = videoEntranceSubtitle;
        this.videoEntranceTitle = videoEntranceTitle;
    }
}
