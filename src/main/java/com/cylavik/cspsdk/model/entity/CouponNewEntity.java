/*
 * Coupon and promotion data turned into a display list. convertData refills a caller's list with
 * title headers, promotion rows, a coupon tab strip and the current tab's coupons, then an
 * optional footer. The tab strip marks the selected category by writing into the shared
 * CouponCategory objects, so every call changes those same objects. convertTitle picks the page
 * title based on whether coupon data is present.
 */
package com.cylavik.cspsdk.model.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import app.ui.CollectionUtils;

public class CouponNewEntity implements Serializable {
    @JSONField(name = "promotionResp")
    public PromotionData promotionData;

    @JSONField(name = "couponListResp")
    public CouponData couponData;

    /**
     * Returns the list it was given, cleared and refilled, or null for a null list. Rows go in
     * this order: promotion header and rows (only when showFront is true), coupon header, tab
     * strip, the current tab's coupons, then the endStatement footer.
     */
    public List<Object> convertData(List<Object> itemList, int currentTabIndex, boolean showFront) {
        if(itemList == null) {
            return null;
        }

        // Clearing first drops the caller's previous rows even when nothing is added back.
        itemList.clear();
        //额外优惠
        if(promotionData != null && promotionData.promotions != null && showFront) {
            itemList.add(new TitleData(promotionData.bigTitle, null));
            for(Promotion promotion : promotionData.promotions) {
                if(promotion == null) {
                    continue;
                }
                itemList.add(promotion);
            }
        }

        //优惠券
        if(couponData != null && !CollectionUtils.isEmpty(couponData.couponCategoryLists)) {
            // When showFront is false the header title is an empty string, but frontStatement
            // still becomes its subtitle and linkUrl its link.
            itemList.add(new TitleData(!showFront ? "" : couponData.buildTitle(), couponData.frontStatement, couponData.linkUrl));
            // Built on the live category list, so this call rewrites every category's selected
            // flag for currentTabIndex.
            itemList.add(new CouponTabData(couponData.couponCategoryLists, currentTabIndex));
            // An index past the last tab still adds the tab strip but no coupons. For example,
            // with 2 categories and index 2, no tab is selected and no coupon rows follow.
            if(currentTabIndex < couponData.couponCategoryLists.size() && couponData.couponCategoryLists.get(currentTabIndex).coupons != null) {
                itemList.addAll(couponData.couponCategoryLists.get(currentTabIndex).coupons);
            }
        }

        // The footer depends only on endStatement, so it appears even when there are no
        // categories.
        if(couponData != null && !TextUtils.isEmpty(couponData.endStatement)) {
            itemList.add(new TitleData(couponData.endStatement, null, true));
        }

        return itemList;
    }

    /**
     * Uses couponData.total, so a total of 3 gives "可用优惠券(3)". With no coupon data the title is
     * "优惠明细".
     */
    public String convertTitle() {
        if(couponData != null) {
            return "可用优惠券" + "(" + couponData.total + ")";
        }

        return "优惠明细";
    }

    public static class CouponItem implements Serializable {

        public int id;
        public String title;
        public String subTitle;
        public String validityDate;

        @JSONField(name = "couponCode")
        public String couponCode;
        public String qualification;
        public String source;
        public int status; //是否可用
        public int amount;//金额

        @JSONField(name = "noticeForUse")
        public List<String> useNotices;

        public boolean expand = false;  //展开/收缩

        /**
         * A status of 0 means usable; any other value means not usable.
         */
        public boolean isCanUse() {
            return status == 0;
        }

        /**
         * Joins the notices with a newline between them and none after the last, so ["a","b"]
         * gives "a\nb". Returns null, not an empty string, when there are no notices.
         */
        public String buildNotices() {
            if(useNotices == null || useNotices.isEmpty()) {
                return null;
            }

            StringBuilder builder = new StringBuilder();
            for(int i = 0; i < useNotices.size(); i++) {
                builder.append(useNotices.get(i));
                if(i != useNotices.size() - 1) {
                    builder.append("\n");
                }
            }

            return builder.toString();
        }

        /**
         * Wraps source in full-width parentheses; a null title or source prints as "null".
         */
        public String convertTitle() {
            return title + "（" + source + "）";
        }
    }

    public static class Promotion implements Serializable {
        public String title;
        public String text;
        public String linkUrl;
    }

    public static class PromotionData implements Serializable {
        public String bigTitle;
        public List<Promotion> promotions;
    }

    public static class CouponCategory implements Serializable {
        public int position;
        public String title;
        public boolean selected;
        public String subTitle;
        public int total;
        public List<CouponItem> coupons;
    }

    public static class CouponData implements Serializable {
        /**
         * Filled from the JSON key bigTitle; buildTitle appends the total to it, so "券" with 4
         * gives "券(4)".
         */
        @JSONField(name = "bigTitle")
        public String title;
        public int total;
        public String linkUrl;

        public String frontStatement;

        public String endStatement;

        public List<CouponItem> coupons;

        public List<CouponCategory> couponCategoryLists;

        public String buildTitle() {
            return title + "(" + total + ")";
        }
    }

    /**
     * 标题
     */
    public static class TitleData implements Serializable {
        public String title;
        public String subTitle;
        public String linkUrl;
        public boolean isFooter;

        public TitleData(String title, String linkUrl) {
            this.title = title;
            this.linkUrl = linkUrl;
        }

        public TitleData(String title, String linkUrl, boolean isFooter) {
            this.title = title;
            this.linkUrl = linkUrl;
            this.isFooter = isFooter;
        }

        /**
         * The second argument becomes subTitle and the third becomes linkUrl, which is not the
         * field order.
         */
        public TitleData(String title, String info, String info1) {
            this.title = title;
            this.linkUrl = info1;
            this.subTitle = info;
        }
    }

    public static class CouponTabData implements Serializable {
        public List<CouponCategory> couponCategoryLists;

        /**
         * Sets selected on the entry whose index equals selectedTabIndex and clears it on all
         * others, changing the caller's objects. A null list leaves couponCategoryLists null.
         */
        public CouponTabData(List<CouponCategory> data, int selectedTabIndex) {
            if(data != null) {
                for(int i = 0; i < data.size(); i++) {
                    data.get(i).selected = i == selectedTabIndex;
                }

                this.couponCategoryLists = data;
            }

        }
    }
}
