/*
 * Index-image payload; SecurityRepository compares expireTime as seconds.
 */
package com.cylavik.security.net;

class IndexImageDataModel {

    /**
     * 图像索引
     */
    public String imgCode;

    public long expireTime;
}
