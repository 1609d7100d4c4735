package dashboard;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import calmetra.BaseParams$RequestCommParams;

import java.io.IOException;

/**
 * Message with one optional embedded field, 1. Instances are built only through Builder, parsing
 * or NEW_MUTABLE_INSTANCE.
 */
public final class NetworkOuterClass$NetworkErrorRequest extends
    GeneratedMessageLite<
        NetworkOuterClass$NetworkErrorRequest, NetworkOuterClass$NetworkErrorRequest.Builder> implements
    NetworkOuterClass$NetworkErrorRequestOrBuilder {
  private NetworkOuterClass$NetworkErrorRequest() {
  }
  public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;
  private BaseParams$RequestCommParams requestCommParams_;
  @java.lang.Override
  public boolean hasRequestCommParams() {
    return requestCommParams_ != null;
  }
  @java.lang.Override
  public BaseParams$RequestCommParams getRequestCommParams() {
    // Never returns null. When unset it returns the shared default instance, so use
    // hasRequestCommParams to tell "unset" from "set but empty".
    return requestCommParams_ == null ? BaseParams$RequestCommParams.getDefaultInstance() : requestCommParams_;
  }
  private void setRequestCommParams(BaseParams$RequestCommParams value) {
    // Null is rejected here; to unset the field use clearRequestCommParams.
    if (value == null) {
      throw new NullPointerException();
    }
  requestCommParams_ = value;

  }
  private void setRequestCommParams(
      BaseParams$RequestCommParams.Builder builderForValue) {
    requestCommParams_ = builderForValue.build();

  }
  private void mergeRequestCommParams(BaseParams$RequestCommParams value) {
    // An unset or default-valued field is replaced outright. Otherwise the incoming fields are
    // merged over the current ones.
    if (requestCommParams_ != null &&
        requestCommParams_ != BaseParams$RequestCommParams.getDefaultInstance()) {
      requestCommParams_ =
        BaseParams$RequestCommParams.newBuilder(requestCommParams_).mergeFrom(value).buildPartial();
    } else {
      requestCommParams_ = value;
    }

  }
  private void clearRequestCommParams() {  requestCommParams_ = null;

  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An unset field writes nothing. A set but empty message still writes field 1 with length 0.
    if (requestCommParams_ != null) {
      output.writeMessage(1, getRequestCommParams());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; any other value is returned as cached.
    if (size != -1) return size;

    size = 0;
    if (requestCommParams_ != null) {
      // The size counts the tag, the length varint and the body. For example, an empty sub-message
      // costs 1 + 1 + 0 = 2 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, getRequestCommParams());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static NetworkOuterClass$NetworkErrorRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NetworkOuterClass$NetworkErrorRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NetworkOuterClass$NetworkErrorRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NetworkOuterClass$NetworkErrorRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NetworkOuterClass$NetworkErrorRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NetworkOuterClass$NetworkErrorRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NetworkOuterClass$NetworkErrorRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NetworkOuterClass$NetworkErrorRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NetworkOuterClass$NetworkErrorRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NetworkOuterClass$NetworkErrorRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(NetworkOuterClass$NetworkErrorRequest prototype) {
    // Starts from the immutable default, then copies the prototype's fields in.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        NetworkOuterClass$NetworkErrorRequest, Builder> implements
      NetworkOuterClass$NetworkErrorRequestOrBuilder {
    // Construct using dashboard.NetworkOuterClass$NetworkErrorRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasRequestCommParams() {
      return instance.hasRequestCommParams();
    }
    @java.lang.Override
    public BaseParams$RequestCommParams getRequestCommParams() {
      return instance.getRequestCommParams();
    }
    public Builder setRequestCommParams(BaseParams$RequestCommParams value) {
      // Copies the instance before changing it, so a message already returned by build() is not
      // changed by later builder calls.
      copyOnWrite();
      instance.setRequestCommParams(value);
      return this;
      }
    public Builder setRequestCommParams(
        BaseParams$RequestCommParams.Builder builderForValue) {
      copyOnWrite();
      instance.setRequestCommParams(builderForValue);
      return this;
    }
    public Builder mergeRequestCommParams(BaseParams$RequestCommParams value) {
      copyOnWrite();
      instance.mergeRequestCommParams(value);
      return this;
    }
    public Builder clearRequestCommParams() {  copyOnWrite();
      instance.clearRequestCommParams();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NetworkOuterClass$NetworkErrorRequest();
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
        // Double-checked locking on the volatile PARSER creates one parser lazily, even when
        // several threads ask at once.
        if (PARSER == null) {              synchronized (NetworkOuterClass$NetworkErrorRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<NetworkOuterClass$NetworkErrorRequest>(DEFAULT_INSTANCE);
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


  private static final NetworkOuterClass$NetworkErrorRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NetworkOuterClass$NetworkErrorRequest();
    // Frozen so the shared default can be handed out without being changed.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static NetworkOuterClass$NetworkErrorRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NetworkOuterClass$NetworkErrorRequest> PARSER;

  public static com.google.protobuf.Parser<NetworkOuterClass$NetworkErrorRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
