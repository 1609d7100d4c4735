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
 * Message with two fields: x, an int64 under field number 1, and y, a float under field number 2.
 * A field at its zero value is never written and reads back as zero, so zero and absent look the
 * same.
 */
public final class ImageLoaderOuterClass$ImageLoaderDelay extends GeneratedMessageLite<ImageLoaderOuterClass$ImageLoaderDelay, ImageLoaderOuterClass$ImageLoaderDelay.Builder> implements ImageLoaderOuterClass$ImageLoaderDelayOrBuilder {
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    /**
     * Shared default that every Builder starts from. It must not change once the static block has
     * frozen it.
     */
    private static final ImageLoaderOuterClass$ImageLoaderDelay DEFAULT_INSTANCE = new ImageLoaderOuterClass$ImageLoaderDelay();
    /**
     * This is volatile so that the double-checked creation under GET_PARSER hands other threads a
     * fully built parser.
     */
    private static volatile Parser<ImageLoaderOuterClass$ImageLoaderDelay> PARSER;
    private long x_;
    private float y_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ImageLoaderOuterClass$ImageLoaderDelay, Builder> implements ImageLoaderOuterClass$ImageLoaderDelayOrBuilder {
        private Builder() {
            super(ImageLoaderOuterClass$ImageLoaderDelay.DEFAULT_INSTANCE);
        }

        public long getX() {
            return ((ImageLoaderOuterClass$ImageLoaderDelay) this.instance).getX();
        }

        public Builder setX(long value) {
            // copyOnWrite copies the wrapped instance before the first change, so DEFAULT_INSTANCE
            // and messages already built are left alone.
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderDelay) this.instance).setX(value);
            return this;
        }

        public Builder clearX() {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderDelay) this.instance).clearX();
            return this;
        }

        public float getY() {
            return ((ImageLoaderOuterClass$ImageLoaderDelay) this.instance).getY();
        }

        public Builder setY(float value) {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderDelay) this.instance).setY(value);
            return this;
        }

        public Builder clearY() {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderDelay) this.instance).clearY();
            return this;
        }
    }

    private ImageLoaderOuterClass$ImageLoaderDelay() {
    }

    public long getX() {
        return this.x_;
    }

    private void setX(long value) {
        this.x_ = value;
    }

    private void clearX() {
        this.x_ = 0;
    }

    public float getY() {
        return this.y_;
    }

    private void setY(float value) {
        this.y_ = value;
    }

    private void clearY() {
        this.y_ = 0.0f;
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(InputStream input) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseDelimitedFrom(InputStream input) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(CodedInputStream input) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ImageLoaderOuterClass$ImageLoaderDelay prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ImageLoaderOuterClass$ImageLoaderDelay();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ImageLoaderOuterClass$ImageLoaderDelay other = (ImageLoaderOuterClass$ImageLoaderDelay) arg1;
                // The boolean flags tell the visitor whether each side holds a nonzero value,
                // which is the only sign of a field being set.
                this.x_ = visitor.visitLong(this.x_ != 0, this.x_, other.x_ != 0, other.x_);
                this.y_ = visitor.visitFloat(this.y_ != 0.0f, this.y_, other.y_ != 0.0f, other.y_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type. A tag of 0 means the input has
                        // run out.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // 8 = 1 << 3 | 0, field 1 as a varint. A repeated occurrence
                            // overwrites the earlier one, so the last value wins.
                            this.x_ = input.readInt64();
                        } else if (tag == 21) {
                            // 21 = 2 << 3 | 5, field 2 as a fixed 32-bit value. If field 2 arrives
                            // with any other wire type, it misses this test and is skipped.
                            this.y_ = input.readFloat();
                        } else if (!input.skipField(tag)) {
                            // Unknown fields are read past and dropped. skipField returns false at
                            // an end-group tag, which also ends this message.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry the partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are turned into the same protocol-buffer exception,
                        // so there is one kind of parse error.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ImageLoaderOuterClass$ImageLoaderDelay.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // This runs after the field initializer has created the default, so the frozen object is
        // the one every Builder copies.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ImageLoaderOuterClass$ImageLoaderDelay> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is skipped to match the read side. In Java, -0.0f == 0.0f, so a negative-zero y is
        // dropped and reads back as 0.0f. NaN is still written.
        if (this.x_ != 0) {
            output.writeInt64(1, this.x_);
        }
        if (this.y_ != 0.0f) {
            output.writeFloat(2, this.y_);
        }
    }

    public int getSerializedSize() {
        // A value of -1 means not yet computed. Caching is correct only because a built instance's
        // fields are not changed afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.x_ != 0) {
            // For example, x = 300 costs 1 tag byte plus 2 varint bytes, which is 3. Any negative
            // x costs 1 + 10 = 11.
            size = 0 + CodedOutputStream.computeInt64Size(1, this.x_);
        }
        if (this.y_ != 0.0f) {
            // A float always costs 1 tag byte plus 4 fixed bytes, which is 5.
            size += CodedOutputStream.computeFloatSize(2, this.y_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
