/*
 * Base for image upload bridge actions; it leaves the upload flow to subclasses and accepts any
 * parameters. Its static helpers build the JSON replies: success carries only the file url with no
 * code, cancel uses -32001 and failure uses -32002, each with a Chinese message.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public abstract class UploadImageAction extends AsyncBaseJsAction {
    @Override
    public abstract void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback wvjbResponseCallback);

    @Override
    public boolean checkParams(Object param) {
        return true;
    }

    public static JSONObject getSuccessJsonObject(String fileUrl) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("url", fileUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static JSONObject getCancelJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", "-32001");
            jsonObject.put("message", "取消上传");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static JSONObject getErrorJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", "-32002");
            jsonObject.put("message", "上传失败");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String getActionName() {
        return "uploadImage";
    }
}
