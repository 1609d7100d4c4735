package com.cylavik.im.imsdk.callback;

import com.cylavik.im.model.entity.greenEntity.GroupEntity;

/**
 * Host callback of ImSdkManager.getChat: the group of the chat (null when the server has none).
 */
public interface GZChatCallBack {
    void onSuccess(GroupEntity entity);

    void onFail(int errorCode, String message);
}
