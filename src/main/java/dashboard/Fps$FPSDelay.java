package dashboard;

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
 * Protobuf type {@code dashboard.FPSDelay}
 */
public  final class Fps$FPSDelay extends
    GeneratedMessageLite<Fps$FPSDelay, Fps$FPSDelay.Builder> implements
    // @@protoc_insertion_point(message_implements:dashboard.FPSDelay)
    Fps$FPSDelayOrBuilder {
  private Fps$FPSDelay() {
  }
  public static final int X_FIELD_NUMBER = 1;
  private long x_;
  /**
   * <code>optional int64 x = 1;</code>
   */
  public long getX() {
    return x_;
  }
  /**
   * <code>optional int64 x = 1;</code>
   */
  private void setX(long value) {
    
    x_ = value;
  }
  /**
   * <code>optional int64 x = 1;</code>
   */
  private void clearX() {
    
    // Resetting to 0 matches unset on the wire, since writeTo skips zero.
    x_ = 0L;
  }

  public static final int Y_FIELD_NUMBER = 2;
  private float y_;
  /**
   * <code>optional float y = 2;</code>
   */
  public float getY() {
    return y_;
  }
  /**
   * <code>optional float y = 2;</code>
   */
  private void setY(float value) {
    
    y_ = value;
  }
  /**
   * <code>optional float y = 2;</code>
   */
  private void clearY() {
    
    y_ = 0F;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Zero values are omitted, so a zero and an unset field read back the same.
    if (x_ != 0L) {
      output.writeInt64(1, x_);
    }
    // -0.0f compares equal to 0F and is skipped, so it reads back as +0.0. NaN is not equal to 0F,
    // so it is written.
    if (y_ != 0F) {
      output.writeFloat(2, y_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed. The cached value is reused afterwards, so x_ and y_ must not
    // change once it has been read.
    if (size != -1) return size;

    size = 0;
    if (x_ != 0L) {
      // int64 is written as a varint, so a negative x is costly: computeInt64Size(1, -1) is 11,
      // one tag byte plus ten data bytes.
      size += CodedOutputStream
        .computeInt64Size(1, x_);
    }
    if (y_ != 0F) {
      // A float always costs five bytes: one tag byte and four data bytes.
      size += CodedOutputStream
        .computeFloatSize(2, y_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Fps$FPSDelay parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Fps$FPSDelay parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Fps$FPSDelay parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Fps$FPSDelay parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Fps$FPSDelay parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Fps$FPSDelay parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Fps$FPSDelay parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Fps$FPSDelay parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Fps$FPSDelay parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Fps$FPSDelay parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Fps$FPSDelay prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code dashboard.FPSDelay}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Fps$FPSDelay, Builder> implements
      // @@protoc_insertion_point(builder_implements:dashboard.FPSDelay)
      Fps$FPSDelayOrBuilder {
    // Construct using Fps$FPSDelay.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int64 x = 1;</code>
     */
    public long getX() {
      return instance.getX();
    }
    /**
     * <code>optional int64 x = 1;</code>
     */
    public Builder setX(long value) {
      // copyOnWrite gives the builder its own instance, so messages already built from it keep
      // their values.
      copyOnWrite();
      instance.setX(value);
      return this;
    }
    /**
     * <code>optional int64 x = 1;</code>
     */
    public Builder clearX() {
      copyOnWrite();
      instance.clearX();
      return this;
    }

    /**
     * <code>optional float y = 2;</code>
     */
    public float getY() {
      return instance.getY();
    }
    /**
     * <code>optional float y = 2;</code>
     */
    public Builder setY(float value) {
      copyOnWrite();
      instance.setY(value);
      return this;
    }
    /**
     * <code>optional float y = 2;</code>
     */
    public Builder clearY() {
      copyOnWrite();
      instance.clearY();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:dashboard.FPSDelay)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Fps$FPSDelay();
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
              "x_",
              "y_",
          };
          String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds the parser at most once.
        if (PARSER == null) {
          synchronized (Fps$FPSDelay.class) {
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


  // @@protoc_insertion_point(class_scope:dashboard.FPSDelay)
  private static final Fps$FPSDelay DEFAULT_INSTANCE;
  static {
    // The shared default is frozen at class load and serves as the template for parsing and
    // builders.
    DEFAULT_INSTANCE = new Fps$FPSDelay();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Fps$FPSDelay getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Fps$FPSDelay> PARSER;

  public static Parser<Fps$FPSDelay> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
