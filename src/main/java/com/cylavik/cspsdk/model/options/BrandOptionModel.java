/*
 * Parses the brand filter section of the options JSON into letter groups and a hot brand list.
 * getBrandModel reads displayName and fieldName, then walks the letters A to Z and builds one
 * Common group for each letter present in filterValue.common, filling it with Car entries and
 * their Tag lists. It then reads filterValue.hot into hotBrandList. cloneCarWithOutNonlimitTag
 * makes a copy of a Car whose tag list drops tags with value "-1".
 */
package com.cylavik.cspsdk.model.options;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrandOptionModel {

    private String displayName;
    private String fieldName;
    private ArrayList<Common> commonList;
    public ArrayList<Car> hotBrandList;
    /**
     * Fixed A to Z order; commonList follows this order regardless of key order in the JSON.
     */
    private String[] wordStrs = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"};

    /**
     * Copies the identifying fields and the raw tags array into a new Car. The new car gets a
     * fresh tagList that holds the same Tag objects, minus those whose value is "-1". number,
     * isSeleted and selected are not copied, so they keep their defaults on the new car. For
     * example, tags with values "-1", "5" and "7" leave two tags, "5" and "7".
     */
    public static Car cloneCarWithOutNonlimitTag(Car car) {
        Car emptyCar = new Car();
        emptyCar.commonName = car.commonName;
        emptyCar.id = car.id;
        emptyCar.icon = car.icon;
        emptyCar.name = car.name;
        emptyCar.value = car.value;
        emptyCar.tags = car.tags;
        emptyCar.tagList = new ArrayList<>();
        for (int i = 0; i < car.tagList.size(); i++) {
            if (!car.tagList.get(i).value.equals("-1")) {
                emptyCar.tagList.add(car.tagList.get(i));
            }
        }
        return emptyCar;
    }

    /**
     * Does nothing for a null argument. commonList is replaced on every call. hotBrandList is
     * replaced only when a "hot" array is present, so without one it keeps its earlier value.
     */
    public void getBrandModel(JSONObject json) {
        if(json == null){
            return;
        }
        setDisplayName(json.optString("displayName"));
        setFieldName(json.optString("fieldName"));
        JSONObject filterValue = json.optJSONObject("filterValue");
        JSONObject common = filterValue.optJSONObject("common");
        commonList = new ArrayList<Common>();
        // A letter absent from common, or mapped to JSON null, produces no group. A letter mapped
        // to something other than an array still produces a group, with an empty carList.
        for (int i = 0; i < wordStrs.length; i++) {
            String word = wordStrs[i];
            if (common != null && !common.isNull(word)) {
                Common c = new Common();
                c.commonName = word;
                JSONArray carArray = common.optJSONArray(word);
                if (carArray != null) {
                    for (int j = 0; j < carArray.length(); j++) {
                        JSONObject carJson = carArray.optJSONObject(j);
                        Car car = new Car();
                        car.id = carJson.optString("id");
                        car.name = carJson.optString("name");
                        car.value = carJson.optString("value");
                        car.icon = carJson.optString("icon");
                        // The raw tagList array is kept in tags and also parsed into Tag objects
                        // below; both views describe the same tags.
                        car.tags = carJson.optJSONArray("tagList");

                        JSONArray tags = carJson.optJSONArray("tagList");
                        if (tags != null) {
                            for (int n = 0; n < tags.length(); n++) {
                                JSONObject tagJson = tags.optJSONObject(n);
                                Tag tag = new Tag();
                                tag.id = tagJson.optString("id");
                                tag.name = tagJson.optString("name");
                                tag.value = tagJson.optString("value");
                                tag.icon = tagJson.optString("icon");
                                car.tagList.add(tag);
                            }
                        }
                        c.carList.add(car);
                    }
                }
                commonList.add(c);
            }
        }

        // 人气
        JSONArray hotCar = filterValue.optJSONArray("hot");
        // Cars here are parsed the same way as the lettered ones but never get a commonName, since
        // they belong to no letter group.
        if (hotCar != null) {
            hotBrandList = new ArrayList<>();
            for (int i = 0; i < hotCar.length(); i++) {
                JSONObject carJson = hotCar.optJSONObject(i);

                Car car = new Car();
                car.id = carJson.optString("id");
                car.icon = carJson.optString("icon");
                car.name = carJson.optString("name");
                car.value = carJson.optString("value");
                car.tags = carJson.optJSONArray("tagList");

                JSONArray tags = carJson.optJSONArray("tagList");
                if (tags != null) {
                    for (int n = 0; n < tags.length(); n++) {
                        JSONObject tagJson = tags.optJSONObject(n);
                        Tag tag = new Tag();
                        tag.id = tagJson.optString("id");
                        tag.name = tagJson.optString("name");
                        tag.value = tagJson.optString("value");
                        tag.icon = tagJson.optString("icon");
                        car.tagList.add(tag);
                    }
                }
                hotBrandList.add(car);
            }
        }
    }

    public ArrayList<Common> getCommonList() {
        return commonList;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public ArrayList<Car> getHotBrandList() {
        return hotBrandList;
    }

    public void setCommonList(ArrayList<Common> commonList) {
        this.commonList = commonList;
    }



    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setHotBrandList(ArrayList<Car> hotBrandList) {
        this.hotBrandList = hotBrandList;
    }

    /**
     * tagList starts empty, so code that reads it, such as the clone method, can iterate it
     * without a null check.
     */
    public static class Car {
        public ArrayList<Tag> tagList = new ArrayList<>();

        public String commonName;
        public String id;
        public String icon;
        public String number;
        public boolean isSeleted;
        public String name;
        public String value;
        public String selected;
        public JSONArray tags;
    }

    /**
     * A non-static inner class, so each instance belongs to a BrandOptionModel; getBrandModel
     * creates them from within an instance.
     */
    public class Common {
        public String commonName;
        public ArrayList<Car> carList = new ArrayList<>();
    }
}
