/*
 * A named result option with an id and nested child options, kept both as a list and as a map
 * keyed by id. fastjson fills id and name directly; child options arrive only through setItems,
 * because the items field is excluded from deserialisation.
 */
package com.cylavik.flawcollect.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FlawResultItemConfig implements Serializable {
  @JSONField(name = "id")
  public int id;

  @JSONField(name = "name")
  public String name;

  @JSONField(deserialize = false)
  public List<FlawResultItemConfig> items;

  public HashMap<Integer, FlawResultItemConfig> itemMap;

  public FlawResultItemConfig() {
    AppMethodBeat.i(145244);
    items = new ArrayList<>();
    itemMap = new HashMap<>();
    AppMethodBeat.o(145244);
  }

  @JSONField(name = "items")
  public void setItems(List<FlawResultItemConfig> itemConfigs) {
    AppMethodBeat.i(145248);
    // A null list keeps the empty list and map created in the constructor.
    if (itemConfigs != null) {
      this.items = itemConfigs;
      for (FlawResultItemConfig i : items) {
        itemMap.put(i.id, i);
      }
    }
    AppMethodBeat.o(145248);
  }

}
