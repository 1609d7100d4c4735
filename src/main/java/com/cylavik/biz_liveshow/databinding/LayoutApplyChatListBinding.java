/*
 * Exposes typed references to the views of layout_apply_chat_list, among them a
 * SwipeRefreshLayout, an edit text, a RecyclerView and a nested binding for an included layout. It
 * also holds three bindable variables: a boolean, a NoDataHolder and an ObservableBoolean. Each
 * variable is set through an abstract setter, so the subclass decides how the change is recorded,
 * while the getters return the stored fields. Static factories inflate layout_apply_chat_list or
 * bind an existing view and cast the ViewDataBinding result to this type.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.ui.NoDataHolder;

public abstract class LayoutApplyChatListBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout carSrl;
    @NonNull
    public final AppCompatEditText etObraVik;
    @NonNull
    public final LinearLayout flWaitChatList;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final ImageView ivSearch;
    /**
     * Unlike the other fields this is a binding object, not a View, and the included layout's own
     * views are reached through it.
     */
    @NonNull
    public final LayoutEmptyPageBinding layoutEp;
    @NonNull
    public final RecyclerView rvChatList;
    @NonNull
    public final TextView tvClear;

    /**
     * A plain boolean that stays false until setNeedSearch is called.
     */
    @Bindable
    protected boolean mNeedSearch;
    /**
     * May be null, since both the setter and the getter are annotated Nullable.
     */
    @Bindable
    protected NoDataHolder mNoDataHolder;
    /**
     * Because this is an ObservableBoolean, its value can change in place through set without the
     * object being replaced through setNoSearchData.
     */
    @Bindable
    protected ObservableBoolean mNoSearchData;

    /**
     * Each argument is stored as given. The order of the arguments here, not the order of the
     * views in the layout, must match what the subclass passes.
     */
    public LayoutApplyChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout carSrl, AppCompatEditText etObraVik, LinearLayout flWaitChatList, ImageView ivNoData, ImageView ivSearch, LayoutEmptyPageBinding layoutEp, RecyclerView rvChatList, TextView tvClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carSrl = carSrl;
        this.etObraVik = etObraVik;
        this.flWaitChatList = flWaitChatList;
        this.ivNoData = ivNoData;
        this.ivSearch = ivSearch;
        this.layoutEp = layoutEp;
        this.rvChatList = rvChatList;
        this.tvClear = tvClear;
    }

    public abstract void setNeedSearch(boolean NeedSearch);

    public boolean getNeedSearch() {
        return mNeedSearch;
    }

    public abstract void setNoDataHolder(@Nullable NoDataHolder NoDataHolder);

    @Nullable
    public NoDataHolder getNoDataHolder() {
        return mNoDataHolder;
    }

    public abstract void setNoSearchData(@Nullable ObservableBoolean NoSearchData);

    @Nullable
    public ObservableBoolean getNoSearchData() {
        return mNoSearchData;
    }

    @NonNull
    public static LayoutApplyChatListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutApplyChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    Object component) {
        return (LayoutApplyChatListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_apply_chat_list, null, false, component);
    }

    @NonNull
    public static LayoutApplyChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutApplyChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LayoutApplyChatListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_apply_chat_list, parent, attachToParent, component);
    }

    /**
     * Use on a root already inflated from layout_apply_chat_list to get its binding without
     * inflating again.
     */
    public static LayoutApplyChatListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutApplyChatListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutApplyChatListBinding) bind(component, view, R.layout.layout_apply_chat_list);
    }
}
