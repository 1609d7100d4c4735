/*
 * Serializable holder for subscription settings, split into three lists of OutItem. Each OutItem
 * keeps its own selection and more-item flags, and its InItem children track selection separately;
 * every selection flag starts false.
 */
package com.cylavik.cspsdk.model.gson;

import java.io.Serializable;
import java.util.List;

public class SubscribeSettingsModel implements Serializable {

    public List<OutItem> list1;
    public List<OutItem> list2;
    public List<OutItem> more;

    public static class OutItem implements Serializable {
        public boolean isSelected = false;
        public boolean isMoreItem = false;
        public boolean isShowMoreTop;
        public String desc;
        public String key;
        public List<InItem> items;
    }

    public static class InItem implements Serializable {
        public String desc;
        public String id;
        public boolean isSelected = false;
    }

}
