/*
 * Abstract binding for the bottom guide item layout: it holds the icon, title and subtitle views
 * and a navigation info value that a subclass binds through setNavigationInfo. Callers create it
 * with the static inflate methods, which inflate item_detail_bottom_guide and return the binding
 * the data binding library attaches to that layout, cast to this type.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;

public abstract class BottomGuideBindingBase extends ViewDataBinding {

    /**
     * Holds the navigation info for subclasses; nothing in this class reads or writes it.
     */
    protected ExamReportEntity.NavigationInfo mNavigationInfo;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    protected BottomGuideBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView icon, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    @NonNull
    public static BottomGuideBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomGuideBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal both inflates the layout and builds its binding; the cast throws
        // ClassCastException if the binding registered for this layout does not extend this class.
        return (BottomGuideBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_bottom_guide, root, attachToRoot, bindingComponent);
    }
    /**
     * Implementations store the value; whether a rebind is scheduled is up to each one.
     */
    public abstract void setNavigationInfo(@Nullable ExamReportEntity.NavigationInfo navigationInfo);
}
