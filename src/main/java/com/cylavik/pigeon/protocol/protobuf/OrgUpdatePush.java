package com.cylavik.pigeon.protocol.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

public final class OrgUpdatePush {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_protocol_protobuf_OrgUpdatePushRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_protocol_protobuf_OrgUpdatePushRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_protocol_protobuf_OrgUpdatePushResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_protocol_protobuf_OrgUpdatePushResponse_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0013orgupdatepush.proto\u0012\u0011protocol.protobuf\"W\n\u0014OrgUpdatePushRequest\u0012\f\n\u0004from\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007content\u0018\u0002 \u0001(\t\u0012\r\n\u0005msgid\u0018\u0003 \u0001(\u0003\u0012\u0011\n\ttimestamp\u0018\u0004 \u0001(\u0003\"&\n\u0015OrgUpdatePushResponse\u0012\r\n\u0005msgid\u0018\u0001 \u0001(\u0003B3\n\"com.guazi.pigeon.protocol.protobufB\rOrgUpdatePushb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                OrgUpdatePush.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_protocol_protobuf_OrgUpdatePushRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_protocol_protobuf_OrgUpdatePushRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_protocol_protobuf_OrgUpdatePushRequest_descriptor,
                new String[]{"From", "Content", "Msgid", "Timestamp"});
        internal_static_protocol_protobuf_OrgUpdatePushResponse_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_protocol_protobuf_OrgUpdatePushResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_protocol_protobuf_OrgUpdatePushResponse_descriptor,
                new String[]{"Msgid"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class OrgUpdatePushRequest
            extends GeneratedMessageV3
            implements OrgUpdatePushRequestOrBuilder {
        private static final OrgUpdatePushRequest DEFAULT_INSTANCE =
                new OrgUpdatePushRequest();
        public static final int FROM_FIELD_NUMBER = 1;
        public static final int CONTENT_FIELD_NUMBER = 2;
        public static final int MSGID_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private static final Parser<OrgUpdatePushRequest>
                PARSER = new AbstractParser<OrgUpdatePushRequest>() {
            @Override
            public OrgUpdatePushRequest parsePartialFrom(
                    CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                    throws InvalidProtocolBufferException {
                return new OrgUpdatePushRequest(paramCodedInputStream, paramExtensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0L;
        private volatile Object content_;
        private volatile Object from_;
        private long msgid_;
        private byte memoizedIsInitialized = -1;
        private long timestamp_;

        private OrgUpdatePushRequest() {
            from_ = "";
            content_ = "";
        }

        private OrgUpdatePushRequest(GeneratedMessageV3.Builder<?> paramBuilder) {
            super(paramBuilder);
        }

        private OrgUpdatePushRequest(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            this();
            if (paramExtensionRegistryLite == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = paramCodedInputStream.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            from_ = paramCodedInputStream.readStringRequireUtf8();
                            break;
                        case 18:
                            content_ = paramCodedInputStream.readStringRequireUtf8();
                            break;
                        case 24:
                            msgid_ = paramCodedInputStream.readInt64();
                            break;
                        case 32:
                            timestamp_ = paramCodedInputStream.readInt64();
                            break;
                        default:
                            if (!parseUnknownField(paramCodedInputStream, unknownFieldsBuilder, paramExtensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static OrgUpdatePushRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OrgUpdatePush.internal_static_protocol_protobuf_OrgUpdatePushRequest_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OrgUpdatePushRequest paramOrgUpdatePushRequest) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(paramOrgUpdatePushRequest);
        }

        public static OrgUpdatePushRequest parseDelimitedFrom(InputStream paramInputStream)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream);
        }

        public static OrgUpdatePushRequest parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static OrgUpdatePushRequest parseFrom(ByteBuffer paramByteBuffer)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(paramByteBuffer);
        }

        public static OrgUpdatePushRequest parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(paramByteBuffer, paramExtensionRegistryLite);
        }

        public static OrgUpdatePushRequest parseFrom(ByteString paramByteString)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(paramByteString);
        }

        public static OrgUpdatePushRequest parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
        }

        public static OrgUpdatePushRequest parseFrom(CodedInputStream paramCodedInputStream)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream);
        }

        public static OrgUpdatePushRequest parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
        }

        public static OrgUpdatePushRequest parseFrom(InputStream paramInputStream)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream);
        }

        public static OrgUpdatePushRequest parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static OrgUpdatePushRequest parseFrom(byte[] paramArrayOfByte)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(paramArrayOfByte);
        }

        public static OrgUpdatePushRequest parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
        }

        public static Parser<OrgUpdatePushRequest> parser() {
            return PARSER;
        }

        public boolean equals(final Object paramObject) {
            if (paramObject == this) {
                return true;
            }
            if (!(paramObject instanceof OrgUpdatePushRequest)) {
                return super.equals(paramObject);
            }
            OrgUpdatePushRequest localOrgUpdatePushRequest = (OrgUpdatePushRequest) paramObject;
            if (!getFrom().equals(localOrgUpdatePushRequest.getFrom())) {
                return false;
            }
            if (!getContent().equals(localOrgUpdatePushRequest.getContent())) {
                return false;
            }
            if (getMsgid() != localOrgUpdatePushRequest.getMsgid()) {
                return false;
            }
            if (getTimestamp() != localOrgUpdatePushRequest.getTimestamp()) {
                return false;
            }
            if (!this.unknownFields.equals(localOrgUpdatePushRequest.unknownFields)) {
                return false;
            }
            return true;
        }

        public String getContent() {
            Object localObject = this.content_;
            if ((localObject instanceof String)) {
                return (String) localObject;
            }
            ByteString localByteString = (ByteString) localObject;
            String localString = localByteString.toStringUtf8();
            this.content_ = localString;
            return localString;
        }

        public ByteString getContentBytes() {
            Object localObject = this.content_;
            if ((localObject instanceof String)) {
                localObject = ByteString.copyFromUtf8((String) localObject);
                this.content_ = localObject;
                return (ByteString) localObject;
            }
            return (ByteString) localObject;
        }

        public String getFrom() {
            Object localObject = this.from_;
            if ((localObject instanceof String)) {
                return (String) localObject;
            }
            ByteString localByteString = (ByteString) localObject;
            String localString = localByteString.toStringUtf8();
            this.from_ = localString;
            return localString;
        }

        public ByteString getFromBytes() {
            Object localObject = this.from_;
            if ((localObject instanceof String)) {
                localObject = ByteString.copyFromUtf8((String) localObject);
                this.from_ = localObject;
                return (ByteString) localObject;
            }
            return (ByteString) localObject;
        }

        public OrgUpdatePushRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public long getMsgid() {
            return this.msgid_;
        }

        public Parser<OrgUpdatePushRequest> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int j = this.memoizedSize;
            if (j != -1) {
                return j;
            }
            int i = 0;
            if (!getFromBytes().isEmpty()) {
                i = 0 + GeneratedMessageV3.computeStringSize(1, this.from_);
            }
            j = i;
            if (!getContentBytes().isEmpty()) {
                j = i + GeneratedMessageV3.computeStringSize(2, this.content_);
            }
            i = j;
            if (this.msgid_ != 0L) {
                i = j + CodedOutputStream.computeInt64Size(3, this.msgid_);
            }
            j = i;
            if (this.timestamp_ != 0L) {
                j = i + CodedOutputStream.computeInt64Size(4, this.timestamp_);
            }
            i = j + this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int j = this.memoizedHashCode;
            if (j != 0) {
                return j;
            }
            int i = 779 + getDescriptor().hashCode();
            i = i * 37 + 1;
            i = i * 53 + getFrom().hashCode();
            i = (i * 37 + 2) * 53 + getContent().hashCode();
            i = (((i * 37 + 3) * 53 + Internal.hashLong(getMsgid())) * 37 + 4) * 53 + Internal.hashLong(getTimestamp());
            j = i * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = j;
            return j;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrgUpdatePush.internal_static_protocol_protobuf_OrgUpdatePushRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(OrgUpdatePushRequest.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte b2 = this.memoizedIsInitialized;
            if (b2 == 1) {
                return true;
            }
            if (b2 == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent) {
            return new Builder(paramBuilderParent);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream paramCodedOutputStream)
                throws IOException {
            if (!getFromBytes().isEmpty()) {
                GeneratedMessageV3.writeString(paramCodedOutputStream, 1, this.from_);
            }
            if (!getContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(paramCodedOutputStream, 2, this.content_);
            }
            if (this.msgid_ != 0L) {
                paramCodedOutputStream.writeInt64(3, this.msgid_);
            }
            if (this.timestamp_ != 0L) {
                paramCodedOutputStream.writeInt64(4, this.timestamp_);
            }
            this.unknownFields.writeTo(paramCodedOutputStream);
        }

        public static final class Builder
                extends GeneratedMessageV3.Builder<Builder>
                implements OrgUpdatePushRequestOrBuilder {
            private Object content_ = "";
            private Object from_ = "";
            private long msgid_;
            private long timestamp_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent paramBuilderParent) {
                super(paramBuilderParent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return OrgUpdatePush.internal_static_protocol_protobuf_OrgUpdatePushRequest_descriptor;
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
                return super.addRepeatedField(paramFieldDescriptor, paramObject);
            }

            public OrgUpdatePushRequest build() {
                OrgUpdatePushRequest localOrgUpdatePushRequest = buildPartial();
                if (!localOrgUpdatePushRequest.isInitialized()) {
                    throw newUninitializedMessageException(localOrgUpdatePushRequest);
                }
                return localOrgUpdatePushRequest;
            }

            public OrgUpdatePushRequest buildPartial() {
                OrgUpdatePushRequest localOrgUpdatePushRequest = new OrgUpdatePushRequest(this);
                localOrgUpdatePushRequest.from_ = this.from_;
                localOrgUpdatePushRequest.content_ = this.content_;
                localOrgUpdatePushRequest.msgid_ = this.msgid_;
                localOrgUpdatePushRequest.timestamp_ = this.timestamp_;
                onBuilt();
                return localOrgUpdatePushRequest;
            }

            public Builder clear() {
                super.clear();
                this.from_ = "";
                this.content_ = "";
                this.msgid_ = 0L;
                this.timestamp_ = 0L;
                return this;
            }

            public Builder clearContent() {
                this.content_ = OrgUpdatePushRequest.getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor) {
                return super.clearField(paramFieldDescriptor);
            }

            public Builder clearFrom() {
                this.from_ = OrgUpdatePushRequest.getDefaultInstance().getFrom();
                onChanged();
                return this;
            }

            public Builder clearMsgid() {
                this.msgid_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor) {
                return super.clearOneof(paramOneofDescriptor);
            }

            public Builder clearTimestamp() {
                this.timestamp_ = 0L;
                onChanged();
                return this;
            }

            public Builder clone() {
                return super.clone();
            }

            public String getContent() {
                Object localObject = this.content_;
                if (!(localObject instanceof String)) {
                    ByteString localByteString = (ByteString) localObject;
                    String localString = localByteString.toStringUtf8();
                    this.content_ = localString;
                    return localString;
                }
                return (String) localObject;
            }

            public ByteString getContentBytes() {
                Object localObject = this.content_;
                if ((localObject instanceof String)) {
                    localObject = ByteString.copyFromUtf8((String) localObject);
                    this.content_ = localObject;
                    return (ByteString) localObject;
                }
                return (ByteString) localObject;
            }

            public OrgUpdatePushRequest getDefaultInstanceForType() {
                return OrgUpdatePushRequest.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return OrgUpdatePush.internal_static_protocol_protobuf_OrgUpdatePushRequest_descriptor;
            }

            public String getFrom() {
                Object localObject = this.from_;
                if (!(localObject instanceof String)) {
                    ByteString localByteString = (ByteString) localObject;
                    String localString = localByteString.toStringUtf8();
                    this.from_ = localString;
                    return localString;
                }
                return (String) localObject;
            }

            public ByteString getFromBytes() {
                Object localObject = this.from_;
                if ((localObject instanceof String)) {
                    localObject = ByteString.copyFromUtf8((String) localObject);
                    this.from_ = localObject;
                    return (ByteString) localObject;
                }
                return (ByteString) localObject;
            }

            public long getMsgid() {
                return this.msgid_;
            }

            public long getTimestamp() {
                return this.timestamp_;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OrgUpdatePush.internal_static_protocol_protobuf_OrgUpdatePushRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(OrgUpdatePushRequest.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Message paramMessage) {
                if (paramMessage instanceof OrgUpdatePushRequest) {
                    return mergeFrom((OrgUpdatePushRequest) paramMessage);
                }
                super.mergeFrom(paramMessage);
                return this;
            }

            public Builder mergeFrom(OrgUpdatePushRequest paramOrgUpdatePushRequest) {
                if (paramOrgUpdatePushRequest == OrgUpdatePushRequest.getDefaultInstance()) {
                    return this;
                }
                if (!paramOrgUpdatePushRequest.getFrom().isEmpty()) {
                    this.from_ = paramOrgUpdatePushRequest.from_;
                    onChanged();
                }
                if (!paramOrgUpdatePushRequest.getContent().isEmpty()) {
                    this.content_ = paramOrgUpdatePushRequest.content_;
                    onChanged();
                }
                if (paramOrgUpdatePushRequest.getMsgid() != 0L) {
                    setMsgid(paramOrgUpdatePushRequest.getMsgid());
                }
                if (paramOrgUpdatePushRequest.getTimestamp() != 0L) {
                    setTimestamp(paramOrgUpdatePushRequest.getTimestamp());
                }
                mergeUnknownFields(paramOrgUpdatePushRequest.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                    throws IOException {
                OrgUpdatePushRequest localOrgUpdatePushRequest = null;
                try {
                    localOrgUpdatePushRequest = OrgUpdatePushRequest.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    localOrgUpdatePushRequest = (OrgUpdatePushRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (localOrgUpdatePushRequest != null) {
                        mergeFrom(localOrgUpdatePushRequest);
                    }
                }
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet) {
                return super.mergeUnknownFields(paramUnknownFieldSet);
            }

            public Builder setContent(String paramString) {
                if (paramString == null) {
                    throw new NullPointerException();
                }
                this.content_ = paramString;
                onChanged();
                return this;
            }

            public Builder setContentBytes(ByteString paramByteString) {
                if (paramByteString == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
                this.content_ = paramByteString;
                onChanged();
                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
                return super.setField(paramFieldDescriptor, paramObject);
            }

            public Builder setFrom(String paramString) {
                if (paramString == null) {
                    throw new NullPointerException();
                }
                this.from_ = paramString;
                onChanged();
                return this;
            }

            public Builder setFromBytes(ByteString paramByteString) {
                if (paramByteString == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
                this.from_ = paramByteString;
                onChanged();
                return this;
            }

            public Builder setMsgid(long paramLong) {
                this.msgid_ = paramLong;
                onChanged();
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject) {
                return super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
            }

            public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet) {
                return super.setUnknownFields(paramUnknownFieldSet);
            }

            public Builder setTimestamp(long paramLong) {
                this.timestamp_ = paramLong;
                onChanged();
                return this;
            }
        }
    }

    public static final class OrgUpdatePushResponse
            extends GeneratedMessageV3
            implements OrgUpdatePushResponseOrBuilder {
        public static final int MSGID_FIELD_NUMBER = 1;
        private static final OrgUpdatePushResponse DEFAULT_INSTANCE =
                new OrgUpdatePushResponse();
        private static final Parser<OrgUpdatePushResponse>
                PARSER = new AbstractParser<OrgUpdatePushResponse>() {
            @Override
            public OrgUpdatePushResponse parsePartialFrom(
                    CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                    throws InvalidProtocolBufferException {
                return new OrgUpdatePushResponse(paramCodedInputStream, paramExtensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0L;
        private long msgid_;
        private byte memoizedIsInitialized = -1;

        private OrgUpdatePushResponse() {
        }

        private OrgUpdatePushResponse(GeneratedMessageV3.Builder<?> paramBuilder) {
            super(paramBuilder);
        }

        private OrgUpdatePushResponse(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            this();
            if (paramExtensionRegistryLite == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = paramCodedInputStream.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            msgid_ = paramCodedInputStream.readInt64();
                            break;
                        default:
                            if (!parseUnknownField(paramCodedInputStream, unknownFieldsBuilder, paramExtensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static OrgUpdatePushResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OrgUpdatePush.internal_static_protocol_protobuf_OrgUpdatePushResponse_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OrgUpdatePushResponse paramOrgUpdatePushResponse) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(paramOrgUpdatePushResponse);
        }

        public static OrgUpdatePushResponse parseDelimitedFrom(InputStream paramInputStream)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream);
        }

        public static OrgUpdatePushResponse parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static OrgUpdatePushResponse parseFrom(ByteBuffer paramByteBuffer)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(paramByteBuffer);
        }

        public static OrgUpdatePushResponse parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(paramByteBuffer, paramExtensionRegistryLite);
        }

        public static OrgUpdatePushResponse parseFrom(ByteString paramByteString)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(paramByteString);
        }

        public static OrgUpdatePushResponse parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
        }

        public static OrgUpdatePushResponse parseFrom(CodedInputStream paramCodedInputStream)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream);
        }

        public static OrgUpdatePushResponse parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
        }

        public static OrgUpdatePushResponse parseFrom(InputStream paramInputStream)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream);
        }

        public static OrgUpdatePushResponse parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static OrgUpdatePushResponse parseFrom(byte[] paramArrayOfByte)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(paramArrayOfByte);
        }

        public static OrgUpdatePushResponse parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
        }

        public static Parser<OrgUpdatePushResponse> parser() {
            return PARSER;
        }

        public boolean equals(final Object paramObject) {
            if (paramObject == this) {
                return true;
            }
            if (!(paramObject instanceof OrgUpdatePushResponse)) {
                return super.equals(paramObject);
            }
            OrgUpdatePushResponse localOrgUpdatePushResponse = (OrgUpdatePushResponse) paramObject;
            if (getMsgid() != localOrgUpdatePushResponse.getMsgid()) {
                return false;
            }
            if (!this.unknownFields.equals(localOrgUpdatePushResponse.unknownFields)) {
                return false;
            }
            return true;
        }

        public OrgUpdatePushResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public long getMsgid() {
            return this.msgid_;
        }

        public Parser<OrgUpdatePushResponse> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int j = this.memoizedSize;
            if (j != -1) {
                return j;
            }
            j = 0;
            int i = j;
            if (this.msgid_ != 0L) {
                i = j + CodedOutputStream.computeInt64Size(1, this.msgid_);
            }
            i += this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int j = this.memoizedHashCode;
            if (j != 0) {
                return j;
            }
            j = ((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + Internal.hashLong(getMsgid());
            j = j * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = j;
            return j;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrgUpdatePush.internal_static_protocol_protobuf_OrgUpdatePushResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(OrgUpdatePushResponse.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte b2 = this.memoizedIsInitialized;
            if (b2 == 1) {
                return true;
            }
            if (b2 == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent) {
            return new Builder(paramBuilderParent);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream paramCodedOutputStream)
                throws IOException {
            if (this.msgid_ != 0L) {
                paramCodedOutputStream.writeInt64(1, this.msgid_);
            }
            this.unknownFields.writeTo(paramCodedOutputStream);
        }

        public static final class Builder
                extends GeneratedMessageV3.Builder<Builder>
                implements OrgUpdatePushResponseOrBuilder {
            private long msgid_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent paramBuilderParent) {
                super(paramBuilderParent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return OrgUpdatePush.internal_static_protocol_protobuf_OrgUpdatePushResponse_descriptor;
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
                return super.addRepeatedField(paramFieldDescriptor, paramObject);
            }

            public OrgUpdatePushResponse build() {
                OrgUpdatePushResponse localOrgUpdatePushResponse = buildPartial();
                if (!localOrgUpdatePushResponse.isInitialized()) {
                    throw newUninitializedMessageException(localOrgUpdatePushResponse);
                }
                return localOrgUpdatePushResponse;
            }

            public OrgUpdatePushResponse buildPartial() {
                OrgUpdatePushResponse localOrgUpdatePushResponse = new OrgUpdatePushResponse(this);
                localOrgUpdatePushResponse.msgid_ = this.msgid_;
                onBuilt();
                return localOrgUpdatePushResponse;
            }

            public Builder clear() {
                super.clear();
                this.msgid_ = 0L;
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor) {
                return super.clearField(paramFieldDescriptor);
            }

            public Builder clearMsgid() {
                this.msgid_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor) {
                return super.clearOneof(paramOneofDescriptor);
            }

            public Builder clone() {
                return super.clone();
            }

            public OrgUpdatePushResponse getDefaultInstanceForType() {
                return OrgUpdatePushResponse.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return OrgUpdatePush.internal_static_protocol_protobuf_OrgUpdatePushResponse_descriptor;
            }

            public long getMsgid() {
                return this.msgid_;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OrgUpdatePush.internal_static_protocol_protobuf_OrgUpdatePushResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(OrgUpdatePushResponse.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Message paramMessage) {
                if (paramMessage instanceof OrgUpdatePushResponse) {
                    return mergeFrom((OrgUpdatePushResponse) paramMessage);
                }
                super.mergeFrom(paramMessage);
                return this;
            }

            public Builder mergeFrom(OrgUpdatePushResponse paramOrgUpdatePushResponse) {
                if (paramOrgUpdatePushResponse == OrgUpdatePushResponse.getDefaultInstance()) {
                    return this;
                }
                if (paramOrgUpdatePushResponse.getMsgid() != 0L) {
                    setMsgid(paramOrgUpdatePushResponse.getMsgid());
                }
                mergeUnknownFields(paramOrgUpdatePushResponse.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                    throws IOException {
                OrgUpdatePushResponse localOrgUpdatePushResponse = null;
                try {
                    localOrgUpdatePushResponse = OrgUpdatePushResponse.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    localOrgUpdatePushResponse = (OrgUpdatePushResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (localOrgUpdatePushResponse != null) {
                        mergeFrom(localOrgUpdatePushResponse);
                    }
                }
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet) {
                return super.mergeUnknownFields(paramUnknownFieldSet);
            }

            public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
                return super.setField(paramFieldDescriptor, paramObject);
            }

            public Builder setMsgid(long paramLong) {
                this.msgid_ = paramLong;
                onChanged();
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject) {
                return super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
            }

            public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet) {
                return super.setUnknownFields(paramUnknownFieldSet);
            }
        }
    }

    public static abstract interface OrgUpdatePushRequestOrBuilder
            extends MessageOrBuilder {
        public abstract String getContent();

        public abstract ByteString getContentBytes();

        public abstract String getFrom();

        public abstract ByteString getFromBytes();

        public abstract long getMsgid();

        public abstract long getTimestamp();
    }

    public static abstract interface OrgUpdatePushResponseOrBuilder
            extends MessageOrBuilder {
        public abstract long getMsgid();
    }
}
