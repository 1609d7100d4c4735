package appcommon;

import com.google.protobuf.AbstractMessageLite;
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

public final class BaseParams {
    public interface CpuEventOrBuilder extends MessageLiteOrBuilder {
        EventCommParams getEventParams();

        boolean hasEventParams();

        int getDeviceCpu();

        String getCurrentPage();

        ByteString getCurrentPageBytes();
    }
    /**
     * This is an immutable message with three optional fields; instances are made through Builder
     * or the parse methods.
     */
    public static final class CpuEvent extends GeneratedMessageLite<CpuEvent, CpuEvent.Builder> implements CpuEventOrBuilder {
        public static final int EVENT_PARAMS_FIELD_NUMBER = 1;
        public static final int DEVICE_CPU_FIELD_NUMBER = 2;
        public static final int CURRENT_PAGE_FIELD_NUMBER = 3;

        private static volatile Parser<CpuEvent> PARSER;
        private static final CpuEvent DEFAULT_INSTANCE = new CpuEvent();
        public static CpuEvent getDefaultInstance() { return DEFAULT_INSTANCE; }

        private EventCommParams eventParams_;
        private int deviceCpu_;
        private String currentPage_ = "";

        static {
            // The shared default instance is frozen once at class load and must never be mutated.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private CpuEvent() {}

        @Override
        @SuppressWarnings({"unchecked","fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new CpuEvent();
                case IS_INITIALIZED: return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE: return null;
                case NEW_BUILDER: return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    CpuEvent other = (CpuEvent) arg1;
                    eventParams_ = visitor.visitMessage(eventParams_, other.eventParams_);
                    // A scalar counts as present only when it is nonzero. A string counts as
                    // present only when it is non-empty.
                    deviceCpu_ = visitor.visitInt(deviceCpu_ != 0, deviceCpu_, other.deviceCpu_ != 0, other.deviceCpu_);
                    currentPage_ = visitor.visitString(!currentPage_.isEmpty(), currentPage_, !other.currentPage_.isEmpty(), other.currentPage_);
                    MergeFromVisitor mv = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream in = (CodedInputStream) arg0;
                    ExtensionRegistryLite ext = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = in.readTag();
                            // readTag returns 0 at the end of the input, which is the normal way
                            // out of this loop.
                            if (tag == 0) { done = true; break; }
                            // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. If
                            // field 1 appears more than once, the later copy is merged into the
                            // earlier one instead of replacing it.
                            if (tag == 10) { // eventParams
                                EventCommParams.Builder b = null;
                                if (eventParams_ != null) b = (EventCommParams.Builder) eventParams_.toBuilder();
                                eventParams_ = in.readMessage(EventCommParams.parser(), ext);
                                if (b != null) { b.mergeFrom(eventParams_); eventParams_ = b.buildPartial(); }
                                continue;
                            }
                            // Tag 16 is field 2 as a varint: (2 << 3) | 0 = 16.
                            if (tag == 16) { // deviceCpu
                                deviceCpu_ = in.readInt32();
                                continue;
                            }
                            // Tag 26 is field 3 with wire type 2: (3 << 3) | 2 = 26. Bytes that
                            // are not valid UTF-8 make this read throw.
                            if (tag == 26) { // currentPage
                                currentPage_ = in.readStringRequireUtf8();
                                continue;
                            }
                            // Unknown fields are skipped. A false result, as on an end-group tag,
                            // ends this message.
                            if (!in.skipField(tag)) done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The exception keeps the partly filled message, so the fields read so
                            // far stay reachable.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are rewrapped so callers see the same protobuf
                            // exception type as for malformed input.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // after parsing the stream, the default instance is returned
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    if (PARSER == null) {
                        // PARSER is volatile, so the double-checked lazy creation publishes one
                        // fully built parser to all threads.
                        synchronized (CpuEvent.class) { if (PARSER == null) PARSER = new DefaultInstanceBasedParser<CpuEvent>(DEFAULT_INSTANCE);}
                    }
                    return PARSER;
                }
                default: throw new UnsupportedOperationException();
            }
        }

        public boolean hasEventParams() { return eventParams_ != null; }
        /**
         * This never returns null. Use hasEventParams to tell an absent field from an empty one.
         */
        public EventCommParams getEventParams() { return eventParams_ == null ? EventCommParams.getDefaultInstance() : eventParams_; }
        /**
         * Null is rejected here; clearEventParams is the way to unset the field.
         */
        private void setEventParams(EventCommParams v) { if (v == null) throw new NullPointerException(); eventParams_ = v; }
        private void setEventParams(EventCommParams.Builder b) { eventParams_ = b.build(); }
        /**
         * Merging happens only into a real stored value. When the field is unset or is the shared
         * default, v is stored as given.
         */
        private void mergeEventParams(EventCommParams v) { if (eventParams_ != null && eventParams_ != EventCommParams.getDefaultInstance()) {
            eventParams_ = EventCommParams.newBuilder(eventParams_).mergeFrom(v).buildPartial(); } else { eventParams_ = v; } }
        private void clearEventParams() { eventParams_ = null; }

