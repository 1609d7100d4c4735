/*
 * Handles push command 1042 by decoding a protobuf group-typing request and copying its sender,
 * group id and display duration into a ChatMsgEntity. The entity is then published as a local
 * event, and errors are only printed, so the method reports true in every case.
 */
package com.cylavik.im.imsdk.parser.guagua;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.pigeon.protocol.protobuf.GroupTypingSend;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import parser.CmdParser;

public class GroupTypingMessageParser implements CmdParser {

    private static final String TAG = "CtrlNewPushMessageParser";

    @Override
    public int getCmdId() {
        return 1042;
    }

    @Override
    public boolean parseData(byte[] bytes) {

        AppMethodBeat.i(167682);

        try {

            // 1.按照pb文件解析数据
            GroupTypingSend.GroupTypingSendRequest GroupTypingSendRequest = GroupTypingSend.GroupTypingSendRequest.parseFrom(bytes);

            Log.i("CtrlNewPushMessageParser","GroupTypingSendRequest{" + "}");

            long groupId = GroupTypingSendRequest.getGroupId();

            ChatMsgEntity msgEntity = new ChatMsgEntity();
            msgEntity.setFrom(GroupTypingSendRequest.getFromUid());
            msgEntity.setConvId(groupId);
            // The duration is carried as text in the content field, so a duration of 3000 becomes
            // the string "3000".
            msgEntity.setContent(String.valueOf(GroupTypingSendRequest.getDisplayDuration()));
            msgEntity.setMsgType(1099);

            // The entity only carries these fields on the event, because this method never saves
            // it.
            LocalEventManager.getInstance().sendEvent(268435536, msgEntity);

        } catch (Exception e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(167682);
        return true;
    }
}
