/*
 * Defines one proto3 message, StreamChunkRequest, with six UTF-8 string fields, two 64-bit
 * integers and one 32-bit integer, together with its builder, its parser and the descriptor wiring
 * that reflection needs. Bytes enter through PARSER, which runs the private stream constructor tag
 * by tag; values set on a Builder are copied into a new message by buildPartial. writeTo and
 * getSerializedSize apply the same skip-if-default rule, so a field equal to "" or 0 never reaches
 * the wire. The outer class's static block builds the file descriptor and field accessor table,
 * and the message and builder look both up through static getters.
 */
package com.cylavik.pigeon.protocol.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outer holder for the message class, the interface it shares with its builder, and the static
 * descriptor and accessor-table fields that the static block at the bottom fills in.
 */
@SuppressWarnings("all")
public final class StreamChunk {

    /**
     * Read-only view implemented by both the immutable message and its Builder, so code that only
     * reads fields can take either one. Each string field has a String getter and a ByteString
     * getter over the same UTF-8 value.
     */
    public interface StreamChunkRequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:protocol.protobuf.StreamChunkRequest)
            MessageOrBuilder {

        /**
         * <code>string chatId = 1;</code>
         */
        String getChatId();

        /**
         * <code>string chatId = 1;</code>
         */
        ByteString
        getChatIdBytes();

        /**
         * <code>string msgId = 2;</code>
         */
        String getMsgId();

        /**
         * <code>string msgId = 2;</code>
         */
        ByteString
        getMsgIdBytes();

        /**
         * <code>int64 sequenceId = 3;</code>
         */
        long getSequenceId();

        /**
         * <code>string action = 4;</code>
         */
        String getAction();

        /**
         * <code>string action = 4;</code>
         */
        ByteString
        getActionBytes();

        /**
         * <code>string actionData = 5;</code>
         */
        String getActionData();

        /**
         * <code>string actionData = 5;</code>
         */
        ByteString
        getActionDataBytes();

        /**
         * <code>string content = 6;</code>
         */
        String getContent();

        /**
         * <code>string content = 6;</code>
         */
        ByteString
        getContentBytes();

        /**
         * <code>int64 timestamp = 7;</code>
         */
        long getTimestamp();

        /**
         * <code>int32 endStatus = 8;</code>
         */
        int getEndStatus();

        /**
         * <code>string extJson = 9;</code>
         */
        String getExtJson();

        /**
         * <code>string extJson = 9;</code>
         */
        ByteString
        getExtJsonBytes();
    }

    /**
     * Protobuf type {@code protocol.protobuf.StreamChunkRequest}
     */
    public static final class StreamChunkRequest extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:protocol.protobuf.StreamChunkRequest)
            StreamChunkRequestOrBuilder {
        /**
         * Fixed at 0 so Java serialization does not derive an id from the class shape.
         */
        private static final long serialVersionUID = 0L;

        // Use StreamChunkRequest.newBuilder() to construct.
        private StreamChunkRequest(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial, which assigns the nine field values right after
            // this call; the base constructor takes the builder's unknown fields.
            super(builder);
        }

        /**
         * Sets every field to its proto3 default (empty string or zero). DEFAULT_INSTANCE is built
         * this way, and the parsing constructor calls this first so that fields absent from the
         * input keep these values.
         */
        private StreamChunkRequest() {
            chatId_ = "";
            msgId_ = "";
            sequenceId_ = 0L;
            action_ = "";
            actionData_ = "";
            content_ = "";
            timestamp_ = 0L;
            endStatus_ = 0;
            extJson_ = "";
        }

        /**
         * Fields whose numbers are not 1 to 9 are kept here while parsing, so writing the message
         * out again still emits them.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields until the input ends. Each case value is a wire tag, field number shifted
         * left by three and ORed with the wire type. If a field appears twice, the later value
         * overwrites the earlier one.
         */
        private StreamChunkRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 when the input is used up, which is the normal way
                        // this loop ends.
                        case 0:
                            done = true;
                            break;
                        // 10 = (1 << 3) | 2: field 1 with the length-delimited wire type.
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            chatId_ = s;
                            break;
                        }
                        // 18 = (2 << 3) | 2, the msgId string.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            msgId_ = s;
                            break;
                        }
                        // 24 = (3 << 3) | 0: field 3 as a varint, read as a signed 64-bit value.
                        case 24: {

                            sequenceId_ = input.readInt64();
                            break;
                        }
                        // 34 = (4 << 3) | 2, the action string.
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            action_ = s;
                            break;
                        }
                        // 42 = (5 << 3) | 2, the actionData string.
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            actionData_ = s;
                            break;
                        }
                        // 50 = (6 << 3) | 2, the content string.
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            content_ = s;
                            break;
                        }
                        // 56 = (7 << 3) | 0, the timestamp varint.
                        case 56: {

                            timestamp_ = input.readInt64();
                            break;
                        }
                        // 64 = (8 << 3) | 0, the endStatus varint read as a 32-bit int.
                        case 64: {

                            endStatus_ = input.readInt32();
                            break;
                        }
                        // 74 = (9 << 3) | 2, the extJson string.
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            extJson_ = s;
                            break;
                        }
                        // Any other tag, including a known field number with an unexpected wire
                        // type, is stored in unknownFields. A false return means an end-group tag
                        // was read, and parsing stops there.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-filled message lets Builder.mergeFrom recover the fields
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so that callers see a single exception type, and
                // they also carry the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even an unfinished message thrown with an
                // exception has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Delegates to the outer class's static descriptor, which exists once the outer class has
         * been initialized.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.cylavik.pigeon.protocol.protobuf.StreamChunk.getRequestDescriptor();
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The table maps field names to accessor methods for reflective access.
            // ensureFieldAccessorsInitialized binds them to this class and its Builder the first
            // time it runs.
            return com.cylavik.pigeon.protocol.protobuf.StreamChunk.getFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest.class, com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest.Builder.class);
        }

        /**
         * The field-number constants match the numbers in the wire tags above and are mixed into
         * hashCode.
         */
        public static final int CHATID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a UTF-8 ByteString. Each getter converts to the form it needs
         * and caches the result back. volatile makes a cached conversion visible to other threads,
         * and a race only repeats the same conversion.
         */
        private volatile Object chatId_;

        /**
         * <code>string chatId = 1;</code>
         */
        public String getChatId() {
            // Decodes and caches when the field holds bytes. A ByteString reaches the message
            // through buildPartial after setChatIdBytes, or through an earlier getChatIdBytes
            // call.
            Object ref = chatId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                chatId_ = s;
                return s;
            }
        }

        /**
         * <code>string chatId = 1;</code>
         */
        public ByteString
        getChatIdBytes() {
            // Encodes and caches when the field holds a String. writeTo and getSerializedSize call
            // this, so after the first serialization the field usually holds bytes.
            Object ref = chatId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                chatId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int MSGID_FIELD_NUMBER = 2;
        /**
         * Same String or ByteString caching as chatId_.
         */
        private volatile Object msgId_;

        /**
         * <code>string msgId = 2;</code>
         */
        public String getMsgId() {
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                msgId_ = s;
                return s;
            }
        }

        /**
         * <code>string msgId = 2;</code>
         */
        public ByteString
        getMsgIdBytes() {
            Object ref = msgId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                msgId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SEQUENCEID_FIELD_NUMBER = 3;
        /**
         * A plain long with 0 as the default; a zero value is never written out.
         */
        private long sequenceId_;

        /**
         * <code>int64 sequenceId = 3;</code>
         */
        public long getSequenceId() {
            return sequenceId_;
        }

        public static final int ACTION_FIELD_NUMBER = 4;
        /**
         * Same dual-form caching as chatId_.
         */
        private volatile Object action_;

        /**
         * <code>string action = 4;</code>
         */
        public String getAction() {
            Object ref = action_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                action_ = s;
                return s;
            }
        }

        /**
         * <code>string action = 4;</code>
         */
        public ByteString
        getActionBytes() {
            Object ref = action_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                action_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ACTIONDATA_FIELD_NUMBER = 5;
        /**
         * Same dual-form caching as chatId_.
         */
        private volatile Object actionData_;

        /**
         * <code>string actionData = 5;</code>
         */
        public String getActionData() {
            Object ref = actionData_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                actionData_ = s;
                return s;
            }
        }

        /**
         * <code>string actionData = 5;</code>
         */
        public ByteString
        getActionDataBytes() {
            Object ref = actionData_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                actionData_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CONTENT_FIELD_NUMBER = 6;
        /**
         * Same dual-form caching as chatId_.
         */
        private volatile Object content_;

        /**
         * <code>string content = 6;</code>
         */
        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                content_ = s;
                return s;
            }
        }

        /**
         * <code>string content = 6;</code>
         */
        public ByteString
        getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 7;
        /**
         * A plain long; 0 means unset and is skipped when writing.
         */
        private long timestamp_;

        /**
         * <code>int64 timestamp = 7;</code>
         */
        public long getTimestamp() {
            return timestamp_;
        }

        public static final int ENDSTATUS_FIELD_NUMBER = 8;
        /**
         * A plain int; 0 is both the default and the value that writeTo skips.
         */
        private int endStatus_;

        /**
         * <code>int32 endStatus = 8;</code>
         */
        public int getEndStatus() {
            return endStatus_;
        }

        public static final int EXTJSON_FIELD_NUMBER = 9;
        /**
         * Same dual-form caching as chatId_.
         */
        private volatile Object extJson_;

        /**
         * <code>string extJson = 9;</code>
         */
        public String getExtJson() {
            Object ref = extJson_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                extJson_ = s;
                return s;
            }
        }

        /**
         * <code>string extJson = 9;</code>
         */
        public ByteString
        getExtJsonBytes() {
            Object ref = extJson_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                extJson_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * -1 means not yet checked, 1 means initialized and 0 means not. Nothing here sets 0, so
         * the first check stores 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getChatIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, chatId_);
            }
            if (!getMsgIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, msgId_);
            }
            if (sequenceId_ != 0L) {
                output.writeInt64(3, sequenceId_);
            }
            if (!getActionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, action_);
            }
            if (!getActionDataBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, actionData_);
            }
            if (!getContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, content_);
            }
            if (timestamp_ != 0L) {
                output.writeInt64(7, timestamp_);
            }
            if (endStatus_ != 0) {
                output.writeInt32(8, endStatus_);
            }
            if (!getExtJsonBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, extJson_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getChatIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, chatId_);
            }
            if (!getMsgIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, msgId_);
            }
            if (sequenceId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, sequenceId_);
            }
            if (!getActionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, action_);
            }
            if (!getActionDataBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, actionData_);
            }
            if (!getContentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, content_);
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(7, timestamp_);
            }
            if (endStatus_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, endStatus_);
            }
            if (!getExtJsonBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, extJson_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest)) {
                return super.equals(obj);
            }
            com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest other = (com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest) obj;

            if (!getChatId()
                    .equals(other.getChatId())) {
                return false;
            }
            if (!getMsgId()
                    .equals(other.getMsgId())) {
                return false;
            }
            if (getSequenceId()
                    != other.getSequenceId()) {
                return false;
            }
            if (!getAction()
                    .equals(other.getAction())) {
                return false;
            }
            if (!getActionData()
                    .equals(other.getActionData())) {
                return false;
            }
            if (!getContent()
                    .equals(other.getContent())) {
                return false;
            }
            if (getTimestamp()
                    != other.getTimestamp()) {
                return false;
            }
            if (getEndStatus()
                    != other.getEndStatus()) {
                return false;
            }
            if (!getExtJson()
                    .equals(other.getExtJson())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CHATID_FIELD_NUMBER;
            hash = (53 * hash) + getChatId().hashCode();
            hash = (37 * hash) + MSGID_FIELD_NUMBER;
            hash = (53 * hash) + getMsgId().hashCode();
            hash = (37 * hash) + SEQUENCEID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getSequenceId());
            hash = (37 * hash) + ACTION_FIELD_NUMBER;
            hash = (53 * hash) + getAction().hashCode();
            hash = (37 * hash) + ACTIONDATA_FIELD_NUMBER;
            hash = (53 * hash) + getActionData().hashCode();
            hash = (37 * hash) + CONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getContent().hashCode();
            hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTimestamp());
            hash = (37 * hash) + ENDSTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getEndStatus();
            hash = (37 * hash) + EXTJSON_FIELD_NUMBER;
            hash = (53 * hash) + getExtJson().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The byte-array, ByteBuffer and ByteString overloads delegate to PARSER and report bad
         * input as InvalidProtocolBufferException.
         */
        public static com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The InputStream and CodedInputStream overloads go through parseWithIOException, so an
         * underlying stream failure comes out as its own IOException rather than a wrapped one.
         */
        public static com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes, which lets several messages
         * follow one another on the same stream.
         */
        public static com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public StreamChunkRequest.Builder newBuilderForType() {
            // Returns a fresh, empty builder, the same as newBuilder().
            return newBuilder();
        }

        public static StreamChunkRequest.Builder newBuilder() {
            // Since toBuilder special-cases DEFAULT_INSTANCE, this gives an empty builder without
            // any merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static StreamChunkRequest.Builder newBuilder(com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest prototype) {
            // Copies only the prototype's non-default fields, following the merge rules of
            // Builder.mergeFrom.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public StreamChunkRequest.Builder toBuilder() {
            // The default instance has nothing to copy, so its merge is skipped.
            return this == DEFAULT_INSTANCE
                    ? new StreamChunkRequest.Builder() : new StreamChunkRequest.Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // A builder with a parent reports its changes to that parent through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code protocol.protobuf.StreamChunkRequest}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:protocol.protobuf.StreamChunkRequest)
                com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // The builder shares the message's descriptor and keeps its own mutable copy of
                // the nine fields, starting from the proto3 defaults.
                return com.cylavik.pigeon.protocol.protobuf.StreamChunk.getRequestDescriptor();
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return com.cylavik.pigeon.protocol.protobuf.StreamChunk.getFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                                com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest.class, com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest.Builder.class);
            }

            // Construct using com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest.newBuilder()
            private Builder() {
                // There are no message-typed fields, so this does not create any nested field
                // builders.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Keeps the parent so that later changes can be reported to it.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear resets the unknown fields, and the lines below restore every
                // declared field to "" or 0.
                super.clear();
                chatId_ = "";

                msgId_ = "";

                sequenceId_ = 0L;

                action_ = "";

                actionData_ = "";

                content_ = "";

                timestamp_ = 0L;

                endStatus_ = 0;

                extJson_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return com.cylavik.pigeon.protocol.protobuf.StreamChunk.getRequestDescriptor();
            }

            @Override
            public StreamChunkRequest getDefaultInstanceForType() {
                // Returns the shared DEFAULT_INSTANCE, whose fields all hold defaults.
                return StreamChunkRequest.getDefaultInstance();
            }

            @Override
            public StreamChunkRequest build() {
                // isInitialized always returns true for this type, so build never throws and
                // returns the same thing as buildPartial.
                StreamChunkRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StreamChunkRequest buildPartial() {
                // Copies field references as they are, whether String or ByteString; both types
                // are immutable, so the builder and the message can share them.
                StreamChunkRequest result = new StreamChunkRequest(this);
                result.chatId_ = chatId_;
                result.msgId_ = msgId_;
                result.sequenceId_ = sequenceId_;
                result.action_ = action_;
                result.actionData_ = actionData_;
                result.content_ = content_;
                result.timestamp_ = timestamp_;
                result.endStatus_ = endStatus_;
                result.extJson_ = extJson_;
                // Notifies the base builder that a message has been built from it.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // These overrides only call the superclass, narrowing the return type to this
                // Builder so that calls can be chained.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setter: the descriptor selects the field through the accessor table.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Takes the typed path for the same message type; any other Message is merged
                // field by field through reflection.
                if (other instanceof StreamChunkRequest) {
                    return mergeFrom((StreamChunkRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(StreamChunkRequest other) {
                // Proto3 merge: only non-default fields of other overwrite this builder, so an
                // empty string or 0 in other can never clear a value. For example, with sequenceId
                // 5 here, other's 0 leaves 5, while other's 7 sets 7. Merging the default instance
                // changes nothing.
                if (other == StreamChunkRequest.getDefaultInstance()) {
                    return this;
                }
                if (!other.getChatId().isEmpty()) {
                    // Copies the raw String or ByteString without converting it. The emptiness
                    // test above may already have cached a String in other.
                    chatId_ = other.chatId_;
                    onChanged();
                }
                if (!other.getMsgId().isEmpty()) {
                    msgId_ = other.msgId_;
                    onChanged();
                }
                if (other.getSequenceId() != 0L) {
                    setSequenceId(other.getSequenceId());
                }
                if (!other.getAction().isEmpty()) {
                    action_ = other.action_;
                    onChanged();
                }
                if (!other.getActionData().isEmpty()) {
                    actionData_ = other.actionData_;
                    onChanged();
                }
                if (!other.getContent().isEmpty()) {
                    content_ = other.content_;
                    onChanged();
                }
                if (other.getTimestamp() != 0L) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.getEndStatus() != 0) {
                    setEndStatus(other.getEndStatus());
                }
                if (!other.getExtJson().isEmpty()) {
                    extJson_ = other.extJson_;
                    onChanged();
                }
                // Unknown fields from other are merged into this builder's unknown fields.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole message and then merges it. If parsing fails, the partial message
                // attached to the exception is still merged in finally, so fields read before the
                // error stay in the builder. unwrapIOException rethrows the original IOException
                // when one caused the failure.
                StreamChunkRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StreamChunkRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Not volatile, unlike the message's field; it holds String or ByteString with the
             * same lazy conversion.
             */
            private Object chatId_ = "";

            /**
             * <code>string chatId = 1;</code>
             */
            public String getChatId() {
                // Decodes stored bytes to a String and caches that String for later calls.
                Object ref = chatId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    chatId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string chatId = 1;</code>
             */
            public ByteString
            getChatIdBytes() {
                // Encodes a stored String and caches the bytes.
                Object ref = chatId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    chatId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string chatId = 1;</code>
             */
            public Builder setChatId(
                    String value) {
                // Null is rejected because proto3 strings have no null state; use clearChatId to
                // reset the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                chatId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string chatId = 1;</code>
             */
            public Builder clearChatId() {

                // Resets the field to the default instance's value, the empty string.
                chatId_ = getDefaultInstance().getChatId();
                onChanged();
                return this;
            }

            /**
             * <code>string chatId = 1;</code>
             */
            public Builder setChatIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws IllegalArgumentException on invalid UTF-8, keeping the same rule the
                // parser enforces with readStringRequireUtf8.
                checkByteStringIsUtf8(value);

                chatId_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder storage for msgId, with the same dual form and conversion as chatId_.
             */
            private Object msgId_ = "";

            /**
             * <code>string msgId = 2;</code>
             */
            public String getMsgId() {
                Object ref = msgId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    msgId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string msgId = 2;</code>
             */
            public ByteString
            getMsgIdBytes() {
                Object ref = msgId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string msgId = 2;</code>
             */
            public Builder setMsgId(
                    String value) {
                // Null is rejected; an empty string is allowed and is simply not serialized.
                if (value == null) {
                    throw new NullPointerException();
                }

                msgId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string msgId = 2;</code>
             */
            public Builder clearMsgId() {

                msgId_ = getDefaultInstance().getMsgId();
                onChanged();
                return this;
            }

            /**
             * <code>string msgId = 2;</code>
             */
            public Builder setMsgIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bytes must be valid UTF-8, as the parser requires.
                checkByteStringIsUtf8(value);

                msgId_ = value;
                onChanged();
                return this;
            }

            /**
             * Any long is accepted; 0 matches the default, so it is neither serialized nor copied
             * by mergeFrom.
             */
            private long sequenceId_;

            /**
             * <code>int64 sequenceId = 3;</code>
             */
            public long getSequenceId() {
                return sequenceId_;
            }

            /**
             * <code>int64 sequenceId = 3;</code>
             */
            public Builder setSequenceId(long value) {

                sequenceId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 sequenceId = 3;</code>
             */
            public Builder clearSequenceId() {

                // Resets to 0, the proto3 default, which writeTo skips.
                sequenceId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder storage for action, with the same dual form as chatId_.
             */
            private Object action_ = "";

            /**
             * <code>string action = 4;</code>
             */
            public String getAction() {
                Object ref = action_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    action_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string action = 4;</code>
             */
            public ByteString
            getActionBytes() {
                Object ref = action_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    action_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string action = 4;</code>
             */
            public Builder setAction(
                    String value) {
                // Null is rejected; an empty string equals the default.
                if (value == null) {
                    throw new NullPointerException();
                }

                action_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string action = 4;</code>
             */
            public Builder clearAction() {

                action_ = getDefaultInstance().getAction();
                onChanged();
                return this;
            }

            /**
             * <code>string action = 4;</code>
             */
            public Builder setActionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                action_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder storage for actionData, with the same dual form as chatId_.
             */
            private Object actionData_ = "";

            /**
             * <code>string actionData = 5;</code>
             */
            public String getActionData() {
                Object ref = actionData_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    actionData_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string actionData = 5;</code>
             */
            public ByteString
            getActionDataBytes() {
                Object ref = actionData_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    actionData_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string actionData = 5;</code>
             */
            public Builder setActionData(
                    String value) {
                // Null is rejected; an empty string equals the default.
                if (value == null) {
                    throw new NullPointerException();
                }

                actionData_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string actionData = 5;</code>
             */
            public Builder clearActionData() {

                actionData_ = getDefaultInstance().getActionData();
                onChanged();
                return this;
            }

            /**
             * <code>string actionData = 5;</code>
             */
            public Builder setActionDataBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                actionData_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder storage for content, with the same dual form as chatId_.
             */
            private Object content_ = "";

            /**
             * <code>string content = 6;</code>
             */
            public String getContent() {
                Object ref = content_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string content = 6;</code>
             */
            public ByteString
            getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string content = 6;</code>
             */
            public Builder setContent(
                    String value) {
                // Null is rejected; an empty string equals the default.
                if (value == null) {
                    throw new NullPointerException();
                }

                content_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string content = 6;</code>
             */
            public Builder clearContent() {

                content_ = getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            /**
             * <code>string content = 6;</code>
             */
            public Builder setContentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                content_ = value;
                onChanged();
                return this;
            }

            /**
             * A plain long, 0 by default; a zero is not serialized or merged.
             */
            private long timestamp_;

            /**
             * <code>int64 timestamp = 7;</code>
             */
            public long getTimestamp() {
                return timestamp_;
            }

            /**
             * <code>int64 timestamp = 7;</code>
             */
            public Builder setTimestamp(long value) {

                timestamp_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 timestamp = 7;</code>
             */
            public Builder clearTimestamp() {

                timestamp_ = 0L;
                onChanged();
                return this;
            }

            /**
             * A plain int, 0 by default. A negative value is accepted, and as an int32 varint it
             * takes ten bytes on the wire.
             */
            private int endStatus_;

            /**
             * <code>int32 endStatus = 8;</code>
             */
            public int getEndStatus() {
                return endStatus_;
            }

            /**
             * <code>int32 endStatus = 8;</code>
             */
            public Builder setEndStatus(int value) {

                // Any int is stored; only a nonzero value reaches the output.
                endStatus_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 endStatus = 8;</code>
             */
            public Builder clearEndStatus() {

                endStatus_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder storage for extJson, with the same dual form as chatId_. The text is stored
             * as it is and is not checked to be JSON.
             */
            private Object extJson_ = "";

            /**
             * <code>string extJson = 9;</code>
             */
            public String getExtJson() {
                Object ref = extJson_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    extJson_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string extJson = 9;</code>
             */
            public ByteString
            getExtJsonBytes() {
                Object ref = extJson_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    extJson_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string extJson = 9;</code>
             */
            public Builder setExtJson(
                    String value) {
                // Null is rejected; an empty string equals the default.
                if (value == null) {
                    throw new NullPointerException();
                }

                extJson_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string extJson = 9;</code>
             */
            public Builder clearExtJson() {

                extJson_ = getDefaultInstance().getExtJson();
                onChanged();
                return this;
            }

            /**
             * <code>string extJson = 9;</code>
             */
            public Builder setExtJsonBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                extJson_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Uses the proto3 variant of setting unknown fields from the base builder.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merges into the unknown fields already held, instead of replacing them.
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:protocol.protobuf.StreamChunkRequest)
        }

        // @@protoc_insertion_point(class_scope:protocol.protobuf.StreamChunkRequest)
        private static final com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest DEFAULT_INSTANCE;

        static {
            // Built with the no-argument constructor, so every field holds its default.
            // newBuilder, toBuilder, the clear methods and mergeFrom all compare against or read
            // this instance.
            DEFAULT_INSTANCE = new com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest();
        }

        public static com.cylavik.pigeon.protocol.protobuf.StreamChunk.StreamChunkRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom runs the parsing constructor. The base AbstractParser supplies the
         * parseFrom variants that the static methods above call.
         */
        private static final Parser<StreamChunkRequest>
                PARSER = new AbstractParser<StreamChunkRequest>() {
            @Override
            public StreamChunkRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StreamChunkRequest(input, extensionRegistry);
            }
        };

        public static Parser<StreamChunkRequest> parser() {
            // The same shared parser is returned by parser() and getParserForType.
            return PARSER;
        }

        @Override
        public Parser<StreamChunkRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public StreamChunkRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptor of the only message type in the file, set by the static block below.
     */
    public static final Descriptors.Descriptor
            internal_static_protocol_protobuf_StreamChunkRequest_descriptor;
    /**
     * The accessor table, created once in the static block and shared by the message and its
     * Builder.
     */
    public static final
    GeneratedMessageV3.FieldAccessorTable fieldAccessorTables;

    public static Descriptors.Descriptor getRequestDescriptor() {
        return internal_static_protocol_protobuf_StreamChunkRequest_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTables;
    }

    /**
     * Called by the assigner while the file descriptor is being built; it stores the root and
     * returns it unchanged.
     */
    public static Descriptors.FileDescriptor setDescriptor(Descriptors.FileDescriptor descriptor) {
        StreamChunk.descriptor = descriptor;
        return descriptor;
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Stays null until the static block's assigner runs.
     */
    public static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor split across concatenated literals. Its field numbers and
        // types must agree with the tags the parser handles and with the accessor names listed
        // below.
        String[] descriptorData = {
                "\n\021StreamChunk.proto\022\021protocol.protobuf\"" +
                        "\263\001\n\022StreamChunkRequest\022\016\n\006chatId\030\001 \001(\t\022\r" +
                        "\n\005msgId\030\002 \001(\t\022\022\n\nsequenceId\030\003 \001(\003\022\016\n\006acti" +
                        "on\030\004 \001(\t\022\022\n\nactionData\030\005 \001(\t\022\017\n\007content" +
                        "\030\006 \001(\t\022\021\n\ttimestamp\030\007 \001(\003\022\021\n\tendStatus\030" +
                        "\010 \001(\005\022\017\n\007extJson\030\t \001(\tB1\n\"com.cylavik.pige" +
                        "on.protocol.protobufB\013StreamChunkb\006proto" +
                        "3"
        };
        // The assigner receives the built descriptor and stores it before the lines below read it.
        // It returns null because the file defines no extensions.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        StreamChunk.setDescriptor(root);
                        return null;
                    }
                };
        // The empty array means the file imports no other descriptor files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Must run after the build above has stored the descriptor; index 0 is the file's only
        // message type.
        internal_static_protocol_protobuf_StreamChunkRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are listed in field-number order. Each name is combined with get and set prefixes
        // to find accessor methods reflectively, and ensureFieldAccessorsInitialized later binds
        // them to the concrete classes.
        fieldAccessorTables = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_protocol_protobuf_StreamChunkRequest_descriptor,
                new String[]{"ChatId", "MsgId", "SequenceId", "Action", "ActionData", "Content", "Timestamp", "EndStatus", "ExtJson",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
