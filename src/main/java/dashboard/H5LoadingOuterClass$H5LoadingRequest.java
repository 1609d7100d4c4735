package dashboard;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code H5LoadingRequest}
 */
public final class H5LoadingOuterClass$H5LoadingRequest extends
    GeneratedMessageLite<
        H5LoadingOuterClass$H5LoadingRequest, H5LoadingOuterClass$H5LoadingRequest.Builder> implements
    H5LoadingOuterClass$H5LoadingRequestOrBuilder {
  /**
   * Starts with no RequestCommParams; the field stays null until set, merged or parsed.
   */
  private H5LoadingOuterClass$H5LoadingRequest() {
  }
  public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;
  /**
   * null means the field is absent; hasRequestCommParams tests exactly this.
   */
  private calmetra.BaseParams$RequestCommParams requestCommParams_;
  /**
   * <code>RequestCommParams requestCommParams = 1;</code>
   */
  @java.lang.Override
  public boolean hasRequestCommParams() {
    return requestCommParams_ != null;
  }
  /**
   * <code>RequestCommParams requestCommParams = 1;</code>
   */
  @java.lang.Override
  public calmetra.BaseParams$RequestCommParams getRequestCommParams() {
    // Never returns null: an absent field reads as the default instance, so only
    // hasRequestCommParams tells unset apart from set-but-empty.
    return requestCommParams_ == null ? calmetra.BaseParams$RequestCommParams.getDefaultInstance() : requestCommParams_;
  }
  /**
   * <code>RequestCommParams requestCommParams = 1;</code>
   */
  private void clearRequestCommParams() {  requestCommParams_ = null;
  
  }
  /**
   * <code>RequestCommParams requestCommParams = 1;</code>
   */
  private void setRequestCommParams(calmetra.BaseParams$RequestCommParams value) {
    // null is rejected rather than meaning "unset"; clearRequestCommParams is the way to remove
    // the field.
    if (value == null) {
      throw new NullPointerException();
    }
    requestCommParams_ = value;
    
  }
  /**
   * <code>RequestCommParams requestCommParams = 1;</code>
   */
  private void setRequestCommParams(calmetra.BaseParams$RequestCommParams.Builder builderForValue) {
    // The builder is built at this moment, so later changes to builderForValue do not reach this
    // field.
    requestCommParams_ = builderForValue.build();
    
  }
  /**
   * <code>RequestCommParams requestCommParams = 1;</code>
   */
  private void mergeRequestCommParams(calmetra.BaseParams$RequestCommParams value) {
    // An existing non-default value is merged field by field through a builder, and buildPartial
    // skips the initialization check. Otherwise the incoming reference is stored as is, since
    // there is nothing to combine it with.
    if (requestCommParams_ != null &&
        requestCommParams_ != calmetra.BaseParams$RequestCommParams.getDefaultInstance()) {
      requestCommParams_ =
        calmetra.BaseParams$RequestCommParams.newBuilder(requestCommParams_).mergeFrom(value).buildPartial();
    } else {
      requestCommParams_ = value;
    }
    
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Only a present field is written, as a length-delimited submessage. A set but empty value
    // still costs 2 bytes: tag 10 and length 0.
    if (requestCommParams_ != null) {
      output.writeMessage(1, getRequestCommParams());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; the cached size stays valid because built messages are not
    // mutated afterwards.
    if (size != -1) return size;

    size = 0;
    if (requestCommParams_ != null) {
      // Adds the tag and the length prefix to the submessage's own size: a 5-byte submessage
      // counts 1 + 1 + 5 = 7.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getRequestCommParams());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static dashboard.H5LoadingOuterClass$H5LoadingRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static dashboard.H5LoadingOuterClass$H5LoadingRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static dashboard.H5LoadingOuterClass$H5LoadingRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static dashboard.H5LoadingOuterClass$H5LoadingRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static dashboard.H5LoadingOuterClass$H5LoadingRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static dashboard.H5LoadingOuterClass$H5LoadingRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static dashboard.H5LoadingOuterClass$H5LoadingRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static dashboard.H5LoadingOuterClass$H5LoadingRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static dashboard.H5LoadingOuterClass$H5LoadingRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static dashboard.H5LoadingOuterClass$H5LoadingRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(dashboard.H5LoadingOuterClass$H5LoadingRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code H5LoadingRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        dashboard.H5LoadingOuterClass$H5LoadingRequest, Builder> implements
      dashboard.H5LoadingOuterClass$H5LoadingRequestOrBuilder {
    // Construct using dashboard.H5LoadingOuterClass$H5LoadingRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>RequestCommParams requestCommParams = 1;</code>
     */
    @java.lang.Override
    public boolean hasRequestCommParams() {
      return instance.hasRequestCommParams();
    }
    /**
     * <code>RequestCommParams requestCommParams = 1;</code>
     */
    @java.lang.Override
    public calmetra.BaseParams$RequestCommParams getRequestCommParams() {
      return instance.getRequestCommParams();
    }
    /**
     * <code>RequestCommParams requestCommParams = 1;</code>
     */
    public Builder setRequestCommParams(calmetra.BaseParams$RequestCommParams value) {
      // Clone before mutating if the wrapped instance may be shared, so messages from earlier
      // build() calls stay unchanged.
      copyOnWrite();
      instance.setRequestCommParams(value);
      return this;
      }
    /**
     * <code>RequestCommParams requestCommParams = 1;</code>
     */
    public Builder setRequestCommParams(
        calmetra.BaseParams$RequestCommParams.Builder builderForValue) {
      copyOnWrite();
      instance.setRequestCommParams(builderForValue);
      return this;
    }
    /**
     * <code>RequestCommParams requestCommParams = 1;</code>
     */
    public Builder mergeRequestCommParams(calmetra.BaseParams$RequestCommParams value) {
      copyOnWrite();
      instance.mergeRequestCommParams(value);
      return this;
    }
    /**
     * <code>RequestCommParams requestCommParams = 1;</code>
     */
    public Builder clearRequestCommParams() {  copyOnWrite();
      instance.clearRequestCommParams();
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
        return new dashboard.H5LoadingOuterClass$H5LoadingRequest();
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
        // Double-checked locking on the volatile PARSER creates at most one parser across threads.
        if (PARSER == null) {    synchronized (dashboard.H5LoadingOuterClass$H5LoadingRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<dashboard.H5LoadingOuterClass$H5LoadingRequest>(
                  DEFAULT_INSTANCE);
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


  private static final dashboard.H5LoadingOuterClass$H5LoadingRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new dashboard.H5LoadingOuterClass$H5LoadingRequest();
    // Frozen first, because builders, parsers and getRequestCommParams on an empty message all
    // hand out this shared instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static dashboard.H5LoadingOuterClass$H5LoadingRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<dashboard.H5LoadingOuterClass$H5LoadingRequest> PARSER;

  public static com.google.protobuf.Parser<dashboard.H5LoadingOuterClass$H5LoadingRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
