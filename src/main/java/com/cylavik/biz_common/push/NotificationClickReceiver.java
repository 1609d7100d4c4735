/*
 * Handles a tapped push notification. When message data is present, it asks the router service at
 * /router/open_page to open the scheme in msgData.data. It then asynchronously commits a PUSH
 * statistics event with the user, device, push type, message id and raw data. A null MessageData
 * does nothing.
 */
package com.cylavik.biz_common.push;

import android.content.Context;
import android.content.Intent;

import com.syvetec.android.api.service.IRouterService;
import com.cylavik.android.statistics.tracking.PageType;

import core.LoginManager;

import com.alibaba.android.arouter.launcher.ARouter;

import pushutil.PushHelper;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.receiver.NotificationClickdReceiver;

import tracking.StatisticsEvent;

public class NotificationClickReceiver extends NotificationClickdReceiver {
    @Override
    public void onNotificationClicked(Context context, Intent intent, MessageData msgData) {
        if (msgData != null) {
            // The result of navigation() is cast directly, so the service found at this path must
            // implement IRouterService.
            IRouterService routerService = (IRouterService) ARouter.getInstance().build("/router/open_page").navigation();
            routerService.openScheme(context, msgData.data);
            //统计
            new StatisticsEvent(PageType.PUSH, "93407619")
                    .putParams("sceneCode", "onNotificationClicked")
                    .putParams("timestamp", String.valueOf(System.currentTimeMillis()))
                    .putParams("user_id", LoginManager.getInstance().getUserId())
                    .putParams("device_id", PhoneInfoHelper.IMEI)
                    .putParams("push_type", PushHelper.getPushType(msgData.data))
                    .putParams("message_id", msgData.messageId)
                    .putParams("message_data", msgData.data)
                    .asyncCommit();
        }
    }
}
