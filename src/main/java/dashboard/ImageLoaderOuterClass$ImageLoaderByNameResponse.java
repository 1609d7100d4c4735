package dashboard;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.List;

/**
 * Protobuf type {@code dashboard.ImageLoaderByNameResponse}
 */
public final class ImageLoaderOuterClass$ImageLoaderByNameResponse extends
    GeneratedMessageLite<ImageLoaderOuterClass$ImageLoaderByNameResponse, ImageLoaderOuterClass$ImageLoaderByNameResponse.Builder> implements
    // @@protoc_insertion_point(message_implements:dashboard.ImageLoaderByNameResponse)
    ImageLoaderOuterClass$ImageLoaderByNameResponseOrBuilder {
  private ImageLoaderOuterClass$ImageLoaderByNameResponse() {
    points_ = emptyProtobufList();
  }
  public static final int POINTS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<ImageLoaderOuterClass$ImageLoaderPoint> points_;
  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  @java.lang.Override
  public List<ImageLoaderOuterClass$ImageLoaderPoint> getPointsList() {
    return points_;
  }
  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  public List<? extends ImageLoaderOuterClass$ImageLoaderPointOrBuilder> 
      getPointsOrBuilderList() {
    return points_;
  }
  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  @java.lang.Override
  public int getPointsCount() {
    return points_.size();
  }
  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  @java.lang.Override
  public ImageLoaderOuterClass$ImageLoaderPoint getPoints(int index) {
    return points_.get(index);
  }
  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  public ImageLoaderOuterClass$ImageLoaderPointOrBuilder getPointsOrBuilder(
      int index) {
    return points_.get(index);
  }
  /**
   * points_ may be the shared empty list or a list frozen by makeImmutable. Every write copies it
   * first, so DEFAULT_INSTANCE and built messages that share it never change.
   */
  private void ensurePointsIsMutable() {
    if (!points_.isModifiable()) {
      points_ = 
          com.google.protobuf.GeneratedMessageLite.mutableCopy(points_);
     }
  }

  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  private void setPoints(
      int index, ImageLoaderOuterClass$ImageLoaderPoint value) {
    // A null is rejected before the copy or the insert, so a failed call leaves the list exactly
    // as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePointsIsMutable();
    points_.set(index, value);
  }
  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  private void setPoints(
      int index, ImageLoaderOuterClass$ImageLoaderPoint.Builder builderForValue) {
    // There is no explicit null check here; a null builder fails at build() after the list has
    // already been copied, but nothing is added.
    ensurePointsIsMutable();
    points_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  private void addPoints(ImageLoaderOuterClass$ImageLoaderPoint value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePointsIsMutable();
    points_.add(value);
  }
  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  private void addPoints(
      int index, ImageLoaderOuterClass$ImageLoaderPoint value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePointsIsMutable();
    points_.add(index, value);
  }
  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  private void addPoints(
      ImageLoaderOuterClass$ImageLoaderPoint.Builder builderForValue) {
    ensurePointsIsMutable();
    points_.add(builderForValue.build());
  }
  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  private void addPoints(
      int index, ImageLoaderOuterClass$ImageLoaderPoint.Builder builderForValue) {
    ensurePointsIsMutable();
    points_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  private void addAllPoints(
      Iterable<? extends ImageLoaderOuterClass$ImageLoaderPoint> values) {
    ensurePointsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, points_);
  }
  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  private void clearPoints() {
    // This swaps in a fresh empty list instead of calling clear(), so an immutable or shared list
    // is never written to.
    points_ = emptyProtobufList();
  }
  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  private void removePoints(int index) {
    ensurePointsIsMutable();
    points_.remove(index);
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Each element goes out as its own field 1 entry, in list order. An empty list writes zero
    // bytes.
    for (int i = 0; i < points_.size(); i++) {
      output.writeMessage(1, points_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < points_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, points_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ImageLoaderOuterClass$ImageLoaderByNameResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ImageLoaderOuterClass$ImageLoaderByNameResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageLoaderOuterClass$ImageLoaderByNameResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ImageLoaderOuterClass$ImageLoaderByNameResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageLoaderOuterClass$ImageLoaderByNameResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ImageLoaderOuterClass$ImageLoaderByNameResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ImageLoaderOuterClass$ImageLoaderByNameResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ImageLoaderOuterClass$ImageLoaderByNameResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ImageLoaderOuterClass$ImageLoaderByNameResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ImageLoaderOuterClass$ImageLoaderByNameResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ImageLoaderOuterClass$ImageLoaderByNameResponse prototype) {
    // Repeated fields merge by appending, so this gives a builder holding the prototype's points
    // in the same order.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ImageLoaderOuterClass$ImageLoaderByNameResponse();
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
              "points_",
              ImageLoaderOuterClass$ImageLoaderPoint.class,
          };
          String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and checked again under the class lock, so at most one parser is ever
        // created even when threads race.
        if (PARSER == null) {    synchronized (ImageLoaderOuterClass$ImageLoaderByNameResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ImageLoaderOuterClass$ImageLoaderByNameResponse>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
  private int memoizedSerializedSize = -1;


  // @@protoc_insertion_point(class_scope:dashboard.ImageLoaderByNameResponse)
  private static final ImageLoaderOuterClass$ImageLoaderByNameResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ImageLoaderOuterClass$ImageLoaderByNameResponse();
    // The default instance is frozen so it can be shared everywhere. Parsing and builders start
    // from copies of it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ImageLoaderOuterClass$ImageLoaderByNameResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ImageLoaderOuterClass$ImageLoaderByNameResponse> PARSER;

  public static com.google.protobuf.Parser<ImageLoaderOuterClass$ImageLoaderByNameResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Protobuf type {@code dashboard.ImageLoaderByNameResponse}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ImageLoaderOuterClass$ImageLoaderByNameResponse, Builder> implements
      // @@protoc_insertion_point(builder_implements:dashboard.ImageLoaderByNameResponse)
      ImageLoaderOuterClass$ImageLoaderByNameResponseOrBuilder {
    // Construct using ImageLoaderOuterClass$ImageLoaderByNameResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
     */
    @java.lang.Override
    public List<ImageLoaderOuterClass$ImageLoaderPoint> getPointsList() {
      // The view is read-only, so changes cannot skip copyOnWrite and reach a message that was
      // already built.
      return java.util.Collections.unmodifiableList(
          instance.getPointsList());
    }
    /**
     * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
     */
    @java.lang.Override
    public int getPointsCount() {
      return instance.getPointsCount();
    }/**
     * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
     */
    @java.lang.Override
    public ImageLoaderOuterClass$ImageLoaderPoint getPoints(int index) {
      return instance.getPoints(index);
    }
    /**
     * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
     */
    public Builder setPoints(
        int index, ImageLoaderOuterClass$ImageLoaderPoint value) {
      // copyOnWrite runs before every change, so messages already returned by build() keep their
      // old points.
      copyOnWrite();
      instance.setPoints(index, value);
      return this;
    }
    /**
     * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
     */
    public Builder setPoints(
        int index, ImageLoaderOuterClass$ImageLoaderPoint.Builder builderForValue) {
      copyOnWrite();
      instance.setPoints(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
     */
    public Builder addPoints(ImageLoaderOuterClass$ImageLoaderPoint value) {
      copyOnWrite();
      instance.addPoints(value);
      return this;
    }
    /**
     * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
     */
    public Builder addPoints(
        int index, ImageLoaderOuterClass$ImageLoaderPoint value) {
      copyOnWrite();
      instance.addPoints(index, value);
      return this;
    }
    /**
     * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
     */
    public Builder addPoints(
        ImageLoaderOuterClass$ImageLoaderPoint.Builder builderForValue) {
      copyOnWrite();
      instance.addPoints(builderForValue);
      return this;
    }
    /**
     * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
     */
    public Builder addPoints(
        int index, ImageLoaderOuterClass$ImageLoaderPoint.Builder builderForValue) {
      copyOnWrite();
      instance.addPoints(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
     */
    public Builder addAllPoints(
        Iterable<? extends ImageLoaderOuterClass$ImageLoaderPoint> values) {
      // A null element in values fails inside addAll; the list has already been copied but the
      // message is not changed beyond it.
      copyOnWrite();
      instance.addAllPoints(values);
      return this;
    }
    /**
     * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
     */
    public Builder clearPoints() {
      copyOnWrite();
      instance.clearPoints();
      return this;
    }
    /**
     * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
     */
    public Builder removePoints(int index) {
      copyOnWrite();
      instance.removePoints(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:dashboard.ImageLoaderByNameResponse)
  }

}
