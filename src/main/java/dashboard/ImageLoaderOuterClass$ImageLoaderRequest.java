package dashboard;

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

/**
 * Message with a single optional sub-message field, number 1. Built instances are not changed; all
 * edits go through Builder, which copies before each write.
 */
public final class ImageLoaderOuterClass$ImageLoaderRequest extends GeneratedMessageLite<ImageLoaderOuterClass$ImageLoaderRequest, ImageLoaderOuterClass$ImageLoaderRequest.Builder> implements ImageLoaderOuterClass$ImageLoaderRequestOrBuilder {
   public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;
   private static final ImageLoaderOuterClass$ImageLoaderRequest DEFAULT_INSTANCE = new ImageLoaderOuterClass$ImageLoaderRequest();
   private static volatile Parser<ImageLoaderOuterClass$ImageLoaderRequest> PARSER;
   private BaseParams$RequestCommParams requestCommParams_;

   static {
      // Freezes the shared default instance so the parse and builder paths that start from it
      // cannot alter it.
      DEFAULT_INSTANCE.makeImmutable();
   }

   private ImageLoaderOuterClass$ImageLoaderRequest() {
   }

   private void clearRequestCommParams() {
      this.requestCommParams_ = null;
   }

   public static ImageLoaderOuterClass$ImageLoaderRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Unset or default current value is simply replaced. Otherwise the two are merged field by
    * field, with fields set in value winning. buildPartial skips the required-field check.
    */
   private void mergeRequestCommParams(BaseParams$RequestCommParams value) {
      BaseParams$RequestCommParams current = this.requestCommParams_;
      if(current != null && current != BaseParams$RequestCommParams.getDefaultInstance()) {
         this.requestCommParams_ = (BaseParams$RequestCommParams)((BaseParams$RequestCommParams.Builder)BaseParams$RequestCommParams.newBuilder(this.requestCommParams_).mergeFrom(value)).buildPartial();
      } else {
         this.requestCommParams_ = value;
      }
   }

   public static Builder newBuilder() {
      return (Builder)((ImageLoaderOuterClass$ImageLoaderRequest.Builder)DEFAULT_INSTANCE.toBuilder());
   }

   public static Builder newBuilder(ImageLoaderOuterClass$ImageLoaderRequest prototype) {
      return (Builder)((ImageLoaderOuterClass$ImageLoaderRequest.Builder)((ImageLoaderOuterClass$ImageLoaderRequest.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype));
   }

   public static ImageLoaderOuterClass$ImageLoaderRequest parseDelimitedFrom(InputStream input) throws IOException {
      return (ImageLoaderOuterClass$ImageLoaderRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ImageLoaderOuterClass$ImageLoaderRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ImageLoaderOuterClass$ImageLoaderRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ImageLoaderOuterClass$ImageLoaderRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ImageLoaderOuterClass$ImageLoaderRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ImageLoaderOuterClass$ImageLoaderRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ImageLoaderOuterClass$ImageLoaderRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ImageLoaderOuterClass$ImageLoaderRequest parseFrom(CodedInputStream input) throws IOException {
      return (ImageLoaderOuterClass$ImageLoaderRequest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ImageLoaderOuterClass$ImageLoaderRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ImageLoaderOuterClass$ImageLoaderRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ImageLoaderOuterClass$ImageLoaderRequest parseFrom(InputStream input) throws IOException {
      return (ImageLoaderOuterClass$ImageLoaderRequest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ImageLoaderOuterClass$ImageLoaderRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ImageLoaderOuterClass$ImageLoaderRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ImageLoaderOuterClass$ImageLoaderRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ImageLoaderOuterClass$ImageLoaderRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ImageLoaderOuterClass$ImageLoaderRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ImageLoaderOuterClass$ImageLoaderRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<ImageLoaderOuterClass$ImageLoaderRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * Null is rejected; clearRequestCommParams is the way to unset the field.
    */
   private void setRequestCommParams(BaseParams$RequestCommParams value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.requestCommParams_ = value;
      }
   }

   private void setRequestCommParams(BaseParams$RequestCommParams.Builder builderForValue) {
      this.requestCommParams_ = (BaseParams$RequestCommParams)builderForValue.build();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ImageLoaderOuterClass$ImageLoaderRequest();
      case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
          return null;
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "requestCommParams_",
          };
          String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
         break;
      case GET_PARSER:
         // Lazy creation with double-checked locking. PARSER is volatile, so another thread never
         // sees a half-built parser.
         if(PARSER == null) {
            synchronized(ImageLoaderOuterClass$ImageLoaderRequest.class) {
               if(PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
   private int memoizedSerializedSize = -1;

   @Override
   public BaseParams$RequestCommParams getRequestCommParams() {
      // Never returns null. An unset field reads as the default instance, so use
      // hasRequestCommParams to tell unset from default.
      BaseParams$RequestCommParams params = this.requestCommParams_;
      if(params == null) {
         params = BaseParams$RequestCommParams.getDefaultInstance();
      }

      return params;
   }

   @Override
   public int getSerializedSize() {
      // -1 means not yet computed. The cached value stays correct only because a built message is
      // not changed afterwards.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         int computed = 0;
         if(this.requestCommParams_ != null) {
            // Counts the tag byte, the length varint and the nested message body.
            computed = 0 + CodedOutputStream.computeMessageSize(1, this.getRequestCommParams());
         }

         this.memoizedSerializedSize = computed;
         return computed;
      }
   }

   @Override
   public boolean hasRequestCommParams() {
      boolean has;
      // A field set to the default instance still counts as present.
      if(this.requestCommParams_ != null) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // An unset field writes nothing. A field set to the default instance is still written, as
      // tag 10 followed by length 0.
      if(this.requestCommParams_ != null) {
         output.writeMessage(1, this.getRequestCommParams());
      }

   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ImageLoaderOuterClass$ImageLoaderRequest, Builder> implements ImageLoaderOuterClass$ImageLoaderRequestOrBuilder {
      private Builder() {
         super(ImageLoaderOuterClass$ImageLoaderRequest.DEFAULT_INSTANCE);
      }

      public Builder clearRequestCommParams() {
         // Copies the shared instance first, so messages already built from this builder keep
         // their values.
         this.copyOnWrite();
         ((ImageLoaderOuterClass$ImageLoaderRequest)this.instance).clearRequestCommParams();
         return this;
      }

      @Override
      public BaseParams$RequestCommParams getRequestCommParams() {
         return ((ImageLoaderOuterClass$ImageLoaderRequest)this.instance).getRequestCommParams();
      }

      @Override
      public boolean hasRequestCommParams() {
         return ((ImageLoaderOuterClass$ImageLoaderRequest)this.instance).hasRequestCommParams();
      }

      public Builder mergeRequestCommParams(BaseParams$RequestCommParams value) {
         this.copyOnWrite();
         ((ImageLoaderOuterClass$ImageLoaderRequest)this.instance).mergeRequestCommParams(value);
         return this;
      }

      public Builder setRequestCommParams(BaseParams$RequestCommParams value) {
         this.copyOnWrite();
         ((ImageLoaderOuterClass$ImageLoaderRequest)this.instance).setRequestCommParams(value);
         return this;
      }

      public Builder setRequestCommParams(BaseParams$RequestCommParams.Builder builderForValue) {
         this.copyOnWrite();
         ((ImageLoaderOuterClass$ImageLoaderRequest)this.instance).setRequestCommParams(builderForValue);
         return this;
      }
   }
}
