/*
 * Asks a server whether a newer app version exists, then either finishes at once or offers an
 * upgrade that downloads and installs an APK. checkVersion sends the request. Status "0" finishes
 * with success, "1" shows a dialog the user may decline, and any other status shows a dialog whose
 * only button starts the download. startDownload shows a progress dialog and starts
 * DownloadThread, which streams the file into the image cache directory, moves the shared
 * progressDialog forward, and passes the file to installApk on the UI thread. Each exit calls
 * finishWithResult with a bundle holding at least a resultStatus string.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.ImageCache;
import com.chinaums.mposplugin.LogUtil;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.net.action.CheckVersionUpdateAction;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.NetCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;

/**
 * 检测版本更新
 */
public class CheckVersionUpdateFragment extends BaseFragment {
	/**
	 * Keys of the result bundle. resultStatus takes "success", "fail", "timeout" or "cancel".
	 */
	private String resultStatusKey = "resultStatus";
	private String resultInfoKey = "resultInfo";
	/**
	 * Shared with DownloadThread, which sets its maximum and progress from the download thread.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Kept so the dialog's stop button can set its cancelled flag. It is null until startDownload
	 * runs.
	 */
	private DownloadThread downloadThread;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The version check starts as soon as the activity is created, with no user action needed.
		checkVersion();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.umsmpospi_fragment_default, container, false);
	}

	private void checkVersion() { // 检查服务器上的最新版本号
		CheckVersionUpdateAction.Request request = new CheckVersionUpdateAction.Request();

		// Each callback ends the fragment, except success with a status other than "0", which goes
		// on to the upgrade dialog.
		sendRequest(request, NetManager.TIMEOUT.FAST, CheckVersionUpdateAction.Response.class, true, new NetCallback() {
			public void onSuccess(Context con, BaseResponse response) {
				final CheckVersionUpdateAction.Response resp = (CheckVersionUpdateAction.Response) response;
				if ("0".equals(resp.status)) { // 0-不需要升级
					Bundle bundle = new Bundle();
					bundle.putString(resultStatusKey, "success");
					bundle.putString(resultInfoKey, MyApplication.getString2(R.string.umsmpospi_noneed_update));
					finishWithResult(bundle);
					return;
				}

				// Any status other than "0", including null, reaches the dialog. There "1" can be
				// declined and every other value forces the upgrade.
				showUpdateDialog(resp);
			}

			@Override
			public void onError(Context con, String errorCode, String errorDesc, BaseResponse response) {
				Bundle bundle = new Bundle();
				bundle.putString(resultStatusKey, "fail");
				// The server's error description is passed through unchanged as resultInfo.
				bundle.putString(resultInfoKey, errorDesc);
				finishWithResult(bundle);
			}

			@Override
			public void onTimeout(Context con) { // 请求超时
				Bundle bundle = new Bundle();
				bundle.putString(resultStatusKey, "timeout");
				bundle.putString(resultInfoKey, MyApplication.getString2(R.string.umsmpospi_connect_timeout));
				finishWithResult(bundle);
			}
		});
	}

	@SuppressLint("NewApi")
	private void startDownload(final CheckVersionUpdateAction.Response resp) {
		// 显示下载进度框
		progressDialog = new ProgressDialog(activity);
		// Both flags are off, so during the download the dialog closes only through the stop
		// button or when the thread finishes.
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage(MyApplication.getString2(R.string.umsmpospi_loading));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// A null number format hides the "current/max" text and leaves the bar and the percentage.
		progressDialog.setProgressNumberFormat(null);
		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, MyApplication.getString2(R.string.umsmpospi_stopUpGrade), new DialogInterface.OnClickListener() { // 取消下载
			public void onClick(DialogInterface dialog, int which) {
				// Sets the volatile flag polled by DownloadThread. The loop stops before its next
				// read, and the UI-thread callback skips installation.
				downloadThread.cancelled = true;
				dialog.dismiss();
				Bundle bundle = new Bundle();
				bundle.putString(resultStatusKey, "cancel");
				bundle.putString(resultInfoKey, "");
				finishWithResult(bundle);
			}
		});
		progressDialog.show();

		// 找服务上下载最新版本号
		downloadThread = new DownloadThread(resp.downloadPath);
		downloadThread.start();
	}

	private void showUpdateDialog(final CheckVersionUpdateAction.Response resp) {
		// For majorVersion 2, subVersion 3 and minVersion 1 the text ends with the version label
		// followed by "2.3.1" and two newlines.
		String content = MyApplication.getString2(R.string.umsmpospi_findNewVersion) + MyApplication.getString2(R.string.umsmpospi_label_version) + resp.majorVersion + "." + resp.subVersion + "." + resp.minVersion + "\n\n";
		// Release notes are appended only when non-blank. isNotBlank treats null, empty and
		// whitespace-only text as blank.
		if (StringUtils.isNotBlank(resp.versionInfo)) {
			content += MyApplication.getString2(R.string.umsmpospi_updateContent);
			content += resp.versionInfo;
		}
		// Status "1" lets the user decline. Confirm starts the download and cancel finishes with
		// "cancel".
		if ("1".equals(resp.status)) {
			showConfirm(content, MyApplication.getString2(R.string.umsmpospi_upGrade), MyApplication.getString2(R.string.umsmpospi_cancel), new Runnable() {
				public void run() {
					startDownload(resp);
				}
			}, new Runnable() {
				public void run() {
					Bundle bundle = new Bundle();
					bundle.putString(resultStatusKey, "cancel");
					bundle.putString(resultInfoKey, "");
					finishWithResult(bundle);
				}
			}, getDialogContext());
		} else {
			// Other statuses offer only the upgrade button, so the flow can continue only through
			// the download.
			DialogUtil.showSingleButtonDialog(activity, content, MyApplication.getString2(R.string.umsmpospi_upGrade), new Runnable() {
				public void run() {
					startDownload(resp);
				}
			});
		}
	}

	/**
	 * 下载apk
	 */
	class DownloadThread extends Thread {
		/**
		 * Trimmed download URL. The part after its last '/' becomes the local file name.
		 */
		private String url;
		/**
		 * Volatile so the UI thread's write is seen by the download loop without further locking.
		 */
		public volatile boolean cancelled = false;

		public DownloadThread(String url) {
			this.url = url.trim();
		}

		public void run() {
			FileOutputStream fos = null;
			HttpURLConnection connection = null;
			InputStream inputStream = null;
			try {
				// For a URL ending in "a/b/pos.apk" the name is "pos.apk". A URL ending in '/'
				// gives an empty name.
				String path = url.substring(url.lastIndexOf("/") + 1, url.length());
				String imgCacheDir = ImageCache.getCachePath();
				File file = new File(imgCacheDir);
				if (!file.exists()) {
					file.mkdirs();
				}
				// An existing file with the same name is reused. The FileOutputStream below
				// truncates it before writing.
				final File downloadFile = new File(imgCacheDir + path);
				if (!downloadFile.exists()) {
					downloadFile.createNewFile();
				}
				URL url2 = new URL(url);
				fos = new FileOutputStream(downloadFile.getAbsolutePath());
				connection = (HttpURLConnection) url2.openConnection();
				connection.setRequestMethod("GET");
				connection.setConnectTimeout(10 * 1000);
				// getContentLength returns -1 when the server sends no length, and that value
				// becomes the bar's maximum.
				progressDialog.setMax(connection.getContentLength());
				inputStream = connection.getInputStream();
				byte buffer[] = new byte[1024];
				int totalCopiedLength = 0;
				// Reads 1024-byte chunks until read returns -1 or cancelled is set. The running
				// total is the progress, so 512000 of 1024000 bytes shows 50%.
				while (true && !cancelled) {
					int length = inputStream.read(buffer);
					if (length < 0) {
						break;
					}
					fos.write(buffer, 0, length);
					totalCopiedLength += length;
					progressDialog.setProgress(totalCopiedLength);
				}
				// Closed here so the file is complete before installing. The finally block closes
				// the streams again, and any error from that is ignored.
				fos.flush();
				fos.close();
				inputStream.close();

				// Dismiss and install run on the UI thread. cancelled is checked again because a
				// cancel during the last read leaves a partial file.
				activity.runOnUiThread(new Runnable() {
					public void run() {
						progressDialog.dismiss();
						if (!cancelled) {
							installApk(downloadFile);
						}
					}
				});
			} catch (Exception e) {
				// Any exception, from creating the file, connecting or reading, shows an error
				// dialog whose confirm finishes with "fail".
				LogUtil.error("下载出错!", e);
				activity.runOnUiThread(new Runnable() {
					public void run() {
						DialogUtil.showMessageDialog(activity, R.string.umsmpospi_loadingError,
								new Runnable() {
									public void run() {
										Bundle bundle = new Bundle();
										bundle.putString(resultStatusKey, "fail");
										bundle.putString(resultInfoKey, MyApplication.getString2(R.string.umsmpospi_loadingError));
										finishWithResult(bundle);
									}
								});
					}
				});
			} finally {
				// Each close is wrapped on its own, so one failure does not stop the other stream
				// or the connection from being released.
				try {
					if (fos != null) {
						fos.close();
					}
				} catch (Exception ignored) {
				}
				try {
					if (inputStream != null) {
						inputStream.close();
					}
				} catch (Exception ignored) {
				}
				if (connection != null) {
					connection.disconnect();
				}
			}
		}
	}

	/**
	 * 下载完成，自动弹框安装
	 */
	private void installApk(File file) {
		// ACTION_VIEW with the APK MIME type and a file Uri passes the file to the system package
		// installer.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		startActivity(intent);
		// Finishes with "success" right after launching the installer, without waiting for the
		// install. No resultInfo is set.
		Bundle bundle = new Bundle();
		bundle.putString(resultStatusKey, "success");
		finishWithResult(bundle);
	}

	@Override
	protected String getTopText() {
		return "";
	}

	/**
	 * The default layout needs no view setup.
	 */
	@Override
	protected void initViews(View contentView) {
	}
}
