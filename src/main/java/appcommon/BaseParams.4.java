package appcommon;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * @Description: 公共请求数据
 */

public final class BaseParams {


    /**
     * Read view of a request: a list of events for each kind plus one optional block of common
     * parameters. Only commParams has a has-method, because the lists are empty rather than absent
     * when unset.
     */
    public interface RequestParamsOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * Index accessors follow List.get and fail on indexes outside 0 to count-1.
         */
        ApiEvent getApiEvents(int index);

        int getApiEventsCount();

        List<ApiEvent> getApiEventsList();

        BatteryEvent getBatteryEvents(int index);

        int getBatteryEventsCount();

        List<BatteryEvent> getBatteryEventsList();

        ColdStartEvent getColdStartEvents(int index);

        int getColdStartEventsCount();

        List<ColdStartEvent> getColdStartEventsList();

        RequestCommParams getCommParams();

        CpuEvent getCpuEvents(int index);

        int getCpuEventsCount();

        List<CpuEvent> getCpuEventsList();

        MemoryEvent getMemoryEvents(int index);

        int getMemoryEventsCount();

        List<MemoryEvent> getMemoryEventsList();

        NativeEvent getNativeEvents(int index);

        int getNativeEventsCount();

        List<NativeEvent> getNativeEventsList();

        PicEvent getPicEvents(int index);

        int getPicEventsCount();

        List<PicEvent> getPicEventsList();

        WebViewEvent getWebviewEvents(int index);

        int getWebviewEventsCount();

        List<WebViewEvent> getWebviewEventsList();

