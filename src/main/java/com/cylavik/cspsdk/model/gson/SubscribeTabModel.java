/*
 * Turns a subscription tab response into one flat, typed row list for display. getDataList walks
 * each DetailBean group and emits rows in a fixed order: a title, the condition selector, one row
 * per car, then a bottom summary. An optional banner row goes first. Each SourceItem pairs a type
 * string with the object that row renders. The Title, ConditionEntity and Bottom of a group each
 * get their own StatisticTrackEntity, carrying the group's name, id and its 1-based position.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubscribeTabModel implements Serializable {

    public static final String TYPE_BANNER = "banner";
    public static final String TYPE_TITLE = "title";
    public static final String TYPE_SUBSCRIBE_SELECT = "subscribe";
    /**
     * Unlike the other row types, this one is private, so callers outside this class cannot match
     * car rows against the constant.
     */
    private static final String TYPE_CAR = "car";
    public static final String TYPE_BOTTOM = "bottom";

    public List<DetailBean> detail;
    public List<HomeSubscribeModel.ConditionItem> queryCondition;
    public int showType;
    public Banner topBanner;

    /**
     * Builds the rows in display order. For example, with isAllBlockFired true, a banner and two
     * groups, where the first has three cars and the second has none, the result is banner, title,
     * subscribe, car, car, car, bottom, title, subscribe, bottom, which is ten items. The two
     * groups carry display_order "1" and "2".
     */
    public ArrayList<ListSourceModel.SourceItem> getDataList(boolean isAllBlockFired) {
        ArrayList<ListSourceModel.SourceItem> result = new ArrayList<>();
        // With no groups nothing is emitted at all, not even the banner, and the result is an
        // empty list rather than null.
        if (detail == null) {
            return result;
        }
        // The banner is added only when the caller passes true and the response has a topBanner;
        // otherwise the list starts with the first title.
        if (isAllBlockFired && topBanner != null) {
            ListSourceModel.SourceItem bannerItem = new ListSourceModel.SourceItem();
            bannerItem.type = TYPE_BANNER;
            bannerItem.item = topBanner;
            result.add(bannerItem);
        }
        // Incremented before use, so positions start at 1. The same value is stringified into the
        // tracking entities for this group's title, condition and bottom rows.
        int index = 0;
        for (DetailBean bean : detail) {
            index++;
            ListSourceModel.SourceItem titleItem = new ListSourceModel.SourceItem();
            titleItem.type = TYPE_TITLE;
            Title title = new Title(bean.groupName, bean.groupId);
            StatisticTrackEntity trackEntity = new StatisticTrackEntity(bean.groupName, bean.groupId, String.valueOf(index));
            title.entity = trackEntity;
            titleItem.item = title;
            result.add(titleItem);

            ListSourceModel.SourceItem conditionItem = new ListSourceModel.SourceItem();
            conditionItem.type = TYPE_SUBSCRIBE_SELECT;
            ConditionEntity conditionEntity = new ConditionEntity(bean.subscribe,
                    new StatisticTrackEntity(bean.groupName, bean.groupId, String.valueOf(index)));
            conditionItem.item = conditionEntity;
            result.add(conditionItem);

            // A group with a null or empty car list still gets its title, condition and bottom
            // rows; only the car rows are skipped.
            if (bean.list != null && bean.list.size() > 0) {
                for (ObraVikModel carBean : bean.list) {
                    ListSourceModel.SourceItem carBeanItem = new ListSourceModel.SourceItem();
                    carBeanItem.item = carBean;
                    carBeanItem.type = TYPE_CAR;
                    result.add(carBeanItem);
                }
            }

            ListSourceModel.SourceItem bottomItem = new ListSourceModel.SourceItem();
            bottomItem.type = TYPE_BOTTOM;
            // listCount is the number of car rows actually emitted for this group (0 when list is
            // null). count and allCount are copied from the response as they are.
            Bottom bottom = new Bottom(bean.list == null ? 0 : bean.list.size(),bean.newSubscribeCarNum, bean.totalCarNum, bean.groupId);
            bottom.entity = new StatisticTrackEntity(bean.groupName, bean.groupId, String.valueOf(index));
            bottomItem.item = bottom;
            result.add(bottomItem);
        }
        return result;
    }

    public static class DetailBean implements Serializable {
        public String groupId;
        public String groupName;
        public List<HomeSubscribeModel.ConditionItem> subscribe;
        public List<ObraVikModel> list;
        public int newSubscribeCarNum;
        public int totalCarNum;
    }

    public static class Banner implements Serializable {
        /**
         * Maps the JSON key "image" to imgUrl and "uri" to linkUrl when fastjson reads this class.
         */
        @JSONField(name = "image")
        public String imgUrl;
        @JSONField(name = "uri")
        public String linkUrl;
        public int action;
    }

    public static class ConditionEntity implements Serializable {
        public List<HomeSubscribeModel.ConditionItem> subscribe;
        public StatisticTrackEntity entity;
        /**
         * Starts true for every condition row created here; nothing in this class changes it.
         */
        public boolean isDown = true;


        public ConditionEntity(List<HomeSubscribeModel.ConditionItem> subscribe, StatisticTrackEntity entity) {
            this.subscribe = subscribe;
            this.entity = entity;
        }
    }

    public static class Title implements Serializable {
        public String groupName;
        public String groupId;
        public StatisticTrackEntity entity;

        public Title(String groupName, String groupId) {
            this.groupName = groupName;
            this.groupId = groupId;
        }
    }

    public static class Bottom implements Serializable {
        public int listCount; // 车源数量
        public int count; // 新车源数量
        public int allCount; // 总车源数量
        public String groupId;
        public StatisticTrackEntity entity;


        public Bottom(int listCount, int count, int allCount, String groupId) {
            this.listCount = listCount;
            this.count = count;
            this.allCount = allCount;
            this.groupId = groupId;
        }
    }

    public static class StatisticTrackEntity implements Serializable {
        public String subscribe_title;
        public String subscribe_group;
        public String display_order;

        public StatisticTrackEntity(String subscribe_title, String subscribe_group, String display_order) {
            this.subscribe_title = subscribe_title;
            this.subscribe_group = subscribe_group;
            this.display_order = display_order;
        }
    }
}
