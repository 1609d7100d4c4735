/*
 * Abstract data-binding class for the user center screen, holding sixteen views and two binding
 * variables, a UserCenterModel and a MineViewModel. The constructor only stores the views handed
 * over by a subclass. UserCenterBindingImpl maps those views from the layout and implements
 * setModel and setViewModel. Each setter stores its variable and schedules a rebind that drives
 * text, images and visibilities on these fields.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cylavik.android.main.mine.viewmodel.MineViewModel;
import com.cylavik.biz_common.view.SupportRvMoreToolView;
import com.cylavik.cspsdk.model.gson.UserCenterModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserCenterBinding extends ViewDataBinding {
    /**
     * UserCenterBindingImpl passes true to ViewBindings.setVisible for this view only when
     * tabIndex is 1, and for tvMemberText only when tabIndex is 2.
     */
    public final ImageView ivMemberBadge;
    public final TextView tvMemberText;
    public final ConvenientBanner bannerView;
    public final LinearLayout contentLayout;
    public final ScrollView scrollView;
    public final ImageView ivAvatar;
    public final ImageView ivMemberIcon;
    public final LinearLayout layoutToolbar;
    public final LinearLayout layoutMyWealth;
    public final ImageView ivMessageCenter;
    public final ConstraintLayout layoutHeader;
    public final SmartRefreshLayout refreshLayout;
    public final SupportRvMoreToolView rvTools;
    public final TextView tvPhone;
    public final TextView tvBalance;
    public final TextView tvName;

    /**
     * Not observed: UserCenterBindingImpl reads it only when setModel or invalidateAll marks it
     * dirty.
     */
    protected UserCenterModel model;
    /**
     * UserCenterBindingImpl observes only its tabIndex and title fields, not the view model object
     * itself.
     */
    protected MineViewModel viewModel;

    /**
     * The argument order must match the order in which UserCenterBindingImpl passes entries from
     * its bindings array.
     */
    protected UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMemberBadge, TextView tvMemberText, ConvenientBanner bannerView, LinearLayout contentLayout, ScrollView scrollView, ImageView ivAvatar, ImageView ivMemberIcon, LinearLayout layoutToolbar, LinearLayout layoutMyWealth, ImageView ivMessageCenter, ConstraintLayout layoutHeader, SmartRefreshLayout refreshLayout, SupportRvMoreToolView rvTools, TextView tvPhone, TextView tvBalance, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMemberBadge = ivMemberBadge;
        this.tvMemberText = tvMemberText;
        this.bannerView = bannerView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.ivAvatar = ivAvatar;
        this.ivMemberIcon = ivMemberIcon;
        this.layoutToolbar = layoutToolbar;
        this.layoutMyWealth = layoutMyWealth;
        this.ivMessageCenter = ivMessageCenter;
        this.layoutHeader = layoutHeader;
        this.refreshLayout = refreshLayout;
        this.rvTools = rvTools;
        this.tvPhone = tvPhone;
        this.tvBalance = tvBalance;
        this.tvName = tvName;
    }

    public abstract void setModel(UserCenterModel model);

    public abstract void setViewModel(MineViewModel viewModel);

}
