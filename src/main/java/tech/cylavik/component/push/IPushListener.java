package tech.cylavik.component.push;

import android.content.Context;
import android.content.Intent;

/**
 * The app's receiver of push events from every vendor channel.
 */
public interface IPushListener {

    /** A notification message arrived (shown by the vendor). */
    void onMessageReceived(Context context, MessageData messageData);

    /** A pass-through message arrived; engine is the vendor (see PushConstant). */
    void onMessagePassThroughReceived(Context context, MessageData messageData, int engine);

    void onMessageClicked(Context context, MessageData messageData);

    /** A vendor gave a registration token; key names the vendor (PushManager.KEY_*_TOKEN). */
    void onReceivedRegistration(Context context, String token, String key);

    /** Other JPush broadcast actions. */
    void onReceivedOtherJiPushActions(Context context, Intent intent);
}
