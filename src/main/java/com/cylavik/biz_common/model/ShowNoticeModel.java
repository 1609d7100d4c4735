/*
 * Decides whether to show a notification-permission guide dialog and records how often one was
 * shown. showDialog first stores type, which is the SharedPreferences key, then checks that the
 * activity is alive and that the saved count and time allow another prompt. It then shows either a
 * channel guide for vivo push devices or a general enable-notifications dialog, and only then
 * calls save to bump count and time under the same key. showGuideByFrequency must run before save,
 * since it loads the stored count that save increments.
 */
package com.cylavik.biz_common.model;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.android.biz_common.R;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.dialog.DialogBuilder;
import com.cylavik.biz_common.utils.NotificationUtils;
import com.cylavik.biz_common.utils.SettingJumpUtils;
import com.cylavik.statistic.StatisticTrack;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import tech.cylavik.component.push.Util.DeviceUtils;

import track.TrackBuilder;
import utils.SpHelper;
import log.CspLog2;
import app.base.init.AppContext;

public class ShowNoticeModel implements Serializable {
    /**
     * Preference key names; showDialog's type argument is itself the key under which count and
     * time are stored.
     */
    public static final String SP_KEY_SHOW_NOTICE_COLLECT = "csp_show_notice_collect";
    public static final String SP_KEY_SHOW_NOTICE_OUT_PRICE = "csp_show_notice_out_price";

    /**
     * count is how many times a dialog was shown, and time is the last showing in epoch
     * milliseconds; only these two are written by toJson.
     */
    @JSONField(name = "count")
    public int count;
    @JSONField(name = "time")
    public long time;
    /**
     * Private with no getter, so fastjson does not write it; it must be set by showDialog before
     * the frequency check and save use it.
     */
    private String type;

    /**
     * Returns true only on a vivo device or one supporting vivo push, with API level above O and
     * below S, when the channel with id "push" and the expected name has importance 0
     * (notifications off). In every other case it returns false. If several channels match, the
     * last one decides.
     */
    private boolean needShowVivoChannelGuide() {
        boolean channelEnabled = true;
        // 对于vivo推送需要引导开启通知许可
        if (DeviceUtils.isVivo() || DeviceUtils.isSupportVivoPush(AppContext.get())) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                List<NotificationChannel> notificationChannels
                        = NotificationManagerCompat.from(AppContext.get()).getNotificationChannels();
                channelEnabled = true;
                for (NotificationChannel notificationChannel : notificationChannels) {
                    if (notificationChannel != null
                            && "push".equals(notificationChannel.getId())
                            && "车好多推送".contentEquals(notificationChannel.getName())) {
                        // 判断对应channel的通知开关是否开启了
                        channelEnabled = notificationChannel.getImportance() > 0;
                    }
                }
            }
        }
        CspLog2.log("CSPLog", String.format("showVivoChannelGuide channelEnabled:%s", channelEnabled));
        return !channelEnabled;
    }

    private void save() {
        // Increments the count loaded by showGuideByFrequency; with nothing stored it starts from
        // 0, so the first save writes count 1.
        count++;
        time = System.currentTimeMillis();
        SpHelper.getInstance().put(type, toJson());
    }

    private boolean showGuideByFrequency() {
        String shouldGuideStr = SpHelper.getInstance().get(type);
        if (TextUtils.isEmpty(shouldGuideStr)) {
            return true;
        }
        ShowNoticeModel shouldNotice = JSON.parseObject(shouldGuideStr, ShowNoticeModel.class);
        if (shouldNotice == null) {
            return true;
        }

        count = shouldNotice.count;
        time = shouldNotice.time;
        /* 默认每天一次，总计三次 */
        long currentTimeMillis = System.currentTimeMillis();
        // Example: stored count 2 and last showing 10 hours ago gives false (within 86,400,000
        // ms); after 25 hours it gives true; count 3 blocks for good. Missing or empty stored text
        // gives true.
        return !(count >= 3 || currentTimeMillis - time <= 24 * 60 * 60 * 1000);
    }

    /**
     * Guards against showing a dialog on a null, finishing or destroyed activity.
     */
    protected boolean checkContext(Activity context) {
        return (context != null && !context.isFinishing() && !context.isDestroyed());
    }

    public void showDialog(final Activity context, final String type) {
        this.type = type;
        if (!checkContext(context)) {
            return;
        }
        if (!showGuideByFrequency()) {
            return;
        }
        if (needShowVivoChannelGuide()) {
            // stepCode starts at 1 and the confirm button adds 2, so the dismiss report sends 3
            // after confirm and 1 when the dialog is cancelled any other way.
            final AtomicInteger stepCode = new AtomicInteger(1);
            Dialog dialog = new DialogBuilder(context)
                    .setType(4)
                    .setLayoutId(R.layout.dialog_vivo_push_channel_guide)
                    .setCancelable(true)
                    .create();
            dialog.findViewById(R.id.vivoPushGuideConfirmTv).setOnClickListener(v -> {
                stepCode.addAndGet(2);
                dialog.dismiss(); // dismiss 时上报 stepCode 统计
                SettingJumpUtils.jumpToNotificationSettings(context);
            });
            // Fires on every dismissal path, so each shown guide reports stepCode once.
            dialog.setOnDismissListener(dialog1 -> {
                new TrackBuilder(
                        StatisticTrack.StatisticTrackType.MONITOR,
                        PageType.PUSH,
                        "csp-native-android-monitor-vivo-push-guide")
                        .putParams("stepCode", String.valueOf(stepCode.get()))
                        .asyncCommit();
            });
            dialog.show();
        } else if (!NotificationUtils.isEnabled()) {
            Dialog closeToast = new DialogBuilder(context)
                    .setType(2)
                    .setTitle("开启通知，不错过成交机会！")
                    .setContent("开启后及时获取出价车源动态通知，如：中标通知、转场通知、降价通知、每日上新、邀您出价、平台公告等")
                    .setShowCloseIcon(true)
                    .setConfirmText("开启通知", v -> SettingJumpUtils.jumpToNotificationSettings(context))
                    .create();
            closeToast.show();
        } else {
            // Nothing was shown, so nothing is recorded and the next call is not throttled.
            return;
        }
        // Runs only when one of the dialogs was shown.
        save();
    }

    /**
     * Writes count and time under their JSONField names; the private type field is not included.
     */
    public String toJson() {
        return JSON.toJSONString(this);
    }

}
