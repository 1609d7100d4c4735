/*
 * Payment request with function code "81010001". Merchant, terminal, customer and mobile defaults
 * are read from ConfigManager when the object is built; the caller fills the rest. It is
 * serialized through BaseRequest.toJsonString. The Gson there does not enable serializeNulls, so
 * fields left unset are omitted from the JSON.
 */
package com.chinaums.mposplugin.net.base;

import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.ConfigManager;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 说明 订单支付请求
 */
public class PayRequest extends BaseRequest {

    /**
     * getTerminalInfo is called separately for each of these two fields.
     */
    public String billsMID = ConfigManager.getTerminalInfo().merchantId;
    public String billsTID = ConfigManager.getTerminalInfo().termId;
    /**
     * 商户订单编号
     */
    public String merOrderId;
    /**
     * 消息类型
     */
    public String msgType;
    /**
     * 系统交易类型
     */
    public String saleType;
    /**
     * 系统交易子类型
     */
    public String refundCode;
    /**
     * 第三方订单号
     */
    public String orderId;
    /**
     * 交易币种
     */
    public String currencyCode = "156";
    /**
     * 是否支持借记卡
     */
    public String isSupportDebitCard = "";
    /**
     * 交易账户手机号
     */
    public String mobileId = ConfigManager.getUserInfo().mobile;
    /**
     * 持卡人手机号码
     */
    public String carderMobileId = ConfigManager.getUserInfo().mobile;
    /**
     * Same customer source as OrderRequest and QueryRequest.
     */
    public String customerId = ConfigManager.getCustomerId();
    /**
     * 安全控制信息
     */
    public String secControlInfo = "1600000000000000";
    /**
     * 磁道2密文
     */
    public String track2DataKsn;
    /**
     * 定制参数
     */
    public String orgCode;
    public String dealerCode;
    /**
     * 想拿到的结果的条件标识
     */
    public String needResultFeatures;
    /**
     * 是否需要验签
     */
    public String needVerifySign;
    /**
     * 需要验签的字段
     */
    public Map<String, String> verifyElements;
    /**
     * 签名格式
     */
    public String signFormat;
    /**
     * 是否需要银联小票
     */
    public String needSaleSlip;
    /**
     * 小票种类
     */
    public String saleSlipType;
    /**
     * 磁道密文
     */
    public String trackKsn;
    /**
     * Fields from here on default to null and are only sent when the caller sets them.
     */
    public String processCardCode;
    public String paySerialNum;                            //支付流水号
    public String operator;                                //操作员号
    public String pinKsn;                                //PIN密文对应的KSN
    public String personIdDataKsn;                        //身份证密文数据参数对应的KSN
    public String authData;                                //加密脱敏信息
    public String authRandomNum;                        //随机数
    public String authNo;                                //交易授权号
    public String payType;                                //支付方式
    public String boxId;
    public String icCardSn;
    public String secuityCode;
    public String unsupportedCardType;
    public String remark;
    public String icCardData;
    public String icCardDataKsn;


    /**
     * Replaces the generic connecting message with a payment-in-progress message resource.
     */
    @Override
    public int[] getRequestingMsg() {
        return new int[]{R.string.umsmpospi_mpos_handing};
    }

    @Override
    public boolean validate() {
        // isEmpty rejects only null or "". A whitespace-only value passes here, unlike the isBlank
        // checks in NormalResponse.
        if (StringUtils.isEmpty(msgType) || StringUtils.isEmpty(saleType) || StringUtils.isEmpty(orderId)) {
            return false;
        }
        return true;
    }

    @Override
    public String getFunctionCode() {
        // Fixed function code that identifies this request type.
        return "81010001";
    }
}
