package app;

import appcommon.BaseParams;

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
 * Immutable once built. Every setter is private and reached only through Builder, which calls
 * copyOnWrite first, so a built message never changes.
 */
public  final class RiskManagement$RequestParams extends
        GeneratedMessageLite<RiskManagement$RequestParams, RiskManagement$RequestParams.Builder> implements
        RiskManagement$RequestParamsOrBuilder {
    /**
     * Strings start as "" and the setters reject null, so isEmpty() in writeTo never meets null.
     */
    private RiskManagement$RequestParams() {
        identify_ = "";
        data_ = "";
    }
    public static final int COMM_PARAMS_FIELD_NUMBER = 1;
    private BaseParams.RequestCommParams commParams_;
    @Override
    public boolean hasCommParams() {
        return commParams_ != null;
    }
    @Override
    public BaseParams.RequestCommParams getCommParams() {
        // Never returns null. Use hasCommParams to tell "unset" from "set to an empty message".
        return commParams_ == null ? BaseParams.RequestCommParams.getDefaultInstance() : commParams_;
    }
    private void setCommParams(BaseParams.RequestCommParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        commParams_ = value;
    }
    private void setCommParams(
            BaseParams.RequestCommParams.Builder builderForValue) {
        // Stores a snapshot. Later changes to builderForValue are not seen here.
        commParams_ = builderForValue.build();
    }
    /**
     * If the field is unset or holds the default, value is stored as given. Otherwise the two are
     * merged field by field.
     */
    private void mergeCommParams(BaseParams.RequestCommParams value) {
        if (commParams_ != null &&
                commParams_ != BaseParams.RequestCommParams.getDefaultInstance()) {
            commParams_ =
                    BaseParams.RequestCommParams.newBuilder(commParams_).mergeFrom(value).buildPartial();
        } else {
            commParams_ = value;
        }
    }
    private void clearCommParams() {  commParams_ = null;
    }

    public static final int IDENTIFY_FIELD_NUMBER = 2;
    private String identify_;
    @Override
    public String getIdentify() {
        return identify_;
    }
    @Override
    public ByteString
    getIdentifyBytes() {
        // Encodes on every call and returns a new ByteString each time.
        return ByteString.copyFromUtf8(identify_);
    }
    private void setIdentify(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        identify_ = value;
    }
    private void clearIdentify() {

        identify_ = getDefaultInstance().getIdentify();
    }
    private void setIdentifyBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws if the bytes are not valid UTF-8, leaving identify_ unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        identify_ = value.toStringUtf8();
    }

    public static final int DATA_FIELD_NUMBER = 3;
    private String data_;
    @Override
    public String getData() {
        return data_;
    }
    @Override
    public ByteString
    getDataBytes() {
        return ByteString.copyFromUtf8(data_);
    }
    private void setData(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        data_ = value;
    }
    private void clearData() {

        data_ = getDefaultInstance().getData();
    }
    private void setDataBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on invalid UTF-8, leaving data_ unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        data_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending number order. An empty string is not written, so "" and
        // unset look the same on the wire.
        if (commParams_ != null) {
            output.writeMessage(1, getCommParams());
        }
        if (!identify_.isEmpty()) {
            output.writeString(2, getIdentify());
        }
        if (!data_.isEmpty()) {
            output.writeString(3, getData());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached value stays valid because a built message does not
        // change.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (commParams_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getCommParams());
        }
        // For example, identify "abc" costs 1 tag byte, 1 length byte and 3 data bytes, which
        // makes 5.
        if (!identify_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getIdentify());
        }
        if (!data_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getData());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static RiskManagement$RequestParams parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RiskManagement$RequestParams parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RiskManagement$RequestParams parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RiskManagement$RequestParams parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RiskManagement$RequestParams parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RiskManagement$RequestParams parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes.
     */
    public static RiskManagement$RequestParams parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RiskManagement$RequestParams parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RiskManagement$RequestParams parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RiskManagement$RequestParams parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RiskManagement$RequestParams prototype) {
        // Empty fields in prototype leave the defaults in place. A set commParams is merged in.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RiskManagement$RequestParams, Builder> implements
            RiskManagement$RequestParamsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasCommParams() {
            return instance.hasCommParams();
        }
        @Override
        public BaseParams.RequestCommParams getCommParams() {
            return instance.getCommParams();
        }
        public Builder setCommParams(BaseParams.RequestCommParams value) {
            // Copies the instance before mutating it, so messages built earlier stay unchanged.
            copyOnWrite();
            instance.setCommParams(value);
            return this;
        }
        public Builder setCommParams(
                BaseParams.RequestCommParams.Builder builderForValue) {
            copyOnWrite();
            instance.setCommParams(builderForValue);
            return this;
        }
        public Builder mergeCommParams(BaseParams.RequestCommParams value) {
            copyOnWrite();
            instance.mergeCommParams(value);
            return this;
        }
        public Builder clearCommParams() {
            copyOnWrite();
            instance.clearCommParams();
            return this;
        }

        @Override
        public String getIdentify() {
            return instance.getIdentify();
        }
        @Override
        public ByteString
        getIdentifyBytes() {
            return instance.getIdentifyBytes();
        }
        public Builder setIdentify(
                String value) {
            copyOnWrite();
            instance.setIdentify(value);
            return this;
        }
        public Builder clearIdentify() {
            copyOnWrite();
            instance.clearIdentify();
            return this;
        }
        public Builder setIdentifyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdentifyBytes(value);
            return this;
        }

        @Override
        public String getData() {
            return instance.getData();
        }
        @Override
        public ByteString
        getDataBytes() {
            return instance.getDataBytes();
        }
        public Builder setData(
                String value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }
        public Builder clearData() {
            copyOnWrite();
            instance.clearData();
            return this;
        }
        public Builder setDataBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDataBytes(value);
            return this;
        }
    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RiskManagement$RequestParams();
            }
            // A result of 1 reports the message as initialized. There are no required fields
            // to check.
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
                    "commParams_",
                    "identify_",
                    "data_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so other threads never see a
                // half-built parser.
                if (PARSER == null) {    synchronized (RiskManagement$RequestParams.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<RiskManagement$RequestParams>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;


    private static final RiskManagement$RequestParams DEFAULT_INSTANCE;
    static {
        RiskManagement$RequestParams defaultInstance = new RiskManagement$RequestParams();
        DEFAULT_INSTANCE = defaultInstance;
        // clearIdentify and clearData read their empty defaults from this instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RiskManagement$RequestParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RiskManagement$RequestParams> PARSER;

    public static Parser<RiskManagement$RequestParams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
