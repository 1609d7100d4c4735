package oblarix;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reply message with two int32 fields, a UTF-8 string and an int64. Default values are not
 * written, so a status of 0 looks the same as an absent status.
 */
public  final class Auth2$Auth2Response extends
        GeneratedMessageLite<Auth2$Auth2Response, Auth2$Auth2Response.Builder> implements
        Auth2$Auth2ResponseOrBuilder {
    private Auth2$Auth2Response() {
        msg_ = "";
    }
    /**
     * Named values for status. status_ itself is a plain int32, so numbers other than 0 and -1 are
     * stored unchanged.
     */
    public enum Status
            implements Internal.EnumLite {
        /**
         * <code>OK = 0;</code>
         */
        OK(0),
        /**
         * <code>ERR = -1;</code>
         */
        ERR(-1),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>OK = 0;</code>
         */
        public static final int OK_VALUE = 0;
        /**
         * <code>ERR = -1;</code>
         */
        public static final int ERR_VALUE = -1;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Status valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 0 and -1, and callers must handle that null.
         */
        public static Status forNumber(int value) {
            switch (value) {
                case 0: return OK;
                case -1: return ERR;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<Status>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup object that the lite runtime uses to map numbers to constants. It follows the
         * same null rule as forNumber.
         */
        private static final Internal.EnumLiteMap<
                Status> internalValueMap =
                new Internal.EnumLiteMap<Status>() {
                    @Override
                    public Status findValueByNumber(int number) {
                        return Status.forNumber(number);
                    }
                };


        private final int value;

        private Status(int value) {
            this.value = value;
        }
    }

    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;
    /**
     * <code>int32 status = 1;</code>
     */
    public int getStatus() {
        return status_;
    }
    /**
     * <code>int32 status = 1;</code>
     */
    private void setStatus(int value) {

        status_ = value;
    }
    /**
     * <code>int32 status = 1;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;
    /**
     * <code>int32 code = 2;</code>
     */
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 2;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }
    /**
     * <code>int32 code = 2;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 3;
    private String msg_;
    /**
     * <code>string msg = 3;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 3;</code>
     */
    public ByteString
    getMsgBytes() {
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 3;</code>
     */
    private void setMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <code>string msg = 3;</code>
     */
    private void clearMsg() {

        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 3;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    /**
     * <code>int64 timestamp = 4;</code>
     */
    public long getTimestamp() {
        return timestamp_;
    }
    /**
     * <code>int64 timestamp = 4;</code>
     */
    private void setTimestamp(long value) {

        timestamp_ = value;
    }
    /**
     * <code>int64 timestamp = 4;</code>
     */
    private void clearTimestamp() {

        timestamp_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A status of ERR (-1) is written as a sign-extended varint: one tag byte plus ten value
        // bytes, 11 bytes in total.
        if (status_ != 0) {
            output.writeInt32(1, status_);
        }
        if (code_ != 0) {
            output.writeInt32(2, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(3, getMsg());
        }
        if (timestamp_ != 0L) {
            output.writeInt64(4, timestamp_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first computation, where -1 means not yet computed. This is valid
        // because a built message is never mutated.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // This must match writeTo field for field, or length-prefixed output will be wrong.
        size = 0;
        if (status_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, status_);
        }
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getMsg());
        }
        if (timestamp_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, timestamp_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Auth2$Auth2Response parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Auth2$Auth2Response parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Auth2$Auth2Response parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Auth2$Auth2Response parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Auth2$Auth2Response parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Auth2$Auth2Response parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Auth2$Auth2Response parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Auth2$Auth2Response parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Auth2$Auth2Response parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Auth2$Auth2Response parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the prototype's non-default fields. The result still equals the prototype
     * because the other fields are already default.
     */
    public static Builder newBuilder(Auth2$Auth2Response prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each setter copies the instance before writing, so messages already built stay unchanged.
     */
    public  static final class Builder extends
            GeneratedMessageLite.Builder<
                    Auth2$Auth2Response, Builder> implements
            Auth2$Auth2ResponseOrBuilder {
        // Construct using Auth2$Auth2Response.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 status = 1;</code>
         */
        public int getStatus() {
            return instance.getStatus();
        }
        /**
         * <code>int32 status = 1;</code>
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <code>int32 status = 1;</code>
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <code>int32 code = 2;</code>
         */
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 2;</code>
         */
        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 2;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 3;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 3;</code>
         */
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 3;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 3;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 3;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>int64 timestamp = 4;</code>
         */
        public long getTimestamp() {
            return instance.getTimestamp();
        }
        /**
         * <code>int64 timestamp = 4;</code>
         */
        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }
        /**
         * <code>int64 timestamp = 4;</code>
         */
        public Builder clearTimestamp() {
            copyOnWrite();
            instance.clearTimestamp();
            return this;
        }
    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Auth2$Auth2Response();
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "status_",
                    "code_",
                    "msg_",
                    "timestamp_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0208\u0004\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation on a volatile field, so every thread sees a fully
                // built parser.
                if (PARSER == null) {    synchronized (Auth2$Auth2Response.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<Auth2$Auth2Response>(DEFAULT_INSTANCE);                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;


    private static final Auth2$Auth2Response DEFAULT_INSTANCE;
    static {
        // Built once and frozen. Clear methods and parsing all start from it.
        DEFAULT_INSTANCE = new Auth2$Auth2Response();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Auth2$Auth2Response getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Auth2$Auth2Response> PARSER;

    public static Parser<Auth2$Auth2Response> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
