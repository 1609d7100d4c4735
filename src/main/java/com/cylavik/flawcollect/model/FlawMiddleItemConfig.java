/*
 * Configuration for a middle category: a list of result item configs plus a map of the same
 * entries keyed by id. It is filled either by parseFromJSONObject, which reads the items string
 * with fastjson, or by fastjson calling setItems during deserialisation. It is Serializable so it
 * can travel as an intent extra.
 */
package com.cylavik.flawcollect.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class FlawMiddleItemConfig implements Serializable {

  public List<FlawResultItemConfig> flawItemConfigs;
  public HashMap<Integer, FlawResultItemConfig> flawItemConfigMap;

  public FlawMiddleItemConfig() {
    AppMethodBeat.i(145216);
    flawItemConfigs = new ArrayList<>();
    flawItemConfigMap = new HashMap<>();
    AppMethodBeat.o(145216);
  }

  public void parseFromJSONObject(JSONObject config) {
    AppMethodBeat.i(145223);
    if (config == null) {
      AppMethodBeat.o(145223);
      return;
    }
    // Whenever parseArray returns null, an empty list is substituted, so the loop below always has
    // a list to walk.
    flawItemConfigs = JSON.parseArray(config.optString("items"), FlawResultItemConfig.class);
    if (flawItemConfigs == null) {
      flawItemConfigs = new ArrayList<>();
    }
    // The map is only added to, never cleared, so entries from an earlier parse or setItems call
    // remain.
    for (FlawResultItemConfig i : flawItemConfigs) {
      flawItemConfigMap.put(i.id, i);
    }
    AppMethodBeat.o(145223);
  }

  @JSONField(name = "items")
  public void setItems(List<FlawResultItemConfig> itemConfigs) {
    AppMethodBeat.i(145220);
    this.flawItemConfigs = itemConfigs;
    // Requires a non-null list, because the loop reads it directly.
    for (FlawResultItemConfig i : flawItemConfigs) {
      flawItemConfigMap.put(i.id, i);
    }
    AppMethodBeat.o(145220);
  }
}
