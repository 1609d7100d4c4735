package appcommon;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * A holder for the generated message types; it has no instances.
 */
/**
 * @Description: 公共请求数据
 */
/**
 * Holder for the MemoryEvent message type and its read interface.
 */
// <h1>  通用事件参数 </h1>
/**
 * Holder for the protobuf-lite message types of the event report and their read-only views.
 */
/**
 * Holder class only. It has no members of its own besides the nested types.
 */
//常用事件结构体
/**
 * Groups the appcommon messages: request-wide parameters and per-event parameters.
 */
/**
 * @Description: 基础字段
 */
public final class BaseParams {
    private BaseParams() {
    }

    /**
     * Nothing is registered: these messages declare no extensions.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    // 返回参数
    public static final class ResponseParams extends GeneratedMessageLite<ResponseParams, ResponseParams.Builder> implements ResponseParamsOrBuilder {
        /**
         * The enum is stored as its raw number, so values this build doesn't know about still
         * survive a parse-and-write round trip.
         */
        private int resultStatus_;
        private String resultMsg_ = "";

        public static final int RESULT_STATUS_FIELD_NUMBER = 1;

        @Override
        public int getResultStatusValue() {
            return resultStatus_;
        }

        @Override
        public ResultStatus getResultStatus() {
            // Numbers with no matching constant come back as UNRECOGNIZED. The raw number is still
            // available from getResultStatusValue.
            ResultStatus result = ResultStatus.forNumber(resultStatus_);
            return result == null ? ResultStatus.UNRECOGNIZED : result;
        }

        /**
         * Setters are private. Changes go only through Builder, which calls copyOnWrite first, so
         * shared instances such as DEFAULT_INSTANCE are never changed.
         */
        private void setResultStatus(ResultStatus value) {
            if (value == null) {
                throw new NullPointerException();
            }
            resultStatus_ = value.getNumber();
        }

        /**
         * Any int is accepted here, including numbers with no ResultStatus constant.
         */
        private void setResultStatusValue(int value) {
            resultStatus_ = value;
        }

        private void clearResultStatus() {
            resultStatus_ = 0;
        }

        public static final int RESULT_MSG_FIELD_NUMBER = 2;

        @Override
        public String getResultMsg() {
            return resultMsg_;
        }

        @Override
        public ByteString getResultMsgBytes() {
            // This builds a new UTF-8 copy on every call.
            return ByteString.copyFromUtf8(resultMsg_);
        }

        private void setResultMsg(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            resultMsg_ = value;
        }

        private void clearResultMsg() {
            // Resets to the default instance's value, which is the empty string.
            resultMsg_ = getDefaultInstance().getResultMsg();
        }