        public int getDeviceCpu() { return deviceCpu_; }
        private void setDeviceCpu(int v) { deviceCpu_ = v; }
        private void clearDeviceCpu() { deviceCpu_ = 0; }

        public String getCurrentPage() { return currentPage_; }
        /**
         * A new UTF-8 copy is built on every call.
         */
        public ByteString getCurrentPageBytes() { return ByteString.copyFromUtf8(currentPage_); }
        private void setCurrentPage(String v) { if (v == null) throw new NullPointerException(); currentPage_ = v; }
        /**
         * Bytes are checked for valid UTF-8 before they are stored.
         */
        private void setCurrentPageBytes(ByteString v) { if (v == null) throw new NullPointerException(); AbstractMessageLite.checkByteStringIsUtf8(v); currentPage_ = v.toStringUtf8(); }
        private void clearCurrentPage() { currentPage_ = getDefaultInstance().getCurrentPage(); }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. Caching is sound because
            // setters are private and the Builder copies before every change.
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            // These conditions and their order must match writeTo. For example, deviceCpu_ = 5
            // takes 2 bytes (tag plus one varint byte), while a negative value takes 11 because
            // int32 is sign-extended to 10 varint bytes.
            if (eventParams_ != null) size += CodedOutputStream.computeMessageSize(1, getEventParams());
            if (deviceCpu_ != 0) size += CodedOutputStream.computeInt32Size(2, deviceCpu_);
            if (!currentPage_.isEmpty()) size += CodedOutputStream.computeStringSize(3, getCurrentPage());
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            // Fields holding null, 0 or "" are not written, so they read back as defaults.
            if (eventParams_ != null) out.writeMessage(1, getEventParams());
            if (deviceCpu_ != 0) out.writeInt32(2, deviceCpu_);
            if (!currentPage_.isEmpty()) out.writeString(3, getCurrentPage());
        }

        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        /**
         * The prototype is merged into a fresh builder, so later changes do not touch the
         * prototype.
         */
        public static Builder newBuilder(CpuEvent prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }

        public static Parser<CpuEvent> parser() { return DEFAULT_INSTANCE.getParserForType(); }

        public static CpuEvent parseDelimitedFrom(InputStream in) throws IOException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in); }
        public static CpuEvent parseDelimitedFrom(InputStream in, ExtensionRegistryLite ext) throws IOException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, ext); }
        public static CpuEvent parseFrom(ByteString data) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }
        public static CpuEvent parseFrom(ByteString data, ExtensionRegistryLite ext) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, ext); }
        public static CpuEvent parseFrom(byte[] b) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, b); }
        public static CpuEvent parseFrom(byte[] b, ExtensionRegistryLite ext) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, b, ext); }
        public static CpuEvent parseFrom(InputStream in) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in); }
        public static CpuEvent parseFrom(InputStream in, ExtensionRegistryLite ext) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, ext); }
        public static CpuEvent parseFrom(CodedInputStream in) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in); }
        public static CpuEvent parseFrom(CodedInputStream in, ExtensionRegistryLite ext) throws IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, ext); }

        /**
         * Each mutator calls copyOnWrite first, so messages already built from this builder keep
         * their values.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CpuEvent, Builder> implements CpuEventOrBuilder {
            private Builder() { super(DEFAULT_INSTANCE); }

            public boolean hasEventParams() { return instance.hasEventParams(); }
            public EventCommParams getEventParams() { return instance.getEventParams(); }
            public Builder setEventParams(EventCommParams v) { copyOnWrite(); instance.setEventParams(v); return this; }
            public Builder setEventParams(EventCommParams.Builder b) { copyOnWrite(); instance.setEventParams(b); return this; }
            public Builder mergeEventParams(EventCommParams v) { copyOnWrite(); instance.mergeEventParams(v); return this; }
            public Builder clearEventParams() { copyOnWrite(); instance.clearEventParams(); return this; }

            public int getDeviceCpu() { return instance.getDeviceCpu(); }
            public Builder setDeviceCpu(int v) { copyOnWrite(); instance.setDeviceCpu(v); return this; }
            public Builder clearDeviceCpu() { copyOnWrite(); instance.clearDeviceCpu(); return this; }

            public String getCurrentPage() { return instance.getCurrentPage(); }
            public ByteString getCurrentPageBytes() { return instance.getCurrentPageBytes(); }
            public Builder setCurrentPage(String v) { copyOnWrite(); instance.setCurrentPage(v); return this; }
            public Builder setCurrentPageBytes(ByteString v) { copyOnWrite(); instance.setCurrentPageBytes(v); return this; }
            public Builder clearCurrentPage() { copyOnWrite(); instance.clearCurrentPage(); return this; }
        }
    }

}
