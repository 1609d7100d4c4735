/*
 * Serializable holder for a customer's real-name profile and the list of bank cards that can be
 * used to pay. The nested BankCard class holds one card's details and builds a short display label
 * from the bank name and the last four card digits. All fields are public and mutable, and nothing
 * checks them when they are set. Both classes override toString to print their fields.
 */
package com.cylavik.paysdk.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;

@Keep
public class BankCardResponse implements Serializable{

    public String appId;//应用id
    public String realName;//姓名
    public int certType;//证件类型
    public String certNum;//证件号
    public String customerNo;//客户号
    public int authFlag;//实名认证标志
    public String phone;//银行预留手机号
    public List<BankCard> bankCards;//银行卡支付方式列表

    @Override
    public String toString() {
        AppMethodBeat.i(2418);
        // bankCards is printed through List.toString, which calls BankCard.toString on each entry,
        // so every card's details appear inline; a null list prints as "null".
        String result = "BankCardResponse{" +
                "appId='" + appId + '\'' +
                ", realName='" + realName + '\'' +
                ", certType=" + certType +
                ", certNum=" + certNum +
                ", customerNo='" + customerNo + '\'' +
                ", authFlag=" + authFlag +
                ", phone='" + phone + '\'' +
                ", bankCards=" + bankCards +
                '}';
        AppMethodBeat.o(2418);
        return result;
    }

    @Keep
    public static class BankCard implements Serializable{

        public int defaultFlag;//默认支付标志
        public String cardType;//付款卡类型
        public String securityCode;//安全码
        public String bankName;//发卡行名
        public long authTime;
        public String cardExp;//卡有效期
        public String bank;//发卡银行
        public String acctNo;//卡号
        public String creditCardNum;//银行卡号
        public String phone;//预留手机号
        public String iconUrl;//卡标
        public int cardId;//卡id
        public int state;
        public String customerNo;//客户号
        /**
         * Starts at 0 and is left out of toString.
         */
        public int localOrder = 0;

        /**
         * Returns bankName alone when creditCardNum is null or shorter than four characters;
         * otherwise it appends the last four digits in full-width parentheses.
         */
        public String getBankDesc() {
            AppMethodBeat.i(2409);
            String cardNumberEnd = null;
            // cardNumberEnd stays null unless there are at least four characters, so the isEmpty
            // check below only passes on that null; e.g. "6222000012345678" gives "5678" and the
            // label "<bankName>（5678）".
            if (creditCardNum != null && creditCardNum.length() >= 4) {
                cardNumberEnd = creditCardNum.substring(creditCardNum.length() - 4);
            }
            if (TextUtils.isEmpty(cardNumberEnd)) {
                AppMethodBeat.o(2409);
                return bankName;
            } else {
                // A null bankName is formatted as the text "null", e.g. "null（5678）".
                String desc = String.format("%s（%s）", bankName, cardNumberEnd);
                AppMethodBeat.o(2409);
                return desc;
            }
        }

        @Override
        public String toString() {
            AppMethodBeat.i(2412);
            // iconUrl and localOrder are not included in this output.
            String result = "BankCard{" +
                "defaultFlag=" + defaultFlag +
                ", cardType='" + cardType + '\'' +
                ", securityCode='" + securityCode + '\'' +
                ", bankName='" + bankName + '\'' +
                ", authTime=" + authTime +
                ", cardExp='" + cardExp + '\'' +
                ", bank='" + bank + '\'' +
                ", acctNo='" + acctNo + '\'' +
                ", creditCardNum='" + creditCardNum + '\'' +
                ", phone='" + phone + '\'' +
                ", cardId=" + cardId +
                ", state=" + state +
                ", customerNo='" + customerNo + '\'' +
                '}';
            AppMethodBeat.o(2412);
            return result;
        }
    }
}
