package dashboard;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.List;

/**
 * Message with one repeated nested message field, number 1. Instances do not change once built;
 * Builder copies before every change.
 */
public final class Fps$FPSURLResponse extends
    GeneratedMessageLite<
        Fps$FPSURLResponse, Fps$FPSURLResponse.Builder> implements
    Fps$FPSURLResponseOrBuilder {
  private Fps$FPSURLResponse() {
    // Starts with the shared empty list, never null, so the getters need no null check.
    url_ = emptyProtobufList();
  }
  public static final int URL_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Fps$FPSPageUrl> url_;
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  @java.lang.Override
  public List<Fps$FPSPageUrl> getUrlList() {
    // Returns the backing list itself, not a copy. On a built message that list has been made
    // immutable, so writes through it throw.
    return url_;
  }
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  public List<? extends Fps$FPSPageUrlOrBuilder> 
      getUrlOrBuilderList() {
    return url_;
  }
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  @java.lang.Override
  public int getUrlCount() {
    return url_.size();
  }
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  @java.lang.Override
  public Fps$FPSPageUrl getUrl(int index) {
    // An index outside 0 to getUrlCount() - 1 throws IndexOutOfBoundsException, per the List
    // contract.
    return url_.get(index);
  }
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  public Fps$FPSPageUrlOrBuilder getUrlOrBuilder(
      int index) {
    return url_.get(index);
  }
  /**
   * The shared empty list and any list frozen by makeImmutable cannot change in place, so a
   * mutable copy replaces it before the first write.
   */
  private void ensureUrlIsMutable() {
    if (!url_.isModifiable()) {
      url_ = mutableCopy(url_);
    }
  }
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  private void setUrl(
      int index, Fps$FPSPageUrl value) {
    // Null elements are rejected up front, because writeTo and getSerializedSize pass every
    // element on without checking it.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureUrlIsMutable();
    url_.set(index, value);
  }
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  private void setUrl(
      int index, Fps$FPSPageUrl.Builder builderForValue) {
    ensureUrlIsMutable();
    url_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  private void addUrl(Fps$FPSPageUrl value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureUrlIsMutable();
    url_.add(value);
  }
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  private void addUrl(
      int index, Fps$FPSPageUrl value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureUrlIsMutable();
    // Inserts before index; an index equal to getUrlCount() appends.
    url_.add(index, value);
  }
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  private void addUrl(
      Fps$FPSPageUrl.Builder builderForValue) {
    ensureUrlIsMutable();
    url_.add(builderForValue.build());
  }
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  private void addUrl(
      int index, Fps$FPSPageUrl.Builder builderForValue) {
    ensureUrlIsMutable();
    url_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  private void addAllUrl(
      Iterable<? extends Fps$FPSPageUrl> values) {
    ensureUrlIsMutable();
    AbstractMessageLite.addAll(
        values, url_);
  }
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  private void clearUrl() {
    // Swaps in the shared empty list instead of clearing in place, so a list returned earlier by
    // getUrlList keeps its elements.
    url_ = emptyProtobufList();
  }
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  private void removeUrl(int index) {
    ensureUrlIsMutable();
    url_.remove(index);
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // One tag-10 record per element, in list order; an empty list writes nothing.
    for (int i = 0; i < url_.size(); i++) {
      output.writeMessage(1, url_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; after the first call the cached result is returned.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < url_.size(); i++) {
      // Each element costs its own tag, length and body. Two elements with 3- and 4-byte bodies
      // give (1 + 1 + 3) + (1 + 1 + 4) = 11.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, url_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Fps$FPSURLResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Fps$FPSURLResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Fps$FPSURLResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Fps$FPSURLResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Fps$FPSURLResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Fps$FPSURLResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Fps$FPSURLResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Fps$FPSURLResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Fps$FPSURLResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Fps$FPSURLResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Fps$FPSURLResponse prototype) {
    // Starts from the default and merges the prototype in, so the prototype itself is not
    // modified.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code dashboard.FPSURLResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Fps$FPSURLResponse, Builder> implements
      Fps$FPSURLResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * the array of url
     * </pre>
     *
     * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
     */
    @java.lang.Override
    public java.util.List<Fps$FPSPageUrl> getUrlList() {
      // Wrapped so callers cannot get around copyOnWrite by editing the list held by the builder's
      // instance.
      return java.util.Collections.unmodifiableList(
          instance.getUrlList());
    }
    /**
     * <pre>
     * the array of url
     * </pre>
     *
     * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
     */
    @java.lang.Override
    public int getUrlCount() {
      return instance.getUrlCount();
    }    /**
     * <pre>
     * the array of url
     * </pre>
     *
     * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
     */
    @java.lang.Override
    public Fps$FPSPageUrl getUrl(int index) {
      return instance.getUrl(index);
    }    /**
     * <pre>
     * the array of url
     * </pre>
     *
     * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
     */
    public Builder setUrl(
        int index, Fps$FPSPageUrl value) {
      // copyOnWrite runs first so that a message already returned by build keeps its list.
      copyOnWrite();
      instance.setUrl(index, value);
      return this;
    }
    /**
     * <pre>
     * the array of url
     * </pre>
     *
     * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
     */
    public Builder setUrl(
        int index, Fps$FPSPageUrl.Builder builderForValue) {
      copyOnWrite();
      instance.setUrl(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * the array of url
     * </pre>
     *
     * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
     */
    public Builder addUrl(Fps$FPSPageUrl value) {
      copyOnWrite();
      instance.addUrl(value);
      return this;
    }
    /**
     * <pre>
     * the array of url
     * </pre>
     *
     * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
     */
    public Builder addUrl(
        int index, Fps$FPSPageUrl value) {
      copyOnWrite();
      instance.addUrl(index, value);
      return this;
    }
    /**
     * <pre>
     * the array of url
     * </pre>
     *
     * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
     */
    public Builder addUrl(
        Fps$FPSPageUrl.Builder builderForValue) {
      copyOnWrite();
      instance.addUrl(builderForValue);
      return this;
    }
    /**
     * <pre>
     * the array of url
     * </pre>
     *
     * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
     */
    public Builder addUrl(
        int index, Fps$FPSPageUrl.Builder builderForValue) {
      copyOnWrite();
      instance.addUrl(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * the array of url
     * </pre>
     *
     * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
     */
    public Builder addAllUrl(
        Iterable<? extends Fps$FPSPageUrl> values) {
      copyOnWrite();
      instance.addAllUrl(values);
      return this;
    }
    /**
     * <pre>
     * the array of url
     * </pre>
     *
     * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
     */
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <pre>
     * the array of url
     * </pre>
     *
     * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
     */
    public Builder removeUrl(int index) {
      copyOnWrite();
      instance.removeUrl(index);
      return this;
    }

  }
  @java.lang.Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Fps$FPSURLResponse();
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
              "url_",
              Fps$FPSPageUrl.class,
          };
          String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation. PARSER is volatile, so a thread that sees it non-null sees a
        // fully built parser.
        if (PARSER == null) {    synchronized (Fps$FPSURLResponse.class) {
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


  private static final Fps$FPSURLResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Fps$FPSURLResponse();
    // Frozen once at class load, including its empty list, and shared by every new builder.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Fps$FPSURLResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Fps$FPSURLResponse> PARSER;

  public static com.google.protobuf.Parser<Fps$FPSURLResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
