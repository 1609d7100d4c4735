package appcommon;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder class only. It has no members of its own besides the nested types.
 */
public final class BaseParams {

  /**
   * Message with fields 1 to 8. Its setters are private, so values change only through Builder. A
   * built instance is not modified afterwards.
   */
  public static final class PicEvent extends
      GeneratedMessageLite<PicEvent, PicEvent.Builder> implements
      PicEventOrBuilder {
    /**
     * String fields start as "" and the setters reject null, so no string field is ever null.
     * writeTo, getSerializedSize and the VISIT case depend on that.
     */
    private PicEvent() {
      picLoadUrl_ = "";
      picLoadDomain_ = "";
      picLoadPath_ = "";
      picErrMessage_ = "";
    }

    public static final int EVENT_PARAMS_FIELD_NUMBER = 1;
    private EventCommParams eventParams_;

    public boolean hasEventParams() {
      return eventParams_ != null;
    }

    /**
     * <pre>
     * 公共参数
     * </pre>
     *
     */
    public EventCommParams getEventParams() {
      // Never returns null. When the field is unset the shared default instance comes back, so use
      // hasEventParams to tell "unset" from "empty".
      return eventParams_ == null ? EventCommParams.getDefaultInstance() : eventParams_;
    }

    private void setEventParams(EventCommParams value) {
      if (value == null) {
        throw new NullPointerException();
      }
      eventParams_ = value;

    }

    /**
     * <pre>
     * 公共参数
     * </pre>
     *
     */
    private void setEventParams(EventCommParams.Builder builder) {
      eventParams_ = builder.build();

    }

    /**
     * <pre>
     * 公共参数
     * </pre>
     *
     */
    private void mergeEventParams(EventCommParams value) {
      // If the field is unset or holds the shared default instance, value is taken as is.
      // Otherwise it is merged field by field into a copy, and the current message is never
      // changed in place.
      if (eventParams_ != null &&
          eventParams_ != EventCommParams.getDefaultInstance()) {
        eventParams_ =
            EventCommParams.newBuilder(eventParams_).mergeFrom(value).buildPartial();
      } else {
        eventParams_ = value;
      }

    }

    /**
     * <pre>
     * 公共参数
     * </pre>
     *
     */
    private void clearEventParams() {
      // After clearing, hasEventParams is false and field 1 is left out of the output.
      eventParams_ = null;

    }

    public static final int PIC_LOAD_TIME_FIELD_NUMBER = 2;
    private long picLoadTime_;
    public long getPicLoadTime() {
      return picLoadTime_;
    }
    private void setPicLoadTime(long value) {

      picLoadTime_ = value;
    }
    private void clearPicLoadTime() {

      picLoadTime_ = 0L;
    }

    public static final int PIC_LOAD_URL_FIELD_NUMBER = 3;
    private String picLoadUrl_;
    public String getPicLoadUrl() {
      return picLoadUrl_;
    }
    public com.google.protobuf.ByteString
        getPicLoadUrlBytes() {
      // Encodes again on every call and returns a new ByteString each time.
      return com.google.protobuf.ByteString.copyFromUtf8(picLoadUrl_);
    }
    private void setPicLoadUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      picLoadUrl_ = value;
    }
    private void clearPicLoadUrl() {

      // Resets to the default instance's value, which the constructor set to "".
      picLoadUrl_ = getDefaultInstance().getPicLoadUrl();
    }
    private void setPicLoadUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
    // The UTF-8 check runs before assignment, so invalid bytes throw and leave the field
    // unchanged.
    checkByteStringIsUtf8(value);

