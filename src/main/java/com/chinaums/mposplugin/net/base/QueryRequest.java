/*
 * Base for query requests. It adds the customer, merchant and terminal ids from ConfigManager,
 * read when the object is built.
 */
package com.chinaums.mposplugin.net.base;

import com.chinaums.mposplugin.ConfigManager;

/**
 * @Description: 查询请求对象
 */
public abstract class QueryRequest extends BaseRequest {
    public String customerId = ConfigManager.getCustomerId();
    public String billsMID = ConfigManager.getTerminalInfo().merchantId;
    public String billsTID = ConfigManager.getTerminalInfo().termId;
}
