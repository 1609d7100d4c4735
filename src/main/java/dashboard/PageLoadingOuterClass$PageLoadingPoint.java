package dashboard;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code PageLoadingPoint}
 */
public final class PageLoadingOuterClass$PageLoadingPoint extends
    GeneratedMessageLite<
        PageLoadingOuterClass$PageLoadingPoint, PageLoadingOuterClass$PageLoadingPoint.Builder> implements
    PageLoadingOuterClass$PageLoadingPointOrBuilder {
  /**
   * Instances come only from the shared default instance, builders and the parser; both
   * coordinates start at zero.
   */
  private PageLoadingOuterClass$PageLoadingPoint() {
  }
  public static final int X_FIELD_NUMBER = 1;
  private long x_;
  /**
   * <code>int64 x = 1;</code>
   */
  @java.lang.Override
  public long getX() {
    return x_;
  }
  /**
   * <code>int64 x = 1;</code>
   */
  private void clearX() {
    
    x_ = 0L;
  }
  /**
   * <code>int64 x = 1;</code>
   */
  private void setX(long value) {
    
    x_ = value;
  }

  public static final int Y_FIELD_NUMBER = 2;
  /**
   * Stored as a long because field 2 is int64 on the wire, unlike the float y of the delay
   * message.
   */
  private long y_;
  /**
   * <code>int64 y = 2;</code>
   */
  @java.lang.Override
  public long getY() {
    return y_;
  }
  /**
   * <code>int64 y = 2;</code>
   */
  private void clearY() {
    
    y_ = 0L;
  }
  /**
   * <code>int64 y = 2;</code>
   */
  private void setY(long value) {
    
    y_ = value;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Zero is the proto3 default and is never written. A point at (0, 0) therefore serializes to
    // zero bytes and still reads back as (0, 0).
    if (x_ != 0L) {
      output.writeInt64(1, x_);
    }
    if (y_ != 0L) {
      output.writeInt64(2, y_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed. The cached size stays valid only because built messages are not
    // mutated; builders copy before writing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (x_ != 0L) {
      // Counts one tag byte plus the varint. For example, x = 300 takes 1 + 2 = 3 bytes, and any
      // negative x takes 1 + 10 = 11.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, x_);
    }
    if (y_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, y_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static dashboard.PageLoadingOuterClass$PageLoadingPoint parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static dashboard.PageLoadingOuterClass$PageLoadingPoint parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static dashboard.PageLoadingOuterClass$PageLoadingPoint parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static dashboard.PageLoadingOuterClass$PageLoadingPoint parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static dashboard.PageLoadingOuterClass$PageLoadingPoint parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static dashboard.PageLoadingOuterClass$PageLoadingPoint parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static dashboard.PageLoadingOuterClass$PageLoadingPoint parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static dashboard.PageLoadingOuterClass$PageLoadingPoint parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static dashboard.PageLoadingOuterClass$PageLoadingPoint parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static dashboard.PageLoadingOuterClass$PageLoadingPoint parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(dashboard.PageLoadingOuterClass$PageLoadingPoint prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code PageLoadingPoint}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        dashboard.PageLoadingOuterClass$PageLoadingPoint, Builder> implements
      dashboard.PageLoadingOuterClass$PageLoadingPointOrBuilder {
    // Construct using dashboard.PageLoadingOuterClass$PageLoadingPoint.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 x = 1;</code>
     */
    @java.lang.Override
    public long getX() {
      return instance.getX();
    }
    /**
     * <code>int64 x = 1;</code>
     */
    public Builder setX(long value) {
      // copyOnWrite clones the wrapped instance first if it may already be shared, so messages
      // returned by earlier build() calls stay unchanged.
      copyOnWrite();
      instance.setX(value);
      return this;
    }
    /**
     * <code>int64 x = 1;</code>
     */
    public Builder clearX() {
      copyOnWrite();
      instance.clearX();
      return this;
    }

    /**
     * <code>int64 y = 2;</code>
     */
    @java.lang.Override
    public long getY() {
      return instance.getY();
    }
    /**
     * <code>int64 y = 2;</code>
     */
    public Builder setY(long value) {
      copyOnWrite();
      instance.setY(value);
      return this;
    }
    /**
     * <code>int64 y = 2;</code>
     */
    public Builder clearY() {
      copyOnWrite();
      instance.clearY();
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
        return new dashboard.PageLoadingOuterClass$PageLoadingPoint();
      }
      // There are no required fields, so a result of 1 reporting the message as initialized is
      // returned every time.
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
              "x_",
              "y_",
          };
          String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: at most one parser is created, and other
        // threads see it fully constructed.
        if (PARSER == null) {    synchronized (dashboard.PageLoadingOuterClass$PageLoadingPoint.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<dashboard.PageLoadingOuterClass$PageLoadingPoint>(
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


  private static final dashboard.PageLoadingOuterClass$PageLoadingPoint DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new dashboard.PageLoadingOuterClass$PageLoadingPoint();
    // Frozen before anything can reach it, since every builder and every parse starts from this
    // shared instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static dashboard.PageLoadingOuterClass$PageLoadingPoint getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<dashboard.PageLoadingOuterClass$PageLoadingPoint> PARSER;

  public static com.google.protobuf.Parser<dashboard.PageLoadingOuterClass$PageLoadingPoint> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
