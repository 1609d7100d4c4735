package com.cylavik.im.dealersdk.remote.download.protocal;

/** Lets a running download be asked to stop. */
public interface Controller {
    boolean isStoped();

    void stop();
}
