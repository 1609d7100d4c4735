package dashboard;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import calmetra.BaseParams$RequestCommParams;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lite protobuf message with three fields: requestCommParams (1, message), low (2, string) and
 * upper (3, string). Instances are changed only through Builder or while being parsed.
 */
public final class ColdStartOuterClass$ColdStartDetailRequest extends GeneratedMessageLite<ColdStartOuterClass$ColdStartDetailRequest, ColdStartOuterClass$ColdStartDetailRequest.Builder> implements ColdStartOuterClass$ColdStartDetailRequestOrBuilder {
    public static final int LOW_FIELD_NUMBER = 2;
    private static volatile Parser<ColdStartOuterClass$ColdStartDetailRequest> PARSER = null;
    public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;
    public static final int UPPER_FIELD_NUMBER = 3;
    private static final ColdStartOuterClass$ColdStartDetailRequest DEFAULT_INSTANCE = new ColdStartOuterClass$ColdStartDetailRequest();
    private String low_;
    private BaseParams$RequestCommParams requestCommParams_;
    private String upper_;

    static {
        // Frozen once at class load. Every builder starts from it, and every parse and clear* call
        // reads defaults from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every mutator calls copyOnWrite before touching the instance. This keeps messages already
     * returned by build() unchanged when the builder is used again.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ColdStartOuterClass$ColdStartDetailRequest, Builder> implements ColdStartOuterClass$ColdStartDetailRequestOrBuilder {
        public Builder clearLow() {
            copyOnWrite();
            ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).clearLow();
            return this;
        }

        public Builder clearRequestCommParams() {
            copyOnWrite();
            ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).clearRequestCommParams();
            return this;
        }

