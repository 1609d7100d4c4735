/*
 * Describes a price breakdown: a title, a list of price items and a total amount item, each with a
 * name, a value, an optional color and sub-lines.
 */
package com.cylavik.cspsdk.model.gson;

import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class BuyPricesDetailModel {

    @JSONField(name = "detailPriceText")
    public String title;

    /**
     * The list starts empty, so a fresh instance has no null here.
     */
    @JSONField(name = "detailPriceList")
    public ArrayList<ItemPrice> pricesItems = new ArrayList<>();
    @JSONField(name = "amount")
    public ItemPrice amount;

    public class ItemPrice {
        public String name;
        public String value;
        public String color;
        public List<String> sublist;

        /**
         * A set color such as "#FF0000" goes through Color.parseColor, which throws
         * IllegalArgumentException on text it cannot read. An empty or null color gives 0, so use
         * hasColor() to tell no color from a real 0.
         */
        public int getColor() {
            if (!TextUtils.isEmpty(color)) {
                return Color.parseColor(color);
            }
            return 0;
        }

        public boolean hasColor() {
            return !TextUtils.isEmpty(color);
        }
    }
}
