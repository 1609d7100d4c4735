// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chinaums.mposplugin.net.base.PayResponse;
import com.google.gson.Gson;

/** One transaction as the plug-in's pages hand it on (carried as JSON in a Parcel). */
public class TransactionInfo implements Parcelable {
    public int transactionType;
    public String title;
    public String hint;
    public String siginTitle;
    public String orderId;
    public String merOrderId;
    public String merOrderDesc;
    public String msgType;
    public String orgCode;
    public String authNo;
    public String operator;
    public String memo;
    public long amount;
    public String signMobileNo;
    public String signEmailNo;
    public String saleSlipFavorite;
    public String resultDesc;
    public boolean supportICCard;
    public boolean supportReversal;
    public boolean supportQpass;
    public boolean isShowEVoucherPage = true;
    public boolean isReprint;
    public boolean isRevocation;
    public String totalCount;
    public String totalAmount;
    public PayResponse payResponse;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<TransactionInfo> CREATOR = new Creator<TransactionInfo>() {
        @Override
        public TransactionInfo createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), TransactionInfo.class);
        }

        @Override
        public TransactionInfo[] newArray(int size) {
            return new TransactionInfo[size];
        }
    };
    public String unsupportedCardType;
    public String orderState;
    public boolean supportOffline;
    public String isSupportDebitCard;
    public String saleType;
    public String balance;
    public String cardNo;
    public String signFile;
    public String verifySignNumber;
    public String signAndRandomNumMD5Data;
    public java.util.List<String> paperSalesSlipDetails;
    public String isNeedSign;
    public String hasSignPic;
    public String resultFeatures;
}
