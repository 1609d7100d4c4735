/*
 * Parses the backend's flaw-image JSON into a FlawDetail and opens FlawTagActivity with it,
 * passing the mode, title, item id and config as intent extras. One shared instance, built lazily
 * through the Holder class, keeps the callback from the latest start call in a public field so
 * later screens can reach it. If the data cannot be parsed, a toast shows the exception message
 * and no screen opens.
 */
package com.cylavik.flawcollect;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cylavik.flawcollect.activity.FlawTagActivity;
import com.cylavik.flawcollect.model.FlawDetail;
import com.cylavik.flawcollect.model.FlawMiddleItemConfig;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 适配缺陷图组件
 */
public class FlawCollectCore {

  private FlawCollectCore() {

  }

  /**
   * The Holder class is loaded on the first getInstance call, so the JVM's class-init locking
   * creates INSTANCE lazily and exactly once.
   */
  public static class Holder {
    private static final FlawCollectCore INSTANCE = new FlawCollectCore();

    private Holder() {

    }
  }

  public static FlawCollectCore getInstance() {
    AppMethodBeat.i(143845);
    FlawCollectCore flawCollectCore = Holder.INSTANCE;
    AppMethodBeat.o(143845);
    return flawCollectCore;
  }

  /**
   * Replaced on every start call, so only the most recent caller's callback is held.
   */
  public IFlawCollectResponseCallback flawCollectCallback;

  /**
   * @param context 上下文context
   * @param data 后台返回的缺陷图内容
   * @param config 缺陷图配置项
   * @param mode 跳转类型，参考常量：MODE_TYPE_VIEW，MODE_TYPE_COMMIT，MODE_TYPE_MODIFY
   * @param itemId 细项id
   * @param title 细项名称
   * @param callback 缺陷图回调
   */
  public void start(Context context, String data, FlawMiddleItemConfig config, int mode, int itemId, String title, IFlawCollectResponseCallback callback) {
    AppMethodBeat.i(143855);
    // Stored before parsing, so the callback is replaced even when the data later fails to parse.
    flawCollectCallback = callback;
    try {
      FlawDetail flawDetail = new FlawDetail();
      // Malformed data makes the JSONObject constructor throw JSONException, which skips the
      // launch below.
      flawDetail.parseFromJSONObject(new JSONObject(data));
      Intent intent = new Intent(context, FlawTagActivity.class);
      intent.putExtra("mode", mode);
      intent.putExtra("title", title);
      intent.putExtra("item_id", itemId);
      // FlawDetail and FlawMiddleItemConfig are Serializable, which lets them travel as intent
      // extras.
      intent.putExtra("flaw_detail", flawDetail);
      intent.putExtra("config", config);
      context.startActivity(intent);
    } catch (JSONException exception) {
      Toast.makeText(context,exception.getMessage(),Toast.LENGTH_SHORT).show();
      exception.printStackTrace();
    }
    AppMethodBeat.o(143855);
  }

}
