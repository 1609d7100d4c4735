package appcommon;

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
import java.util.List;

public final class BaseParams {

    public interface BatteryEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

        String getCurrentPage();

        ByteString getCurrentPageBytes();

        float getDeviceBattery();

        EventCommParams getEventParams();

        boolean hasEventParams();
    }

    public interface MemoryEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

        String getCurrentPage();

        ByteString getCurrentPageBytes();

        int getDeviceMemory();

        EventCommParams getEventParams();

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

    public interface PicEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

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

        boolean hasEventParams();
    }

    public interface WebViewEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

        EventCommParams getEventParams();

        long getWebviewDomTime();

        String getWebviewDomain();

        ByteString getWebviewDomainBytes();

        String getWebviewErrMessage();

        ByteString getWebviewErrMessageBytes();

        long getWebviewFirstScreenTime();

        String getWebviewPath();

        ByteString getWebviewPathBytes();

        int getWebviewRetCode();

        long getWebviewTime();

        String getWebviewUrl();

        ByteString getWebviewUrlBytes();

        long getWebviewWhiteScreenTime();

        boolean hasEventParams();
    }

    public interface ApiEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

        long getApiDnsTime();

        String getApiDomain();

        ByteString getApiDomainBytes();

        String getApiErrMessage();

        ByteString getApiErrMessageBytes();

        HttpMethod getApiMethod();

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

    public interface ColdStartEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

        EventCommParams getEventParams();

        long getColdStart();

        boolean hasEventParams();
    }

    /**
     * Top-level request: one optional RequestCommParams in field 1, followed by eight repeated
     * event lists in fields 2 through 9, each holding one kind of event.
     */
    public static final class RequestParams extends GeneratedMessageLite<RequestParams, RequestParams.Builder>
        implements RequestParamsOrBuilder {

        private static volatile Parser<RequestParams> PARSER;
        private static final RequestParams DEFAULT_INSTANCE = new RequestParams();
        private int bitField0_;
        private RequestCommParams commParams_;
        private Internal.ProtobufList<ColdStartEvent> coldStartEvents_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<ApiEvent> apiEvents_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<PicEvent> picEvents_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<WebViewEvent> webviewEvents_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<NativeEvent> nativeEvents_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<CpuEvent> cpuEvents_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<MemoryEvent> memoryEvents_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<BatteryEvent> batteryEvents_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            GeneratedMessageLite.Visitor visitor;
            RequestParams other;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RequestParams();
                // No field is required, so this always answers with a non-null value, which
                // reports the message as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Freezes each repeated list once the message is built. commParams_ is left alone
                // because it holds a message value, not a list.
                case MAKE_IMMUTABLE:
                    this.coldStartEvents_.makeImmutable();
                    this.apiEvents_.makeImmutable();
                    this.picEvents_.makeImmutable();
                    this.webviewEvents_.makeImmutable();
                    this.nativeEvents_.makeImmutable();
                    this.cpuEvents_.makeImmutable();
                    this.memoryEvents_.makeImmutable();
                    this.batteryEvents_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    visitor = (GeneratedMessageLite.Visitor) arg0;
                    other = (RequestParams) arg1;
                    this.commParams_ = visitor.visitMessage(this.commParams_, other.commParams_);
                    this.coldStartEvents_ = visitor.visitList(this.coldStartEvents_, other.coldStartEvents_);
                    this.apiEvents_ = visitor.visitList(this.apiEvents_, other.apiEvents_);
                    this.picEvents_ = visitor.visitList(this.picEvents_, other.picEvents_);
                    this.webviewEvents_ = visitor.visitList(this.webviewEvents_, other.webviewEvents_);
                    this.nativeEvents_ = visitor.visitList(this.nativeEvents_, other.nativeEvents_);
                    this.cpuEvents_ = visitor.visitList(this.cpuEvents_, other.cpuEvents_);
                    this.memoryEvents_ = visitor.visitList(this.memoryEvents_, other.memoryEvents_);
                    this.batteryEvents_ = visitor.visitList(this.batteryEvents_, other.batteryEvents_);
                    // Presence bits are combined only when merging; other visitors leave
                    // bitField0_ as it is.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Every field is a length-delimited message: tag = (field number << 3) | 2.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // A tag of 0 means the input ended at a message boundary.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // A second occurrence of field 1 in the same input is merged into
                                // the value already read, not put in its place. The old value is
                                // turned into a builder before the read overwrites commParams_,
                                // and then the new value is merged on top, so fields set only in
                                // the earlier copy survive.
                                RequestCommParams.Builder subBuilder = null;
                                if (this.commParams_ != null) {
                                    subBuilder = (RequestCommParams.Builder) this.commParams_.toBuilder();
                                }
                                this.commParams_ = input.readMessage(RequestCommParams.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.commParams_);
                                    this.commParams_ = subBuilder.buildPartial();
                                }
                            } else if (tag == 18) {
                                // Lists start as the shared empty list from emptyProtobufList(),
                                // which cannot take adds. A mutable copy is made on the first
                                // element of each kind, and later elements reuse it.
                                if (!this.coldStartEvents_.isModifiable()) {
                                    this.coldStartEvents_ = GeneratedMessageLite.mutableCopy(this.coldStartEvents_);
                                }
                                this.coldStartEvents_.add(input.readMessage(ColdStartEvent.parser(), extensionRegistry));
                            } else if (tag == 26) {
                                if (!this.apiEvents_.isModifiable()) {
                                    this.apiEvents_ = GeneratedMessageLite.mutableCopy(this.apiEvents_);
                                }
                                this.apiEvents_.add(input.readMessage(ApiEvent.parser(), extensionRegistry));
                            } else if (tag == 34) {
                                if (!this.picEvents_.isModifiable()) {
                                    this.picEvents_ = GeneratedMessageLite.mutableCopy(this.picEvents_);
                                }
                                this.picEvents_.add(input.readMessage(PicEvent.parser(), extensionRegistry));
                            } else if (tag == 42) {
                                if (!this.webviewEvents_.isModifiable()) {
                                    this.webviewEvents_ = GeneratedMessageLite.mutableCopy(this.webviewEvents_);
                                }
                                this.webviewEvents_.add(input.readMessage(WebViewEvent.parser(), extensionRegistry));
                            } else if (tag == 50) {
                                if (!this.nativeEvents_.isModifiable()) {
                                    this.nativeEvents_ = GeneratedMessageLite.mutableCopy(this.nativeEvents_);
                                }
                                this.nativeEvents_.add(input.readMessage(NativeEvent.parser(), extensionRegistry));
                            } else if (tag == 58) {
                                if (!this.cpuEvents_.isModifiable()) {
                                    this.cpuEvents_ = GeneratedMessageLite.mutableCopy(this.cpuEvents_);
                                }
                                this.cpuEvents_.add(input.readMessage(CpuEvent.parser(), extensionRegistry));
                            } else if (tag == 66) {
                                if (!this.memoryEvents_.isModifiable()) {
                                    this.memoryEvents_ = GeneratedMessageLite.mutableCopy(this.memoryEvents_);
                                }
                                this.memoryEvents_.add(input.readMessage(MemoryEvent.parser(), extensionRegistry));
                            } else if (tag == 74) {
                                if (!this.batteryEvents_.isModifiable()) {
                                    this.batteryEvents_ = GeneratedMessageLite.mutableCopy(this.batteryEvents_);
                                }
                                this.batteryEvents_.add(input.readMessage(BatteryEvent.parser(), extensionRegistry));
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors leave
                            // it wrapped in a RuntimeException. setUnfinishedMessage attaches
                            // whatever was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Any other read failure becomes an InvalidProtocolBufferException
                            // with the same message text, so both paths surface as one exception
                            // type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Parsing fills this instance in place; both this case and
                    // GET_DEFAULT_INSTANCE fall through to return DEFAULT_INSTANCE below.
                    break;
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
    }
}
