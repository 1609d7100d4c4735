/*
 * Holds one page of a list response parsed by fastjson: car entries under "list", ad entries under
 * "ad", plus paging counters and display texts. Each ad carries a type string, an insert position
 * and a JSON body string. createSourceArray wraps each car as a "car" SourceItem. It then parses
 * each ad body into a class chosen by its type and splices the ad into the car sequence at its
 * position. createAdSourceArray parses ads alone, keeping those whose body produced an object.
 * getCarItems and getSourceItems apply these steps to the instance's own lists.
 */
package com.cylavik.cspsdk.model;

import app.ui.CollectionUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ListSourceModel
{
    public static final String SOURCE_TYPE_CAR = "car";

    public static final String SOURCE_TYPE_BANNER = "banner";

    public static final String SOURCE_TYPE_ACTIVITY = "activity";

    public static final String SOURCE_TYPE_HOTKEY = "search";

    public static final String SOURCE_TYPE_HOTCITY = "city";

    public static final String SOURCE_TYPE_FLOWAD = "operation";

    public static final String SOURCE_TYPE_RECOMMEND = "recommend";

    public static final int SHOW_TYPE_LIST = 0;

    public static final int SHOW_TYPE_FLOW = 1;

    //显示类型  0:展示多个 1：流式展示
    public int showType = SHOW_TYPE_LIST;

    //用于标题的显示
    public String title;

    @JSONField(name = "totalPage")
    public int totalPage;

    @JSONField(name = "currentPage")
    public int currentPage;

    @JSONField(name = "totalNum")
    public int totalNum;

    @JSONField(name = "list")
    public ArrayList<ObraVikModel> carsList = new ArrayList<>();

    @JSONField(name = "ad")
    public ArrayList<AdObject> source = new ArrayList<>();

    /**
     * 自定义空文案
     */
    @JSONField(name = "empty")
    public String empty;

    /**
     * 点击手机号浮层文字提示中的数字
     */
    @JSONField(name = "toastCount")
    public int toastCount;

    /**
     * 第三方列表地址
     */
    @JSONField(name = "url")
    public String url;

    /**
     * 统一对相同类型，重新解析object
     *
     * @param carItems
     * @param adObjects
     */
    public static ArrayList<SourceItem> createSourceArray(ArrayList<ObraVikModel> carItems, ArrayList<AdObject> adObjects)
    {
        final ArrayList<SourceItem> sourceItems = new ArrayList<>();
        // Cars come first in their input order; ads are then spliced in among them.
        if(carItems!=null) {
            for (ObraVikModel item : carItems) {
                SourceItem sItem = new SourceItem();
                sItem.type = SOURCE_TYPE_CAR;
                sItem.item = item;
                sourceItems.add(sItem);
            }
        }

        if(adObjects!=null){
            boolean append = true;
            for (AdObject item : adObjects)
            {
                SourceItem sItem = parseAdSourceItem(item);
                // Ads are placed only when there is at least one car, so with null or empty
                // carItems the result is empty.
                if (carItems != null && carItems.size() != 0) {
                    // A null item means the ad's type matched no case or its body parsed to null;
                    // such ads are skipped.
                    if (sItem.item != null) {
                        // position is compared with the list's current size, which grows with each
                        // insert, so earlier ads shift later ones. Example: 3 cars, then ads at
                        // positions 1 and 10. The first goes to index 1 (size 4). Then 10 is not
                        // below 4 and append is now false, so the second is dropped. A negative
                        // position passes this test and makes add throw IndexOutOfBoundsException.
                        if (item.position < sourceItems.size()) {
                            sourceItems.add(item.position, sItem);
                            append = false;
                        } else if (append){
                            sourceItems.add(item.position % carItems.size(), sItem);
                        }
                    }
                }
            }
        }


        return sourceItems;
    }

    public static ArrayList<SourceItem> createAdSourceArray(ArrayList<AdObject> adObjects)
    {
        final ArrayList<SourceItem> sourceItems = new ArrayList<>();

        if(adObjects!=null){
            for (AdObject item : adObjects)
            {
                SourceItem sItem = parseAdSourceItem(item);
                // No car list is involved, so position only fills index and the ads keep their
                // input order.
                if (sItem.item != null)
                            sourceItems.add(sItem);
            }
        }
        return sourceItems;
    }


    private static SourceItem parseAdSourceItem(AdObject item){
        final SourceItem sItem = new SourceItem();
        sItem.type = item.type;
        sItem.index = item.position;
        // "recommend" and "city" both parse as HotCity, and "banner" and "activity" as AdActivity.
        // Any other type leaves item null, and a null type makes the String switch throw
        // NullPointerException.
        switch (item.type)
        {
            case SOURCE_TYPE_BANNER:
            case SOURCE_TYPE_ACTIVITY:
                sItem.item = innerParseObject(item.body, AdActivity.class);
                break;
            case SOURCE_TYPE_RECOMMEND:
            case SOURCE_TYPE_HOTCITY:
                sItem.item = innerParseObject(item.body, HotCity.class);
                break;
            case SOURCE_TYPE_HOTKEY:
                sItem.item = innerParseObject(item.body, HotSearchKey.class);
                break;
            case SOURCE_TYPE_FLOWAD:
                sItem.item = innerParseObject(item.body, CarFlowAd.class);
                break;
        }
        return sItem;
    }


    private static Object innerParseObject(String data, Type clazz) {
        // Parses the body JSON into the given class with fastjson's shared global parser config
        // and no extra parser features.
        return JSON.parseObject(data, clazz, ParserConfig.getGlobalInstance(), new Feature[0]);
    }


    /**
     * Wraps only the cars, without ads, the same way as the first loop of createSourceArray.
     */
    public ArrayList<SourceItem> getCarItems(){
        final ArrayList<SourceItem> sourceItems = new ArrayList<>();
        if(!CollectionUtils.isEmpty(carsList)) {
            for (ObraVikModel item : carsList) {
                SourceItem sItem = new SourceItem();
                sItem.type = SOURCE_TYPE_CAR;
                sItem.item = item;
                sourceItems.add(sItem);
            }
        }
        return sourceItems;
    }

    public ArrayList<SourceItem> getSourceItems(){
        return createSourceArray(carsList, source);
    }

    /**
     * 这里只是用于解析，bean数据解析，不需要去做和object合并的操作，
     * 这里按列表的数据格式进行解析保存
     */
    public static class AdObject {
        public String type;
        public int position;
        public String body;
    }

    public static class SourceItem {
        public String type;                 //类型，对应保存了不同的objet
        /**
         * Filled only for ad items, from the ad's position; car items keep 0.
         */
        public int index;                   //广告的插入位置
        public Object item;

        public SourceItem() {
        }

        public SourceItem(String type, Object item) {
            this.type = type;
            this.item = item;
        }
    }

    // --------------------- 不同类型的广告的重新实体化结构封装 -----------------------
    public static class HotSearchKey {
        public String title;
        public String icon;
        public ArrayList<Content> content = new ArrayList<>();

        public class Content {
            public String adUrl;
            public String value;
        }
    }

    public static class HotCity {
        public String title;
        public String icon;
        public String recommendCityName;
        public String referId;
        public ArrayList<Content> content = new ArrayList<>();

        public class Content {
            public String cityName;
            public String adUrl;
            public String value;
        }
    }

    public static class AdActivity {
        public ArrayList<Content> content = new ArrayList<>();

        public class Content {
            public String adUrl;
            public String value;
        }
    }

    public static class CarFlowAd {
        public String title;
        public String showEvent;
        public String referId;
        public String currentPage;
        public ArrayList<Content> content = new ArrayList<>();
        public int adapterPosition;                                //保存位置信息的Index

        public static class Content {
            public String value;
            public String desc;
            public String adUrl;
        }
    }
}
