/*
 * Declares the typed binding for the base_dialog_fragment layout. Its four views live in final
 * public fields that the constructor sets once. The static inflate and bind methods create or
 * attach a binding through ViewDataBinding, using the default binding component unless one is
 * passed, and cast the result to this class.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public abstract class BaseDialogFragmentBinding extends ViewDataBinding {

	@NonNull
	public final RelativeLayout defaultTitle;
	@NonNull
	public final LinearLayout llContent;
	@NonNull
	public final ImageView tvDialogClose;
	@NonNull
	public final TextView tvDialogTitle;

	/**
	 * Receives views a subclass has already looked up; none of them is checked for null here.
	 */
	public BaseDialogFragmentBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, RelativeLayout defaultTitle, LinearLayout llContent, ImageView tvDialogClose, TextView tvDialogTitle) {
		super(_bindingComponent, _root, _localFieldCount);
        this.defaultTitle = defaultTitle;
        this.llContent = llContent;
        this.tvDialogClose = tvDialogClose;
        this.tvDialogTitle = tvDialogTitle;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has set a
     * default component.
     */
    @NonNull
    public static BaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
	public static BaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BaseDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root gets no layout params from a container, and the caller must add
        // the view to a hierarchy itself.
        return (BaseDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_fragment, null, false, bindingComponent);
    }

    public static BaseDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseDialogFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of that layout; the binding found or created for it is cast to
        // this type.
        return (BaseDialogFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.base_dialog_fragment);
    }

}
