package com.chinaums.mposplugin.net.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Slip-detail result that extends the payment response. Beyond the payment fields it adds a total
 * amount, paper slip lines read from "paperSalesSlipDetails", state and signature flags, and
 * currency descriptors. Gson fills these from same-named JSON keys.
 */
public class QuerySalesSlipDetailResponse extends PayResponse {
    /**
     * 总金额
     */
    public String totalAmount;
    /**
     * 纸质版签名小票信息
     */
    @SerializedName("paperSalesSlipDetails")
    public List<String> paperSalesSlipDetails;
    /**
     * 状态值
     */
    public String state;
    /**
     * 是否有签名图片
     */
    public String hasSignPic;
    /**
     * 货币标记
     */
    public String currencyMark;
    /**
     * 货币标准代码
     */
    public String currencyStandardCode;
    /**
     * 签名状态
     */
    public String signState;
    /**
     * 货币名称
     */
    public String currencyName;

}
