package appcommon;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * @Description: 基础字段
 */
public final class BaseParams {
    /**
     * Read-only view of the common request parameters. It is implemented by RequestCommParams and,
     * through the protobuf-lite builder pattern, by its Builder. Each string field has two
     * getters: one returns the String and one returns its UTF-8 bytes.
     */
    public interface RequestCommParamsOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>int32 app_id = 1;</code>
         * @return The appId.
         */
        int getAppId();

        /**
         * <code>string device_id = 2;</code>
         * @return The deviceId.
         */
        String getDeviceId();
        /**
         * <code>string device_id = 2;</code>
         * @return The bytes for deviceId.
         */
        com.google.protobuf.ByteString
        getDeviceIdBytes();

        /**
         * <code>string user_id = 3;</code>
         * @return The userId.
         */
        String getUserId();
        /**
         * <code>string user_id = 3;</code>
         * @return The bytes for userId.
         */
        com.google.protobuf.ByteString
        getUserIdBytes();

        /**
         * <code>.Platform platform = 4;</code>
         * @return The enum numeric value on the wire for platform.
         */
        int getPlatformValue();
        /**
         * <code>.Platform platform = 4;</code>
         * @return The platform.
         */
        Platform getPlatform();

        /**
         * <code>string os_version = 5;</code>
         * @return The osVersion.
         */
        String getOsVersion();
        /**
         * <code>string os_version = 5;</code>
         * @return The bytes for osVersion.
         */
        com.google.protobuf.ByteString
        getOsVersionBytes();

        /**
         * <code>string app_version = 6;</code>
         * @return The appVersion.
         */
        String getAppVersion();
        /**
         * <code>string app_version = 6;</code>
         * @return The bytes for appVersion.
         */
        com.google.protobuf.ByteString
        getAppVersionBytes();

        /**
         * <code>string model = 7;</code>
         * @return The model.
         */
        String getModel();
        /**
         * <code>string model = 7;</code>
         * @return The bytes for model.
         */
        com.google.protobuf.ByteString
        getModelBytes();

        /**
         * <code>string screen_wh = 8;</code>
         * @return The screenWh.
         */
        String getScreenWh();
        /**
         * <code>string screen_wh = 8;</code>
         * @return The bytes for screenWh.
         */
        com.google.protobuf.ByteString
        getScreenWhBytes();

        /**
         * <code>string dpi = 9;</code>
         * @return The dpi.
         */
        String getDpi();
        /**
         * <code>string dpi = 9;</code>
         * @return The bytes for dpi.
         */
        com.google.protobuf.ByteString
        getDpiBytes();

        /**
         * <code>string carrier = 10;</code>
         * @return The carrier.
         */
        String getCarrier();
        /**
         * <code>string carrier = 10;</code>
         * @return The bytes for carrier.
         */
        com.google.protobuf.ByteString
        getCarrierBytes();

        /**
         * <code>string factory = 11;</code>
         * @return The factory.
         */
        String getFactory();
        /**
         * <code>string factory = 11;</code>
         * @return The bytes for factory.
         */
        com.google.protobuf.ByteString
        getFactoryBytes();

        /**
         * <code>string province = 12;</code>
         * @return The province.
         */
        String getProvince();
        /**
         * <code>string province = 12;</code>
         * @return The bytes for province.
         */
        com.google.protobuf.ByteString
        getProvinceBytes();

        /**
         * <code>string city = 13;</code>
         * @return The city.
         */
        String getCity();
        /**
         * <code>string city = 13;</code>
         * @return The bytes for city.
         */
        com.google.protobuf.ByteString
        getCityBytes();

