package dashboard;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code dashboard.FPSByNameResponse}
 */
public  final class Fps$FPSByNameResponse extends
    GeneratedMessageLite<Fps$FPSByNameResponse, Fps$FPSByNameResponse.Builder> implements
    // @@protoc_insertion_point(message_implements:dashboard.FPSByNameResponse)
    Fps$FPSByNameResponseOrBuilder {
  private Fps$FPSByNameResponse() {
    points_ = emptyProtobufList();
  }
  public static final int POINTS_FIELD_NUMBER = 1;
  /**
   * Never null: the constructor and clearPoints both set it to an empty list.
   */
  private Internal.ProtobufList<Fps$FPSPoint> points_;
  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  public List<Fps$FPSPoint> getPointsList() {
    return points_;
  }
  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  public List<? extends Fps$FPSPointOrBuilder> 
      getPointsOrBuilderList() {
    return points_;
  }
  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  public int getPointsCount() {
    return points_.size();
  }
  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  public Fps$FPSPoint getPoints(int index) {
    return points_.get(index);
  }
  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  public Fps$FPSPointOrBuilder getPointsOrBuilder(
      int index) {
    return points_.get(index);
  }
  /**
   * The list can be the shared empty list or one frozen by makeImmutable. Changing it in place
   * would alter the default instance or a message already built.
   */
  private void ensurePointsIsMutable() {
    if (!points_.isModifiable()) {
      points_ =
          GeneratedMessageLite.mutableCopy(points_);
     }
  }

  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  private void setPoints(
      int index, Fps$FPSPoint value) {
    // Nulls are rejected before the list is touched, so a failed call leaves points_ unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePointsIsMutable();
    points_.set(index, value);
  }
  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  private void setPoints(
      int index, Fps$FPSPoint.Builder builderForValue) {
    // A null builder fails on build() after the list may already have been copied. The contents
    // are unchanged either way.
    ensurePointsIsMutable();
    points_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  private void addPoints(Fps$FPSPoint value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePointsIsMutable();
    points_.add(value);
  }
  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  private void addPoints(
      int index, Fps$FPSPoint value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePointsIsMutable();
    points_.add(index, value);
  }
  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  private void addPoints(
      Fps$FPSPoint.Builder builderForValue) {
    ensurePointsIsMutable();
    points_.add(builderForValue.build());
  }
  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  private void addPoints(
      int index, Fps$FPSPoint.Builder builderForValue) {
    ensurePointsIsMutable();
    points_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  private void addAllPoints(
      Iterable<? extends Fps$FPSPoint> values) {
    ensurePointsIsMutable();
    AbstractMessageLite.addAll(
        values, points_);
  }
  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  private void clearPoints() {
    // Assigns a fresh empty list rather than clearing in place, so a frozen or shared list is left
    // untouched.
    points_ = emptyProtobufList();
  }
  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  private void removePoints(int index) {
    ensurePointsIsMutable();
    points_.remove(index);
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each point is written as its own field-1 record in list order. An empty list writes nothing.
    for (int i = 0; i < points_.size(); i++) {
      output.writeMessage(1, points_.get(i));
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed. After the first call the cached size is reused, so the fields
    // must not change once it has been read.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < points_.size(); i++) {
      // Each entry costs a tag byte, a length prefix and the point's own size.
      size += CodedOutputStream.computeMessageSize(1, points_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Fps$FPSByNameResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Fps$FPSByNameResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Fps$FPSByNameResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Fps$FPSByNameResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Fps$FPSByNameResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Fps$FPSByNameResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes as one message.
   */
  public static Fps$FPSByNameResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Fps$FPSByNameResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Fps$FPSByNameResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Fps$FPSByNameResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder starts from the frozen default and copies it before its first change.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Fps$FPSByNameResponse prototype) {
    // Merging into the empty default appends the prototype's points, so the builder starts with
    // the same points in the same order.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code dashboard.FPSByNameResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Fps$FPSByNameResponse, Builder> implements
      // @@protoc_insertion_point(builder_implements:dashboard.FPSByNameResponse)
      Fps$FPSByNameResponseOrBuilder {
    // Construct using Fps$FPSByNameResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .dashboard.FPSPoint points = 1;</code>
     */
    public List<Fps$FPSPoint> getPointsList() {
      // Read-only view, so callers cannot change the list without going through copyOnWrite.
      return Collections.unmodifiableList(
          instance.getPointsList());
    }
    /**
     * <code>repeated .dashboard.FPSPoint points = 1;</code>
     */
    public int getPointsCount() {
      return instance.getPointsCount();
    }/**
     * <code>repeated .dashboard.FPSPoint points = 1;</code>
     */
    public Fps$FPSPoint getPoints(int index) {
      return instance.getPoints(index);
    }
    /**
     * <code>repeated .dashboard.FPSPoint points = 1;</code>
     */
    public Builder setPoints(
        int index, Fps$FPSPoint value) {
      // copyOnWrite gives the builder its own instance before the change, so messages already
      // built from it are unaffected.
      copyOnWrite();
      instance.setPoints(index, value);
      return this;
    }
    /**
     * <code>repeated .dashboard.FPSPoint points = 1;</code>
     */
    public Builder setPoints(
        int index, Fps$FPSPoint.Builder builderForValue) {
      copyOnWrite();
      instance.setPoints(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .dashboard.FPSPoint points = 1;</code>
     */
    public Builder addPoints(Fps$FPSPoint value) {
      copyOnWrite();
      instance.addPoints(value);
      return this;
    }
    /**
     * <code>repeated .dashboard.FPSPoint points = 1;</code>
     */
    public Builder addPoints(
        int index, Fps$FPSPoint value) {
      copyOnWrite();
      instance.addPoints(index, value);
      return this;
    }
    /**
     * <code>repeated .dashboard.FPSPoint points = 1;</code>
     */
    public Builder addPoints(
        Fps$FPSPoint.Builder builderForValue) {
      copyOnWrite();
      instance.addPoints(builderForValue);
      return this;
    }
    /**
     * <code>repeated .dashboard.FPSPoint points = 1;</code>
     */
    public Builder addPoints(
        int index, Fps$FPSPoint.Builder builderForValue) {
      copyOnWrite();
      instance.addPoints(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .dashboard.FPSPoint points = 1;</code>
     */
    public Builder addAllPoints(
        Iterable<? extends Fps$FPSPoint> values) {
      copyOnWrite();
      instance.addAllPoints(values);
      return this;
    }
    /**
     * <code>repeated .dashboard.FPSPoint points = 1;</code>
     */
    public Builder clearPoints() {
      copyOnWrite();
      instance.clearPoints();
      return this;
    }
    /**
     * <code>repeated .dashboard.FPSPoint points = 1;</code>
     */
    public Builder removePoints(int index) {
      copyOnWrite();
      instance.removePoints(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:dashboard.FPSByNameResponse)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Fps$FPSByNameResponse();
      }
      // A non-null result reports the message as initialized. A single repeated field leaves
      // nothing required to check.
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
              Fps$FPSPoint.class,
          };
          String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so a thread that skips the lock still sees a
        // fully built parser.
        if (PARSER == null) {
          synchronized (Fps$FPSByNameResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:dashboard.FPSByNameResponse)
  private static final Fps$FPSByNameResponse DEFAULT_INSTANCE;
  static {
    // The shared default is frozen at class load. Every parse and newBuilder call starts from it.
    DEFAULT_INSTANCE = new Fps$FPSByNameResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Fps$FPSByNameResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Fps$FPSByNameResponse> PARSER;

  public static Parser<Fps$FPSByNameResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
