/*
 * Barcode and QR scanning screen that returns the decoded text to its caller. onCreate reads the
 * required TransactionInfo extra, binds views and prepares CameraManager, the preview
 * SurfaceHolder and an inactivity timer. The camera opens in onResume if the surface already
 * exists, otherwise in surfaceCreated; openCamera then creates the CaptureActivityHandler, which
 * calls a(Result, Bitmap) with each result. For transaction type 13 only all-digit results are
 * accepted and returned with the TransactionInfo; other types return any non-empty text under
 * "result". onPause stops the handler, closes the camera and resets the flash.
 */
package com.google.zxing.client.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.LogUtil;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.activity.BaseActivity;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.camera.CameraManager;
import com.google.zxing.client.decoding.CaptureActivityHandler;
import com.google.zxing.client.decoding.FinishListener;
import com.google.zxing.client.decoding.InactivityTimer;
import com.google.zxing.client.view.ViewfinderView;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.Vector;

/**
 * @Description 条码与二维码扫描画面类
 */
public class MipcaActivityCapture extends BaseActivity implements SurfaceHolder.Callback,
		View.OnClickListener {
	private CameraManager cameraManager;
	private CaptureActivityHandler handler;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	/**
	 * True between surfaceCreated and surfaceDestroyed; decides whether onResume opens the camera
	 * directly or waits for the surface callback.
	 */
	private boolean hasSurface;
	private boolean playBeep;
	private boolean vibrate;
	/**
	 * Zero means the visible frame has not been measured yet.
	 */
	private int visibleTop;
	private ImageButton flashButton;
	private TextView flashText;
	private LinearLayout topLayout, bottomLayout;
	private ViewfinderView viewfinderView;
	private SurfaceView previewView;
	private View backView;
	private TextView titleView;
	private Button inputCodeButton;
	/**
	 * Passed to CaptureActivityHandler when it is created; onResume resets both to null.
	 */
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private SurfaceHolder surfaceHolder;
	private TransactionInfo transactionInfo;
	private View flashLayout;
	/**
	 * Set only for transaction type 13 and null for every other type.
	 */
	private String resultRegex;
	private boolean flashOn = false;

	public ViewfinderView c() {
		return viewfinderView;
	}

	/**
	 * Null while paused, since onPause clears the handler.
	 */
	public Handler b() {
		return handler;
	}

	/**
	 * Order matters: initViews reads transactionInfo, and initCamera uses viewfinderView and
	 * previewView from initViews.
	 */
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.umsmpospi_activity_capture);
		loadTransactionInfo();
		initViews();
		initCamera();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (handler != null) {
			handler.quitSynchronously();
			// Clearing the handler makes openCamera build a new one on the next resume.
			handler = null;
		}
		cameraManager.closeDriver();
		turnOffFlash();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (hasSurface) {
			openCamera(surfaceHolder);
		} else {
			// 等待 surfaceCreated() 回调后再打开相机
			if (surfaceHolder == null) {
				initCamera();
			}
			// Registering the callback means surfaceCreated, not this method, opens the camera.
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}

		decodeFormats = null;
		characterSet = null;

		// 设置播放声音
		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Silent and vibrate ringer modes turn the beep off.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		// Must follow the playBeep decision, since initBeep builds a player only when the beep is
		// enabled.
		initBeep();
		// 设置是否震动
		vibrate = true;
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	/**
	 * Resets the button to its "turn on" resources so the next tap on flashLayout turns the light
	 * on.
	 */
	private void turnOffFlash() {
		flashOn = false;
		flashButton.setImageResource(R.drawable.umsmpospi_camera_flash_on);
		flashText.setText(R.string.umsmpospi_camera_flash_turn_on);
		cameraManager.offLight();
	}

	private void showCameraErrorDialog() {
		DialogUtil.showDialog(this,
				getString(R.string.umsmpospi_msg_camera_framework_bug),
				new FinishListener(this));
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// 首次获得焦点时记录可见区域顶部并调整底部栏位置
		if (visibleTop == 0) {
			Rect rect = new Rect();
			getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
			visibleTop = rect.top;
			layoutBottomView();
		}
	}

	/**
	 * A player is built only once across resumes; on IOException it is set to null, and
	 * playBeepAndVibrate then skips the sound.
	 */
	private void initBeep() {
		if (playBeep && mediaPlayer == null) {
			// Makes the hardware volume keys adjust the music stream while this screen is shown.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepCompletionListener);
			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.umsmpospi_beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(0.10f, 0.10f);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer = null;
			}
		}
	}

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer mediaPlayer) {
			// Rewinds so the next start() replays the beep from the beginning.
			mediaPlayer.seekTo(0);
		}
	};

	private void initCamera() {
		// 初始化 CameraManager
		CameraManager.init(getApplicationContext());
		cameraManager = CameraManager.get();
		viewfinderView.setCameraManager(cameraManager);

		surfaceHolder = previewView.getHolder();
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
	}

	private void loadTransactionInfo() {
		// The extra is required; if it is absent, reading transactionType throws
		// NullPointerException.
		transactionInfo = getIntent().getParcelableExtra("TransactionInfo");
		setResultRegex(transactionInfo.transactionType);
	}

	private void setResultRegex(int transactionType) {
		if (transactionType == 13) {
			// matches() must cover the whole string: "1234567890" passes, while "12a4" and any
			// 31-digit string fail.
			resultRegex = "[0-9]{1,30}";
		}
	}

	private void initViews() {
		flashButton = (ImageButton) findViewById(R.id.btn_flash);
		flashText = (TextView) findViewById(R.id.tv_flash);
		topLayout = (LinearLayout) findViewById(R.id.ll_top);
		bottomLayout = (LinearLayout) findViewById(R.id.ll_buttom);
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		previewView = (SurfaceView) findViewById(R.id.preview_view);

		backView = findViewById(R.id.head_back);
		backView.setOnClickListener(this);
		titleView = (TextView) findViewById(R.id.head_title);
		inputCodeButton = (Button) findViewById(R.id.btn_inputCode);
		inputCodeButton.setOnClickListener(this);
		flashLayout = findViewById(R.id.ll_flash);
		flashLayout.setOnClickListener(this);

		titleView.setText(R.string.umsmpospi_camera_scan);
		// Type 22 gets a different label for the manual-input button.
		if (transactionInfo.transactionType == 22) {
			inputCodeButton.setText(R.string.umsmpospi_to_input_code);
		}
	}

	/**
	 * 调整底部功能栏的位置
	 */
	private void layoutBottomView() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;

		// For a 1080x1920 screen: cameraHeight is 810, bottomHeight is (1920-810)*3/8 = 416.25,
		// and topMargin becomes (int)1226.25 = 1226.
		float cameraHeight = width * 3 / 4f;
		final float bottomHeight = (height - cameraHeight) * 3.0f / 8.0f;

		// The bar's parent must be a RelativeLayout, or this cast throws ClassCastException.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bottomLayout
				.getLayoutParams();
		lp.topMargin = (int) (cameraHeight + bottomHeight);
		bottomLayout.setLayoutParams(lp);
	}

	private void turnOnFlash() {
		flashOn = true;
		flashButton.setImageResource(R.drawable.umsmpospi_camera_flash_off);
		flashText.setText(R.string.umsmpospi_camera_flash_turn_off);
		cameraManager.openLight();
	}

	@Override
	public void onClick(View v) {
		if (v == flashLayout) {
			if (flashOn) {
				turnOffFlash();
			} else {
				turnOnFlash();
			}
		} else if (v == backView) {
			setResult(RESULT_CANCELED);
			finish();
		} else if (v == inputCodeButton) {
			Intent intent = new Intent();
			// Returns the same keys as a type-13 scan, but with an empty CAPTURERESULT.
			intent.putExtra("CAPTURERESULT", "");
			intent.putExtra("TransactionInfo", transactionInfo);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	private void playBeepAndVibrate() {
		// mediaPlayer is null when the beep is disabled or its setup failed.
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(200L);
		}
	}

	/**
	 * 处理扫描结果
	 * 
	 * @param result 扫描结果
	 * @param barcode 扫描图像
	 */
	public void a(Result result, Bitmap barcode) {
		// Appending "" turns a null text into the string "null", so only a truly empty text
		// restarts here.
		String resultString = result.getText() + "";
		if (resultString.equals("")) {
			restartScan();
		} else {
			// Type 13 returns CAPTURERESULT and TransactionInfo; other types return only the text,
			// in a Bundle under "result".
			if (transactionInfo.transactionType == 13) {
				LogUtil.debug("resultString.matches(regex) = "
						+ resultString.matches(resultRegex));
				if (resultString.matches(resultRegex)) {
					playBeepAndVibrate();
					Intent intent = new Intent();
					intent.putExtra("CAPTURERESULT", resultString);
					intent.putExtra("TransactionInfo", transactionInfo);
					LogUtil.debug("扫描结果=" + resultString);
					setResult(RESULT_OK, intent);
					finish();
				} else {
					// A result that does not match is dropped without a beep, and scanning
					// continues.
					restartScan();
				}
			} else {
				playBeepAndVibrate();
				Intent resultIntent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("result", resultString);
				// 把返回数据存入Intent
				resultIntent.putExtras(bundle);
				// 设置返回数据
				setResult(RESULT_OK, resultIntent);
				finish();
			}
		}
	}

	/**
	 * Resets the inactivity timer before asking the handler to decode again; this relies on
	 * openCamera having created the handler.
	 */
	private void restartScan() {
		inactivityTimer.onActivity();
		handler.restartPreviewAndDecode();
	}

	/**
	 * On either exception the error dialog is shown and no handler is created, so no decoding
	 * starts.
	 */
	private void openCamera(SurfaceHolder surfaceHolder) {
		try {
			cameraManager.openDriver(surfaceHolder);
		} catch (IOException ioe) {
			LogUtil.error("启动相机Exception" + ioe.getMessage());
			showCameraErrorDialog();
			return;
		} catch (RuntimeException e) {
			LogUtil.error("启动相机Exception" + e.getMessage());
			showCameraErrorDialog();
			return;
		}

		// Creates the handler only once, so a second call for the same session keeps the existing
		// one.
		if (handler == null) {
			handler = new CaptureActivityHandler(this, decodeFormats,
					characterSet);
		}
	}

	public void a() {
		viewfinderView.refresh();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The guard makes the camera open once per surface lifetime.
		if (!hasSurface) {
			hasSurface = true;
			openCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Only the flag is cleared; the camera itself is released in onPause.
		hasSurface = false;

	}
}
