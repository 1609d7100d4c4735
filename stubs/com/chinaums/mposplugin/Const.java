// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

/** The codes of the plug-in's answers (ums_response). */
public class Const {
    public static class ChannelConst {
        public static final String PRODUCTION = "production";
        /** The channels whose voucher links go to the sign host (the others to its test host). */
        public static final String prodChannel = PRODUCTION, testChannel = "test";
        /** The two channels whose readers take the test BIN tables. */
        public static final String channelOne = "channelOne", channelTwo = "channelTwo";
    }

    /** The main result of an answer. */
    public enum MAIN {
        SUCCESS("0000", "成功"), NETWORK_ERROR("1000", "网络错误"), BUSNESS_ERROR("2000", "业务错误");

        private final String code;
        private final String msg;

        MAIN(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public static MAIN parseMAIN(String code) {
            for (MAIN m : values()) {
                if (m.code.equals(code)) {
                    return m;
                }
            }
            return BUSNESS_ERROR;
        }
    }

    /** Why, within the main result. */
    public enum SUB {
        SUCCESS("0000", "成功"), CANCEL_BACK("2001", "用户取消"), FAIL_NETWORK_N("1001", "网络连接失败"),
        FAIL_NETWORK_T("1002", "网络超时"),
        // 8: the card reader's and the host's refusals
        FAIL_N("2002", "交易失败"), FAIL_POS_N("2003", "刷卡器交易失败"), FAIL_POS_T("2004", "刷卡器交易终止"),
        FAIL_POS_TIMEOUT("2005", "刷卡超时"), CANCEL_POS("2006", "刷卡器取消"), CANCEL_OTHER("2007", "交易取消"),
        FAIL_REVERSAL_F("2008", "冲正失败"), FAIL_LOCATION("2009", "定位失败"),
        // the voucher's end: print, send, upload each S(ucceeded), F(ailed), N(ot done) or U(nrequired)
        SUCCESS_N_N_N("0100", "成功"), SUCCESS_S_N_N("0101", "成功，已打印"), SUCCESS_F_N_N("0102", "成功，打印失败"),
        SUCCESS_S_S_N("0103", "成功，已打印已发送"), SUCCESS_S_F_N("0104", "成功，已打印发送失败"),
        SUCCESS_F_S_N("0105", "成功，打印失败已发送"), SUCCESS_F_F_N("0106", "成功，打印失败发送失败"),
        SUCCESS_U_N_U("0107", "成功"), SUCCESS_U_N_S("0108", "成功，签名已上传"), SUCCESS_U_N_F("0109", "成功，签名上传失败"),
        SUCCESS_U_S_S("0110", "成功，已发送，签名已上传"), SUCCESS_U_F_F("0111", "成功，发送失败，签名上传失败"),
        FAIL_RESUPPLY_F_N_N("2010", "补打失败"), FAIL_RESUPPLY_N_N_F("2011", "补签失败");

        private final String code;
        private final String msg;

        SUB(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    /** Who gave the sub code: the plug-in itself or the UMS host. */
    public enum SUB_CODE_PLATFORM {
        APP("APP"), REMOTE("REMOTE"), DEVICE("DEVICE");

        private final String code;

        SUB_CODE_PLATFORM(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /** The function an answer is for, by the plug-in's transaction type. */
    public enum Transaction {
        UMS_TRADE_POS(2, "ums.trade.pay"), UMS_DEVICE_CONNECT(18, "ums.device.connect"),
        UMS_TRADE_PAY_CANCEL(4, "ums.trade.cancel"), UMS_TRADE_POS_REFUND(10, "ums.trade.refund"),
        UMS_TRADE_QUERY_BALANCE(14, "ums.trade.query.balance"), UMS_DEVICE_QUERY_PRINT(15, "ums.device.query.print"),
        UMS_TRADE_RESUPPLY_VOUCHER(3, "ums.trade.resupply.voucher"), UMS_DEVICE_GET_ID(19, "ums.device.get.id"),
        UMS_TRADE_PAY(13, "ums.trade.pay"),
        UMS_TRADE_FOREIGN_CARD(17, "ums.trade.pay");

        private final int type;
        private final String name;

        Transaction(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /** The transaction of a function name (the caller's functionType); an unknown one is the pay. */
        public static Transaction parseTransaction(String functionType) {
            for (Transaction t : values()) {
                if (t.name.equals(functionType)) {
                    return t;
                }
            }
            return UMS_TRADE_POS;
        }

        public static Transaction parseTransaction(int type) {
            for (Transaction t : values()) {
                if (t.type == type) {
                    return t;
                }
            }
            return UMS_TRADE_POS;
        }
    }

    /** The kinds of card a card-number read may ask for. */
    public enum CardType {
        BANKCARD("bankcard");

        private final String value;

        CardType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Whether the card holder signs the sale slip ("0" no). */
    public enum IsNeedSign {
        UNNEED_SIGN("0"), NEED_SIGN("1");

        private final String value;

        IsNeedSign(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Whether the slip already carries the card holder's signature ("1" yes). */
    public enum HasSignPic {
        UNSIGNED("0"), SIGNED("1");

        private final String value;

        HasSignPic(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
