/*
 * Declares the fifteen views of a report summary layout together with the report entity and
 * summary string that a subclass binds into them. A subclass passes the views in constructor order
 * and implements both setters, which store into the protected fields.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;

public abstract class ExamReportSummaryBinding extends ViewDataBinding {

    public final ConstraintLayout constraintRoot;
    public final View dividerView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final FlowLayout flowLayout;
    public final TextView tagText;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final View dividerTwo;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;

    /**
     * Each view is stored once as a final public field; same-typed parameters are told apart only
     * by position, so a swapped argument compiles and binds the wrong view.
     */
    protected ExamReportSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintRoot, View dividerView, RecyclerView recyclerView, TextView titleText, FlowLayout flowLayout, TextView tagText, ImageView iconOne, ImageView iconTwo, ImageView iconThree, View dividerTwo, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.flowLayout = flowLayout;
        this.tagText = tagText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.dividerTwo = dividerTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }
    /**
     * Both setters are declared to accept null.
     */
    public abstract void setReportEntity(@Nullable ExamReportEntity reportEntity);
    public abstract void setSummary(@Nullable String summary);

    @Nullable
    protected ExamReportEntity reportEntity;
    /**
     * Written through setSummary and kept alongside reportEntity for the subclass's binding pass.
     */
    @Nullable
    protected String summary;
}
