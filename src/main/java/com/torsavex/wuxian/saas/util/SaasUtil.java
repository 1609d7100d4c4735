/*
 * Static helpers shared across the SDK: converting dp to px, parsing strings to numbers without
 * throwing, checking collections for emptiness while tolerating null, showing and hiding the soft
 * keyboard, opening URLs and image viewers, and exporting the current report as a text file. The
 * export runs from outData to writeTxtToFile to makeFilePath. Each of these steps toasts its own
 * failure and returns false, so only a complete success reaches the confirmation dialog. Several
 * helpers read the application context from the SaasSDK singleton, so that SDK must be set up
 * before they are called.
 */
package com.torsavex.wuxian.saas.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.report.ConvertUtil;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.params.ReportParams;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 工具类
 */

public class SaasUtil
{
	
	/**
	 * Concatenates with no separator, e.g. group 1, child 2, name "tyre" gives "12tyre".
	 */
	public static String buildKey(int group, int child, String childName)
	{
		return group + "" + child + childName;
	}
	
	/**
	 * dp转换px
	 *
	 * @param dpValue
	 * @return
	 */
	public static int dip2px(float dpValue)
	{
		final float scale = SaasSDK.getInstance().getApplicationContext().getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
		// density 2.75 is 27.5, plus 0.5 is 28.0, giving 28.
		return (int) (dpValue * scale + 0.5f);
	}
	
	
	public static void fillDebugData(Context context, DetectReport detectReport)
	{
		if(detectReport == null)
		{
			return;
		}
		
		// Loads the asset JSON as ReportParams, then takes the clue and task ids from the given
		// report before ConvertUtil fills that report from it.
		String json = getJson(context, "param_json.txt");
		LogUtil.d("debug_data", "json = " + json);
		ReportParams reportParams = JSON.parseObject(json, ReportParams.class);
		reportParams.clueId = detectReport.getClueId();
		reportParams.taskId = detectReport.getTaskId();
		
		ConvertUtil.createReport(detectReport, reportParams);
	}
	
