/*
 * Holds one flaw image and the flaw markers placed on it, converting both from and to backend
 * JSON. Parsing routes the image string by its prefix: a value starting with http becomes a URL,
 * and any other value becomes a local path. Serialising writes the image and markers only when the
 * image reports itself integrated and at least one marker exists; otherwise it returns an empty
 * object.
 */
package com.cylavik.flawcollect.model;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FlawDetail implements Serializable, IParseFromJSONObject, IToJSONObject {
  public Image image;
  public List<FlawPosition> positions;

  public FlawDetail() {
    AppMethodBeat.i(145185);
    positions = new ArrayList<>();
    image = new Image();
    AppMethodBeat.o(145185);
  }

  @Override
  public void parseFromJSONObject(JSONObject jo) {
    AppMethodBeat.i(145189);
    if (jo == null) {
      AppMethodBeat.o(145189);
      return;
    }
    String imageString = jo.optString("image");
    // An absent image key yields an empty string from optString, which is stored as a local path.
    if (imageString.startsWith("http")) {
      image.changeUrl(imageString);
    } else {
      image.changeLocalPath(imageString);
    }
    JSONArray ja = jo.optJSONArray("flaw_positions");
    if (ja != null) {
      for (int i = 0; i < ja.length(); i++) {
        JSONObject job = ja.optJSONObject(i);
        FlawPosition position = new FlawPosition();
        position.parseFromJSONObject(job);
        // Markers are appended, so parsing twice into the same instance duplicates them.
        positions.add(position);
      }
    }
    AppMethodBeat.o(145189);
  }

  @Override
  public JSONObject toJSON(boolean isSubmitProcess) {
    AppMethodBeat.i(145200);
    JSONObject jo = new JSONObject();
    try {
      if (image.isIntegrated() && positions != null && positions.size() > 0) {
        // A non-empty URL takes priority over the local file path.
        if (!TextUtils.isEmpty(image.url)) {
          jo.put("image", image.url);
        } else {
          jo.put("image", image.localFilePath);
        }
        JSONArray ja = new JSONArray();
        for (int i = 0; i < positions.size(); i++) {
          ja.put(positions.get(i).toJSON(isSubmitProcess));
        }
        jo.put("flaw_positions", ja);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    AppMethodBeat.o(145200);
    return jo;
  }
}
