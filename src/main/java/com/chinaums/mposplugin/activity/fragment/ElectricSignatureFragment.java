/*
 * Captures a handwritten signature for a transaction, saves it as a PNG and moves on to the slip
 * page. onActivityCreated reads TransactionInfo from pageData, adjusts the amount header and
 * places a PaintView in the container. onClick handles clear, back and confirm, and blocks further
 * clicks for 1.5 seconds after each one. Confirm scales the drawing, stores it in ImageCache under
 * a random name, builds an MD5 digest when a verify number exists, and switches to
 * "page_electric_sign_msg". The back button either pops the page or cancels through
 * cancelTransaction. The back key cancels in the same case and otherwise does nothing.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.Base64Encoder;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.ImageCache;
import com.chinaums.mposplugin.Md5Util;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.AppConfig;
import com.chinaums.mposplugin.ErrorReporter;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.util.MySlf4jLog;
import com.chinaums.mposplugin.view.PaintView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * 电子签名
 */
public class ElectricSignatureFragment extends BaseFragment implements View.OnClickListener {
	private ImageView closeButton;
	private ImageView backButton;
	private ImageView okButton;
	private FrameLayout signatureContainer;
	private PaintView paintView;
	private TextView signHintView;
	private TransactionInfo transactionInfo;
	// 消费金额布局相关显示
	private TextView des1View, yuanView, des2View, accountView;
	/**
	 * Debounce flag. It is cleared on each accepted click and set back by a timer 1500 ms later.
	 */
	private boolean clickEnabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// isPadVersion picks the tablet layout or the phone layout.
		View view = AppConfig.isPadVersion ? inflater.inflate(R.layout.umsmpospi_fragment_electric_sign_pad, container, false) : inflater.inflate(R.layout.umsmpospi_fragment_electric_sign, container, false);

