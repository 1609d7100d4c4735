package oblarix;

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
 * Wire message with six UTF-8 string fields and two integer fields. Proto3 rules apply: an empty
 * string or a zero number counts as unset and is never written. A reader therefore cannot tell an
 * explicit "" or 0 from a field that was never set.
 */
public  final class Auth2$Auth2Request extends
        GeneratedMessageLite<Auth2$Auth2Request, Auth2$Auth2Request.Builder> implements
        Auth2$Auth2RequestOrBuilder {
    /**
     * Every string field starts as "" rather than null. writeTo and getSerializedSize call
     * isEmpty() on these fields without a null check, and the setters keep that true by rejecting
     * null.
     */
    private Auth2$Auth2Request() {
        appid_ = "";
        uid_ = "";
        guid_ = "";
        deviceId_ = "";
        token_ = "";
        extra_ = "";
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private String appid_;
    /**
     * <code>string appid = 1;</code>
     */
    public String getAppid() {
        return appid_;
    }
    /**
     * <code>string appid = 1;</code>
     */
    public ByteString
    getAppidBytes() {
        // Encodes a fresh UTF-8 copy on every call, so keep the result if it is needed more than
        // once.
        return ByteString.copyFromUtf8(appid_);
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppid(
            String value) {
        // Null is rejected so the field can never become null. To go back to the empty value, use
        // the matching clear method.
        if (value == null) {
            throw new NullPointerException();
        }

        appid_ = value;
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void clearAppid() {

        // Resets to the default instance's value, which is the empty string set in the
        // constructor.
        appid_ = getDefaultInstance().getAppid();
    }
    /**
     * <code>string appid = 1;</code>
     */
    private void setAppidBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws IllegalArgumentException here. A string field therefore never holds
        // text that would not survive re-encoding.
        checkByteStringIsUtf8(value);

        appid_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 2;
    private String uid_;
    /**
     * <code>string uid = 2;</code>
     */
    public String getUid() {
        return uid_;
    }
    /**
     * <code>string uid = 2;</code>
     */
    public ByteString
    getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }
    /**
     * <code>string uid = 2;</code>
     */
    private void setUid(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        uid_ = value;
    }
    /**
     * <code>string uid = 2;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }
    /**
     * <code>string uid = 2;</code>
     */
    private void setUidBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        uid_ = value.toStringUtf8();
    }

    public static final int GUID_FIELD_NUMBER = 3;
    private String guid_;
    /**
     * <code>string guid = 3;</code>
     */
    public String getGuid() {
        return guid_;
    }
    /**
     * <code>string guid = 3;</code>
     */
    public ByteString
    getGuidBytes() {
        return ByteString.copyFromUtf8(guid_);
    }
    /**
     * <code>string guid = 3;</code>
     */
    private void setGuid(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        guid_ = value;
    }
    /**
     * <code>string guid = 3;</code>
     */
    private void clearGuid() {

        guid_ = getDefaultInstance().getGuid();
    }
    /**
     * <code>string guid = 3;</code>
     */
    private void setGuidBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        guid_ = value.toStringUtf8();
    }

    public static final int DEVICE_ID_FIELD_NUMBER = 4;
    private String deviceId_;
    /**
     * <code>string device_id = 4;</code>
     */
    public String getDeviceId() {
        return deviceId_;
    }
    /**
     * <code>string device_id = 4;</code>
     */
    public ByteString
    getDeviceIdBytes() {
        return ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <code>string device_id = 4;</code>
     */
    private void setDeviceId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        deviceId_ = value;
    }
    /**
     * <code>string device_id = 4;</code>
     */
    private void clearDeviceId() {

        deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string device_id = 4;</code>
     */
    private void setDeviceIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        deviceId_ = value.toStringUtf8();
    }

    /**
     * Any int is accepted. Zero is the unset value and is not written, and a negative value is
     * sign-extended to a ten-byte varint on the wire.
     */
    public static final int CLIENT_TYPE_FIELD_NUMBER = 5;
    private int clientType_;
    /**
     * <code>int32 client_type = 5;</code>
     */
    public int getClientType() {
        return clientType_;
    }
    /**
     * <code>int32 client_type = 5;</code>
     */
    private void setClientType(int value) {

        clientType_ = value;
    }
    /**
     * <code>int32 client_type = 5;</code>
     */
    private void clearClientType() {

        clientType_ = 0;
    }

    public static final int TOKEN_FIELD_NUMBER = 6;
    private String token_;
    /**
     * <code>string token = 6;</code>
     */
    public String getToken() {
        return token_;
    }
    /**
     * <code>string token = 6;</code>
     */
    public ByteString
    getTokenBytes() {
        return ByteString.copyFromUtf8(token_);
    }
    /**
     * <code>string token = 6;</code>
     */
    private void setToken(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        token_ = value;
    }
    /**
     * <code>string token = 6;</code>
     */
    private void clearToken() {

        token_ = getDefaultInstance().getToken();
    }
    /**
     * <code>string token = 6;</code>
     */
    private void setTokenBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        token_ = value.toStringUtf8();
    }

    /**
     * No range check is made. Zero is the unset value and is not serialized.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 7;
    private long timestamp_;
    /**
     * <code>int64 timestamp = 7;</code>
     */
    public long getTimestamp() {
        return timestamp_;
    }
    /**
     * <code>int64 timestamp = 7;</code>
     */
    private void setTimestamp(long value) {

        timestamp_ = value;
    }
    /**
     * <code>int64 timestamp = 7;</code>
     */
    private void clearTimestamp() {

        timestamp_ = 0L;
    }

    public static final int EXTRA_FIELD_NUMBER = 8;
    private String extra_;
    /**
     * <code>string extra = 8;</code>
     */
    public String getExtra() {
        return extra_;
    }
    /**
     * <code>string extra = 8;</code>
     */
    public ByteString
    getExtraBytes() {
        return ByteString.copyFromUtf8(extra_);
    }
    /**
     * <code>string extra = 8;</code>
     */
    private void setExtra(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        extra_ = value;
    }
    /**
     * <code>string extra = 8;</code>
     */
    private void clearExtra() {

        extra_ = getDefaultInstance().getExtra();
    }
    /**
     * <code>string extra = 8;</code>
     */
    private void setExtraBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        extra_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and only when non-default. For example, appid
        // "ab" alone becomes tag byte 10, length byte 2 and the two characters, four bytes in all.
        if (!appid_.isEmpty()) {
            output.writeString(1, getAppid());
        }
        if (!uid_.isEmpty()) {
            output.writeString(2, getUid());
        }
        if (!guid_.isEmpty()) {
            output.writeString(3, getGuid());
        }
        if (!deviceId_.isEmpty()) {
            output.writeString(4, getDeviceId());
        }
        // A negative clientType such as -1 takes 11 bytes: one for the tag and ten for the
        // sign-extended varint.
        if (clientType_ != 0) {
            output.writeInt32(5, clientType_);
        }
        if (!token_.isEmpty()) {
            output.writeString(6, getToken());
        }
        if (timestamp_ != 0L) {
            output.writeInt64(7, timestamp_);
        }
        if (!extra_.isEmpty()) {
            output.writeString(8, getExtra());
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached after the first call, and -1 means it has not been computed yet. The
        // cache stays valid because the Builder calls copyOnWrite before each change, so a built
        // message keeps its contents.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // This must mirror writeTo exactly, including the skip conditions. A mismatch corrupts
        // length-prefixed and delimited output.
        size = 0;
        if (!appid_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getAppid());
        }
        if (!uid_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getUid());
        }
        if (!guid_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getGuid());
        }
        if (!deviceId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getDeviceId());
        }
        if (clientType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, clientType_);
        }
        if (!token_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getToken());
        }
        if (timestamp_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, timestamp_);
        }
        if (!extra_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getExtra());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse entry point delegates to the library with DEFAULT_INSTANCE as the prototype.
     * Malformed input, or a string field with invalid UTF-8, throws
     * InvalidProtocolBufferException.
     */
    public static Auth2$Auth2Request parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Auth2$Auth2Request parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Auth2$Auth2Request parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Auth2$Auth2Request parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Auth2$Auth2Request parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Auth2$Auth2Request parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Auth2$Auth2Request parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Auth2$Auth2Request parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes. Returns null when the stream
     * is already at its end.
     */
    public static Auth2$Auth2Request parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Auth2$Auth2Request parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Auth2$Auth2Request prototype) {
        // Starts from the empty default and merges the prototype. Only the prototype's non-empty
        // and non-zero fields are copied, which still reproduces it because everything else is
        // already default.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for the message. Each setter calls copyOnWrite first, so a message already
     * obtained from build() is not changed by later builder calls.
     */
    public  static final class Builder extends
            GeneratedMessageLite.Builder<
                    Auth2$Auth2Request, Builder> implements
            Auth2$Auth2RequestOrBuilder {
        // Construct using Auth2$Auth2Request.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string appid = 1;</code>
         */
        public String getAppid() {
            return instance.getAppid();
        }
        /**
         * <code>string appid = 1;</code>
         */
        public ByteString
        getAppidBytes() {
            return instance.getAppidBytes();
        }
        /**
         * <code>string appid = 1;</code>
         */
        public Builder setAppid(
                String value) {
            copyOnWrite();
            // A null value reaches the message setter and throws NullPointerException there.
            instance.setAppid(value);
            return this;
        }
        /**
         * <code>string appid = 1;</code>
         */
        public Builder clearAppid() {
            copyOnWrite();
            instance.clearAppid();
            return this;
        }
        /**
         * <code>string appid = 1;</code>
         */
        public Builder setAppidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAppidBytes(value);
            return this;
        }

        /**
         * <code>string uid = 2;</code>
         */
        public String getUid() {
            return instance.getUid();
        }
        /**
         * <code>string uid = 2;</code>
         */
        public ByteString
        getUidBytes() {
            return instance.getUidBytes();
        }
        /**
         * <code>string uid = 2;</code>
         */
        public Builder setUid(
                String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <code>string uid = 2;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }
        /**
         * <code>string uid = 2;</code>
         */
        public Builder setUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUidBytes(value);
            return this;
        }

        /**
         * <code>string guid = 3;</code>
         */
        public String getGuid() {
            return instance.getGuid();
        }
        /**
         * <code>string guid = 3;</code>
         */
        public ByteString
        getGuidBytes() {
            return instance.getGuidBytes();
        }
        /**
         * <code>string guid = 3;</code>
         */
        public Builder setGuid(
                String value) {
            copyOnWrite();
            instance.setGuid(value);
            return this;
        }
        /**
         * <code>string guid = 3;</code>
         */
        public Builder clearGuid() {
            copyOnWrite();
            instance.clearGuid();
            return this;
        }
        /**
         * <code>string guid = 3;</code>
         */
        public Builder setGuidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGuidBytes(value);
            return this;
        }

        /**
         * <code>string device_id = 4;</code>
         */
        public String getDeviceId() {
            return instance.getDeviceId();
        }
        /**
         * <code>string device_id = 4;</code>
         */
        public ByteString
        getDeviceIdBytes() {
            return instance.getDeviceIdBytes();
        }
        /**
         * <code>string device_id = 4;</code>
         */
        public Builder setDeviceId(
                String value) {
            copyOnWrite();
            instance.setDeviceId(value);
            return this;
        }
        /**
         * <code>string device_id = 4;</code>
         */
        public Builder clearDeviceId() {
            copyOnWrite();
            instance.clearDeviceId();
            return this;
        }
        /**
         * <code>string device_id = 4;</code>
         */
        public Builder setDeviceIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDeviceIdBytes(value);
            return this;
        }

        /**
         * <code>int32 client_type = 5;</code>
         */
        public int getClientType() {
            return instance.getClientType();
        }
        /**
         * <code>int32 client_type = 5;</code>
         */
        public Builder setClientType(int value) {
            copyOnWrite();
            instance.setClientType(value);
            return this;
        }
        /**
         * <code>int32 client_type = 5;</code>
         */
        public Builder clearClientType() {
            copyOnWrite();
            instance.clearClientType();
            return this;
        }

        /**
         * <code>string token = 6;</code>
         */
        public String getToken() {
            return instance.getToken();
        }
        /**
         * <code>string token = 6;</code>
         */
        public ByteString
        getTokenBytes() {
            return instance.getTokenBytes();
        }
        /**
         * <code>string token = 6;</code>
         */
        public Builder setToken(
                String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }
        /**
         * <code>string token = 6;</code>
         */
        public Builder clearToken() {
            copyOnWrite();
            instance.clearToken();
            return this;
        }
        /**
         * <code>string token = 6;</code>
         */
        public Builder setTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTokenBytes(value);
            return this;
        }

        /**
         * <code>int64 timestamp = 7;</code>
         */
        public long getTimestamp() {
            return instance.getTimestamp();
        }
        /**
         * <code>int64 timestamp = 7;</code>
         */
        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }
        /**
         * <code>int64 timestamp = 7;</code>
         */
        public Builder clearTimestamp() {
            copyOnWrite();
            instance.clearTimestamp();
            return this;
        }

        /**
         * <code>string extra = 8;</code>
         */
        public String getExtra() {
            return instance.getExtra();
        }
        /**
         * <code>string extra = 8;</code>
         */
        public ByteString
        getExtraBytes() {
            return instance.getExtraBytes();
        }
        /**
         * <code>string extra = 8;</code>
         */
        public Builder setExtra(
                String value) {
            copyOnWrite();
            instance.setExtra(value);
            return this;
        }
        /**
         * <code>string extra = 8;</code>
         */
        public Builder clearExtra() {
            copyOnWrite();
            instance.clearExtra();
            return this;
        }
        /**
         * <code>string extra = 8;</code>
         */
        public Builder setExtraBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtraBytes(value);
            return this;
        }
    }
    /**
     * Single dispatch point the lite runtime uses for construction, merging, parsing and parser
     * lookup. Any request not handled here throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Auth2$Auth2Request();
            }
            // No field is required, so every instance reports itself as initialized.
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
                    "appid_",
                    "uid_",
                    "guid_",
                    "deviceId_",
                    "clientType_",
                    "token_",
                    "timestamp_",
                    "extra_",
                };
                String info =
                        "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0208\u0007\u0002\u0008\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. PARSER is volatile so that a parser created by one
                // thread is fully visible to the others.
                if (PARSER == null) {    synchronized (Auth2$Auth2Request.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<Auth2$Auth2Request>(DEFAULT_INSTANCE);                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;


    private static final Auth2$Auth2Request DEFAULT_INSTANCE;
    static {
        // Created once at class load and made immutable. Clear methods, new builders and every
        // parse start from it, so it must never be modified.
        DEFAULT_INSTANCE = new Auth2$Auth2Request();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Auth2$Auth2Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Auth2$Auth2Request> PARSER;

    public static Parser<Auth2$Auth2Request> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