        /**
         * <pre>
         * app启动时间戳
         * </pre>
         *
         * <code>int64 app_start_time = 14;</code>
         * @return The appStartTime.
         */
        long getAppStartTime();
    }
    /**
     * <pre>
     * 客户端公参
     * </pre>
     *
     * Protobuf type {@code RequestCommParams}
     */
    public static final class RequestCommParams extends
            com.google.protobuf.GeneratedMessageLite<
                    RequestCommParams, RequestCommParams.Builder> implements
            RequestCommParamsOrBuilder {
        /**
         * Every field uses proto3 implicit presence. A value of 0 or "" cannot be told apart from
         * "not set", so writeTo, getSerializedSize and VISIT all treat 0 and "" as absent.
         */
        private int appId_;
        /**
         * <code>int32 app_id = 1;</code>
         * @return The appId.
         */
        public int getAppId() {
            return appId_;
        }

        /**
         * String fields start as "" and are only ever assigned from readStringRequireUtf8, which
         * never yields null. This keeps the isEmpty() checks below from hitting null.
         */
        private String deviceId_ = "";
        /**
         * <code>string device_id = 2;</code>
         * @return The deviceId.
         */
        public String getDeviceId() {
            return deviceId_;
        }
        /**
         * <code>string device_id = 2;</code>
         * @return The bytes for deviceId.
         */
        public com.google.protobuf.ByteString
        getDeviceIdBytes() {
            // A new ByteString is encoded from the String on every call; nothing is cached. The
            // same holds for each get*Bytes method below.
            return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
        }

        private String userId_ = "";
        /**
         * <code>string user_id = 3;</code>
         * @return The userId.
         */
        public String getUserId() {
            return userId_;
        }
        /**
         * <code>string user_id = 3;</code>
         * @return The bytes for userId.
         */
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(userId_);
        }

        private int platform_;
        /**
         * <code>.Platform platform = 4;</code>
         * @return The enum numeric value on the wire for platform.
         */
        public int getPlatformValue() {
            return platform_;
        }
        /**
         * <code>.Platform platform = 4;</code>
         * @return The platform.
         */
        public Platform getPlatform() {
            // A number the Platform enum does not know, such as one sent by a newer client, maps
            // to UNRECOGNIZED instead of null. getPlatformValue still returns the raw number.
            Platform result = Platform.forNumber(platform_);
            return result == null ? Platform.UNRECOGNIZED : result;
        }

        private String osVersion_ = "";
        /**
         * <code>string os_version = 5;</code>
         * @return The osVersion.
         */
        public String getOsVersion() {
            return osVersion_;
        }
        /**
         * <code>string os_version = 5;</code>
         * @return The bytes for osVersion.
         */
        public com.google.protobuf.ByteString
        getOsVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
        }

        private String appVersion_ = "";
        /**
         * <code>string app_version = 6;</code>
         * @return The appVersion.
         */
        public String getAppVersion() {
            return appVersion_;
        }
        /**
         * <code>string app_version = 6;</code>
         * @return The bytes for appVersion.
         */
        public com.google.protobuf.ByteString
        getAppVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
        }

        private String model_ = "";
        /**
         * <code>string model = 7;</code>
         * @return The model.
         */
        public String getModel() {
            return model_;
        }
        /**
         * <code>string model = 7;</code>
         * @return The bytes for model.
         */
        public com.google.protobuf.ByteString
        getModelBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(model_);
        }

        private String screenWh_ = "";
        /**
         * <code>string screen_wh = 8;</code>
         * @return The screenWh.
         */
        public String getScreenWh() {
            return screenWh_;
        }
        /**
         * <code>string screen_wh = 8;</code>
         * @return The bytes for screenWh.
         */
        public com.google.protobuf.ByteString
        getScreenWhBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(screenWh_);
        }

        private String dpi_ = "";
        /**
         * <code>string dpi = 9;</code>
         * @return The dpi.
         */
        public String getDpi() {
            return dpi_;
        }
        /**
         * <code>string dpi = 9;</code>
         * @return The bytes for dpi.
         */
        public com.google.protobuf.ByteString
        getDpiBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(dpi_);
        }

        private String carrier_ = "";
        /**
         * <code>string carrier = 10;</code>
         * @return The carrier.
         */
        public String getCarrier() {
            return carrier_;
        }
        /**
         * <code>string carrier = 10;</code>
         * @return The bytes for carrier.
         */
        public com.google.protobuf.ByteString
        getCarrierBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(carrier_);
        }

        private String factory_ = "";
        /**
         * <code>string factory = 11;</code>
         * @return The factory.
         */
        public String getFactory() {
            return factory_;
        }
        /**
         * <code>string factory = 11;</code>
         * @return The bytes for factory.
         */
        public com.google.protobuf.ByteString
        getFactoryBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(factory_);
        }

        private String province_ = "";
        /**
         * <code>string province = 12;</code>
         * @return The province.
         */
        public String getProvince() {
            return province_;
        }
        /**
         * <code>string province = 12;</code>
         * @return The bytes for province.
         */
        public com.google.protobuf.ByteString
        getProvinceBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(province_);
        }

        private String city_ = "";
        /**
         * <code>string city = 13;</code>
         * @return The city.
         */
        public String getCity() {
            return city_;
        }
        /**
         * <code>string city = 13;</code>
         * @return The bytes for city.
         */
        public com.google.protobuf.ByteString
        getCityBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(city_);
        }

        private long appStartTime_;
        /**
         * <pre>
         * app启动时间戳
         * </pre>
         *
         * <code>int64 app_start_time = 14;</code>
         * @return The appStartTime.
         */
        public long getAppStartTime() {
            return appStartTime_;
        }

        /**
         * Writes fields in ascending field-number order and skips any field holding its default
         * value. Each condition here must match the one in getSerializedSize, or the precomputed
         * length will disagree with the bytes actually written.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // An int32 is written as a varint, so a negative appId is sign-extended and takes 10
            // bytes plus the tag. For example, appId 300 takes 1 tag byte plus 2 value bytes, 3 in
            // total.
            if (appId_ != 0) {
                output.writeInt32(1, appId_);
            }
            if (!deviceId_.isEmpty()) {
                output.writeString(2, getDeviceId());
            }
            if (!userId_.isEmpty()) {
                output.writeString(3, getUserId());
            }
            // The raw platform_ number is written, not getPlatform(). An unrecognized value read
            // from the wire therefore survives re-serialization unchanged.
            if (platform_ != Platform.UNKNOWN.getNumber()) {
                output.writeEnum(4, platform_);
            }
            if (!osVersion_.isEmpty()) {
                output.writeString(5, getOsVersion());
            }
            if (!appVersion_.isEmpty()) {
                output.writeString(6, getAppVersion());
            }
            if (!model_.isEmpty()) {
                output.writeString(7, getModel());
            }
            if (!screenWh_.isEmpty()) {
                output.writeString(8, getScreenWh());
            }
            if (!dpi_.isEmpty()) {
                output.writeString(9, getDpi());
            }
            if (!carrier_.isEmpty()) {
                output.writeString(10, getCarrier());
            }
            if (!factory_.isEmpty()) {
                output.writeString(11, getFactory());
            }
            if (!province_.isEmpty()) {
                output.writeString(12, getProvince());
            }
            if (!city_.isEmpty()) {
                output.writeString(13, getCity());
            }
            // int64 varint: a millisecond timestamp near 1.7e12 takes 6 value bytes plus 1 tag
            // byte. Any negative value takes 10 value bytes.
            if (appStartTime_ != 0L) {
                output.writeInt64(14, appStartTime_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize is -1 until the first computation. After that the cached size
            // is returned without re-checking fields, so fields must not change once the size has
            // been taken.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (appId_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, appId_);
            }
            if (!deviceId_.isEmpty()) {
                // A string costs its tag, a varint length and the UTF-8 bytes. For example,
                // deviceId "abc" costs 1 + 1 + 3 = 5 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getDeviceId());
            }
            if (!userId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getUserId());
            }
            if (platform_ != Platform.UNKNOWN.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(4, platform_);
            }
            if (!osVersion_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getOsVersion());
            }
            if (!appVersion_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(6, getAppVersion());
            }
            if (!model_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(7, getModel());
            }
            if (!screenWh_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(8, getScreenWh());
            }
            if (!dpi_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(9, getDpi());
            }
            if (!carrier_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(10, getCarrier());
            }
            if (!factory_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(11, getFactory());
            }
            if (!province_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(12, getProvince());
            }
            if (!city_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(13, getCity());
            }
            if (appStartTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(14, appStartTime_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message. This
         * lets several messages share a single stream. By protobuf convention it returns null when
         * the stream is already at its end.
         */
        public static RequestCommParams parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RequestCommParams parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Malformed input, or a string field that is not valid UTF-8, surfaces as
         * InvalidProtocolBufferException.
         */
        public static RequestCommParams parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static RequestCommParams parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RequestCommParams parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static RequestCommParams parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RequestCommParams parseFrom(com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static RequestCommParams parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from an empty builder and copies in every non-default field of prototype.
         */
        public static Builder newBuilder(RequestCommParams prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // A fresh instance has every field at its default: 0, 0L or "".
                case NEW_MUTABLE_INSTANCE: {
                    return new RequestCommParams();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing needs freezing, because every field is a primitive or an immutable
                // String and there are no lists or sub-messages.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // For each field the visitor receives a "has value" flag and the value, for both
                // this instance and other. The flags use the same non-default tests as writeTo, so
                // a zero or empty field in other counts as absent.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RequestCommParams other = (RequestCommParams) arg1;
                    appId_ = visitor.visitInt(appId_ != 0, appId_,
                            other.appId_ != 0, other.appId_);
                    deviceId_ = visitor.visitString(!deviceId_.isEmpty(), deviceId_,
                            !other.deviceId_.isEmpty(), other.deviceId_);
                    userId_ = visitor.visitString(!userId_.isEmpty(), userId_,
                            !other.userId_.isEmpty(), other.userId_);
                    platform_ = visitor.visitInt(platform_ != 0, platform_,
                            other.platform_ != 0, other.platform_);
                    osVersion_ = visitor.visitString(!osVersion_.isEmpty(), osVersion_,
                            !other.osVersion_.isEmpty(), other.osVersion_);
                    appVersion_ = visitor.visitString(!appVersion_.isEmpty(), appVersion_,
                            !other.appVersion_.isEmpty(), other.appVersion_);
                    model_ = visitor.visitString(!model_.isEmpty(), model_,
                            !other.model_.isEmpty(), other.model_);
                    screenWh_ = visitor.visitString(!screenWh_.isEmpty(), screenWh_,
                            !other.screenWh_.isEmpty(), other.screenWh_);
                    dpi_ = visitor.visitString(!dpi_.isEmpty(), dpi_,
                            !other.dpi_.isEmpty(), other.dpi_);
                    carrier_ = visitor.visitString(!carrier_.isEmpty(), carrier_,
                            !other.carrier_.isEmpty(), other.carrier_);
                    factory_ = visitor.visitString(!factory_.isEmpty(), factory_,
                            !other.factory_.isEmpty(), other.factory_);
                    province_ = visitor.visitString(!province_.isEmpty(), province_,
                            !other.province_.isEmpty(), other.province_);
                    city_ = visitor.visitString(!city_.isEmpty(), city_,
                            !other.city_.isEmpty(), other.city_);
                    appStartTime_ = visitor.visitLong(appStartTime_ != 0L, appStartTime_,
                            other.appStartTime_ != 0L, other.appStartTime_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Parses fields straight into this instance. A field number seen twice keeps
                    // the last value read, matching protobuf's last-one-wins rule for scalars.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Each tag is (field_number << 3) | wire_type. Varint fields use wire
                            // type 0, so appId is 1 << 3 = 8, platform is 4 << 3 = 32 and
                            // appStartTime is 14 << 3 = 112. Strings use wire type 2, so deviceId
                            // is (2 << 3) | 2 = 18 and city is (13 << 3) | 2 = 106. Renumbering a
                            // field means changing its tag here as well as the number in writeTo
                            // and getSerializedSize.
                            switch (tag) {
                                // readTag returns 0 at the end of input, which ends the loop
                                // normally.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    appId_ = input.readInt32();
                                    break;
                                case 18:
                                    // Rejects bytes that are not valid UTF-8 instead of decoding
                                    // them leniently, so a bad string fails the whole parse.
                                    deviceId_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    userId_ = input.readStringRequireUtf8();
                                    break;
                                case 32:
                                    // Any int is stored, including numbers outside the Platform
                                    // enum. They are mapped only when getPlatform() is called.
                                    platform_ = input.readEnum();
                                    break;
                                case 42:
                                    osVersion_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    appVersion_ = input.readStringRequireUtf8();
                                    break;
                                case 58:
                                    model_ = input.readStringRequireUtf8();
                                    break;
                                case 66:
                                    screenWh_ = input.readStringRequireUtf8();
                                    break;
                                case 74:
                                    dpi_ = input.readStringRequireUtf8();
                                    break;
                                case 82:
                                    carrier_ = input.readStringRequireUtf8();
                                    break;
                                case 90:
                                    factory_ = input.readStringRequireUtf8();
                                    break;
                                case 98:
                                    province_ = input.readStringRequireUtf8();
                                    break;
                                case 106:
                                    city_ = input.readStringRequireUtf8();
                                    break;
                                case 112:
                                    appStartTime_ = input.readInt64();
                                    break;
                                default:
                                    // unknown field: skip it, stop when it cannot be skipped
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The dynamicMethod signature cannot throw checked exceptions, so the
                            // failure is wrapped. setUnfinishedMessage attaches this partly filled
                            // instance, so callers can see which fields were read before the
                            // error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are turned into InvalidProtocolBufferException too,
                            // so callers handle a single exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage())
                                            .setUnfinishedMessage(this));
                        }
                    }
                    // Only MERGE_FROM_STREAM leaves the switch with break. The parsed values are
                    // already stored in this instance. Every other case returns or throws.
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the parser is created at most once, on first
                    // request. PARSER is volatile so other threads see the fully built object. The
                    // unsynchronized first check avoids taking the lock once the parser exists.
                    if (PARSER == null) {
                        synchronized (RequestCommParams.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceBasedParser<RequestCommParams>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    // Any MethodToInvoke not listed above is unsupported for this message.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }


        private static volatile Parser<RequestCommParams> PARSER;

        /**
         * Shared empty instance with all fields at their defaults. It is the starting point for
         * the parser, newBuilder and every parseFrom overload, so it must never be modified.
         */
        private static final RequestCommParams DEFAULT_INSTANCE = new RequestCommParams();
    }
}
