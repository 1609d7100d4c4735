/*
 * Fixed-size 253×50dp popup that closes when tapped, when touched outside, or 5 seconds after it
 * is shown. show displays it only if it is not already showing and both arguments are non-null. It
 * is placed 6dp from the left at half the screen height, and SpStore records that the notice was
 * shown. computeYOffset derives an offset from a list position and view height, and the nested
 * factory simply constructs the popup.
 */
package com.cylavik.android.main.mine.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import app.ui.DisplayUtils;
import app.ui.SpStore;

public class NoticePopupWindow extends PopupWindow implements View.OnClickListener {

	public NoticePopupWindow(View contentView) {
		super(contentView);
		//设置宽高
		setWidth(DisplayUtils.dpToPx(contentView.getContext(), 253));
		setHeight(DisplayUtils.dpToPx(contentView.getContext(), 50));
		//设置可点击
		setFocusable(true);
		//设置可以外部点击
		setOutsideTouchable(true);
		//设置背景
		setBackgroundDrawable(new BitmapDrawable());
		// A tap anywhere on the content view dismisses the popup through onClick.
		contentView.setOnClickListener(this);
	}

	/**
	 * 显示popup，5秒后自动消失
	 */
	public void show(Context contex, View anchorView, int yOffset) {
		//判断当前是否正在显示
		if (!isShowing() && contex != null && anchorView != null) {
			showAtLocation(anchorView, Gravity.NO_GRAVITY,
					DisplayUtils.dpToPx(contex, 6),
					DisplayUtils.getScreenHeight(contex) / 2);
			SpStore.getInstance().putBoolean("notice_collection_mine", true);
			// new Handler() binds to the calling thread's looper, so show must run on a thread
			// that has one, such as the main thread.
			new Handler().postDelayed(new DismissRunnable(this), 5000);
		}
	}

	@Override
	public void onClick(View view) {
		dismiss();
	}

	public int computeYOffset(int currentPosition, int currentViewHeight) {
		// For example, position 3 with view height 10 gives (3 − 2) × 72 + 227 + 40 = 339, and
		// position 2 gives 227 plus four view heights.
		return (currentPosition - 2) * 72 + 227 + currentViewHeight * 4;
	}

	public static class NoticePopupWindowFactory {
		public NoticePopupWindow create(View contentView) {
			return new NoticePopupWindow(contentView);
		}
	}
}