      picLoadUrl_ = value.toStringUtf8();
    }

    public static final int PIC_LOAD_SIZE_FIELD_NUMBER = 4;
    private long picLoadSize_;
    public long getPicLoadSize() {
      return picLoadSize_;
    }
    private void setPicLoadSize(long value) {

      picLoadSize_ = value;
    }
    private void clearPicLoadSize() {

      picLoadSize_ = 0L;
    }

    public static final int PIC_LOAD_DOMAIN_FIELD_NUMBER = 5;
    private String picLoadDomain_;
    public String getPicLoadDomain() {
      return picLoadDomain_;
    }
    public com.google.protobuf.ByteString
        getPicLoadDomainBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(picLoadDomain_);
    }
    private void setPicLoadDomain(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      picLoadDomain_ = value;
    }
    private void clearPicLoadDomain() {

      picLoadDomain_ = getDefaultInstance().getPicLoadDomain();
    }
    private void setPicLoadDomainBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
    checkByteStringIsUtf8(value);

      picLoadDomain_ = value.toStringUtf8();
    }

    public static final int PIC_LOAD_PATH_FIELD_NUMBER = 6;
    private String picLoadPath_;
    public String getPicLoadPath() {
      return picLoadPath_;
    }
    public com.google.protobuf.ByteString
        getPicLoadPathBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(picLoadPath_);
    }
    private void setPicLoadPath(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      picLoadPath_ = value;
    }
    private void clearPicLoadPath() {

      picLoadPath_ = getDefaultInstance().getPicLoadPath();
    }
    private void setPicLoadPathBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
    checkByteStringIsUtf8(value);

      picLoadPath_ = value.toStringUtf8();
    }

    public static final int PIC_RET_CODE_FIELD_NUMBER = 7;
    private int picRetCode_;
    public int getPicRetCode() {
      return picRetCode_;
    }
    private void setPicRetCode(int value) {

      picRetCode_ = value;
    }
    private void clearPicRetCode() {

      picRetCode_ = 0;
    }

    public static final int PIC_ERR_MESSAGE_FIELD_NUMBER = 8;
    private String picErrMessage_;
    public String getPicErrMessage() {
      return picErrMessage_;
    }
    public com.google.protobuf.ByteString
        getPicErrMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(picErrMessage_);
    }
    private void setPicErrMessage(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      picErrMessage_ = value;
    }
    private void clearPicErrMessage() {

      picErrMessage_ = getDefaultInstance().getPicErrMessage();
    }
    private void setPicErrMessageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
    checkByteStringIsUtf8(value);

      picErrMessage_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fields equal to their default (0, empty string, unset message) are not written, so a
      // reader cannot tell "set to 0" from "never set". Fields go out in ascending field-number
      // order.
      if (eventParams_ != null) {
        output.writeMessage(1, getEventParams());
      }
      if (picLoadTime_ != 0L) {
        output.writeInt64(2, picLoadTime_);
      }
      // isEmpty is called without a null check. This relies on the constructor and the setters
      // keeping every string field non-null.
      if (!picLoadUrl_.isEmpty()) {
        output.writeString(3, getPicLoadUrl());
      }
      if (picLoadSize_ != 0L) {
        output.writeInt64(4, picLoadSize_);
      }
      if (!picLoadDomain_.isEmpty()) {
        output.writeString(5, getPicLoadDomain());
      }
      if (!picLoadPath_.isEmpty()) {
        output.writeString(6, getPicLoadPath());
      }
      if (picRetCode_ != 0) {
        output.writeInt32(7, picRetCode_);
      }
      if (!picErrMessage_.isEmpty()) {
        output.writeString(8, getPicErrMessage());
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed. Once cached, the value is reused, so every condition
      // below must match writeTo exactly, or length prefixes written for this message will
      // disagree with its bytes.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (eventParams_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getEventParams());
      }
      // A negative int64 always takes ten varint bytes. For example, -1 in field 2 costs 1 tag
      // byte plus 10, which is 11.
      if (picLoadTime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, picLoadTime_);
      }
      if (!picLoadUrl_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getPicLoadUrl());
      }
      if (picLoadSize_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, picLoadSize_);
      }
      if (!picLoadDomain_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(5, getPicLoadDomain());
      }
      if (!picLoadPath_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(6, getPicLoadPath());
      }
      // int32 values are sign-extended before encoding, so a negative return code also takes ten
      // bytes, not five.
      if (picRetCode_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(7, picRetCode_);
      }
      if (!picErrMessage_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(8, getPicErrMessage());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static PicEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PicEvent parseFrom(
        com.google.protobuf.ByteString data,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PicEvent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PicEvent parseFrom(
        byte[] data,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PicEvent parseFrom(
        InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static PicEvent parseFrom(
        InputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PicEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PicEvent parseDelimitedFrom(
        InputStream input,
         ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PicEvent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static PicEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PicEvent prototype) {
      // The prototype's non-default fields are merged onto an empty builder. The prototype itself
      // is left untouched.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PicEvent, Builder> implements
        PicEventOrBuilder {
      // Construct using appcommon.BaseParams.PicEvent.newBuilder()
      private Builder() {
        // Every builder starts from the empty default instance.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 公共参数
       * </pre>
       *
       */
      public boolean hasEventParams() {
        return instance.hasEventParams();
      }
      /**
       * <pre>
       * 公共参数
       * </pre>
       *
       */
      public EventCommParams getEventParams() {
        return instance.getEventParams();
      }
      /**
       * <pre>
       * 公共参数
       * </pre>
       *
       */
      public Builder setEventParams(EventCommParams value) {
        // copyOnWrite runs before every change, so a message already returned from this builder is
        // never changed by later builder calls.
        copyOnWrite();
        instance.setEventParams(value);
        return this;
        }
      /**
       * <pre>
       * 公共参数
       * </pre>
       *
       */
      public Builder setEventParams(
          EventCommParams.Builder builderForValue) {
        copyOnWrite();
        instance.setEventParams(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 公共参数
       * </pre>
       *
       */
      public Builder mergeEventParams(EventCommParams value) {
        copyOnWrite();
        instance.mergeEventParams(value);
        return this;
      }
      /**
       * <pre>
       * 公共参数
       * </pre>
       *
       */
      public Builder clearEventParams() {  copyOnWrite();
        instance.clearEventParams();
        return this;
      }

      public long getPicLoadTime() {
        return instance.getPicLoadTime();
      }
      public Builder setPicLoadTime(long value) {
        copyOnWrite();
        instance.setPicLoadTime(value);
        return this;
      }
      public Builder clearPicLoadTime() {
        copyOnWrite();
        instance.clearPicLoadTime();
        return this;
      }

      public String getPicLoadUrl() {
        return instance.getPicLoadUrl();
      }
      public com.google.protobuf.ByteString
          getPicLoadUrlBytes() {
        return instance.getPicLoadUrlBytes();
      }
      public Builder setPicLoadUrl(
          String value) {
        copyOnWrite();
        instance.setPicLoadUrl(value);
        return this;
      }
      public Builder clearPicLoadUrl() {  copyOnWrite();
        instance.clearPicLoadUrl();
        return this;
      }
      public Builder setPicLoadUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPicLoadUrlBytes(value);
        return this;
      }

      public long getPicLoadSize() {
        return instance.getPicLoadSize();
      }
      public Builder setPicLoadSize(long value) {
        copyOnWrite();
        instance.setPicLoadSize(value);
        return this;
      }
      public Builder clearPicLoadSize() {
        copyOnWrite();
        instance.clearPicLoadSize();
        return this;
      }

      public String getPicLoadDomain() {
        return instance.getPicLoadDomain();
      }
      public com.google.protobuf.ByteString
          getPicLoadDomainBytes() {
        return instance.getPicLoadDomainBytes();
      }
      public Builder setPicLoadDomain(
          String value) {
        copyOnWrite();
        instance.setPicLoadDomain(value);
        return this;
      }
      public Builder clearPicLoadDomain() {  copyOnWrite();
        instance.clearPicLoadDomain();
        return this;
      }
      public Builder setPicLoadDomainBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPicLoadDomainBytes(value);
        return this;
      }

      public String getPicLoadPath() {
        return instance.getPicLoadPath();
      }
      public com.google.protobuf.ByteString
          getPicLoadPathBytes() {
        return instance.getPicLoadPathBytes();
      }
      public Builder setPicLoadPath(
          String value) {
        copyOnWrite();
        instance.setPicLoadPath(value);
        return this;
      }
      public Builder clearPicLoadPath() {  copyOnWrite();
        instance.clearPicLoadPath();
        return this;
      }
      public Builder setPicLoadPathBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPicLoadPathBytes(value);
        return this;
      }

      public int getPicRetCode() {
        return instance.getPicRetCode();
      }
      public Builder setPicRetCode(int value) {
        copyOnWrite();
        instance.setPicRetCode(value);
        return this;
      }
      public Builder clearPicRetCode() {
        copyOnWrite();
        instance.clearPicRetCode();
        return this;
      }

      public String getPicErrMessage() {
        return instance.getPicErrMessage();
      }
      public com.google.protobuf.ByteString
          getPicErrMessageBytes() {
        return instance.getPicErrMessageBytes();
      }
      public Builder setPicErrMessage(
          String value) {
        copyOnWrite();
        instance.setPicErrMessage(value);
        return this;
      }
      public Builder clearPicErrMessage() {  copyOnWrite();
        instance.clearPicErrMessage();
        return this;
      }
      public Builder setPicErrMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPicErrMessageBytes(value);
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
          return new PicEvent();
        }
        // A non-null result means the message counts as initialized. There are no required fields,
        // so it always does.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No repeated or map fields exist, so there is nothing to freeze here.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Each scalar is passed with a "present" flag that is true only when the value is not 0 or
        // "". A zero or empty value on either side is therefore treated as unset when the two
        // messages are combined.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          PicEvent other = (PicEvent) arg1;
          eventParams_ = visitor.visitMessage(eventParams_, other.eventParams_);
          picLoadTime_ = visitor.visitLong(picLoadTime_ != 0L, picLoadTime_,
              other.picLoadTime_ != 0L, other.picLoadTime_);
          picLoadUrl_ = visitor.visitString(!picLoadUrl_.isEmpty(), picLoadUrl_,
              !other.picLoadUrl_.isEmpty(), other.picLoadUrl_);
          picLoadSize_ = visitor.visitLong(picLoadSize_ != 0L, picLoadSize_,
              other.picLoadSize_ != 0L, other.picLoadSize_);
          picLoadDomain_ = visitor.visitString(!picLoadDomain_.isEmpty(), picLoadDomain_,
              !other.picLoadDomain_.isEmpty(), other.picLoadDomain_);
          picLoadPath_ = visitor.visitString(!picLoadPath_.isEmpty(), picLoadPath_,
              !other.picLoadPath_.isEmpty(), other.picLoadPath_);
          picRetCode_ = visitor.visitInt(picRetCode_ != 0, picRetCode_,
              other.picRetCode_ != 0, other.picRetCode_);
          picErrMessage_ = visitor.visitString(!picErrMessage_.isEmpty(), picErrMessage_,
              !other.picErrMessage_.isEmpty(), other.picErrMessage_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of input, which ends the loop normally.
                case 0:
                  done = true;
                  break;
                // Tags are (field number << 3) | wire type, so 10 = (1 << 3) | 2, a
                // length-delimited field 1. Likewise 16 = (2 << 3) | 0 is a varint field 2, 26 =
                // (3 << 3) | 2, and 56 = (7 << 3) | 0.
                case 10: {
                  // Merge a repeated occurrence into the message read so far
                  EventCommParams.Builder subBuilder = null;
                  if (eventParams_ != null) {
                    subBuilder = eventParams_.toBuilder();
                  }
                  // The freshly read message replaces the field. If an earlier occurrence existed,
                  // the new one is merged into a copy of it, so earlier sub-fields survive unless
                  // the later occurrence sets them.
                  eventParams_ = input.readMessage(EventCommParams.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(eventParams_);
                    eventParams_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 16: {
                  picLoadTime_ = input.readInt64();
                  break;
                }
                case 26: {
                  // Invalid UTF-8 on the wire fails the parse, matching the check in the
                  // byte-string setters.
                  picLoadUrl_ = input.readStringRequireUtf8();
                  break;
                }
                case 32: {
                  picLoadSize_ = input.readInt64();
                  break;
                }
                case 42: {
                  picLoadDomain_ = input.readStringRequireUtf8();
                  break;
                }
                case 50: {
                  picLoadPath_ = input.readStringRequireUtf8();
                  break;
                }
                case 56: {
                  picRetCode_ = input.readInt32();
                  break;
                }
                case 66: {
                  picErrMessage_ = input.readStringRequireUtf8();
                  break;
                }
                default: {
                  // Unknown tags are skipped and not kept. skipField returns false only for an
                  // end-group tag, which also stops reading.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so the fields read before
            // the failure stay reachable from the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is rewrapped as InvalidProtocolBufferException so both failure
            // paths carry the unfinished message the same way.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          // Falls out of the switch to the final return of the default instance. The merge result
          // lives in this instance, not in the return value.
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, so the parser is created once, and threads
          // that skip the lock still see a fully built instance.
          if (PARSER == null) {            synchronized (PicEvent.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<PicEvent>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          // Any other method kind is not supported by this message.
          throw new UnsupportedOperationException();
        }
      }
      // Reached only after MERGE_FROM_STREAM; every other case returns or throws inside the
      // switch.
      return DEFAULT_INSTANCE;
    }


    private static final PicEvent DEFAULT_INSTANCE;
    static {
      // The default instance is built by the private constructor with all strings "" and is made
      // immutable before any getter can hand it out.
      DEFAULT_INSTANCE = new PicEvent();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PicEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PicEvent> PARSER;

    public static com.google.protobuf.Parser<PicEvent> parser() {
      // Goes through GET_PARSER, so it returns the same lazily created parser every time.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by the message and its Builder, so read-only code can take either one.
   */
  public interface PicEventOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 公共参数
     * </pre>
     *
     */
    boolean hasEventParams();
    /**
     * <pre>
     * 公共参数
     * </pre>
     *
     */
    EventCommParams getEventParams();

    long getPicLoadTime();

    String getPicLoadUrl();
    com.google.protobuf.ByteString
        getPicLoadUrlBytes();

    long getPicLoadSize();

    String getPicLoadDomain();
    com.google.protobuf.ByteString
        getPicLoadDomainBytes();

    String getPicLoadPath();
    com.google.protobuf.ByteString
        getPicLoadPathBytes();

    int getPicRetCode();

    String getPicErrMessage();
    com.google.protobuf.ByteString
        getPicErrMessageBytes();
  }

}
