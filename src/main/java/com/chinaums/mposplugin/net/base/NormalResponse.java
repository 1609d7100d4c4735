/*
 * Response type that carries two code/message pairs. For reporting, respCode and respInfo take
 * priority over errCode and errInfo, with "?" and "UNKNOWN" used when both values in a pair are
 * blank.
 */
package com.chinaums.mposplugin.net.base;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 一般接口响应对象
 */
public abstract class NormalResponse extends BaseResponse {
    public String errCode;
    public String errInfo;
    public String respCode;
    public String respInfo;

    /**
     * 获取错误码
     */
    @Override
    public String getErrorCode() {
        if (StringUtils.isNotBlank(respCode)) {
            return respCode;
        } else if (StringUtils.isNotBlank(errCode)) {
            return errCode;
        } else {
            return "?";
        }
    }

    /**
     * 获取错误详细
     */
    @Override
    public String getErrorMsg() {
        if (StringUtils.isNotBlank(respInfo)) {
            return respInfo;
        } else if (StringUtils.isNotBlank(errInfo)) {
            return errInfo;
        } else {
            return "UNKNOWN";
        }
    }

    /**
     * @return true发现错误信息, false没有错误信息
     */
    @Override
    public boolean hasError() {
        //begin 错误信息判断逻辑
        if (StringUtils.isBlank(errCode)) {
            // A blank or null errCode throws, so a response without errCode cannot be checked.
            // Examples: errCode "0000" with respCode "00" or blank gives false; respCode "05"
            // gives true; errCode "9999" gives true.
            throw new RuntimeException("没有响应码");
        } else if (StringUtils.isNotBlank(respCode) && !"00".equals(respCode)) {
            return true;
        } else if (!"0000".equals(errCode)) {
            return true;
        } else {
            return false;
        }
        //end 错误信息判断逻辑
    }
}
