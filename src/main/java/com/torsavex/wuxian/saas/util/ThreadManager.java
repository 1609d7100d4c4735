/*
 * Posts tasks to the main thread through one Handler bound to the main Looper, either at once or
 * after a delay, so code on any thread can hand UI work over.
 */
package com.torsavex.wuxian.saas.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadManager
{
		private static final Handler MAIN = new Handler(Looper.getMainLooper());
		private ThreadManager()
		{
		}
		
		public static void postOnUiThreadDelayed(final Runnable task, final int delayMillis)
		{
				MAIN.postDelayed(task, delayMillis);
		}
		
		public static void runOnUiThread(Runnable task)
		{
				MAIN.post(task);
		}
}
