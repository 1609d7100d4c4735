package dashboard;

import com.google.protobuf.GeneratedMessageLite;

import calmetra.BaseParams$RequestCommParams;

/**
 * Message with one optional nested message field, number 1. Instances do not change once built;
 * all changes go through Builder, which copies before writing.
 */
public final class Fps$FPSRequest extends
    GeneratedMessageLite<
        Fps$FPSRequest, Fps$FPSRequest.Builder> implements
    Fps$FPSRequestOrBuilder {
  private Fps$FPSRequest() {
  }
  public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;
  /**
   * Null means unset. The setters never store null, so null is how presence is tracked.
   */
  private BaseParams$RequestCommParams requestCommParams_;
  /**
   * <pre>
   * common params object
   * </pre>
   *
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   */
  @java.lang.Override
  public boolean hasRequestCommParams() {
    return requestCommParams_ != null;
  }
  /**
   * <pre>
   * common params object
   * </pre>
   *
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   */
  @java.lang.Override
  public BaseParams$RequestCommParams getRequestCommParams() {
    // Never returns null. An unset field reads as the shared default instance, so use
    // hasRequestCommParams to tell unset apart from set-to-default.
    return requestCommParams_ == null ? BaseParams$RequestCommParams.getDefaultInstance() : requestCommParams_;
  }
  /**
   * <pre>
   * common params object
   * </pre>
   *
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   */
  private void setRequestCommParams(BaseParams$RequestCommParams value) {
    // Null is rejected rather than stored, because a null field reads as unset;
    // clearRequestCommParams is the way to unset.
    if (value == null) {
      throw new NullPointerException();
    }
  requestCommParams_ = value;
    
    }
  /**
   * <pre>
   * common params object
   * </pre>
   *
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   */
  private void setRequestCommParams(
      BaseParams$RequestCommParams.Builder builderForValue) {
    requestCommParams_ = builderForValue.build();
    
    }
  /**
   * <pre>
   * common params object
   * </pre>
   *
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   */
  private void mergeRequestCommParams(BaseParams$RequestCommParams value) {
    // When unset or still the shared default there is nothing to merge into, so value is taken as
    // is. Otherwise value's fields are merged over a copy of the current message, which is never
    // changed in place.
    if (requestCommParams_ != null &&
        requestCommParams_ != BaseParams$RequestCommParams.getDefaultInstance()) {
      requestCommParams_ =
        BaseParams$RequestCommParams.newBuilder(requestCommParams_).mergeFrom(value).buildPartial();
    } else {
      requestCommParams_ = value;
    }
    
  }
  /**
   * <pre>
   * common params object
   * </pre>
   *
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   */
  private void clearRequestCommParams() {  requestCommParams_ = null;
    
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // An unset field writes nothing. A field set to an empty message still writes two bytes: tag
    // 10 and length 0.
    if (requestCommParams_ != null) {
      output.writeMessage(1, getRequestCommParams());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; after the first call the cached result is returned.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (requestCommParams_ != null) {
      // Tag byte plus length varint plus body: a 5-byte body gives 1 + 1 + 5 = 7.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getRequestCommParams());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Fps$FPSRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Fps$FPSRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Fps$FPSRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Fps$FPSRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Fps$FPSRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Fps$FPSRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Fps$FPSRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Fps$FPSRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Fps$FPSRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Fps$FPSRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Fps$FPSRequest prototype) {
    // Starts from the default and merges the prototype in, so the prototype itself is not
    // modified.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code dashboard.FPSRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Fps$FPSRequest, Builder> implements
      Fps$FPSRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * common params object
     * </pre>
     *
     * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
     */
    @java.lang.Override
    public boolean hasRequestCommParams() {
      return instance.hasRequestCommParams();
    }
    /**
     * <pre>
     * common params object
     * </pre>
     *
     * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
     */
    @java.lang.Override
    public BaseParams$RequestCommParams getRequestCommParams() {
      return instance.getRequestCommParams();
    }
    /**
     * <pre>
     * common params object
     * </pre>
     *
     * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
     */
    public Builder setRequestCommParams(BaseParams$RequestCommParams value) {
      // copyOnWrite runs first so that a message already returned by build keeps its values.
      copyOnWrite();
      instance.setRequestCommParams(value);
      return this;
    }
    /**
     * <pre>
     * common params object
     * </pre>
     *
     * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
     */
    public Builder setRequestCommParams(
        BaseParams$RequestCommParams.Builder builderForValue) {
      copyOnWrite();
      instance.setRequestCommParams(builderForValue);
      return this;
    }
    /**
     * <pre>
     * common params object
     * </pre>
     *
     * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
     */
    public Builder mergeRequestCommParams(BaseParams$RequestCommParams value) {
      copyOnWrite();
      instance.mergeRequestCommParams(value);
      return this;
    }
    /**
     * <pre>
     * common params object
     * </pre>
     *
     * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
     */
    public Builder clearRequestCommParams() {  copyOnWrite();
      instance.clearRequestCommParams();
      return this;
    }

  }
  @java.lang.Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Fps$FPSRequest();
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "requestCommParams_",
          };
          String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation. PARSER is volatile, so a thread that sees it non-null sees a
        // fully built parser.
        if (PARSER == null) {    synchronized (Fps$FPSRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
  private int memoizedSerializedSize = -1;


  private static final Fps$FPSRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Fps$FPSRequest();
    // Frozen once at class load. It is shared by every getter reading an unset field and by every
    // new builder.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Fps$FPSRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Fps$FPSRequest> PARSER;

  public static com.google.protobuf.Parser<Fps$FPSRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
