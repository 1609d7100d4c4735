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

/**
 * A holder for the generated message types; it has no instances.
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
                // A non-null result means the message is initialized. With no required fields,
                // every instance qualifies.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing needs freezing: both fields are an int and an immutable String.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ResponseParams other = (ResponseParams) arg1;
                    // Proto3 scalars have no presence bit, so "set" means non-zero or non-empty.
                    // In a merge, a zero or empty value in other never overwrites a value here.
                    resultStatus_ = visitor.visitInt(
                            resultStatus_ != 0, resultStatus_,
                            other.resultStatus_ != 0, other.resultStatus_);
                    resultMsg_ = visitor.visitString(
                            !resultMsg_.isEmpty(), resultMsg_,
                            !other.resultMsg_.isEmpty(), other.resultMsg_);
                    MergeFromVisitor instance = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // A tag of 0 means the input has ended, so the loop stops.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), the varint form
                                // used for enums. Tag 18 below is field 2 with wire type 2 (2 << 3
                                // | 2), the length-delimited form used for strings. These must
                                // stay in step with the field numbers passed to writeTo.
                                case 8: {
                                    resultStatus_ = input.readEnum();
                                    break;
                                }
                                case 18: {
                                    resultMsg_ = input.readStringRequireUtf8();
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped, not kept, so they are lost on
                                    // re-serialization. skipField returns false on an end-group
                                    // tag, which also ends this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors are
                            // wrapped. The partly filled message is attached to the exception.
                            throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // Other I/O failures are turned into the same protobuf exception type,
                            // so callers see one kind of error.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The stream case above has no break or return, so it also reaches this case once
                // its loop finishes.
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
    }
}
