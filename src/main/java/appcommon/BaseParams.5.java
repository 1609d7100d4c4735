package appcommon;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the MemoryEvent message type and its read interface.
 */
public final class BaseParams {

  /**
   * Read access shared by MemoryEvent and its Builder, so either can be passed where only reading
   * is needed.
   */
  public interface MemoryEventOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>EventCommParams event_params = 1;</code>
     */
    boolean hasEventParams();

    /**
     * <code>EventCommParams event_params = 1;</code>
     */
    EventCommParams getEventParams();

    /**
     * <code>int32 device_memory = 2;</code>
     */
    int getDeviceMemory();

    /**
     * <code>string current_page = 3;</code>
     */
    String getCurrentPage();

    /**
     * <code>string current_page = 3;</code>
     */
    ByteString
    getCurrentPageBytes();
  }

  /**
   * Protobuf type {@code MemoryEvent}
   */
  public static final class MemoryEvent extends
          GeneratedMessageLite<MemoryEvent, MemoryEvent.Builder> implements
          MemoryEventOrBuilder {

    private MemoryEvent() {
      // currentPage_ starts as "" and is never null, because writeTo() and getSerializedSize()
      // call isEmpty() on it.
      currentPage_ = "";
    }

    public static final int EVENT_PARAMS_FIELD_NUMBER = 1;
    private EventCommParams eventParams_;

    /**
     * <code>EventCommParams event_params = 1;</code>
     */
    public boolean hasEventParams() {
      // The getter never returns null, so this is the only way to tell an unset event_params from
      // a default one.
      return eventParams_ != null;
    }

    /**
     * <code>EventCommParams event_params = 1;</code>
     */
    public EventCommParams getEventParams() {
      return eventParams_ == null ? EventCommParams.getDefaultInstance() : eventParams_;
    }

    /**
     * <code>EventCommParams event_params = 1;</code>
     */
    private void setEventParams(EventCommParams value) {
      // Null is refused here, because null is the marker for "unset" that hasEventParams() checks.
      if (value == null) {
        throw new NullPointerException();
      }
      eventParams_ = value;

    }

    /**
     * <code>EventCommParams event_params = 1;</code>
     */
    private void setEventParams(
            EventCommParams.Builder builderForValue) {
      eventParams_ = builderForValue.build();

    }

    /**
     * <code>EventCommParams event_params = 1;</code>
     */
    private void mergeEventParams(EventCommParams value) {
      // Merging only happens when a real value is already set. Otherwise the incoming value is
      // stored as it is.
      if (eventParams_ != null &&
              eventParams_ != EventCommParams.getDefaultInstance()) {
        eventParams_ =
                EventCommParams.newBuilder(eventParams_).mergeFrom(value).buildPartial();
      } else {
        eventParams_ = value;
      }

    }

    /**
     * <code>EventCommParams event_params = 1;</code>
     */
    private void clearEventParams() {
      eventParams_ = null;

    }

    public static final int DEVICE_MEMORY_FIELD_NUMBER = 2;
    private int deviceMemory_;

    /**
     * <code>int32 device_memory = 2;</code>
     */
    public int getDeviceMemory() {
      return deviceMemory_;
    }

    /**
     * <code>int32 device_memory = 2;</code>
     */
    private void setDeviceMemory(int value) {

      deviceMemory_ = value;
    }

    /**
     * <code>int32 device_memory = 2;</code>
     */
    private void clearDeviceMemory() {

      deviceMemory_ = 0;
    }

    public static final int CURRENT_PAGE_FIELD_NUMBER = 3;
    private String currentPage_;

    /**
     * <code>string current_page = 3;</code>
     */
    public String getCurrentPage() {
      return currentPage_;
    }

    /**
     * <code>string current_page = 3;</code>
     */
    public ByteString
    getCurrentPageBytes() {
      // A new UTF-8 ByteString is encoded on every call. Nothing is cached.
      return ByteString.copyFromUtf8(currentPage_);
    }

    /**
     * <code>string current_page = 3;</code>
     */
    private void setCurrentPage(
            String value) {
      // A null string would break the isEmpty() checks in writeTo() and getSerializedSize().
      if (value == null) {
        throw new NullPointerException();
      }

      currentPage_ = value;
    }

    /**
     * <code>string current_page = 3;</code>
     */
    private void clearCurrentPage() {

      // Resets to the default instance's value, the empty string.
      currentPage_ = getDefaultInstance().getCurrentPage();
    }

    /**
     * <code>string current_page = 3;</code>
     */
    private void setCurrentPageBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected before anything is stored, so currentPage_
      // always holds decoded text.
      checkByteStringIsUtf8(value);

      currentPage_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Fields holding their default (null message, 0, empty string) are never written. An
      // explicit device_memory of 0 therefore reads back the same as an absent one.
      // getSerializedSize() must skip exactly the same fields.
      if (eventParams_ != null) {
        output.writeMessage(1, getEventParams());
      }
      if (deviceMemory_ != 0) {
        output.writeInt32(2, deviceMemory_);
      }
      if (!currentPage_.isEmpty()) {
        output.writeString(3, getCurrentPage());
      }
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet. The cached size stays valid
      // because the setters are private and only run through Builder after copyOnWrite().
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (eventParams_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getEventParams());
      }
      if (deviceMemory_ != 0) {
        size += CodedOutputStream.computeInt32Size(2, deviceMemory_);
      }
      if (!currentPage_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getCurrentPage());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static MemoryEvent parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MemoryEvent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MemoryEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MemoryEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MemoryEvent parseFrom(InputStream input)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MemoryEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MemoryEvent parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MemoryEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MemoryEvent parseFrom(
            CodedInputStream input)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MemoryEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MemoryEvent prototype) {
      // The cast is needed because mergeFrom returns the base builder type.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code MemoryEvent}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MemoryEvent, Builder> implements
            MemoryEventOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>EventCommParams event_params = 1;</code>
       */
      public boolean hasEventParams() {
        return instance.hasEventParams();
      }

      /**
       * <code>EventCommParams event_params = 1;</code>
       */
      public EventCommParams getEventParams() {
        return instance.getEventParams();
      }

      /**
       * <code>EventCommParams event_params = 1;</code>
       */
      public Builder setEventParams(EventCommParams value) {
        // copyOnWrite() runs before every change so that messages already built from this builder
        // are not altered.
        copyOnWrite();
        instance.setEventParams(value);
        return this;
      }

      /**
       * <code>EventCommParams event_params = 1;</code>
       */
      public Builder setEventParams(
              EventCommParams.Builder builderForValue) {
        copyOnWrite();
        instance.setEventParams(builderForValue);
        return this;
      }

      /**
       * <code>EventCommParams event_params = 1;</code>
       */
      public Builder mergeEventParams(EventCommParams value) {
        copyOnWrite();
        instance.mergeEventParams(value);
        return this;
      }

      /**
       * <code>EventCommParams event_params = 1;</code>
       */
      public Builder clearEventParams() {
        copyOnWrite();
        instance.clearEventParams();
        return this;
      }


      /**
       * <code>int32 device_memory = 2;</code>
       */
      public int getDeviceMemory() {
        return instance.getDeviceMemory();
      }

      /**
       * <code>int32 device_memory = 2;</code>
       */
      public Builder setDeviceMemory(int value) {
        copyOnWrite();
        instance.setDeviceMemory(value);
        return this;
      }

      /**
       * <code>int32 device_memory = 2;</code>
       */
      public Builder clearDeviceMemory() {
        copyOnWrite();
        instance.clearDeviceMemory();
        return this;
      }


      /**
       * <code>string current_page = 3;</code>
       */
      public String getCurrentPage() {
        return instance.getCurrentPage();
      }

      /**
       * <code>string current_page = 3;</code>
       */
      public ByteString
      getCurrentPageBytes() {
        return instance.getCurrentPageBytes();
      }

      /**
       * <code>string current_page = 3;</code>
       */
      public Builder setCurrentPage(
              String value) {
        copyOnWrite();
        instance.setCurrentPage(value);
        return this;
      }

      /**
       * <code>string current_page = 3;</code>
       */
      public Builder clearCurrentPage() {
        copyOnWrite();
        instance.clearCurrentPage();
        return this;
      }

      /**
       * <code>string current_page = 3;</code>
       */
      public Builder setCurrentPageBytes(
              ByteString value) {
        copyOnWrite();
        instance.setCurrentPageBytes(value);
        return this;
      }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MemoryEvent();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          MemoryEvent other = (MemoryEvent) arg1;
          // The non-default flags let the visitor decide, field by field, whether this value or
          // the other one is kept.
          eventParams_ = (EventCommParams) visitor.visitMessage(eventParams_, other.eventParams_);
          deviceMemory_ = visitor.visitInt(deviceMemory_ != 0, deviceMemory_,
                  other.deviceMemory_ != 0, other.deviceMemory_);
          currentPage_ = visitor.visitString(!currentPage_.isEmpty(), currentPage_,
                  !other.currentPage_.isEmpty(), other.currentPage_);
          MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // A tag of 0 marks the end of the input.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and dropped. A false result, such as at an
                  // end-group tag, stops parsing just like tag 0 does.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2, length-delimited (1 * 8 + 2). Likewise 16 is
                // field 2 as a varint (2 * 8 + 0) and 26 is field 3 as length-delimited (3 * 8 +
                // 2).
                case 10: {
                  EventCommParams.Builder subBuilder = null;
                  // If field 1 appears more than once in the stream, the later copy is merged into
                  // the earlier one instead of replacing it. That is why the current value is
                  // turned into a builder before the new one is read.
                  if (eventParams_ != null) {
                    subBuilder = eventParams_.toBuilder();
                  }
                  eventParams_ = input.readMessage(EventCommParams.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(eventParams_);
                    eventParams_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 16: {

                  deviceMemory_ = input.readInt32();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  currentPage_ = s;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse errors leave this method as RuntimeException. The partly filled message is
              // attached so the fields read so far can still be reached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                      new InvalidProtocolBufferException(
                              e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no return of its own. Once the loop ends it falls through to here
        // and returns DEFAULT_INSTANCE, which is why "fallthrough" is suppressed.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER ensures only one parser is created, even
          // when threads race.
          if (PARSER == null) {
            synchronized (MemoryEvent.class) {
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


    private static final MemoryEvent DEFAULT_INSTANCE;

    static {
      // The shared default instance is frozen here. Every builder and parser starts from it.
      DEFAULT_INSTANCE = new MemoryEvent();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MemoryEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MemoryEvent> PARSER;

    public static Parser<MemoryEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