	public static int findMax(int[] sequence)
	{
		// The first element seeds the maximum, so an empty array throws
		// ArrayIndexOutOfBoundsException.
		int max = sequence[0];
		for (int number : sequence)
		{
			if (number > max)
			{
				max = number;
			}
		}
		
		return max;
	}
	
	
	public static String getJson(Context context, String fileName)
	{
		StringBuilder stringBuilder = new StringBuilder();
		AssetManager assetManager = context.getAssets();
		try (BufferedReader bf = new BufferedReader(new InputStreamReader(
							assetManager.open(fileName)))) {
			String line;
			while ((line = bf.readLine()) != null) {
				// Lines are appended without separators, so the result is the asset text with its
				// line breaks removed; on an IOException the text read so far, possibly empty, is
				// returned.
				stringBuilder.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return stringBuilder.toString();
	}
	
	private static String getReportPath()
	{
		// A subfolder of the public Downloads directory; the export dialog in outData tells the
		// user to look for this folder.
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/aaajgz";
	}
	
	public static void hideKeyboard(Activity activity)
	{
		if(activity == null)
		{
			return;
		}
		
		InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		
		if (inputMethodManager == null)
		{
			return;
		}
		
		View view = activity.getCurrentFocus();
		if (view == null) {
			// With nothing focused, a new View stands in so there is still a view to read a window
			// token from.
			view = new View(activity);
		}
		
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
	
	public static boolean isEmpty(List<?> list)
	{
		return (list == null || list.isEmpty());
	}
	
	public static boolean isNotEmpty(List<?> list)
	{
		return !isEmpty(list);
	}
	
		/**
         * 调用手机浏览器
         *
         * @param url
         */
        public static void jumpToBrowser(String url) {
                Context context = SaasSDK.getInstance().getApplicationContext();
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The application context is not an activity, so the browser has to be started in
                // a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
        }
	
	public static boolean legalTabText(String s)
	{
		// Rejects null, empty and exactly "0/0"; any other text, such as "0/5", counts as legal.
		return !TextUtils.isEmpty(s) && !s.equals("0/0");
	}
	
	public static boolean makeFilePath(String filePath, String fileName) {
		try {
			File fileDir = new File(filePath);
			if (!fileDir.exists()) {
				// mkdir creates only the last path segment, so the parent directory must already
				// exist; the second exists check catches a failed creation.
				fileDir.mkdir();
			}
			
			if (!fileDir.exists()) {
				ToastUtil.show("创建文件夹失败！");
				return false;
			}
			
			File oldFile = new File(filePath, fileName);
			
			if (oldFile.exists()) {
				// An earlier file is deleted and recreated empty, so each export replaces it
				// rather than appending.
				oldFile.delete();
			}
			
			oldFile.createNewFile();
			
			if (!oldFile.exists()) {
				ToastUtil.show("创建文件失败！");
				return false;
			}
			return true;
		} catch (Exception e) {
			ToastUtil.show("创建文件异常 msg:" + e.getMessage());
			return false;
		}
	}
	
	public static void outData(Context context)
	{
		DetectReport report = ReportManager.getInstance().getCurrentReport();
		if(report == null)
		{
			return;
		}
		
		try {
			String strFilePath = getReportPath();
			// One file per clue and task, e.g. clue 7 and task 9 write 7_9.txt, so exporting the
			// same task again overwrites it.
			String fileName = report.getClueId() + "_" + report.getTaskId() + ".txt";

			String content = ConvertUtil.createSubmitParams(report, false).toJSON(false);

			boolean success = writeTxtToFile(content, strFilePath, fileName);
			// writeTxtToFile and makeFilePath already toast their own failures, so only success
			// needs handling here.
			if (success) {
				new ConfirmDialog.Builder(context).setOkBtnText("知道了").setTitle("导出文件成功").setSingleBtn(true).setMsg("请在手机Download文件夹下，找到aaajgz文件价，将txt文件发送到反馈群").build().show();
			}
		} catch (Exception e) {
			ToastUtil.show("导出文件异常 msg:" + e.getMessage());
		}
	}
	
	/**
	 * 字符串转换为Double, 允许null
	 *
	 * @param s
	 * @return
	 */
	public static Double parseToDouble(String s)
	{
		try {
			// Checked first because Double.parseDouble throws NullPointerException on null, which
			// the NumberFormatException catch would not handle.
			if (TextUtils.isEmpty(s)) return null;
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return null;
		}
	}
	
	/**
	 * 字符串转换为Double, 允许null
	 *
	 * @param s
	 * @return
	 */
	public static Double parseToDouble(String s, int decimalDigits)
	{
		// BigDecimal.valueOf uses the shortest decimal form of the double, so "2.675" with 2
		// digits becomes 2.68.
		Double tmp = parseToDouble(s);
		return tmp == null? null:BigDecimal.valueOf(tmp).setScale(decimalDigits, RoundingMode.HALF_UP).doubleValue();
	}
	
	/**
	 * 字符串转换为Integer, 保证返回局不会是null
	 *
	 * @param s
	 * @return
	 */
	public static int parseToInt(String s)
	{
		try {
			try {
				// Integer.parseInt throws NumberFormatException for null as well as for
				// non-numeric or out-of-range text, e.g. "12a" or "3000000000", so all of these
				// yield 0.
				return Integer.parseInt(s);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		} catch (Throwable err) {
		}
		return 0;
	}
	
	/**
	 * 安全转换String 为 double, 不会抛出异常
	 *
	 * @param str
	 * @return
	 */
	public static double safeParseDouble(String str)
	{
		try {
			if(TextUtils.isEmpty(str))
			{
				return 0;
			}
			return TextUtils.isEmpty(str)? 0: Double.parseDouble(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return 0;
	}
	
	public static int safeParseInt(String str)
	{
		try {
			// Null or empty gives 0 without logging; unparsable text such as "1.5" also gives 0
			// but prints the stack trace.
			if (TextUtils.isEmpty(str)) {
				return 0;
			}
			return Integer.parseInt(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	public static Integer safeParseInteger(String str)
	{
		try {
			// Unlike safeParseInt, missing or bad input gives null, so callers can tell it apart
			// from a real 0.
			if (TextUtils.isEmpty(str)) {
				return null;
			}
			return Integer.parseInt(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void showKeyboard(EditText edt) {
		if (edt == null || edt.getContext() == null) {
			return;
		}

		// Focus must be granted first; a view that cannot take focus gets no keyboard.
		if (edt.requestFocus()) {
			InputMethodManager imm = (InputMethodManager) edt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

			if (imm == null)
			{
				return;
			}

			int position = edt.getSelectionStart();
			CharSequence cursor = edt.getText();

			// When the caret sits at the start of existing text, it is moved to the end so typing
			// continues after the current value; a caret placed elsewhere is kept.
			if (position <= 0 && cursor != null && cursor.length() > 0) {
				edt.setSelection(cursor.length());
			}

			imm.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT);
		}
	}
	
	public static void showNetworkImage(Context context, String imageUrl)
	{
		// Delegates as a public image with an empty description.
		showNetworkImage(context, imageUrl, false);
	}
	
	public static boolean writeTxtToFile(String strContent, String strFilePath,
										 String fileName) {
		// On success makeFilePath leaves an empty file in place, so the write below starts from
		// nothing.
		boolean isMake = makeFilePath(strFilePath, fileName);

		if (!isMake) {
			return false;
		}

		try {
			File file = new File(strFilePath, fileName);

			if (!file.exists()) {
				ToastUtil.show(strFilePath + "/" + fileName + "文件不存在");
				return false;
			}

			try (FileOutputStream fos = new FileOutputStream(file)) {
				// String.getBytes uses the platform default charset, which is UTF-8 on Android.
				fos.write(strContent.getBytes());
			}

			return true;
		} catch (Exception e) {
			ToastUtil.show("导出异常 msg:" + e.getMessage());
			return false;
		}
	}
	
	public static boolean isEmpty(HashSet<?> list)
	{
		// True for null or for zero elements.
		return !(list != null && list.size() > 0);
	}
	
	public static void showNetworkImage(Context context, String imageUrl, boolean isPrivate)
	{
		showNetworkImage(context, imageUrl, isPrivate, "");
	}
	
	public static boolean isEmpty(Set<?> list)
	{
		return !(list != null && list.size() > 0);
	}
	
	public static void showNetworkImage(Context context, String imageUrl, boolean isPrivate, String description)
	{
		if(context != null && !TextUtils.isEmpty(imageUrl))
		{
			List<ImageEntity> resources = new ArrayList<>();
			ImageEntity imageEntity = new ImageEntity();
			imageEntity.url = imageUrl;
			// Privacy is carried as an int flag: 1 for private, 0 for public.
			imageEntity.isPrivate = isPrivate? 1:0;
			imageEntity.content = description;
			resources.add(imageEntity);
			// A one-item list opened at index 0.
			showNetworkImage(context, resources, 0);
		}
	}
	
	public static <K, V> boolean isEmpty(Map<K, V> map)
	{
		return !(map != null && map.size() > 0);
	}
	
	public static void hideKeyboard(Context context, View view)
	{
		if(context == null)
		{
			return;
		}
		
		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		
		if (inputMethodManager == null)
		{
			return;
		}
		
		// view must not be null, because its window token is read directly; only the context is
		// null-checked.
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
	
	public static void showNetworkImage(Context context, List<ImageEntity> resources, int position)
	{
		// Does nothing unless the context is a FragmentActivity, since the route is started from
		// one; position indexes into resources.
		if(context != null && !SaasUtil.isEmpty(resources) && context instanceof FragmentActivity)
		{
			RouteManager.getInstance().startViewImageActivity((FragmentActivity) context, resources, position);
		}
	}
}
