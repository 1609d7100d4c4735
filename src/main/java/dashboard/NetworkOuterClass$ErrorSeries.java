package dashboard;

import com.google.protobuf.AbstractMessageLite;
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
 * Message with three fields: name (1, string), count (2, int32) and proportion (3, float). A field
 * at its zero value (empty string, 0 or 0.0F) counts as unset. It is neither written out nor
 * treated as present when merging.
 */
public final class NetworkOuterClass$ErrorSeries extends GeneratedMessageLite<NetworkOuterClass$ErrorSeries, NetworkOuterClass$ErrorSeries.Builder> implements NetworkOuterClass$ErrorSeriesOrBuilder {
   public static final int COUNT_FIELD_NUMBER = 2;
   public static final int NAME_FIELD_NUMBER = 1;
   private static volatile Parser<NetworkOuterClass$ErrorSeries> PARSER = null;
   public static final int PROPORTION_FIELD_NUMBER = 3;
   private static final NetworkOuterClass$ErrorSeries DEFAULT_INSTANCE = new NetworkOuterClass$ErrorSeries();
   private int count_;
   private float proportion_;
   private String name_ = "";

   static {
      // The shared default is frozen once, at class load. Builders start from it and every parse
      // uses it as the prototype, so it must never change.
      DEFAULT_INSTANCE.makeImmutable();
   }

   private NetworkOuterClass$ErrorSeries() {
   }

   private void clearCount() {
      this.count_ = 0;
   }

   private void clearName() {
      // Restores the default's empty name.
      this.name_ = getDefaultInstance().getName();
   }

   private void clearProportion() {
      this.proportion_ = 0.0F;
   }

   public static NetworkOuterClass$ErrorSeries getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static NetworkOuterClass$ErrorSeries.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static NetworkOuterClass$ErrorSeries parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static NetworkOuterClass$ErrorSeries parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<NetworkOuterClass$ErrorSeries> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setCount(int value) {
      this.count_ = value;
   }

   /**
    * Null is refused with NullPointerException. An empty string acts as clearing the field, since
    * empty names are never written.
    */
   private void setName(String value) {
      if (value != null) {
         this.name_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setNameBytes(ByteString value) {
      if (value != null) {
         // Invalid UTF-8 is rejected before storing, so name_ only ever holds text that encodes
         // back to the same bytes.
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.name_ = value.toStringUtf8();
      } else {
         throw new NullPointerException();
      }
   }

   private void setProportion(float value) {
      this.proportion_ = value;
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      boolean done = false;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new NetworkOuterClass$ErrorSeries();
      case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
          return null;
      case NEW_BUILDER:
         return new NetworkOuterClass$ErrorSeries.Builder();
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "name_",
              "count_",
              "proportion_",
          };
          String info =
                  "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazy init with double-checked locking. PARSER is volatile so the unsynchronized first
         // read sees a fully built parser.
         if (PARSER == null) {
            synchronized(NetworkOuterClass$ErrorSeries.class){

                if (PARSER == null) {
                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

   public int getCount() {
      return this.count_;
   }

   public String getName() {
      return this.name_;
   }

   public ByteString getNameBytes() {
      // Encodes again on every call.
      return ByteString.copyFromUtf8(this.name_);
   }

   public float getProportion() {
      return this.proportion_;
   }

   public int getSerializedSize() {
      // The size is cached after the first computation; -1 means not yet computed.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         if (!this.name_.isEmpty()) {
            // For example, "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
            size = CodedOutputStream.computeStringSize(1, this.getName()) + 0;
         } else {
            size = 0;
         }

         int count = this.count_;
         int total = size;
         if (count != 0) {
            // Varint encoding: count 5 takes 1 byte plus the tag, 2 in all. Any negative count is
            // sign-extended to 10 bytes, 11 in all.
            total = size + CodedOutputStream.computeInt32Size(2, count);
         }

         float proportion = this.proportion_;
         size = total;
         if (proportion != 0.0F) {
            // Always 5 bytes: 1 tag plus 4 fixed.
            size = total + CodedOutputStream.computeFloatSize(3, proportion);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Writes in field-number order under the same zero-value checks as getSerializedSize. The
      // two must stay in step or the cached size will not match the bytes written.
      if (!this.name_.isEmpty()) {
         output.writeString(1, this.getName());
      }

      int count = this.count_;
      if (count != 0) {
         output.writeInt32(2, count);
      }

      float proportion = this.proportion_;
      if (proportion != 0.0F) {
         output.writeFloat(3, proportion);
      }

   }

   public static NetworkOuterClass$ErrorSeries.Builder newBuilder(NetworkOuterClass$ErrorSeries prototype) {
      // Starts from the default and merges in the prototype's set fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public static NetworkOuterClass$ErrorSeries parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static NetworkOuterClass$ErrorSeries parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static NetworkOuterClass$ErrorSeries parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NetworkOuterClass$ErrorSeries parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static NetworkOuterClass$ErrorSeries parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NetworkOuterClass$ErrorSeries parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static NetworkOuterClass$ErrorSeries parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NetworkOuterClass$ErrorSeries parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<NetworkOuterClass$ErrorSeries, NetworkOuterClass$ErrorSeries.Builder> implements NetworkOuterClass$ErrorSeriesOrBuilder {
      private Builder() {
         super(NetworkOuterClass$ErrorSeries.DEFAULT_INSTANCE);
      }

      public NetworkOuterClass$ErrorSeries.Builder clearCount() {
         // Every setter and clearer calls copyOnWrite first, so edits land in the builder's own
         // instance and not in the default it started from.
         this.copyOnWrite();
         ((NetworkOuterClass$ErrorSeries)this.instance).clearCount();
         return this;
      }

      public NetworkOuterClass$ErrorSeries.Builder clearName() {
         this.copyOnWrite();
         ((NetworkOuterClass$ErrorSeries)this.instance).clearName();
         return this;
      }

      public NetworkOuterClass$ErrorSeries.Builder clearProportion() {
         this.copyOnWrite();
         ((NetworkOuterClass$ErrorSeries)this.instance).clearProportion();
         return this;
      }

      public int getCount() {
         return this.instance.getCount();
      }

      public String getName() {
         return this.instance.getName();
      }

      public ByteString getNameBytes() {
         return this.instance.getNameBytes();
      }

      public float getProportion() {
         return this.instance.getProportion();
      }

      public NetworkOuterClass$ErrorSeries.Builder setCount(int value) {
         this.copyOnWrite();
         ((NetworkOuterClass$ErrorSeries)this.instance).setCount(value);
         return this;
      }

      public NetworkOuterClass$ErrorSeries.Builder setName(String value) {
         this.copyOnWrite();
         ((NetworkOuterClass$ErrorSeries)this.instance).setName(value);
         return this;
      }

      public NetworkOuterClass$ErrorSeries.Builder setNameBytes(ByteString value) {
         this.copyOnWrite();
         ((NetworkOuterClass$ErrorSeries)this.instance).setNameBytes(value);
         return this;
      }

      public NetworkOuterClass$ErrorSeries.Builder setProportion(float value) {
         this.copyOnWrite();
         ((NetworkOuterClass$ErrorSeries)this.instance).setProportion(value);
         return this;
      }
   }
}
