/*
 * Turns a pass-through push payload string into a MessageData: known JSON keys fill its fields,
 * and every top-level key is also copied as text into extr.
 */
package tech.cylavik.component.push.Util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.push.MessageData;

/**
 * Reads a pass-through payload (JSON with push_message_id, title, message, content, badge) into
 * a MessageData.
 */
public class PassthroughUtils {

    /**
     * Returns null for an empty payload, invalid JSON or a payload without a message id.
     */
    public static MessageData handleData(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            MessageData msgData = new MessageData();
            // optString gives "" for a missing key, so the empty check below rejects payloads
            // without push_message_id.
            msgData.messageId = jsonObject.optString("push_message_id");
            if (TextUtils.isEmpty(msgData.messageId)) {
                return null;
            }
            msgData.title = jsonObject.optString("title");
            // Note the mapping: JSON "message" fills content (the shown text), while JSON
            // "content" fills data.
            msgData.content = jsonObject.optString("message");
            msgData.data = jsonObject.optString("content");
            msgData.bubble = jsonObject.optString("badge");
            Map<String, String> extr = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();
            // All top-level keys go into extr, including those mapped above; nested objects are
            // stored as their JSON text.
            while (keys.hasNext()) {
                String key = keys.next();
                extr.put(key, jsonObject.optString(key));
            }
            msgData.extr = extr;
            return msgData;
        } catch (JSONException e) {
            PushLog.d("PassthroughUtils handleData error:%s", e.getMessage());
            return null;
        }
    }
}
