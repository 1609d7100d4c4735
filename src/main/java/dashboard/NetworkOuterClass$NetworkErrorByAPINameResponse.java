package dashboard;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code dashboard.NetworkErrorByAPINameResponse}
 */
public  final class NetworkOuterClass$NetworkErrorByAPINameResponse extends
    GeneratedMessageLite<
        NetworkOuterClass$NetworkErrorByAPINameResponse,
        NetworkOuterClass$NetworkErrorByAPINameResponse.Builder> implements
    NetworkOuterClass$NetworkErrorByAPINameResponseOrBuilder {
  private NetworkOuterClass$NetworkErrorByAPINameResponse() {
    points_ = emptyProtobufList();
  }
  public static final int POINTS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<NetworkOuterClass$NetworkErrorPoint> points_;
  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  @java.lang.Override
  public java.util.List<NetworkOuterClass$NetworkErrorPoint> getPointsList() {
    // Same list object as points_, not a copy; once the message is built it is frozen and rejects
    // writes.
    return points_;
  }
  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  public java.util.List<? extends NetworkOuterClass$NetworkErrorPointOrBuilder> 
      getPointsOrBuilderList() {
    return points_;
  }
  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  @java.lang.Override
  public int getPointsCount() {
    return points_.size();
  }
  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  @java.lang.Override
  public NetworkOuterClass$NetworkErrorPoint getPoints(int index) {
    // An index outside 0..count-1 throws IndexOutOfBoundsException.
    return points_.get(index);
  }
  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  public NetworkOuterClass$NetworkErrorPointOrBuilder getPointsOrBuilder(
      int index) {
    return points_.get(index);
  }
  /**
   * Copy-on-write: points_ may be the shared empty list or a frozen one, and both must stay
   * untouched.
   */
  private void ensurePointsIsMutable() {
    if (!points_.isModifiable()) {
      points_ =
          GeneratedMessageLite.mutableCopy(points_);
    }
  }

  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  private void setPoints(
      int index, NetworkOuterClass$NetworkErrorPoint value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePointsIsMutable();
    points_.set(index, value);
  }
  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  private void setPoints(
      int index, NetworkOuterClass$NetworkErrorPoint.Builder builderForValue) {
    // A null builder fails at build() with NullPointerException before the list is touched.
    ensurePointsIsMutable();
    points_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  private void addPoints(NetworkOuterClass$NetworkErrorPoint value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePointsIsMutable();
    points_.add(value);
  }
  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  private void addPoints(
      int index, NetworkOuterClass$NetworkErrorPoint value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePointsIsMutable();
    points_.add(index, value);
  }
  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  private void addPoints(
      NetworkOuterClass$NetworkErrorPoint.Builder builderForValue) {
    ensurePointsIsMutable();
    points_.add(builderForValue.build());
  }
  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  private void addPoints(
      int index, NetworkOuterClass$NetworkErrorPoint.Builder builderForValue) {
    ensurePointsIsMutable();
    points_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  private void addAllPoints(
      Iterable<? extends NetworkOuterClass$NetworkErrorPoint> values) {
    ensurePointsIsMutable();
    AbstractMessageLite.addAll(
        values, points_);
  }
  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  private void clearPoints() {
    // Swaps in the shared empty list instead of clearing in place, so no copy is made; the next
    // add copies it.
    points_ = emptyProtobufList();
  }
  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  private void removePoints(int index) {
    ensurePointsIsMutable();
    points_.remove(index);
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // One field-1 record per point, in list order; an empty list writes nothing.
    for (int i = 0; i < points_.size(); i++) {
      output.writeMessage(1, points_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed. The cache holds because a message is frozen once built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each point costs tag, length prefix and body; an empty list gives size 0.
    for (int i = 0; i < points_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, points_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static NetworkOuterClass$NetworkErrorByAPINameResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NetworkOuterClass$NetworkErrorByAPINameResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NetworkOuterClass$NetworkErrorByAPINameResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NetworkOuterClass$NetworkErrorByAPINameResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NetworkOuterClass$NetworkErrorByAPINameResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NetworkOuterClass$NetworkErrorByAPINameResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NetworkOuterClass$NetworkErrorByAPINameResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a length prefix first, so several messages can follow each other on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NetworkOuterClass$NetworkErrorByAPINameResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NetworkOuterClass$NetworkErrorByAPINameResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NetworkOuterClass$NetworkErrorByAPINameResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(NetworkOuterClass$NetworkErrorByAPINameResponse prototype) {
    // Starts from the empty default, then merges in the prototype's points.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code dashboard.NetworkErrorByAPINameResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        NetworkOuterClass$NetworkErrorByAPINameResponse, Builder> implements
      NetworkOuterClass$NetworkErrorByAPINameResponseOrBuilder {
    // Construct using NetworkOuterClass$NetworkErrorByAPINameResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
     */
    @java.lang.Override
    public java.util.List<NetworkOuterClass$NetworkErrorPoint> getPointsList() {
      // Wrapped so callers cannot change the instance list without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getPointsList());
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
     */
    @java.lang.Override
    public int getPointsCount() {
      return instance.getPointsCount();
    }/**
     * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
     */
    @java.lang.Override
    public NetworkOuterClass$NetworkErrorPoint getPoints(int index) {
      return instance.getPoints(index);
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
     */
    public Builder setPoints(
        int index, NetworkOuterClass$NetworkErrorPoint value) {
      // copyOnWrite runs before every change so messages already built from this builder keep
      // their points.
      copyOnWrite();
      instance.setPoints(index, value);
      return this;
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
     */
    public Builder setPoints(
        int index, NetworkOuterClass$NetworkErrorPoint.Builder builderForValue) {
      copyOnWrite();
      instance.setPoints(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
     */
    public Builder addPoints(NetworkOuterClass$NetworkErrorPoint value) {
      copyOnWrite();
      instance.addPoints(value);
      return this;
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
     */
    public Builder addPoints(
        int index, NetworkOuterClass$NetworkErrorPoint value) {
      copyOnWrite();
      instance.addPoints(index, value);
      return this;
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
     */
    public Builder addPoints(
        NetworkOuterClass$NetworkErrorPoint.Builder builderForValue) {
      copyOnWrite();
      instance.addPoints(builderForValue);
      return this;
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
     */
    public Builder addPoints(
        int index, NetworkOuterClass$NetworkErrorPoint.Builder builderForValue) {
      copyOnWrite();
      instance.addPoints(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
     */
    public Builder addAllPoints(
        Iterable<? extends NetworkOuterClass$NetworkErrorPoint> values) {
      copyOnWrite();
      instance.addAllPoints(values);
      return this;
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
     */
    public Builder clearPoints() {
      copyOnWrite();
      instance.clearPoints();
      return this;
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
     */
    public Builder removePoints(int index) {
      copyOnWrite();
      instance.removePoints(index);
      return this;
    }
  }
  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NetworkOuterClass$NetworkErrorByAPINameResponse();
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
              NetworkOuterClass$NetworkErrorPoint.class,
          };
          String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<NetworkOuterClass$NetworkErrorByAPINameResponse> parser = PARSER;
        // Double-checked locking on the volatile PARSER. The local copy avoids a second volatile
        // read once it is set.
        if (parser == null) {
          synchronized (NetworkOuterClass$NetworkErrorByAPINameResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = 
                  new DefaultInstanceBasedParser<NetworkOuterClass$NetworkErrorByAPINameResponse>(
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
  }

  // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
  private int memoizedSerializedSize = -1;


  private static final NetworkOuterClass$NetworkErrorByAPINameResponse DEFAULT_INSTANCE;
  static {
    // Freezing the default lets every new instance and builder start from it without copying until
    // a write.
    DEFAULT_INSTANCE = new NetworkOuterClass$NetworkErrorByAPINameResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static NetworkOuterClass$NetworkErrorByAPINameResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NetworkOuterClass$NetworkErrorByAPINameResponse> PARSER;

  public static com.google.protobuf.Parser<NetworkOuterClass$NetworkErrorByAPINameResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