		MySlf4jLog.debug(logger, "##签名页面->准备签名。");
		return view;
	}

	@Override
	public void initViews(View contentView) {
		signHintView = (TextView) contentView.findViewById(R.id.sign_hint);
		signatureContainer = (FrameLayout) contentView.findViewById(R.id.dzqm_view);

		// 消费金额布局相关显示
		des1View = (TextView) contentView.findViewById(R.id.tv_des1);
		des2View = (TextView) contentView.findViewById(R.id.tv_des2);
		yuanView = (TextView) contentView.findViewById(R.id.tv_yuan);
		accountView = (TextView) contentView.findViewById(R.id.dzqm_account);

		closeButton = (ImageView) contentView.findViewById(R.id.signature_close);
		closeButton.setOnClickListener(this);
		backButton = (ImageView) contentView.findViewById(R.id.dzqm_back);
		backButton.setOnClickListener(this);
		okButton = (ImageView) contentView.findViewById(R.id.dzqm_signature_ok);
		okButton.setOnClickListener(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Every step below reads this object, so pageData is expected to hold it under
		// "TransactionInfo".
		transactionInfo = (TransactionInfo) pageData.get("TransactionInfo");

		// 消费金额布局相关显示
		int transactionType = transactionInfo.transactionType;
		// For types 22 and 10 both description lines are hidden, and the unit label shows the
		// refund-success text.
		if (transactionType == 22 || transactionType == 10) {
			des1View.setVisibility(View.GONE);
			des2View.setVisibility(View.GONE);
			yuanView.setText(R.string.umsmpospi_refund_success_);
		}

		// 金额
		des2View.setText(this.transactionInfo.siginTitle);
		// The amount is filled in only when payResponse.amount passes isValidAmount. Otherwise the
		// layout's text stays.
		if (CommonUtil.isValidAmount(this.transactionInfo.payResponse.amount)) {
			accountView.setText(CommonUtil.formatAmount(transactionInfo.amount + "", 1));
		}

		// For special transactions other than type 3 with no e-voucher page, back is hidden and
		// disabled, so signing is the only way forward.
		if (!(transactionInfo.isShowEVoucherPage) && CommonUtil.isSpecialTransaction(transactionInfo.transactionType) && transactionInfo.transactionType != 3) {
			backButton.setVisibility(View.INVISIBLE);
			backButton.setEnabled(false);
		}

		// The drawing surface is built in code and added to the layout's container.
		paintView = new PaintView(MyApplication.getAppContext(), signHintView);
		signatureContainer.addView(paintView);
	}

	@Override
	protected String getTopText() {
		return "";
	}

	@Override
	public void onClick(final View v) {
		if (!clickEnabled) {
			return;
		}
		clickEnabled = false;
		// A new Timer is made for each accepted click. Its task re-enables clicks after 1500 ms
		// and cancels its own Timer.
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				clickEnabled = true;
				timer.cancel();
			}
		}, 1500);

		if (R.id.signature_close == v.getId()) {
			MySlf4jLog.debug(logger, "##签名页面->清空签名。");
			paintView.clear();
			// Resetting isPainted makes confirm refuse the pad again after clearing.
			paintView.isPainted = false;
		} else if (R.id.dzqm_back == v.getId()) {
			MySlf4jLog.debug(logger, "##签名页面->返回。");
			//如果取消签名，按是否为补登交易来处理
			if(!transactionInfo.isShowEVoucherPage && transactionInfo.isReprint){
				cancelTransaction();
			}else {
				activity.popPage();
			}
		} else if (R.id.dzqm_signature_ok == v.getId()) { // 保存签名
			if (paintView.isPainted) {
				try {
					// The confirm button stays disabled during saving and is enabled again only if
					// saving throws.
					v.setEnabled(false);
					String imageName = UUID.randomUUID().toString() + ".png";

					// Scaled to 237x119 pixels before saving, so the stored image size does not
					// depend on the screen.
					Bitmap bitmap = Bitmap.createScaledBitmap(paintView.getBitmap(), 237, 119, true);
					ImageCache.getInstance().saveBitmap(bitmap, imageName);

					// 清空画板
					paintView.clearCacheBitmap();
					// After the cache bitmap is cleared, each bitmap in the paint list and the
					// scaled copy are recycled to free their pixel memory.
					List<Bitmap> bitmaps = paintView.getBitmapList();
					if (bitmaps.size() > 0) {
						for (Bitmap bitmap2 : bitmaps) {
							bitmap2.recycle();
						}
					}
					if (bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle();
					}

					Bundle bundle = new Bundle();
					transactionInfo.signFile = imageName;
					// Only with a verify number: the MD5 of the Base64 text of the saved PNG is
					// concatenated with verifySignNumber and hashed again.
					if (transactionInfo.verifySignNumber != null) {
						// The bytes are reloaded from ImageCache because the scaled bitmap has
						// already been recycled.
						String signMd5 = Md5Util.md5(Base64Encoder.encode(loadSignatureBytes(imageName)));
						transactionInfo.signAndRandomNumMD5Data = Md5Util.md5(signMd5 + transactionInfo.verifySignNumber);
					}
					// The updated TransactionInfo, now holding signFile, is the only entry passed
					// to the next page.
					bundle.putParcelable("TransactionInfo", transactionInfo);
					MySlf4jLog.debug(logger, "##签名页面->签名保存完毕，准备进入打印（发送短信签购单）页面。");
					switchPage("page_electric_sign_msg", bundle, PageSwitcherConst.AnimType.NONE);
				} catch (Exception e) {
					MySlf4jLog.debug(logger, "##签名页面->保存签名失败。");
					ErrorReporter.report(e);
					v.setEnabled(true);
				}
			} else {
				showMessage(MyApplication.getString2(R.string.umsmpospi_sign_empty), getDialogContext());
			}
		} else {
			MySlf4jLog.warn(logger, "不存在此按钮 id=" + v.getId());
		}
	}

	private byte[] loadSignatureBytes(String imageName) {
		Bitmap signBitmap = ImageCache.getInstance().loadBitmap(imageName);
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// Re-encodes as PNG. PNG is lossless, so the quality value 100 has no effect.
		signBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
		byte[] bytes = os.toByteArray();

		try {
			// Closing a ByteArrayOutputStream has no effect, so the exception is ignored.
			os.close();
		} catch (IOException e) {
		}
		return bytes;
	}

	/**
	 * 取消交易
	 */
	private void cancelTransaction(){
		Bundle bundle = new Bundle();
		// Tells the caller that nothing was printed and the signature was not uploaded.
		bundle.putString("printStatus", "unPrint");
		bundle.putString("signatureStatus", "unUpload");
		bundle.putString("resultInfo", MyApplication.getString2(R.string.umsmpospi_userCancel));
		ResponseParam rp = new ResponseParam();
		rp.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
		// Builds a resupply-voucher response with a business-error main code and a cancel
		// sub-code, marked as coming from the app platform.
		bundle.putString("ums_response",ResponseBuilder.build(Const.Transaction.UMS_TRADE_RESUPPLY_VOUCHER,rp,null, Const.MAIN.BUSNESS_ERROR.getCode(),Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.CANCEL_OTHER.getCode(),Const.SUB.CANCEL_OTHER.getMsg()));
		finishWithResult(bundle);
		return;
	}

	/**
	 * 监听 >>返回<< 事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed. It cancels only for a reprint with no e-voucher page,
		// and unlike the back button it never pops the page.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(!transactionInfo.isShowEVoucherPage && transactionInfo.isReprint){
				cancelTransaction();
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
