/*
 * Callback the SDK invokes to request closing the host app.
 */
package com.torsavex.wuxian.saas.business.video.list;

public interface KillAppCallBack {

    void onKill();
}
