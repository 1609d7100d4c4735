/*
 * Centered alert dialog that shows an AlertInfo through data binding, with a button that opens the
 * alert's URI and a close icon. The constructor inflates and binds the layout and routes clicks to
 * onClick. onCreate then sets the window width to the screen width minus 120dp with a transparent
 * background, removes the cached alert under key_alertinfo, and sets the image height from that
 * width.
 */
package com.cylavik.android.main.mine.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.ui.DisplayUtils;

import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.BaseAlertBinding;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.cache.ResponseCache;
import com.cylavik.cspsdk.model.gson.UserCenterModel;

/**
 * 弹窗
 */

public class MemberDialog extends Dialog implements View.OnClickListener {

	private BaseAlertBinding binding;
	private Context context;
	private final UserCenterModel.AlertInfo alertInfo;

	public MemberDialog(@NonNull Context context, UserCenterModel.AlertInfo alertInfo) {
		super(context, R.style.MyAnimDialog);
		this.context = context;
		this.alertInfo = alertInfo;
		// The layout is inflated in the constructor, so binding exists before onCreate reads
		// binding.dialogImage.
		binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_member, null, false);
		binding.setAlertInfo(alertInfo);
		setContentView(binding.getRoot());
		binding.setClickListener(this);
	}

	private void setDialogHeight(int mDialogWidth) {
		ViewGroup.LayoutParams params = binding.dialogImage.getLayoutParams();
		// Image height is 0.588 of the dialog width. A 960px width gives 564.48, which truncates
		// to 564px.
		params.height = (int) (mDialogWidth * 0.588f);
		binding.dialogImage.setLayoutParams(params);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_next) {
			// The context is cast to Activity, so the dialog must be built with an Activity
			// context or this click throws ClassCastException.
			OpenApiUtils.open((Activity)context, alertInfo.uri, "");
			dismiss();
		} else if (id == R.id.iv_close) {
			dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.CENTER;
		int mDialogWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 120);
		params.width = mDialogWidth;
		window.setAttributes(params);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Removing the key here clears the alert that AlertInfoImageListener stores when an image
		// fails, once a dialog is actually created.
		ResponseCache.getInstance().remove("key_alertinfo");
		setDialogHeight(mDialogWidth);
	}
}
