/*
 * Handles push command 1045. Each pushed stream chunk is decoded from protobuf, copied field by
 * field into a StreamChunkMessage, and published as a local event for listeners. This parser sends
 * no ack task back to the server.
 */
package com.cylavik.im.imsdk.parser.guagua;

import com.cylavik.im.imsdk.bean.StreamChunkMessage;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.pigeon.protocol.protobuf.StreamChunk;
import com.tencent.matrix.trace.core.AppMethodBeat;

import parser.CmdParser;

/**
 * 流式消息Chunk推送处理Parser
 */
public class StreamPushMessageParser implements CmdParser {

    private static final String TAG = "StreamEventPushMessageParser";

    @Override
    public int getCmdId() {
        return 1045;
    }

    @Override
    public boolean parseData(byte[] bytes) {
        AppMethodBeat.i(167777);
        try {
            StreamChunk.StreamChunkRequest request = StreamChunk.StreamChunkRequest.parseFrom(bytes);
            // Sequence id, action and end status are passed on unchanged, so ordering chunks and
            // acting on the end status are left to whoever receives the event.
            StreamChunkMessage chunkMessage = new StreamChunkMessage();
            chunkMessage.setChatId(request.getChatId());
            chunkMessage.setMsgId(request.getMsgId());
            chunkMessage.setSequenceId(request.getSequenceId());
            chunkMessage.setAction(request.getAction());
            chunkMessage.setActionData(request.getActionData());
            chunkMessage.setContent(request.getContent());
            chunkMessage.setTimestamp(request.getTimestamp());
            chunkMessage.setEndStatus(request.getEndStatus());
            chunkMessage.setExtJson(request.getExtJson());

            LocalEventManager.getInstance().sendEvent(268435542, chunkMessage);

        } catch (Exception e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(167777);
        return true;
    }
}
