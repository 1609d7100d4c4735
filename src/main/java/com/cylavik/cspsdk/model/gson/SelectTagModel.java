/*
 * Holds the tag lists for a car selection list: brands under boards, cities under carCitys, ages
 * under carAges and price ranges under priceIntervals.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/** 选车列表Tag标签 */
public class SelectTagModel {


    @JSONField(name = "boards")
    public List<BrandTag> boardTags;

    @JSONField(name = "carCitys")
    public List<CityTag> cityTags;

    @JSONField(name = "carAges")
    public List<AgeTag> ageTags;

    @JSONField(name = "priceIntervals")
    public List<PriceTag> priceTags;

    public static class BrandTag {

        @JSONField(name = "id")
        public int id;
        @JSONField(name = "icon")
        public String icon;
        @JSONField(name = "name")
        public String name;

        /**
         * defaultDrawable has no JSONField name and keeps 0 until code assigns it.
         */
        public int defaultDrawable;

        @Override
        public String toString() {
            // For id 5 and name abc this gives BrandTag(id=5 name=abc); icon and defaultDrawable
            // are left out.
            return "BrandTag(id=" + id 
                    + " name=" + name + ")";
        }
    }

    public static class CityTag {

        /**
         * The JSON keys cityId and cityName fill id and name.
         */
        @JSONField(name = "cityId")
        public int id;
        @JSONField(name = "cityName")
        public String name;

    }

    public static class AgeTag {

        @JSONField(name = "id")
        public int id;
        @JSONField(name = "age")
        public String age;

    }

    public static class PriceTag {

        @JSONField(name = "id")
        public int id;
        @JSONField(name = "price")
        public String price;

    }

}
