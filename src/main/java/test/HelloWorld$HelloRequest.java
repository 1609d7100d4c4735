package test;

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
 * <pre>
 * The request message containing the user's name
 * </pre>
 */
public  final class HelloWorld$HelloRequest extends
        GeneratedMessageLite<
                HelloWorld$HelloRequest, HelloWorld$HelloRequest.Builder> implements
        HelloWorld$HelloRequestOrBuilder {
    /**
     * Proto3 strings default to "" rather than null, so the methods below call isEmpty without a
     * null check.
     */
    private HelloWorld$HelloRequest() {
        name_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * <code>string name = 1;</code>
     */
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 1;</code>
     */
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 1;</code>
     */
    private void setName(
            String value) {
        // Null is rejected so name_ is never null.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }
    /**
     * <code>string name = 1;</code>
     */
    private void clearName() {

        // Resets to the default instance's value, which is "".
        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws if the bytes are not valid UTF-8, so the field always holds a valid string.
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An empty name is the proto3 default and is not written, so an empty request serializes
        // to zero bytes.
        if (!name_.isEmpty()) {
            output.writeString(1, getName());
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed; the cached size relies on the message not changing after it
        // is built.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!name_.isEmpty()) {
            // One tag byte, a length varint and the UTF-8 bytes; "bob" gives 1 + 1 + 3 = 5.
            size += CodedOutputStream
                    .computeStringSize(1, getName());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static HelloWorld$HelloRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse overload delegates to the base class with DEFAULT_INSTANCE as the type
        // template.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HelloWorld$HelloRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HelloWorld$HelloRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HelloWorld$HelloRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HelloWorld$HelloRequest parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HelloWorld$HelloRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HelloWorld$HelloRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HelloWorld$HelloRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HelloWorld$HelloRequest parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HelloWorld$HelloRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HelloWorld$HelloRequest prototype) {
        // Starts from the default and merges in the prototype, so a non-empty prototype name is
        // copied over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * The request message containing the user's name
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HelloWorld$HelloRequest, Builder> implements
            HelloWorld$HelloRequestOrBuilder {
        // Construct using HelloWorld$HelloRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string name = 1;</code>
         */
        public String getName() {
            return instance.getName();
        }
        /**
         * <code>string name = 1;</code>
         */
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>string name = 1;</code>
         */
        public Builder setName(
                String value) {
            // copyOnWrite runs before each change so a message already returned by build() is not
            // altered.
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <code>string name = 1;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>string name = 1;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

    }
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HelloWorld$HelloRequest();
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
                    "name_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation; PARSER is volatile so other threads see a fully
                // built parser.
                if (PARSER == null) {    synchronized (HelloWorld$HelloRequest.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final HelloWorld$HelloRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new HelloWorld$HelloRequest();
        // Frozen at class load so the one shared default can back every builder and parse.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static HelloWorld$HelloRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HelloWorld$HelloRequest> PARSER;

    public static Parser<HelloWorld$HelloRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
