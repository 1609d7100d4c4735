/*
 * Holds a bundle row's info, edit and delete text views, with the bundle model whose summary is
 * shown and one click listener that the subclass gives to both edit and delete.
 */
package com.torsavex.awesome.grn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of grn_developer_tool_item_rn_dev: a bundle of the debug page's list: where it loads from, edit and delete.
 */
public abstract class GrnDeveloperToolItemRnDevBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView developerToolRNDevItemInfo;
    @NonNull
    public final android.widget.TextView developerToolRNDevItemEdit;
    @NonNull
    public final android.widget.TextView developerToolRNDevItemDelete;
    /**
     * Null until setModel; the info text is empty while it stays null.
     */
    protected com.torsavex.awesome.grn.model.GRNBundleInfo mModel;
    /**
     * One listener for both buttons, so it tells them apart by the clicked view's id, as
     * BundleInfoItemBinder does.
     */
    protected android.view.View.OnClickListener mOnClickListener;

    protected GrnDeveloperToolItemRnDevBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView developerToolRNDevItemInfo, android.widget.TextView developerToolRNDevItemEdit, android.widget.TextView developerToolRNDevItemDelete) {
        super(bindingComponent, root, localFieldCount);
        this.developerToolRNDevItemInfo = developerToolRNDevItemInfo;
        this.developerToolRNDevItemEdit = developerToolRNDevItemEdit;
        this.developerToolRNDevItemDelete = developerToolRNDevItemDelete;
    }

    public abstract void setModel(com.torsavex.awesome.grn.model.GRNBundleInfo model);

    /**
     * Stored only; the buttons get it on the next rebind.
     */
    public abstract void setOnClickListener(android.view.View.OnClickListener onClickListener);
}
