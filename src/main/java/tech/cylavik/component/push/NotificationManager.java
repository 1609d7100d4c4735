/*
 * Builds and posts a system notification for a received push message, whose tap sends a broadcast
 * to cls carrying the message and its source code. setNotification wraps that intent in a
 * PendingIntent and asks the subclass for a builder through getNotificationBuilder. When the
 * subclass returns null, a default builder is used instead.
 */
package tech.cylavik.component.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.Random;

public abstract class NotificationManager {

    /**
     * Must equal the channel id PushManager.initDefaultPushChannel creates; on Android 8+ a
     * notification on a missing channel is not shown.
     */
    private static final String CHANNEL_ID = "push";

    /**
     * 设置通知栏
     *
     * @param context 上下文
     * @param title   默认标题
     * @param content 默认内容
     * @param data    透传参数
     * @param source  透传渠道
     * @param resId   图标
     * @param cls     点击通知时接收广播的类
     */
    public void setNotification(Context context, String title, String content, MessageData data, int source, int resId, Class<?> cls) {
        if (context == null) {
            return;
        }
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, cls);
        intent.putExtra(PushConstant.PUSH_DATA, data);
        intent.putExtra(PushConstant.PUSH_TYPE, source);
        // With null data the intent is built but nothing is posted.
        if (data != null) {
            String showTitle = data.title;
            String showContent = data.content;
            // One random value is both the PendingIntent request code and the notification id, so
            // each message gets its own notification, and FLAG_UPDATE_CURRENT does not overwrite
            // an earlier notification's extras.
            int requestCode = new Random().nextInt(Integer.MAX_VALUE);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags);
            NotificationCompat.Builder builder = getNotificationBuilder(pendingIntent, context);
            // A non-null builder from the subclass is posted as is, so the subclass must set its
            // own icon, text and content intent.
            if (builder == null) {
                builder = new NotificationCompat.Builder(context, CHANNEL_ID);
                builder.setSmallIcon(resId);//设置图标
                builder.setAutoCancel(true);
                builder.setContentTitle(!TextUtils.isEmpty(showTitle) ? showTitle : title);
                builder.setContentText(!TextUtils.isEmpty(showContent) ? showContent : content);
                builder.setContentIntent(pendingIntent);
                builder.setDefaults(-1);
            }
            manager.notify(requestCode, builder.build());
        }
    }

    public abstract NotificationCompat.Builder getNotificationBuilder(PendingIntent pendingIntent, Context context);

}
