/*
 * Shows toasts from the application context at short or long duration. On API 26 and later every
 * call creates a new Toast. On older versions one static Toast is reused with its text and
 * duration updated, so a new message replaces the one showing. On API 25 that Toast's internal
 * handler is swapped by reflection for a ToastNewHandler, which catches and logs exceptions raised
 * while the toast is handled.
 */
package com.torsavex.wuxian.saas.util;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastUtil
{
	
	private static Toast toast;
	
		private static void hookToast(Toast toast)
		{
				try {
						// Reads the private mTN field of Toast and then its mHandler field; if
						// either lookup fails, the exception is caught and the toast shows without
						// the wrapper.
						Field field = toast.getClass().getDeclaredField("mTN");
						field.setAccessible(true);
						Object obj = field.get(toast);
						field = obj.getClass().getDeclaredField("mHandler");
						field.setAccessible(true);
						
						// 用包装后的Handler替换原Handler，吞掉其中抛出的异常
						Object handler = field.get(obj);
						// The Toast is reused, so this check keeps a handler that is already
						// wrapped from being wrapped again on later calls.
						if (!(handler instanceof ToastNewHandler)) {
								field.set(obj, new ToastNewHandler((Handler) handler));
						}
				} catch (Exception e) {
						e.printStackTrace();
				}
		}
	
	
	/**
	 * 弹出短时Toast
	 *
	 * @param message toast提示信息
	 */
	public static void show(String message)
	{
		showToast(message, Toast.LENGTH_SHORT);
	}
	
	private static void showToast(String message, int showTime)
	{
		// -1 falls back to the short duration.
		if (showTime == -1)
			showTime = Toast.LENGTH_SHORT;
				
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Toast.makeText(ContextUtil.INSTANCE.getApplicationContext(), message, showTime).show();
			return;
		}
		
		if (toast == null) {
			toast = Toast.makeText(ContextUtil.INSTANCE.getApplicationContext(), message, showTime);
		} else {
			toast.setText(message);
			toast.setDuration(showTime);
		}

		// Android 7.1
		if (Build.VERSION.SDK_INT == 25) {
			hookToast(toast);
		}
		
		toast.show();
	}
	
	/**
	 * 弹出长时间Toast
	 *
	 * @param message toast提示信息
	 */
	public static void show(String message, boolean longTimeShow)
	{
		showToast(message, Toast.LENGTH_LONG);
	}
	
		public static class ToastNewHandler extends Handler {
				private Handler impl;
				
				
				public ToastNewHandler(Handler impl) {
						this.impl = impl;
				}
				
				@Override
				public void handleMessage(Message msg) {
						try {
								// Forwards each message to the original handler and logs any
								// Exception it throws instead of letting it propagate.
								impl.handleMessage(msg);
						} catch (Exception e) {
								e.printStackTrace();
						}
				}
		}
}
