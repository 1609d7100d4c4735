package mivania;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lite protobuf message with seven scalar fields. A zero number or empty string counts as unset:
 * it is never written, and it is indistinguishable from a field that was never set.
 */
public final class MessageInfo$Message extends GeneratedMessageLite<MessageInfo$Message, MessageInfo$Message.Builder> implements MessageInfo$MessageOrBuilder {
    /**
     * These numbers are the wire identity of each field. Renumbering breaks reading of bytes that
     * were already encoded.
     */
    public static final int CONTENT_FIELD_NUMBER = 3;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 2;
    private static final MessageInfo$Message DEFAULT_INSTANCE;
    public static final int EXTRA_FIELD_NUMBER = 7;
    public static final int MSGID_FIELD_NUMBER = 1;
    public static final int MSG_STATUS_FIELD_NUMBER = 5;
    private static volatile Parser<MessageInfo$Message> PARSER = null;
    public static final int SEQUENCE_FIELD_NUMBER = 4;
    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    private int contentType_;
    private int msgStatus_;
    private long msgid_;
    private long sequence_;
    private long timestamp_;
    /**
     * The string fields are never null, because the setters reject null. writeTo and VISIT call
     * isEmpty() on them without a check.
     */
    private String content_ = "";
    private String extra_ = "";

    private MessageInfo$Message() {
    }

    public long getMsgid() {
        return this.msgid_;
    }

    private void setMsgid(long value) {
        this.msgid_ = value;
    }

    private void clearMsgid() {
        this.msgid_ = 0;
    }

    public int getContentType() {
        return this.contentType_;
    }

    private void setContentType(int value) {
        this.contentType_ = value;
    }

    private void clearContentType() {
        this.contentType_ = 0;
    }

    public String getContent() {
        return this.content_;
    }

