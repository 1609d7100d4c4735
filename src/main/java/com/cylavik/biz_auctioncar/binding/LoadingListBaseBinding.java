/*
 * Base binding for a list screen layout. It keeps public final references to a container
 * LinearLayout, a LoadingView, a SuperTitleBar, a RecyclerView and a submit TextView. The
 * constructor only stores the views it is given, and no bound variables are declared.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;

public abstract class LoadingListBaseBinding extends ViewDataBinding {
	public final LinearLayout container;
	public final LoadingView loadingView;
	public final SuperTitleBar titleBar;
	public final RecyclerView recyclerView;
	public final TextView submit;

	protected LoadingListBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, LoadingView loadingView, SuperTitleBar titleBar, RecyclerView recyclerView, TextView submit) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.loadingView = loadingView;
		this.titleBar = titleBar;
		this.recyclerView = recyclerView;
		this.submit = submit;
	}
}
