/*
 * Wraps the carList that fastjson parses and builds a display list from it. The static
 * getConvertData puts type-1 items first and marks the item whose clueId matches the selected one.
 * When a type-1 item leads and more entries follow, it inserts a section-title String right after
 * that item.
 */
package com.cylavik.liveshow.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ObraVikListResult {

    @JSONField(name = "carList")
    public List<ObraVikItem> carList;


    /**
     * Returns a mixed list of ObraVikItem and String. A null carList gives an empty list.
     */
    public static List<Object> getConvertData(List<ObraVikItem> carList, int exposureSrouceType, String selectClueId) {
        AppMethodBeat.i(66706);
        List<Object> data = new ArrayList<>();
        if (carList == null) {
            AppMethodBeat.o(66706);
            return data;
        }
        for (ObraVikItem item : carList) {
            if (item.type == 1) {
                // Each type-1 item is inserted at index 0, so several type-1 items end up in
                // reverse input order ahead of the rest.
                data.add(0, item);
            } else {
                data.add(item);
            }
            // Resets isChoice on non-matching items as well, which mutates the caller's items. A
            // null selectClueId selects none of them.
            if (!TextUtils.isEmpty(item.clueId) && item.clueId.equals(selectClueId)) {
                item.isChoice = true;
            } else {
                item.isChoice = false;
            }
        }
        //当带主推车出现,和有其他车源时,添加其他车可带看的标题item
        if (data.size() > 1) {
            if (data.get(0) instanceof ObraVikItem) {
                if (((ObraVikItem) (data.get(0))).type == 1) {
                    data.add(1, "其他可带看");
                }
            }
        }
        AppMethodBeat.o(66706);
        return data;
    }
}
