package com.cylavik.im.imsdk.callback.dealer;

/**
 * Host listener for clicks in the conversation list, kept by ImSdkManager.
 */
public interface ICustomConvListClickListner {
    void onNewConvClick(android.app.Activity activity, com.cylavik.im.model.entity.greenEntity.ConversationEntity conv,
                        com.cylavik.im.model.entity.greenEntity.GroupEntity group);

    void onOldConvClick(android.app.Activity activity, com.cylavik.im.model.entity.greenEntity.ConversationEntity conv);
}
