/*
 * Read-only view of the seven message fields, implemented by both the message and its Builder so
 * callers can read either alike.
 */
package mivania;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageInfo$MessageOrBuilder extends MessageLiteOrBuilder {
    String getContent();

    ByteString getContentBytes();

    int getContentType();

    String getExtra();

    ByteString getExtraBytes();

    int getMsgStatus();

    long getMsgid();

    long getSequence();

    long getTimestamp();
}
