/*
 * Holds one subscription group for the home screen: its name, subscribed items, ads, query and
 * subscribe conditions, and which view to show. The two getters hand the items and ads to
 * ListSourceModel, which builds the rows.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;

import java.util.ArrayList;

public class HomeSubscribeModel {
    /**
     * Constants for showType.
     */
    public static final int SHOW_TYPE_LIST = 1;
    public static final int SHOW_TYPE_QUERY = 2;
    public static final int SHOW_TYPE_WAITING = 3;

    @JSONField(name = "groupName")
    public String groupName;

    @JSONField(name = "list")
    public ArrayList<ObraVikModel> subscribeList;

    @JSONField(name = "ad")
    public ArrayList<ListSourceModel.AdObject> ad;

    public ArrayList<ConditionItem> queryCondition;

    public ArrayList<ConditionItem> subscribe;

    // 数据显示类型，1 订阅列表；2 查看订阅，3 等待订阅
    public int showType;

    // 应该显示的界面
    public int beseenIndex;

    /**
     * Starts both lists empty so the getters pass empty lists, not null, when nothing else sets
     * them.
     */
    public HomeSubscribeModel() {
        subscribeList = new ArrayList<>();
        ad = new ArrayList<>();
    }

    public ArrayList<ListSourceModel.SourceItem> getSourceItems() {
        return ListSourceModel.createSourceArray(subscribeList, ad);
    }

    public ArrayList<ListSourceModel.SourceItem> getAdSourceItems() {
        return ListSourceModel.createAdSourceArray(ad);
    }

    public static class ConditionItem {
        public String key;
        public String id;
        public String value;
        public String desc;
    }
}
