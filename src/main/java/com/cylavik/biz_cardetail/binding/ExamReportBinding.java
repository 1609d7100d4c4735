/*
 * Holds the eighteen views of the exam report layout and the two values bound into them, the
 * report entity and a tab title. A subclass fills all of them. ExamReportFragmentBinding passes
 * the views from its mapBindings slots and implements both setters. Those setters write to the
 * protected fields, which its executeBindings then reads.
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
import com.cylavik.biz_cardetail.examreport.ui.HeadTabLayout;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;

public abstract class ExamReportBinding extends ViewDataBinding {

    public final ConstraintLayout constraintRoot;
    public final View dividerView;
    public final RecyclerView conclusionList;
    public final HeadTabLayout headTabLayout;
    public final TextView validityText;
    public final FlowLayout tagFlowLayout;
    public final TextView levelScoreText;
    public final ImageView carImageView;
    public final ImageView extraImage;
    public final ImageView evaluatorIcon;
    public final RecyclerView errorLabelList;
    public final View segmentDivider;
    public final TextView generalConditionText;
    public final TextView descText;
    public final TextView evaluatorNameText;
    public final TextView accidentGradeText;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Each view is stored in parameter order and never reassigned; many parameters share a type,
     * so a swapped argument still compiles but binds the wrong view.
     */
    protected ExamReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintRoot, View dividerView, RecyclerView conclusionList, HeadTabLayout headTabLayout, TextView validityText, FlowLayout tagFlowLayout, TextView levelScoreText, ImageView carImageView, ImageView extraImage, ImageView evaluatorIcon, RecyclerView errorLabelList, View segmentDivider, TextView generalConditionText, TextView descText, TextView evaluatorNameText, TextView accidentGradeText, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.dividerView = dividerView;
        this.conclusionList = conclusionList;
        this.headTabLayout = headTabLayout;
        this.validityText = validityText;
        this.tagFlowLayout = tagFlowLayout;
        this.levelScoreText = levelScoreText;
        this.carImageView = carImageView;
        this.extraImage = extraImage;
        this.evaluatorIcon = evaluatorIcon;
        this.errorLabelList = errorLabelList;
        this.segmentDivider = segmentDivider;
        this.generalConditionText = generalConditionText;
        this.descText = descText;
        this.evaluatorNameText = evaluatorNameText;
        this.accidentGradeText = accidentGradeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * ExamReportFragmentBinding also reaches this setter through setVariable with BR.reportEntity.
     */
    public abstract void setReportEntity(@Nullable ExamReportEntity reportEntity);
    /**
     * In ExamReportFragmentBinding this value is registered under the variable id BR.content.
     */
    public abstract void setTabTitle(@Nullable String tabTitle);

    /**
     * Written by setTabTitle; in ExamReportFragmentBinding it feeds only subtitleText.
     */
    @Nullable
    protected String tabTitle;
    /**
     * Null is allowed; ExamReportFragmentBinding then hides the views whose visibility depends on
     * it and clears their texts.
     */
    @Nullable
    protected ExamReportEntity reportEntity;
}
