/*
 * Base binding for a subscription info panel. It exposes a status icon, two LinearLayouts, a
 * load-failed image, text views for info, ok and subscribe actions, a FlowLayout of labels and a
 * result text. It also holds an infoText string that subclasses set through setInfoText. In
 * SubscribeInfoBinding, that string controls whether the status icon shows and what it loads.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.FlowLayout;

public abstract class SubscribeInfoBaseBinding extends ViewDataBinding {
	public final ImageView statusIcon;
	public final LinearLayout showLayout;
	public final LinearLayout recommendLayout;
	public final ImageView loadFailedImage;
	public final TextView viewInfo;
	public final TextView viewInfoTwoLine;
	public final TextView viewOk;
	public final TextView viewSubscribe;
	public final FlowLayout labelContainer;
	public final TextView subscribeResult;
	/**
	 * Set only through a subclass's setInfoText and read when bindings run.
	 */
	protected String infoText;

	protected SubscribeInfoBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView statusIcon, LinearLayout showLayout, LinearLayout recommendLayout, ImageView loadFailedImage, TextView viewInfo, TextView viewInfoTwoLine, TextView viewOk, TextView viewSubscribe, FlowLayout labelContainer, TextView subscribeResult) {
		super(bindingComponent, root, localFieldCount);
		this.statusIcon = statusIcon;
		this.showLayout = showLayout;
		this.recommendLayout = recommendLayout;
		this.loadFailedImage = loadFailedImage;
		this.viewInfo = viewInfo;
		this.viewInfoTwoLine = viewInfoTwoLine;
		this.viewOk = viewOk;
		this.viewSubscribe = viewSubscribe;
		this.labelContainer = labelContainer;
		this.subscribeResult = subscribeResult;
	}

	/**
	 * Implementations store the text. Any rebind scheduling is left to the subclass.
	 */
	public abstract void setInfoText(String infoText);
}
