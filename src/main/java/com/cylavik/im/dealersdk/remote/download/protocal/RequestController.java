/*
 * Stop flag for one download: stop() sets it, nothing clears it, so isStoped then stays true.
 */
package com.cylavik.im.dealersdk.remote.download.protocal;

/**
 * 类RequestController
 * 作用：控制下载过程是否中断的具体实现
 *
 */
public class RequestController implements Controller {
    private boolean mIsStop = false;

    @Override
    public boolean isStoped() {
        return mIsStop;
    }

    @Override
    public void stop() {
        this.mIsStop = true;
    }
}
