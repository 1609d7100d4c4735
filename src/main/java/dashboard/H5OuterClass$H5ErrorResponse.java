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
 * Protobuf type {@code H5ErrorResponse}
 */
public  final class H5OuterClass$H5ErrorResponse extends
    GeneratedMessageLite<H5OuterClass$H5ErrorResponse, H5OuterClass$H5ErrorResponse.Builder> implements
    H5OuterClass$H5ErrorResponseOrBuilder {
  /**
   * Every instance starts with an empty list that cannot be modified. The first write swaps in a
   * mutable copy through ensureSeriesIsMutable.
   */
  private H5OuterClass$H5ErrorResponse() {
    series_ = emptyProtobufList();
  }
  public static final int SERIES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<H5OuterClass$H5Error> series_;
  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  @java.lang.Override
  public List<H5OuterClass$H5Error> getSeriesList() {
    // The list is returned as is, not copied. Once the message is built and frozen, callers cannot
    // change it through this reference.
    return series_;
  }
  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  public List<? extends H5OuterClass$H5ErrorOrBuilder>
      getSeriesOrBuilderList() {
    return series_;
  }
  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  @java.lang.Override
  public int getSeriesCount() {
    return series_.size();
  }
  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  @java.lang.Override
  public H5OuterClass$H5Error getSeries(int index) {
    // An index outside 0..getSeriesCount()-1 throws IndexOutOfBoundsException.
    return series_.get(index);
  }
  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  public H5OuterClass$H5ErrorOrBuilder getSeriesOrBuilder(
      int index) {
    return series_.get(index);
  }
  /**
   * Lists frozen by makeImmutable, and the initial empty list, reject changes. Every mutator
   * below calls this first; without the call, writes to such a list throw.
   */
  private void ensureSeriesIsMutable() {
    if (!series_.isModifiable()) {
      series_ = GeneratedMessageLite.mutableCopy(series_);
     }
  }

  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  private void setSeries(
      int index, H5OuterClass$H5Error value) {
    // Null is rejected so the list never holds null, which writeTo and getSerializedSize would
    // fail on.
    if (value == null) {
      throw new NullPointerException();
    }
  ensureSeriesIsMutable();
    series_.set(index, value);
  }
  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  private void setSeries(
      int index, H5OuterClass$H5Error.Builder builderForValue) {
    ensureSeriesIsMutable();
    // The builder is built now, so later changes to builderForValue do not reach this list.
    series_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  private void addSeries(H5OuterClass$H5Error value) {
    if (value == null) {
      throw new NullPointerException();
    }
  ensureSeriesIsMutable();
    series_.add(value);
  }
  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  private void addSeries(
      int index, H5OuterClass$H5Error value) {
    if (value == null) {
      throw new NullPointerException();
    }
  ensureSeriesIsMutable();
    series_.add(index, value);
  }
  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  private void addSeries(
      H5OuterClass$H5Error.Builder builderForValue) {
    ensureSeriesIsMutable();
    series_.add(builderForValue.build());
  }
  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  private void addSeries(
      int index, H5OuterClass$H5Error.Builder builderForValue) {
    ensureSeriesIsMutable();
    series_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  private void addAllSeries(
      java.lang.Iterable<? extends H5OuterClass$H5Error> values) {
    ensureSeriesIsMutable();
    AbstractMessageLite.addAll(
        values, series_);
  }
  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  private void clearSeries() {
    // This replaces the list instead of clearing it in place, so a frozen list is never touched
    // and no copy is needed.
    series_ = emptyProtobufList();
  }
  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  private void removeSeries(int index) {
    ensureSeriesIsMutable();
    series_.remove(index);
  }

  /**
   * Each element is written as field 1, length-delimited, in list order, even when the element
   * itself is empty. An empty list writes nothing.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    for (int i = 0; i < series_.size(); i++) {
      output.writeMessage(1, series_.get(i));
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed. The cached size is never invalidated, so it relies on the message
    // not changing after the first call; changes go through Builder, which copies first.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < series_.size(); i++) {
      // Example: an element whose own size is 12 bytes costs 1 tag byte, 1 length byte and 12
      // bytes, 14 in all.
      size += CodedOutputStream
        .computeMessageSize(1, series_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static H5OuterClass$H5ErrorResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static H5OuterClass$H5ErrorResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static H5OuterClass$H5ErrorResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static H5OuterClass$H5ErrorResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static H5OuterClass$H5ErrorResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static H5OuterClass$H5ErrorResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * This reads a varint length prefix, then exactly that many bytes, so several messages can sit
   * back to back on one stream.
   */
  public static H5OuterClass$H5ErrorResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static H5OuterClass$H5ErrorResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static H5OuterClass$H5ErrorResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static H5OuterClass$H5ErrorResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(H5OuterClass$H5ErrorResponse prototype) {
    // This starts from the empty default and merges the prototype in, so the prototype's series
    // are appended to an empty list.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code H5ErrorResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        H5OuterClass$H5ErrorResponse, Builder> implements
      H5OuterClass$H5ErrorResponseOrBuilder {
    /**
     * The builder wraps the default instance. copyOnWrite swaps in a private copy before the first
     * change, so the default is never modified.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * A list of series
     * </pre>
     *
     * <code>repeated .H5Error series = 1;</code>
     */
    @java.lang.Override
    public List<H5OuterClass$H5Error> getSeriesList() {
      // The list is wrapped read-only so callers cannot edit the instance's list without going
      // through copyOnWrite.
      return Collections.unmodifiableList(
          instance.getSeriesList());
    }
    /**
     * <pre>
     * A list of series
     * </pre>
     *
     * <code>repeated .H5Error series = 1;</code>
     */
    @java.lang.Override
    public int getSeriesCount() {
      return instance.getSeriesCount();
    }/**
     * <pre>
     * A list of series
     * </pre>
     *
     * <code>repeated .H5Error series = 1;</code>
     */
    @java.lang.Override
    public H5OuterClass$H5Error getSeries(int index) {
      return instance.getSeries(index);
    }
    /**
     * <pre>
     * A list of series
     * </pre>
     *
     * <code>repeated .H5Error series = 1;</code>
     */
     public Builder setSeries(
         int index, H5OuterClass$H5Error value) {
      // Copying before the write keeps messages already built from this builder unchanged.
      copyOnWrite();
      instance.setSeries(index, value);
      return this;
    }
    /**
     * <pre>
     * A list of series
     * </pre>
     *
     * <code>repeated .H5Error series = 1;</code>
     */
     public Builder setSeries(
         int index, H5OuterClass$H5Error.Builder builderForValue) {
      copyOnWrite();
      instance.setSeries(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * A list of series
     * </pre>
     *
     * <code>repeated .H5Error series = 1;</code>
     */
     public Builder addSeries(H5OuterClass$H5Error value) {
      copyOnWrite();
      instance.addSeries(value);
      return this;
    }
    /**
     * <pre>
     * A list of series
     * </pre>
     *
     * <code>repeated .H5Error series = 1;</code>
     */
     public Builder addSeries(
         int index, H5OuterClass$H5Error value) {
      copyOnWrite();
      instance.addSeries(index, value);
      return this;
    }
    /**
     * <pre>
     * A list of series
     * </pre>
     *
     * <code>repeated .H5Error series = 1;</code>
     */
     public Builder addSeries(
         H5OuterClass$H5Error.Builder builderForValue) {
      copyOnWrite();
      instance.addSeries(builderForValue);
      return this;
    }
    /**
     * <pre>
     * A list of series
     * </pre>
     *
     * <code>repeated .H5Error series = 1;</code>
     */
     public Builder addSeries(
         int index, H5OuterClass$H5Error.Builder builderForValue) {
      copyOnWrite();
      instance.addSeries(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * A list of series
     * </pre>
     *
     * <code>repeated .H5Error series = 1;</code>
     */
     public Builder addAllSeries(
         java.lang.Iterable<? extends H5OuterClass$H5Error> values) {
      copyOnWrite();
      instance.addAllSeries(values);
      return this;
    }
    /**
     * <pre>
     * A list of series
     * </pre>
     *
     * <code>repeated .H5Error series = 1;</code>
     */
     public Builder clearSeries() {
      copyOnWrite();
      instance.clearSeries();
      return this;
    }
    /**
     * <pre>
     * A list of series
     * </pre>
     *
     * <code>repeated .H5Error series = 1;</code>
     */
     public Builder removeSeries(int index) {
      copyOnWrite();
      instance.removeSeries(index);
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // This is the single entry point for creating, freezing, merging, parsing and parser lookup of
    // this type. Any other method throws.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new H5OuterClass$H5ErrorResponse();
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
              "series_",
              H5OuterClass$H5Error.class,
          };
          String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the parser is created at most once and
        // later reads take no lock.
        Parser<H5OuterClass$H5ErrorResponse> parser = PARSER;
        if (parser == null) {
          synchronized (H5OuterClass$H5ErrorResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<H5OuterClass$H5ErrorResponse>(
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


  private static final H5OuterClass$H5ErrorResponse DEFAULT_INSTANCE;
  static {
    // The default instance is frozen at class load. newBuilder and every parseFrom start from it,
    // so it must never be written to.
    H5OuterClass$H5ErrorResponse defaultInstance = new H5OuterClass$H5ErrorResponse();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static H5OuterClass$H5ErrorResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<H5OuterClass$H5ErrorResponse> PARSER;

  public static Parser<H5OuterClass$H5ErrorResponse> parser() {
    // This goes through GET_PARSER, so the parser is created lazily on the first call.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
