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
 * Protobuf type {@code dashboard.FPSByNameRequest}
 */
public  final class Fps$FPSByNameRequest extends
    GeneratedMessageLite<Fps$FPSByNameRequest, Fps$FPSByNameRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:dashboard.FPSByNameRequest)
    Fps$FPSByNameRequestOrBuilder {
  private Fps$FPSByNameRequest() {
    // The url starts as "" and is never null, so writeTo and getSerializedSize can call isEmpty on
    // it without a null check.
    url_ = "";
  }
  public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;
  private BaseParams$RequestCommParams requestCommParams_;
  /**
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   *
   * <pre>
   *公共请求参数
   * </pre>
   */
  public boolean hasRequestCommParams() {
    // Presence of the message field is tracked only by null; clearRequestCommParams sets it back
    // to null.
    return requestCommParams_ != null;
  }
  /**
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   *
   * <pre>
   *公共请求参数
   * </pre>
   */
  public BaseParams$RequestCommParams getRequestCommParams() {
    // Never returns null: an unset field reads as the shared default instance, so use
    // hasRequestCommParams to test presence.
    return requestCommParams_ == null ? BaseParams$RequestCommParams.getDefaultInstance() : requestCommParams_;
  }
  /**
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   *
   * <pre>
   *公共请求参数
   * </pre>
   */
  private void setRequestCommParams(BaseParams$RequestCommParams value) {
  // Null is rejected; clearRequestCommParams is the way to unset the field.
  if (value == null) {
    throw new NullPointerException();
  }
  requestCommParams_ = value;
  
  }
  /**
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   *
   * <pre>
   *公共请求参数
   * </pre>
   */
  private void setRequestCommParams(
      BaseParams$RequestCommParams.Builder builderForValue) {
    // The builder is built now, so later edits to builderForValue do not reach this field.
    requestCommParams_ = builderForValue.build();
  }
  /**
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   *
   * <pre>
   *公共请求参数
   * </pre>
   */
  private void mergeRequestCommParams(BaseParams$RequestCommParams value) {
    // An existing non-default value is merged field by field with value; otherwise value simply
    // replaces it.
    if (requestCommParams_ != null &&
        requestCommParams_ != BaseParams$RequestCommParams.getDefaultInstance()) {
      requestCommParams_ =
        BaseParams$RequestCommParams.newBuilder(requestCommParams_).mergeFrom(value).buildPartial();
    } else {
      requestCommParams_ = value;
    }
    
  }
  /**
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   *
   * <pre>
   *公共请求参数
   * </pre>
   */
  private void clearRequestCommParams() {  requestCommParams_ = null;
  
  }

  public static final int URL_FIELD_NUMBER = 2;
  private String url_;
  /**
   * <code>optional string url = 2;</code>
   *
   * <pre>
   *地址
   * </pre>
   */
  public String getUrl() {
    return url_;
  }
  /**
   * <code>optional string url = 2;</code>
   *
   * <pre>
   *地址
   * </pre>
   */
  public ByteString
      getUrlBytes() {
    // Encodes a new ByteString from url_ on every call.
    return ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>optional string url = 2;</code>
   *
   * <pre>
   *地址
   * </pre>
   */
  private void setUrl(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    url_ = value;
  }
  /**
   * <code>optional string url = 2;</code>
   *
   * <pre>
   *地址
   * </pre>
   */
  private void clearUrl() {
    
    // Resets to the default instance's url, which is "".
    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>optional string url = 2;</code>
   *
   * <pre>
   *地址
   * </pre>
   */
  private void setUrlBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected before url_ changes.
    checkByteStringIsUtf8(value);
    
    url_ = value.toStringUtf8();
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An unset message field is not written, and an empty url is not written either, so a default
    // request serializes to zero bytes.
    if (requestCommParams_ != null) {
      output.writeMessage(1, getRequestCommParams());
    }
    if (!url_.isEmpty()) {
      output.writeString(2, getUrl());
    }
  }

  public int getSerializedSize() {
    // -1 marks the size as not yet computed; the cached value stays valid only while the fields no
    // longer change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (requestCommParams_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getRequestCommParams());
    }
    if (!url_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getUrl());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Fps$FPSByNameRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Fps$FPSByNameRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Fps$FPSByNameRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Fps$FPSByNameRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Fps$FPSByNameRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Fps$FPSByNameRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Fps$FPSByNameRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Fps$FPSByNameRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Fps$FPSByNameRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Fps$FPSByNameRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Fps$FPSByNameRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code dashboard.FPSByNameRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Fps$FPSByNameRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:dashboard.FPSByNameRequest)
      Fps$FPSByNameRequestOrBuilder {
    private Builder() {
      // The Builder starts from the shared, immutable DEFAULT_INSTANCE, so every setter below
      // calls copyOnWrite before it changes instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
     *
     * <pre>
     *公共请求参数
     * </pre>
     */
    @Override
    public boolean hasRequestCommParams() {
      return instance.hasRequestCommParams();
    }
    /**
     * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
     *
     * <pre>
     *公共请求参数
     * </pre>
     */
    @Override
    public BaseParams$RequestCommParams getRequestCommParams() {
      return instance.getRequestCommParams();
    }
    /**
     * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
     *
     * <pre>
     *公共请求参数
     * </pre>
     */
    public Builder setRequestCommParams(BaseParams$RequestCommParams value) {
      // The copy happens before the set, so a null value still throws after the copy is made.
      copyOnWrite();
      instance.setRequestCommParams(value);
      return this;
      }
    /**
     * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
     *
     * <pre>
     *公共请求参数
     * </pre>
     */
    public Builder setRequestCommParams(
        BaseParams$RequestCommParams.Builder builderForValue) {
      copyOnWrite();
      instance.setRequestCommParams(builderForValue);
      return this;
    }
    /**
     * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
     *
     * <pre>
     *公共请求参数
     * </pre>
     */
    public Builder mergeRequestCommParams(BaseParams$RequestCommParams value) {
      copyOnWrite();
      instance.mergeRequestCommParams(value);
      return this;
    }
    /**
     * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
     *
     * <pre>
     *公共请求参数
     * </pre>
     */
    public Builder clearRequestCommParams() {  copyOnWrite();
      instance.clearRequestCommParams();
      return this;
    }

    /**
     * <code>optional string url = 2;</code>
     *
     * <pre>
     *地址
     * </pre>
     */
    public String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>optional string url = 2;</code>
     *
     * <pre>
     *地址
     * </pre>
     */
    public ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>optional string url = 2;</code>
     *
     * <pre>
     *地址
     * </pre>
     */
    public Builder setUrl(
        String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    /**
     * <code>optional string url = 2;</code>
     *
     * <pre>
     *地址
     * </pre>
     */
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <code>optional string url = 2;</code>
     *
     * <pre>
     *地址
     * </pre>
     */
    public Builder setUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:dashboard.FPSByNameRequest)
  }
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Fps$FPSByNameRequest();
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
              "url_",
          };
          String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so at most one parser is created and every
        // thread sees it fully built.
        if (PARSER == null) {    synchronized (Fps$FPSByNameRequest.class) {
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


  // @@protoc_insertion_point(class_scope:dashboard.FPSByNameRequest)
  private static final Fps$FPSByNameRequest DEFAULT_INSTANCE;
  static {
    // Made immutable at class load, so one instance can be shared as the default for every getter
    // and Builder.
    DEFAULT_INSTANCE = new Fps$FPSByNameRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Fps$FPSByNameRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Fps$FPSByNameRequest> PARSER;

  public static Parser<Fps$FPSByNameRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
