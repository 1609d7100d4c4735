/*
 * Supplies the car storage hosts from BaseUrl as the test and online base URLs that
 * SaasBaseRequest asks its subclasses for.
 */
package com.torsavex.wuxian.saas.network;

public class BaseCarStorageRequest extends SaasBaseRequest {

    @Override
    public String getTestBaseUrl() {
        return BaseUrl.STORAGE_TEST;
    }

    @Override
    public String getOnlineBaseUrl() {
        return BaseUrl.STORAGE_ONLINE;
    }
}