        private void setResultMsgBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here, just as readStringRequireUtf8 rejects it when
            // parsing.
            checkByteStringIsUtf8(value);
            resultMsg_ = value.toStringUtf8();
        }

        /**
         * Created before the static block below runs makeImmutable on it, because static
         * initializers run in textual order.
         */
        private static final ResponseParams DEFAULT_INSTANCE = new ResponseParams();

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ResponseParams();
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
                        "resultStatus_",
                        "resultMsg_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked locking on the volatile PARSER field means the parser is built at
                // most once, even when threads race.
                case GET_PARSER: {
                    Parser<ResponseParams> parser = PARSER;
                    if (parser == null) {
                        synchronized (ResponseParams.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ResponseParams>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Caching is only valid because built
            // messages are not mutated afterwards.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // A field equal to its default is left out, so a default message serializes to zero
            // bytes. writeTo must skip exactly the same fields, or the computed size will not
            // match the bytes written.
            if (this.resultStatus_ != ResultStatus.UNKNOWN_STATUS.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, this.resultStatus_);
            }
            if (!this.resultMsg_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getResultMsg());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Same skip rules as getSerializedSize; keep the two in step.
            if (this.resultStatus_ != ResultStatus.UNKNOWN_STATUS.getNumber()) {
                output.writeEnum(1, this.resultStatus_);
            }
            if (!this.resultMsg_.isEmpty()) {
                output.writeString(2, getResultMsg());
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<ResponseParams, Builder> implements ResponseParamsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getResultStatusValue() {
                return this.instance.getResultStatusValue();
            }

            public Builder setResultStatusValue(int value) {
                // copyOnWrite runs before every mutation so the builder never changes an instance
                // it shares with built messages.
                copyOnWrite();
                instance.setResultStatusValue(value);
                return this;
            }

            @Override
            public ResultStatus getResultStatus() {
                return instance.getResultStatus();
            }

            public Builder setResultStatus(ResultStatus value) {
                copyOnWrite();
                instance.setResultStatus(value);
                return this;
            }

            public Builder clearResultStatus() {
                copyOnWrite();
                instance.clearResultStatus();
                return this;
            }

            @Override
            public String getResultMsg() {
                return instance.getResultMsg();
            }

            @Override
            public ByteString getResultMsgBytes() {
                return instance.getResultMsgBytes();
            }

            public Builder setResultMsg(String value) {
                copyOnWrite();
                instance.setResultMsg(value);
                return this;
            }

            public Builder clearResultMsg() {
                copyOnWrite();
                instance.clearResultMsg();
                return this;
            }

            public Builder setResultMsgBytes(ByteString value) {
                copyOnWrite();
                instance.setResultMsgBytes(value);
                return this;
            }
        }

        public static ResponseParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ResponseParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<ResponseParams> PARSER;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ResponseParams prototype) {
            // The prototype is merged onto an empty builder, so only its non-default fields carry
            // over.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static ResponseParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ResponseParams parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ResponseParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ResponseParams) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ResponseParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ResponseParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ResponseParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ResponseParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ResponseParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ResponseParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ResponseParams parseFrom(InputStream input) throws IOException {
            return (ResponseParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ResponseParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ResponseParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ResponseParams parseFrom(CodedInputStream input) throws IOException {
            return (ResponseParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ResponseParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ResponseParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private ResponseParams() {
        }

        static {
            // Freezes the shared default so that nothing mutates it through a builder.
            DEFAULT_INSTANCE.makeImmutable();
        }

    }

    public interface ResponseParamsOrBuilder extends MessageLiteOrBuilder {
        int getResultStatusValue();

        ResultStatus getResultStatus();

        String getResultMsg();

        ByteString getResultMsgBytes();
    }

    // 请求
    /**
     * Top-level request: one optional RequestCommParams in field 1, followed by eight repeated
     * event lists in fields 2 through 9, each holding one kind of event.
     */
    /**
     * Holds eight repeated event lists and one comm params message. Every mutator on the message is
     * private, so outside code changes it only through Builder.
     */
    public static final class RequestParams extends GeneratedMessageLite<RequestParams, RequestParams.Builder> implements RequestParamsOrBuilder {
        /**
         * null means the field is unset, which is distinct from holding RequestCommParams' default
         * instance.
         */
        private RequestCommParams commParams_;

        public static final int COMM_PARAMS_FIELD_NUMBER = 1;

        private void setCommParams(RequestCommParams value) {
            if (value == null) {
                throw new NullPointerException();
            }

            commParams_ = value;
        }

        private void clearCommParams() {
            commParams_ = null;
        }

        private void mergeCommParams(RequestCommParams value) {
            // When nothing meaningful is set yet, value is stored as the same reference. Otherwise
            // the two are merged field by field, and value's set fields win. buildPartial skips
            // the initialization check.
            if (commParams_ == null || commParams_ == RequestCommParams.getDefaultInstance()) {
                commParams_ = value;
            } else {
                commParams_ = ((RequestCommParams.Builder) RequestCommParams.newBuilder(commParams_).mergeFrom(value)).buildPartial();
            }
        }

        public static final int COLD_START_EVENTS_FIELD_NUMBER = 2;
        /**
         * Every repeated field starts as the shared empty list from GeneratedMessageLite, which cannot
         * be changed. Each private mutator below therefore runs its ensure step first; calling add or
         * set on the field directly would throw UnsupportedOperationException.
         */
        private Internal.ProtobufList<ColdStartEvent> coldStartEvents_ = emptyProtobufList();

        /**
         * Lists may be shared and immutable (the empty list, or one frozen by makeImmutable). They
         * are copied once before the first write so other instances are unaffected.
         */
        private void ensureColdStartEventsIsMutable() {
            if (!coldStartEvents_.isModifiable()) {
                coldStartEvents_ = mutableCopy(coldStartEvents_);
            }
        }

        private void setColdStartEvents(int index, ColdStartEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensureColdStartEventsIsMutable();
            // index must already exist in the list; set does not grow it.
            coldStartEvents_.set(index, value);
        }

        private void addColdStartEvents(ColdStartEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensureColdStartEventsIsMutable();
            coldStartEvents_.add(value);
        }

        private void addAllColdStartEvents(Iterable<? extends ColdStartEvent> values) {
            ensureColdStartEventsIsMutable();
            // The list is made mutable before any element is appended.
            AbstractMessageLite.addAll(values, coldStartEvents_);
        }

        private void clearColdStartEvents() {
            // Clearing swaps in the shared empty list instead of emptying it in place, so a list
            // still shared with another instance is untouched.
            coldStartEvents_ = emptyProtobufList();
        }

        private void removeColdStartEvents(int index) {
            ensureColdStartEventsIsMutable();
            // index must be within the list's current size.
            coldStartEvents_.remove(index);
        }

        public static final int API_EVENTS_FIELD_NUMBER = 3;
        private Internal.ProtobufList<ApiEvent> apiEvents_ = emptyProtobufList();

        private void ensureApiEventsIsMutable() {
            if (!apiEvents_.isModifiable()) {
                apiEvents_ = mutableCopy(apiEvents_);
            }
        }

        private void setApiEvents(int index, ApiEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensureApiEventsIsMutable();
            apiEvents_.set(index, value);
        }

        private void addApiEvents(ApiEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensureApiEventsIsMutable();
            apiEvents_.add(value);
        }

        private void addAllApiEvents(Iterable<? extends ApiEvent> values) {
            ensureApiEventsIsMutable();
            AbstractMessageLite.addAll(values, apiEvents_);
        }

        private void clearApiEvents() {
            apiEvents_ = emptyProtobufList();
        }

        private void removeApiEvents(int index) {
            ensureApiEventsIsMutable();
            apiEvents_.remove(index);
        }

        public static final int PIC_EVENTS_FIELD_NUMBER = 4;
        private Internal.ProtobufList<PicEvent> picEvents_ = emptyProtobufList();

        private void ensurePicEventsIsMutable() {
            if (!picEvents_.isModifiable()) {
                picEvents_ = mutableCopy(picEvents_);
            }
        }

        private void setPicEvents(int index, PicEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensurePicEventsIsMutable();
            picEvents_.set(index, value);
        }

        private void addPicEvents(PicEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensurePicEventsIsMutable();
            picEvents_.add(value);
        }

        private void addAllPicEvents(Iterable<? extends PicEvent> values) {
            ensurePicEventsIsMutable();
            AbstractMessageLite.addAll(values, picEvents_);
        }

        private void clearPicEvents() {
            picEvents_ = emptyProtobufList();
        }

        private void removePicEvents(int index) {
            ensurePicEventsIsMutable();
            picEvents_.remove(index);
        }

        /**
         * The shared default instance is also the source for newBuilder, parser and the static
         * parse methods below.
         */
        /**
         * Both parseFrom and the Builder constructor read this, so it must be non-null before either
         * runs. Class initialization sets it before any outside caller can reach those methods.
         */
        private static final RequestParams DEFAULT_INSTANCE = new RequestParams();

        private int bitField0_;
        public static final int WEBVIEW_EVENTS_FIELD_NUMBER = 5;
        private Internal.ProtobufList<WebViewEvent> webviewEvents_ = emptyProtobufList();

        private void ensureWebviewEventsIsMutable() {
            if (!webviewEvents_.isModifiable()) {
                webviewEvents_ = mutableCopy(webviewEvents_);
            }
        }

        private void setWebviewEvents(int index, WebViewEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensureWebviewEventsIsMutable();
            webviewEvents_.set(index, value);
        }

        private void addWebviewEvents(WebViewEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensureWebviewEventsIsMutable();
            webviewEvents_.add(value);
        }

        private void addAllWebviewEvents(Iterable<? extends WebViewEvent> values) {
            ensureWebviewEventsIsMutable();
            AbstractMessageLite.addAll(values, webviewEvents_);
        }

        private void clearWebviewEvents() {
            webviewEvents_ = emptyProtobufList();
        }

        private void removeWebviewEvents(int index) {
            ensureWebviewEventsIsMutable();
            webviewEvents_.remove(index);
        }

        public static final int NATIVE_EVENTS_FIELD_NUMBER = 6;
        private Internal.ProtobufList<NativeEvent> nativeEvents_ = emptyProtobufList();

        private void ensureNativeEventsIsMutable() {
            if (!nativeEvents_.isModifiable()) {
                nativeEvents_ = mutableCopy(nativeEvents_);
            }
        }

        private void setNativeEvents(int index, NativeEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensureNativeEventsIsMutable();
            nativeEvents_.set(index, value);
        }

        private void addNativeEvents(NativeEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensureNativeEventsIsMutable();
            nativeEvents_.add(value);
        }

        private void addAllNativeEvents(Iterable<? extends NativeEvent> values) {
            ensureNativeEventsIsMutable();
            AbstractMessageLite.addAll(values, nativeEvents_);
        }

        private void clearNativeEvents() {
            nativeEvents_ = emptyProtobufList();
        }

        private void removeNativeEvents(int index) {
            ensureNativeEventsIsMutable();
            nativeEvents_.remove(index);
        }

        public static final int CPU_EVENTS_FIELD_NUMBER = 7;
        private Internal.ProtobufList<CpuEvent> cpuEvents_ = emptyProtobufList();

        private void ensureCpuEventsIsMutable() {
            if (!cpuEvents_.isModifiable()) {
                cpuEvents_ = mutableCopy(cpuEvents_);
            }
        }

        private void setCpuEvents(int index, CpuEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensureCpuEventsIsMutable();
            cpuEvents_.set(index, value);
        }

        private void addCpuEvents(CpuEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensureCpuEventsIsMutable();
            cpuEvents_.add(value);
        }

        private void addAllCpuEvents(Iterable<? extends CpuEvent> values) {
            ensureCpuEventsIsMutable();
            AbstractMessageLite.addAll(values, cpuEvents_);
        }

        private void clearCpuEvents() {
            cpuEvents_ = emptyProtobufList();
        }

        private void removeCpuEvents(int index) {
            ensureCpuEventsIsMutable();
            cpuEvents_.remove(index);
        }

        public static final int MEMORY_EVENTS_FIELD_NUMBER = 8;
        private Internal.ProtobufList<MemoryEvent> memoryEvents_ = emptyProtobufList();

        private void ensureMemoryEventsIsMutable() {
            if (!memoryEvents_.isModifiable()) {
                memoryEvents_ = mutableCopy(memoryEvents_);
            }
        }

        private void setMemoryEvents(int index, MemoryEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensureMemoryEventsIsMutable();
            memoryEvents_.set(index, value);
        }

        private void addMemoryEvents(MemoryEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensureMemoryEventsIsMutable();
            memoryEvents_.add(value);
        }

        private void addAllMemoryEvents(Iterable<? extends MemoryEvent> values) {
            ensureMemoryEventsIsMutable();
            AbstractMessageLite.addAll(values, memoryEvents_);
        }

        private void clearMemoryEvents() {
            memoryEvents_ = emptyProtobufList();
        }

        private void removeMemoryEvents(int index) {
            ensureMemoryEventsIsMutable();
            memoryEvents_.remove(index);
        }

        public static final int BATTERY_EVENTS_FIELD_NUMBER = 9;
        private Internal.ProtobufList<BatteryEvent> batteryEvents_ = emptyProtobufList();

        private void ensureBatteryEventsIsMutable() {
            if (!batteryEvents_.isModifiable()) {
                batteryEvents_ = mutableCopy(batteryEvents_);
            }
        }

        private void setBatteryEvents(int index, BatteryEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensureBatteryEventsIsMutable();
            batteryEvents_.set(index, value);
        }

        private void addBatteryEvents(BatteryEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ensureBatteryEventsIsMutable();
            batteryEvents_.add(value);
        }

        private void addAllBatteryEvents(Iterable<? extends BatteryEvent> values) {
            ensureBatteryEventsIsMutable();
            AbstractMessageLite.addAll(values, batteryEvents_);
        }

        private void clearBatteryEvents() {
            batteryEvents_ = emptyProtobufList();
        }

        private void removeBatteryEvents(int index) {
            ensureBatteryEventsIsMutable();
            batteryEvents_.remove(index);
        }

        public static RequestParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RequestParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<RequestParams> PARSER;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RequestParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RequestParams parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        private RequestParams() {
        }

        static {
            // Runs after DEFAULT_INSTANCE is assigned, so the shared default is frozen before
            // first use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RequestParams();
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "commParams_",
                        "coldStartEvents_",
                        ColdStartEvent.class,
                        "apiEvents_",
                        ApiEvent.class,
                        "picEvents_",
                        PicEvent.class,
                        "webviewEvents_",
                        WebViewEvent.class,
                        "nativeEvents_",
                        NativeEvent.class,
                        "cpuEvents_",
                        CpuEvent.class,
                        "memoryEvents_",
                        MemoryEvent.class,
                        "batteryEvents_",
                        BatteryEvent.class,
                    };
                    String info =
                            "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0008\u0000\u0001\u0009\u0002\u001b\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\u0008\u001b\u0009\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked creation of the shared parser. PARSER is volatile, so a
                    // thread that sees it non-null also sees it fully built, and only one parser
                    // is stored even if several threads race here.
                    if (PARSER == null) {
                        synchronized (RequestParams.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public ApiEvent getApiEvents(int index) {
            return this.apiEvents_.get(index);
        }

        @Override
        public int getApiEventsCount() {
            return this.apiEvents_.size();
        }

        /**
         * Returns the field's own list, not a copy. Once the message is built, that list has been
         * made immutable, so callers cannot add to it.
         */
        @Override
        public List<ApiEvent> getApiEventsList() {
            return this.apiEvents_;
        }

        public ApiEventOrBuilder getApiEventsOrBuilder(int index) {
            return this.apiEvents_.get(index);
        }

        public List<? extends ApiEventOrBuilder> getApiEventsOrBuilderList() {
            return this.apiEvents_;
        }

        @Override
        public BatteryEvent getBatteryEvents(int index) {
            return this.batteryEvents_.get(index);
        }

        @Override
        public int getBatteryEventsCount() {
            return this.batteryEvents_.size();
        }

        @Override
        public List<BatteryEvent> getBatteryEventsList() {
            return this.batteryEvents_;
        }

        public BatteryEventOrBuilder getBatteryEventsOrBuilder(int index) {
            return this.batteryEvents_.get(index);
        }

        public List<? extends BatteryEventOrBuilder> getBatteryEventsOrBuilderList() {
            return this.batteryEvents_;
        }

        @Override
        public ColdStartEvent getColdStartEvents(int index) {
            return this.coldStartEvents_.get(index);
        }

        @Override
        public int getColdStartEventsCount() {
            return this.coldStartEvents_.size();
        }

        @Override
        public List<ColdStartEvent> getColdStartEventsList() {
            return this.coldStartEvents_;
        }

        public ColdStartEventOrBuilder getColdStartEventsOrBuilder(int index) {
            return this.coldStartEvents_.get(index);
        }

        public List<? extends ColdStartEventOrBuilder> getColdStartEventsOrBuilderList() {
            return this.coldStartEvents_;
        }

        /**
         * Never returns null: an unset commParams_ reads as the default instance. Use
         * hasCommParams to tell an unset value from one set to an empty message.
         */
        @Override
        public RequestCommParams getCommParams() {
            RequestCommParams commParams = this.commParams_;
            return commParams == null ? RequestCommParams.getDefaultInstance() : commParams;
        }

        @Override
        public CpuEvent getCpuEvents(int index) {
            return this.cpuEvents_.get(index);
        }

        @Override
        public int getCpuEventsCount() {
            return this.cpuEvents_.size();
        }

        @Override
        public List<CpuEvent> getCpuEventsList() {
            return this.cpuEvents_;
        }

        public CpuEventOrBuilder getCpuEventsOrBuilder(int index) {
            return this.cpuEvents_.get(index);
        }

        public List<? extends CpuEventOrBuilder> getCpuEventsOrBuilderList() {
            return this.cpuEvents_;
        }

        @Override
        public MemoryEvent getMemoryEvents(int index) {
            return this.memoryEvents_.get(index);
        }

        @Override
        public int getMemoryEventsCount() {
            return this.memoryEvents_.size();
        }

        @Override
        public List<MemoryEvent> getMemoryEventsList() {
            return this.memoryEvents_;
        }

        public MemoryEventOrBuilder getMemoryEventsOrBuilder(int index) {
            return this.memoryEvents_.get(index);
        }

        public List<? extends MemoryEventOrBuilder> getMemoryEventsOrBuilderList() {
            return this.memoryEvents_;
        }

        @Override
        public NativeEvent getNativeEvents(int index) {
            return this.nativeEvents_.get(index);
        }

        @Override
        public int getNativeEventsCount() {
            return this.nativeEvents_.size();
        }

        @Override
        public List<NativeEvent> getNativeEventsList() {
            return this.nativeEvents_;
        }

        public NativeEventOrBuilder getNativeEventsOrBuilder(int index) {
            return this.nativeEvents_.get(index);
        }

        public List<? extends NativeEventOrBuilder> getNativeEventsOrBuilderList() {
            return this.nativeEvents_;
        }

        @Override
        public PicEvent getPicEvents(int index) {
            return this.picEvents_.get(index);
        }

        @Override
        public int getPicEventsCount() {
            return this.picEvents_.size();
        }

        @Override
        public List<PicEvent> getPicEventsList() {
            return this.picEvents_;
        }

        public PicEventOrBuilder getPicEventsOrBuilder(int index) {
            return this.picEvents_.get(index);
        }

        public List<? extends PicEventOrBuilder> getPicEventsOrBuilderList() {
            return this.picEvents_;
        }

        /**
         * The size is cached in memoizedSerializedSize, where -1 means not yet computed. This
         * relies on the message not changing after the first call. Field numbers and order here
         * have to match writeTo, or the length prefixes written for this message would not match
         * its bytes.
         */
        // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // An absent commParams_ adds nothing. Each element of a repeated field is counted as
            // its own tagged, length-prefixed entry. For example, field 9 has tag 9 << 3 | 2 = 74,
            // which takes one byte, so a 5-byte BatteryEvent costs 1 + 1 + 5 = 7 bytes.
            int size2 = this.commParams_ != null ? CodedOutputStream.computeMessageSize(1, getCommParams()) + 0 : 0;
            for (int i = 0; i < this.coldStartEvents_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.coldStartEvents_.get(i));
            }
            for (int i = 0; i < this.apiEvents_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(3, this.apiEvents_.get(i));
            }
            for (int i = 0; i < this.picEvents_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(4, this.picEvents_.get(i));
            }
            for (int i = 0; i < this.webviewEvents_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(5, this.webviewEvents_.get(i));
            }
            for (int i = 0; i < this.nativeEvents_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(6, this.nativeEvents_.get(i));
            }
            for (int i = 0; i < this.cpuEvents_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(7, this.cpuEvents_.get(i));
            }
            for (int i = 0; i < this.memoryEvents_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(8, this.memoryEvents_.get(i));
            }
            for (int i = 0; i < this.batteryEvents_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(9, this.batteryEvents_.get(i));
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public WebViewEvent getWebviewEvents(int index) {
            return this.webviewEvents_.get(index);
        }

        @Override
        public int getWebviewEventsCount() {
            return this.webviewEvents_.size();
        }

        @Override
        public List<WebViewEvent> getWebviewEventsList() {
            return this.webviewEvents_;
        }

        public WebViewEventOrBuilder getWebviewEventsOrBuilder(int index) {
            return this.webviewEvents_.get(index);
        }

        public List<? extends WebViewEventOrBuilder> getWebviewEventsOrBuilderList() {
            return this.webviewEvents_;
        }

        @Override
        public boolean hasCommParams() {
            // Presence is tracked by null alone. bitField0_ plays no part here, so clearing means
            // setting commParams_ back to null.
            return this.commParams_ != null;
        }

        /**
         * Writes fields in number order, 1 to 9. commParams_ is written only when set, and empty
         * lists write nothing, so a message with no events and no commParams encodes to zero
         * bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.commParams_ != null) {
                output.writeMessage(1, getCommParams());
            }
            for (int i = 0; i < this.coldStartEvents_.size(); i++) {
                output.writeMessage(2, this.coldStartEvents_.get(i));
            }
            for (int i = 0; i < this.apiEvents_.size(); i++) {
                output.writeMessage(3, this.apiEvents_.get(i));
            }
            for (int i = 0; i < this.picEvents_.size(); i++) {
                output.writeMessage(4, this.picEvents_.get(i));
            }
            for (int i = 0; i < this.webviewEvents_.size(); i++) {
                output.writeMessage(5, this.webviewEvents_.get(i));
            }
            for (int i = 0; i < this.nativeEvents_.size(); i++) {
                output.writeMessage(6, this.nativeEvents_.get(i));
            }
            for (int i = 0; i < this.cpuEvents_.size(); i++) {
                output.writeMessage(7, this.cpuEvents_.get(i));
            }
            for (int i = 0; i < this.memoryEvents_.size(); i++) {
                output.writeMessage(8, this.memoryEvents_.get(i));
            }
            for (int i = 0; i < this.batteryEvents_.size(); i++) {
                output.writeMessage(9, this.batteryEvents_.get(i));
            }
        }

        /**
         * Starts from a builder of the empty default instance and merges the prototype into it.
         */
        public static Builder newBuilder(RequestParams prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message, so
         * several messages can be read one after another from the same stream.
         */
        public static RequestParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RequestParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RequestParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Stores the built value, replacing any earlier commParams_ rather than merging with it.
         */
        private void setCommParams(RequestCommParams.Builder builderForValue) {
            this.commParams_ = builderForValue.build();
        }

        /**
         * Null elements are rejected before the list is touched. index may range from 0 to the
         * current size. ensureApiEventsIsMutable runs first because the list may still be the
         * shared empty list.
         */
        private void addApiEvents(int index, ApiEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureApiEventsIsMutable();
            this.apiEvents_.add(index, value);
        }

        private void addBatteryEvents(int index, BatteryEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBatteryEventsIsMutable();
            this.batteryEvents_.add(index, value);
        }

        private void addColdStartEvents(int index, ColdStartEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureColdStartEventsIsMutable();
            this.coldStartEvents_.add(index, value);
        }

        private void addCpuEvents(int index, CpuEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCpuEventsIsMutable();
            this.cpuEvents_.add(index, value);
        }

        private void addMemoryEvents(int index, MemoryEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMemoryEventsIsMutable();
            this.memoryEvents_.add(index, value);
        }

        private void addNativeEvents(int index, NativeEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureNativeEventsIsMutable();
            this.nativeEvents_.add(index, value);
        }

        private void addPicEvents(int index, PicEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePicEventsIsMutable();
            this.picEvents_.add(index, value);
        }

        private void addWebviewEvents(int index, WebViewEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureWebviewEventsIsMutable();
            this.webviewEvents_.add(index, value);
        }

        public static RequestParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Replaces the element at an existing index, 0 to size - 1. There is no explicit null
         * check here; the value comes from builderForValue.build().
         */
        private void setApiEvents(int index, ApiEvent.Builder builderForValue) {
            ensureApiEventsIsMutable();
            this.apiEvents_.set(index, builderForValue.build());
        }

        private void setBatteryEvents(int index, BatteryEvent.Builder builderForValue) {
            ensureBatteryEventsIsMutable();
            this.batteryEvents_.set(index, builderForValue.build());
        }

        private void setColdStartEvents(int index, ColdStartEvent.Builder builderForValue) {
            ensureColdStartEventsIsMutable();
            this.coldStartEvents_.set(index, builderForValue.build());
        }

        private void setCpuEvents(int index, CpuEvent.Builder builderForValue) {
            ensureCpuEventsIsMutable();
            this.cpuEvents_.set(index, builderForValue.build());
        }

        private void setMemoryEvents(int index, MemoryEvent.Builder builderForValue) {
            ensureMemoryEventsIsMutable();
            this.memoryEvents_.set(index, builderForValue.build());
        }

    private void setPicEvents(
        int index, PicEvent.Builder builderForValue) {
      // The ensure step must come before the write, because the field may still hold the
      // unchangeable empty list.
      ensurePicEventsIsMutable();
      // build() takes a snapshot of the builder at this point, so later changes to that builder do
      // not reach the stored element. set needs an index from 0 to size minus 1; on an empty list
      // every index fails with IndexOutOfBoundsException.
      picEvents_.set(index, builderForValue.build());
    }
    private void addPicEvents(
        PicEvent.Builder builderForValue) {
      ensurePicEventsIsMutable();
      // This appends and keeps insertion order. Duplicates are kept, since a repeated field has no
      // uniqueness rule.
      picEvents_.add(builderForValue.build());
    }
    private void addPicEvents(
        int index, PicEvent.Builder builderForValue) {
      ensurePicEventsIsMutable();
      // Unlike set, an indexed add also accepts index equal to the size, which appends. For a list
      // of 3, index 3 appends and index 4 throws. Elements at and after the index move up by one.
      picEvents_.add(index, builderForValue.build());
    }

    private void setWebviewEvents(
        int index, WebViewEvent.Builder builderForValue) {
      ensureWebviewEventsIsMutable();
      // Same order as for pic events: make the list mutable first, then store a snapshot of the
      // builder.
      webviewEvents_.set(index, builderForValue.build());
    }
    private void addWebviewEvents(
        WebViewEvent.Builder builderForValue) {
      ensureWebviewEventsIsMutable();
      webviewEvents_.add(builderForValue.build());
    }
    private void addWebviewEvents(
        int index, WebViewEvent.Builder builderForValue) {
      ensureWebviewEventsIsMutable();
      webviewEvents_.add(index, builderForValue.build());
    }

    /**
     * Every parseFrom overload uses DEFAULT_INSTANCE only as the prototype for the message type;
     * each call returns a new message. Malformed bytes raise an IOException
     * (InvalidProtocolBufferException) rather than returning a partial message.
     */
    public static RequestParams parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    /**
     * extensionRegistry resolves extension fields during the parse. Without one, extensions are
     * kept as unknown fields.
     */
    public static RequestParams parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The InputStream forms read until the stream ends, so the stream must hold exactly one
     * message. Bytes of a second message placed right after the first would merge into the same
     * result, and repeated fields then concatenate: two messages with 2 and 3 pic events back to
     * back parse as one message with 5.
     */
    public static RequestParams parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RequestParams parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setNativeEvents(
        int index, NativeEvent.Builder builderForValue) {
      ensureNativeEventsIsMutable();
      // Same order as for pic events: make the list mutable first, then store a snapshot of the
      // builder.
      nativeEvents_.set(index, builderForValue.build());
    }
    private void addNativeEvents(
        NativeEvent.Builder builderForValue) {
      ensureNativeEventsIsMutable();
      nativeEvents_.add(builderForValue.build());
    }
    private void addNativeEvents(
        int index, NativeEvent.Builder builderForValue) {
      ensureNativeEventsIsMutable();
      nativeEvents_.add(index, builderForValue.build());
    }

    private void addApiEvents(
        ApiEvent.Builder builderForValue) {
      ensureApiEventsIsMutable();
      // Appending keeps the order in which api events were added, and duplicates are kept.
      apiEvents_.add(builderForValue.build());
    }
    private void addApiEvents(
        int index, ApiEvent.Builder builderForValue) {
      ensureApiEventsIsMutable();
      apiEvents_.add(index, builderForValue.build());
    }

    private void addBatteryEvents(
        BatteryEvent.Builder builderForValue) {
      ensureBatteryEventsIsMutable();
      batteryEvents_.add(builderForValue.build());
    }
    private void addBatteryEvents(
        int index, BatteryEvent.Builder builderForValue) {
      ensureBatteryEventsIsMutable();
      batteryEvents_.add(index, builderForValue.build());
    }

    private void addColdStartEvents(
        ColdStartEvent.Builder builderForValue) {
      ensureColdStartEventsIsMutable();
      coldStartEvents_.add(builderForValue.build());
    }
    private void addColdStartEvents(
        int index, ColdStartEvent.Builder builderForValue) {
      ensureColdStartEventsIsMutable();
      // Index equal to the current size appends; anything larger throws IndexOutOfBoundsException.
      coldStartEvents_.add(index, builderForValue.build());
    }

    private void addCpuEvents(
        CpuEvent.Builder builderForValue) {
      ensureCpuEventsIsMutable();
      cpuEvents_.add(builderForValue.build());
    }
    private void addCpuEvents(
        int index, CpuEvent.Builder builderForValue) {
      ensureCpuEventsIsMutable();
      cpuEvents_.add(index, builderForValue.build());
    }

    private void addMemoryEvents(
        MemoryEvent.Builder builderForValue) {
      ensureMemoryEventsIsMutable();
      memoryEvents_.add(builderForValue.build());
    }
    private void addMemoryEvents(
        int index, MemoryEvent.Builder builderForValue) {
      ensureMemoryEventsIsMutable();
      memoryEvents_.add(index, builderForValue.build());
    }

    /**
     * Each mutating call copies the message on write and then delegates to it.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RequestParams, Builder> implements
        RequestParamsOrBuilder {
      /**
       * Private, so code outside RequestParams cannot build one directly. Starting from
       * DEFAULT_INSTANCE means a new builder begins with all eight event lists empty and comm
       * params unset.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public List<PicEvent> getPicEventsList() {
        // The view is unmodifiable so callers cannot add to the list without going through
        // copyOnWrite.
        return Collections.unmodifiableList(
            instance.getPicEventsList());
      }
      @Override
      public int getPicEventsCount() {
        return instance.getPicEventsCount();
      }
      @Override
      public PicEvent getPicEvents(int index) {
        // The index must lie from 0 to count minus 1; any other value throws
        // IndexOutOfBoundsException from the list.
        return instance.getPicEvents(index);
      }
      public Builder setPicEvents(
          int index, PicEvent value) {
        // copyOnWrite must run before instance is touched. Once build() has handed instance out,
        // changing it in place would change a message that is already built. Leaving the call out
        // of any one mutator breaks that guarantee for that method alone.
        copyOnWrite();
        instance.setPicEvents(index, value);
        return this;
      }
      public Builder setPicEvents(
          int index, PicEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setPicEvents(index, builderForValue);
        return this;
      }
      public Builder addPicEvents(PicEvent value) {
        copyOnWrite();
        instance.addPicEvents(value);
        return this;
      }
      public Builder addPicEvents(
          int index, PicEvent value) {
        copyOnWrite();
        instance.addPicEvents(index, value);
        return this;
      }
      public Builder addPicEvents(
          PicEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addPicEvents(builderForValue);
        return this;
      }
      public Builder addPicEvents(
          int index, PicEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addPicEvents(index, builderForValue);
        return this;
      }
      /**
       * Elements are appended in the iteration order of values, after any already present.
       */
      public Builder addAllPicEvents(
          Iterable<? extends PicEvent> values) {
        copyOnWrite();
        instance.addAllPicEvents(values);
        return this;
      }
      /**
       * Only this repeated field is emptied; the other event lists and comm params stay as they
       * are.
       */
      public Builder clearPicEvents() {
        copyOnWrite();
        instance.clearPicEvents();
        return this;
      }
      /**
       * Later elements move down by one, so indexes taken before the call no longer point at the
       * same elements.
       */
      public Builder removePicEvents(int index) {
        copyOnWrite();
        instance.removePicEvents(index);
        return this;
      }


      @Override
      public List<WebViewEvent> getWebviewEventsList() {
        // Read-only view for the same reason as the pic events list.
        return Collections.unmodifiableList(
            instance.getWebviewEventsList());
      }
      @Override
      public int getWebviewEventsCount() {
        return instance.getWebviewEventsCount();
      }
      @Override
      public WebViewEvent getWebviewEvents(int index) {
        return instance.getWebviewEvents(index);
      }
      public Builder setWebviewEvents(
          int index, WebViewEvent value) {
        copyOnWrite();
        // Same rule as the pic event setters: copy first, then delegate, so messages already built
        // stay unchanged.
        instance.setWebviewEvents(index, value);
        return this;
      }
      public Builder setWebviewEvents(
          int index, WebViewEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setWebviewEvents(index, builderForValue);
        return this;
      }
      public Builder addWebviewEvents(WebViewEvent value) {
        copyOnWrite();
        instance.addWebviewEvents(value);
        return this;
      }
      public Builder addWebviewEvents(
          int index, WebViewEvent value) {
        copyOnWrite();
        instance.addWebviewEvents(index, value);
        return this;
      }
      public Builder addWebviewEvents(
          WebViewEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addWebviewEvents(builderForValue);
        return this;
      }
      public Builder addWebviewEvents(
          int index, WebViewEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addWebviewEvents(index, builderForValue);
        return this;
      }
      public Builder addAllWebviewEvents(
          Iterable<? extends WebViewEvent> values) {
        copyOnWrite();
        instance.addAllWebviewEvents(values);
        return this;
      }
      public Builder clearWebviewEvents() {
        copyOnWrite();
        instance.clearWebviewEvents();
        return this;
      }
      public Builder removeWebviewEvents(int index) {
        copyOnWrite();
        instance.removeWebviewEvents(index);
        return this;
      }


      @Override
      public List<NativeEvent> getNativeEventsList() {
        return Collections.unmodifiableList(
            instance.getNativeEventsList());
      }
      @Override
      public int getNativeEventsCount() {
        return instance.getNativeEventsCount();
      }
      @Override
      public NativeEvent getNativeEvents(int index) {
        return instance.getNativeEvents(index);
      }
      public Builder setNativeEvents(
          int index, NativeEvent value) {
        copyOnWrite();
        instance.setNativeEvents(index, value);
        return this;
      }
      public Builder setNativeEvents(
          int index, NativeEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setNativeEvents(index, builderForValue);
        return this;
      }
      public Builder addNativeEvents(NativeEvent value) {
        copyOnWrite();
        instance.addNativeEvents(value);
        return this;
      }
      public Builder addNativeEvents(
          int index, NativeEvent value) {
        copyOnWrite();
        instance.addNativeEvents(index, value);
        return this;
      }
      public Builder addNativeEvents(
          NativeEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addNativeEvents(builderForValue);
        return this;
      }
      public Builder addNativeEvents(
          int index, NativeEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addNativeEvents(index, builderForValue);
        return this;
      }
      public Builder addAllNativeEvents(
          Iterable<? extends NativeEvent> values) {
        copyOnWrite();
        instance.addAllNativeEvents(values);
        return this;
      }
      public Builder clearNativeEvents() {
        copyOnWrite();
        instance.clearNativeEvents();
        return this;
      }
      public Builder removeNativeEvents(int index) {
        copyOnWrite();
        instance.removeNativeEvents(index);
        return this;
      }


      @Override
      public List<CpuEvent> getCpuEventsList() {
        return Collections.unmodifiableList(
            instance.getCpuEventsList());
      }
      @Override
      public int getCpuEventsCount() {
        return instance.getCpuEventsCount();
      }
      @Override
      public CpuEvent getCpuEvents(int index) {
        return instance.getCpuEvents(index);
      }
      public Builder setCpuEvents(
          int index, CpuEvent value) {
        copyOnWrite();
        instance.setCpuEvents(index, value);
        return this;
      }
      public Builder setCpuEvents(
          int index, CpuEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setCpuEvents(index, builderForValue);
        return this;
      }
      public Builder addCpuEvents(CpuEvent value) {
        copyOnWrite();
        instance.addCpuEvents(value);
        return this;
      }
      public Builder addCpuEvents(
          int index, CpuEvent value) {
        copyOnWrite();
        instance.addCpuEvents(index, value);
        return this;
      }
      public Builder addCpuEvents(
          CpuEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addCpuEvents(builderForValue);
        return this;
      }
      public Builder addCpuEvents(
          int index, CpuEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addCpuEvents(index, builderForValue);
        return this;
      }
      public Builder addAllCpuEvents(
          Iterable<? extends CpuEvent> values) {
        copyOnWrite();
        instance.addAllCpuEvents(values);
        return this;
      }
      public Builder clearCpuEvents() {
        copyOnWrite();
        instance.clearCpuEvents();
        return this;
      }
      public Builder removeCpuEvents(int index) {
        copyOnWrite();
        instance.removeCpuEvents(index);
        return this;
      }


      @Override
      public List<MemoryEvent> getMemoryEventsList() {
        return Collections.unmodifiableList(
            instance.getMemoryEventsList());
      }
      @Override
      public int getMemoryEventsCount() {
        return instance.getMemoryEventsCount();
      }
      @Override
      public MemoryEvent getMemoryEvents(int index) {
        return instance.getMemoryEvents(index);
      }
      public Builder setMemoryEvents(
          int index, MemoryEvent value) {
        copyOnWrite();
        instance.setMemoryEvents(index, value);
        return this;
      }
      public Builder setMemoryEvents(
          int index, MemoryEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setMemoryEvents(index, builderForValue);
        return this;
      }
      public Builder addMemoryEvents(MemoryEvent value) {
        copyOnWrite();
        instance.addMemoryEvents(value);
        return this;
      }
      public Builder addMemoryEvents(
          int index, MemoryEvent value) {
        copyOnWrite();
        instance.addMemoryEvents(index, value);
        return this;
      }
      public Builder addMemoryEvents(
          MemoryEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addMemoryEvents(builderForValue);
        return this;
      }
      public Builder addMemoryEvents(
          int index, MemoryEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addMemoryEvents(index, builderForValue);
        return this;
      }
      public Builder addAllMemoryEvents(
          Iterable<? extends MemoryEvent> values) {
        copyOnWrite();
        instance.addAllMemoryEvents(values);
        return this;
      }
      public Builder clearMemoryEvents() {
        copyOnWrite();
        instance.clearMemoryEvents();
        return this;
      }
      public Builder removeMemoryEvents(int index) {
        copyOnWrite();
        instance.removeMemoryEvents(index);
        return this;
      }


      @Override
      public List<BatteryEvent> getBatteryEventsList() {
        return Collections.unmodifiableList(
            instance.getBatteryEventsList());
      }
      @Override
      public int getBatteryEventsCount() {
        return instance.getBatteryEventsCount();
      }
      @Override
      public BatteryEvent getBatteryEvents(int index) {
        return instance.getBatteryEvents(index);
      }
      public Builder setBatteryEvents(
          int index, BatteryEvent value) {
        copyOnWrite();
        instance.setBatteryEvents(index, value);
        return this;
      }
      public Builder setBatteryEvents(
          int index, BatteryEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setBatteryEvents(index, builderForValue);
        return this;
      }
      public Builder addBatteryEvents(BatteryEvent value) {
        copyOnWrite();
        instance.addBatteryEvents(value);
        return this;
      }
      public Builder addBatteryEvents(
          int index, BatteryEvent value) {
        copyOnWrite();
        instance.addBatteryEvents(index, value);
        return this;
      }
      public Builder addBatteryEvents(
          BatteryEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addBatteryEvents(builderForValue);
        return this;
      }
      public Builder addBatteryEvents(
          int index, BatteryEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addBatteryEvents(index, builderForValue);
        return this;
      }
      public Builder addAllBatteryEvents(
          Iterable<? extends BatteryEvent> values) {
        copyOnWrite();
        instance.addAllBatteryEvents(values);
        return this;
      }
      public Builder clearBatteryEvents() {
        copyOnWrite();
        instance.clearBatteryEvents();
        return this;
      }
      public Builder removeBatteryEvents(int index) {
        copyOnWrite();
        instance.removeBatteryEvents(index);
        return this;
      }


      /**
       * comm params is the only single message field, and this is how an unset one is told apart.
       * The repeated fields have no such check and use their count instead.
       */
      @Override
      public boolean hasCommParams() {
        return instance.hasCommParams();
      }
      @Override
      public RequestCommParams getCommParams() {
        return instance.getCommParams();
      }
      public Builder setCommParams(RequestCommParams value) {
        copyOnWrite();
        instance.setCommParams(value);
        return this;
        }
      public Builder setCommParams(
          RequestCommParams.Builder builderForValue) {
        copyOnWrite();
        instance.setCommParams(builderForValue);
        return this;
      }
      /**
       * Merging folds value into the current comm params instead of replacing it the way
       * setCommParams does.
       */
      public Builder mergeCommParams(RequestCommParams value) {
        copyOnWrite();
        instance.mergeCommParams(value);
        return this;
      }
      /**
       * copyOnWrite runs before the clear, as in every other mutator, so a message already built
       * keeps its comm params.
       */
      public Builder clearCommParams() {  copyOnWrite();
        instance.clearCommParams();
        return this;
      }


      @Override
      public List<ColdStartEvent> getColdStartEventsList() {
        return Collections.unmodifiableList(
            instance.getColdStartEventsList());
      }
      @Override
      public int getColdStartEventsCount() {
        return instance.getColdStartEventsCount();
      }
      @Override
      public ColdStartEvent getColdStartEvents(int index) {
        return instance.getColdStartEvents(index);
      }
      public Builder setColdStartEvents(
          int index, ColdStartEvent value) {
        copyOnWrite();
        instance.setColdStartEvents(index, value);
        return this;
      }
      public Builder setColdStartEvents(
          int index, ColdStartEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setColdStartEvents(index, builderForValue);
        return this;
      }
      public Builder addColdStartEvents(ColdStartEvent value) {
        copyOnWrite();
        instance.addColdStartEvents(value);
        return this;
      }
      public Builder addColdStartEvents(
          int index, ColdStartEvent value) {
        copyOnWrite();
        instance.addColdStartEvents(index, value);
        return this;
      }
      public Builder addColdStartEvents(
          ColdStartEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addColdStartEvents(builderForValue);
        return this;
      }
      public Builder addColdStartEvents(
          int index, ColdStartEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addColdStartEvents(index, builderForValue);
        return this;
      }
      public Builder addAllColdStartEvents(
          Iterable<? extends ColdStartEvent> values) {
        copyOnWrite();
        instance.addAllColdStartEvents(values);
        return this;
      }
      public Builder clearColdStartEvents() {
        copyOnWrite();
        instance.clearColdStartEvents();
        return this;
      }
      public Builder removeColdStartEvents(int index) {
        copyOnWrite();
        instance.removeColdStartEvents(index);
        return this;
      }


      @Override
      public List<ApiEvent> getApiEventsList() {
        return Collections.unmodifiableList(
            instance.getApiEventsList());
      }
      @Override
      public int getApiEventsCount() {
        return instance.getApiEventsCount();
      }
      @Override
      public ApiEvent getApiEvents(int index) {
        return instance.getApiEvents(index);
      }
      public Builder setApiEvents(
          int index, ApiEvent value) {
        copyOnWrite();
        instance.setApiEvents(index, value);
        return this;
      }
      public Builder setApiEvents(
          int index, ApiEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setApiEvents(index, builderForValue);
        return this;
      }
      public Builder addApiEvents(ApiEvent value) {
        copyOnWrite();
        instance.addApiEvents(value);
        return this;
      }
      public Builder addApiEvents(
          int index, ApiEvent value) {
        copyOnWrite();
        instance.addApiEvents(index, value);
        return this;
      }
      public Builder addApiEvents(
          ApiEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addApiEvents(builderForValue);
        return this;
      }
      public Builder addApiEvents(
          int index, ApiEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addApiEvents(index, builderForValue);
        return this;
      }
      public Builder addAllApiEvents(
          Iterable<? extends ApiEvent> values) {
        copyOnWrite();
        instance.addAllApiEvents(values);
        return this;
      }
      public Builder clearApiEvents() {
        copyOnWrite();
        instance.clearApiEvents();
        return this;
      }
      public Builder removeApiEvents(int index) {
        copyOnWrite();
        instance.removeApiEvents(index);
        return this;
      }
    }
    }

    //region public interface BatteryEventOrBuilder
    public interface BatteryEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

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
        ByteString getCurrentPageBytes();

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
         *请求基本信息
         * </pre>
         *
         * <code>.EventCommParams event_params = 1;</code>
         */
        EventCommParams getEventParams();

        /**
         * <pre>
         *请求基本信息
         * </pre>
         *
         * <code>.EventCommParams event_params = 1;</code>
         */
        boolean hasEventParams();
    }

    /**
     * Read access shared by MemoryEvent and its Builder, so either can be passed where only reading
     * is needed.
     */
    public interface MemoryEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string current_page = 3;</code>
         */
        String getCurrentPage();

        /**
         * <code>string current_page = 3;</code>
         */
        ByteString getCurrentPageBytes();

        /**
         * <code>int32 device_memory = 2;</code>
         */
        int getDeviceMemory();

        /**
         * <code>EventCommParams event_params = 1;</code>
         */
        EventCommParams getEventParams();

        /**
         * <code>EventCommParams event_params = 1;</code>
         */
        boolean hasEventParams();
    }

    public interface NativeEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

        EventCommParams getEventParams();

        NativeLifecycle getNativeLifecycle();

        long getNativeLifecycleTime();

        int getNativeLifecycleValue();

        long getNativeTime();

        String getNativePageName();

        ByteString getNativePageNameBytes();

        boolean hasEventParams();
    }

    public interface CpuEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

        String getCurrentPage();

        ByteString getCurrentPageBytes();

        int getDeviceCpu();

        EventCommParams getEventParams();

        boolean hasEventParams();
    }

    /**
     * Read access shared by the message and its Builder, so read-only code can take either one.
     */
    public interface PicEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * 公共参数
         * </pre>
         *
         */
        EventCommParams getEventParams();

        String getPicErrMessage();

        ByteString getPicErrMessageBytes();

        String getPicLoadDomain();

        ByteString getPicLoadDomainBytes();

        String getPicLoadPath();

        ByteString getPicLoadPathBytes();

        long getPicLoadSize();

        long getPicLoadTime();

        String getPicLoadUrl();

        ByteString getPicLoadUrlBytes();

        int getPicRetCode();

        /**
         * <pre>
         * 公共参数
         * </pre>
         *
         */
        boolean hasEventParams();
    }

    /**
     * Each string field also has a Bytes getter returning its UTF-8 encoding.
     */
    /**
     * Read-only view that both WebViewEvent and its Builder implement, so readers can accept either.
     */
    public interface WebViewEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>.appcommon.EventCommParams EventParams = 1;</code>
         * @return The eventParams.
         */
        EventCommParams getEventParams();

        /**
         * <code>int64 WebviewDomTime = 10;</code>
         * @return The webviewDomTime.
         */
        long getWebviewDomTime();

        /**
         * <code>string WebviewDomain = 6;</code>
         * @return The webviewDomain.
         */
        String getWebviewDomain();

        /**
         * <code>string WebviewDomain = 6;</code>
         * @return The bytes for webviewDomain.
         */
        ByteString getWebviewDomainBytes();

        /**
         * <code>string WebviewErrMessage = 5;</code>
         * @return The webviewErrMessage.
         */
        String getWebviewErrMessage();

        /**
         * <code>string WebviewErrMessage = 5;</code>
         * @return The bytes for webviewErrMessage.
         */
        ByteString getWebviewErrMessageBytes();

        /**
         * <code>int64 WebviewFirstScreenTime = 9;</code>
         * @return The webviewFirstScreenTime.
         */
        long getWebviewFirstScreenTime();

        /**
         * <code>string WebviewPath = 7;</code>
         * @return The webviewPath.
         */
        String getWebviewPath();

        /**
         * <code>string WebviewPath = 7;</code>
         * @return The bytes for webviewPath.
         */
        ByteString getWebviewPathBytes();

        /**
         * <code>int32 WebviewRetCode = 4;</code>
         * @return The webviewRetCode.
         */
        int getWebviewRetCode();

        /**
         * <code>int64 WebviewTime = 3;</code>
         * @return The webviewTime.
         */
        long getWebviewTime();

        /**
         * <code>string WebviewUrl = 2;</code>
         * @return The webviewUrl.
         */
        String getWebviewUrl();

        /**
         * <code>string WebviewUrl = 2;</code>
         * @return The bytes for webviewUrl.
         */
        ByteString getWebviewUrlBytes();

        /**
         * <code>int64 WebviewWhiteScreenTime = 8;</code>
         * @return The webviewWhiteScreenTime.
         */
        long getWebviewWhiteScreenTime();

        /**
         * <code>.appcommon.EventCommParams EventParams = 1;</code>
         * @return Whether the eventParams field is set.
         */
        boolean hasEventParams();
    }

    /**
     * Read side shared by ApiEvent and its Builder, so code can read either without building.
     */
    public interface ApiEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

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
    public interface ColdStartEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

        EventCommParams getEventParams();

        /**
         * <code>int64 cold_start = 2;</code>
         * @return The coldStart.
         */
        long getColdStart();

        boolean hasEventParams();
    }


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
         * Field numbers are part of the wire format and must match the message info built in
         * BUILD_MESSAGE_INFO.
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
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "eventParams_",
                        "deviceBattery_",
                        "currentPage_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0001\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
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
        // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
        private int memoizedSerializedSize = -1;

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

  /**
   * Protobuf type {@code MemoryEvent}
   */
  public static final class MemoryEvent extends
          GeneratedMessageLite<MemoryEvent, MemoryEvent.Builder> implements
          MemoryEventOrBuilder {

    private MemoryEvent() {
      // currentPage_ starts as "" and is never null, because writeTo() and getSerializedSize()
      // call isEmpty() on it.
      currentPage_ = "";
    }

    public static final int EVENT_PARAMS_FIELD_NUMBER = 1;
    private EventCommParams eventParams_;

    /**
     * <code>EventCommParams event_params = 1;</code>
     */
    public boolean hasEventParams() {
      // The getter never returns null, so this is the only way to tell an unset event_params from
      // a default one.
      return eventParams_ != null;
    }

    /**
     * <code>EventCommParams event_params = 1;</code>
     */
    public EventCommParams getEventParams() {
      return eventParams_ == null ? EventCommParams.getDefaultInstance() : eventParams_;
    }

    /**
     * <code>EventCommParams event_params = 1;</code>
     */
    private void setEventParams(EventCommParams value) {
      // Null is refused here, because null is the marker for "unset" that hasEventParams() checks.
      if (value == null) {
        throw new NullPointerException();
      }
      eventParams_ = value;

    }

    /**
     * <code>EventCommParams event_params = 1;</code>
     */
    private void setEventParams(
            EventCommParams.Builder builderForValue) {
      eventParams_ = builderForValue.build();

    }

    /**
     * <code>EventCommParams event_params = 1;</code>
     */
    private void mergeEventParams(EventCommParams value) {
      // Merging only happens when a real value is already set. Otherwise the incoming value is
      // stored as it is.
      if (eventParams_ != null &&
              eventParams_ != EventCommParams.getDefaultInstance()) {
        eventParams_ =
                EventCommParams.newBuilder(eventParams_).mergeFrom(value).buildPartial();
      } else {
        eventParams_ = value;
      }

    }

    /**
     * <code>EventCommParams event_params = 1;</code>
     */
    private void clearEventParams() {
      eventParams_ = null;

    }

    public static final int DEVICE_MEMORY_FIELD_NUMBER = 2;
    private int deviceMemory_;

    /**
     * <code>int32 device_memory = 2;</code>
     */
    public int getDeviceMemory() {
      return deviceMemory_;
    }

    /**
     * <code>int32 device_memory = 2;</code>
     */
    private void setDeviceMemory(int value) {

      deviceMemory_ = value;
    }

    /**
     * <code>int32 device_memory = 2;</code>
     */
    private void clearDeviceMemory() {

      deviceMemory_ = 0;
    }

    public static final int CURRENT_PAGE_FIELD_NUMBER = 3;
    private String currentPage_;

    /**
     * <code>string current_page = 3;</code>
     */
    public String getCurrentPage() {
      return currentPage_;
    }

    /**
     * <code>string current_page = 3;</code>
     */
    public ByteString
    getCurrentPageBytes() {
      // A new UTF-8 ByteString is encoded on every call. Nothing is cached.
      return ByteString.copyFromUtf8(currentPage_);
    }

    /**
     * <code>string current_page = 3;</code>
     */
    private void setCurrentPage(
            String value) {
      // A null string would break the isEmpty() checks in writeTo() and getSerializedSize().
      if (value == null) {
        throw new NullPointerException();
      }

      currentPage_ = value;
    }

    /**
     * <code>string current_page = 3;</code>
     */
    private void clearCurrentPage() {

      // Resets to the default instance's value, the empty string.
      currentPage_ = getDefaultInstance().getCurrentPage();
    }

    /**
     * <code>string current_page = 3;</code>
     */
    private void setCurrentPageBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected before anything is stored, so currentPage_
      // always holds decoded text.
      checkByteStringIsUtf8(value);

      currentPage_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Fields holding their default (null message, 0, empty string) are never written. An
      // explicit device_memory of 0 therefore reads back the same as an absent one.
      // getSerializedSize() must skip exactly the same fields.
      if (eventParams_ != null) {
        output.writeMessage(1, getEventParams());
      }
      if (deviceMemory_ != 0) {
        output.writeInt32(2, deviceMemory_);
      }
      if (!currentPage_.isEmpty()) {
        output.writeString(3, getCurrentPage());
      }
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet. The cached size stays valid
      // because the setters are private and only run through Builder after copyOnWrite().
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (eventParams_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getEventParams());
      }
      if (deviceMemory_ != 0) {
        size += CodedOutputStream.computeInt32Size(2, deviceMemory_);
      }
      if (!currentPage_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getCurrentPage());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static MemoryEvent parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MemoryEvent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MemoryEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MemoryEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MemoryEvent parseFrom(InputStream input)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MemoryEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MemoryEvent parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MemoryEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MemoryEvent parseFrom(
            CodedInputStream input)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MemoryEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MemoryEvent prototype) {
      // The cast is needed because mergeFrom returns the base builder type.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code MemoryEvent}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MemoryEvent, Builder> implements
            MemoryEventOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>EventCommParams event_params = 1;</code>
       */
      public boolean hasEventParams() {
        return instance.hasEventParams();
      }

      /**
       * <code>EventCommParams event_params = 1;</code>
       */
      public EventCommParams getEventParams() {
        return instance.getEventParams();
      }

      /**
       * <code>EventCommParams event_params = 1;</code>
       */
      public Builder setEventParams(EventCommParams value) {
        // copyOnWrite() runs before every change so that messages already built from this builder
        // are not altered.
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
       * <code>int32 device_memory = 2;</code>
       */
      public int getDeviceMemory() {
        return instance.getDeviceMemory();
      }

      /**
       * <code>int32 device_memory = 2;</code>
       */
      public Builder setDeviceMemory(int value) {
        copyOnWrite();
        instance.setDeviceMemory(value);
        return this;
      }

      /**
       * <code>int32 device_memory = 2;</code>
       */
      public Builder clearDeviceMemory() {
        copyOnWrite();
        instance.clearDeviceMemory();
        return this;
      }


      /**
       * <code>string current_page = 3;</code>
       */
      public String getCurrentPage() {
        return instance.getCurrentPage();
      }

      /**
       * <code>string current_page = 3;</code>
       */
      public ByteString
      getCurrentPageBytes() {
        return instance.getCurrentPageBytes();
      }

      /**
       * <code>string current_page = 3;</code>
       */
      public Builder setCurrentPage(
              String value) {
        copyOnWrite();
        instance.setCurrentPage(value);
        return this;
      }

      /**
       * <code>string current_page = 3;</code>
       */
      public Builder clearCurrentPage() {
        copyOnWrite();
        instance.clearCurrentPage();
        return this;
      }

      /**
       * <code>string current_page = 3;</code>
       */
      public Builder setCurrentPageBytes(
              ByteString value) {
        copyOnWrite();
        instance.setCurrentPageBytes(value);
        return this;
      }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MemoryEvent();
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
                "eventParams_",
                "deviceMemory_",
                "currentPage_",
            };
            String info =
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0004\u0003\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER ensures only one parser is created, even
          // when threads race.
          if (PARSER == null) {
            synchronized (MemoryEvent.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final MemoryEvent DEFAULT_INSTANCE;

    static {
      // The shared default instance is frozen here. Every builder and parser starts from it.
      DEFAULT_INSTANCE = new MemoryEvent();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MemoryEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MemoryEvent> PARSER;

    public static Parser<MemoryEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
    /**
     * This is an immutable message with three optional fields; instances are made through Builder
     * or the parse methods.
     */
    public static final class CpuEvent extends GeneratedMessageLite<CpuEvent, CpuEvent.Builder> implements CpuEventOrBuilder {
        public static final int EVENT_PARAMS_FIELD_NUMBER = 1;
        public static final int DEVICE_CPU_FIELD_NUMBER = 2;
        public static final int CURRENT_PAGE_FIELD_NUMBER = 3;

        private static volatile Parser<CpuEvent> PARSER;
        private static final CpuEvent DEFAULT_INSTANCE = new CpuEvent();
        public static CpuEvent getDefaultInstance() { return DEFAULT_INSTANCE; }

        private EventCommParams eventParams_;
        private int deviceCpu_;
        private String currentPage_ = "";

        static {
            // The shared default instance is frozen once at class load and must never be mutated.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private CpuEvent() {}

        @Override
        @SuppressWarnings({"unchecked","fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new CpuEvent();
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case NEW_BUILDER: return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "eventParams_",
                        "deviceCpu_",
                        "currentPage_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0004\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                // after parsing the stream, the default instance is returned
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    if (PARSER == null) {
                        // PARSER is volatile, so the double-checked lazy creation publishes one
                        // fully built parser to all threads.
                        synchronized (CpuEvent.class) { if (PARSER == null) PARSER = new DefaultInstanceBasedParser<CpuEvent>(DEFAULT_INSTANCE);}
                    }
                    return PARSER;
                }
                default: throw new UnsupportedOperationException();
            }
        }

        public boolean hasEventParams() { return eventParams_ != null; }
        /**
         * This never returns null. Use hasEventParams to tell an absent field from an empty one.
         */
        public EventCommParams getEventParams() { return eventParams_ == null ? EventCommParams.getDefaultInstance() : eventParams_; }
        /**
         * Null is rejected here; clearEventParams is the way to unset the field.
         */
        private void setEventParams(EventCommParams v) { if (v == null) throw new NullPointerException(); eventParams_ = v; }
        private void setEventParams(EventCommParams.Builder b) { eventParams_ = b.build(); }
        /**
         * Merging happens only into a real stored value. When the field is unset or is the shared
         * default, v is stored as given.
         */
        private void mergeEventParams(EventCommParams v) { if (eventParams_ != null && eventParams_ != EventCommParams.getDefaultInstance()) {
            eventParams_ = EventCommParams.newBuilder(eventParams_).mergeFrom(v).buildPartial(); } else { eventParams_ = v; } }
        private void clearEventParams() { eventParams_ = null; }

        public int getDeviceCpu() { return deviceCpu_; }
        private void setDeviceCpu(int v) { deviceCpu_ = v; }
        private void clearDeviceCpu() { deviceCpu_ = 0; }

        public String getCurrentPage() { return currentPage_; }
        /**
         * A new UTF-8 copy is built on every call.
         */
        public ByteString getCurrentPageBytes() { return ByteString.copyFromUtf8(currentPage_); }
        private void setCurrentPage(String v) { if (v == null) throw new NullPointerException(); currentPage_ = v; }
        /**
         * Bytes are checked for valid UTF-8 before they are stored.
         */
        private void setCurrentPageBytes(ByteString v) { if (v == null) throw new NullPointerException(); AbstractMessageLite.checkByteStringIsUtf8(v); currentPage_ = v.toStringUtf8(); }
        private void clearCurrentPage() { currentPage_ = getDefaultInstance().getCurrentPage(); }

        // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. Caching is sound because
            // setters are private and the Builder copies before every change.
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            // These conditions and their order must match writeTo. For example, deviceCpu_ = 5
            // takes 2 bytes (tag plus one varint byte), while a negative value takes 11 because
            // int32 is sign-extended to 10 varint bytes.
            if (eventParams_ != null) size += CodedOutputStream.computeMessageSize(1, getEventParams());
            if (deviceCpu_ != 0) size += CodedOutputStream.computeInt32Size(2, deviceCpu_);
            if (!currentPage_.isEmpty()) size += CodedOutputStream.computeStringSize(3, getCurrentPage());
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            // Fields holding null, 0 or "" are not written, so they read back as defaults.
            if (eventParams_ != null) out.writeMessage(1, getEventParams());
            if (deviceCpu_ != 0) out.writeInt32(2, deviceCpu_);
            if (!currentPage_.isEmpty()) out.writeString(3, getCurrentPage());
        }

        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        /**
         * The prototype is merged into a fresh builder, so later changes do not touch the
         * prototype.
         */
        public static Builder newBuilder(CpuEvent prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }

        public static Parser<CpuEvent> parser() { return DEFAULT_INSTANCE.getParserForType(); }

        public static CpuEvent parseDelimitedFrom(InputStream in) throws IOException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in); }
        public static CpuEvent parseDelimitedFrom(InputStream in, ExtensionRegistryLite ext) throws IOException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, ext); }
        public static CpuEvent parseFrom(ByteString data) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }
        public static CpuEvent parseFrom(ByteString data, ExtensionRegistryLite ext) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, ext); }
        public static CpuEvent parseFrom(byte[] b) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, b); }
        public static CpuEvent parseFrom(byte[] b, ExtensionRegistryLite ext) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, b, ext); }
        public static CpuEvent parseFrom(InputStream in) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in); }
        public static CpuEvent parseFrom(InputStream in, ExtensionRegistryLite ext) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, ext); }
        public static CpuEvent parseFrom(CodedInputStream in) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in); }
        public static CpuEvent parseFrom(CodedInputStream in, ExtensionRegistryLite ext) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, ext); }

        /**
         * Each mutator calls copyOnWrite first, so messages already built from this builder keep
         * their values.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CpuEvent, Builder> implements CpuEventOrBuilder {
            private Builder() { super(DEFAULT_INSTANCE); }

            public boolean hasEventParams() { return instance.hasEventParams(); }
            public EventCommParams getEventParams() { return instance.getEventParams(); }
            public Builder setEventParams(EventCommParams v) { copyOnWrite(); instance.setEventParams(v); return this; }
            public Builder setEventParams(EventCommParams.Builder b) { copyOnWrite(); instance.setEventParams(b); return this; }
            public Builder mergeEventParams(EventCommParams v) { copyOnWrite(); instance.mergeEventParams(v); return this; }
            public Builder clearEventParams() { copyOnWrite(); instance.clearEventParams(); return this; }

            public int getDeviceCpu() { return instance.getDeviceCpu(); }
            public Builder setDeviceCpu(int v) { copyOnWrite(); instance.setDeviceCpu(v); return this; }
            public Builder clearDeviceCpu() { copyOnWrite(); instance.clearDeviceCpu(); return this; }

            public String getCurrentPage() { return instance.getCurrentPage(); }
            public ByteString getCurrentPageBytes() { return instance.getCurrentPageBytes(); }
            public Builder setCurrentPage(String v) { copyOnWrite(); instance.setCurrentPage(v); return this; }
            public Builder setCurrentPageBytes(ByteString v) { copyOnWrite(); instance.setCurrentPageBytes(v); return this; }
            public Builder clearCurrentPage() { copyOnWrite(); instance.clearCurrentPage(); return this; }
        }
    }

  /**
   * Read access shared by the message and its builder; the builder answers from its current
   * instance.
   */
  public interface FPSEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *  通用参数
     * </pre>
     *
     * <code>EventCommParams event_params = 1;</code>
     */
    boolean hasEventParams();
    /**
     * <pre>
     *  通用参数
     * </pre>
     *
     * <code>EventCommParams event_params = 1;</code>
     */
    appcommon.BaseParams.EventCommParams getEventParams();

    /**
     * <code>string fps_page_name = 2;</code>
     */
    java.lang.String getFpsPageName();
    /**
     * <code>string fps_page_name = 2;</code>
     */
    com.google.protobuf.ByteString
        getFpsPageNameBytes();

    /**
     * <pre>
     *   页面fps
     * </pre>
     *
     * <code>int64 fps = 3;</code>
     */
    long getFps();
  }
  /**
   * <h1>  FPS事件 </h1>
   */
  public static final class FPSEvent extends
      com.google.protobuf.GeneratedMessageLite<
          FPSEvent, FPSEvent.Builder> implements
      FPSEventOrBuilder {
    private static volatile Parser<FPSEvent> PARSER;
    private static final FPSEvent DEFAULT_INSTANCE = new FPSEvent();

    static {
      // The shared default is frozen once. Every builder starts from it and copies before its
      // first change.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Starting non-null lets writeTo, getSerializedSize and the runtime's merge call isEmpty without a null
     * check.
     */
    private FPSEvent() {
      fpsPageName_ = "";
    }
    /**
     * These numbers must agree with the field numbers in BUILD_MESSAGE_INFO.
     */
    public static final int EVENT_PARAMS_FIELD_NUMBER = 1;
    private appcommon.BaseParams.EventCommParams eventParams_;
    /**
     * <pre>
     *  通用参数
     * </pre>
     *
     * <code>EventCommParams event_params = 1;</code>
     */
    @java.lang.Override
    public boolean hasEventParams() {
      return eventParams_ != null;
    }
    /**
     * <pre>
     *  通用参数
     * </pre>
     *
     * <code>EventCommParams event_params = 1;</code>
     */
    @java.lang.Override
    public appcommon.BaseParams.EventCommParams getEventParams() {
      // Never returns null. Use hasEventParams to tell an unset field from one set to an empty
      // message.
      return eventParams_ == null ? appcommon.BaseParams.EventCommParams.getDefaultInstance() : eventParams_;
    }

    private void setEventParams(appcommon.BaseParams.EventCommParams value) {
      if (value == null) {
        // Null is rejected. Unsetting goes through clearEventParams instead.
        throw new NullPointerException();
      }
      eventParams_ = value;
    }

    private void setEventParams(appcommon.BaseParams.EventCommParams.Builder builderForValue) {
      // Stores a snapshot, so later edits to the passed builder do not reach this message.
      eventParams_ = builderForValue.build();
    }

    private void mergeEventParams(appcommon.BaseParams.EventCommParams value) {
      // Merge only into a real value. When the field is unset or holds the shared default, the
      // incoming message is stored as is rather than copied.
      if (eventParams_ != null &&
          eventParams_ != appcommon.BaseParams.EventCommParams.getDefaultInstance()) {
        eventParams_ =
            appcommon.BaseParams.EventCommParams.newBuilder(eventParams_).mergeFrom(value).buildPartial();
      } else {
        eventParams_ = value;
      }
    }

    private void clearEventParams() {
      eventParams_ = null;
    }

    public static final int FPS_PAGE_NAME_FIELD_NUMBER = 2;
    private java.lang.String fpsPageName_;
    /**
     * <code>string fps_page_name = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getFpsPageName() {
      return fpsPageName_;
    }
    /**
     * <code>string fps_page_name = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFpsPageNameBytes() {
      // Encodes a fresh ByteString on every call, since only the String form is stored.
      return com.google.protobuf.ByteString.copyFromUtf8(fpsPageName_);
    }

    private void setFpsPageName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      fpsPageName_ = value;
    }

    private void clearFpsPageName() {
      fpsPageName_ = getDefaultInstance().getFpsPageName();
    }

    private void setFpsPageNameBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Invalid UTF-8 throws here and leaves the current name unchanged.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      fpsPageName_ = value.toStringUtf8();
    }

    public static final int FPS_FIELD_NUMBER = 3;
    private long fps_;
    /**
     * <pre>
     *   页面fps
     * </pre>
     *
     * <code>int64 fps = 3;</code>
     */
    @java.lang.Override
    public long getFps() {
      return fps_;
    }

    private void setFps(long value) {
      fps_ = value;
    }

    private void clearFps() {
      fps_ = 0L;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Proto3 defaults are not written. A null message, an empty name and a zero fps all cost
      // nothing on the wire, and a zero fps reads back the same as an unset one.
      if (eventParams_ != null) {
        output.writeMessage(1, getEventParams());
      }
      if (!fpsPageName_.isEmpty()) {
        output.writeString(2, getFpsPageName());
      }
      if (fps_ != 0L) {
        output.writeInt64(3, fps_);
      }
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. Caching is sound because a built message is
      // changed only through a builder's copy.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // These conditions must match writeTo exactly, or the cached size will disagree with the
      // bytes written.
      if (eventParams_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getEventParams());
      }
      if (!fpsPageName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getFpsPageName());
      }
      // Small positive values are short; fps 60 gives one tag byte plus one varint byte, 2 in all.
      // Any negative value always takes ten varint bytes.
      if (fps_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, fps_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static appcommon.BaseParams.FPSEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static appcommon.BaseParams.FPSEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static appcommon.BaseParams.FPSEvent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static appcommon.BaseParams.FPSEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static appcommon.BaseParams.FPSEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static appcommon.BaseParams.FPSEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static appcommon.BaseParams.FPSEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static appcommon.BaseParams.FPSEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static appcommon.BaseParams.FPSEvent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static appcommon.BaseParams.FPSEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(appcommon.BaseParams.FPSEvent prototype) {
      // The prototype is merged onto an empty builder, so its set fields are copied in and its
      // defaults change nothing.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <h1>  FPS事件 </h1>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          appcommon.BaseParams.FPSEvent, Builder> implements
        appcommon.BaseParams.FPSEventOrBuilder {
      // Construct using appcommon.BaseParams.FPSEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      /**
       * <pre>
       *  通用参数
       * </pre>
       *
       * <code>EventCommParams event_params = 1;</code>
       */
      @java.lang.Override
      public boolean hasEventParams() {
        return instance.hasEventParams();
      }
      /**
       * <pre>
       *  通用参数
       * </pre>
       *
       * <code>EventCommParams event_params = 1;</code>
       */
      @java.lang.Override
      public appcommon.BaseParams.EventCommParams getEventParams() {
        return instance.getEventParams();
      }
      /**
       * <pre>
       *  通用参数
       * </pre>
       *
       * <code>EventCommParams event_params = 1;</code>
       */
      public Builder setEventParams(appcommon.BaseParams.EventCommParams value) {
        // copyOnWrite runs before every mutation so that messages already built from this builder
        // stay unchanged.
        copyOnWrite();
        instance.setEventParams(value);
        return this;
        }
      /**
       * <pre>
       *  通用参数
       * </pre>
       *
       * <code>EventCommParams event_params = 1;</code>
       */
      public Builder setEventParams(
          appcommon.BaseParams.EventCommParams.Builder builderForValue) {
        copyOnWrite();
        instance.setEventParams(builderForValue);
        return this;
      }
      /**
       * <pre>
       *  通用参数
       * </pre>
       *
       * <code>EventCommParams event_params = 1;</code>
       */
      public Builder mergeEventParams(appcommon.BaseParams.EventCommParams value) {
        copyOnWrite();
        instance.mergeEventParams(value);
        return this;
      }
      /**
       * <pre>
       *  通用参数
       * </pre>
       *
       * <code>EventCommParams event_params = 1;</code>
       */
      public Builder clearEventParams() {
        copyOnWrite();
        instance.clearEventParams();
        return this;
      }

      /**
       * <code>string fps_page_name = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getFpsPageName() {
        return instance.getFpsPageName();
      }
      /**
       * <code>string fps_page_name = 2;</code>
       */
      public Builder setFpsPageName(
          java.lang.String value) {
        copyOnWrite();
        instance.setFpsPageName(value);
        return this;
      }
      /**
       * <code>string fps_page_name = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getFpsPageNameBytes() {
        return instance.getFpsPageNameBytes();
      }
      /**
       * <code>string fps_page_name = 2;</code>
       */
      public Builder setFpsPageNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFpsPageNameBytes(value);
        return this;
      }
      /**
       * <code>string fps_page_name = 2;</code>
       */
      public Builder clearFpsPageName() {
        copyOnWrite();
        instance.clearFpsPageName();
        return this;
      }

      /**
       * <pre>
       *   页面fps
       * </pre>
       *
       * <code>int64 fps = 3;</code>
       */
      @java.lang.Override
      public long getFps() {
        return instance.getFps();
      }
      /**
       * <pre>
       *   页面fps
       * </pre>
       *
       * <code>int64 fps = 3;</code>
       */
      public Builder setFps(long value) {
        copyOnWrite();
        instance.setFps(value);
        return this;
      }
      /**
       * <pre>
       *   页面fps
       * </pre>
       *
       * <code>int64 fps = 3;</code>
       */
      public Builder clearFps() {
        copyOnWrite();
        instance.clearFps();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new appcommon.BaseParams.FPSEvent();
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
                "eventParams_",
                "fpsPageName_",
                "fps_",
            };
            String info =
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile field lets threads see a fully built parser, and
          // the lock makes sure only one parser is ever stored.
          com.google.protobuf.Parser<appcommon.BaseParams.FPSEvent> parser = PARSER;
          if (parser == null) {
            synchronized (appcommon.BaseParams.FPSEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<appcommon.BaseParams.FPSEvent>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    public static FPSEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<FPSEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

    /**
     * A native page event: common event fields plus page name, two times and a lifecycle stage.
     * Setters are private, so only the Builder changes an instance. Every field defaults to zero,
     * empty or unset.
     */
    public static final class NativeEvent extends
            GeneratedMessageLite<NativeEvent, NativeEvent.Builder>
            implements NativeEventOrBuilder {

        /**
         * Field numbers fix each field's identity on the wire. Changing one makes previously
         * written data decode into the wrong field.
         */
        public static final int EVENT_PARAMS_FIELD_NUMBER = 1;
        public static final int NATIVE_LIFECYCLE_FIELD_NUMBER = 4;
        public static final int NATIVE_LIFECYCLE_TIME_FIELD_NUMBER = 5;
        public static final int NATIVE_PAGE_NAME_FIELD_NUMBER = 2;
        public static final int NATIVE_TIME_FIELD_NUMBER = 3;
        private static volatile Parser<NativeEvent> PARSER;
        private static final NativeEvent DEFAULT_INSTANCE = new NativeEvent();
        private EventCommParams eventParams_;
        private long nativeLifecycleTime_;
        private int nativeLifecycle_;
        private long nativeTime_;
        private String nativePageName_ = "";

        static {
            // The shared default instance is frozen once here. Builders start from it and copy
            // before their first change, so it is never modified.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private NativeEvent() {
        }

        private void clearEventParams() {
            eventParams_ = null;
        }

        private void clearNativeLifecycle() {
            nativeLifecycle_ = 0;
        }

        private void clearNativeLifecycleTime() {
            nativeLifecycleTime_ = 0L;
        }

        private void clearNativePageName() {
            // Resets to the value a fresh message holds, so the field is no longer serialized.
            nativePageName_ = getDefaultInstance().getNativePageName();
        }

        private void clearNativeTime() {
            nativeTime_ = 0L;
        }

        public static NativeEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeEventParams(EventCommParams value) {
            EventCommParams current = this.eventParams_;
            // An unset field or the shared default instance is replaced outright. Otherwise value
            // is merged into a copy, so the existing sub-message object is left unchanged.
            if (current != null && current != EventCommParams.getDefaultInstance()) {
                this.eventParams_ = EventCommParams.newBuilder(this.eventParams_).mergeFrom(value).buildPartial();
            } else {
                this.eventParams_ = value;
            }
        }

        public static NativeEvent.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes as one message. Returns null
         * if the stream is already at its end.
         */
        public static NativeEvent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NativeEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<NativeEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Null is rejected; use clearEventParams to unset the field.
         */
        private void setEventParams(EventCommParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            eventParams_ = value;
        }

        /**
         * Null is rejected. Use setNativeLifecycleValue for raw numbers, including ones the enum
         * does not list.
         */
        private void setNativeLifecycle(NativeLifecycle value) {
            if (value == null) {
                throw new NullPointerException();
            }
            nativeLifecycle_ = value.getNumber();
        }

        private void setNativeLifecycleTime(long value) {
            nativeLifecycleTime_ = value;
        }

        private void setNativeLifecycleValue(int value) {
            nativeLifecycle_ = value;
        }

        private void setNativePageName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            nativePageName_ = value;
        }

        private void setNativePageNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before decoding, so the stored String
            // always encodes back to the same bytes.
            checkByteStringIsUtf8(value);
            nativePageName_ = value.toStringUtf8();
        }

        private void setNativeTime(long value) {
            nativeTime_ = value;
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NativeEvent();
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
                        "eventParams_",
                        "nativePageName_",
                        "nativeTime_",
                        "nativeLifecycle_",
                        "nativeLifecycleTime_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0002\u0004\u000c\u0005\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                // falls through: merging returns the default instance
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER creates one shared parser
                    // lazily. Without volatile, another thread could observe a partly constructed
                    // parser.
                    if (PARSER == null) {
                        synchronized (NativeEvent.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<NativeEvent>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public EventCommParams getEventParams() {
            // Never returns null: an unset field reads as the default EventCommParams. Use
            // hasEventParams to tell an unset field from an empty one.
            return eventParams_ == null ? EventCommParams.getDefaultInstance() : eventParams_;
        }

        @Override
        public NativeLifecycle getNativeLifecycle() {
            // forNumber returns null for numbers the enum does not list. The raw number stays
            // available through getNativeLifecycleValue.
            NativeLifecycle lifecycle = NativeLifecycle.forNumber(nativeLifecycle_);
            return lifecycle == null ? NativeLifecycle.UNRECOGNIZED : lifecycle;
        }

        @Override
        public long getNativeLifecycleTime() {
            return nativeLifecycleTime_;
        }

        @Override
        public int getNativeLifecycleValue() {
            return nativeLifecycle_;
        }

        @Override
        public String getNativePageName() {
            return nativePageName_;
        }

        @Override
        public ByteString
        getNativePageNameBytes() {
            // Encodes a new ByteString on every call; nothing is cached.
            return ByteString.copyFromUtf8(nativePageName_);
        }

        @Override
        public long getNativeTime() {
            return nativeTime_;
        }

        // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed, and later calls reuse the cached value. The
            // conditions below must stay identical to writeTo, or a written length prefix would
            // disagree with the bytes that follow.
            int cachedSize = memoizedSerializedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            // Field 1 is counted whenever it is set, even if the sub-message is empty. The other
            // fields count only when non-zero or non-empty.
            if (eventParams_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getEventParams());
            }
            if (!nativePageName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getNativePageName());
            }
            if (nativeTime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, nativeTime_);
            }
            // A lifecycle is written only when its number differs from UNKNOWN_LIFECYCLE, so
            // setting UNKNOWN_LIFECYCLE drops the field from the output.
            if (nativeLifecycle_ != NativeLifecycle.UNKNOWN_LIFECYCLE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(4, nativeLifecycle_);
            }
            if (nativeLifecycleTime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(5, nativeLifecycleTime_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public boolean hasEventParams() {
            return eventParams_ != null;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order 1 to 5, the same order and conditions
            // getSerializedSize uses.
            if (eventParams_ != null) {
                output.writeMessage(1, getEventParams());
            }
            if (!nativePageName_.isEmpty()) {
                output.writeString(2, getNativePageName());
            }
            if (nativeTime_ != 0L) {
                output.writeInt64(3, nativeTime_);
            }
            if (nativeLifecycle_ != NativeLifecycle.UNKNOWN_LIFECYCLE.getNumber()) {
                output.writeEnum(4, nativeLifecycle_);
            }
            if (nativeLifecycleTime_ != 0L) {
                output.writeInt64(5, nativeLifecycleTime_);
            }
        }

        public static NativeEvent.Builder newBuilder(NativeEvent prototype) {
            // Starts from the default instance and merges in every non-default field of prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static NativeEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NativeEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NativeEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void setEventParams(EventCommParams.Builder builderForValue) {
            eventParams_ = builderForValue.build();
        }

        public static NativeEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NativeEvent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NativeEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NativeEvent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NativeEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Changes a private instance through the message's private setters, and each call returns
         * this for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<NativeEvent, Builder> implements
                NativeEventOrBuilder {

            public Builder clearEventParams() {
                // copyOnWrite gives this builder its own instance before any change, so messages
                // already returned by build() stay unchanged.
                copyOnWrite();
                instance.clearEventParams();
                return this;
            }

            public Builder clearNativeLifecycle() {
                copyOnWrite();
                instance.clearNativeLifecycle();
                return this;
            }

            public Builder clearNativeLifecycleTime() {
                copyOnWrite();
                instance.clearNativeLifecycleTime();
                return this;
            }

            public Builder clearNativePageName() {
                copyOnWrite();
                instance.clearNativePageName();
                return this;
            }

            public Builder clearNativeTime() {
                copyOnWrite();
                instance.clearNativeTime();
                return this;
            }

            @Override
            public EventCommParams getEventParams() {
                return instance.getEventParams();
            }

            @Override
            public NativeLifecycle getNativeLifecycle() {
                return instance.getNativeLifecycle();
            }

            @Override
            public long getNativeLifecycleTime() {
                return instance.getNativeLifecycleTime();
            }

            @Override
            public int getNativeLifecycleValue() {
                return instance.getNativeLifecycleValue();
            }

            @Override
            public String getNativePageName() {
                return instance.getNativePageName();
            }

            @Override
            public ByteString
            getNativePageNameBytes() {
                return instance.getNativePageNameBytes();
            }

            @Override
            public long getNativeTime() {
                return instance.getNativeTime();
            }

            @Override
            public boolean hasEventParams() {
                return instance.hasEventParams();
            }

            public Builder mergeEventParams(EventCommParams value) {
                copyOnWrite();
                instance.mergeEventParams(value);
                return this;
            }

            public Builder setEventParams(EventCommParams value) {
                copyOnWrite();
                instance.setEventParams(value);
                return this;
            }

            public Builder setNativeLifecycle(NativeLifecycle value) {
                copyOnWrite();
                instance.setNativeLifecycle(value);
                return this;
            }

            public Builder setNativeLifecycleTime(long value) {
                copyOnWrite();
                instance.setNativeLifecycleTime(value);
                return this;
            }

            public Builder setNativeLifecycleValue(int value) {
                copyOnWrite();
                instance.setNativeLifecycleValue(value);
                return this;
            }

            public Builder setNativePageName(
                    String value) {
                copyOnWrite();
                instance.setNativePageName(value);
                return this;
            }

            public Builder setNativePageNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNativePageNameBytes(value);
                return this;
            }

            public Builder setNativeTime(long value) {
                copyOnWrite();
                instance.setNativeTime(value);
                return this;
            }

            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setEventParams(EventCommParams.Builder builderForValue) {
                copyOnWrite();
                instance.setEventParams(builderForValue);
                return this;
            }
        }
    }

    /**
     * Web view counterpart of NativeEvent with ten fields. Field numbers do not follow declaration
     * order; the FIELD_NUMBER constants define them.
     */
    /**
     * Protobuf type {@code appcommon.WebViewEvent}
     */
    public static final class WebViewEvent extends
            GeneratedMessageLite<WebViewEvent, WebViewEvent.Builder>
            implements WebViewEventOrBuilder {

        public static final int EVENT_PARAMS_FIELD_NUMBER = 1;
        /**
         * Created on first use in GET_PARSER rather than at class load.
         */
        private static volatile Parser<WebViewEvent> PARSER;
        public static final int WEBVIEW_DOMAIN_FIELD_NUMBER = 6;
        public static final int WEBVIEW_DOM_TIME_FIELD_NUMBER = 10;
        public static final int WEBVIEW_ERR_MESSAGE_FIELD_NUMBER = 5;
        public static final int WEBVIEW_FIRST_SCREEN_TIME_FIELD_NUMBER = 9;
        public static final int WEBVIEW_PATH_FIELD_NUMBER = 7;
        public static final int WEBVIEW_RET_CODE_FIELD_NUMBER = 4;
        public static final int WEBVIEW_TIME_FIELD_NUMBER = 3;
        public static final int WEBVIEW_URL_FIELD_NUMBER = 2;
        public static final int WEBVIEW_WHITE_SCREEN_TIME_FIELD_NUMBER = 8;


    /**
     * All fields unset. Parsers, builders and newBuilder start from this object, so it must never
     * be changed.
     */
    private static final WebViewEvent DEFAULT_INSTANCE;
        /**
         * null means field 1 is unset. writeTo, getSerializedSize and hasEventParams all test for
         * null.
         */
        private EventCommParams eventParams_;
        private long webviewDomTime_;
        private long webviewFirstScreenTime_;
        private int webviewRetCode_;
        private long webviewTime_;
        private long webviewWhiteScreenTime_;
        /**
         * Starts as "" because writeTo and getSerializedSize call isEmpty() on it with no null check.
         */
        private String webviewUrl_ = "";
        private String webviewErrMessage_ = "";
        private String webviewDomain_ = "";
        private String webviewPath_ = "";

    static {
      DEFAULT_INSTANCE = new WebViewEvent();
    }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private WebViewEvent() {
        }

        private void clearEventParams() {
            eventParams_ = null;
        }

        private void clearWebviewDomTime() {
            webviewDomTime_ = 0L;
        }

        private void clearWebviewDomain() {
            webviewDomain_ = getDefaultInstance().getWebviewDomain();
        }

        private void clearWebviewErrMessage() {
            webviewErrMessage_ = getDefaultInstance().getWebviewErrMessage();
        }

        private void clearWebviewFirstScreenTime() {
            webviewFirstScreenTime_ = 0L;
        }

        private void clearWebviewPath() {
            webviewPath_ = getDefaultInstance().getWebviewPath();
        }

        private void clearWebviewRetCode() {
            webviewRetCode_ = 0;
        }

        private void clearWebviewTime() {
            webviewTime_ = 0L;
        }

        private void clearWebviewUrl() {
            webviewUrl_ = getDefaultInstance().getWebviewUrl();
        }

        private void clearWebviewWhiteScreenTime() {
            webviewWhiteScreenTime_ = 0L;
        }

        public static WebViewEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same rule as NativeEvent: an unset or default sub-message is replaced, any other is
         * merged into a copy.
         */
        private void mergeEventParams(EventCommParams value) {
            EventCommParams current = this.eventParams_;
            if (current != null && current != EventCommParams.getDefaultInstance()) {
                this.eventParams_ = EventCommParams.newBuilder(this.eventParams_).mergeFrom(value).buildPartial();
            } else {
                this.eventParams_ = value;
            }
        }

        public static WebViewEvent.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static WebViewEvent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WebViewEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<WebViewEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setEventParams(EventCommParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            eventParams_ = value;

        }

        private void setWebviewDomTime(long value) {
            webviewDomTime_ = value;
        }

        private void setWebviewDomain(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            webviewDomain_ = value;
        }

        private void setWebviewDomainBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected before decoding, as in NativeEvent.
            checkByteStringIsUtf8(value);
            webviewDomain_ = value.toStringUtf8();
        }

        private void setWebviewErrMessage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            webviewErrMessage_ = value;
        }

        private void setWebviewErrMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            webviewErrMessage_ = value.toStringUtf8();
        }

        private void setWebviewFirstScreenTime(long value) {
            webviewFirstScreenTime_ = value;
        }

        private void setWebviewPath(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            webviewPath_ = value;
        }
    /**
     * <code>.appcommon.EventCommParams EventParams = 1;</code>
     * @return Whether the eventParams field is set.
     */
    @Override
    public boolean hasEventParams() {
      return eventParams_ != null;
    }
    /**
     * <code>.appcommon.EventCommParams EventParams = 1;</code>
     * @return The eventParams.
     */
    @Override
    public EventCommParams getEventParams() {
      // Never returns null. Use hasEventParams to tell an unset field from an empty message.
      return eventParams_ == null ? EventCommParams.getDefaultInstance() : eventParams_;
    }
    /**
     * <code>.appcommon.EventCommParams EventParams = 1;</code>
     */
    private void setEventParams(
        EventCommParams.Builder builderForValue) {
      // build() takes a snapshot, so later changes to builderForValue do not reach this field.
      eventParams_ = builderForValue.build();
    }
    /**
     * <code>string WebviewUrl = 2;</code>
     * @return The webviewUrl.
     */
    @Override
    public String getWebviewUrl() {
      return webviewUrl_;
    }
    /**
     * <code>string WebviewUrl = 2;</code>
     * @return The bytes for webviewUrl.
     */
    @Override
    public com.google.protobuf.ByteString
        getWebviewUrlBytes() {
      // Encodes the string again on every call, so each call returns a new ByteString.
      return com.google.protobuf.ByteString.copyFromUtf8(webviewUrl_);
    }
    /**
     * <code>string WebviewUrl = 2;</code>
     * @param value The webviewUrl to set.
     */
    private void setWebviewUrl(
        String value) {
      // null is refused so that the isEmpty() calls in writeTo, getSerializedSize and the runtime's merge never
      // meet a null string.
      if (value == null) { throw new NullPointerException(); }
      webviewUrl_ = value;
    }
    /**
     * <code>string WebviewUrl = 2;</code>
     * @param value The bytes for webviewUrl to set.
     */
    @SuppressWarnings("unused")
    private void setWebviewUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Throws IllegalArgumentException if the bytes are not valid UTF-8, leaving the field
      // unchanged.
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      webviewUrl_ = value.toStringUtf8();
    }
    /**
     * <code>int64 WebviewTime = 3;</code>
     * @return The webviewTime.
     */
    @Override
    public long getWebviewTime() {
      return webviewTime_;
    }
    /**
     * <code>int64 WebviewTime = 3;</code>
     * @param value The webviewTime to set.
     */
    private void setWebviewTime(long value) {

      webviewTime_ = value;
    }
    /**
     * <code>int32 WebviewRetCode = 4;</code>
     * @return The webviewRetCode.
     */
    @Override
    public int getWebviewRetCode() {
      return webviewRetCode_;
    }
    /**
     * <code>int32 WebviewRetCode = 4;</code>
     * @param value The webviewRetCode to set.
     */
    private void setWebviewRetCode(int value) {

      webviewRetCode_ = value;
    }
    /**
     * <code>string WebviewErrMessage = 5;</code>
     * @return The webviewErrMessage.
     */
    @Override
    public String getWebviewErrMessage() {
      return webviewErrMessage_;
    }
    /**
     * <code>string WebviewErrMessage = 5;</code>
     * @return The bytes for webviewErrMessage.
     */
    @Override
    public com.google.protobuf.ByteString
        getWebviewErrMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(webviewErrMessage_);
    }
    /**
     * <code>string WebviewDomain = 6;</code>
     * @return The webviewDomain.
     */
    @Override
    public String getWebviewDomain() {
      return webviewDomain_;
    }
    /**
     * <code>string WebviewDomain = 6;</code>
     * @return The bytes for webviewDomain.
     */
    @Override
    public com.google.protobuf.ByteString
        getWebviewDomainBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(webviewDomain_);
    }
    /**
     * <code>string WebviewPath = 7;</code>
     * @return The webviewPath.
     */
    @Override
    public String getWebviewPath() {
      return webviewPath_;
    }
    /**
     * <code>string WebviewPath = 7;</code>
     * @return The bytes for webviewPath.
     */
    @Override
    public com.google.protobuf.ByteString
        getWebviewPathBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(webviewPath_);
    }
    /**
     * <code>string WebviewPath = 7;</code>
     * @param value The bytes for webviewPath to set.
     */
    @SuppressWarnings("unused")
    private void setWebviewPathBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      webviewPath_ = value.toStringUtf8();
    }
    /**
     * <code>int64 WebviewWhiteScreenTime = 8;</code>
     * @return The webviewWhiteScreenTime.
     */
    @Override
    public long getWebviewWhiteScreenTime() {
      return webviewWhiteScreenTime_;
    }
    /**
     * <code>int64 WebviewWhiteScreenTime = 8;</code>
     * @param value The webviewWhiteScreenTime to set.
     */
    private void setWebviewWhiteScreenTime(long value) {

      webviewWhiteScreenTime_ = value;
    }
    /**
     * <code>int64 WebviewFirstScreenTime = 9;</code>
     * @return The webviewFirstScreenTime.
     */
    @Override
    public long getWebviewFirstScreenTime() {
      return webviewFirstScreenTime_;
    }
    /**
     * <code>int64 WebviewDomTime = 10;</code>
     * @return The webviewDomTime.
     */
    @Override
    public long getWebviewDomTime() {
      return webviewDomTime_;
    }


    /**
     * This method and getSerializedSize must test the same condition for each field. If one writes
     * a field the other does not count, a length prefix computed from the size no longer matches
     * the bytes written.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Zero and empty values are never written. On the wire, a field set to 0 or "" looks the
      // same as one never set, and parsing it back yields the default.
      if (eventParams_ != null) {
        output.writeMessage(1, getEventParams());
      }
      if (!webviewUrl_.isEmpty()) {
        output.writeString(2, getWebviewUrl());
      }
      if (webviewTime_ != 0L) {
        output.writeInt64(3, webviewTime_);
      }
      // A negative int32 is sign-extended to a 10-byte varint. A return code of -1 therefore costs
      // 1 tag byte + 10 = 11 bytes.
      if (webviewRetCode_ != 0) {
        output.writeInt32(4, webviewRetCode_);
      }
      if (!webviewErrMessage_.isEmpty()) {
        output.writeString(5, getWebviewErrMessage());
      }
      if (!webviewDomain_.isEmpty()) {
        output.writeString(6, getWebviewDomain());
      }
      if (!webviewPath_.isEmpty()) {
        output.writeString(7, getWebviewPath());
      }
      if (webviewWhiteScreenTime_ != 0L) {
        output.writeInt64(8, webviewWhiteScreenTime_);
      }
      if (webviewFirstScreenTime_ != 0L) {
        output.writeInt64(9, webviewFirstScreenTime_);
      }
      if (webviewDomTime_ != 0L) {
        output.writeInt64(10, webviewDomTime_);
      }
    }


    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    @Override

    public int getSerializedSize() {
      // -1 means the size has not been computed yet. Once stored, the size is returned unchanged
      // and never recomputed. The private setters do not reset it, so fields must not change after
      // the first call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (eventParams_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getEventParams());
      }
      // Worked size: "abc" costs a 1-byte tag, a 1-byte length and 3 data bytes, 5 bytes in all.
      if (!webviewUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getWebviewUrl());
      }
      // Worked size: webviewTime_ = 300 needs a 1-byte tag plus a 2-byte varint, 3 bytes in all.
      if (webviewTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, webviewTime_);
      }
      if (webviewRetCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, webviewRetCode_);
      }
      if (!webviewErrMessage_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getWebviewErrMessage());
      }
      if (!webviewDomain_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getWebviewDomain());
      }
      if (!webviewPath_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getWebviewPath());
      }
      if (webviewWhiteScreenTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, webviewWhiteScreenTime_);
      }
      if (webviewFirstScreenTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, webviewFirstScreenTime_);
      }
      if (webviewDomTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(10, webviewDomTime_);
      }
      // Caches the total so that later calls return at once.
      memoizedSerializedSize = size;
      return size;
    }


    /**
     * The lite runtime routes per-type operations through this method. Any operation not listed
     * throws UnsupportedOperationException.
     */
    @Override

    @SuppressWarnings("unused")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WebViewEvent();
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
        }
        case NEW_BUILDER: {
          return new WebViewEvent.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "eventParams_",
                "webviewUrl_",
                "webviewTime_",
                "webviewRetCode_",
                "webviewErrMessage_",
                "webviewDomain_",
                "webviewPath_",
                "webviewWhiteScreenTime_",
                "webviewFirstScreenTime_",
                "webviewDomTime_",
            };
            String info =
                    "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0002\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0002\u0009\u0002\n\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // This is a double-checked lock, so only the first caller builds the parser. PARSER
          // being volatile makes the finished object visible to other threads that skip the lock.
          if (PARSER == null) {    synchronized (WebViewEvent.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<WebViewEvent>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static WebViewEvent parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WebViewEvent parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WebViewEvent parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WebViewEvent parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WebViewEvent parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WebViewEvent parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WebViewEvent parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WebViewEvent parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default and merges prototype in, so every field set in prototype is copied
     * and the rest stay at their defaults.
     */
    public static WebViewEvent.Builder newBuilder(WebViewEvent prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code appcommon.WebViewEvent}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            WebViewEvent, WebViewEvent.Builder> implements
        WebViewEventOrBuilder {
      /**
       * The builder starts from DEFAULT_INSTANCE. Every setter below calls copyOnWrite before
       * touching instance, so the shared default keeps its values.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.appcommon.EventCommParams EventParams = 1;</code>
       * @return Whether the eventParams field is set.
       */
      @Override
      public boolean hasEventParams() {
        return instance.hasEventParams();
      }
      /**
       * <code>.appcommon.EventCommParams EventParams = 1;</code>
       * @return The eventParams.
       */
      @Override
      public EventCommParams getEventParams() {
        return instance.getEventParams();
      }
      /**
       * <code>.appcommon.EventCommParams EventParams = 1;</code>
       */
      public Builder setEventParams(EventCommParams value) {
        // copyOnWrite must run before the instance is changed. Otherwise a message already
        // returned by build() would see the change.
        copyOnWrite();
        instance.setEventParams(value);
        return this;
      }
      /**
       * <code>.appcommon.EventCommParams EventParams = 1;</code>
       */
      public Builder setEventParams(
          EventCommParams.Builder builderForValue) {
        copyOnWrite();
        instance.setEventParams(builderForValue);
        return this;
      }
      /**
       * <code>.appcommon.EventCommParams EventParams = 1;</code>
       */
      public Builder mergeEventParams(EventCommParams value) {
        copyOnWrite();
        instance.mergeEventParams(value);
        return this;
      }
      /**
       * <code>.appcommon.EventCommParams EventParams = 1;</code>
       */
      public Builder clearEventParams() {  copyOnWrite();
        instance.clearEventParams();
        return this;
      }

      /**
       * <code>string WebviewUrl = 2;</code>
       * @return The webviewUrl.
       */
      @Override
      public String getWebviewUrl() {
        return instance.getWebviewUrl();
      }
      /**
       * <code>string WebviewUrl = 2;</code>
       * @return The bytes for webviewUrl.
       */
      @Override
      public com.google.protobuf.ByteString
          getWebviewUrlBytes() {
        return instance.getWebviewUrlBytes();
      }
      /**
       * <code>string WebviewUrl = 2;</code>
       * @param value The webviewUrl to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewUrl(
          String value) {
        copyOnWrite();
        instance.setWebviewUrl(value);
        return this;
      }
      /**
       * <code>string WebviewUrl = 2;</code>
       * @param value The bytes for webviewUrl to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWebviewUrlBytes(value);
        return this;
      }
      /**
       * <code>string WebviewUrl = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewUrl() {  copyOnWrite();
      instance.clearWebviewUrl();
        return this;
      }

      /**
       * <code>int64 WebviewTime = 3;</code>
       * @return The webviewTime.
       */
      @Override
      public long getWebviewTime() {
        return instance.getWebviewTime();
      }
      /**
       * <code>int64 WebviewTime = 3;</code>
       * @param value The webviewTime to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewTime(long value) {
        copyOnWrite();
        instance.setWebviewTime(value);
        return this;
      }
      /**
       * <code>int64 WebviewTime = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewTime() {  copyOnWrite();
      instance.clearWebviewTime();
        return this;
      }

      /**
       * <code>int32 WebviewRetCode = 4;</code>
       * @return The webviewRetCode.
       */
      @Override
      public int getWebviewRetCode() {
        return instance.getWebviewRetCode();
      }
      /**
       * <code>int32 WebviewRetCode = 4;</code>
       * @param value The webviewRetCode to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewRetCode(int value) {
        copyOnWrite();
        instance.setWebviewRetCode(value);
        return this;
      }
      /**
       * <code>int32 WebviewRetCode = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewRetCode() {  copyOnWrite();
      instance.clearWebviewRetCode();
        return this;
      }

      /**
       * <code>string WebviewErrMessage = 5;</code>
       * @return The webviewErrMessage.
       */
      @Override
      public String getWebviewErrMessage() {
        return instance.getWebviewErrMessage();
      }
      /**
       * <code>string WebviewErrMessage = 5;</code>
       * @return The bytes for webviewErrMessage.
       */
      @Override
      public com.google.protobuf.ByteString
          getWebviewErrMessageBytes() {
        return instance.getWebviewErrMessageBytes();
      }
      /**
       * <code>string WebviewErrMessage = 5;</code>
       * @param value The webviewErrMessage to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewErrMessage(
          String value) {
        copyOnWrite();
        instance.setWebviewErrMessage(value);
        return this;
      }
      /**
       * <code>string WebviewErrMessage = 5;</code>
       * @param value The bytes for webviewErrMessage to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewErrMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWebviewErrMessageBytes(value);
        return this;
      }
      /**
       * <code>string WebviewErrMessage = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewErrMessage() {  copyOnWrite();
      instance.clearWebviewErrMessage();
        return this;
      }

      /**
       * <code>string WebviewDomain = 6;</code>
       * @return The webviewDomain.
       */
      @Override
      public String getWebviewDomain() {
        return instance.getWebviewDomain();
      }
      /**
       * <code>string WebviewDomain = 6;</code>
       * @return The bytes for webviewDomain.
       */
      @Override
      public com.google.protobuf.ByteString
          getWebviewDomainBytes() {
        return instance.getWebviewDomainBytes();
      }
      /**
       * <code>string WebviewDomain = 6;</code>
       * @param value The webviewDomain to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewDomain(
          String value) {
        copyOnWrite();
        instance.setWebviewDomain(value);
        return this;
      }
      /**
       * <code>string WebviewDomain = 6;</code>
       * @param value The bytes for webviewDomain to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewDomainBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWebviewDomainBytes(value);
        return this;
      }
      /**
       * <code>string WebviewDomain = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewDomain() {  copyOnWrite();
      instance.clearWebviewDomain();
        return this;
      }

      /**
       * <code>string WebviewPath = 7;</code>
       * @return The webviewPath.
       */
      @Override
      public String getWebviewPath() {
        return instance.getWebviewPath();
      }
      /**
       * <code>string WebviewPath = 7;</code>
       * @return The bytes for webviewPath.
       */
      @Override
      public com.google.protobuf.ByteString
          getWebviewPathBytes() {
        return instance.getWebviewPathBytes();
      }
      /**
       * <code>string WebviewPath = 7;</code>
       * @param value The webviewPath to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewPath(
          String value) {
        copyOnWrite();
        instance.setWebviewPath(value);
        return this;
      }
      /**
       * <code>string WebviewPath = 7;</code>
       * @param value The bytes for webviewPath to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewPathBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWebviewPathBytes(value);
        return this;
      }
      /**
       * <code>string WebviewPath = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewPath() {  copyOnWrite();
      instance.clearWebviewPath();
        return this;
      }

      /**
       * <code>int64 WebviewWhiteScreenTime = 8;</code>
       * @return The webviewWhiteScreenTime.
       */
      @Override
      public long getWebviewWhiteScreenTime() {
        return instance.getWebviewWhiteScreenTime();
      }
      /**
       * <code>int64 WebviewWhiteScreenTime = 8;</code>
       * @param value The webviewWhiteScreenTime to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewWhiteScreenTime(long value) {
        copyOnWrite();
        instance.setWebviewWhiteScreenTime(value);
        return this;
      }
      /**
       * <code>int64 WebviewWhiteScreenTime = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewWhiteScreenTime() {  copyOnWrite();
      instance.clearWebviewWhiteScreenTime();
        return this;
      }

      /**
       * <code>int64 WebviewFirstScreenTime = 9;</code>
       * @return The webviewFirstScreenTime.
       */
      @Override
      public long getWebviewFirstScreenTime() {
        return instance.getWebviewFirstScreenTime();
      }
      /**
       * <code>int64 WebviewFirstScreenTime = 9;</code>
       * @param value The webviewFirstScreenTime to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewFirstScreenTime(long value) {
        copyOnWrite();
        instance.setWebviewFirstScreenTime(value);
        return this;
      }
      /**
       * <code>int64 WebviewFirstScreenTime = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewFirstScreenTime() {  copyOnWrite();
      instance.clearWebviewFirstScreenTime();
        return this;
      }

      /**
       * <code>int64 WebviewDomTime = 10;</code>
       * @return The webviewDomTime.
       */
      @Override
      public long getWebviewDomTime() {
        return instance.getWebviewDomTime();
      }
      /**
       * <code>int64 WebviewDomTime = 10;</code>
       * @param value The webviewDomTime to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewDomTime(long value) {
        copyOnWrite();
        instance.setWebviewDomTime(value);
        return this;
      }
      /**
       * <code>int64 WebviewDomTime = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewDomTime() {  copyOnWrite();
      instance.clearWebviewDomTime();
        return this;
      }
    }
    }

  /**
   * Message with fields 1 to 8. Its setters are private, so values change only through Builder. A
   * built instance is not modified afterwards.
   */
  public static final class PicEvent extends
      GeneratedMessageLite<PicEvent, PicEvent.Builder> implements
      PicEventOrBuilder {
    /**
     * String fields start as "" and the setters reject null, so no string field is ever null.
     * writeTo, getSerializedSize and the runtime's merge depend on that.
     */
    private PicEvent() {
      picLoadUrl_ = "";
      picLoadDomain_ = "";
      picLoadPath_ = "";
      picErrMessage_ = "";
    }

    public static final int EVENT_PARAMS_FIELD_NUMBER = 1;
    private EventCommParams eventParams_;

    public boolean hasEventParams() {
      return eventParams_ != null;
    }

    /**
     * <pre>
     * 公共参数
     * </pre>
     *
     */
    public EventCommParams getEventParams() {
      // Never returns null. When the field is unset the shared default instance comes back, so use
      // hasEventParams to tell "unset" from "empty".
      return eventParams_ == null ? EventCommParams.getDefaultInstance() : eventParams_;
    }

    private void setEventParams(EventCommParams value) {
      if (value == null) {
        throw new NullPointerException();
      }
      eventParams_ = value;

    }

    /**
     * <pre>
     * 公共参数
     * </pre>
     *
     */
    private void setEventParams(EventCommParams.Builder builder) {
      eventParams_ = builder.build();

    }

    /**
     * <pre>
     * 公共参数
     * </pre>
     *
     */
    private void mergeEventParams(EventCommParams value) {
      // If the field is unset or holds the shared default instance, value is taken as is.
      // Otherwise it is merged field by field into a copy, and the current message is never
      // changed in place.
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
     * 公共参数
     * </pre>
     *
     */
    private void clearEventParams() {
      // After clearing, hasEventParams is false and field 1 is left out of the output.
      eventParams_ = null;

    }

    public static final int PIC_LOAD_TIME_FIELD_NUMBER = 2;
    private long picLoadTime_;
    public long getPicLoadTime() {
      return picLoadTime_;
    }
    private void setPicLoadTime(long value) {

      picLoadTime_ = value;
    }
    private void clearPicLoadTime() {

      picLoadTime_ = 0L;
    }

    public static final int PIC_LOAD_URL_FIELD_NUMBER = 3;
    private String picLoadUrl_;
    public String getPicLoadUrl() {
      return picLoadUrl_;
    }
    public com.google.protobuf.ByteString
        getPicLoadUrlBytes() {
      // Encodes again on every call and returns a new ByteString each time.
      return com.google.protobuf.ByteString.copyFromUtf8(picLoadUrl_);
    }
    private void setPicLoadUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      picLoadUrl_ = value;
    }
    private void clearPicLoadUrl() {

      // Resets to the default instance's value, which the constructor set to "".
      picLoadUrl_ = getDefaultInstance().getPicLoadUrl();
    }
    private void setPicLoadUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
    // The UTF-8 check runs before assignment, so invalid bytes throw and leave the field
    // unchanged.
    checkByteStringIsUtf8(value);

      picLoadUrl_ = value.toStringUtf8();
    }

    public static final int PIC_LOAD_SIZE_FIELD_NUMBER = 4;
    private long picLoadSize_;
    public long getPicLoadSize() {
      return picLoadSize_;
    }
    private void setPicLoadSize(long value) {

      picLoadSize_ = value;
    }
    private void clearPicLoadSize() {

      picLoadSize_ = 0L;
    }

    public static final int PIC_LOAD_DOMAIN_FIELD_NUMBER = 5;
    private String picLoadDomain_;
    public String getPicLoadDomain() {
      return picLoadDomain_;
    }
    public com.google.protobuf.ByteString
        getPicLoadDomainBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(picLoadDomain_);
    }
    private void setPicLoadDomain(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      picLoadDomain_ = value;
    }
    private void clearPicLoadDomain() {

      picLoadDomain_ = getDefaultInstance().getPicLoadDomain();
    }
    private void setPicLoadDomainBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
    checkByteStringIsUtf8(value);

      picLoadDomain_ = value.toStringUtf8();
    }

    public static final int PIC_LOAD_PATH_FIELD_NUMBER = 6;
    private String picLoadPath_;
    public String getPicLoadPath() {
      return picLoadPath_;
    }
    public com.google.protobuf.ByteString
        getPicLoadPathBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(picLoadPath_);
    }
    private void setPicLoadPath(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      picLoadPath_ = value;
    }
    private void clearPicLoadPath() {

      picLoadPath_ = getDefaultInstance().getPicLoadPath();
    }
    private void setPicLoadPathBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
    checkByteStringIsUtf8(value);

      picLoadPath_ = value.toStringUtf8();
    }

    public static final int PIC_RET_CODE_FIELD_NUMBER = 7;
    private int picRetCode_;
    public int getPicRetCode() {
      return picRetCode_;
    }
    private void setPicRetCode(int value) {

      picRetCode_ = value;
    }
    private void clearPicRetCode() {

      picRetCode_ = 0;
    }

    public static final int PIC_ERR_MESSAGE_FIELD_NUMBER = 8;
    private String picErrMessage_;
    public String getPicErrMessage() {
      return picErrMessage_;
    }
    public com.google.protobuf.ByteString
        getPicErrMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(picErrMessage_);
    }
    private void setPicErrMessage(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      picErrMessage_ = value;
    }
    private void clearPicErrMessage() {

      picErrMessage_ = getDefaultInstance().getPicErrMessage();
    }
    private void setPicErrMessageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
    checkByteStringIsUtf8(value);

      picErrMessage_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fields equal to their default (0, empty string, unset message) are not written, so a
      // reader cannot tell "set to 0" from "never set". Fields go out in ascending field-number
      // order.
      if (eventParams_ != null) {
        output.writeMessage(1, getEventParams());
      }
      if (picLoadTime_ != 0L) {
        output.writeInt64(2, picLoadTime_);
      }
      // isEmpty is called without a null check. This relies on the constructor and the setters
      // keeping every string field non-null.
      if (!picLoadUrl_.isEmpty()) {
        output.writeString(3, getPicLoadUrl());
      }
      if (picLoadSize_ != 0L) {
        output.writeInt64(4, picLoadSize_);
      }
      if (!picLoadDomain_.isEmpty()) {
        output.writeString(5, getPicLoadDomain());
      }
      if (!picLoadPath_.isEmpty()) {
        output.writeString(6, getPicLoadPath());
      }
      if (picRetCode_ != 0) {
        output.writeInt32(7, picRetCode_);
      }
      if (!picErrMessage_.isEmpty()) {
        output.writeString(8, getPicErrMessage());
      }
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed. Once cached, the value is reused, so every condition
      // below must match writeTo exactly, or length prefixes written for this message will
      // disagree with its bytes.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (eventParams_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getEventParams());
      }
      // A negative int64 always takes ten varint bytes. For example, -1 in field 2 costs 1 tag
      // byte plus 10, which is 11.
      if (picLoadTime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, picLoadTime_);
      }
      if (!picLoadUrl_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getPicLoadUrl());
      }
      if (picLoadSize_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, picLoadSize_);
      }
      if (!picLoadDomain_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(5, getPicLoadDomain());
      }
      if (!picLoadPath_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(6, getPicLoadPath());
      }
      // int32 values are sign-extended before encoding, so a negative return code also takes ten
      // bytes, not five.
      if (picRetCode_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(7, picRetCode_);
      }
      if (!picErrMessage_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(8, getPicErrMessage());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static PicEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PicEvent parseFrom(
        com.google.protobuf.ByteString data,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PicEvent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PicEvent parseFrom(
        byte[] data,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PicEvent parseFrom(
        InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static PicEvent parseFrom(
        InputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PicEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PicEvent parseDelimitedFrom(
        InputStream input,
         ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PicEvent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static PicEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PicEvent prototype) {
      // The prototype's non-default fields are merged onto an empty builder. The prototype itself
      // is left untouched.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PicEvent, Builder> implements
        PicEventOrBuilder {
      // Construct using appcommon.BaseParams.PicEvent.newBuilder()
      private Builder() {
        // Every builder starts from the empty default instance.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 公共参数
       * </pre>
       *
       */
      public boolean hasEventParams() {
        return instance.hasEventParams();
      }
      /**
       * <pre>
       * 公共参数
       * </pre>
       *
       */
      public EventCommParams getEventParams() {
        return instance.getEventParams();
      }
      /**
       * <pre>
       * 公共参数
       * </pre>
       *
       */
      public Builder setEventParams(EventCommParams value) {
        // copyOnWrite runs before every change, so a message already returned from this builder is
        // never changed by later builder calls.
        copyOnWrite();
        instance.setEventParams(value);
        return this;
        }
      /**
       * <pre>
       * 公共参数
       * </pre>
       *
       */
      public Builder setEventParams(
          EventCommParams.Builder builderForValue) {
        copyOnWrite();
        instance.setEventParams(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 公共参数
       * </pre>
       *
       */
      public Builder mergeEventParams(EventCommParams value) {
        copyOnWrite();
        instance.mergeEventParams(value);
        return this;
      }
      /**
       * <pre>
       * 公共参数
       * </pre>
       *
       */
      public Builder clearEventParams() {  copyOnWrite();
        instance.clearEventParams();
        return this;
      }

      public long getPicLoadTime() {
        return instance.getPicLoadTime();
      }
      public Builder setPicLoadTime(long value) {
        copyOnWrite();
        instance.setPicLoadTime(value);
        return this;
      }
      public Builder clearPicLoadTime() {
        copyOnWrite();
        instance.clearPicLoadTime();
        return this;
      }

      public String getPicLoadUrl() {
        return instance.getPicLoadUrl();
      }
      public com.google.protobuf.ByteString
          getPicLoadUrlBytes() {
        return instance.getPicLoadUrlBytes();
      }
      public Builder setPicLoadUrl(
          String value) {
        copyOnWrite();
        instance.setPicLoadUrl(value);
        return this;
      }
      public Builder clearPicLoadUrl() {  copyOnWrite();
        instance.clearPicLoadUrl();
        return this;
      }
      public Builder setPicLoadUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPicLoadUrlBytes(value);
        return this;
      }

      public long getPicLoadSize() {
        return instance.getPicLoadSize();
      }
      public Builder setPicLoadSize(long value) {
        copyOnWrite();
        instance.setPicLoadSize(value);
        return this;
      }
      public Builder clearPicLoadSize() {
        copyOnWrite();
        instance.clearPicLoadSize();
        return this;
      }

      public String getPicLoadDomain() {
        return instance.getPicLoadDomain();
      }
      public com.google.protobuf.ByteString
          getPicLoadDomainBytes() {
        return instance.getPicLoadDomainBytes();
      }
      public Builder setPicLoadDomain(
          String value) {
        copyOnWrite();
        instance.setPicLoadDomain(value);
        return this;
      }
      public Builder clearPicLoadDomain() {  copyOnWrite();
        instance.clearPicLoadDomain();
        return this;
      }
      public Builder setPicLoadDomainBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPicLoadDomainBytes(value);
        return this;
      }

      public String getPicLoadPath() {
        return instance.getPicLoadPath();
      }
      public com.google.protobuf.ByteString
          getPicLoadPathBytes() {
        return instance.getPicLoadPathBytes();
      }
      public Builder setPicLoadPath(
          String value) {
        copyOnWrite();
        instance.setPicLoadPath(value);
        return this;
      }
      public Builder clearPicLoadPath() {  copyOnWrite();
        instance.clearPicLoadPath();
        return this;
      }
      public Builder setPicLoadPathBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPicLoadPathBytes(value);
        return this;
      }

      public int getPicRetCode() {
        return instance.getPicRetCode();
      }
      public Builder setPicRetCode(int value) {
        copyOnWrite();
        instance.setPicRetCode(value);
        return this;
      }
      public Builder clearPicRetCode() {
        copyOnWrite();
        instance.clearPicRetCode();
        return this;
      }

      public String getPicErrMessage() {
        return instance.getPicErrMessage();
      }
      public com.google.protobuf.ByteString
          getPicErrMessageBytes() {
        return instance.getPicErrMessageBytes();
      }
      public Builder setPicErrMessage(
          String value) {
        copyOnWrite();
        instance.setPicErrMessage(value);
        return this;
      }
      public Builder clearPicErrMessage() {  copyOnWrite();
        instance.clearPicErrMessage();
        return this;
      }
      public Builder setPicErrMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPicErrMessageBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PicEvent();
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
                "eventParams_",
                "picLoadTime_",
                "picLoadUrl_",
                "picLoadSize_",
                "picLoadDomain_",
                "picLoadPath_",
                "picRetCode_",
                "picErrMessage_",
            };
            String info =
                    "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0009\u0002\u0002\u0003\u0208\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u0004\u0008\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, so the parser is created once, and threads
          // that skip the lock still see a fully built instance.
          if (PARSER == null) {            synchronized (PicEvent.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<PicEvent>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          // Any other method kind is not supported by this message.
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final PicEvent DEFAULT_INSTANCE;
    static {
      // The default instance is built by the private constructor with all strings "" and is made
      // immutable before any getter can hand it out.
      DEFAULT_INSTANCE = new PicEvent();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PicEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PicEvent> PARSER;

    public static com.google.protobuf.Parser<PicEvent> parser() {
      // Goes through GET_PARSER, so it returns the same lazily created parser every time.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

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

        // The fields and their numbers follow the read interface: EventParams is field 1 as in every other
        // event, the rest are numbered 2 to 15 in the order ApiEventOrBuilder lists them.
        private ApiEvent() {
        }

        @Override
        public boolean hasEventParams() { return eventParams_ != null; }
        @Override
        public EventCommParams getEventParams() { return eventParams_ == null ? EventCommParams.getDefaultInstance() : eventParams_; }
        private void setEventParams(EventCommParams v) { if (v == null) throw new NullPointerException(); eventParams_ = v; }
        private void mergeEventParams(EventCommParams v) {
            if (eventParams_ != null && eventParams_ != EventCommParams.getDefaultInstance()) {
                eventParams_ = EventCommParams.newBuilder(eventParams_).mergeFrom(v).buildPartial(); } else { eventParams_ = v; } }
        private void clearEventParams() { eventParams_ = null; }

        private long apiDnsTime_;
        @Override
        public long getApiDnsTime() { return apiDnsTime_; }
        private void setApiDnsTime(long v) { apiDnsTime_ = v; }
        private void clearApiDnsTime() { apiDnsTime_ = 0L; }

        private String apiDomain_ = "";
        @Override
        public String getApiDomain() { return apiDomain_; }
        @Override
        public ByteString getApiDomainBytes() { return ByteString.copyFromUtf8(apiDomain_); }
        private void setApiDomain(String v) { if (v == null) throw new NullPointerException(); apiDomain_ = v; }
        private void setApiDomainBytes(ByteString v) { if (v == null) throw new NullPointerException(); checkByteStringIsUtf8(v); apiDomain_ = v.toStringUtf8(); }
        private void clearApiDomain() { apiDomain_ = getDefaultInstance().getApiDomain(); }

        private String apiErrMessage_ = "";
        @Override
        public String getApiErrMessage() { return apiErrMessage_; }
        @Override
        public ByteString getApiErrMessageBytes() { return ByteString.copyFromUtf8(apiErrMessage_); }
        private void setApiErrMessage(String v) { if (v == null) throw new NullPointerException(); apiErrMessage_ = v; }
        private void setApiErrMessageBytes(ByteString v) { if (v == null) throw new NullPointerException(); checkByteStringIsUtf8(v); apiErrMessage_ = v.toStringUtf8(); }
        private void clearApiErrMessage() { apiErrMessage_ = getDefaultInstance().getApiErrMessage(); }

        private int apiMethod_;
        @Override
        public int getApiMethodValue() { return apiMethod_; }
        @Override
        public HttpMethod getApiMethod() { HttpMethod r = HttpMethod.forNumber(apiMethod_); return r == null ? HttpMethod.UNRECOGNIZED : r; }
        private void setApiMethodValue(int v) { apiMethod_ = v; }
        private void setApiMethod(HttpMethod v) { if (v == null) throw new NullPointerException(); apiMethod_ = v.getNumber(); }
        private void clearApiMethod() { apiMethod_ = 0; }

        private String apiName_ = "";
        @Override
        public String getApiName() { return apiName_; }
        @Override
        public ByteString getApiNameBytes() { return ByteString.copyFromUtf8(apiName_); }
        private void setApiName(String v) { if (v == null) throw new NullPointerException(); apiName_ = v; }
        private void setApiNameBytes(ByteString v) { if (v == null) throw new NullPointerException(); checkByteStringIsUtf8(v); apiName_ = v.toStringUtf8(); }
        private void clearApiName() { apiName_ = getDefaultInstance().getApiName(); }

        private String apiPath_ = "";
        @Override
        public String getApiPath() { return apiPath_; }
        @Override
        public ByteString getApiPathBytes() { return ByteString.copyFromUtf8(apiPath_); }
        private void setApiPath(String v) { if (v == null) throw new NullPointerException(); apiPath_ = v; }
        private void setApiPathBytes(ByteString v) { if (v == null) throw new NullPointerException(); checkByteStringIsUtf8(v); apiPath_ = v.toStringUtf8(); }
        private void clearApiPath() { apiPath_ = getDefaultInstance().getApiPath(); }

        private long apiReceiveByte_;
        @Override
        public long getApiReceiveByte() { return apiReceiveByte_; }
        private void setApiReceiveByte(long v) { apiReceiveByte_ = v; }
        private void clearApiReceiveByte() { apiReceiveByte_ = 0L; }

        private long apiRequestTime_;
        @Override
        public long getApiRequestTime() { return apiRequestTime_; }
        private void setApiRequestTime(long v) { apiRequestTime_ = v; }
        private void clearApiRequestTime() { apiRequestTime_ = 0L; }

        private long apiResponseTime_;
        @Override
        public long getApiResponseTime() { return apiResponseTime_; }
        private void setApiResponseTime(long v) { apiResponseTime_ = v; }
        private void clearApiResponseTime() { apiResponseTime_ = 0L; }

        private int apiRetCode_;
        @Override
        public int getApiRetCode() { return apiRetCode_; }
        private void setApiRetCode(int v) { apiRetCode_ = v; }
        private void clearApiRetCode() { apiRetCode_ = 0; }

        private long apiSendByte_;
        @Override
        public long getApiSendByte() { return apiSendByte_; }
        private void setApiSendByte(long v) { apiSendByte_ = v; }
        private void clearApiSendByte() { apiSendByte_ = 0L; }

        private long apiSocketTime_;
        @Override
        public long getApiSocketTime() { return apiSocketTime_; }
        private void setApiSocketTime(long v) { apiSocketTime_ = v; }
        private void clearApiSocketTime() { apiSocketTime_ = 0L; }

        private long apiSslTime_;
        @Override
        public long getApiSslTime() { return apiSslTime_; }
        private void setApiSslTime(long v) { apiSslTime_ = v; }
        private void clearApiSslTime() { apiSslTime_ = 0L; }

        private long apiTime_;
        @Override
        public long getApiTime() { return apiTime_; }
        private void setApiTime(long v) { apiTime_ = v; }
        private void clearApiTime() { apiTime_ = 0L; }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (eventParams_ != null) output.writeMessage(1, getEventParams());
            if (apiDnsTime_ != 0) output.writeInt64(2, apiDnsTime_);
            if (!apiDomain_.isEmpty()) output.writeString(3, apiDomain_);
            if (!apiErrMessage_.isEmpty()) output.writeString(4, apiErrMessage_);
            if (apiMethod_ != 0) output.writeEnum(5, apiMethod_);
            if (!apiName_.isEmpty()) output.writeString(6, apiName_);
            if (!apiPath_.isEmpty()) output.writeString(7, apiPath_);
            if (apiReceiveByte_ != 0) output.writeInt64(8, apiReceiveByte_);
            if (apiRequestTime_ != 0) output.writeInt64(9, apiRequestTime_);
            if (apiResponseTime_ != 0) output.writeInt64(10, apiResponseTime_);
            if (apiRetCode_ != 0) output.writeInt32(11, apiRetCode_);
            if (apiSendByte_ != 0) output.writeInt64(12, apiSendByte_);
            if (apiSocketTime_ != 0) output.writeInt64(13, apiSocketTime_);
            if (apiSslTime_ != 0) output.writeInt64(14, apiSslTime_);
            if (apiTime_ != 0) output.writeInt64(15, apiTime_);
        }

        // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (eventParams_ != null) size += CodedOutputStream.computeMessageSize(1, getEventParams());
            if (apiDnsTime_ != 0) size += CodedOutputStream.computeInt64Size(2, apiDnsTime_);
            if (!apiDomain_.isEmpty()) size += CodedOutputStream.computeStringSize(3, apiDomain_);
            if (!apiErrMessage_.isEmpty()) size += CodedOutputStream.computeStringSize(4, apiErrMessage_);
            if (apiMethod_ != 0) size += CodedOutputStream.computeEnumSize(5, apiMethod_);
            if (!apiName_.isEmpty()) size += CodedOutputStream.computeStringSize(6, apiName_);
            if (!apiPath_.isEmpty()) size += CodedOutputStream.computeStringSize(7, apiPath_);
            if (apiReceiveByte_ != 0) size += CodedOutputStream.computeInt64Size(8, apiReceiveByte_);
            if (apiRequestTime_ != 0) size += CodedOutputStream.computeInt64Size(9, apiRequestTime_);
            if (apiResponseTime_ != 0) size += CodedOutputStream.computeInt64Size(10, apiResponseTime_);
            if (apiRetCode_ != 0) size += CodedOutputStream.computeInt32Size(11, apiRetCode_);
            if (apiSendByte_ != 0) size += CodedOutputStream.computeInt64Size(12, apiSendByte_);
            if (apiSocketTime_ != 0) size += CodedOutputStream.computeInt64Size(13, apiSocketTime_);
            if (apiSslTime_ != 0) size += CodedOutputStream.computeInt64Size(14, apiSslTime_);
            if (apiTime_ != 0) size += CodedOutputStream.computeInt64Size(15, apiTime_);
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() { return DEFAULT_INSTANCE.createBuilder(); }
        public static ApiEvent getDefaultInstance() { return DEFAULT_INSTANCE; }

        private static volatile Parser<ApiEvent> PARSER;

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new ApiEvent();
                case NEW_BUILDER: return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"eventParams_", "apiDnsTime_", "apiDomain_", "apiErrMessage_", "apiMethod_", "apiName_", "apiPath_", "apiReceiveByte_", "apiRequestTime_", "apiResponseTime_", "apiRetCode_", "apiSendByte_", "apiSocketTime_", "apiSslTime_", "apiTime_"};
                    String info = "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u0009\u0002\u0002\u0003\u0208\u0004\u0208\u0005\u000c\u0006\u0208\u0007\u0208\u0008\u0002\u0009\u0002\n\u0002\u000b\u0004\u000c\u0002\r\u0002\u000e\u0002\u000f\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ApiEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (ApiEvent.class) {
                            parser = PARSER;
                            if (parser == null) { parser = new DefaultInstanceBasedParser<ApiEvent>(DEFAULT_INSTANCE); PARSER = parser; }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED: return null;
            }
            throw new UnsupportedOperationException();
        }

        static {
            registerDefaultInstance(ApiEvent.class, DEFAULT_INSTANCE);
        }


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
                        "eventParams_",
                        "coldStart_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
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
         * Must match the 1 used in writeTo, getSerializedSize and BUILD_MESSAGE_INFO.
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
         * Must match the 2 used in writeTo, getSerializedSize and BUILD_MESSAGE_INFO.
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

        // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
        private int memoizedSerializedSize = -1;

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

  /**
   * Read-only view of the common request parameters. It is implemented by RequestCommParams and,
   * through the protobuf-lite builder pattern, by its Builder. Each string field has two
   * getters: one returns the String and one returns its UTF-8 bytes.
   */
  /**
   * Implemented by both the message and its Builder, so read-only code can accept either one. Each
   * string field has a String getter and a ByteString getter, giving the same field as text or as
   * raw bytes.
   */
  public interface RequestCommParamsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:appcommon.RequestCommParams)
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 应用id(AppId)
     * </pre>
     *
     * <code>int32 app_id = 1;</code>
     */
    /**
     * <code>int32 app_id = 1;</code>
     * @return The appId.
     */
    int getAppId();

    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    /**
     * <code>string device_id = 2;</code>
     * @return The deviceId.
     */
    String getDeviceId();
    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    /**
     * <code>string device_id = 2;</code>
     * @return The bytes for deviceId.
     */
    ByteString
        getDeviceIdBytes();

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    /**
     * <code>string user_id = 3;</code>
     * @return The userId.
     */
    String getUserId();
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    /**
     * <code>string user_id = 3;</code>
     * @return The bytes for userId.
     */
    ByteString
        getUserIdBytes();

    /**
     * <pre>
     * 设备平台
     * </pre>
     *
     * <code>.appcommon.Platform platform = 4;</code>
     */
    /**
     * <code>.Platform platform = 4;</code>
     * @return The enum numeric value on the wire for platform.
     */
    int getPlatformValue();
    /**
     * <pre>
     * 设备平台
     * </pre>
     *
     * <code>.appcommon.Platform platform = 4;</code>
     */
    /**
     * <code>.Platform platform = 4;</code>
     * @return The platform.
     */
    Platform getPlatform();

    /**
     * <pre>
     * 系统版本
     * </pre>
     *
     * <code>string os_version = 5;</code>
     */
    /**
     * <code>string os_version = 5;</code>
     * @return The osVersion.
     */
    String getOsVersion();
    /**
     * <pre>
     * 系统版本
     * </pre>
     *
     * <code>string os_version = 5;</code>
     */
    /**
     * <code>string os_version = 5;</code>
     * @return The bytes for osVersion.
     */
    ByteString
        getOsVersionBytes();

    /**
     * <pre>
     * 应用版本
     * </pre>
     *
     * <code>string app_version = 6;</code>
     */
    /**
     * <code>string app_version = 6;</code>
     * @return The appVersion.
     */
    String getAppVersion();
    /**
     * <pre>
     * 应用版本
     * </pre>
     *
     * <code>string app_version = 6;</code>
     */
    /**
     * <code>string app_version = 6;</code>
     * @return The bytes for appVersion.
     */
    ByteString
        getAppVersionBytes();

    /**
     * <pre>
     * 设备机型
     * </pre>
     *
     * <code>string model = 7;</code>
     */
    /**
     * <code>string model = 7;</code>
     * @return The model.
     */
    String getModel();
    /**
     * <pre>
     * 设备机型
     * </pre>
     *
     * <code>string model = 7;</code>
     */
    /**
     * <code>string model = 7;</code>
     * @return The bytes for model.
     */
    ByteString
        getModelBytes();

    /**
     * <pre>
     * 屏幕宽高
     * </pre>
     *
     * <code>string screen_wh = 8;</code>
     */
    /**
     * <code>string screen_wh = 8;</code>
     * @return The screenWh.
     */
    String getScreenWh();
    /**
     * <pre>
     * 屏幕宽高
     * </pre>
     *
     * <code>string screen_wh = 8;</code>
     */
    /**
     * <code>string screen_wh = 8;</code>
     * @return The bytes for screenWh.
     */
    ByteString
        getScreenWhBytes();

    /**
     * <pre>
     * 屏幕分辨率
     * </pre>
     *
     * <code>string dpi = 9;</code>
     */
    /**
     * <code>string dpi = 9;</code>
     * @return The dpi.
     */
    String getDpi();
    /**
     * <pre>
     * 屏幕分辨率
     * </pre>
     *
     * <code>string dpi = 9;</code>
     */
    /**
     * <code>string dpi = 9;</code>
     * @return The bytes for dpi.
     */
    ByteString
        getDpiBytes();

    /**
     * <pre>
     * 设备运营商
     * </pre>
     *
     * <code>string carrier = 10;</code>
     */
    /**
     * <code>string carrier = 10;</code>
     * @return The carrier.
     */
    String getCarrier();
    /**
     * <pre>
     * 设备运营商
     * </pre>
     *
     * <code>string carrier = 10;</code>
     */
    /**
     * <code>string carrier = 10;</code>
     * @return The bytes for carrier.
     */
    ByteString
        getCarrierBytes();

    /**
     * <pre>
     * 设备厂商
     * </pre>
     *
     * <code>string factory = 11;</code>
     */
    /**
     * <code>string factory = 11;</code>
     * @return The factory.
     */
    String getFactory();
    /**
     * <pre>
     * 设备厂商
     * </pre>
     *
     * <code>string factory = 11;</code>
     */
    /**
     * <code>string factory = 11;</code>
     * @return The bytes for factory.
     */
    ByteString
        getFactoryBytes();

    /**
     * <pre>
     * 省
     * </pre>
     *
     * <code>string province = 12;</code>
     */
    /**
     * <code>string province = 12;</code>
     * @return The province.
     */
    String getProvince();
    /**
     * <pre>
     * 省
     * </pre>
     *
     * <code>string province = 12;</code>
     */
    /**
     * <code>string province = 12;</code>
     * @return The bytes for province.
     */
    ByteString
        getProvinceBytes();

    /**
     * <pre>
     * 市
     * </pre>
     *
     * <code>string city = 13;</code>
     */
    /**
     * <code>string city = 13;</code>
     * @return The city.
     */
    String getCity();
    /**
     * <pre>
     * 市
     * </pre>
     *
     * <code>string city = 13;</code>
     */
    /**
     * <code>string city = 13;</code>
     * @return The bytes for city.
     */
    ByteString
        getCityBytes();

    /**
     * <pre>
     * app启动时间
     * </pre>
     *
     * <code>int64 app_start_time = 14;</code>
     */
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
   * Protobuf type {@code appcommon.RequestCommParams}
   */
  /**
   * <pre>
   * 客户端公参
   * </pre>
   *
   * Protobuf type {@code RequestCommParams}
   */
  /**
   * The message has no public setters of its own. All changes go through Builder, which copies
   * before it writes.
   */
  public  static final class RequestCommParams extends
      GeneratedMessageLite<
          RequestCommParams, RequestCommParams.Builder> implements
      // @@protoc_insertion_point(message_implements:appcommon.RequestCommParams)
      RequestCommParamsOrBuilder {
    /**
     * Every string field starts non-null, so string reads never yield null. The setters keep this
     * rule by rejecting null.
     */
    private RequestCommParams() {
      deviceId_ = "";
      userId_ = "";
      osVersion_ = "";
      appVersion_ = "";
      model_ = "";
      screenWh_ = "";
      dpi_ = "";
      carrier_ = "";
      factory_ = "";
      province_ = "";
      city_ = "";
    }
    /**
     * <pre>
     * 应用id(AppId)
     * </pre>
     *
     * <code>int32 app_id = 1;</code>
     */
    public static final int APP_ID_FIELD_NUMBER = 1;
    /**
     * Every field uses proto3 implicit presence. A value of 0 or "" cannot be told apart from
     * "not set", so writeTo, getSerializedSize and the runtime's merge all treat 0 and "" as absent.
     */
    private int appId_;
    /**
     * <pre>
     * 应用id(AppId)
     * </pre>
     *
     * <code>int32 app_id = 1;</code>
     */
    private void setAppId(int value) {
      
      appId_ = value;
    }
    /**
     * <pre>
     * 应用id(AppId)
     * </pre>
     *
     * <code>int32 app_id = 1;</code>
     */
    private void clearAppId() {

      // Zero is the proto3 default, so a cleared field is indistinguishable from one never set and
      // is not sent.
      appId_ = 0;
    }

    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    public static final int DEVICE_ID_FIELD_NUMBER = 2;

        /**
         * String fields start as "" and are only ever assigned from readStringRequireUtf8, which
         * never yields null. This keeps the isEmpty() checks below from hitting null.
         */
        private String deviceId_ = "";
    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    private void setDeviceId(
        String value) {
      // Null is rejected to keep the non-null string rule set up by the constructor.
      if (value == null) {
    throw new NullPointerException();
  }
  
      deviceId_ = value;
    }
    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    private void clearDeviceId() {
      
      // Resetting to the default instance's value restores what the constructor set. A cleared
      // field and a never-set field are therefore indistinguishable.
      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    private void setDeviceIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 is validated first because toStringUtf8 substitutes replacement characters for malformed
  // bytes instead of failing. Invalid input therefore throws rather than being silently altered.
  // The other Bytes setters follow the same order.
  checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    public static final int USER_ID_FIELD_NUMBER = 3;

        private String userId_ = "";
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    private void setUserId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      userId_ = value;
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    private void clearUserId() {
      
      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    private void setUserIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 设备平台
     * </pre>
     *
     * <code>.appcommon.Platform platform = 4;</code>
     */
    public static final int PLATFORM_FIELD_NUMBER = 4;
    private int platform_;
    /**
     * <pre>
     * 设备平台
     * </pre>
     *
     * <code>.appcommon.Platform platform = 4;</code>
     */
    private void setPlatformValue(int value) {
      // There is no range check; any int is stored.
      platform_ = value;
    }
    /**
     * <pre>
     * 设备平台
     * </pre>
     *
     * <code>.appcommon.Platform platform = 4;</code>
     */
    private void setPlatform(Platform value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // The enum's wire number is stored rather than the constant. This lets the int field also
      // hold unknown numbers set through setPlatformValue.
      platform_ = value.getNumber();
    }
    /**
     * <pre>
     * 设备平台
     * </pre>
     *
     * <code>.appcommon.Platform platform = 4;</code>
     */
    private void clearPlatform() {
      
      platform_ = 0;
    }

    /**
     * <pre>
     * 系统版本
     * </pre>
     *
     * <code>string os_version = 5;</code>
     */
    public static final int OS_VERSION_FIELD_NUMBER = 5;

        private String osVersion_ = "";
    /**
     * <pre>
     * 系统版本
     * </pre>
     *
     * <code>string os_version = 5;</code>
     */
    private void setOsVersion(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      osVersion_ = value;
    }
    /**
     * <pre>
     * 系统版本
     * </pre>
     *
     * <code>string os_version = 5;</code>
     */
    private void clearOsVersion() {
      
      osVersion_ = getDefaultInstance().getOsVersion();
    }
    /**
     * <pre>
     * 系统版本
     * </pre>
     *
     * <code>string os_version = 5;</code>
     */
    private void setOsVersionBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      osVersion_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 应用版本
     * </pre>
     *
     * <code>string app_version = 6;</code>
     */
    public static final int APP_VERSION_FIELD_NUMBER = 6;

        private String appVersion_ = "";
    /**
     * <pre>
     * 应用版本
     * </pre>
     *
     * <code>string app_version = 6;</code>
     */
    private void setAppVersion(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      appVersion_ = value;
    }
    /**
     * <pre>
     * 应用版本
     * </pre>
     *
     * <code>string app_version = 6;</code>
     */
    private void clearAppVersion() {
      
      appVersion_ = getDefaultInstance().getAppVersion();
    }
    /**
     * <pre>
     * 应用版本
     * </pre>
     *
     * <code>string app_version = 6;</code>
     */
    private void setAppVersionBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      appVersion_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 设备机型
     * </pre>
     *
     * <code>string model = 7;</code>
     */
    public static final int MODEL_FIELD_NUMBER = 7;

        private String model_ = "";
    /**
     * <pre>
     * 设备机型
     * </pre>
     *
     * <code>string model = 7;</code>
     */
    private void setModel(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      model_ = value;
    }
    /**
     * <pre>
     * 设备机型
     * </pre>
     *
     * <code>string model = 7;</code>
     */
    private void clearModel() {
      
      model_ = getDefaultInstance().getModel();
    }
    /**
     * <pre>
     * 设备机型
     * </pre>
     *
     * <code>string model = 7;</code>
     */
    private void setModelBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      model_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 屏幕宽高
     * </pre>
     *
     * <code>string screen_wh = 8;</code>
     */
    public static final int SCREEN_WH_FIELD_NUMBER = 8;

        private String screenWh_ = "";
    /**
     * <pre>
     * 屏幕宽高
     * </pre>
     *
     * <code>string screen_wh = 8;</code>
     */
    private void setScreenWh(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      screenWh_ = value;
    }
    /**
     * <pre>
     * 屏幕宽高
     * </pre>
     *
     * <code>string screen_wh = 8;</code>
     */
    private void clearScreenWh() {
      
      screenWh_ = getDefaultInstance().getScreenWh();
    }
    /**
     * <pre>
     * 屏幕宽高
     * </pre>
     *
     * <code>string screen_wh = 8;</code>
     */
    private void setScreenWhBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      screenWh_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 屏幕分辨率
     * </pre>
     *
     * <code>string dpi = 9;</code>
     */
    public static final int DPI_FIELD_NUMBER = 9;

        private String dpi_ = "";
    /**
     * <pre>
     * 屏幕分辨率
     * </pre>
     *
     * <code>string dpi = 9;</code>
     */
    private void setDpi(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      dpi_ = value;
    }
    /**
     * <pre>
     * 屏幕分辨率
     * </pre>
     *
     * <code>string dpi = 9;</code>
     */
    private void clearDpi() {
      
      dpi_ = getDefaultInstance().getDpi();
    }
    /**
     * <pre>
     * 屏幕分辨率
     * </pre>
     *
     * <code>string dpi = 9;</code>
     */
    private void setDpiBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      dpi_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 设备运营商
     * </pre>
     *
     * <code>string carrier = 10;</code>
     */
    public static final int CARRIER_FIELD_NUMBER = 10;

        private String carrier_ = "";
    /**
     * <pre>
     * 设备运营商
     * </pre>
     *
     * <code>string carrier = 10;</code>
     */
    private void setCarrier(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      carrier_ = value;
    }
    /**
     * <pre>
     * 设备运营商
     * </pre>
     *
     * <code>string carrier = 10;</code>
     */
    private void clearCarrier() {
      
      carrier_ = getDefaultInstance().getCarrier();
    }
    /**
     * <pre>
     * 设备运营商
     * </pre>
     *
     * <code>string carrier = 10;</code>
     */
    private void setCarrierBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      carrier_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 设备厂商
     * </pre>
     *
     * <code>string factory = 11;</code>
     */
    public static final int FACTORY_FIELD_NUMBER = 11;

        private String factory_ = "";
    /**
     * <pre>
     * 设备厂商
     * </pre>
     *
     * <code>string factory = 11;</code>
     */
    private void setFactory(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      factory_ = value;
    }
    /**
     * <pre>
     * 设备厂商
     * </pre>
     *
     * <code>string factory = 11;</code>
     */
    private void clearFactory() {
      
      factory_ = getDefaultInstance().getFactory();
    }
    /**
     * <pre>
     * 设备厂商
     * </pre>
     *
     * <code>string factory = 11;</code>
     */
    private void setFactoryBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      factory_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 省
     * </pre>
     *
     * <code>string province = 12;</code>
     */
    public static final int PROVINCE_FIELD_NUMBER = 12;

        private String province_ = "";
    /**
     * <pre>
     * 省
     * </pre>
     *
     * <code>string province = 12;</code>
     */
    private void setProvince(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      province_ = value;
    }
    /**
     * <pre>
     * 省
     * </pre>
     *
     * <code>string province = 12;</code>
     */
    private void clearProvince() {
      
      province_ = getDefaultInstance().getProvince();
    }
    /**
     * <pre>
     * 省
     * </pre>
     *
     * <code>string province = 12;</code>
     */
    private void setProvinceBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      province_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 市
     * </pre>
     *
     * <code>string city = 13;</code>
     */
    public static final int CITY_FIELD_NUMBER = 13;

        private String city_ = "";
    /**
     * <pre>
     * 市
     * </pre>
     *
     * <code>string city = 13;</code>
     */
    private void setCity(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      city_ = value;
    }
    /**
     * <pre>
     * 市
     * </pre>
     *
     * <code>string city = 13;</code>
     */
    private void clearCity() {
      
      city_ = getDefaultInstance().getCity();
    }
    /**
     * <pre>
     * 市
     * </pre>
     *
     * <code>string city = 13;</code>
     */
    private void setCityBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      city_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * app启动时间
     * </pre>
     *
     * <code>int64 app_start_time = 14;</code>
     */
    public static final int APP_START_TIME_FIELD_NUMBER = 14;
    private long appStartTime_;
    /**
     * <pre>
     * app启动时间
     * </pre>
     *
     * <code>int64 app_start_time = 14;</code>
     */
    private void setAppStartTime(long value) {
      
      appStartTime_ = value;
    }
    /**
     * <pre>
     * app启动时间
     * </pre>
     *
     * <code>int64 app_start_time = 14;</code>
     */
    private void clearAppStartTime() {

      // 0L is the unset value; it is not a valid start time to rely on.
      appStartTime_ = 0L;
    }

    public static RequestCommParams parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can follow
     * each other on one stream. Returns null when the stream is already at its end before the
     * prefix.
     */
    public static RequestCommParams parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Each call returns a fresh builder over the shared default; the default itself stays
     * unchanged.
     */
    public static RequestCommParams.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * This instance is shared by newBuilder, the parsers and the clear methods, which read their
     * reset values from it. It must never be mutated after the static block freezes it.
     */
    /**
     * Shared empty instance with all fields at their defaults. It is the starting point for
     * the parser, newBuilder and every parseFrom overload, so it must never be modified.
     */
    /**
     * The shared message with every field at its default. Builders start from it, and it must
     * never be changed in place, which the copyOnWrite calls guarantee.
     */
    private static final RequestCommParams DEFAULT_INSTANCE = new RequestCommParams();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RequestCommParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RequestCommParams> PARSER;

    /**
     * The parser is created lazily through getParserForType and shared across threads.
     */
    public static Parser<RequestCommParams> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
        /**
         * <code>int32 app_id = 1;</code>
         * @return The appId.
         */
        public int getAppId() {
            return appId_;
        }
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

        // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
        private int memoizedSerializedSize = -1;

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
                        "appId_",
                        "deviceId_",
                        "userId_",
                        "platform_",
                        "osVersion_",
                        "appVersion_",
                        "model_",
                        "screenWh_",
                        "dpi_",
                        "carrier_",
                        "factory_",
                        "province_",
                        "city_",
                        "appStartTime_",
                    };
                    String info =
                            "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u000c\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0208\u0009\u0208\n\u0208\u000b\u0208\u000c\u0208\r\u0208\u000e\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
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
        }

    /**
     * Wraps a message instance. Every set and clear calls copyOnWrite first, so the message it
     * started from is never altered, whether that is DEFAULT_INSTANCE or a message already handed
     * out.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            RequestCommParams, Builder>
        implements
        RequestCommParamsOrBuilder {
      /**
       * Starts from the shared default instance. The constructor is private, so code outside this
       * class cannot call new Builder().
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder clearAppId() {
        // Must come before the write. Without it, clearAppId could reset the field on a message
        // other code still holds, including the shared default.
        copyOnWrite();
        instance.clearAppId();
        return this;
      }

      public Builder clearAppStartTime() {
        copyOnWrite();
        instance.clearAppStartTime();
        return this;
      }

      public Builder clearAppVersion() {
        copyOnWrite();
        instance.clearAppVersion();
        return this;
      }

      public Builder clearCarrier() {
        copyOnWrite();
        instance.clearCarrier();
        return this;
      }

      public Builder clearCity() {
        copyOnWrite();
        instance.clearCity();
        return this;
      }

      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }

      public Builder clearDpi() {
        copyOnWrite();
        instance.clearDpi();
        return this;
      }

      public Builder clearFactory() {
        copyOnWrite();
        instance.clearFactory();
        return this;
      }

      public Builder clearModel() {
        copyOnWrite();
        instance.clearModel();
        return this;
      }

      public Builder clearOsVersion() {
        copyOnWrite();
        instance.clearOsVersion();
        return this;
      }

      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      public Builder clearProvince() {
        copyOnWrite();
        instance.clearProvince();
        return this;
      }

      public Builder clearScreenWh() {
        copyOnWrite();
        instance.clearScreenWh();
        return this;
      }

      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

      /**
       * Reads go straight to instance with no copy, because reading changes nothing.
       */
      @java.lang.Override
      public int getAppId() {
        return instance.getAppId();
      }

      @java.lang.Override
      public long getAppStartTime() {
        return instance.getAppStartTime();
      }

      @java.lang.Override
      public String getAppVersion() {
        return instance.getAppVersion();
      }

      @java.lang.Override
      public ByteString getAppVersionBytes() {
        return instance.getAppVersionBytes();
      }

      @java.lang.Override
      public String getCarrier() {
        return instance.getCarrier();
      }

      @java.lang.Override
      public ByteString getCarrierBytes() {
        return instance.getCarrierBytes();
      }

      @java.lang.Override
      public String getCity() {
        return instance.getCity();
      }

      @java.lang.Override
      public ByteString getCityBytes() {
        return instance.getCityBytes();
      }

      @java.lang.Override
      public String getDeviceId() {
        return instance.getDeviceId();
      }

      @java.lang.Override
      public ByteString getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }

      @java.lang.Override
      public String getDpi() {
        return instance.getDpi();
      }

      @java.lang.Override
      public ByteString getDpiBytes() {
        return instance.getDpiBytes();
      }

      @java.lang.Override
      public String getFactory() {
        return instance.getFactory();
      }

      @java.lang.Override
      public ByteString getFactoryBytes() {
        return instance.getFactoryBytes();
      }

      @java.lang.Override
      public String getModel() {
        return instance.getModel();
      }

      @java.lang.Override
      public ByteString getModelBytes() {
        return instance.getModelBytes();
      }

      @java.lang.Override
      public String getOsVersion() {
        return instance.getOsVersion();
      }

      @java.lang.Override
      public ByteString getOsVersionBytes() {
        return instance.getOsVersionBytes();
      }

      @java.lang.Override
      public Platform getPlatform() {
        return instance.getPlatform();
      }

      @java.lang.Override
      public int getPlatformValue() {
        return instance.getPlatformValue();
      }

      @java.lang.Override
      public String getProvince() {
        return instance.getProvince();
      }

      @java.lang.Override
      public ByteString getProvinceBytes() {
        return instance.getProvinceBytes();
      }

      @java.lang.Override
      public String getScreenWh() {
        return instance.getScreenWh();
      }

      @java.lang.Override
      public ByteString getScreenWhBytes() {
        return instance.getScreenWhBytes();
      }

      @java.lang.Override
      public String getUserId() {
        return instance.getUserId();
      }

      @java.lang.Override
      public ByteString getUserIdBytes() {
        return instance.getUserIdBytes();
      }

      public Builder setAppId(int value) {
        // Same order as every other setter here: copy first, then write, then return this so calls
        // can be chained.
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }

      public Builder setAppStartTime(long value) {
        copyOnWrite();
        instance.setAppStartTime(value);
        return this;
      }

      public Builder setAppVersion(String value) {
        copyOnWrite();
        instance.setAppVersion(value);
        return this;
      }

      public Builder setAppVersionBytes(ByteString value) {
        copyOnWrite();
        instance.setAppVersionBytes(value);
        return this;
      }

      public Builder setCarrier(String value) {
        copyOnWrite();
        instance.setCarrier(value);
        return this;
      }

      public Builder setCarrierBytes(ByteString value) {
        copyOnWrite();
        instance.setCarrierBytes(value);
        return this;
      }

      public Builder setCity(String value) {
        copyOnWrite();
        instance.setCity(value);
        return this;
      }

      public Builder setCityBytes(ByteString value) {
        copyOnWrite();
        instance.setCityBytes(value);
        return this;
      }

      public Builder setDeviceId(String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }

      public Builder setDeviceIdBytes(ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      public Builder setDpi(String value) {
        copyOnWrite();
        instance.setDpi(value);
        return this;
      }

      public Builder setDpiBytes(ByteString value) {
        copyOnWrite();
        instance.setDpiBytes(value);
        return this;
      }

      public Builder setFactory(String value) {
        copyOnWrite();
        instance.setFactory(value);
        return this;
      }

      public Builder setFactoryBytes(ByteString value) {
        copyOnWrite();
        instance.setFactoryBytes(value);
        return this;
      }

      public Builder setModel(String value) {
        copyOnWrite();
        instance.setModel(value);
        return this;
      }

      public Builder setModelBytes(ByteString value) {
        copyOnWrite();
        instance.setModelBytes(value);
        return this;
      }

      public Builder setOsVersion(String value) {
        copyOnWrite();
        instance.setOsVersion(value);
        return this;
      }

      public Builder setOsVersionBytes(ByteString value) {
        copyOnWrite();
        instance.setOsVersionBytes(value);
        return this;
      }

      /**
       * Enum form of the platform setter. Use setPlatformValue only when passing a raw number.
       */
      public Builder setPlatform(Platform value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }

      /**
       * Takes a raw int, so it accepts numbers that have no Platform constant, unlike setPlatform.
       * getPlatformValue returns the int form.
       */
      public Builder setPlatformValue(int value) {
        copyOnWrite();
        instance.setPlatformValue(value);
        return this;
      }

      public Builder setProvince(String value) {
        copyOnWrite();
        instance.setProvince(value);
        return this;
      }

      public Builder setProvinceBytes(ByteString value) {
        copyOnWrite();
        instance.setProvinceBytes(value);
        return this;
      }

      public Builder setScreenWh(String value) {
        copyOnWrite();
        instance.setScreenWh(value);
        return this;
      }

      public Builder setScreenWhBytes(ByteString value) {
        copyOnWrite();
        instance.setScreenWhBytes(value);
        return this;
      }

      public Builder setUserId(String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }

      public Builder setUserIdBytes(ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }
    }
  }

  public interface EventCommParamsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:appcommon.EventCommParams)
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 1;</code>
     */
    long getTimestamp();

    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    int getNetValue();
    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    NetworkStatus getNet();

    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    int getEventLevelValue();
    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    EventLevel getEventLevel();
  }
  /**
   * Protobuf type {@code appcommon.EventCommParams}
   */
  public  static final class EventCommParams extends
      GeneratedMessageLite<
          EventCommParams, EventCommParams.Builder> implements
      // @@protoc_insertion_point(message_implements:appcommon.EventCommParams)
      EventCommParamsOrBuilder {
    /**
     * Scalar fields start at 0, which is also their unset state on the wire.
     */
    private EventCommParams() {
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 1;</code>
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp_;
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 1;</code>
     */
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 1;</code>
     */
    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 1;</code>
     */
    private void clearTimestamp() {

      timestamp_ = 0L;
    }

    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    public static final int NET_FIELD_NUMBER = 2;
    private int net_;
    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    public int getNetValue() {
      return net_;
    }
    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    public NetworkStatus getNet() {
      NetworkStatus result = NetworkStatus.forNumber(net_);
      // forNumber returns null for a number with no constant, for example one stored through
      // setNetValue. Mapping it to UNRECOGNIZED keeps this getter from returning null, while
      // getNetValue still gives the raw number.
      return result == null ? NetworkStatus.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    private void setNetValue(int value) {
      // There is no range check. Any int is stored and written as-is, including numbers that
      // getNet reports as UNRECOGNIZED.
      net_ = value;
    }
    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    private void setNet(NetworkStatus value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      net_ = value.getNumber();
    }
    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    private void clearNet() {
      
      net_ = 0;
    }

    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    public static final int EVENT_LEVEL_FIELD_NUMBER = 3;
    private int eventLevel_;
    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    public int getEventLevelValue() {
      return eventLevel_;
    }
    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    public EventLevel getEventLevel() {
      EventLevel result = EventLevel.forNumber(eventLevel_);
      // Same mapping as getNet: an unknown number yields UNRECOGNIZED, never null.
      return result == null ? EventLevel.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    private void setEventLevelValue(int value) {
      eventLevel_ = value;
    }
    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    private void setEventLevel(EventLevel value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      eventLevel_ = value.getNumber();
    }
    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    private void clearEventLevel() {
      
      eventLevel_ = 0;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields equal to their default are not written at all, which is how proto3 encodes absence.
      // A reader then sees 0 for them. Fields are written in ascending field-number order.
      if (timestamp_ != 0L) {
        output.writeInt64(1, timestamp_);
      }
      // The value is skipped when it equals NETWORK_TYPE_NONE's number; getSerializedSize uses the
      // same test.
      if (net_ != NetworkStatus.NETWORK_TYPE_NONE.getNumber()) {
        output.writeEnum(2, net_);
      }
      // The value is skipped when it equals UNKNOWN_LEVEL's number; getSerializedSize uses the
      // same test.
      if (eventLevel_ != EventLevel.UNKNOWN_LEVEL.getNumber()) {
        output.writeEnum(3, eventLevel_);
      }
    }

    /**
     * The size must be computed under exactly the same skip conditions as writeTo. If one changes
     * without the other, a length prefix from delimited or nested encoding no longer matches the
     * bytes emitted. For example, a timestamp of 1 costs 2 bytes: one tag byte and one varint
     * byte. Any negative timestamp costs 11 bytes, because a negative int64 is sign-extended to a
     * 10-byte varint.
     */
    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
      // -1 marks the size as not yet computed. The private setters do not reset this cache, so the
      // fields must not change after the first call. Changes go through the Builder, which works
      // on a copy.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (timestamp_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, timestamp_);
      }
      if (net_ != NetworkStatus.NETWORK_TYPE_NONE.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(2, net_);
      }
      if (eventLevel_ != EventLevel.UNKNOWN_LEVEL.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(3, eventLevel_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static EventCommParams parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EventCommParams parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventCommParams parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EventCommParams parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventCommParams parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EventCommParams parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Same length-prefixed format as the request variant; returns null at end of stream.
     */
    public static EventCommParams parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EventCommParams parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventCommParams parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EventCommParams parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventCommParams.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static EventCommParams.Builder newBuilder(EventCommParams prototype) {
      // Merging onto the default copies every non-zero field of prototype. Zero fields are already
      // zero on the default, so the builder starts as a full copy of prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code appcommon.EventCommParams}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EventCommParams, EventCommParams.Builder> implements
        EventCommParamsOrBuilder {
      private Builder() {
        // The builder starts from the shared immutable default and copies it on the first write.
        super(DEFAULT_INSTANCE);
      }

      public long getTimestamp() {
        return instance.getTimestamp();
      }
      public EventCommParams.Builder setTimestamp(long value) {
        // copyOnWrite gives the builder its own instance before the first change. A message
        // already returned by build() is therefore not altered by later setter calls.
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      public EventCommParams.Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      public int getNetValue() {
        return instance.getNetValue();
      }
      public EventCommParams.Builder setNetValue(int value) {
        copyOnWrite();
        instance.setNetValue(value);
        return this;
      }
      public NetworkStatus getNet() {
        return instance.getNet();
      }
      public EventCommParams.Builder setNet(NetworkStatus value) {
        copyOnWrite();
        instance.setNet(value);
        return this;
      }
      public EventCommParams.Builder clearNet() {
        copyOnWrite();
        instance.clearNet();
        return this;
      }

      public int getEventLevelValue() {
        return instance.getEventLevelValue();
      }
      public EventCommParams.Builder setEventLevelValue(int value) {
        copyOnWrite();
        instance.setEventLevelValue(value);
        return this;
      }
      public EventLevel getEventLevel() {
        return instance.getEventLevel();
      }
      public EventCommParams.Builder setEventLevel(EventLevel value) {
        copyOnWrite();
        instance.setEventLevel(value);
        return this;
      }
      public EventCommParams.Builder clearEventLevel() {
        copyOnWrite();
        instance.clearEventLevel();
        return this;
      }
    }

    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // This is the single entry point for creation, parsing, merging and default lookup; each
      // case answers one MethodToInvoke request.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EventCommParams();
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
        }
        case NEW_BUILDER: {
          return new EventCommParams.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "timestamp_",
                "net_",
                "eventLevel_",
            };
            String info =
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u000c\u0003\u000c";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile, so a thread that sees it non-null also sees a fully built parser.
          // The lock with the second check ensures only one parser is ever created.
          if (PARSER == null) {
            synchronized (EventCommParams.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        // Any request not listed above is rejected.
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * This single instance is shared by the getters' defaults, the clear methods and the parsers,
     * so it must never be mutated after the static block freezes it.
     */
    private static final EventCommParams DEFAULT_INSTANCE = new EventCommParams();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static EventCommParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EventCommParams> PARSER;

    public static Parser<EventCommParams> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public enum HttpMethod implements com.google.protobuf.Internal.EnumLite {
    /**
     * Zero comes first because it is what an unset proto3 enum field reads as. Treat
     * UNKNOWN_METHOD as "not given", not as a real method.
     */
    UNKNOWN_METHOD(0),
    GET(1),
    HEAD(2),
    POST(3),
    PUT(4),
    DELETE(5),
    CONNECT(6),
    OPTIONS(7),
    TRACE(8),
    /**
     * UNRECOGNIZED stands for a number read off the wire that has no constant here. forNumber
     * never returns it, and its own number, -1, maps back to null rather than to itself.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * These numbers are the wire encoding. Each must equal the constructor argument above and the
     * matching case in forNumber. Renumbering a constant changes how data already encoded is read.
     */
    public static final int UNKNOWN_METHOD_VALUE = 0;
    public static final int GET_VALUE = 1;
    public static final int HEAD_VALUE = 2;
    public static final int POST_VALUE = 3;
    public static final int PUT_VALUE = 4;
    public static final int DELETE_VALUE = 5;
    public static final int CONNECT_VALUE = 6;
    public static final int OPTIONS_VALUE = 7;
    public static final int TRACE_VALUE = 8;


    /**
     * Returns the stored number as it is, so UNRECOGNIZED yields -1 here. Check for that constant
     * before using the number where a listed method is expected.
     */
    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static HttpMethod valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant. Any number not listed, including -1 and other negatives,
     * gives null, so callers must handle null. For example, forNumber(8) is TRACE but forNumber(9)
     * is null.
     */
    public static HttpMethod forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_METHOD;
        case 1: return GET;
        case 2: return HEAD;
        case 3: return POST;
        case 4: return PUT;
        case 5: return DELETE;
        case 6: return CONNECT;
        case 7: return OPTIONS;
        case 8: return TRACE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<HttpMethod>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup handed to the protobuf runtime through internalGetValueMap. It only delegates to
     * forNumber, so the two can never disagree.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        HttpMethod> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<HttpMethod>() {
            public HttpMethod findValueByNumber(int number) {
              return HttpMethod.forNumber(number);
            }
          };

    /**
     * Final, so the number tied to a constant cannot change after the enum is loaded.
     */
    private final int value;

    private HttpMethod(int value) {
      this.value = value;
    }

  }

  public enum NetworkStatus implements com.google.protobuf.Internal.EnumLite {
    /**
     * Zero, so a status that was never set reads as NETWORK_TYPE_NONE.
     */
    NETWORK_TYPE_NONE(0),
    NETWORK_TYPE_2G(1),
    NETWORK_TYPE_3G(2),
    NETWORK_TYPE_4G(3),
    NETWORK_TYPE_5G(4),
    NETWORK_TYPE_WIFI(5),
    NETWORK_TYPE_MOBILE(6),
    UNRECOGNIZED(-1),
    ;

    public static final int NETWORK_TYPE_NONE_VALUE = 0;
    public static final int NETWORK_TYPE_2G_VALUE = 1;
    public static final int NETWORK_TYPE_3G_VALUE = 2;
    public static final int NETWORK_TYPE_4G_VALUE = 3;
    public static final int NETWORK_TYPE_5G_VALUE = 4;
    public static final int NETWORK_TYPE_WIFI_VALUE = 5;
    public static final int NETWORK_TYPE_MOBILE_VALUE = 6;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static NetworkStatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 0 through 6 are listed. forNumber(7) and any negative number return null.
     */
    public static NetworkStatus forNumber(int value) {
      switch (value) {
        case 0: return NETWORK_TYPE_NONE;
        case 1: return NETWORK_TYPE_2G;
        case 2: return NETWORK_TYPE_3G;
        case 3: return NETWORK_TYPE_4G;
        case 4: return NETWORK_TYPE_5G;
        case 5: return NETWORK_TYPE_WIFI;
        case 6: return NETWORK_TYPE_MOBILE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NetworkStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        NetworkStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NetworkStatus>() {
            public NetworkStatus findValueByNumber(int number) {
              return NetworkStatus.forNumber(number);
            }
          };

    private final int value;

    private NetworkStatus(int value) {
      this.value = value;
    }

  }

  public enum NativeLifecycle implements com.google.protobuf.Internal.EnumLite {
    /**
     * Zero, so a lifecycle value that was never set reads as UNKNOWN_LIFECYCLE and not as an
     * actual stage.
     */
    UNKNOWN_LIFECYCLE(0),
    FIRST_FRAME(1),
    ON_CREATE(2),
    ON_START(3),
    ON_RESUME(4),
    ON_PAUSE(5),
    ON_STOP(6),
    ON_DESTROY(7),
    ON_RESTART(8),
    LOAD_VIEW(9),
    VIEW_DID_LOAD(10),
    VIEW_WILL_APPEAR(11),
    VIEW_DID_APPEAR(12),
    UNRECOGNIZED(-1),
    ;

    public static final int UNKNOWN_LIFECYCLE_VALUE = 0;
    public static final int FIRST_FRAME_VALUE = 1;
    public static final int ON_CREATE_VALUE = 2;
    public static final int ON_START_VALUE = 3;
    public static final int ON_RESUME_VALUE = 4;
    public static final int ON_PAUSE_VALUE = 5;
    public static final int ON_STOP_VALUE = 6;
    public static final int ON_DESTROY_VALUE = 7;
    public static final int ON_RESTART_VALUE = 8;
    public static final int LOAD_VIEW_VALUE = 9;
    public static final int VIEW_DID_LOAD_VALUE = 10;
    public static final int VIEW_WILL_APPEAR_VALUE = 11;
    public static final int VIEW_DID_APPEAR_VALUE = 12;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static NativeLifecycle valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Covers 0 through 12 with no gaps. 13 or higher returns null, so a new stage needs a case
     * here and a _VALUE constant.
     */
    public static NativeLifecycle forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_LIFECYCLE;
        case 1: return FIRST_FRAME;
        case 2: return ON_CREATE;
        case 3: return ON_START;
        case 4: return ON_RESUME;
        case 5: return ON_PAUSE;
        case 6: return ON_STOP;
        case 7: return ON_DESTROY;
        case 8: return ON_RESTART;
        case 9: return LOAD_VIEW;
        case 10: return VIEW_DID_LOAD;
        case 11: return VIEW_WILL_APPEAR;
        case 12: return VIEW_DID_APPEAR;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NativeLifecycle>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        NativeLifecycle> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NativeLifecycle>() {
            public NativeLifecycle findValueByNumber(int number) {
              return NativeLifecycle.forNumber(number);
            }
          };

    private final int value;

    private NativeLifecycle(int value) {
      this.value = value;
    }

  }

  public enum ResultStatus implements com.google.protobuf.Internal.EnumLite {
    /**
     * UNKNOWN_STATUS is zero, so a result whose status was never set stays distinct from
     * STATUS_OK, which is 1.
     */
    UNKNOWN_STATUS(0),
    STATUS_OK(1),
    STATUS_INTERNAL_ERROR(2),
    STATUS_REQUEST_ERROR(3),
    UNRECOGNIZED(-1),
    ;

    public static final int UNKNOWN_STATUS_VALUE = 0;
    public static final int STATUS_OK_VALUE = 1;
    public static final int STATUS_INTERNAL_ERROR_VALUE = 2;
    public static final int STATUS_REQUEST_ERROR_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ResultStatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 0 through 3 map to constants. Any other number returns null, not UNKNOWN_STATUS.
     */
    public static ResultStatus forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_STATUS;
        case 1: return STATUS_OK;
        case 2: return STATUS_INTERNAL_ERROR;
        case 3: return STATUS_REQUEST_ERROR;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ResultStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ResultStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ResultStatus>() {
            public ResultStatus findValueByNumber(int number) {
              return ResultStatus.forNumber(number);
            }
          };

    private final int value;

    private ResultStatus(int value) {
      this.value = value;
    }

  }

  public enum Platform implements com.google.protobuf.Internal.EnumLite {
    /**
     * Zero, so a request that never set its platform reads as UNKNOWN.
     */
    UNKNOWN(0),
    IOS(1),
    ANDROID(2),
    WINDOWS_PHONE(3),
    UNRECOGNIZED(-1),
    ;

    public static final int UNKNOWN_VALUE = 0;
    public static final int IOS_VALUE = 1;
    public static final int ANDROID_VALUE = 2;
    public static final int WINDOWS_PHONE_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Platform valueOf(int value) {
      return forNumber(value);
    }

    /**
     * forNumber(2) is ANDROID. Anything outside 0 through 3 returns null.
     */
    public static Platform forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return IOS;
        case 2: return ANDROID;
        case 3: return WINDOWS_PHONE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Platform>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Platform> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Platform>() {
            public Platform findValueByNumber(int number) {
              return Platform.forNumber(number);
            }
          };

    private final int value;

    private Platform(int value) {
      this.value = value;
    }

  }

  public enum EventLevel implements com.google.protobuf.Internal.EnumLite {
    /**
     * Zero, so an event with no level set reads as UNKNOWN_LEVEL, which is below INFO in number.
     */
    UNKNOWN_LEVEL(0),
    INFO(1),
    NORMAL(2),
    EMERGENT(3),
    FATAL(4),
    UNRECOGNIZED(-1),
    ;

    public static final int UNKNOWN_LEVEL_VALUE = 0;
    public static final int INFO_VALUE = 1;
    public static final int NORMAL_VALUE = 2;
    public static final int EMERGENT_VALUE = 3;
    public static final int FATAL_VALUE = 4;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static EventLevel valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 0 through 4 are listed. forNumber(5) returns null.
     */
    public static EventLevel forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_LEVEL;
        case 1: return INFO;
        case 2: return NORMAL;
        case 3: return EMERGENT;
        case 4: return FATAL;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<EventLevel>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EventLevel> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EventLevel>() {
            public EventLevel findValueByNumber(int number) {
              return EventLevel.forNumber(number);
            }
          };

    private final int value;

    private EventLevel(int value) {
      this.value = value;
    }

  }
}