    /**
     * Encodes to a new UTF-8 ByteString on every call, so callers that need it repeatedly should
     * keep the result.
     */
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    /**
     * A null argument throws and leaves the old value in place.
     */
    private void setContent(String value) {
        if (value != null) {
            this.content_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearContent() {
        // Resets to the value held by the immutable default instance.
        this.content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(ByteString value) {
        if (value != null) {
            // Bytes that are not valid UTF-8 throw IllegalArgumentException before the field is
            // assigned.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.content_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public long getSequence() {
        return this.sequence_;
    }

    private void setSequence(long value) {
        this.sequence_ = value;
    }

    private void clearSequence() {
        this.sequence_ = 0;
    }

    public int getMsgStatus() {
        return this.msgStatus_;
    }

    private void setMsgStatus(int value) {
        this.msgStatus_ = value;
    }

    private void clearMsgStatus() {
        this.msgStatus_ = 0;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long value) {
        this.timestamp_ = value;
    }

    private void clearTimestamp() {
        this.timestamp_ = 0;
    }

    public String getExtra() {
        return this.extra_;
    }

    public ByteString getExtraBytes() {
        return ByteString.copyFromUtf8(this.extra_);
    }

    private void setExtra(String value) {
        if (value != null) {
            this.extra_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearExtra() {
        this.extra_ = getDefaultInstance().getExtra();
    }

    private void setExtraBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.extra_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Fields go out in ascending field number, and zero or empty fields are skipped. The skip
     * conditions must stay identical to getSerializedSize, or the reported size will not match the
     * bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        long msgid = this.msgid_;
        if (msgid != 0) {
            output.writeInt64(1, msgid);
        }
        int contentType = this.contentType_;
        if (contentType != 0) {
            // A negative int32 is sign-extended to a 10-byte varint. A contentType of -1 costs 11
            // bytes including the tag.
            output.writeInt32(2, contentType);
        }
        if (!this.content_.isEmpty()) {
            output.writeString(3, getContent());
        }
        long sequence = this.sequence_;
        if (sequence != 0) {
            output.writeInt64(4, sequence);
        }
        int msgStatus = this.msgStatus_;
        if (msgStatus != 0) {
            output.writeInt32(5, msgStatus);
        }
        long timestamp = this.timestamp_;
        if (timestamp != 0) {
            output.writeInt64(6, timestamp);
        }
        if (!this.extra_.isEmpty()) {
            output.writeString(7, getExtra());
        }
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The cache is valid only because the fields
        // do not change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        long msgid = this.msgid_;
        if (msgid != 0) {
            // This is the first field, so the sum starts from 0 here.
            size2 = 0 + CodedOutputStream.computeInt64Size(1, msgid);
        }
        int contentType = this.contentType_;
        if (contentType != 0) {
            size2 += CodedOutputStream.computeInt32Size(2, contentType);
        }
        if (!this.content_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getContent());
        }
        long sequence = this.sequence_;
        if (sequence != 0) {
            size2 += CodedOutputStream.computeInt64Size(4, sequence);
        }
        int msgStatus = this.msgStatus_;
        if (msgStatus != 0) {
            size2 += CodedOutputStream.computeInt32Size(5, msgStatus);
        }
        long timestamp = this.timestamp_;
        if (timestamp != 0) {
            size2 += CodedOutputStream.computeInt64Size(6, timestamp);
        }
        if (!this.extra_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(7, getExtra());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static MessageInfo$Message parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MessageInfo$Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MessageInfo$Message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MessageInfo$Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageInfo$Message parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MessageInfo$Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MessageInfo$Message parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MessageInfo$Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageInfo$Message parseFrom(InputStream input) throws IOException {
        return (MessageInfo$Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MessageInfo$Message parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MessageInfo$Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, as written by writeDelimitedTo.
     */
    public static MessageInfo$Message parseDelimitedFrom(InputStream input) throws IOException {
        return (MessageInfo$Message) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MessageInfo$Message parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MessageInfo$Message) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageInfo$Message parseFrom(CodedInputStream input) throws IOException {
        return (MessageInfo$Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MessageInfo$Message parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MessageInfo$Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the shared default instance. The builder copies it before the
        // first change, so the default is never mutated.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MessageInfo$Message prototype) {
        // Non-default fields of the prototype overwrite the empty builder's fields. Zero and empty
        // fields are left at their defaults.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single dispatch point that GeneratedMessageLite calls for construction, merging, parsing and
     * parser lookup.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MessageInfo$Message();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "msgid_",
                    "contentType_",
                    "content_",
                    "sequence_",
                    "msgStatus_",
                    "timestamp_",
                    "extra_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002\u0002\u0004\u0003\u0208\u0004\u0002\u0005\u0004\u0006\u0002\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking creates at most one parser. It depends on PARSER being
                // volatile.
                if (PARSER == null) {
                    synchronized (MessageInfo$Message.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    public static MessageInfo$Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MessageInfo$Message> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        MessageInfo$Message defaultInstance = new MessageInfo$Message();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance is frozen before any caller can reach it, because newBuilder,
        // parseFrom and clearContent all rely on it.
        defaultInstance.makeImmutable();
    }

    /**
     * Mutable wrapper around a message instance. Each setter delegates to the private setters of
     * the message.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MessageInfo$Message, Builder> implements MessageInfo$MessageOrBuilder {
        private Builder() {
            super(MessageInfo$Message.DEFAULT_INSTANCE);
        }

        public long getMsgid() {
            return ((MessageInfo$Message) this.instance).getMsgid();
        }

        public Builder setMsgid(long value) {
            // Copies the instance first if it may already be shared, so messages already built are
            // never changed.
            copyOnWrite();
            ((MessageInfo$Message) this.instance).setMsgid(value);
            return this;
        }

        public Builder clearMsgid() {
            copyOnWrite();
            ((MessageInfo$Message) this.instance).clearMsgid();
            return this;
        }

        public int getContentType() {
            return ((MessageInfo$Message) this.instance).getContentType();
        }

        public Builder setContentType(int value) {
            copyOnWrite();
            ((MessageInfo$Message) this.instance).setContentType(value);
            return this;
        }

        public Builder clearContentType() {
            copyOnWrite();
            ((MessageInfo$Message) this.instance).clearContentType();
            return this;
        }

        public String getContent() {
            return ((MessageInfo$Message) this.instance).getContent();
        }

        public ByteString getContentBytes() {
            return ((MessageInfo$Message) this.instance).getContentBytes();
        }

        public Builder setContent(String value) {
            copyOnWrite();
            ((MessageInfo$Message) this.instance).setContent(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((MessageInfo$Message) this.instance).clearContent();
            return this;
        }

        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            ((MessageInfo$Message) this.instance).setContentBytes(value);
            return this;
        }

        public long getSequence() {
            return ((MessageInfo$Message) this.instance).getSequence();
        }

        public Builder setSequence(long value) {
            copyOnWrite();
            ((MessageInfo$Message) this.instance).setSequence(value);
            return this;
        }

        public Builder clearSequence() {
            copyOnWrite();
            ((MessageInfo$Message) this.instance).clearSequence();
            return this;
        }

        public int getMsgStatus() {
            return ((MessageInfo$Message) this.instance).getMsgStatus();
        }

        public Builder setMsgStatus(int value) {
            copyOnWrite();
            ((MessageInfo$Message) this.instance).setMsgStatus(value);
            return this;
        }

        public Builder clearMsgStatus() {
            copyOnWrite();
            ((MessageInfo$Message) this.instance).clearMsgStatus();
            return this;
        }

        public long getTimestamp() {
            return ((MessageInfo$Message) this.instance).getTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            ((MessageInfo$Message) this.instance).setTimestamp(value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ((MessageInfo$Message) this.instance).clearTimestamp();
            return this;
        }

        public String getExtra() {
            return ((MessageInfo$Message) this.instance).getExtra();
        }

        public ByteString getExtraBytes() {
            return ((MessageInfo$Message) this.instance).getExtraBytes();
        }

        public Builder setExtra(String value) {
            copyOnWrite();
            ((MessageInfo$Message) this.instance).setExtra(value);
            return this;
        }

        public Builder clearExtra() {
            copyOnWrite();
            ((MessageInfo$Message) this.instance).clearExtra();
            return this;
        }

        public Builder setExtraBytes(ByteString value) {
            copyOnWrite();
            ((MessageInfo$Message) this.instance).setExtraBytes(value);
            return this;
        }
    }
}
