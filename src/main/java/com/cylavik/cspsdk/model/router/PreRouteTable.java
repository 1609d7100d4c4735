/*
 * Holds a route table sent ahead of time as raw JSON text, along with its id and platform key.
 * convertJSON turns that JSON's "route" array into RouterTableItem objects. It never throws to the
 * caller: empty or unparsable text gives an empty list.
 */
package com.cylavik.cspsdk.model.router;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 预下发表
 */
public class PreRouteTable implements Serializable {

    public String id;
    public String platformKey;
    /**
     * Expected shape is an object whose "route" value is an array of objects with routerKey,
     * expType, url and fallbackUrl.
     */
    public String json;

    public List<RouterTableItem> convertJSON() {
        AppMethodBeat.i(179976);
        List<RouterTableItem> items = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject routerTableJSON = new JSONObject(json);
                // "route" is read with optString, so an array value is written back out as text
                // and parsed again. A missing key gives "", which JSONArray rejects, so the catch
                // returns an empty list.
                JSONArray jsonArray = new JSONArray(routerTableJSON.optString("route"));
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        // Array entries that are not objects give null and are skipped.
                        if (jsonObject != null) {
                            RouterTableItem item = new RouterTableItem();
                            // getString and getInt throw on a missing key. The loop then stops
                            // inside the try: items added before the bad entry are returned and
                            // later ones are dropped.
                            item.routerKey = jsonObject.getString("routerKey");
                            item.expType = jsonObject.getInt("expType");
                            item.url = jsonObject.getString("url");
                            item.fallbackUrl = jsonObject.getString("fallbackUrl");
                            items.add(item);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(179976);
        return items;
    }

}
