package dashboard;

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
     * Protobuf type {@code dashboard.H5ErrorPer}
     */
    public final class H5OuterClass$H5ErrorPer extends
            GeneratedMessageLite<H5OuterClass$H5ErrorPer,
                    H5OuterClass$H5ErrorPer.Builder> implements
            H5OuterClass$H5ErrorPerOrBuilder {
        private H5OuterClass$H5ErrorPer() {
        }
        public static final int X_FIELD_NUMBER = 1;
        /**
         * As a proto3 scalar, zero is both the default and the unset state, so a zero value is
         * never written.
         */
        private long x_;
        /**
         * <code>int64 x = 1;</code>
         */
        @Override
        public long getX() {
            return x_;
        }
        private void setX(long value) {

            x_ = value;
        }
        private void clearX() {

            x_ = 0L;
        }

        public static final int Y_FIELD_NUMBER = 2;
        private float y_;
        /**
         * <code>float y = 2;</code>
         */
        @Override
        public float getY() {
            return y_;
        }
        private void setY(float value) {

            y_ = value;
        }
        private void clearY() {

            y_ = 0F;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero values are skipped, so a message with x = 0 and y = 0 serializes to zero bytes
            // and reads back as an equal message.
            if (x_ != 0L) {
                output.writeInt64(1, x_);
            }
            // In Java, -0.0F == 0F is true, so negative zero is not written and reads back as 0.0.
            // NaN compares unequal to 0F, so it is written.
            if (y_ != 0F) {
                output.writeFloat(2, y_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size is not yet computed. setX and setY do not reset this
            // cache.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (x_ != 0L) {
                // An int64 is a plain varint: x = 300 costs 1 + 2 = 3 bytes, and any negative x
                // costs 1 + 10 = 11 bytes.
                size += CodedOutputStream
                        .computeInt64Size(1, x_);
            }
            if (y_ != 0F) {
                // A float is always 1 tag byte plus 4 fixed bytes, 5 bytes in total.
                size += CodedOutputStream
                        .computeFloatSize(2, y_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static H5OuterClass$H5ErrorPer parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static H5OuterClass$H5ErrorPer parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static H5OuterClass$H5ErrorPer parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static H5OuterClass$H5ErrorPer parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static H5OuterClass$H5ErrorPer parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static H5OuterClass$H5ErrorPer parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static H5OuterClass$H5ErrorPer parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static H5OuterClass$H5ErrorPer parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static H5OuterClass$H5ErrorPer parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static H5OuterClass$H5ErrorPer parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(H5OuterClass$H5ErrorPer prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code dashboard.H5ErrorPer}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        H5OuterClass$H5ErrorPer, Builder> implements
                H5OuterClass$H5ErrorPerOrBuilder {
            /**
             * The Builder edits its own instance. Each mutator calls copyOnWrite first, so a
             * message already returned by build() is not altered.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int64 x = 1;</code>
             */
            @Override
            public long getX() {
                return instance.getX();
            }
            /**
             * <code>int64 x = 1;</code>
             */
            public Builder setX(long value) {
                copyOnWrite();
                instance.setX(value);
                return this;
            }
            /**
             * <code>int64 x = 1;</code>
             */
            public Builder clearX() {
                copyOnWrite();
                instance.clearX();
                return this;
            }

            /**
             * <code>float y = 2;</code>
             */
            @Override
            public float getY() {
                return instance.getY();
            }
            /**
             * <code>float y = 2;</code>
             */
            public Builder setY(float value) {
                copyOnWrite();
                instance.setY(value);
                return this;
            }
            /**
             * <code>float y = 2;</code>
             */
            public Builder clearY() {
                copyOnWrite();
                instance.clearY();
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
                    return new H5OuterClass$H5ErrorPer();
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
                        "x_",
                        "y_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // This uses double-checked locking on a volatile field, so the parser is built
                    // once.
                    if (PARSER == null) {    synchronized (H5OuterClass$H5ErrorPer.class) {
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

        // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
        private int memoizedSerializedSize = -1;


        private static final H5OuterClass$H5ErrorPer DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new H5OuterClass$H5ErrorPer();
            // The default is frozen at class load, so it can be shared without copying.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static H5OuterClass$H5ErrorPer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<H5OuterClass$H5ErrorPer> PARSER;

        public static Parser<H5OuterClass$H5ErrorPer> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