        boolean hasCommParams();
    }


    /**
     * 电池信息
     */
    public  static final class BatteryEvent extends
            GeneratedMessageLite<BatteryEvent, BatteryEvent.Builder> implements
            BatteryEventOrBuilder {
        //region 私有变量
        private BatteryEvent() {
        }

        /**
         * Field numbers are part of the wire format and must match the tags handled in
         * MERGE_FROM_STREAM.
         */
        public static final int EVENT_PARAMS_FIELD_NUMBER = 1;
        private EventCommParams eventParams_;

        public static final int DEVICE_BATTERY_FIELD_NUMBER = 2;
        private float deviceBattery_;

        public static final int CURRENT_PAGE_FIELD_NUMBER = 3;
        private String currentPage_ = "";
        //endregion

        //region 访问及启动方法
        /**
         * Returns the default instance
         */
        public static BatteryEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static BatteryEvent parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static BatteryEvent parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BatteryEvent parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static BatteryEvent parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BatteryEvent parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static BatteryEvent parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BatteryEvent parseFrom(com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static BatteryEvent parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BatteryEvent parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length prefix first, so several messages can share one stream. As in
            // the protobuf library, this returns null when the stream is already at its end.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }


        public static BatteryEvent parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BatteryEvent prototype) {
            // Only fields holding non-default values in prototype are copied over the defaults.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }


        public static com.google.protobuf.Parser<BatteryEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        //endregion

        //region public class Builder

        /**
         * Builder for BatteryEvent
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<BatteryEvent, Builder> implements
                BatteryEventOrBuilder {
            // Construct using BaseParams.BatteryEvent.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public Builder clearEventParams() {
                // copyOnWrite copies the instance before the first change, so messages already
                // built from this builder keep their values.
                copyOnWrite();
                ((BatteryEvent) instance).clearEventParams();
                return this;
            }
           
            public Builder clearDeviceBattery() {
                copyOnWrite();
                ((BatteryEvent) instance).clearDeviceBattery();
                return this;
            }
           
            public Builder clearCurrentPage() {
                copyOnWrite();
                ((BatteryEvent) instance).clearCurrentPage();
                return this;
            }
           

            @Override
            public boolean hasEventParams() {
                return instance.hasEventParams();
            }

            /**
             * <pre>
             *请求基本信息
             * </pre>
             *
             * <code>.EventCommParams event_params = 1;</code>
             */

            @Override
            public EventCommParams getEventParams() {
                return instance.getEventParams();
            }

            /**
             * <pre>
             *请求基本信息
             * </pre>
             *
             * <code>.EventCommParams event_params = 1;</code>
             */

            public Builder setEventParams(EventCommParams value) {
                copyOnWrite();
                ((BatteryEvent) instance).setEventParams(value);
                return this;
            }
            /**
             * <pre>
             *请求基本信息
             * </pre>
             *
             * <code>.EventCommParams event_params = 1;</code>
             */

            public Builder setEventParams(
                    EventCommParams.Builder builderForValue) {
                copyOnWrite();
                ((BatteryEvent) instance).setEventParams(builderForValue);
                return this;
            }
            /**
             * <pre>
             *请求基本信息
             * </pre>
             *
             * <code>.EventCommParams event_params = 1;</code>
             */

            public Builder mergeEventParams(EventCommParams value) {
                copyOnWrite();
                ((BatteryEvent) instance).mergeEventParams(value);
                return this;
            }
            @Override

            public float getDeviceBattery() {
                return instance.getDeviceBattery();
            }
            /**
             * <pre>
             * 设备电量
             * </pre>
             *
             * <code>float device_battery = 2;</code>
             */

            public Builder setDeviceBattery(float value) {
                copyOnWrite();
                ((BatteryEvent) instance).setDeviceBattery(value);
                return this;
            }
            @Override

            public String getCurrentPage() {
                return instance.getCurrentPage();
            }
            /**
             * <pre>
             * 当前页面
             * </pre>
             *
             * <code>string current_page = 3;</code>
             */

            public ByteString getCurrentPageBytes() {
                return instance.getCurrentPageBytes();
            }
            /**
             * <pre>
             * 当前页面
             * </pre>
             *
             * <code>string current_page = 3;</code>
             */

            public Builder setCurrentPage(
                    String value) {
                copyOnWrite();
                ((BatteryEvent) instance).setCurrentPage(value);
                return this;
            }
            /**
             * <pre>
             * 当前页面
             * </pre>
             *
             * <code>string current_page = 3;</code>
             */

            public Builder setCurrentPageBytes(
                    ByteString value) {
                copyOnWrite();
                ((BatteryEvent) instance).setCurrentPageBytes(value);
                return this;
            }

        }

        //endregion

        //region override method
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh mutable instance with default fields, used by parsing and by builders.
                    return new BatteryEvent();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There are no repeated fields, so there is nothing to freeze.
                    return null;
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BatteryEvent other = (BatteryEvent) arg1;
                    // Fields in this format carry no presence bit, so the float and the string
                    // count as set only when they differ from 0F or "". The visitor decides which
                    // side's value is kept.
                    eventParams_ = visitor.visitMessage(eventParams_, other.eventParams_);
                    deviceBattery_ = visitor.visitFloat(deviceBattery_ != 0F, deviceBattery_, other.deviceBattery_ != 0F, other.deviceBattery_);
                    currentPage_ = visitor.visitString(!currentPage_.isEmpty(), currentPage_, !other.currentPage_.isEmpty(), other.currentPage_);
                    GeneratedMessageLite.MergeFromVisitor
                            mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;

                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // A tag of 0 means the input is used up. Each tag packs the field
                            // number and wire type as (number << 3) | type, so 10 is field 1
                            // length-delimited (1*8+2), 21 is field 2 fixed32 (2*8+5) and 26 is
                            // field 3 length-delimited (3*8+2). Changing a field's number or type
                            // means changing these cases together with the *_FIELD_NUMBER
                            // constants.
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    case 10: {
                                        EventCommParams.Builder subBuilder = null;
                                        // If field 1 occurs more than once in the input, the later
                                        // copy is merged into the earlier one field by field, not
                                        // swapped in whole.
                                        if (eventParams_ != null) {
                                            subBuilder = ((EventCommParams) eventParams_).toBuilder();
                                        }
                                        eventParams_ = input.readMessage(EventCommParams.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(eventParams_);
                                            eventParams_ = subBuilder.buildPartial();
                                        }

                                        break;
                                    }
                                    case 21: {

                                        deviceBattery_ = input.readFloat();
                                        break;
                                    }
                                    case 26: {
                                        // Input that is not valid UTF-8 fails the parse here
                                        // instead of producing a mangled string.
                                        String s = input.readStringRequireUtf8();

                                        currentPage_ = s;
                                        break;
                                    }
                                    default: {
                                        // Unknown tags are skipped and dropped. skipField returns
                                        // false on an end-group tag, which ends this message.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors travel
                            // as RuntimeException with the partly filled message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER creates only one parser, even
                    // when several threads ask at once.
                    com.google.protobuf.Parser<BatteryEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (BatteryEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<BatteryEvent>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default: {
                    // Method kinds not listed here are not supported by this message.
                    throw new UnsupportedOperationException();
                }
            }
        }

        //endregion

        //region set方法
        /**
         * <pre>
         *请求基本信息
         * </pre>
         *
         * <code>.EventCommParams event_params = 1;</code>
         */
        @Override

        public boolean hasEventParams() {
            return eventParams_ != null;
        }
        /**
         * <pre>
         *请求基本信息
         * </pre>
         *
         * <code>.EventCommParams event_params = 1;</code>
         */
        @Override

        public EventCommParams getEventParams() {
            // Never returns null. When field 1 is unset it returns the shared default, so use
            // hasEventParams to check presence.
            return eventParams_ == null ? EventCommParams.getDefaultInstance() : eventParams_;
        }
        /**
         * <pre>
         *请求基本信息
         * </pre>
         *
         * <code>.EventCommParams event_params = 1;</code>
         */
        private void setEventParams(EventCommParams value) {
            // A null argument is rejected. Use clearEventParams to unset the field.
            if (value == null) {
                throw new NullPointerException();
            }
            eventParams_ = value;

        }
        /**
         * <pre>
         *请求基本信息
         * </pre>
         *
         * <code>.EventCommParams event_params = 1;</code>
         */
        private void setEventParams(
                EventCommParams.Builder builderForValue) {
            eventParams_ = builderForValue.build();

        }
        /**
         * <pre>
         *请求基本信息
         * </pre>
         *
         * <code>.EventCommParams event_params = 1;</code>
         */
        private void mergeEventParams(EventCommParams value) {
            // A missing or default sub-message is replaced by value outright. Otherwise the two
            // are merged, and fields set in value win.
            if (eventParams_ != null &&
                    eventParams_ != EventCommParams.getDefaultInstance()) {
                eventParams_ =
                        EventCommParams.newBuilder(eventParams_).mergeFrom(value).buildPartial();
            } else {
                eventParams_ = value;
            }

        }
        /**
         * <pre>
         *请求基本信息
         * </pre>
         *
         * <code>.EventCommParams event_params = 1;</code>
         */
        private void clearEventParams() {
            eventParams_ = null;

        }
        @Override

        public float getDeviceBattery() {
            return deviceBattery_;
        }
        /**
         * <pre>
         *设备电量
         * </pre>
         *
         * <code>float device_battery = 2;</code>
         */
        private void setDeviceBattery(float value) {

            deviceBattery_ = value;
        }
        /**
         * <pre>
         *设备电量
         * </pre>
         *
         * <code>float device_battery = 2;</code>
         */
        private void clearDeviceBattery() {

            deviceBattery_ = 0F;
        }
        @Override

        public String getCurrentPage() {
            return currentPage_;
        }

        /**
         * <pre>
         *当前页面
         * </pre>
         *
         * <code>string current_page = 3;</code>
         */

        public ByteString
        getCurrentPageBytes() {
            // Encodes again on every call and returns new bytes each time.
            return ByteString.copyFromUtf8(currentPage_);
        }

        /**
         * <pre>
         *当前页面
         * </pre>
         *
         * <code>string current_page = 3;</code>
         */
        private void setCurrentPage(
                String value) {
            // Null is rejected. An empty string is allowed but is treated the same as unset when
            // serialized.
            if (value == null) {
                throw new NullPointerException();
            }

            currentPage_ = value;
        }

        /**
         * <pre>
         *当前页面
         * </pre>
         *
         * <code>string current_page = 3;</code>
         */
        private void clearCurrentPage() {

            // Resets to the default instance's value, the empty string.
            currentPage_ = getDefaultInstance().getCurrentPage();
        }

        /**
         * <pre>
         *当前页面
         * </pre>
         *
         * <code>string current_page = 3;</code>
         */
        private void setCurrentPageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before conversion, so currentPage_
            // always holds decodable text.
            checkByteStringIsUtf8(value);

            currentPage_ = value.toStringUtf8();
        }

        //endregion

        //region  序列化
        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed. The cached value stays correct because builders
            // copy the instance before changing it.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (eventParams_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getEventParams());
            }
            // Zero is never written, and neither is -0.0F, because it compares equal to 0F. A
            // battery reading of exactly zero therefore reads back the same as an unset one. NaN
            // is not equal to 0F, so it is written.
            if (deviceBattery_ != 0F) {
                size += CodedOutputStream
                        .computeFloatSize(2, deviceBattery_);
            }
            // An empty page name is not written, so empty and unset cannot be told apart after a
            // round trip.
            if (!currentPage_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getCurrentPage());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (eventParams_ != null) {
                output.writeMessage(1, getEventParams());
            }
            if (deviceBattery_ != 0F) {
                output.writeFloat(2, deviceBattery_);
            }
            if (!currentPage_.isEmpty()) {
                output.writeString(3, getCurrentPage());
            }
        }
        //endregion

        //region 成员变量声明
        private static final BatteryEvent DEFAULT_INSTANCE = new BatteryEvent();
        static {
            // The shared default instance is frozen here. Every newBuilder() starts from it, so it
            // must never be changed.
            DEFAULT_INSTANCE.makeImmutable();
        }
        private static volatile com.google.protobuf.Parser<BatteryEvent> PARSER;
        //endregion
    }


    //region public interface BatteryEventOrBuilder
    public interface BatteryEventOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         *请求基本信息
         * </pre>
         *
         * <code>.EventCommParams event_params = 1;</code>
         */
        boolean hasEventParams();
        /**
         * <pre>
         *请求基本信息
         * </pre>
         *
         * <code>.EventCommParams event_params = 1;</code>
         */
        EventCommParams getEventParams();
        /**
         * <pre>
         *设备电量
         * </pre>
         *
         * <code>float device_battery = 2;</code>
         */
        float getDeviceBattery();

        /**
         * <pre>
         *当前页面
         * </pre>
         *
         * <code>string current_page = 3;</code>
         */
        String getCurrentPage();
        /**
         * UTF-8 bytes of the current page name.
         */
        ByteString
        getCurrentPageBytes();
    }

    //endregion

}
