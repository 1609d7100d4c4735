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
 * Protobuf type {@code H5ErrorSeries}
 */
public  final class H5OuterClass$H5ErrorSeries extends
    GeneratedMessageLite<H5OuterClass$H5ErrorSeries, H5OuterClass$H5ErrorSeries.Builder> implements
    H5OuterClass$H5ErrorSeriesOrBuilder {
  /**
   * Fields start at their defaults: empty name, count 0, proportion 0. Values equal to these
   * defaults are never written to the wire.
   */
  private H5OuterClass$H5ErrorSeries() {
    name_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <pre>
   * The name of the series
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  @java.lang.Override
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   * The name of the series
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  @java.lang.Override
  public ByteString
      getNameBytes() {
    // A new ByteString is encoded on every call, so cache it when reading it repeatedly.
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * The name of the series
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void setName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    name_ = value;
  }
  /**
   * <pre>
   * The name of the series
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void clearName() {

    // This resets to the default instance's name, which its constructor leaves empty.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * The name of the series
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void setNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before assignment, so name_ keeps its old value on
  // failure.
  AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int COUNT_FIELD_NUMBER = 2;
  private int count_;
  /**
   * <pre>
   * The count
   * </pre>
   *
   * <code>int32 count = 2;</code>
   */
  @java.lang.Override
  public int getCount() {
    return count_;
  }
  /**
   * <pre>
   * The count
   * </pre>
   *
   * <code>int32 count = 2;</code>
   */
  private void setCount(int value) {
    
    // Any int is accepted. Negative values are stored as given but take 10 bytes on the wire as
    // int32.
    count_ = value;
  }
  /**
   * <pre>
   * The count
   * </pre>
   *
   * <code>int32 count = 2;</code>
   */
  private void clearCount() {

    count_ = 0;
  }

  public static final int PROPORTION_FIELD_NUMBER = 3;
  private float proportion_;
  /**
   * <pre>
   * The proportion of this series
   * </pre>
   *
   * <code>float proportion = 3;</code>
   */
  @java.lang.Override
  public float getProportion() {
    return proportion_;
  }
  /**
   * <pre>
   * The proportion of this series
   * </pre>
   *
   * <code>float proportion = 3;</code>
   */
  private void setProportion(float value) {
    
    // There is no range check; NaN and infinities are stored and written as given.
    proportion_ = value;
  }
  /**
   * <pre>
   * The proportion of this series
   * </pre>
   *
   * <code>float proportion = 3;</code>
   */
  private void clearProportion() {

    proportion_ = 0F;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields equal to their default are left out, so a message with all defaults serializes to
    // zero bytes.
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    if (count_ != 0) {
      output.writeInt32(2, count_);
    }
    // In Java -0.0F == 0F, so negative zero is not written and reads back as 0.0. NaN compares
    // unequal to 0 and is written.
    if (proportion_ != 0F) {
      output.writeFloat(3, proportion_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: name "ab", count 300 and proportion 0.5 give 4 (tag, length, 2 bytes) + 3 (tag,
    // 2-byte varint) + 5 (tag, 4 bytes) = 12 bytes.
    size = 0;
    if (!name_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getName());
    }
    if (count_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, count_);
    }
    if (proportion_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(3, proportion_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static H5OuterClass$H5ErrorSeries parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static H5OuterClass$H5ErrorSeries parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static H5OuterClass$H5ErrorSeries parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static H5OuterClass$H5ErrorSeries parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static H5OuterClass$H5ErrorSeries parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static H5OuterClass$H5ErrorSeries parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static H5OuterClass$H5ErrorSeries parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static H5OuterClass$H5ErrorSeries parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static H5OuterClass$H5ErrorSeries parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static H5OuterClass$H5ErrorSeries parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(H5OuterClass$H5ErrorSeries prototype) {
    // This starts from the default and merges the prototype, so only the prototype's non-default
    // fields are taken over.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code H5ErrorSeries}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        H5OuterClass$H5ErrorSeries, Builder> implements
      H5OuterClass$H5ErrorSeriesOrBuilder {
    /**
     * The builder wraps the default instance. copyOnWrite swaps in a private copy before the first
     * change.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The name of the series
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    @java.lang.Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * The name of the series
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    @java.lang.Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * The name of the series
     * </pre>
     *
     * <code>string name = 1;</code>
     */
     public Builder setName(
        String value) {
      // Copying before the write keeps messages already built from this builder unchanged.
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * The name of the series
     * </pre>
     *
     * <code>string name = 1;</code>
     */
     public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * The name of the series
     * </pre>
     *
     * <code>string name = 1;</code>
     */
     public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * The count
     * </pre>
     *
     * <code>int32 count = 2;</code>
     */
    @java.lang.Override
    public int getCount() {
      return instance.getCount();
    }
    /**
     * <pre>
     * The count
     * </pre>
     *
     * <code>int32 count = 2;</code>
     */
     public Builder setCount(int value) {
      copyOnWrite();
      instance.setCount(value);
      return this;
    }
    /**
     * <pre>
     * The count
     * </pre>
     *
     * <code>int32 count = 2;</code>
     */
     public Builder clearCount() {
      copyOnWrite();
      instance.clearCount();
      return this;
    }

    /**
     * <pre>
     * The proportion of this series
     * </pre>
     *
     * <code>float proportion = 3;</code>
     */
    @java.lang.Override
    public float getProportion() {
      return instance.getProportion();
    }
    /**
     * <pre>
     * The proportion of this series
     * </pre>
     *
     * <code>float proportion = 3;</code>
     */
     public Builder setProportion(float value) {
      copyOnWrite();
      instance.setProportion(value);
      return this;
    }
    /**
     * <pre>
     * The proportion of this series
     * </pre>
     *
     * <code>float proportion = 3;</code>
     */
     public Builder clearProportion() {
      copyOnWrite();
      instance.clearProportion();
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new H5OuterClass$H5ErrorSeries();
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
              "name_",
              "count_",
              "proportion_",
          };
          String info =
                  "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser at most once.
        Parser<H5OuterClass$H5ErrorSeries> parser = PARSER;
        if (parser == null) {
          synchronized (H5OuterClass$H5ErrorSeries.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<H5OuterClass$H5ErrorSeries>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }

  // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
  private int memoizedSerializedSize = -1;


  private static final H5OuterClass$H5ErrorSeries DEFAULT_INSTANCE;
  static {
    H5OuterClass$H5ErrorSeries defaultInstance = new H5OuterClass$H5ErrorSeries();
    DEFAULT_INSTANCE = defaultInstance;
    // The default instance is frozen at class load, and builders and parsers start from it.
    defaultInstance.makeImmutable();
  }

  public static H5OuterClass$H5ErrorSeries getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<H5OuterClass$H5ErrorSeries> PARSER;

  public static Parser<H5OuterClass$H5ErrorSeries> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
