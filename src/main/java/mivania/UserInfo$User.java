package mivania;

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
 * Lite message whose seven fields are never null. An empty string or a zero client type counts as
 * unset, and such fields are left off the wire.
 */
public final class UserInfo$User extends GeneratedMessageLite<UserInfo$User, UserInfo$User.Builder> implements UserInfo$UserOrBuilder {
    public static final int APPID_FIELD_NUMBER = 1;
    /**
     * Shared empty prototype that builders and parsers start from. The static block below freezes
     * it, so it must never be mutated directly.
     */
    private static final UserInfo$User DEFAULT_INSTANCE = new UserInfo$User();
    public static final int CLIENT_TYPE_FIELD_NUMBER = 6;
    public static final int DEVICE_ID_FIELD_NUMBER = 5;
    public static final int EXTRA_FIELD_NUMBER = 7;
    public static final int GUID_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 3;
    /**
     * Volatile so that the double-checked lazy init in GET_PARSER publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser<UserInfo$User> PARSER = null;
    public static final int UID_FIELD_NUMBER = 2;
    private int clientType_;
    private String appid_ = "";
    private String uid_ = "";
    private String name_ = "";
    private String guid_ = "";
    private String deviceId_ = "";
    private String extra_ = "";

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserInfo$User, Builder> implements UserInfo$UserOrBuilder {
        private Builder() {
            // The builder begins pointing at the shared default instance; only copyOnWrite gives
            // it a private copy to change.
            super(UserInfo$User.DEFAULT_INSTANCE);
        }

        public String getAppid() {
            return ((UserInfo$User) this.instance).getAppid();
        }

        public ByteString getAppidBytes() {
            return ((UserInfo$User) this.instance).getAppidBytes();
        }

        public Builder setAppid(String value) {
            // Must run before any change so a message already returned by build(), or the default
            // instance, is never altered afterwards.
            copyOnWrite();
            ((UserInfo$User) this.instance).setAppid(value);
            return this;
        }

        public Builder setAppidBytes(ByteString value) {
            copyOnWrite();
            ((UserInfo$User) this.instance).setAppidBytes(value);
            return this;
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((UserInfo$User) this.instance).clearAppid();
            return this;
        }

        public String getUid() {
            return ((UserInfo$User) this.instance).getUid();
        }

        public ByteString getUidBytes() {
            return ((UserInfo$User) this.instance).getUidBytes();
        }

        public Builder setUid(String value) {
            copyOnWrite();
            ((UserInfo$User) this.instance).setUid(value);
            return this;
        }

        public Builder setUidBytes(ByteString value) {
            copyOnWrite();
            ((UserInfo$User) this.instance).setUidBytes(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((UserInfo$User) this.instance).clearUid();
            return this;
        }

        public String getName() {
            return ((UserInfo$User) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((UserInfo$User) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((UserInfo$User) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((UserInfo$User) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((UserInfo$User) this.instance).clearName();
            return this;
        }

        public String getGuid() {
            return ((UserInfo$User) this.instance).getGuid();
        }

        public ByteString getGuidBytes() {
            return ((UserInfo$User) this.instance).getGuidBytes();
        }

        public Builder setGuid(String value) {
            copyOnWrite();
            ((UserInfo$User) this.instance).setGuid(value);
            return this;
        }

        public Builder setGuidBytes(ByteString value) {
            copyOnWrite();
            ((UserInfo$User) this.instance).setGuidBytes(value);
            return this;
        }

        public Builder clearGuid() {
            copyOnWrite();
            ((UserInfo$User) this.instance).clearGuid();
            return this;
        }

        public String getDeviceId() {
            return ((UserInfo$User) this.instance).getDeviceId();
        }

        public ByteString getDeviceIdBytes() {
            return ((UserInfo$User) this.instance).getDeviceIdBytes();
        }

        public Builder setDeviceId(String value) {
            copyOnWrite();
            ((UserInfo$User) this.instance).setDeviceId(value);
            return this;
        }

        public Builder setDeviceIdBytes(ByteString value) {
            copyOnWrite();
            ((UserInfo$User) this.instance).setDeviceIdBytes(value);
            return this;
        }

        public Builder clearDeviceId() {
            copyOnWrite();
            ((UserInfo$User) this.instance).clearDeviceId();
            return this;
        }

        public int getClientType() {
            return ((UserInfo$User) this.instance).getClientType();
        }

        public Builder setClientType(int value) {
            copyOnWrite();
            ((UserInfo$User) this.instance).setClientType(value);
            return this;
        }

        public Builder clearClientType() {
            copyOnWrite();
            ((UserInfo$User) this.instance).clearClientType();
            return this;
        }

        public String getExtra() {
            return ((UserInfo$User) this.instance).getExtra();
        }

        public ByteString getExtraBytes() {
            return ((UserInfo$User) this.instance).getExtraBytes();
        }

        public Builder setExtra(String value) {
            copyOnWrite();
            ((UserInfo$User) this.instance).setExtra(value);
            return this;
        }

        public Builder setExtraBytes(ByteString value) {
            copyOnWrite();
            ((UserInfo$User) this.instance).setExtraBytes(value);
            return this;
        }

        public Builder clearExtra() {
            copyOnWrite();
            ((UserInfo$User) this.instance).clearExtra();
            return this;
        }
    }

    private UserInfo$User() {
    }

    public String getAppid() {
        return this.appid_;
    }

    public ByteString getAppidBytes() {
        // Encodes a new ByteString from the String on each call; nothing is cached.
        return ByteString.copyFromUtf8(this.appid_);
    }

    private void setAppid(String value) {
        if (value != null) {
            this.appid_ = value;
            return;
        }
        // Null is rejected rather than treated as unset; use clearAppid or "" to unset.
        throw new NullPointerException();
    }

    private void setAppidBytes(ByteString value) {
        if (value != null) {
            // Bytes that are not valid UTF-8 are rejected before the field is touched, so a failed
            // call leaves the old value in place.
            checkByteStringIsUtf8(value);
            this.appid_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearAppid() {
        // Resets to the default's value, the empty string, which writeTo then omits.
        this.appid_ = getDefaultInstance().getAppid();
    }

    public String getUid() {
        return this.uid_;
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    private void setUid(String value) {
        if (value != null) {
            this.uid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUidBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.uid_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        if (value != null) {
            this.name_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setNameBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public String getGuid() {
        return this.guid_;
    }

    public ByteString getGuidBytes() {
        return ByteString.copyFromUtf8(this.guid_);
    }

    private void setGuid(String value) {
        if (value != null) {
            this.guid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setGuidBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.guid_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearGuid() {
        this.guid_ = getDefaultInstance().getGuid();
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    private void setDeviceId(String value) {
        if (value != null) {
            this.deviceId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setDeviceIdBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.deviceId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeviceId() {
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    public int getClientType() {
        return this.clientType_;
    }

    private void setClientType(int value) {
        this.clientType_ = value;
    }

    private void clearClientType() {
        // Zero is the unset value; it is never serialized, so 0 and "never set" look the same to a
        // reader.
        this.clientType_ = 0;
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

    private void setExtraBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.extra_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearExtra() {
        this.extra_ = getDefaultInstance().getExtra();
    }

    /**
     * Fields are written in ascending field number. Empty strings and a zero client type are
     * skipped, so after a round trip they read back as defaults. These conditions must stay
     * identical to getSerializedSize.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.appid_.isEmpty()) {
            output.writeString(1, getAppid());
        }
        if (!this.uid_.isEmpty()) {
            output.writeString(2, getUid());
        }
        if (!this.name_.isEmpty()) {
            output.writeString(3, getName());
        }
        if (!this.guid_.isEmpty()) {
            output.writeString(4, getGuid());
        }
        if (!this.deviceId_.isEmpty()) {
            output.writeString(5, getDeviceId());
        }
        if (this.clientType_ != 0) {
            // A negative client type is written as a 10-byte varint, since int32 is sign-extended
            // on the wire.
            output.writeInt32(6, this.clientType_);
        }
        if (!this.extra_.isEmpty()) {
            output.writeString(7, getExtra());
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed. Caching is sound because builders mutate a fresh copy instead
        // of a built message.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each term adds tag plus length plus payload. For example, appid "ab" costs 1 tag byte, 1
        // length byte and 2 data bytes, so 4.
        int size2 = 0;
        if (!this.appid_.isEmpty()) {
            size2 = 0 + CodedOutputStream.computeStringSize(1, getAppid());
        }
        if (!this.uid_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getUid());
        }
        if (!this.name_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getName());
        }
        if (!this.guid_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(4, getGuid());
        }
        if (!this.deviceId_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(5, getDeviceId());
        }
        if (this.clientType_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(6, this.clientType_);
        }
        if (!this.extra_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(7, getExtra());
        }
        // Stored only after every field is counted, so a cached value always covers all seven
        // fields.
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static UserInfo$User parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserInfo$User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo$User parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserInfo$User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo$User parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserInfo$User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo$User parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserInfo$User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo$User parseFrom(InputStream input) throws IOException {
        return (UserInfo$User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo$User parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserInfo$User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo$User parseFrom(CodedInputStream input) throws IOException {
        return (UserInfo$User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo$User parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserInfo$User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo$User parseDelimitedFrom(InputStream input) throws IOException {
        return (UserInfo$User) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo$User parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserInfo$User) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UserInfo$User prototype) {
        // Starts from the default and merges the prototype in, so the prototype itself is never
        // shared or changed.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static UserInfo$User getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserInfo$User> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfo$User();
            // A result of 1 reports the message as initialized; no field here is required.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "appid_",
                    "uid_",
                    "name_",
                    "guid_",
                    "deviceId_",
                    "clientType_",
                    "extra_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The first check avoids locking once the parser exists. The second stops two
                // threads from each creating one.
                if (PARSER == null) {
                    synchronized (UserInfo$User.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<UserInfo$User>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    static {
        // Runs once at class init, after DEFAULT_INSTANCE exists, so the shared prototype cannot
        // be changed later.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
