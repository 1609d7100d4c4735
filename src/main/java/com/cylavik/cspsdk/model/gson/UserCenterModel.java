/*
 * Data model for a user center screen, parsed from a response. It holds personal info with order
 * tabs and order sub-item lists, an alert, blocks of linked items and banners. Most list fields
 * start as empty lists, so reading them before any data arrives finds no elements rather than
 * null. Items derives a badge text color and decides whether to show a right arrow.
 */
package com.cylavik.cspsdk.model.gson;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class UserCenterModel {

    public PersonInfo personInfo;
    public AlertInfo alertInfo;
    public ArrayList<OtherBlock> otherBlock = new ArrayList<>();
    public ArrayList<OtherBlock.Items> myWealth = new ArrayList<>();
    public ArrayList<OtherBlock.Items> commonTool = new ArrayList<>();
    public ArrayList<BannerInfo> banner = new ArrayList<>();

    /**
     * Groups the three sub-item lists also found on PersonInfo, so one order tab's lists can
     * travel together.
     */
    public static class OrderTabModel {
        public ArrayList<PersonInfo.SubItems> subItems = new ArrayList<>();
        public ArrayList<PersonInfo.SubItems> contract = new ArrayList<>();
        public ArrayList<PersonInfo.SubItems> platformOrder = new ArrayList<>();
    }

    public static class PersonInfo {
        public String avatarUrl;
        public int orderShowIndex;
        public String memberIcon;
        public String memberUrl;
        public ArrayList<OrderTabInfo> orderTitle = new ArrayList<>();
        public ArrayList<SubItems> subItems = new ArrayList<>();
        public ArrayList<SubItems> contract = new ArrayList<>();
        public ArrayList<SubItems> platformOrder = new ArrayList<>();
        public String editUrl;
        public String phone;
        public String name;
        public static class OrderTabInfo {
            public String title;
            public String type;

            /**
             * Two tabs are equal when both title and type match. TextUtils.equals treats two nulls
             * as equal, so tabs with the same null fields compare equal.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (o == null || getClass() != o.getClass()) {
                    return false;
                }
                OrderTabInfo that = (OrderTabInfo) o;
                return TextUtils.equals(title, that.title) &&
                        TextUtils.equals(type, that.type);
            }

            @Override
            public int hashCode() {

                // Hashes the same two fields equals compares, so equal tabs hash alike.
                // Arrays.hashCode accepts null elements.
                return Arrays.hashCode(new Object[]{title, type});
            }
        }

        public static class SubItems {
            public String key;
            public String text;
            public String type;
            public String value;
            public String imageUrl;
            public String linkUrl;
        }
    }

    public static class AlertInfo {
        public String head;
        public String buttonText;
        public String content;
        public String tip;
        public String imageUrl;
        public String uri;
    }

    public static class OtherBlock {
        public String title;
        public String type;
        public ArrayList<Items> items = new ArrayList<>();

        public static class Items {
            public String title;
            public String url;
            public int type;
            public String icon;
            public String name;
            public Segment.Badge badge = new Segment.Badge();
            public Tail tail = new Tail();

            /**
             * Returns the parsed badge color as an ARGB int. It returns -1 when badge.color is
             * empty or cannot be parsed by Color.parseColor; -1 is the same int as opaque white.
             */
            public int getBadgeTextColor() {
                int color = -1;
                if (TextUtils.isEmpty(badge.color)) {
                    return color;
                }
                try {
                    color = Color.parseColor(badge.color);
                } catch (IllegalArgumentException e) {
                    // unparsable color keeps the default
                }
                return color;
            }

            /**
             * True when an icon is set, or when name is one of the two fixed setting entries, even
             * if those have no icon.
             */
            public boolean showRightArrow() {
                return !TextUtils.isEmpty(icon)
                        || "aboutUs".equals(name)
                        || "generalSetting".equals(name);
            }

            public static class Tail {
                public String text;
                public String color;
            }
        }
    }

    public static class BannerInfo {
        public String image;
        public String id;
        public String url;
    }
}
