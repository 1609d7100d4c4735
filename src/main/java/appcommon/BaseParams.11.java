package appcommon;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

//常用事件结构体
public final class BaseParams {

    /**
     * Network call record: event_params plus API name, domain, path, method, return code, byte
     * counts and timing fields.
     */
    public static final class ApiEvent extends
            GeneratedMessageLite<
                    ApiEvent, ApiEvent.Builder> implements
            ApiEventOrBuilder {
        /**
         * Shared prototype that every parseFrom overload below parses against.
         */
        private static final ApiEvent DEFAULT_INSTANCE = new ApiEvent();

        private EventCommParams eventParams_;

        /**
         * All parseFrom overloads delegate to the GeneratedMessageLite helpers with
         * DEFAULT_INSTANCE as the type prototype.
         */
        public static ApiEvent parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        private void setEventParams(
                EventCommParams.Builder builderForValue) {
            // Stores a built snapshot; later edits to the builder are not reflected here.
            eventParams_ = builderForValue.build();
        }

        public static ApiEvent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ApiEvent parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ApiEvent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ApiEvent parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ApiEvent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Every setter and clearer calls copyOnWrite before touching instance, so messages already
         * built stay unchanged.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ApiEvent, ApiEvent.Builder> implements
                ApiEventOrBuilder {
            public Builder clearApiDnsTime() {
                copyOnWrite();
                instance.clearApiDnsTime();
                return this;
            }

            public Builder clearApiDomain() {
                copyOnWrite();
                instance.clearApiDomain();
                return this;
            }

            public Builder clearApiErrMessage() {
                copyOnWrite();
                instance.clearApiErrMessage();
                return this;
            }

            public Builder clearApiMethod() {
                copyOnWrite();
                instance.clearApiMethod();
                return this;
            }

            public Builder clearApiName() {
                copyOnWrite();
                instance.clearApiName();
                return this;
            }

            public Builder clearApiPath() {
                copyOnWrite();
                instance.clearApiPath();
                return this;
            }

            public Builder clearApiReceiveByte() {
                copyOnWrite();
                instance.clearApiReceiveByte();
                return this;
            }

            public Builder clearApiRequestTime() {
                copyOnWrite();
                instance.clearApiRequestTime();
                return this;
            }

            public Builder clearApiResponseTime() {
                copyOnWrite();
                instance.clearApiResponseTime();
                return this;
            }

            public Builder clearApiRetCode() {
                copyOnWrite();
                instance.clearApiRetCode();
                return this;
            }

            public Builder clearApiSendByte() {
                copyOnWrite();
                instance.clearApiSendByte();
                return this;
            }

            public Builder clearApiSocketTime() {
                copyOnWrite();
                instance.clearApiSocketTime();
                return this;
            }

            public Builder clearApiSslTime() {
                copyOnWrite();
                instance.clearApiSslTime();
                return this;
            }

            public Builder clearApiTime() {
                copyOnWrite();
                instance.clearApiTime();
                return this;
            }

            public Builder clearEventParams() {
                copyOnWrite();
                instance.clearEventParams();
                return this;
            }

            @Override
            public long getApiDnsTime() {
                return instance.getApiDnsTime();
            }

            @Override
            public String getApiDomain() {
                return instance.getApiDomain();
            }

            @Override
            public ByteString getApiDomainBytes() {
                return instance.getApiDomainBytes();
            }

            @Override
            public String getApiErrMessage() {
                return instance.getApiErrMessage();
            }

            @Override
            public ByteString getApiErrMessageBytes() {
                return instance.getApiErrMessageBytes();
            }

            @Override
            public HttpMethod getApiMethod() {
                return instance.getApiMethod();
            }

            @Override
            public int getApiMethodValue() {
                return instance.getApiMethodValue();
            }

            @Override
            public String getApiName() {
                return instance.getApiName();
            }

            @Override
            public ByteString getApiNameBytes() {
                return instance.getApiNameBytes();
            }

            @Override
            public String getApiPath() {
                return instance.getApiPath();
            }

            @Override
            public ByteString getApiPathBytes() {
                return instance.getApiPathBytes();
            }

            @Override
            public long getApiReceiveByte() {
                return instance.getApiReceiveByte();
            }

            @Override
            public long getApiRequestTime() {
                return instance.getApiRequestTime();
            }

            @Override
            public long getApiResponseTime() {
                return instance.getApiResponseTime();
            }

            @Override
            public int getApiRetCode() {
                return instance.getApiRetCode();
            }

            @Override
            public long getApiSendByte() {
                return instance.getApiSendByte();
            }

            @Override
            public long getApiSocketTime() {
                return instance.getApiSocketTime();
            }

            @Override
            public long getApiSslTime() {
                return instance.getApiSslTime();
            }

            @Override
            public long getApiTime() {
                return instance.getApiTime();
            }

            /**
             * <code>EventCommParams event_params = 1;</code>
             * @return The eventParams.
             */
            @Override
            public EventCommParams getEventParams() {
                return instance.getEventParams();
            }

            /**
             * <code>EventCommParams event_params = 1;</code>
             * @return whether the eventParams field is set.
             */
            @Override
            public boolean hasEventParams() {
                return instance.hasEventParams();
            }

            public Builder mergeEventParams(EventCommParams value) {
                copyOnWrite();
                instance.mergeEventParams(value);
                return this;
            }

            public Builder setApiDnsTime(long value) {
                copyOnWrite();
                instance.setApiDnsTime(value);
                return this;
            }

            public Builder setApiDomain(String value) {
                copyOnWrite();
                instance.setApiDomain(value);
                return this;
            }

            public Builder setApiDomainBytes(ByteString value) {
                copyOnWrite();
                instance.setApiDomainBytes(value);
                return this;
            }

            public Builder setApiErrMessage(String value) {
                copyOnWrite();
                instance.setApiErrMessage(value);
                return this;
            }

            public Builder setApiErrMessageBytes(ByteString value) {
                copyOnWrite();
                instance.setApiErrMessageBytes(value);
                return this;
            }

            public Builder setApiMethod(HttpMethod value) {
                copyOnWrite();
                instance.setApiMethod(value);
                return this;
            }

            public Builder setApiMethodValue(int value) {
                copyOnWrite();
                instance.setApiMethodValue(value);
                return this;
            }

            public Builder setApiName(String value) {
                copyOnWrite();
                instance.setApiName(value);
                return this;
            }

            public Builder setApiNameBytes(ByteString value) {
                copyOnWrite();
                instance.setApiNameBytes(value);
                return this;
            }

            public Builder setApiPath(String value) {
                copyOnWrite();
                instance.setApiPath(value);
                return this;
            }

            public Builder setApiPathBytes(ByteString value) {
                copyOnWrite();
                instance.setApiPathBytes(value);
                return this;
            }

            public Builder setApiReceiveByte(long value) {
                copyOnWrite();
                instance.setApiReceiveByte(value);
                return this;
            }

            public Builder setApiRequestTime(long value) {
                copyOnWrite();
                instance.setApiRequestTime(value);
                return this;
            }

            public Builder setApiResponseTime(long value) {
                copyOnWrite();
                instance.setApiResponseTime(value);
                return this;
            }

            public Builder setApiRetCode(int value) {
                copyOnWrite();
                instance.setApiRetCode(value);
                return this;
            }

            public Builder setApiSendByte(long value) {
                copyOnWrite();
                instance.setApiSendByte(value);
                return this;
            }

            public Builder setApiSocketTime(long value) {
                copyOnWrite();
                instance.setApiSocketTime(value);
                return this;
            }

            public Builder setApiSslTime(long value) {
                copyOnWrite();
                instance.setApiSslTime(value);
                return this;
            }

            public Builder setApiTime(long value) {
                copyOnWrite();
                instance.setApiTime(value);
                return this;
            }

            public Builder setEventParams(EventCommParams value) {
                copyOnWrite();
                instance.setEventParams(value);
                return this;
            }

            // Construct using ApiEvent.newBuilder()
            private Builder() {
                // Builders start from the shared default and copy it on first write.
                super(DEFAULT_INSTANCE);
            }

            public Builder setEventParams(
                    EventCommParams.Builder builderForValue) {
                copyOnWrite();
                instance.setEventParams(builderForValue);
                return this;
            }
        }
    }

