/*
 * Screen that shows an amount and a card number passed in the starting Intent as the "amount" and
 * "cardNum" extras. The layout and view ids are looked up by name at runtime through ResourceUtil
 * instead of generated R constants. Confirm and cancel buttons are bound to listeners whose click
 * handlers do nothing.
 */
package com.chinaums.xgdswipe.showcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import unnamed.Logger;
import unnamed.ResourceUtil;

public class ShowCardActivity extends Activity {

	private final String tag = "ShowCardActivity";

	// 布局和控件的资源名称，运行时按名称查找资源 id
	String numberLayoutName = "show_card_number_layout";
	String amountViewName = "amount";
	String cardNoViewName = "cardno";
	String confirmButtonName = "btn_confirm";
	/**
	 * Must match the resource name exactly, spelling included, or the id lookup fails.
	 */
	String cancelButtonName = "btn_cancle";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView; Android rejects window features requested after content
		// is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceUtil.getResourceId(this, ResourceUtil.ResourceType.LAYOUT, numberLayoutName));

		// Runs after setContentView because findViewById searches the content view just set.
		initViews();
	}

	private void initViews() {

		TextView amountView = (TextView) findViewById(ResourceUtil.getResourceId(
				this, ResourceUtil.ResourceType.ID, amountViewName));
		TextView cardNoView = (TextView) findViewById(ResourceUtil.getResourceId(
				this, ResourceUtil.ResourceType.ID, cardNoViewName));
		Button confirmButton = (Button) findViewById(ResourceUtil.getResourceId(
				this, ResourceUtil.ResourceType.ID, confirmButtonName));
		Button cancelButton = (Button) findViewById(ResourceUtil.getResourceId(this, ResourceUtil.ResourceType.ID, cancelButtonName));

		Intent intent = getIntent();
		// A missing extra yields null, and the view then shows no text.
		String amount = intent.getStringExtra("amount");
		String cardNum = intent.getStringExtra("cardNum");
		// Only the amount is logged; the card number is not.
		Logger.log(tag, "传入的金额：" + amount);
		amountView.setText(amount);
		cardNoView.setText(cardNum);

		// The listener fields are set by field initializers during construction, so they are
		// non-null by onCreate.
		confirmButton.setOnClickListener(this.confirmListener);
		cancelButton.setOnClickListener(this.cancelListener);

	}

	View.OnClickListener confirmListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
		}
	};

	View.OnClickListener cancelListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
		}
	};

}
