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

public final class NetworkOuterClass$NetworkErrorDetailRequest extends GeneratedMessageLite<NetworkOuterClass$NetworkErrorDetailRequest, NetworkOuterClass$NetworkErrorDetailRequest.Builder> implements NetworkOuterClass$NetworkErrorDetailRequestOrBuilder {
   public static final int API_ERR_MESSAGE_FIELD_NUMBER = 2;
   /**
    * One shared instance serves as the prototype for builders and parsing. It is made immutable
    * below and must never be changed.
    */
   private static final NetworkOuterClass$NetworkErrorDetailRequest DEFAULT_INSTANCE = new NetworkOuterClass$NetworkErrorDetailRequest();
   private static volatile Parser<NetworkOuterClass$NetworkErrorDetailRequest> PARSER;
   public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;
   public static final int TIMESTAMP_FIELD_NUMBER = 3;
   private String apiErrMessage_ = "";
   private BaseParams$RequestCommParams requestCommParams_;
   private long timestamp_;

   static {
      NetworkOuterClass$NetworkErrorDetailRequest.DEFAULT_INSTANCE.makeImmutable();
   }

   private NetworkOuterClass$NetworkErrorDetailRequest() {
   }

   private void clearApiErrMessage() {
      // Resets to the default instance's value, the same value the parser and serializer treat as
      // unset.
      this.apiErrMessage_ = getDefaultInstance().getApiErrMessage();
   }

   private void clearRequestCommParams() {
      this.requestCommParams_ = null;
   }

   private void clearTimestamp() {
      this.timestamp_ = 0L;
   }

   public static NetworkOuterClass$NetworkErrorDetailRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeRequestCommParams(BaseParams$RequestCommParams params) {
      // Merges field by field only when a real value is already set. An unset or default value is
      // simply replaced by the argument.
      if (this.requestCommParams_ != null && this.requestCommParams_ != BaseParams$RequestCommParams.getDefaultInstance()) {
         // buildPartial skips the initialization check, so a merge never fails on incomplete
         // nested data.
         this.requestCommParams_ = (BaseParams$RequestCommParams)((BaseParams$RequestCommParams.Builder)BaseParams$RequestCommParams.newBuilder(this.requestCommParams_).mergeFrom(params)).buildPartial();
      } else {
         this.requestCommParams_ = params;
      }

   }

   public static NetworkOuterClass$NetworkErrorDetailRequest.Builder newBuilder() {
      return (NetworkOuterClass$NetworkErrorDetailRequest.Builder)DEFAULT_INSTANCE.toBuilder();
   }

