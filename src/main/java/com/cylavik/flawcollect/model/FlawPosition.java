/*
 * One flaw marker: a pixel position, a direction and three result id slots. Backend coordinates
 * are percentages of the screen's shorter side, with x also scaled by 1.33. Parsing converts them
 * to pixels, and toJSON converts them back, rounding to the nearest percent. Because both
 * directions read the current screen size, values round-trip only if the screen dimensions match
 * at parse time and at serialise time.
 */
package com.cylavik.flawcollect.model;

import com.cylavik.flawcollect.util.DisplayUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FlawPosition implements Serializable, IParseFromJSONObject, IToJSONObject {
  public int x;
  public int y;
  public int direction;
  public List<Integer> resultIds;
  public String key;
  public String resultName = "";

  public FlawPosition(int x, int y) {
    AppMethodBeat.i(145230);
    this.resultIds = new ArrayList<>();
    this.x = x;
    this.y = y;
    // Three result slots, each starting at -1.
    this.resultIds.addAll(Arrays.asList(-1, -1, -1));
    AppMethodBeat.o(145230);
  }

  public FlawPosition() {
    AppMethodBeat.i(145227);
    this.resultIds = new ArrayList<>();
    this.resultIds.addAll(Arrays.asList(-1, -1, -1));
    AppMethodBeat.o(145227);
  }

  @Override
  public void parseFromJSONObject(JSONObject jo) {
    AppMethodBeat.i(145236);
    if (jo == null) {
      AppMethodBeat.o(145236);
      return;
    }
    int screenMinSide = Math.min(DisplayUtil.getScreenWidth(), DisplayUtil.getScreenHeight());
    // x、y 为相对屏幕较短边的百分比，x 另按 1.33 倍宽度换算
    x = (int)((jo.optInt("x") / 100f * 1.33f * screenMinSide));
    y = (int)(jo.optInt("y") / 100f * screenMinSide);
    direction = jo.optInt("direction", 0);
    JSONArray ja = jo.optJSONArray("result_ids");
    if (ja != null) {
      // Copies at most three ids. Extra entries are ignored, missing ones keep -1, and non-numeric
      // ones become 0 through optInt.
      for (int i = 0; i < ja.length() && i < resultIds.size(); i++) {
        resultIds.set(i, ja.optInt(i));
      }
    }
    AppMethodBeat.o(145236);
  }

  @Override
  public JSONObject toJSON(boolean isSubmitProcess) {
    AppMethodBeat.i(145241);
    JSONObject jo = new JSONObject();
    try {
      int screenMinSide = Math.min(DisplayUtil.getScreenWidth(), DisplayUtil.getScreenHeight());
      // The reverse of parsing, with +0.5 rounding: x=718 on a 1080 short side gives
      // 718/1436.4*100 = 49.99, and adding 0.5 truncates to 50.
      jo.put("x", (int)(x * 1f / (1.33f * screenMinSide)  * 100 + 0.5));
      jo.put("y", (int)(y * 1f / screenMinSide * 100 + 0.5));
      jo.put("direction", direction);
      JSONArray ja = new JSONArray();
      for (int i = 0; i < resultIds.size(); i++) {
        ja.put(resultIds.get(i));
      }
      jo.put("result_ids", ja);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    AppMethodBeat.o(145241);
    return jo;
  }

}
