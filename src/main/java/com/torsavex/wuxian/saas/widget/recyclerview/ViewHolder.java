package com.torsavex.wuxian.saas.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the SDK's adapters: the inflated row, its context and, for a data binding layout,
 * its binding (null for a plain layout).
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final Context mContext;
    private ViewDataBinding mBinding;

    private ViewHolder(@NonNull Context context, @NonNull View itemView) {
        super(itemView);
        mContext = context;
        try {
            mBinding = DataBindingUtil.bind(itemView);
        } catch (IllegalArgumentException e) {
            // not a data binding layout
        }
    }

    public static ViewHolder createViewHolder(@NonNull Context context, @NonNull View itemView) {
        return new ViewHolder(context, itemView);
    }

    public static ViewHolder createViewHolder(@NonNull Context context, @NonNull ViewGroup parent, @LayoutRes int layoutId) {
        return createViewHolder(context, parent, layoutId, false);
    }

    /**
     * The adapters pass attachToRoot false: RecyclerView adds the row itself, the parent only
     * resolves the layout params.
     */
    public static ViewHolder createViewHolder(@NonNull Context context, @NonNull ViewGroup parent, @LayoutRes int layoutId,
                                              boolean attachToRoot) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
        return new ViewHolder(context, itemView);
    }

    public <T extends ViewDataBinding> T getBinding() {
        return (T) mBinding;
    }

    public View getConvertView() {
        return itemView;
    }

    public Context getContext() {
        return mContext;
    }
}
