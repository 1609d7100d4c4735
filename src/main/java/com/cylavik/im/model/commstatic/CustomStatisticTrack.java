/*
 * A base class for statistics tracking events that stamps every instance, at construction, with a
 * fixed appid and with the SDK app id taken from IMLibManager.
 */
package com.cylavik.im.model.commstatic;

import com.torsavex.awesome.growing.StatisticTrack;
import com.cylavik.im.model.comm.account.IMLibManager;

public abstract class CustomStatisticTrack extends StatisticTrack {

    public CustomStatisticTrack(StatisticTrackType statisticTrackType, PageTypeProvider pageTypeProvider, int modelId, String previousPage) {
        super(statisticTrackType, pageTypeProvider, modelId, previousPage);

        putParams("appid", "im_android_customersdk");

        //传入appId参数
        putParams("sdkAppId", String.valueOf(IMLibManager.getInstance().getAppId()));
    }

    @Override
    public void asyncCommit() {
        super.asyncCommit();
    }

}
