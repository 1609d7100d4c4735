/*
 * Abstract data-binding class for a layout with the btnAction Button, the rvList RecyclerView and
 * a divider View, plus a SelectTagViewModel field that subclasses fill through setViewModel; the
 * constructor only stores the views it receives.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.main.selecttag.SelectTagViewModel;

public abstract class SelectTagBinding extends ViewDataBinding {
    public final Button btnAction;
    public final RecyclerView rvList;
    public final View viewDivider;

    protected SelectTagViewModel viewModel;

    protected SelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAction, RecyclerView rvList, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.rvList = rvList;
        this.viewDivider = viewDivider;
    }

    public abstract void setViewModel(SelectTagViewModel viewModel);

}
