/*
 * Supplies the JIAN_J hosts from BaseUrl as base URLs: test and online through overrides of
 * SaasBaseRequest, plus getters for the preview and stage hosts.
 */
package com.torsavex.wuxian.saas.network;

public class BaseReportRequest extends SaasBaseRequest {

    @Override
    public String getTestBaseUrl() {
        return BaseUrl.JIAN_J_TEST;
    }

    @Override
    public String getOnlineBaseUrl(){
        return BaseUrl.JIAN_J_ONLINE;
    }

    public String getSimBaseUrl() {
        return BaseUrl.JIAN_J_PRE;
    }

    public String getStubBaseUrl() {
        return BaseUrl.JIAN_J_STAGE;
    }
}
