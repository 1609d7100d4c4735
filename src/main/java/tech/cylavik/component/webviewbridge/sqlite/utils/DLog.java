/*
 * Passes log calls to Android's Log at the matching level, but only while the shared loggable
 * switch is on and only when tag and message are non-empty; the Throwable-only error overload uses
 * the throwable's own message.
 */
package tech.cylavik.component.webviewbridge.sqlite.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * log tools class
 *
 *
 *
 */
public class DLog {

	/**
	 * Global and mutable; setting it false silences every level at once.
	 */
	public static boolean loggable = true;

	public static void d(String tag, String msg) {
		if (isErrorParams(tag, msg)){
			return ;
		}
		if (loggable) {
			Log.d(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (isErrorParams(tag, msg)){
			return ;
		}
		if (loggable) {
			Log.e(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (isErrorParams(tag, msg)){
			return ;
		}
		if (loggable) {
			Log.i(tag, msg);
		}

	}

	/**
	 * TextUtils.isEmpty treats null and "" alike, so either kind of tag or message drops the call.
	 */
	private static boolean isErrorParams(String tag, String msg) {
		return TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg);
	}

	public static void v(String tag, String msg) {
		if (isErrorParams(tag, msg)){
			return ;
		}
		if (loggable) {
			Log.v(tag, msg);
		}
	}

	public static void w(String tag, String msg) {
		if (isErrorParams(tag, msg)){
			return ;
		}
		if (loggable) {
			Log.w(tag, msg);
		}
	}

	public static void e(String tag, Throwable tr) {
		if (TextUtils.isEmpty(tag) || tr == null){
			return ;
		}
		if (loggable) {
			Log.e(tag, tr.getMessage(), tr);
		}
	}

	public static void e(String tag, String msg, Throwable tr) {
		if (isErrorParams(tag, msg)){
			return ;
		}
		if (loggable) {
			Log.e(tag, msg, tr);
		}
	}
}
