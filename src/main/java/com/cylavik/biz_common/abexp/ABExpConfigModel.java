/*
 * Serializable config holder that fastjson maps from a JSON object with two separate lists of
 * ABExpConfigItemModel entries, one under debug and one under release.
 */
package com.cylavik.biz_common.abexp;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class ABExpConfigModel implements Serializable {
    public ABExpConfigModel() {
    }
    @JSONField(name = "debug")
    public ArrayList<ABExpConfigItemModel> debug;

    @JSONField(name = "release")
    public ArrayList<ABExpConfigItemModel> release;
}
