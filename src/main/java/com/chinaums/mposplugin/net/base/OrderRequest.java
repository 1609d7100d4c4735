/*
 * Adds order fields to the common request fields. Source, customer and merchant/terminal ids are
 * read at construction, and amount is left for the caller to set.
 */
package com.chinaums.mposplugin.net.base;

import com.chinaums.mposplugin.AppInfo;
import com.chinaums.mposplugin.ConfigManager;

/**
 * @Description: 订单接口请求的基类
 */
public abstract class OrderRequest extends BaseRequest {
    /**
     * 订单来源
     */
    public String orderSource = AppInfo.getDeviceType();
    public String customerId = ConfigManager.getCustomerId();
    public String billsMID = ConfigManager.getTerminalInfo().merchantId;
    public String billsTID = ConfigManager.getTerminalInfo().termId;
    /**
     * 金额
     */
    public String amount;
}
