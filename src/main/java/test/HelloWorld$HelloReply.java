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
 * The response message containing the greetings
 * </pre>
 */
public  final class HelloWorld$HelloReply extends
        GeneratedMessageLite<
                HelloWorld$HelloReply, HelloWorld$HelloReply.Builder> implements
        HelloWorld$HelloReplyOrBuilder {
    /**
     * Proto3 strings default to "" rather than null, so the methods below call isEmpty without a
     * null check.
     */
    private HelloWorld$HelloReply() {
        message_ = "";
    }
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private String message_;
    /**
     * <code>string message = 1;</code>
     */
    public String getMessage() {
        return message_;
    }
    /**
     * <code>string message = 1;</code>
     */
    public ByteString
    getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>string message = 1;</code>
     */
    private void setMessage(
            String value) {
        // Null is rejected so message_ is never null.
        if (value == null) {
            throw new NullPointerException();
        }

        message_ = value;
    }
    /**
     * <code>string message = 1;</code>
     */
    private void clearMessage() {

        // Resets to the default instance's value, which is "".
        message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>string message = 1;</code>
     */
    private void setMessageBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws if the bytes are not valid UTF-8, so the field always holds a valid string.
        checkByteStringIsUtf8(value);

        message_ = value.toStringUtf8();
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An empty string is the proto3 default and is not written, so an empty reply serializes
        // to zero bytes.
        if (!message_.isEmpty()) {
            output.writeString(1, getMessage());
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed; the cached size relies on the message not changing after it
        // is built.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!message_.isEmpty()) {
            // One tag byte, a length varint and the UTF-8 bytes; "hi" gives 1 + 1 + 2 = 4.
            size += CodedOutputStream
                    .computeStringSize(1, getMessage());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static HelloWorld$HelloReply parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse overload delegates to the base class with DEFAULT_INSTANCE as the type
        // template.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HelloWorld$HelloReply parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HelloWorld$HelloReply parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HelloWorld$HelloReply parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HelloWorld$HelloReply parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HelloWorld$HelloReply parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HelloWorld$HelloReply parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HelloWorld$HelloReply parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HelloWorld$HelloReply parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HelloWorld$HelloReply parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HelloWorld$HelloReply prototype) {
        // Starts from the default and merges in the prototype, so a non-empty prototype message is
        // copied over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * The response message containing the greetings
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HelloWorld$HelloReply, Builder> implements
            HelloWorld$HelloReplyOrBuilder {
        // Construct using HelloWorld$HelloReply.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string message = 1;</code>
         */
        public String getMessage() {
            return instance.getMessage();
        }
        /**
         * <code>string message = 1;</code>
         */
        public ByteString
        getMessageBytes() {
            return instance.getMessageBytes();
        }
        /**
         * <code>string message = 1;</code>
         */
        public Builder setMessage(
                String value) {
            // copyOnWrite runs before each change so a message already returned by build() is not
            // altered.
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }
        /**
         * <code>string message = 1;</code>
         */
        public Builder clearMessage() {
            copyOnWrite();
            instance.clearMessage();
            return this;
        }
        /**
         * <code>string message = 1;</code>
         */
        public Builder setMessageBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMessageBytes(value);
            return this;
        }

    }
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HelloWorld$HelloReply();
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
                    "message_",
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
                if (PARSER == null) {    synchronized (HelloWorld$HelloReply.class) {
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


    private static final HelloWorld$HelloReply DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new HelloWorld$HelloReply();
        // Frozen at class load so the one shared default can back every builder and parse.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static HelloWorld$HelloReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HelloWorld$HelloReply> PARSER;

    public static Parser<HelloWorld$HelloReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
