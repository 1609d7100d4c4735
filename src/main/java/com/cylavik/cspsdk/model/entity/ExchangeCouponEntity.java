/*
 * Exchange-coupon selection, one category tab at a time. convertData builds the display list, and
 * the other methods look up a category by index and work on the coupons flagged isSelected.
 * canCommit checks the selected total against the category's maxUsablePrice, and refreshEnable
 * switches which coupons can still be picked. The selection and enable flags live on the coupon
 * objects themselves, so every method sees the same state.
 */
package com.cylavik.cspsdk.model.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.CollectionUtils;

public class ExchangeCouponEntity implements Serializable {
    @JSONField(name = "bigTitle")
    public String title;
    public int total;
    public String linkUrl;
    public String frontStatement;
    public String endStatement;

    public List<CouponCategory> couponCategoryLists;

    public boolean overMax = false;

    /**
     * Returns null for a null or empty list or an index at or past the end. A negative index
     * reaches List.get and throws.
     */
    @JSONField(serialize = false)
    public CouponCategory getCurrentCategory(int index) {
        if(CollectionUtils.isEmpty(couponCategoryLists)) {
            return null;
        }
        return couponCategoryLists.size() > index ? couponCategoryLists.get(index) : null;
    }

    @JSONField(serialize = false)
    public List<Object> convertData(List<Object> itemList, int currentTabIndex) {

        if(itemList == null) {
            return null;
        }

        itemList.clear();

        if (!TextUtils.isEmpty(frontStatement)) {
            itemList.add(new TitleData(frontStatement, false));
        }

        //优惠券
        if(!CollectionUtils.isEmpty(couponCategoryLists)) {
            itemList.add(new CouponTabData(couponCategoryLists));
            // An index past the last tab still adds the tab strip but no coupons.
            if(currentTabIndex < couponCategoryLists.size() && couponCategoryLists.get(currentTabIndex).coupons != null) {
                itemList.addAll(couponCategoryLists.get(currentTabIndex).coupons);
            }
        }

        return itemList;
    }

    @JSONField(serialize = false)
    public int getCurrentCategoryMax(int index) {
        if(getCurrentCategory(index) != null) {
            return getCurrentCategory(index).maxUsablePrice;
        }
        return 0;
    }

    @JSONField(serialize = false)
    public List<CouponItem> getCurrentSelectedData(int index) {
        CouponCategory category = getCurrentCategory(index);
        if(category != null) {
            List<CouponItem> list = new ArrayList<>();
            if(category.coupons != null) {
                for(CouponItem couponItem : category.coupons) {
                    if(couponItem.isSelected) {
                        list.add(couponItem);
                    }
                }
            }
            return list;
        }
        return null;
    }

    /**
     * 获取点选项的金额总和
     */
    @JSONField(serialize = false)
    public int getCurrentSelectedTotal(int index) {
        List<CouponItem> couponItemList = getCurrentSelectedData(index);
        // A missing category and an empty selection both give 0, because the loop is skipped.
        int total = 0;
        if(couponItemList != null) {
            for(CouponItem couponItem : couponItemList) {
                total += couponItem.amount;
            }
        }
        return total;
    }

    @JSONField(serialize = false)
    public void refreshEnable(int index, boolean enable) {
        CouponCategory category = getCurrentCategory(index);
        if(category == null) {
            return;
        }

        if(category.coupons != null) {
            for(CouponItem couponItem : category.coupons) {
                if(couponItem.isSelected || enable) {
                    couponItem.enable = true;
                } else {
                    couponItem.enable = false;
                }
            }
        }
    }

    @JSONField(serialize = false)
    public String getCurrentSelectedCodeList(int index) {
        List<CouponItem> items = getCurrentSelectedData(index);
        if(items != null) {
            StringBuilder builder = new StringBuilder();
            for(CouponItem couponItem : items) {
                builder.append(couponItem.couponCode);
                builder.append(",");
            }
            String codeList = builder.toString();
            // Strips the trailing comma left by the loop. The empty check stops substring from
            // getting an end index of -1.
            return codeList.isEmpty() ? codeList : codeList.substring(0, codeList.length() - 1);
        }
        return null;
    }

    @JSONField(serialize = false)
    public boolean canCommit(int index) {
        int current = getCurrentSelectedTotal(index);
        int max = getCurrentCategoryMax(index);

        if(max != 0) {
            int over = current - max;
            if(over > 0) {
                List<CouponItem> items = getCurrentSelectedData(index);
                if(items == null) {
                    return true;
                }

                for(CouponItem couponItem : items) {
                    if(couponItem.amount <= over) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public static class CouponItem implements Serializable {

        public int id;
        public String title;

        @JSONField(name = "subTitle")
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

        /**
         * Starts true; refreshEnable rewrites it from isSelected and its enable argument.
         */
        public boolean enable = true;   //是否可用

        public boolean expand = false;  //展开/收缩
        /**
         * Starts false; every selection method of the outer class reads it.
         */
        public boolean isSelected = false;  //是否被选中

        public boolean isCanUse() {
            return status == 0;
        }

        /**
         * Joins the notices with a newline between them and none trailing; returns null when the
         * list is null or empty.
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
    }

    public static class CouponCategory implements Serializable {
        public int position;
        public String title;
        /**
         * Cap on the selected total; a value of 0 turns off the canCommit check.
         */
        public int maxUsablePrice;
        public String subTitle;
        public int total;
        public List<CouponItem> coupons;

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

        /**
         * convertData passes false here, so the frontStatement row is never marked as a footer.
         */
        public TitleData(String title, boolean isFooter) {
            this.title = title;
            this.isFooter = isFooter;
        }
    }

    public static class CouponTabData implements Serializable {
        public List<CouponCategory> couponCategoryLists;

        /**
         * Keeps the given list as it is and changes no flags.
         */
        public CouponTabData(List<CouponCategory> data) {
            this.couponCategoryLists = data;
        }
    }
}
