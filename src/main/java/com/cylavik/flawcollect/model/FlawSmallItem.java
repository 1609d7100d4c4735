/*
 * A small flaw item identified by item_id, with exactly three FlawDetail slots created up front.
 * Parsing fills the slots in order from the details array. Serialising writes item_id and only the
 * details whose image is integrated and that have markers. getFlawPosCount totals the markers
 * across all three slots.
 */
package com.cylavik.flawcollect.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FlawSmallItem implements IParseFromJSONObject, IToJSONObject {
  public int id;
  public List<FlawDetail> details;

  public FlawSmallItem() {
    AppMethodBeat.i(145251);
    // 固定三个明细位
    details = new ArrayList<>();
    details.add(new FlawDetail());
    details.add(new FlawDetail());
    details.add(new FlawDetail());
    AppMethodBeat.o(145251);
  }

  public int getFlawPosCount() {
    AppMethodBeat.i(145260);
    int count = 0;
    for (FlawDetail detail : details) {
      // Example: slots holding 2, 0 and 1 markers give a count of 3.
      count += detail.positions.size();
    }
    AppMethodBeat.o(145260);
    return count;
  }

  @Override
  public void parseFromJSONObject(JSONObject jo) {
    AppMethodBeat.i(145254);
    if (jo == null) {
      AppMethodBeat.o(145254);
      return;
    }
    id = jo.optInt("item_id");
    JSONArray ja = jo.optJSONArray("details");
    if (ja != null) {
      for (int i = 0; i < ja.length(); i++) {
        JSONObject job = ja.optJSONObject(i);
        // Fills the existing slot in place; a details array longer than three throws
        // IndexOutOfBoundsException at index 3.
        FlawDetail flawDetail = details.get(i);
        flawDetail.parseFromJSONObject(job);
        details.set(i, flawDetail);
      }
    }
    AppMethodBeat.o(145254);
  }

  @Override
  public JSONObject toJSON(boolean isSubmitProcess) {
    AppMethodBeat.i(145259);
    JSONObject jo = new JSONObject();
    try {
      // An id of 0, which is the value left when item_id is absent, yields an empty object.
      if (id != 0 && details != null && details.size() > 0) {
        jo.put("item_id", id);
        JSONArray ja = new JSONArray();
        for (int i = 0; i < details.size(); i++) {
          FlawDetail flawDetail = details.get(i);
          // Uses the same test as FlawDetail.toJSON, so skipped details do not appear as empty
          // objects in the array.
          if (!flawDetail.image.isIntegrated() || flawDetail.positions.size() <= 0) {
            continue;
          }
          ja.put(flawDetail.toJSON(isSubmitProcess));
        }
        jo.put("details", ja);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    AppMethodBeat.o(145259);
    return jo;
  }
}
