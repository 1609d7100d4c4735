package calmetra;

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
 * Common request parameters: an app id, how the time window is chosen (time_type), a preset window
 * (recent_time), explicit start and end times, and an app version. Changes go through Builder,
 * which copies the instance before each write.
 */
public final class BaseParams$RequestCommParams extends
        GeneratedMessageLite<
                BaseParams$RequestCommParams, BaseParams$RequestCommParams.Builder> implements
        BaseParams$RequestCommParamsOrBuilder {
    /**
     * Private: obtain instances through newBuilder, parseFrom or getDefaultInstance. Numeric
     * fields start at 0 and appVersion at the empty string.
     */
    private BaseParams$RequestCommParams() {
    }

    public static final int APP_ID_FIELD_NUMBER = 1;
    private int appId_;
    /**
     * <code>int32 app_id = 1;</code>
     * @return The appId.
     */
    @java.lang.Override
    public int getAppId() {
        return appId_;
    }
    /**
     * <code>int32 app_id = 1;</code>
     * @param value The appId to set.
     */
    private void setAppId(int value) {

        // Private: only Builder calls this, and only after copyOnWrite.
        appId_ = value;
    }
    /**
     * <code>int32 app_id = 1;</code>
     */
    private void clearAppId() {

        // Zero is the default and writeTo omits it, so clearing is the same as never setting.
        appId_ = 0;
    }

    public static final int TIME_TYPE_FIELD_NUMBER = 2;
    /**
     * Kept as the raw wire number, so values this enum does not know survive a parse and
     * re-serialise unchanged.
     */
    private int timeType_;
    /**
     * <code>.calmetra.TimeType time_type = 2;</code>
     * @return The enum numeric value on the wire for timeType.
     */
    @java.lang.Override
    public int getTimeTypeValue() {
        return timeType_;
    }
    /**
     * <code>.calmetra.TimeType time_type = 2;</code>
     * @return The timeType.
     */
    @java.lang.Override
    public BaseParams$TimeType getTimeType() {
        // forNumber gives null for unknown numbers. The null is mapped to UNRECOGNIZED so this
        // getter never returns null; the raw number is still available from getTimeTypeValue.
        BaseParams$TimeType result = BaseParams$TimeType.forNumber(timeType_);
        return result == null ? BaseParams$TimeType.UNRECOGNIZED : result;
    }
    /**
     * <code>.calmetra.TimeType time_type = 2;</code>
     * @param value The enum numeric value on the wire for timeType to set.
     */
    private void setTimeTypeValue(int value) {
        // Accepts any int, including numbers with no enum entry; there is no range check.
        timeType_ = value;
    }
    /**
     * <code>.calmetra.TimeType time_type = 2;</code>
     * @param value The timeType to set.
     */
    private void setTimeType(BaseParams$TimeType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        timeType_ = value.getNumber();
    }
    /**
     * <code>.calmetra.TimeType time_type = 2;</code>
     */
    private void clearTimeType() {

        // 0 is UNKNOWN_TYPE, the value writeTo leaves out.
        timeType_ = 0;
    }

    public static final int RECENT_TIME_FIELD_NUMBER = 3;
    /**
     * Raw wire number, as with timeType_, so unknown windows are kept.
     */
    private int recentTime_;
    /**
     * <code>.calmetra.RecentTime recent_time = 3;</code>
     * @return The enum numeric value on the wire for recentTime.
     */
    @java.lang.Override
    public int getRecentTimeValue() {
        return recentTime_;
    }
    /**
     * <code>.calmetra.RecentTime recent_time = 3;</code>
     * @return The recentTime.
     */
    @java.lang.Override
    public BaseParams$RecentTime getRecentTime() {
        // Same mapping as getTimeType: an unknown number reads as UNRECOGNIZED, never null.
        BaseParams$RecentTime result = BaseParams$RecentTime.forNumber(recentTime_);
        return result == null ? BaseParams$RecentTime.UNRECOGNIZED : result;
    }
    /**
     * <code>.calmetra.RecentTime recent_time = 3;</code>
     * @param value The enum numeric value on the wire for recentTime to set.
     */
    private void setRecentTimeValue(int value) {
        // Any int is stored, with no range check.
        recentTime_ = value;
    }
    /**
     * <code>.calmetra.RecentTime recent_time = 3;</code>
     * @param value The recentTime to set.
     */
    private void setRecentTime(BaseParams$RecentTime value) {
        if (value == null) {
            throw new NullPointerException();
        }
        recentTime_ = value.getNumber();
    }
    /**
     * <code>.calmetra.RecentTime recent_time = 3;</code>
     */
    private void clearRecentTime() {

        // 0 is UNKNOWN_TIME, which writeTo omits.
        recentTime_ = 0;
    }

    public static final int START_TIME_FIELD_NUMBER = 4;
    /**
     * Nothing here checks that startTime comes before endTime or relates it to recentTime.
     */
    private long startTime_;
    /**
     * <code>int64 start_time = 4;</code>
     * @return The startTime.
     */
    @java.lang.Override
    public long getStartTime() {
        return startTime_;
    }
    /**
     * <code>int64 start_time = 4;</code>
     * @param value The startTime to set.
     */
    private void setStartTime(long value) {

        startTime_ = value;
    }
    /**
     * <code>int64 start_time = 4;</code>
     */
    private void clearStartTime() {

        startTime_ = 0L;
    }

    public static final int END_TIME_FIELD_NUMBER = 5;
    private long endTime_;
    /**
     * <code>int64 end_time = 5;</code>
     * @return The endTime.
     */
    @java.lang.Override
    public long getEndTime() {
        return endTime_;
    }
    /**
     * <code>int64 end_time = 5;</code>
     * @param value The endTime to set.
     */
    private void setEndTime(long value) {

        endTime_ = value;
    }
    /**
     * <code>int64 end_time = 5;</code>
     */
    private void clearEndTime() {

        endTime_ = 0L;
    }

    public static final int APP_VERSION_FIELD_NUMBER = 6;
    /**
     * Never null: it starts empty and both setters reject null, so the isEmpty calls in writeTo
     * and getSerializedSize cannot throw.
     */
    private java.lang.String appVersion_ = "";
    /**
     * <code>string app_version = 6;</code>
     * @return The appVersion.
     */
    @java.lang.Override
    public java.lang.String getAppVersion() {
        return appVersion_;
    }
    /**
     * <code>string app_version = 6;</code>
     * @return The bytes for appVersion.
     */
    @java.lang.Override
    public ByteString
    getAppVersionBytes() {
        // Encodes a new ByteString on every call.
        return ByteString.copyFromUtf8(appVersion_);
    }
    /**
     * <code>string app_version = 6;</code>
     * @param value The appVersion to set.
     */
    private void setAppVersion(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        appVersion_ = value;
    }
    /**
     * <code>string app_version = 6;</code>
     */
    private void clearAppVersion() {

        // Resets to the default instance's value, the empty string.
        appVersion_ = getDefaultInstance().getAppVersion();
    }
    /**
     * <code>string app_version = 6;</code>
     * @param value The bytes for appVersion to set.
     */
    private void setAppVersionBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 throw IllegalArgumentException here, before anything is
        // stored.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        appVersion_ = value.toStringUtf8();
    }

    /**
     * Writes fields in field-number order and skips any field at its default (0, empty string or
     * the zero enum entry). A message with every field at its default writes zero bytes. The skip
     * conditions must match getSerializedSize exactly.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (appId_ != 0) {
            output.writeInt32(1, appId_);
        }
        // Compared with the enum's zero entry only, so unknown raw numbers are still written.
        if (timeType_ != BaseParams$TimeType.UNKNOWN_TYPE.getNumber()) {
            output.writeEnum(2, timeType_);
        }
        if (recentTime_ != BaseParams$RecentTime.UNKNOWN_TIME.getNumber()) {
            output.writeEnum(3, recentTime_);
        }
        if (startTime_ != 0L) {
            output.writeInt64(4, startTime_);
        }
        if (endTime_ != 0L) {
            output.writeInt64(5, endTime_);
        }
        if (!appVersion_.isEmpty()) {
            output.writeString(6, getAppVersion());
        }
    }

    /**
     * The size is cached in memoizedSerializedSize, where -1 means not yet computed. The cache
     * holds because a built message is never changed.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (appId_ != 0) {
            // Example: appId 150 costs 1 tag byte plus 2 varint bytes, 3 in all. A negative appId
            // costs 1 + 10 = 11, because int32 is sign-extended to 64 bits.
            size += CodedOutputStream.computeInt32Size(1, appId_);
        }
        if (timeType_ != BaseParams$TimeType.UNKNOWN_TYPE.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, timeType_);
        }
        if (recentTime_ != BaseParams$RecentTime.UNKNOWN_TIME.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, recentTime_);
        }
        if (startTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, startTime_);
        }
        if (endTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, endTime_);
        }
        if (!appVersion_.isEmpty()) {
            // Tag, length varint, then the UTF-8 bytes; "1.2.3" costs 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeStringSize(6, getAppVersion());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom variant parses against DEFAULT_INSTANCE. Malformed input throws
     * InvalidProtocolBufferException, and absent fields read as their defaults.
     */
    public static BaseParams$RequestCommParams parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BaseParams$RequestCommParams parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseParams$RequestCommParams parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BaseParams$RequestCommParams parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseParams$RequestCommParams parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BaseParams$RequestCommParams parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes. Returns null if the stream is already
     * at its end.
     */
    public static BaseParams$RequestCommParams parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseParams$RequestCommParams parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BaseParams$RequestCommParams parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BaseParams$RequestCommParams parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the all-default instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype's non-default fields onto a fresh builder.
     */
    public static Builder newBuilder(BaseParams$RequestCommParams prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code calmetra.RequestCommParams}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BaseParams$RequestCommParams, Builder> implements
            BaseParams$RequestCommParamsOrBuilder {
        /**
         * Shares DEFAULT_INSTANCE until the first write, when copyOnWrite gives the builder its
         * own copy.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 app_id = 1;</code>
         * @return The appId.
         */
        @java.lang.Override
        public int getAppId() {
            return instance.getAppId();
        }
        /**
         * <code>int32 app_id = 1;</code>
         * @param value The appId to set.
         * @return This builder for chaining.
         */
        public Builder setAppId(int value) {
            // copyOnWrite must run before the write, so a message already returned by build() is
            // not changed through this builder.
            copyOnWrite();
            instance.setAppId(value);
            return this;
        }
        /**
         * <code>int32 app_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearAppId() {
            copyOnWrite();
            instance.clearAppId();
            return this;
        }

        /**
         * <code>.calmetra.TimeType time_type = 2;</code>
         * @return The enum numeric value on the wire for timeType.
         */
        @java.lang.Override
        public int getTimeTypeValue() {
            return instance.getTimeTypeValue();
        }
        /**
         * <code>.calmetra.TimeType time_type = 2;</code>
         * @param value The enum numeric value on the wire for timeType to set.
         * @return This builder for chaining.
         */
        public Builder setTimeTypeValue(int value) {
            // Raw setter: any int is stored, including numbers with no enum entry.
            copyOnWrite();
            instance.setTimeTypeValue(value);
            return this;
        }
        /**
         * <code>.calmetra.TimeType time_type = 2;</code>
         * @return The timeType.
         */
        @java.lang.Override
        public BaseParams$TimeType getTimeType() {
            return instance.getTimeType();
        }
        /**
         * <code>.calmetra.TimeType time_type = 2;</code>
         * @param value The timeType to set.
         * @return This builder for chaining.
         */
        public Builder setTimeType(BaseParams$TimeType value) {
            // Null throws NullPointerException, though only after copyOnWrite has already run.
            copyOnWrite();
            instance.setTimeType(value);
            return this;
        }
        /**
         * <code>.calmetra.TimeType time_type = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTimeType() {
            copyOnWrite();
            instance.clearTimeType();
            return this;
        }

        /**
         * <code>.calmetra.RecentTime recent_time = 3;</code>
         * @return The enum numeric value on the wire for recentTime.
         */
        @java.lang.Override
        public int getRecentTimeValue() {
            return instance.getRecentTimeValue();
        }
        /**
         * <code>.calmetra.RecentTime recent_time = 3;</code>
         * @param value The enum numeric value on the wire for recentTime to set.
         * @return This builder for chaining.
         */
        public Builder setRecentTimeValue(int value) {
            // Any int is stored, known to RecentTime or not.
            copyOnWrite();
            instance.setRecentTimeValue(value);
            return this;
        }
        /**
         * <code>.calmetra.RecentTime recent_time = 3;</code>
         * @return The recentTime.
         */
        @java.lang.Override
        public BaseParams$RecentTime getRecentTime() {
            return instance.getRecentTime();
        }
        /**
         * <code>.calmetra.RecentTime recent_time = 3;</code>
         * @param value The recentTime to set.
         * @return This builder for chaining.
         */
        public Builder setRecentTime(BaseParams$RecentTime value) {
            copyOnWrite();
            instance.setRecentTime(value);
            return this;
        }
        /**
         * <code>.calmetra.RecentTime recent_time = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearRecentTime() {
            copyOnWrite();
            instance.clearRecentTime();
            return this;
        }

        /**
         * <code>int64 start_time = 4;</code>
         * @return The startTime.
         */
        @java.lang.Override
        public long getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <code>int64 start_time = 4;</code>
         * @param value The startTime to set.
         * @return This builder for chaining.
         */
        public Builder setStartTime(long value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }
        /**
         * <code>int64 start_time = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <code>int64 end_time = 5;</code>
         * @return The endTime.
         */
        @java.lang.Override
        public long getEndTime() {
            return instance.getEndTime();
        }
        /**
         * <code>int64 end_time = 5;</code>
         * @param value The endTime to set.
         * @return This builder for chaining.
         */
        public Builder setEndTime(long value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
        /**
         * <code>int64 end_time = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <code>string app_version = 6;</code>
         * @return The appVersion.
         */
        @java.lang.Override
        public java.lang.String getAppVersion() {
            return instance.getAppVersion();
        }
        /**
         * <code>string app_version = 6;</code>
         * @return The bytes for appVersion.
         */
        @java.lang.Override
        public ByteString
        getAppVersionBytes() {
            return instance.getAppVersionBytes();
        }
        /**
         * <code>string app_version = 6;</code>
         * @param value The appVersion to set.
         * @return This builder for chaining.
         */
        public Builder setAppVersion(
                java.lang.String value) {
            copyOnWrite();
            instance.setAppVersion(value);
            return this;
        }
        /**
         * <code>string app_version = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearAppVersion() {
            copyOnWrite();
            instance.clearAppVersion();
            return this;
        }
        /**
         * <code>string app_version = 6;</code>
         * @param value The bytes for appVersion to set.
         * @return This builder for chaining.
         */
        public Builder setAppVersionBytes(
                ByteString value) {
            // Invalid UTF-8 throws before the value is stored; the copy has already been made.
            copyOnWrite();
            instance.setAppVersionBytes(value);
            return this;
        }
    }
    /**
     * The single entry point the protobuf lite runtime calls for creation, merging, parsing and
     * parser lookup.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BaseParams$RequestCommParams();
            }
            // There are no required fields, so a result of 1 is returned to report the message
            // as initialised.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Used for merging and comparison. Each field is passed with a flag saying whether it
            // is non-default on each side. When merging, a non-default field in other replaces
            // this one, and a default one leaves it as it is.
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "appId_",
                    "timeType_",
                    "recentTime_",
                    "startTime_",
                    "endTime_",
                    "appVersion_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u000c\u0003\u000c\u0004\u0002\u0005\u0002\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                // The merged data of a parse lives in
                // this instance, not in the value returned here.
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: PARSER is volatile, so the second read inside the lock sees
            // another thread's assignment, and only one parser is ever stored.
            case GET_PARSER: {
                Parser<BaseParams$RequestCommParams> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseParams$RequestCommParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BaseParams$RequestCommParams>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any other method value is unsupported.
        throw new UnsupportedOperationException();
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;


    /**
     * Shared all-default instance, made immutable when the class loads. Builders copy it and never
     * write to it directly.
     */
    private static final BaseParams$RequestCommParams DEFAULT_INSTANCE = new BaseParams$RequestCommParams();
    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BaseParams$RequestCommParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in GET_PARSER; volatile for the double-checked locking there.
     */
    private static volatile Parser<BaseParams$RequestCommParams> PARSER;

    public static Parser<BaseParams$RequestCommParams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
