/*
 * Handles the click on a push notification without showing any UI. onCreate parses the payload,
 * records a launch, and passes the resulting MessageData to the optional push listener; onResume
 * then finishes the activity. The payload is read from the intent's data URI or its JMessageExtra
 * extra and parsed as JSON. The nested n_extras JSON is then turned into MessageData by
 * handleData.
 */
package tech.cylavik.component.push.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.PushManager;

public class OpenClickActivity extends Activity {
  private String TAG = "GZPUSH_OpenClickActivity";
  private static final String KEY_MSGID = "msg_id";
  private static final String KEY_WHICH_PUSH_SDK = "rom_type";
  private static final String KEY_TITLE = "n_title";
  private static final String KEY_CONTENT = "n_content";
  private static final String KEY_EXTRAS = "n_extras";

  @SuppressWarnings("RestrictedApi")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.d(TAG, "进入：OpenClickActivity");
    MessageData msg = handleOpenClick();
    // The do/while(false) loop only exists so that break can skip the reporting when no payload
    // was found.
    do {
      if (msg == null) {
        Log.d(TAG, "读到推送数据为空");
        break;
      }
      // 生成pushLaunch
      PushManager.getInstance()
              .pushLaunch(msg.messageId, 3);

      if (PushManager.getInstance().getPushListener() != null) {
        PushManager.getInstance().getPushListener().onMessageClicked(getApplicationContext(), msg);
      }
    } while (false);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Makes getIntent return the newest intent; parsing itself runs only from onCreate.
    setIntent(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Finishing on the first resume closes the activity as soon as it becomes visible.
    finish();
  }

  /**
   * 从 Intent 的 data（华为）或 extras 中的 JMessageExtra 读取推送数据，
   * 解析出 msg_id、rom_type、n_title、n_content、n_extras，
   * 上报通知点击并生成 MessageData。
   *
   * @return 解析得到的 MessageData，没有数据或解析失败时为 null
   */
  private MessageData handleOpenClick() {
    if (PushManager.getInstance().isDebug()) {
      Log.d(TAG, "handleOpenClick：" + getIntent().toString());
    }
    String msg_content = null;
    // A data URI takes priority; the JMessageExtra extra is consulted only when the URI is absent
    // or its string is empty.
    Uri uri = getIntent().getData();//获取华为的数据
    if (uri != null) {
      msg_content = getIntent().getData().toString();
      Log.d(TAG, "华为数据：" + msg_content);
    }
    if (TextUtils.isEmpty(msg_content) && getIntent().getExtras() != null) {//不是华为的单独处理下oppo
      msg_content = getIntent().getExtras().getString("JMessageExtra");
      Log.i(TAG, "bundle: " + JSON.toJSON(getIntent().getExtras()));
      Log.d(TAG, "oppo数据：" + msg_content);
    }
    if (PushManager.getInstance().isDebug()) {
      Log.w(TAG, "msg content is " + msg_content);
    }
    Log.d(TAG, "数据：" + msg_content);
    if (TextUtils.isEmpty(msg_content)) {
      return null;
    }
    try {
      MessageData messageData = null;
      JSONObject content = new JSONObject(msg_content);
      // The optString calls give an empty string for missing keys, and optInt gives 0.
      String msgId = content.optString(KEY_MSGID);
      String title = content.optString(KEY_TITLE);
      String msgContent = content.optString(KEY_CONTENT);
      String extras = content.optString(KEY_EXTRAS);
      // Narrowing to byte wraps values above 127; for example, 200 becomes -56.
      byte whichPushSDK = (byte) content.optInt(KEY_WHICH_PUSH_SDK);
      Log.d(TAG, "extras：" + extras);
      Log.d(TAG, "title：" + title);
      Log.d(TAG, "content：" + msgContent);
      messageData = handleData(extras, title, msgContent);
      // Runs only after the outer JSON parsed; a JSONException skips the report and returns null.
      JPushInterface.reportNotificationOpened(OpenClickActivity.this, msgId, whichPushSDK);
      return messageData;
    } catch (JSONException e) {
      if (PushManager.getInstance().isDebug()) {
        Log.d(TAG, "parse notification error");
      }
    }
    return null;
  }

  private MessageData handleData(String data, String title, String content) {
    MessageData messageData = new MessageData();
    Log.d(TAG, "规范数据格式");
    // Always returns a non-null object. If extras are empty or not valid JSON, even title and
    // content stay unset because they are assigned inside the try.
    if (!TextUtils.isEmpty(data)) {
      try {
        JSONObject jsonObject = new JSONObject(data);
        String id = jsonObject.optString("push_message_id");
        messageData.title = title;
        messageData.content = content;
        messageData.data = jsonObject.optString("content");
        messageData.bubble = jsonObject.optString("badge");
        messageData.extr = jsonObjectToMap(jsonObject);
        messageData.messageId = id;
        return messageData;
      } catch (JSONException e) {
        Log.d(TAG, "规范后的数据格式：" + JSON.toJSONString(messageData));
      }
    }
    return messageData;
  }

  /**
   * 根据 rom_type 返回推送通道名称，未知类型为 jpush
   *
   * @param pushSDKID rom_type 的值
   * @return 推送通道名称
   */
  private String getPushSDKName(byte pushSDKID) {
    String name = "jpush";
    // Codes 0, 5, 6, 7 and any unlisted code keep the default "jpush".
    switch (pushSDKID) {
      case 0:
        break;
      case 1:
        name = "xiaomi";
        break;
      case 2:
        name = "huawei";
        break;
      case 3:
        name = "meizu";
        break;
      case 4:
        name = "oppo";
        break;
      case 5:
        break;
      case 6:
        break;
      case 7:
        break;
      case 8:
        name = "fcm";
        break;

    }
    return name;
  }

  public Map<String, String> jsonObjectToMap(JSONObject jsonObject) {
    Map map = new HashMap();
    try {
      Iterator iter = jsonObject.keys();
      while (iter.hasNext()) {
        String key = (String) iter.next();
        // Android's getString converts non-string values to text, so nested objects are stored as
        // JSON strings. A JSONException leaves the map with the keys copied so far.
        map.put(key, jsonObject.getString(key));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return map;
  }
}
