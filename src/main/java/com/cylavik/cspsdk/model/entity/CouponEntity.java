/*
 * Describes a coupon block, with a heading read from bigTitle, statements before and after, and
 * coupons. Each Coupon holds server fields plus a local expand flag for its usage notes.
 */
package com.cylavik.cspsdk.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class CouponEntity implements Serializable {

    /**
     * fastjson reads JSON key bigTitle into title, and the renamed keys in Coupon likewise must
     * match the payload.
     */
    @JSONField(name = "bigTitle")
    public String title;

    public String endStatement;

    public String frontStatement;
    public List<Coupon> coupons;

    // 优惠券
    public static class Coupon implements Serializable {

        public String title;

        public String source;

        /**
         * Read from key couponCode.
         */
        @JSONField(name = "couponCode")
        public String code;

        public String validityDate;

        /**
         * Read from key noticeForUse, one string per note.
         */
        @JSONField(name = "noticeForUse")
        public List<String> useNotices;

        public int id;
        /**
         * 是否展开使用说明
         */
        public boolean expand = false;
        /**
         * 0 领完了、1 未点击、2 已领取
         */
        public int status;
        /**
         * 优惠券优惠金额
         */
        public int amount;
    }
}
