/*
 * Online bank order request. terminalType is "H5" unless the caller changes it.
 */
package com.cylavik.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class EBankOrderReqData extends BaseReqData {
    public String bankCode;//银行代码
    public String paymentType;//支付模式 EBANK
    public String spbillCreateIp;//客户端IP
	public String deviceInfo;
	public String terminalType = "H5";

}
