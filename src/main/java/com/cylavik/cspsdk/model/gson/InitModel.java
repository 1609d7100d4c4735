/*
 * Holds initialisation settings: switches for fixed price, invitation codes and mail, URL and name
 * pairs for protocol and help pages, a refresh frequency, a verification code place, share and
 * popup text, and picture feedback options. Integer switches count as on only when equal to 1.
 */
package com.cylavik.cspsdk.model.gson;

import java.util.ArrayList;

public class InitModel {

    public FixedPriceSwitch fixedPriceSwitch;

    public Url url;

    public int invitationCodeSwitch;

    public MailSwitch mailSwitch;

    public String refreshFrequency;

    public int verificationCodePlace;

    public String shareTo3rd;   //分享到第三方

    public String indexAgreementPop; //首页弹框内容

    public PictureFeedback pictureFeedback;


    /**
     * Any value other than 1, including the default 0 when the field is absent, means closed.
     */
    public boolean isInvitationCodeOpen() {
        return invitationCodeSwitch == 1;
    }

    /**
     * Url, MailSwitch, FixedPriceSwitch and PictureFeedback are inner, not static, classes, so
     * each instance is tied to an enclosing InitModel.
     */
    public class Url {
        public String userProtocol;
        public String userProtocolName;
        public String privacyProtocol;
        public String privacyProtocolName;
        public String bidRule;         // 拍卖规则
        public String topUp;           // 保证金充值
        public String subscribeAdd;    // 最新订阅
        public String dealDetail;      // 成交明细
        public String emission;        // 排放标准
        public String collection;         // 历史成交价格帮助
        public String helpBuy;         // 帮助买车
    }

    public class MailSwitch {
        public int mailSwitch;
        public String mailSeconds;
        public String display;

        public boolean isOpen() {
            return mailSwitch == 1;
        }
    }

    public class FixedPriceSwitch {
        public int fixedPriceSwitch;
        public long fixedPriceSeconds; // 一口价的倒计时时间
    }

    public class PictureFeedback {
        public String inputText;
        public ArrayList<Item> pops;
    }

    public static class Item {
        public String key;
        public String text;
    }
}
