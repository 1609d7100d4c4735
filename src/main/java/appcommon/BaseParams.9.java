package appcommon;

import com.google.protobuf.Parser;

public final class BaseParams {

  /**
   * Read-only view that both WebViewEvent and its Builder implement, so readers can accept either.
   */
  public interface WebViewEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.appcommon.EventCommParams EventParams = 1;</code>
     * @return The eventParams.
     */
    EventCommParams getEventParams();

    /**
     * <code>int64 WebviewDomTime = 10;</code>
     * @return The webviewDomTime.
     */
    long getWebviewDomTime();

    /**
     * <code>string WebviewDomain = 6;</code>
     * @return The webviewDomain.
     */
    String getWebviewDomain();
    /**
     * <code>string WebviewDomain = 6;</code>
     * @return The bytes for webviewDomain.
     */
    com.google.protobuf.ByteString
        getWebviewDomainBytes();

    /**
     * <code>string WebviewErrMessage = 5;</code>
     * @return The webviewErrMessage.
     */
    String getWebviewErrMessage();
    /**
     * <code>string WebviewErrMessage = 5;</code>
     * @return The bytes for webviewErrMessage.
     */
    com.google.protobuf.ByteString
        getWebviewErrMessageBytes();

    /**
     * <code>int64 WebviewFirstScreenTime = 9;</code>
     * @return The webviewFirstScreenTime.
     */
    long getWebviewFirstScreenTime();

    /**
     * <code>string WebviewPath = 7;</code>
     * @return The webviewPath.
     */
    String getWebviewPath();
    /**
     * <code>string WebviewPath = 7;</code>
     * @return The bytes for webviewPath.
     */
    com.google.protobuf.ByteString
        getWebviewPathBytes();

    /**
     * <code>int32 WebviewRetCode = 4;</code>
     * @return The webviewRetCode.
     */
    int getWebviewRetCode();

    /**
     * <code>int64 WebviewTime = 3;</code>
     * @return The webviewTime.
     */
    long getWebviewTime();

    /**
     * <code>string WebviewUrl = 2;</code>
     * @return The webviewUrl.
     */
    String getWebviewUrl();
    /**
     * <code>string WebviewUrl = 2;</code>
     * @return The bytes for webviewUrl.
     */
    com.google.protobuf.ByteString
        getWebviewUrlBytes();

    /**
     * <code>int64 WebviewWhiteScreenTime = 8;</code>
     * @return The webviewWhiteScreenTime.
     */
    long getWebviewWhiteScreenTime();

