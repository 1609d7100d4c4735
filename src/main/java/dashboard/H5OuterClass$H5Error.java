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
 * Message with name (1, string), count (2, int32) and proportion (3, float). Zero values (empty
 * string, 0, 0.0F) mean unset: they are skipped on write and not present when merging.
 */
public final class H5OuterClass$H5Error extends GeneratedMessageLite<H5OuterClass$H5Error, H5OuterClass$H5Error.Builder> implements H5OuterClass$H5ErrorOrBuilder {
   public static final int COUNT_FIELD_NUMBER = 2;
   public static final int NAME_FIELD_NUMBER = 1;
   private static volatile Parser<H5OuterClass$H5Error> PARSER = null;
   public static final int PROPORTION_FIELD_NUMBER = 3;
   private static final H5OuterClass$H5Error DEFAULT_INSTANCE = new H5OuterClass$H5Error();
   private int count_;
   private float proportion_;
   private String name_ = "";

   static {
      // The default is frozen at class load. It seeds every builder and serves as the parse
      // prototype, so it must stay unchanged.
      DEFAULT_INSTANCE.makeImmutable();
   }

   private H5OuterClass$H5Error() {
   }

   private void clearCount() {
      this.count_ = 0;
   }

   private void clearName() {
      // Resets to the default's empty name.
      this.name_ = getDefaultInstance().getName();
   }

   private void clearProportion() {
      this.proportion_ = 0.0F;
   }

   public static H5OuterClass$H5Error getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static H5OuterClass$H5Error.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static H5OuterClass$H5Error parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static H5OuterClass$H5Error parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<H5OuterClass$H5Error> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setCount(int value) {
      this.count_ = value;
   }

   /**
    * Null throws NullPointerException. An empty string behaves like clearing the field, since
    * empty names are not written.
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
         // Bytes that are not valid UTF-8 are rejected before storing, so name_ always re-encodes
         // to the same bytes.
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
         return new H5OuterClass$H5Error();
      case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
          return null;
      case NEW_BUILDER:
         return new H5OuterClass$H5Error.Builder();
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
         // Double-checked locking. The volatile PARSER makes the unlocked read see a complete
         // parser.
         if (PARSER == null) {
            synchronized(H5OuterClass$H5Error.class){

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
      // Encodes anew each call.
      return ByteString.copyFromUtf8(this.name_);
   }

   public float getProportion() {
      return this.proportion_;
   }

   public int getSerializedSize() {
      // The cached size; -1 means not yet computed.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         if (!this.name_.isEmpty()) {
            // For example, "abc": 1 tag + 1 length + 3 bytes = 5.
            size = CodedOutputStream.computeStringSize(1, this.getName()) + 0;
         } else {
            size = 0;
         }

         int count = this.count_;
         int total = size;
         if (count != 0) {
            // Varint: count 5 costs 2 bytes with its tag. Negative counts sign-extend to 10 bytes,
            // 11 with the tag.
            total = size + CodedOutputStream.computeInt32Size(2, count);
         }

         float proportion = this.proportion_;
         size = total;
         if (proportion != 0.0F) {
            // Fixed 5 bytes: 1 tag plus 4.
            size = total + CodedOutputStream.computeFloatSize(3, proportion);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Field order and zero-value checks mirror getSerializedSize. They must stay in step or the
      // cached size will differ from the output.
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

   public static H5OuterClass$H5Error.Builder newBuilder(H5OuterClass$H5Error prototype) {
      // Copies the prototype's set fields over the default.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public static H5OuterClass$H5Error parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static H5OuterClass$H5Error parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static H5OuterClass$H5Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static H5OuterClass$H5Error parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static H5OuterClass$H5Error parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static H5OuterClass$H5Error parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static H5OuterClass$H5Error parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static H5OuterClass$H5Error parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<H5OuterClass$H5Error, H5OuterClass$H5Error.Builder> implements H5OuterClass$H5ErrorOrBuilder {
      private Builder() {
         super(H5OuterClass$H5Error.DEFAULT_INSTANCE);
      }

      public H5OuterClass$H5Error.Builder clearCount() {
         // copyOnWrite precedes each edit so changes go to the builder's own instance, not to the
         // default it began from.
         this.copyOnWrite();
         ((H5OuterClass$H5Error)this.instance).clearCount();
         return this;
      }

      public H5OuterClass$H5Error.Builder clearName() {
         this.copyOnWrite();
         ((H5OuterClass$H5Error)this.instance).clearName();
         return this;
      }

      public H5OuterClass$H5Error.Builder clearProportion() {
         this.copyOnWrite();
         ((H5OuterClass$H5Error)this.instance).clearProportion();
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

      public H5OuterClass$H5Error.Builder setCount(int value) {
         this.copyOnWrite();
         ((H5OuterClass$H5Error)this.instance).setCount(value);
         return this;
      }

      public H5OuterClass$H5Error.Builder setName(String value) {
         this.copyOnWrite();
         ((H5OuterClass$H5Error)this.instance).setName(value);
         return this;
      }

      public H5OuterClass$H5Error.Builder setNameBytes(ByteString value) {
         this.copyOnWrite();
         ((H5OuterClass$H5Error)this.instance).setNameBytes(value);
         return this;
      }

      public H5OuterClass$H5Error.Builder setProportion(float value) {
         this.copyOnWrite();
         ((H5OuterClass$H5Error)this.instance).setProportion(value);
         return this;
      }
   }
}
