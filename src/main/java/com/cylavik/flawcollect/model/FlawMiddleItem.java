/*
 * Groups the small flaw items of one middle category. The items are kept both in order and indexed
 * by id, together with a config that is set separately. Parsing appends one FlawSmallItem per
 * array element, and serialising emits only the items that carry at least one marker.
 */
package com.cylavik.flawcollect.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlawMiddleItem {
  public List<FlawSmallItem> flawSmallItems;
  /**
   * Keyed by item id; a repeated id replaces the earlier map entry, while both items stay in the
   * list.
   */
  public HashMap<Integer, FlawSmallItem> flawSmallItemsMap;
  public FlawMiddleItemConfig config;

  public FlawMiddleItem() {
    AppMethodBeat.i(145202);
    flawSmallItems = new ArrayList<>();
    flawSmallItemsMap = new HashMap<>();
    AppMethodBeat.o(145202);
  }

  public void initFromDefectMiddleItemConfig(FlawMiddleItemConfig config) {
    this.config = config;
  }

  public void parseFromJSON(JSONArray JSONArrayNewInfos) {
    AppMethodBeat.i(145206);
    if (JSONArrayNewInfos == null) {
      AppMethodBeat.o(145206);
      return;
    }
    for (int i = 0; i < JSONArrayNewInfos.length(); i++) {
      // A non-object element gives null, which leaves a blank item with id 0 that is still added.
      JSONObject jo = JSONArrayNewInfos.optJSONObject(i);
      FlawSmallItem obj = new FlawSmallItem();
      obj.parseFromJSONObject(jo);
      flawSmallItems.add(obj);
      flawSmallItemsMap.put(obj.id, obj);
    }
    AppMethodBeat.o(145206);
  }

  public JSONArray toJSON(boolean isSubmitProcess) {
    AppMethodBeat.i(145210);
    JSONArray ja = new JSONArray();
    for (FlawSmallItem i : flawSmallItems) {
      // Items with no markers across their three detail slots are left out of the array.
      int flawNum = i.getFlawPosCount();
      if (flawNum > 0) {
        ja.put(i.toJSON(isSubmitProcess));
      }
    }
    AppMethodBeat.o(145210);
    return ja;
  }

}