    /**
     * <code>.appcommon.EventCommParams EventParams = 1;</code>
     * @return Whether the eventParams field is set.
     */
    boolean hasEventParams();
  }

  /**
   * Protobuf type {@code appcommon.WebViewEvent}
   */
  public  static final class WebViewEvent extends
      com.google.protobuf.GeneratedMessageLite<
          WebViewEvent, WebViewEvent.Builder> implements
      WebViewEventOrBuilder {
    /**
     * Created on first use in GET_PARSER rather than at class load.
     */
    private static volatile Parser<WebViewEvent> PARSER;

    /**
     * null means field 1 is unset. writeTo, getSerializedSize and hasEventParams all test for
     * null.
     */
    private EventCommParams eventParams_;
    /**
     * <code>.appcommon.EventCommParams EventParams = 1;</code>
     * @return Whether the eventParams field is set.
     */
    @Override
    public boolean hasEventParams() {
      return eventParams_ != null;
    }
    /**
     * <code>.appcommon.EventCommParams EventParams = 1;</code>
     * @return The eventParams.
     */
    @Override
    public EventCommParams getEventParams() {
      // Never returns null. Use hasEventParams to tell an unset field from an empty message.
      return eventParams_ == null ? EventCommParams.getDefaultInstance() : eventParams_;
    }
    /**
     * <code>.appcommon.EventCommParams EventParams = 1;</code>
     */
    private void setEventParams(
        EventCommParams.Builder builderForValue) {
      // build() takes a snapshot, so later changes to builderForValue do not reach this field.
      eventParams_ = builderForValue.build();
    }

    /**
     * Starts as "" because writeTo and getSerializedSize call isEmpty() on it with no null check.
     */
    private String webviewUrl_ = "";
    /**
     * <code>string WebviewUrl = 2;</code>
     * @return The webviewUrl.
     */
    @Override
    public String getWebviewUrl() {
      return webviewUrl_;
    }
    /**
     * <code>string WebviewUrl = 2;</code>
     * @return The bytes for webviewUrl.
     */
    @Override
    public com.google.protobuf.ByteString
        getWebviewUrlBytes() {
      // Encodes the string again on every call, so each call returns a new ByteString.
      return com.google.protobuf.ByteString.copyFromUtf8(webviewUrl_);
    }
    /**
     * <code>string WebviewUrl = 2;</code>
     * @param value The webviewUrl to set.
     */
    private void setWebviewUrl(
        String value) {
      // null is refused so that the isEmpty() calls in writeTo, getSerializedSize and VISIT never
      // meet a null string.
      if (value == null) { throw new NullPointerException(); }
      webviewUrl_ = value;
    }
    /**
     * <code>string WebviewUrl = 2;</code>
     * @param value The bytes for webviewUrl to set.
     */
    @SuppressWarnings("unused")
    private void setWebviewUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Throws IllegalArgumentException if the bytes are not valid UTF-8, leaving the field
      // unchanged.
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      webviewUrl_ = value.toStringUtf8();
    }

    private long webviewTime_;
    /**
     * <code>int64 WebviewTime = 3;</code>
     * @return The webviewTime.
     */
    @Override
    public long getWebviewTime() {
      return webviewTime_;
    }
    /**
     * <code>int64 WebviewTime = 3;</code>
     * @param value The webviewTime to set.
     */
    private void setWebviewTime(long value) {

      webviewTime_ = value;
    }

    private int webviewRetCode_;
    /**
     * <code>int32 WebviewRetCode = 4;</code>
     * @return The webviewRetCode.
     */
    @Override
    public int getWebviewRetCode() {
      return webviewRetCode_;
    }
    /**
     * <code>int32 WebviewRetCode = 4;</code>
     * @param value The webviewRetCode to set.
     */
    private void setWebviewRetCode(int value) {

      webviewRetCode_ = value;
    }

    private String webviewErrMessage_ = "";
    /**
     * <code>string WebviewErrMessage = 5;</code>
     * @return The webviewErrMessage.
     */
    @Override
    public String getWebviewErrMessage() {
      return webviewErrMessage_;
    }
    /**
     * <code>string WebviewErrMessage = 5;</code>
     * @return The bytes for webviewErrMessage.
     */
    @Override
    public com.google.protobuf.ByteString
        getWebviewErrMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(webviewErrMessage_);
    }

    private String webviewDomain_ = "";
    /**
     * <code>string WebviewDomain = 6;</code>
     * @return The webviewDomain.
     */
    @Override
    public String getWebviewDomain() {
      return webviewDomain_;
    }
    /**
     * <code>string WebviewDomain = 6;</code>
     * @return The bytes for webviewDomain.
     */
    @Override
    public com.google.protobuf.ByteString
        getWebviewDomainBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(webviewDomain_);
    }

    private String webviewPath_ = "";
    /**
     * <code>string WebviewPath = 7;</code>
     * @return The webviewPath.
     */
    @Override
    public String getWebviewPath() {
      return webviewPath_;
    }
    /**
     * <code>string WebviewPath = 7;</code>
     * @return The bytes for webviewPath.
     */
    @Override
    public com.google.protobuf.ByteString
        getWebviewPathBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(webviewPath_);
    }
    /**
     * <code>string WebviewPath = 7;</code>
     * @param value The bytes for webviewPath to set.
     */
    @SuppressWarnings("unused")
    private void setWebviewPathBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      webviewPath_ = value.toStringUtf8();
    }

    private long webviewWhiteScreenTime_;
    /**
     * <code>int64 WebviewWhiteScreenTime = 8;</code>
     * @return The webviewWhiteScreenTime.
     */
    @Override
    public long getWebviewWhiteScreenTime() {
      return webviewWhiteScreenTime_;
    }
    /**
     * <code>int64 WebviewWhiteScreenTime = 8;</code>
     * @param value The webviewWhiteScreenTime to set.
     */
    private void setWebviewWhiteScreenTime(long value) {

      webviewWhiteScreenTime_ = value;
    }

    private long webviewFirstScreenTime_;
    /**
     * <code>int64 WebviewFirstScreenTime = 9;</code>
     * @return The webviewFirstScreenTime.
     */
    @Override
    public long getWebviewFirstScreenTime() {
      return webviewFirstScreenTime_;
    }

    private long webviewDomTime_;
    /**
     * <code>int64 WebviewDomTime = 10;</code>
     * @return The webviewDomTime.
     */
    @Override
    public long getWebviewDomTime() {
      return webviewDomTime_;
    }


    /**
     * This method and getSerializedSize must test the same condition for each field. If one writes
     * a field the other does not count, a length prefix computed from the size no longer matches
     * the bytes written.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Zero and empty values are never written. On the wire, a field set to 0 or "" looks the
      // same as one never set, and parsing it back yields the default.
      if (eventParams_ != null) {
        output.writeMessage(1, getEventParams());
      }
      if (!webviewUrl_.isEmpty()) {
        output.writeString(2, getWebviewUrl());
      }
      if (webviewTime_ != 0L) {
        output.writeInt64(3, webviewTime_);
      }
      // A negative int32 is sign-extended to a 10-byte varint. A return code of -1 therefore costs
      // 1 tag byte + 10 = 11 bytes.
      if (webviewRetCode_ != 0) {
        output.writeInt32(4, webviewRetCode_);
      }
      if (!webviewErrMessage_.isEmpty()) {
        output.writeString(5, getWebviewErrMessage());
      }
      if (!webviewDomain_.isEmpty()) {
        output.writeString(6, getWebviewDomain());
      }
      if (!webviewPath_.isEmpty()) {
        output.writeString(7, getWebviewPath());
      }
      if (webviewWhiteScreenTime_ != 0L) {
        output.writeInt64(8, webviewWhiteScreenTime_);
      }
      if (webviewFirstScreenTime_ != 0L) {
        output.writeInt64(9, webviewFirstScreenTime_);
      }
      if (webviewDomTime_ != 0L) {
        output.writeInt64(10, webviewDomTime_);
      }
    }


    @Override

    public int getSerializedSize() {
      // -1 means the size has not been computed yet. Once stored, the size is returned unchanged
      // and never recomputed. The private setters do not reset it, so fields must not change after
      // the first call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (eventParams_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getEventParams());
      }
      // Worked size: "abc" costs a 1-byte tag, a 1-byte length and 3 data bytes, 5 bytes in all.
      if (!webviewUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getWebviewUrl());
      }
      // Worked size: webviewTime_ = 300 needs a 1-byte tag plus a 2-byte varint, 3 bytes in all.
      if (webviewTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, webviewTime_);
      }
      if (webviewRetCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, webviewRetCode_);
      }
      if (!webviewErrMessage_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getWebviewErrMessage());
      }
      if (!webviewDomain_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getWebviewDomain());
      }
      if (!webviewPath_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getWebviewPath());
      }
      if (webviewWhiteScreenTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, webviewWhiteScreenTime_);
      }
      if (webviewFirstScreenTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, webviewFirstScreenTime_);
      }
      if (webviewDomTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(10, webviewDomTime_);
      }
      // Caches the total so that later calls return at once.
      memoizedSerializedSize = size;
      return size;
    }


    /**
     * The lite runtime routes per-type operations through this method. Any operation not listed
     * throws UnsupportedOperationException.
     */
    @Override

    @SuppressWarnings("unused")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WebViewEvent();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new WebViewEvent.Builder();
        }
        // Each value is passed with a flag saying whether it is set, meaning non-zero or
        // non-empty. The visitor chooses from those flags, so a zero or empty value in other
        // counts as unset.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          WebViewEvent other = (WebViewEvent) arg1;
          eventParams_ = visitor.visitMessage(eventParams_, other.eventParams_);
          webviewUrl_ = visitor.visitString(!webviewUrl_.isEmpty(), webviewUrl_,
              !other.webviewUrl_.isEmpty(), other.webviewUrl_);
          webviewTime_ = visitor.visitLong(webviewTime_ != 0L, webviewTime_,
              other.webviewTime_ != 0L, other.webviewTime_);
          webviewRetCode_ = visitor.visitInt(webviewRetCode_ != 0, webviewRetCode_,
              other.webviewRetCode_ != 0, other.webviewRetCode_);
          webviewErrMessage_ = visitor.visitString(!webviewErrMessage_.isEmpty(), webviewErrMessage_,
              !other.webviewErrMessage_.isEmpty(), other.webviewErrMessage_);
          webviewDomain_ = visitor.visitString(!webviewDomain_.isEmpty(), webviewDomain_,
              !other.webviewDomain_.isEmpty(), other.webviewDomain_);
          webviewPath_ = visitor.visitString(!webviewPath_.isEmpty(), webviewPath_,
              !other.webviewPath_.isEmpty(), other.webviewPath_);
          webviewWhiteScreenTime_ = visitor.visitLong(webviewWhiteScreenTime_ != 0L, webviewWhiteScreenTime_,
              other.webviewWhiteScreenTime_ != 0L, other.webviewWhiteScreenTime_);
          webviewFirstScreenTime_ = visitor.visitLong(webviewFirstScreenTime_ != 0L, webviewFirstScreenTime_,
              other.webviewFirstScreenTime_ != 0L, other.webviewFirstScreenTime_);
          webviewDomTime_ = visitor.visitLong(webviewDomTime_ != 0L, webviewDomTime_,
              other.webviewDomTime_ != 0L, other.webviewDomTime_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Each tag packs the field number and wire type as (number << 3) | type. For
              // example, field 1 as a length-delimited message reads as 1 << 3 | 2 = 10, and field
              // 8 as a varint reads as 8 << 3 | 0 = 64.
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of input, which ends the loop. An empty byte array
                // therefore leaves every field at its default.
                case 0:
                  done = true;
                  break;
                // When field 1 appears more than once in the input, the new message is merged into
                // the one already held rather than replacing it. Its fields that are set win, and
                // fields it leaves unset keep the earlier values.
                case 10: {
                  EventCommParams.Builder subBuilder = null;
                  if (eventParams_ != null) {
                    subBuilder = eventParams_.toBuilder();
                  }
                  // The sub-message is parsed with the same extension registry passed into this
                  // parse.
                  eventParams_ = input.readMessage(EventCommParams.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(eventParams_);
                    eventParams_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // 18 is field 2, length-delimited (2 << 3 | 2). readStringRequireUtf8 throws
                // InvalidProtocolBufferException on bytes that are not valid UTF-8.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  webviewUrl_ = s;
                  break;
                }
                // 24 is field 3 as a varint (3 << 3 | 0). If the field repeats, the later value
                // overwrites the earlier one, and the same holds for every scalar field below.
                case 24: {

                  webviewTime_ = input.readInt64();
                  break;
                }
                case 32: {

                  webviewRetCode_ = input.readInt32();
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  webviewErrMessage_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  webviewDomain_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  webviewPath_ = s;
                  break;
                }
                case 64: {

                  webviewWhiteScreenTime_ = input.readInt64();
                  break;
                }
                case 72: {

                  webviewFirstScreenTime_ = input.readInt64();
                  break;
                }
                case 80: {

                  webviewDomTime_ = input.readInt64();
                  break;
                }
                // Unknown field numbers are skipped and not kept anywhere, so writeTo will not
                // emit them again. skipField returns false on an end-group tag, which also stops
                // the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exception, so parse errors leave wrapped in
            // RuntimeException. setUnfinishedMessage attaches this partly filled instance to the
            // error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are first turned into InvalidProtocolBufferException with the
            // same message, so the wrapper always carries that one type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM has no return of its own, so after the read loop ends control falls
        // into this case and returns DEFAULT_INSTANCE. The parsed values live in this instance,
        // not in the returned object.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // This is a double-checked lock, so only the first caller builds the parser. PARSER
          // being volatile makes the finished object visible to other threads that skip the lock.
          if (PARSER == null) {    synchronized (WebViewEvent.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<WebViewEvent>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * All fields unset. Parsers, builders and newBuilder start from this object, so it must never
     * be changed.
     */
    private static final WebViewEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new WebViewEvent();
    }

    public static WebViewEvent parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WebViewEvent parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WebViewEvent parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WebViewEvent parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WebViewEvent parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WebViewEvent parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WebViewEvent parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WebViewEvent parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default and merges prototype in, so every field set in prototype is copied
     * and the rest stay at their defaults.
     */
    public static WebViewEvent.Builder newBuilder(WebViewEvent prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code appcommon.WebViewEvent}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            WebViewEvent, WebViewEvent.Builder> implements
        WebViewEventOrBuilder {
      /**
       * The builder starts from DEFAULT_INSTANCE. Every setter below calls copyOnWrite before
       * touching instance, so the shared default keeps its values.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.appcommon.EventCommParams EventParams = 1;</code>
       * @return Whether the eventParams field is set.
       */
      @Override
      public boolean hasEventParams() {
        return instance.hasEventParams();
      }
      /**
       * <code>.appcommon.EventCommParams EventParams = 1;</code>
       * @return The eventParams.
       */
      @Override
      public EventCommParams getEventParams() {
        return instance.getEventParams();
      }
      /**
       * <code>.appcommon.EventCommParams EventParams = 1;</code>
       */
      public Builder setEventParams(EventCommParams value) {
        // copyOnWrite must run before the instance is changed. Otherwise a message already
        // returned by build() would see the change.
        copyOnWrite();
        instance.setEventParams(value);
        return this;
      }
      /**
       * <code>.appcommon.EventCommParams EventParams = 1;</code>
       */
      public Builder setEventParams(
          EventCommParams.Builder builderForValue) {
        copyOnWrite();
        instance.setEventParams(builderForValue);
        return this;
      }
      /**
       * <code>.appcommon.EventCommParams EventParams = 1;</code>
       */
      public Builder mergeEventParams(EventCommParams value) {
        copyOnWrite();
        instance.mergeEventParams(value);
        return this;
      }
      /**
       * <code>.appcommon.EventCommParams EventParams = 1;</code>
       */
      public Builder clearEventParams() {  copyOnWrite();
        instance.clearEventParams();
        return this;
      }

      /**
       * <code>string WebviewUrl = 2;</code>
       * @return The webviewUrl.
       */
      @Override
      public String getWebviewUrl() {
        return instance.getWebviewUrl();
      }
      /**
       * <code>string WebviewUrl = 2;</code>
       * @return The bytes for webviewUrl.
       */
      @Override
      public com.google.protobuf.ByteString
          getWebviewUrlBytes() {
        return instance.getWebviewUrlBytes();
      }
      /**
       * <code>string WebviewUrl = 2;</code>
       * @param value The webviewUrl to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewUrl(
          String value) {
        copyOnWrite();
        instance.setWebviewUrl(value);
        return this;
      }
      /**
       * <code>string WebviewUrl = 2;</code>
       * @param value The bytes for webviewUrl to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWebviewUrlBytes(value);
        return this;
      }
      /**
       * <code>string WebviewUrl = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewUrl() {  copyOnWrite();
      instance.clearWebviewUrl();
        return this;
      }

      /**
       * <code>int64 WebviewTime = 3;</code>
       * @return The webviewTime.
       */
      @Override
      public long getWebviewTime() {
        return instance.getWebviewTime();
      }
      /**
       * <code>int64 WebviewTime = 3;</code>
       * @param value The webviewTime to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewTime(long value) {
        copyOnWrite();
        instance.setWebviewTime(value);
        return this;
      }
      /**
       * <code>int64 WebviewTime = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewTime() {  copyOnWrite();
      instance.clearWebviewTime();
        return this;
      }

      /**
       * <code>int32 WebviewRetCode = 4;</code>
       * @return The webviewRetCode.
       */
      @Override
      public int getWebviewRetCode() {
        return instance.getWebviewRetCode();
      }
      /**
       * <code>int32 WebviewRetCode = 4;</code>
       * @param value The webviewRetCode to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewRetCode(int value) {
        copyOnWrite();
        instance.setWebviewRetCode(value);
        return this;
      }
      /**
       * <code>int32 WebviewRetCode = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewRetCode() {  copyOnWrite();
      instance.clearWebviewRetCode();
        return this;
      }

      /**
       * <code>string WebviewErrMessage = 5;</code>
       * @return The webviewErrMessage.
       */
      @Override
      public String getWebviewErrMessage() {
        return instance.getWebviewErrMessage();
      }
      /**
       * <code>string WebviewErrMessage = 5;</code>
       * @return The bytes for webviewErrMessage.
       */
      @Override
      public com.google.protobuf.ByteString
          getWebviewErrMessageBytes() {
        return instance.getWebviewErrMessageBytes();
      }
      /**
       * <code>string WebviewErrMessage = 5;</code>
       * @param value The webviewErrMessage to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewErrMessage(
          String value) {
        copyOnWrite();
        instance.setWebviewErrMessage(value);
        return this;
      }
      /**
       * <code>string WebviewErrMessage = 5;</code>
       * @param value The bytes for webviewErrMessage to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewErrMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWebviewErrMessageBytes(value);
        return this;
      }
      /**
       * <code>string WebviewErrMessage = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewErrMessage() {  copyOnWrite();
      instance.clearWebviewErrMessage();
        return this;
      }

      /**
       * <code>string WebviewDomain = 6;</code>
       * @return The webviewDomain.
       */
      @Override
      public String getWebviewDomain() {
        return instance.getWebviewDomain();
      }
      /**
       * <code>string WebviewDomain = 6;</code>
       * @return The bytes for webviewDomain.
       */
      @Override
      public com.google.protobuf.ByteString
          getWebviewDomainBytes() {
        return instance.getWebviewDomainBytes();
      }
      /**
       * <code>string WebviewDomain = 6;</code>
       * @param value The webviewDomain to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewDomain(
          String value) {
        copyOnWrite();
        instance.setWebviewDomain(value);
        return this;
      }
      /**
       * <code>string WebviewDomain = 6;</code>
       * @param value The bytes for webviewDomain to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewDomainBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWebviewDomainBytes(value);
        return this;
      }
      /**
       * <code>string WebviewDomain = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewDomain() {  copyOnWrite();
      instance.clearWebviewDomain();
        return this;
      }

      /**
       * <code>string WebviewPath = 7;</code>
       * @return The webviewPath.
       */
      @Override
      public String getWebviewPath() {
        return instance.getWebviewPath();
      }
      /**
       * <code>string WebviewPath = 7;</code>
       * @return The bytes for webviewPath.
       */
      @Override
      public com.google.protobuf.ByteString
          getWebviewPathBytes() {
        return instance.getWebviewPathBytes();
      }
      /**
       * <code>string WebviewPath = 7;</code>
       * @param value The webviewPath to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewPath(
          String value) {
        copyOnWrite();
        instance.setWebviewPath(value);
        return this;
      }
      /**
       * <code>string WebviewPath = 7;</code>
       * @param value The bytes for webviewPath to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewPathBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWebviewPathBytes(value);
        return this;
      }
      /**
       * <code>string WebviewPath = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewPath() {  copyOnWrite();
      instance.clearWebviewPath();
        return this;
      }

      /**
       * <code>int64 WebviewWhiteScreenTime = 8;</code>
       * @return The webviewWhiteScreenTime.
       */
      @Override
      public long getWebviewWhiteScreenTime() {
        return instance.getWebviewWhiteScreenTime();
      }
      /**
       * <code>int64 WebviewWhiteScreenTime = 8;</code>
       * @param value The webviewWhiteScreenTime to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewWhiteScreenTime(long value) {
        copyOnWrite();
        instance.setWebviewWhiteScreenTime(value);
        return this;
      }
      /**
       * <code>int64 WebviewWhiteScreenTime = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewWhiteScreenTime() {  copyOnWrite();
      instance.clearWebviewWhiteScreenTime();
        return this;
      }

      /**
       * <code>int64 WebviewFirstScreenTime = 9;</code>
       * @return The webviewFirstScreenTime.
       */
      @Override
      public long getWebviewFirstScreenTime() {
        return instance.getWebviewFirstScreenTime();
      }
      /**
       * <code>int64 WebviewFirstScreenTime = 9;</code>
       * @param value The webviewFirstScreenTime to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewFirstScreenTime(long value) {
        copyOnWrite();
        instance.setWebviewFirstScreenTime(value);
        return this;
      }
      /**
       * <code>int64 WebviewFirstScreenTime = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewFirstScreenTime() {  copyOnWrite();
      instance.clearWebviewFirstScreenTime();
        return this;
      }

      /**
       * <code>int64 WebviewDomTime = 10;</code>
       * @return The webviewDomTime.
       */
      @Override
      public long getWebviewDomTime() {
        return instance.getWebviewDomTime();
      }
      /**
       * <code>int64 WebviewDomTime = 10;</code>
       * @param value The webviewDomTime to set.
       * @return This builder for chaining.
       */
      public Builder setWebviewDomTime(long value) {
        copyOnWrite();
        instance.setWebviewDomTime(value);
        return this;
      }
      /**
       * <code>int64 WebviewDomTime = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearWebviewDomTime() {  copyOnWrite();
      instance.clearWebviewDomTime();
        return this;
      }
    }
  }
}
