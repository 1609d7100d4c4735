/*
 * Lists bid-related popups; each BidConfig has a title, an action link, two button texts, a
 * must-show flag, an id and a timestamp.
 */
package com.cylavik.cspsdk.model.gson;

import java.util.ArrayList;

/**
 * 出价相关弹窗信息
 */
public class BidPopConfigsModel {
    public ArrayList<BidConfig> pops;

    public class BidConfig {
        //弹窗标题
        public String title;
        public String actionUrl;
        //是否必须弹
        public int isMust;
        //确定
        public String rightButtonText;
        //取消
        public String leftButtonText;
        //id 必须设置唯一值，隔天重置用
        public String id;

        //当前弹窗的时间戳
        public long timeStamp;

        /**
         * Only isMust == 1 means the popup must show; 0, 2 or a negative value give false.
         */
        public boolean isBeMust() {
            return isMust == 1;
        }

    }
}