        public Builder clearUpper() {
            copyOnWrite();
            ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).clearUpper();
            return this;
        }

        @Override // dashboard.ColdStartOuterClass$ColdStartDetailRequestOrBuilder
        public String getLow() {
            return ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).getLow();
        }

        @Override // dashboard.ColdStartOuterClass$ColdStartDetailRequestOrBuilder
        public ByteString getLowBytes() {
            return ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).getLowBytes();
        }

        @Override // dashboard.ColdStartOuterClass$ColdStartDetailRequestOrBuilder
        public BaseParams$RequestCommParams getRequestCommParams() {
            return ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).getRequestCommParams();
        }

        @Override // dashboard.ColdStartOuterClass$ColdStartDetailRequestOrBuilder
        public String getUpper() {
            return ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).getUpper();
        }

        @Override // dashboard.ColdStartOuterClass$ColdStartDetailRequestOrBuilder
        public ByteString getUpperBytes() {
            return ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).getUpperBytes();
        }

        @Override // dashboard.ColdStartOuterClass$ColdStartDetailRequestOrBuilder
        public boolean hasRequestCommParams() {
            return ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).hasRequestCommParams();
        }

        public Builder mergeRequestCommParams(BaseParams$RequestCommParams baseParams_RequestCommParams) {
            copyOnWrite();
            ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).mergeRequestCommParams(baseParams_RequestCommParams);
            return this;
        }

        public Builder setLow(String str) {
            copyOnWrite();
            ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).setLow(str);
            return this;
        }

        public Builder setLowBytes(ByteString byteString) {
            copyOnWrite();
            ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).setLowBytes(byteString);
            return this;
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams baseParams_RequestCommParams) {
            copyOnWrite();
            ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).setRequestCommParams(baseParams_RequestCommParams);
            return this;
        }

        public Builder setUpper(String str) {
            copyOnWrite();
            ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).setUpper(str);
            return this;
        }

        public Builder setUpperBytes(ByteString byteString) {
            copyOnWrite();
            ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).setUpperBytes(byteString);
            return this;
        }

        private Builder() {
            super(ColdStartOuterClass$ColdStartDetailRequest.DEFAULT_INSTANCE);
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams.Builder builder) {
            copyOnWrite();
            ((ColdStartOuterClass$ColdStartDetailRequest) this.instance).setRequestCommParams(builder);
            return this;
        }
    }

    private ColdStartOuterClass$ColdStartDetailRequest() {
        // Strings start as "" rather than null. The isEmpty checks in writeTo, getSerializedSize
        // and VISIT rely on this, and the setters reject null to keep it so.
        String str = "";
        this.low_ = str;
        this.upper_ = str;
    }

    private void clearLow() {
        this.low_ = getDefaultInstance().getLow();
    }

    private void clearRequestCommParams() {
        this.requestCommParams_ = null;
    }

    private void clearUpper() {
        this.upper_ = getDefaultInstance().getUpper();
    }

    public static ColdStartOuterClass$ColdStartDetailRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRequestCommParams(BaseParams$RequestCommParams baseParams_RequestCommParams) {
        BaseParams$RequestCommParams current = this.requestCommParams_;
        // When nothing is set yet, or only the shared default is present, the argument is stored
        // as given. Otherwise the two are merged field by field, with set fields of the argument
        // winning.
        if (current == null || current == BaseParams$RequestCommParams.getDefaultInstance()) {
            this.requestCommParams_ = baseParams_RequestCommParams;
        } else {
            this.requestCommParams_ = (BaseParams$RequestCommParams) ((BaseParams$RequestCommParams.Builder) BaseParams$RequestCommParams.newBuilder(this.requestCommParams_).mergeFrom(baseParams_RequestCommParams)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static ColdStartOuterClass$ColdStartDetailRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ColdStartOuterClass$ColdStartDetailRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ColdStartOuterClass$ColdStartDetailRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ColdStartOuterClass$ColdStartDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<ColdStartOuterClass$ColdStartDetailRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLow(String str) {
        if (str != null) {
            this.low_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setLowBytes(ByteString byteString) {
        if (byteString != null) {
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so low_ never
            // holds a lossy decode.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.low_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setRequestCommParams(BaseParams$RequestCommParams baseParams_RequestCommParams) {
        if (baseParams_RequestCommParams != null) {
            this.requestCommParams_ = baseParams_RequestCommParams;
            return;
        }
        throw new NullPointerException();
    }

    private void setUpper(String str) {
        if (str != null) {
            this.upper_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setUpperBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.upper_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ColdStartOuterClass$ColdStartDetailRequest();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "requestCommParams_",
                    "low_",
                    "upper_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking. PARSER is volatile so a thread that sees it non-null
                // also sees it fully built.
                if (PARSER == null) {
                    synchronized (ColdStartOuterClass$ColdStartDetailRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE ends here.
        return DEFAULT_INSTANCE;
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    @Override // dashboard.ColdStartOuterClass$ColdStartDetailRequestOrBuilder
    public String getLow() {
        return this.low_;
    }

    @Override // dashboard.ColdStartOuterClass$ColdStartDetailRequestOrBuilder
    public ByteString getLowBytes() {
        // Encodes the string again on every call; the result is not cached.
        return ByteString.copyFromUtf8(this.low_);
    }

    @Override // dashboard.ColdStartOuterClass$ColdStartDetailRequestOrBuilder
    public BaseParams$RequestCommParams getRequestCommParams() {
        BaseParams$RequestCommParams baseParams_RequestCommParams = this.requestCommParams_;
        // Never returns null. Use hasRequestCommParams to tell "unset" from "set to defaults".
        return baseParams_RequestCommParams == null ? BaseParams$RequestCommParams.getDefaultInstance() : baseParams_RequestCommParams;
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 means not yet computed. The cached size goes stale if fields change afterwards, which
        // copyOnWrite prevents for built messages.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Must skip exactly the fields writeTo skips, or the length prefixes written by callers
        // will be wrong. For example, low = "ab" adds 1 tag byte + 1 length byte + 2 data bytes =
        // 4.
        int size = this.requestCommParams_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getRequestCommParams()) : 0;
        if (!this.low_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getLow());
        }
        if (!this.upper_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getUpper());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override // dashboard.ColdStartOuterClass$ColdStartDetailRequestOrBuilder
    public String getUpper() {
        return this.upper_;
    }

    @Override // dashboard.ColdStartOuterClass$ColdStartDetailRequestOrBuilder
    public ByteString getUpperBytes() {
        return ByteString.copyFromUtf8(this.upper_);
    }

    @Override // dashboard.ColdStartOuterClass$ColdStartDetailRequestOrBuilder
    public boolean hasRequestCommParams() {
        return this.requestCommParams_ != null;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in ascending field-number order. An empty string or a null message is
        // not written at all.
        if (this.requestCommParams_ != null) {
            codedOutputStream.writeMessage(1, getRequestCommParams());
        }
        if (!this.low_.isEmpty()) {
            codedOutputStream.writeString(2, getLow());
        }
        if (!this.upper_.isEmpty()) {
            codedOutputStream.writeString(3, getUpper());
        }
    }

    public static Builder newBuilder(ColdStartOuterClass$ColdStartDetailRequest request) {
        // Copies request into a fresh builder. Empty strings in request count as unset and leave
        // the defaults in place.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(request);
    }

    public static ColdStartOuterClass$ColdStartDetailRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ColdStartOuterClass$ColdStartDetailRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ColdStartOuterClass$ColdStartDetailRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ColdStartOuterClass$ColdStartDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ColdStartOuterClass$ColdStartDetailRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ColdStartOuterClass$ColdStartDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setRequestCommParams(BaseParams$RequestCommParams.Builder builder) {
        this.requestCommParams_ = (BaseParams$RequestCommParams) builder.build();
    }

    public static ColdStartOuterClass$ColdStartDetailRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ColdStartOuterClass$ColdStartDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static ColdStartOuterClass$ColdStartDetailRequest parseFrom(InputStream inputStream) throws IOException {
        return (ColdStartOuterClass$ColdStartDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ColdStartOuterClass$ColdStartDetailRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ColdStartOuterClass$ColdStartDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ColdStartOuterClass$ColdStartDetailRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ColdStartOuterClass$ColdStartDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ColdStartOuterClass$ColdStartDetailRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ColdStartOuterClass$ColdStartDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