   public static NetworkOuterClass$NetworkErrorDetailRequest.Builder newBuilder(NetworkOuterClass$NetworkErrorDetailRequest request) {
      return (NetworkOuterClass$NetworkErrorDetailRequest.Builder)((NetworkOuterClass$NetworkErrorDetailRequest.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(request);
   }

   public static NetworkOuterClass$NetworkErrorDetailRequest parseDelimitedFrom(InputStream stream) throws IOException {
      return (NetworkOuterClass$NetworkErrorDetailRequest)parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static NetworkOuterClass$NetworkErrorDetailRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return (NetworkOuterClass$NetworkErrorDetailRequest)parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static NetworkOuterClass$NetworkErrorDetailRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (NetworkOuterClass$NetworkErrorDetailRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NetworkOuterClass$NetworkErrorDetailRequest parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (NetworkOuterClass$NetworkErrorDetailRequest)parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static NetworkOuterClass$NetworkErrorDetailRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (NetworkOuterClass$NetworkErrorDetailRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NetworkOuterClass$NetworkErrorDetailRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (NetworkOuterClass$NetworkErrorDetailRequest)parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static NetworkOuterClass$NetworkErrorDetailRequest parseFrom(InputStream stream) throws IOException {
      return (NetworkOuterClass$NetworkErrorDetailRequest)parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static NetworkOuterClass$NetworkErrorDetailRequest parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return (NetworkOuterClass$NetworkErrorDetailRequest)parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static NetworkOuterClass$NetworkErrorDetailRequest parseFrom(CodedInputStream stream) throws IOException {
      return (NetworkOuterClass$NetworkErrorDetailRequest)parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static NetworkOuterClass$NetworkErrorDetailRequest parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      return (NetworkOuterClass$NetworkErrorDetailRequest)parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Parser<NetworkOuterClass$NetworkErrorDetailRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * Null is rejected. Use clearApiErrMessage to unset the field instead.
    */
   private void setApiErrMessage(String value) {
      if (value != null) {
         this.apiErrMessage_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setApiErrMessageBytes(ByteString value) {
      if (value != null) {
         // Bytes that are not valid UTF-8 are rejected before they are stored, so the string field
         // always holds decodable text.
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.apiErrMessage_ = value.toStringUtf8();
      } else {
         throw new NullPointerException();
      }
   }

   private void setRequestCommParams(BaseParams$RequestCommParams params) {
      if (params != null) {
         this.requestCommParams_ = params;
      } else {
         throw new NullPointerException();
      }
   }

   private void setRequestCommParams(BaseParams$RequestCommParams.Builder builder) {
      // build() rather than buildPartial(), so the nested builder's initialization check applies
      // here.
      this.requestCommParams_ = (BaseParams$RequestCommParams)builder.build();
   }

   private void setTimestamp(long value) {
      this.timestamp_ = value;
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new NetworkOuterClass$NetworkErrorDetailRequest();
      case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
          return null;
      case NEW_BUILDER:
         return new NetworkOuterClass$NetworkErrorDetailRequest.Builder();
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "requestCommParams_",
              "apiErrMessage_",
              "timestamp_",
          };
          String info =
                  "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking on the volatile field creates at most one parser per class, even
         // when several threads ask at once.
         if (PARSER == null) {
            synchronized(NetworkOuterClass$NetworkErrorDetailRequest.class) {
               if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }
   }

   // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
   private int memoizedSerializedSize = -1;

   public String getApiErrMessage() {
      return this.apiErrMessage_;
   }

   public ByteString getApiErrMessageBytes() {
      // Encodes the string again on every call, and each call returns a new ByteString.
      return ByteString.copyFromUtf8(this.apiErrMessage_);
   }

   /**
    * Never returns null. Use hasRequestCommParams to tell an unset field from one set to default
    * values.
    */
   public BaseParams$RequestCommParams getRequestCommParams() {
      BaseParams$RequestCommParams current = this.requestCommParams_;
      BaseParams$RequestCommParams result = current;
      if (current == null) {
         result = BaseParams$RequestCommParams.getDefaultInstance();
      }

      return result;
   }

   public int getSerializedSize() {
      // -1 means not computed yet. The cached value is only correct while this instance is not
      // changed afterwards.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // This must skip exactly the fields writeTo skips, or the computed size will not match
         // the written bytes.
         if (this.requestCommParams_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, this.getRequestCommParams());
         }

         int sizeWithMessage = size;
         if (!this.apiErrMessage_.isEmpty()) {
            sizeWithMessage = size + CodedOutputStream.computeStringSize(2, this.getApiErrMessage());
         }

         long timestamp = this.timestamp_;
         size = sizeWithMessage;
         if (timestamp != 0L) {
            size = sizeWithMessage + CodedOutputStream.computeInt64Size(3, timestamp);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public long getTimestamp() {
      return this.timestamp_;
   }

   public boolean hasRequestCommParams() {
      boolean result;
      if (this.requestCommParams_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Fields are written in number order, and only when they differ from their defaults: a set
    * sub-message, a non-empty string and a non-zero timestamp.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.requestCommParams_ != null) {
         output.writeMessage(1, this.getRequestCommParams());
      }

      if (!this.apiErrMessage_.isEmpty()) {
         output.writeString(2, this.getApiErrMessage());
      }

      long timestamp = this.timestamp_;
      if (timestamp != 0L) {
         output.writeInt64(3, timestamp);
      }

   }

   /**
    * Each mutator calls copyOnWrite first, so messages already built from this builder do not
    * change.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<NetworkOuterClass$NetworkErrorDetailRequest, NetworkOuterClass$NetworkErrorDetailRequest.Builder> implements NetworkOuterClass$NetworkErrorDetailRequestOrBuilder {
      private Builder() {
         super(NetworkOuterClass$NetworkErrorDetailRequest.DEFAULT_INSTANCE);
      }

      public NetworkOuterClass$NetworkErrorDetailRequest.Builder clearApiErrMessage() {
         this.copyOnWrite();
         ((NetworkOuterClass$NetworkErrorDetailRequest)this.instance).clearApiErrMessage();
         return this;
      }

      public NetworkOuterClass$NetworkErrorDetailRequest.Builder clearRequestCommParams() {
         this.copyOnWrite();
         ((NetworkOuterClass$NetworkErrorDetailRequest)this.instance).clearRequestCommParams();
         return this;
      }

      public NetworkOuterClass$NetworkErrorDetailRequest.Builder clearTimestamp() {
         this.copyOnWrite();
         ((NetworkOuterClass$NetworkErrorDetailRequest)this.instance).clearTimestamp();
         return this;
      }

      public String getApiErrMessage() {
         return ((NetworkOuterClass$NetworkErrorDetailRequest)this.instance).getApiErrMessage();
      }

      public ByteString getApiErrMessageBytes() {
         return ((NetworkOuterClass$NetworkErrorDetailRequest)this.instance).getApiErrMessageBytes();
      }

      public BaseParams$RequestCommParams getRequestCommParams() {
         return ((NetworkOuterClass$NetworkErrorDetailRequest)this.instance).getRequestCommParams();
      }

      public long getTimestamp() {
         return ((NetworkOuterClass$NetworkErrorDetailRequest)this.instance).getTimestamp();
      }

      public boolean hasRequestCommParams() {
         return ((NetworkOuterClass$NetworkErrorDetailRequest)this.instance).hasRequestCommParams();
      }

      public NetworkOuterClass$NetworkErrorDetailRequest.Builder mergeRequestCommParams(BaseParams$RequestCommParams params) {
         this.copyOnWrite();
         ((NetworkOuterClass$NetworkErrorDetailRequest)this.instance).mergeRequestCommParams(params);
         return this;
      }

      public NetworkOuterClass$NetworkErrorDetailRequest.Builder setApiErrMessage(String value) {
         this.copyOnWrite();
         ((NetworkOuterClass$NetworkErrorDetailRequest)this.instance).setApiErrMessage(value);
         return this;
      }

      public NetworkOuterClass$NetworkErrorDetailRequest.Builder setApiErrMessageBytes(ByteString value) {
         this.copyOnWrite();
         ((NetworkOuterClass$NetworkErrorDetailRequest)this.instance).setApiErrMessageBytes(value);
         return this;
      }

      public NetworkOuterClass$NetworkErrorDetailRequest.Builder setRequestCommParams(BaseParams$RequestCommParams.Builder builder) {
         this.copyOnWrite();
         ((NetworkOuterClass$NetworkErrorDetailRequest)this.instance).setRequestCommParams(builder);
         return this;
      }

      public NetworkOuterClass$NetworkErrorDetailRequest.Builder setRequestCommParams(BaseParams$RequestCommParams params) {
         this.copyOnWrite();
         ((NetworkOuterClass$NetworkErrorDetailRequest)this.instance).setRequestCommParams(params);
         return this;
      }

      public NetworkOuterClass$NetworkErrorDetailRequest.Builder setTimestamp(long value) {
         this.copyOnWrite();
         ((NetworkOuterClass$NetworkErrorDetailRequest)this.instance).setTimestamp(value);
         return this;
      }
   }
}
