package appcommon;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

// <h1>  通用事件参数 </h1>
public final class BaseParams {

  /**
   * Read access shared by the message and its builder; the builder answers from its current
   * instance.
   */
  public interface FPSEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *  通用参数
     * </pre>
     *
     * <code>EventCommParams event_params = 1;</code>
     */
    boolean hasEventParams();
    /**
     * <pre>
     *  通用参数
     * </pre>
     *
     * <code>EventCommParams event_params = 1;</code>
     */
    appcommon.BaseParams.EventCommParams getEventParams();

    /**
     * <code>string fps_page_name = 2;</code>
     */
    java.lang.String getFpsPageName();
    /**
     * <code>string fps_page_name = 2;</code>
     */
    com.google.protobuf.ByteString
        getFpsPageNameBytes();

    /**
     * <pre>
     *   页面fps
     * </pre>
     *
     * <code>int64 fps = 3;</code>
     */
    long getFps();
  }
  /**
   * <h1>  FPS事件 </h1>
   */
  public static final class FPSEvent extends
      com.google.protobuf.GeneratedMessageLite<
          FPSEvent, FPSEvent.Builder> implements
      FPSEventOrBuilder {
    private static volatile Parser<FPSEvent> PARSER;
    private static final FPSEvent DEFAULT_INSTANCE = new FPSEvent();

    static {
      // The shared default is frozen once. Every builder starts from it and copies before its
      // first change.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Starting non-null lets writeTo, getSerializedSize and VISIT call isEmpty without a null
     * check.
     */
    private FPSEvent() {
      fpsPageName_ = "";
    }
    /**
     * These numbers must agree with the tag values tested in MERGE_FROM_STREAM.
     */
    public static final int EVENT_PARAMS_FIELD_NUMBER = 1;
    private appcommon.BaseParams.EventCommParams eventParams_;
    /**
     * <pre>
     *  通用参数
     * </pre>
     *
     * <code>EventCommParams event_params = 1;</code>
     */
    @java.lang.Override
    public boolean hasEventParams() {
      return eventParams_ != null;
    }
    /**
     * <pre>
     *  通用参数
     * </pre>
     *
     * <code>EventCommParams event_params = 1;</code>
     */
    @java.lang.Override
    public appcommon.BaseParams.EventCommParams getEventParams() {
      // Never returns null. Use hasEventParams to tell an unset field from one set to an empty
      // message.
      return eventParams_ == null ? appcommon.BaseParams.EventCommParams.getDefaultInstance() : eventParams_;
    }

    private void setEventParams(appcommon.BaseParams.EventCommParams value) {
      if (value == null) {
        // Null is rejected. Unsetting goes through clearEventParams instead.
        throw new NullPointerException();
      }
      eventParams_ = value;
    }

    private void setEventParams(appcommon.BaseParams.EventCommParams.Builder builderForValue) {
      // Stores a snapshot, so later edits to the passed builder do not reach this message.
      eventParams_ = builderForValue.build();
    }

    private void mergeEventParams(appcommon.BaseParams.EventCommParams value) {
      // Merge only into a real value. When the field is unset or holds the shared default, the
      // incoming message is stored as is rather than copied.
      if (eventParams_ != null &&
          eventParams_ != appcommon.BaseParams.EventCommParams.getDefaultInstance()) {
        eventParams_ =
            appcommon.BaseParams.EventCommParams.newBuilder(eventParams_).mergeFrom(value).buildPartial();
      } else {
        eventParams_ = value;
      }
    }

    private void clearEventParams() {
      eventParams_ = null;
    }

    public static final int FPS_PAGE_NAME_FIELD_NUMBER = 2;
    private java.lang.String fpsPageName_;
    /**
     * <code>string fps_page_name = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getFpsPageName() {
      return fpsPageName_;
    }
    /**
     * <code>string fps_page_name = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFpsPageNameBytes() {
      // Encodes a fresh ByteString on every call, since only the String form is stored.
      return com.google.protobuf.ByteString.copyFromUtf8(fpsPageName_);
    }

    private void setFpsPageName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      fpsPageName_ = value;
    }

    private void clearFpsPageName() {
      fpsPageName_ = getDefaultInstance().getFpsPageName();
    }

    private void setFpsPageNameBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Invalid UTF-8 throws here and leaves the current name unchanged.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      fpsPageName_ = value.toStringUtf8();
    }

    public static final int FPS_FIELD_NUMBER = 3;
    private long fps_;
    /**
     * <pre>
     *   页面fps
     * </pre>
     *
     * <code>int64 fps = 3;</code>
     */
    @java.lang.Override
    public long getFps() {
      return fps_;
    }

    private void setFps(long value) {
      fps_ = value;
    }

    private void clearFps() {
      fps_ = 0L;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Proto3 defaults are not written. A null message, an empty name and a zero fps all cost
      // nothing on the wire, and a zero fps reads back the same as an unset one.
      if (eventParams_ != null) {
        output.writeMessage(1, getEventParams());
      }
      if (!fpsPageName_.isEmpty()) {
        output.writeString(2, getFpsPageName());
      }
      if (fps_ != 0L) {
        output.writeInt64(3, fps_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. Caching is sound because a built message is
      // changed only through a builder's copy.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // These conditions must match writeTo exactly, or the cached size will disagree with the
      // bytes written.
      if (eventParams_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getEventParams());
      }
      if (!fpsPageName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getFpsPageName());
      }
      // Small positive values are short; fps 60 gives one tag byte plus one varint byte, 2 in all.
      // Any negative value always takes ten varint bytes.
      if (fps_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, fps_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static appcommon.BaseParams.FPSEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static appcommon.BaseParams.FPSEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static appcommon.BaseParams.FPSEvent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static appcommon.BaseParams.FPSEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static appcommon.BaseParams.FPSEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static appcommon.BaseParams.FPSEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static appcommon.BaseParams.FPSEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static appcommon.BaseParams.FPSEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static appcommon.BaseParams.FPSEvent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static appcommon.BaseParams.FPSEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(appcommon.BaseParams.FPSEvent prototype) {
      // The prototype is merged onto an empty builder, so its set fields are copied in and its
      // defaults change nothing.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <h1>  FPS事件 </h1>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          appcommon.BaseParams.FPSEvent, Builder> implements
        appcommon.BaseParams.FPSEventOrBuilder {
      // Construct using appcommon.BaseParams.FPSEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      /**
       * <pre>
       *  通用参数
       * </pre>
       *
       * <code>EventCommParams event_params = 1;</code>
       */
      @java.lang.Override
      public boolean hasEventParams() {
        return instance.hasEventParams();
      }
      /**
       * <pre>
       *  通用参数
       * </pre>
       *
       * <code>EventCommParams event_params = 1;</code>
       */
      @java.lang.Override
      public appcommon.BaseParams.EventCommParams getEventParams() {
        return instance.getEventParams();
      }
      /**
       * <pre>
       *  通用参数
       * </pre>
       *
       * <code>EventCommParams event_params = 1;</code>
       */
      public Builder setEventParams(appcommon.BaseParams.EventCommParams value) {
        // copyOnWrite runs before every mutation so that messages already built from this builder
        // stay unchanged.
        copyOnWrite();
        instance.setEventParams(value);
        return this;
        }
      /**
       * <pre>
       *  通用参数
       * </pre>
       *
       * <code>EventCommParams event_params = 1;</code>
       */
      public Builder setEventParams(
          appcommon.BaseParams.EventCommParams.Builder builderForValue) {
        copyOnWrite();
        instance.setEventParams(builderForValue);
        return this;
      }
      /**
       * <pre>
       *  通用参数
       * </pre>
       *
       * <code>EventCommParams event_params = 1;</code>
       */
      public Builder mergeEventParams(appcommon.BaseParams.EventCommParams value) {
        copyOnWrite();
        instance.mergeEventParams(value);
        return this;
      }
      /**
       * <pre>
       *  通用参数
       * </pre>
       *
       * <code>EventCommParams event_params = 1;</code>
       */
      public Builder clearEventParams() {
        copyOnWrite();
        instance.clearEventParams();
        return this;
      }

      /**
       * <code>string fps_page_name = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getFpsPageName() {
        return instance.getFpsPageName();
      }
      /**
       * <code>string fps_page_name = 2;</code>
       */
      public Builder setFpsPageName(
          java.lang.String value) {
        copyOnWrite();
        instance.setFpsPageName(value);
        return this;
      }
      /**
       * <code>string fps_page_name = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getFpsPageNameBytes() {
        return instance.getFpsPageNameBytes();
      }
      /**
       * <code>string fps_page_name = 2;</code>
       */
      public Builder setFpsPageNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFpsPageNameBytes(value);
        return this;
      }
      /**
       * <code>string fps_page_name = 2;</code>
       */
      public Builder clearFpsPageName() {
        copyOnWrite();
        instance.clearFpsPageName();
        return this;
      }

      /**
       * <pre>
       *   页面fps
       * </pre>
       *
       * <code>int64 fps = 3;</code>
       */
      @java.lang.Override
      public long getFps() {
        return instance.getFps();
      }
      /**
       * <pre>
       *   页面fps
       * </pre>
       *
       * <code>int64 fps = 3;</code>
       */
      public Builder setFps(long value) {
        copyOnWrite();
        instance.setFps(value);
        return this;
      }
      /**
       * <pre>
       *   页面fps
       * </pre>
       *
       * <code>int64 fps = 3;</code>
       */
      public Builder clearFps() {
        copyOnWrite();
        instance.clearFps();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new appcommon.BaseParams.FPSEvent();
        }
        case IS_INITIALIZED: {
          // A non-null result reports the message as initialized, because no field here is
          // required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There are no repeated or map fields, so there is nothing more to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          appcommon.BaseParams.FPSEvent other = (appcommon.BaseParams.FPSEvent) arg1;
          // Presence for the scalars is judged by non-empty or non-zero, matching what writeTo
          // emits.
          eventParams_ = visitor.visitMessage(eventParams_, other.eventParams_);
          fpsPageName_ = visitor.visitString(!fpsPageName_.isEmpty(), fpsPageName_,
              !other.fpsPageName_.isEmpty(), other.fpsPageName_);
          fps_ = visitor.visitLong(fps_ != 0L, fps_, other.fps_ != 0L, other.fps_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // Each tag is the field number shifted left three bits, ORed with the wire type. 10
              // is field 1 length-delimited (1<<3|2), 18 is field 2 (2<<3|2) and 24 is field 3
              // varint (3<<3|0).
              int tag = input.readTag();
              // A zero tag means the input has ended, so parsing stops normally.
              if (tag == 0) {
                done = true;
              } else if (tag == 10) {
                // Merge into any already present event params instead of replacing them
                appcommon.BaseParams.EventCommParams.Builder subBuilder = null;
                if (eventParams_ != null) {
                  subBuilder = eventParams_.toBuilder();
                }
                // Take the builder before overwriting the field so a repeated field 1 in one
                // stream merges into the earlier value. Reversing these steps would let the last
                // copy win outright.
                eventParams_ = input.readMessage(appcommon.BaseParams.EventCommParams.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(eventParams_);
                  eventParams_ = subBuilder.buildPartial();
                }
              } else if (tag == 18) {
                fpsPageName_ = input.readStringRequireUtf8();
              } else if (tag == 24) {
                fps_ = input.readInt64();
              } else if (!input.skipField(tag)) {
                done = true;
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message goes along with the exception, so fields read before the
              // bad bytes are still reachable.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O failures are turned into the same protocol exception type, so callers
              // handle one kind.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // Leaving the switch returns the default instance, which is the answer
          // GET_DEFAULT_INSTANCE needs.
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile field lets threads see a fully built parser, and
          // the lock makes sure only one parser is ever stored.
          com.google.protobuf.Parser<appcommon.BaseParams.FPSEvent> parser = PARSER;
          if (parser == null) {
            synchronized (appcommon.BaseParams.FPSEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<appcommon.BaseParams.FPSEvent>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    public static FPSEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<FPSEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
