/*
 * Declares the base binding for the quj fragment layout. Final fields hold its views, including
 * two nested bindings for included header layouts, and two bindable variables, showGuide and
 * viewmodel, hold the values the layout reads. The setters are abstract, so a concrete subclass
 * supplies the storing and rebinding, while the getters return whatever the fields hold. The
 * static inflate and bind overloads fill in the default binding component and end in calls that
 * use R.layout.examine_saas_fragment_quj.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.form.quj.QujViewModel;

public abstract class ExamineSaasFragmentQujBinding extends ViewDataBinding {
    @NonNull
    public final TextView gujBluetoothNameTv;
    /**
     * Nested binding for an included layout, assigned once by the constructor. The included views
     * are reached through it, not through fields here.
     */
    @NonNull
    public final ExamineSaasQujCarPaintBinding layoutHeader;
    @NonNull
    public final ExamineSaasQujCarPaintOldBinding layoutHeaderOld;
    @NonNull
    public final LinearLayout llQujContent;
    @NonNull
    public final RecyclerView qujFrRv;
    @NonNull
    public final View qujPaintDividerTv;
    @NonNull
    public final TextView qujPaintTitleTv;
    @NonNull
    public final TextView tvGuide;
    @NonNull
    public final TextView tvOverview;
    /**
     * A nullable Boolean, so null is a possible state distinct from false.
     */
    @Bindable
    protected Boolean mShowGuide;
    @Bindable
    protected QujViewModel mViewmodel;
    public ExamineSaasFragmentQujBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView gujBluetoothNameTv,
        ExamineSaasQujCarPaintBinding layoutHeader,
        ExamineSaasQujCarPaintOldBinding layoutHeaderOld, LinearLayout llQujContent,
        RecyclerView qujFrRv, View qujPaintDividerTv, TextView qujPaintTitleTv, TextView tvGuide,
        TextView tvOverview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gujBluetoothNameTv = gujBluetoothNameTv;
        this.layoutHeader = layoutHeader;
        this.layoutHeaderOld = layoutHeaderOld;
        this.llQujContent = llQujContent;
        this.qujFrRv = qujFrRv;
        this.qujPaintDividerTv = qujPaintDividerTv;
        this.qujPaintTitleTv = qujPaintTitleTv;
        this.tvGuide = tvGuide;
        this.tvOverview = tvOverview;
    }
    /**
     * getShowGuide returns mShowGuide, so an implementation has to store the value there for the
     * getter to reflect it.
     */
    public abstract void setShowGuide(@Nullable Boolean showGuide);
    @Nullable
    public Boolean getShowGuide() {
        return mShowGuide;
    }
    public abstract void setViewmodel(@Nullable QujViewModel viewmodel);
    @Nullable
    public QujViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ExamineSaasFragmentQujBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamineSaasFragmentQujBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExamineSaasFragmentQujBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout parameters. With true, the
        // inflated view is also added to it.
        return ViewDataBinding.<ExamineSaasFragmentQujBinding>inflateInternal(inflater, R.layout.examine_saas_fragment_quj, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ExamineSaasFragmentQujBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ExamineSaasFragmentQujBinding>inflateInternal(inflater, R.layout.examine_saas_fragment_quj, null, false, component);
    }
    public static ExamineSaasFragmentQujBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExamineSaasFragmentQujBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, and the result is cast to this type.
        return (ExamineSaasFragmentQujBinding)bind(component, view, R.layout.examine_saas_fragment_quj);
    }
}
