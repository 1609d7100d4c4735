package calmetra;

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
 * Immutable once built, with one int32 field, app_id, field number 1. All changes go through
 * Builder, which copies before it writes.
 */
public final class CommRequestOuterClass$AppVersionRequest extends GeneratedMessageLite<CommRequestOuterClass$AppVersionRequest, CommRequestOuterClass$AppVersionRequest.Builder> implements CommRequestOuterClass$AppVersionRequestOrBuilder {
    private static final CommRequestOuterClass$AppVersionRequest DEFAULT_INSTANCE;
    public static final int APP_ID_FIELD_NUMBER = 1;
    /**
     * Created lazily under the class lock in GET_PARSER. It is volatile so another thread never
     * sees a half-built parser.
     */
    private static volatile Parser<CommRequestOuterClass$AppVersionRequest> PARSER = null;
    /**
     * Zero doubles as unset. It is never written, so 0 and an absent field look the same after a
     * round trip.
     */
    private int appId_;

    private CommRequestOuterClass$AppVersionRequest() {
    }

    @Override // calmetra.CommRequestOuterClass$AppVersionRequestOrBuilder
    public int getAppId() {
        return this.appId_;
    }

    /**
     * Private, so only the builder can change a message, and it calls copyOnWrite first.
     */
    private void setAppId(int value) {
        this.appId_ = value;
    }

    private void clearAppId() {
        this.appId_ = 0;
    }

    public static CommRequestOuterClass$AppVersionRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommRequestOuterClass$AppVersionRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommRequestOuterClass$AppVersionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommRequestOuterClass$AppVersionRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommRequestOuterClass$AppVersionRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommRequestOuterClass$AppVersionRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommRequestOuterClass$AppVersionRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CommRequestOuterClass$AppVersionRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommRequestOuterClass$AppVersionRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommRequestOuterClass$AppVersionRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CommRequestOuterClass$AppVersionRequest prototype) {
        // Starts from the default and merges, so a non-zero appId in prototype is copied and a
        // zero one leaves 0.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean z = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CommRequestOuterClass$AppVersionRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (CommRequestOuterClass$AppVersionRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "appId_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    static {
        // The default is frozen before any builder copies from it, so it can be shared and is
        // never mutated.
        CommRequestOuterClass$AppVersionRequest defaultInstance = new CommRequestOuterClass$AppVersionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static CommRequestOuterClass$AppVersionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CommRequestOuterClass$AppVersionRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Later calls reuse the cached value.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        int appId = this.appId_;
        if (appId != 0) {
            // Example: appId 5 takes 2 bytes, 1 for the tag and 1 for the varint. A negative appId
            // takes 11, because int32 is sign-extended to 10 varint bytes.
            size = 0 + CodedOutputStream.computeInt32Size(1, appId);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.appId_;
        // Skipping zero keeps the output in step with getSerializedSize, which counts nothing for
        // zero.
        if (i != 0) {
            output.writeInt32(1, i);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CommRequestOuterClass$AppVersionRequest, Builder> implements CommRequestOuterClass$AppVersionRequestOrBuilder {
        private Builder() {
            super(CommRequestOuterClass$AppVersionRequest.DEFAULT_INSTANCE);
        }

        @Override // calmetra.CommRequestOuterClass$AppVersionRequestOrBuilder
        public int getAppId() {
            return instance.getAppId();
        }

        public Builder setAppId(int value) {
            // Copies the instance first so that messages built earlier are not changed.
            copyOnWrite();
            ((CommRequestOuterClass$AppVersionRequest) instance).setAppId(value);
            return this;
        }

        public Builder clearAppId() {
            copyOnWrite();
            ((CommRequestOuterClass$AppVersionRequest) instance).clearAppId();
            return this;
        }
    }
}