    /**
     * Read side shared by ApiEvent and its Builder, so code can read either without building.
     */
    public interface ApiEventOrBuilder extends
            MessageLiteOrBuilder {
        long getApiDnsTime();

        String getApiDomain();

        /**
         * The *Bytes getters give the UTF-8 encoded form of the matching string field.
         */
        ByteString getApiDomainBytes();

        String getApiErrMessage();

        ByteString getApiErrMessageBytes();

        HttpMethod getApiMethod();

        /**
         * Raw enum number, including values getApiMethod cannot map to a known HttpMethod.
         */
        int getApiMethodValue();

        String getApiName();

        ByteString getApiNameBytes();

        String getApiPath();

        ByteString getApiPathBytes();

        long getApiReceiveByte();

        long getApiRequestTime();

        long getApiResponseTime();

        int getApiRetCode();

        long getApiSendByte();

        long getApiSocketTime();

        long getApiSslTime();

        long getApiTime();

        EventCommParams getEventParams();

        boolean hasEventParams();
    }

    /**
     * Read side shared by ColdStartEvent and its Builder.
     */
    public interface ColdStartEventOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int64 cold_start = 2;</code>
         * @return The coldStart.
         */
        long getColdStart();

        EventCommParams getEventParams();

        boolean hasEventParams();
    }

    /**
     * <pre>
     *  应用启动消息
     * </pre>
     */
    public  static final class ColdStartEvent extends
            GeneratedMessageLite<
                    ColdStartEvent, ColdStartEvent.Builder> implements
            ColdStartEventOrBuilder {
        /**
         * Private so instances come only from newBuilder, parsing or the default instance.
         */
        private ColdStartEvent() {
        }

        /**
         * Dispatch point for protobuf-lite; the runtime calls it for creation, parsing, merging
         * and parser lookup rather than calling per-type methods.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ColdStartEvent();
                }
                // A non-null result means initialized; this message has no required fields, so it
                // is always initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: the message has no repeated or map fields.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Field-by-field visit used for merge and equality. A long counts as present only
                // when nonzero, matching proto3 defaults.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ColdStartEvent other = (ColdStartEvent) arg1;
                    eventParams_ = visitor.visitMessage(eventParams_, other.eventParams_);
                    coldStart_ = visitor.visitLong(coldStart_ != 0L, coldStart_, other.coldStart_ != 0L, other.coldStart_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Reads tag by tag until end of input. A field seen more than once follows
                // protobuf rules: the message field merges and the scalar keeps the last value.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag is (field number << 3) | wire type. So 10 = field 1
                            // length-delimited and 16 = field 2 varint, and 0 means end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    // A second occurrence of field 1 merges into the value already
                                    // read rather than replacing it. Only the first occurrence is
                                    // stored as parsed.
                                    EventCommParams.Builder subBuilder = null;
                                    if (eventParams_ != null) {
                                        subBuilder = eventParams_.toBuilder();
                                    }
                                    eventParams_ = input.readMessage(EventCommParams.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(eventParams_);
                                        eventParams_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 16: {

                                    coldStart_ = input.readInt64();
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped so newer senders stay readable.
                                    // skipField returns false on an end-group tag, which ends this
                                    // message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors escape the switch as RuntimeException, with the partly read
                        // message attached to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException, so
                        // callers see one parse exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // MERGE_FROM_STREAM has no return, so it falls through to here and returns
                // DEFAULT_INSTANCE once the stream is read.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy init. PARSER is volatile so other threads never see a
                    // half-built parser.
                    if (PARSER == null) {
                        synchronized (ColdStartEvent.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<ColdStartEvent>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * Mutating methods call copyOnWrite first, so a message already returned by build() is not
         * changed by later setters.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ColdStartEvent, ColdStartEvent.Builder> implements
                ColdStartEventOrBuilder {
            // Construct using ColdStartEvent.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>EventCommParams event_params = 1;</code>
             * @return whether the eventParams field is set.
             */
            @Override
            public boolean hasEventParams() {
                // Getters read the current instance directly and need no copy.
                return instance.hasEventParams();
            }

            /**
             * <code>EventCommParams event_params = 1;</code>
             * @return The eventParams.
             */
            @Override
            public EventCommParams getEventParams() {
                return instance.getEventParams();
            }

            /**
             * <code>EventCommParams event_params = 1;</code>
             */
            public Builder setEventParams(EventCommParams value) {
                copyOnWrite();
                instance.setEventParams(value);
                return this;
            }

            /**
             * <code>EventCommParams event_params = 1;</code>
             */
            public Builder setEventParams(
                    EventCommParams.Builder builderForValue) {
                copyOnWrite();
                instance.setEventParams(builderForValue);
                return this;
            }

            /**
             * <code>EventCommParams event_params = 1;</code>
             */
            public Builder mergeEventParams(EventCommParams value) {
                copyOnWrite();
                instance.mergeEventParams(value);
                return this;
            }

            /**
             * <code>EventCommParams event_params = 1;</code>
             */
            public Builder clearEventParams() {
                copyOnWrite();
                instance.clearEventParams();
                return this;
            }

            /**
             * <code>int64 cold_start = 2;</code>
             * @return The coldStart.
             */
            @Override
            public long getColdStart() {
                return instance.getColdStart();
            }

            /**
             * <code>int64 cold_start = 2;</code>
             * @param value The coldStart to set.
             */
            public Builder setColdStart(long value) {
                copyOnWrite();
                instance.setColdStart(value);
                return this;
            }

            /**
             * <code>int64 cold_start = 2;</code>
             */
            public Builder clearColdStart() {
                copyOnWrite();
                instance.clearColdStart();
                return this;
            }
        }


        /**
         * Must match the 1 used in writeTo, getSerializedSize and tag 10 in MERGE_FROM_STREAM.
         */
        public static final int EVENT_PARAMS_FIELD_NUMBER = 1;
        private EventCommParams eventParams_;

        private void setEventParams(
                EventCommParams value) {
            // Null is rejected here; clearEventParams is the only way to unset the field.
            if (value == null) {
                throw new NullPointerException();
            }
            eventParams_ = value;
        }

        private void setEventParams(
                EventCommParams.Builder builderForValue) {
            // Stores a built snapshot, so later changes to the builder do not reach this message.
            eventParams_ = builderForValue.build();
        }

        private void mergeEventParams(EventCommParams value) {
            // When the field is unset or holds the shared default, the value is taken as-is.
            // Otherwise fields of value are merged over the current ones.
            if (eventParams_ != null &&
                    eventParams_ != EventCommParams.getDefaultInstance()) {
                eventParams_ =
                        EventCommParams.newBuilder(eventParams_).mergeFrom(value).buildPartial();
            } else {
                eventParams_ = value;
            }
        }

        private void clearEventParams() {
            eventParams_ = null;
        }

        @Override
        public boolean hasEventParams() {
            // Presence is tracked by null, so this stays true even when the stored value equals
            // the default instance.
            return eventParams_ != null;
        }

        /**
         * <code>EventCommParams event_params = 1;</code>
         * @return The eventParams.
         */
        @Override
        public EventCommParams getEventParams() {
            // Never returns null. An unset field reads as the shared default, so use
            // hasEventParams to tell unset from empty.
            return eventParams_ == null ? EventCommParams.getDefaultInstance() : eventParams_;
        }

        /**
         * Must match the 2 used in writeTo, getSerializedSize and tag 16 in MERGE_FROM_STREAM.
         */
        public static final int COLD_START_FIELD_NUMBER = 2;
        private long coldStart_;
        /**
         * <code>int64 cold_start = 2;</code>
         * @return The coldStart.
         */
        @Override
        public long getColdStart() {
            return coldStart_;
        }

        /**
         * <code>int64 cold_start = 2;</code>
         * @param value The coldStart to set.
         */
        private void setColdStart(long value) {

            coldStart_ = value;
        }

        /**
         * <code>int64 cold_start = 2;</code>
         */
        private void clearColdStart() {

            // 0 is the proto3 default, so a cleared field is also omitted from the wire.
            coldStart_ = 0L;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending field number. Field 1 is written whenever set, even
            // if it holds the default instance.
            if (eventParams_ != null) {
                output.writeMessage(1, getEventParams());
            }
            // Zero is never written, so after a round trip a zero cold_start and an unset one
            // cannot be told apart.
            if (coldStart_ != 0L) {
                output.writeInt64(2, coldStart_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached size stays valid because a built message is
            // not mutated again; builders copy before writing.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (eventParams_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getEventParams());
            }
            // Example: coldStart_ = 1 gives 1 tag byte + 1 varint byte = 2. A negative value takes
            // a 10-byte varint, so 11 bytes in all.
            if (coldStart_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, coldStart_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ColdStartEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The builder starts from a copy of the immutable default, never the default itself.
         */
        public static ColdStartEvent.Builder newBuilder() {
            return (ColdStartEvent.Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static ColdStartEvent.Builder newBuilder(ColdStartEvent prototype) {
            // Copies the prototype's set fields into a fresh builder; the prototype is not
            // modified.
            return (ColdStartEvent.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ColdStartEvent parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ColdStartEvent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ColdStartEvent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ColdStartEvent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ColdStartEvent parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ColdStartEvent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length prefix before the message bytes, as written by writeDelimitedTo.
         */
        public static ColdStartEvent parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ColdStartEvent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ColdStartEvent parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ColdStartEvent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Same lazily created parser that GET_PARSER returns.
         */
        public static Parser<ColdStartEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static final ColdStartEvent DEFAULT_INSTANCE;

        static {
            // makeImmutable runs after assignment so DEFAULT_INSTANCE is frozen before any builder
            // or parser uses it as a prototype.
            ColdStartEvent defaultInstance = new ColdStartEvent();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private static volatile Parser<ColdStartEvent> PARSER;
    }

}
