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

/**
 * Holder for the protobuf-lite message types of the event report and their read-only views.
 */
public final class BaseParams {

    /**
     * Each string field also has a Bytes getter returning its UTF-8 encoding.
     */
    public interface WebViewEventOrBuilder extends MessageLiteOrBuilder {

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
                // A non-null answer reports the message as initialized. This type has no required
                // fields, so it always is.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    NativeEvent other = (NativeEvent) arg1;
                    eventParams_ = visitor.visitMessage(eventParams_, other.eventParams_);
                    // For strings and numbers, presence means a non-default value. A zero or empty
                    // field in either message counts as absent, so merging never overwrites a
                    // value with zero or an empty string.
                    nativePageName_ = visitor.visitString(!nativePageName_.isEmpty(), nativePageName_,
                            !other.nativePageName_.isEmpty(), other.nativePageName_);
                    nativeTime_ = visitor.visitLong(nativeTime_ != 0, nativeTime_, other.nativeTime_ != 0, other.nativeTime_);
                    nativeLifecycle_ = visitor.visitInt(nativeLifecycle_ != 0, nativeLifecycle_, other.nativeLifecycle_ != 0, other.nativeLifecycle_);
                    nativeLifecycleTime_ = visitor.visitLong(nativeLifecycleTime_ != 0, nativeLifecycleTime_, other.nativeLifecycleTime_ != 0, other.nativeLifecycleTime_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag packs the field number and wire type as (field << 3) |
                            // type. So 10 is field 1 length-delimited, 18 is field 2
                            // length-delimited, and 24, 32 and 40 are fields 3, 4 and 5 as
                            // varints. A tag of 0 means the input is exhausted.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Fields this type does not know are skipped, so input from
                                    // newer senders stays readable. skipField returns false on an
                                    // end-group tag, which also ends this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    EventCommParams.Builder subBuilder = null;
                                    // A second occurrence of field 1 in the same input is merged
                                    // into the first one field by field rather than replacing it,
                                    // as protobuf does for embedded messages.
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
                                case 18: {
                                    // Fails the parse with InvalidProtocolBufferException if the
                                    // bytes are not valid UTF-8.
                                    String s = input.readStringRequireUtf8();

                                    nativePageName_ = s;
                                    break;
                                }
                                case 24: {

                                    nativeTime_ = input.readInt64();
                                    break;
                                }
                                case 32: {
                                    // The enum number is stored unchecked, so values this type
                                    // does not list survive a round trip; getNativeLifecycle maps
                                    // them to UNRECOGNIZED.
                                    int rawValue = input.readEnum();

                                    nativeLifecycle_ = rawValue;
                                    break;
                                }
                                case 40: {

                                    nativeLifecycleTime_ = input.readInt64();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so parse errors leave
                            // wrapped in a RuntimeException that carries the partly filled
                            // message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are recast as InvalidProtocolBufferException, so
                            // callers see one failure type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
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

    public interface NativeEventOrBuilder extends MessageLiteOrBuilder {

        EventCommParams getEventParams();

        NativeLifecycle getNativeLifecycle();

        long getNativeLifecycleTime();

        int getNativeLifecycleValue();

        String getNativePageName();

        ByteString
        getNativePageNameBytes();

        long getNativeTime();

        boolean hasEventParams();
    }

    /**
     * Web view counterpart of NativeEvent with ten fields. Field numbers do not follow declaration
     * order; the FIELD_NUMBER constants define them.
     */
    public static final class WebViewEvent extends
            GeneratedMessageLite<WebViewEvent, WebViewEvent.Builder>
            implements WebViewEventOrBuilder {

        public static final int EVENT_PARAMS_FIELD_NUMBER = 1;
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
        private static final WebViewEvent DEFAULT_INSTANCE = new WebViewEvent();
        private EventCommParams eventParams_;
        private long webviewDomTime_;
        private long webviewFirstScreenTime_;
        private int webviewRetCode_;
        private long webviewTime_;
        private long webviewWhiteScreenTime_;
        private String webviewUrl_ = "";
        private String webviewErrMessage_ = "";
        private String webviewDomain_ = "";
        private String webviewPath_ = "";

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
    }
}
