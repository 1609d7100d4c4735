/*
 * Holds a car detail response. It has detail info, images, a phone and a referral id, inspection
 * data with evaluations and error points, an ad bar with help-buy buttons, a promotion, labels,
 * ads, basic, config and description lists, the bid State and share data. The outer class and
 * every nested type implement Serializable. List fields start as empty ArrayLists and are not null
 * on a fresh object, except AdBar.buttons, Evaluate.errorPoint, EvaluateInfo.evaluate and
 * ConfigInfo.imagesUrl, which start null.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class CarDetailsModel implements Serializable {

    public DetailInfo detailInfo;
    public ArrayList<ImageInfoModel> baseImages = new ArrayList<>();

    public String phone;
    /**
     * The JSON key refer_id binds to referId; every other field uses its own name as its key.
     */
    @JSONField(name = "refer_id")
    public String referId;
    public String reportUrl;

    public EvaluateInfo evaluateInfo;
    public AdBar adBar;
    public Promotion promotion;

    public ArrayList<ImageInfoModel> faultPicture = new ArrayList<>();
    public ArrayList<String> label = new ArrayList<>();
    public String adsLabel;
    public ArrayList<Ads> ads = new ArrayList<>();
    public ArrayList<BasicInfo> basicInfo = new ArrayList<>();
    public ArrayList<ConfigInfo> configInfo = new ArrayList<>();
    public ArrayList<Description> description = new ArrayList<>();

    public State state;
    public Share share;

    public static class DetailInfo implements Serializable {
        public String id;
        public String displayId;
        public String clueId;
        public String cityId;
        public String cityDomain;
        public String address;
        public String title;
        public String basicDisplay;
        public String helpBuyText;
        public BidTip bidTip;
        public String helpBuy;
        public String helpBuyDisplay;
        public String protocolHelpBuy;
        public String rechargeAbTest;
        public String rechargeTip;
        /**
         * fixedPrice is an int, so a missing key leaves it at 0.
         */
        public int fixedPrice;
        public String serviceFeeDisplay;
        public String maintenanceTip;
        public String detailTip;
        public String listTip;
        public CarHistoryPrice carHistoryPrice;
        public BeginnerGuilde beginnerGuide;
        public String exclusiveIcon;

        // rechargeAbTest 为1表示预订车源竞价时显示弹窗
        public boolean isVerifyRechargeBeforeBid() {
            // Only the string "1" turns the check on; "0", null or "true" give false.
            return "1".equals(rechargeAbTest);
        }
    }

    public static class BidTip implements Serializable {
        public String iconUrl;
        public String text;
        public String linkUrl;
        public int checkbox;

        public String bidText;
        public String bidPopText;
        public String bidAgreementUrl;

        public boolean isHasCheckBox() {
            // Only checkbox == 1 means the tip has a check box; the default 0 and any other number
            // mean none.
            return 1 == checkbox;
        }
    }

    public static class CarHistoryPrice implements Serializable {
        public String text;
        public String url;
    }

    public static class AdBar implements Serializable {
        public String barUrl;
        /**
         * buttons has no initial list, so it stays null when the response omits it.
         */
        public ArrayList<HelpBuyButton> buttons;
        public String iconUrl;
        public String linkUrl;
        public String text;
    }

    public static class Ads implements Serializable {
        public String iconUrl;
        public String linkUrl;
        public String text;
    }

    /**
     * Ties one fault name and error text to an image index and a list of images that starts empty.
     */
    public static class ErrorPoint implements Serializable {
        public String error;
        public int imageIndex;
        public String name;
        public ArrayList<ImageInfoModel> imagesUrl = new ArrayList<>();
    }

    public static class BasicInfo implements Serializable {
        public String key;
        public String name;
        public String val;
        public String isNormal;

        /**
         * Any value other than "0" counts as normal. For example, "1", "" or a missing isNormal
         * (null) give true, and only "0" gives false.
         */
        public boolean isNormal() {
            return !"0".equals(isNormal);
        }
    }

    public static class Evaluate implements Serializable {
        public String name;
        public String iconUrl;
        public String linkUrl;
        public String linkAppUrl; //全检2.0详情页链接
        public String pointNumber;
        public String errorNumber;
        /**
         * Unlike ErrorPoint.imagesUrl, errorPoint has no initial list and is null when absent.
         */
        public ArrayList<ErrorPoint> errorPoint;
    }

    public static class EvaluateInfo implements Serializable {
        public String name;
        /**
         * evaluate has no initial list, so check it for null before iterating.
         */
        public ArrayList<Evaluate> evaluate;

        public String accidentGrade; //全检200里车辆事故等级
        public String accidentGradeTitle; //全检200车辆事故等级标题
        public String conclusion; //全检200车辆检测结论
        public String conclusionTitle; //全检200车辆检测结论标题
        public String generalCondition; //全检95车辆外观价值
        public String generalConditionTitle; //全检95车辆外观价值标题
        public String levelScore; //全检分数
        public String iconUrl; //全检车况logo

        public String detectionVideoImageUrl;
        public String detectionVideoLink;
        public String detectionVideoReminder;
        public String detectionVideoTitle;
        public String recheckUrl;
        public String reviewTime;
        public String reviewTimeTitle;
    }

    public static class Promotion implements Serializable {
        public String id;
        public String linkUrl;
        public String pictureUrl;
        public String title;
    }

    public static class ConfigInfo implements Serializable {
        public int imageIndex;
        public String name;
        /**
         * This imagesUrl, unlike the one in ErrorPoint, starts null rather than empty.
         */
        public ArrayList<ImageInfoModel> imagesUrl;
        public String error;
        public String isNormal;

        /**
         * Uses the same rule as BasicInfo.isNormal: only "0" is abnormal, and null returns true.
         */
        public boolean isNormal() {
            return !"0".equals(isNormal);
        }
    }

    public static class Description implements Serializable {
        public String title;
        /**
         * data starts as an empty list, so a Description without data can be looped over without a
         * null check.
         */
        public ArrayList<Data> data = new ArrayList<>();

        public static class Data implements Serializable {
            public String text;
            public String iconUrl;
            public String linkUrl;
            public String linkUrlIcon;
        }
    }

    public static class HelpBuyButton implements Serializable {
        public String id;
        public String name;
        public String status;
        public String iconUrl;
        public String helpBuyProtocolUrl;
        public String helpBuyProtocolUrlForAndroid1;
        public String helpBuyProtocolUrlForAndroid2;
        public String text;

        /**
         * The HELP_BUY_ constants are ints from 1 to 4, while the button's id and status are
         * strings, so comparing them needs a conversion.
         */
        public static final int HELP_BUY_SERVICE = 1; //帮购
        public static final int HELP_BUY_LOGISTICS = 2;//物流
        public static final int HELP_BUY_TANSFER = 3;//转籍
        public static final int HELP_BUY_RECHECK = 4;//复检
    }

    /**
     * Report serves as State.maintenance and can carry a Coupon with activity link, text and tip.
     */
    public static class Report implements Serializable {
        public Coupon coupon;
        public String cost;
        public String popTextDisplay;
        public String textDisplay;
        public String title;
    }

    public static class Coupon implements Serializable {
        public String activityLink;
        public String activityText;
        public String activityTip;
    }

    public static class State implements Serializable {
        /**
         * "0": 已结束
         * "1": 正在拍
         * "-1": 还未开始
         */
        public static final String AUTO_BID_NO_START = "-1";
        /**
         * These auto-bid constants are strings, so compare them with equals; AUTO_BID_SETTING adds
         * "2" beyond the three values listed above.
         */
        public static final String AUTO_BID_RUNNING = "1";
        public static final String AUTO_BID_SETTING = "2";
        public static final String AUTO_BID_STOP = "0";

        public String goToLink;
        public String goToButtonText;
        public String stop_auto_bid_reminder;
        /**
         * isCollection is an int, so a missing key reads as 0.
         */
        public int isCollection;
        public String bid_txt_display;
        public String bid_txt;
        public String bid_type;
        public String count;
        public String status;
        public String status_display;
        public String bid_time;
        public String count_down_time;
        public String count_down_text;
        public String current_price_display;
        public String enough_money;
        public String user_bid_status;
        public String maintenance_report_check;
        public String bid_pattern;
        public String bid_image_url;
        public String frequency_time;
        public String che300; // 套牌车提示
        public String balanceEnough; // 余额不足，1：预充值，false:不预充值
        public String bid_button_text; // 出价按钮下文案
        public String is_chosen; //是否已选择杠杆
        public String bidHistory; // 竞价入口
        public String myBid; // 我的竞价
        public String real; // 实物视频
        public String auto_bid_button_text; // 智能出价-出价按钮文案
        public String auto_status; // "0":默认状态，"1":智能出价，"2":开启智能出价
        public String auto_bid_icon_link;
        /**
         * logistic reuses CityModel, which is Serializable, so State stays serializable with it
         * set.
         */
        public CityModel logistic;//物流城市

        public Report maintenance;
        public String retailPrice;//全款价格

        public boolean isBalanceEnough() {
            // Only "1" means enough; null or the "false" mentioned in the field comment both
            // return false.
            return "1".equals(balanceEnough);
        }

        public boolean isChosenHelpBuy() {
            // Only "1" means chosen; any other value or null gives false.
            return "1".equals(is_chosen);
        }
    }

    public static class BeginnerGuilde implements Serializable {
        public String title;
        public String image;
        public String text;
        public String linkUrl;
    }

    public static class Share implements Serializable {
        public String text;
        public String url;
        public String img;
        public String title;
        public String city;
    }
}
