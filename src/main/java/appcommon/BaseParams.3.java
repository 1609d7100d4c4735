package appcommon;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class BaseParams {
  /**
   * Holds eight repeated event lists and one comm params message. Every mutator on the message is
   * private, so outside code changes it only through Builder.
   */
  public  static final class RequestParams extends
      GeneratedMessageLite<
          RequestParams, RequestParams.Builder> implements
      RequestParamsOrBuilder {

    /**
     * Every repeated field starts as the shared empty list from GeneratedMessageLite, which cannot
     * be changed. Each private mutator below therefore runs its ensure step first; calling add or
     * set on the field directly would throw UnsupportedOperationException.
     */
    private Internal.ProtobufList<ColdStartEvent> coldStartEvents_ =
        GeneratedMessageLite.emptyProtobufList();

    private Internal.ProtobufList<ApiEvent> apiEvents_ =
        GeneratedMessageLite.emptyProtobufList();

    private Internal.ProtobufList<PicEvent> picEvents_ =
        GeneratedMessageLite.emptyProtobufList();

    private Internal.ProtobufList<WebViewEvent> webviewEvents_ =
        GeneratedMessageLite.emptyProtobufList();

    private Internal.ProtobufList<NativeEvent> nativeEvents_ =
        GeneratedMessageLite.emptyProtobufList();

    private Internal.ProtobufList<CpuEvent> cpuEvents_ =
        GeneratedMessageLite.emptyProtobufList();

    private Internal.ProtobufList<MemoryEvent> memoryEvents_ =
        GeneratedMessageLite.emptyProtobufList();

    private Internal.ProtobufList<BatteryEvent> batteryEvents_ =
        GeneratedMessageLite.emptyProtobufList();

    private void setPicEvents(
        int index, PicEvent.Builder builderForValue) {
      // The ensure step must come before the write, because the field may still hold the
      // unchangeable empty list.
      ensurePicEventsIsMutable();
      // build() takes a snapshot of the builder at this point, so later changes to that builder do
      // not reach the stored element. set needs an index from 0 to size minus 1; on an empty list
      // every index fails with IndexOutOfBoundsException.
      picEvents_.set(index, builderForValue.build());
    }
    private void addPicEvents(
        PicEvent.Builder builderForValue) {
      ensurePicEventsIsMutable();
      // This appends and keeps insertion order. Duplicates are kept, since a repeated field has no
      // uniqueness rule.
      picEvents_.add(builderForValue.build());
    }
    private void addPicEvents(
        int index, PicEvent.Builder builderForValue) {
      ensurePicEventsIsMutable();
      // Unlike set, an indexed add also accepts index equal to the size, which appends. For a list
      // of 3, index 3 appends and index 4 throws. Elements at and after the index move up by one.
      picEvents_.add(index, builderForValue.build());
    }

    private void setWebviewEvents(
        int index, WebViewEvent.Builder builderForValue) {
      ensureWebviewEventsIsMutable();
      // Same order as for pic events: make the list mutable first, then store a snapshot of the
      // builder.
      webviewEvents_.set(index, builderForValue.build());
    }
    private void addWebviewEvents(
        WebViewEvent.Builder builderForValue) {
      ensureWebviewEventsIsMutable();
      webviewEvents_.add(builderForValue.build());
    }
    private void addWebviewEvents(
        int index, WebViewEvent.Builder builderForValue) {
      ensureWebviewEventsIsMutable();
      webviewEvents_.add(index, builderForValue.build());
    }

    /**
     * Every parseFrom overload uses DEFAULT_INSTANCE only as the prototype for the message type;
     * each call returns a new message. Malformed bytes raise an IOException
     * (InvalidProtocolBufferException) rather than returning a partial message.
     */
    public static RequestParams parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    /**
     * extensionRegistry resolves extension fields during the parse. Without one, extensions are
     * kept as unknown fields.
     */
    public static RequestParams parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The InputStream forms read until the stream ends, so the stream must hold exactly one
     * message. Bytes of a second message placed right after the first would merge into the same
     * result, and repeated fields then concatenate: two messages with 2 and 3 pic events back to
     * back parse as one message with 5.
     */
    public static RequestParams parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RequestParams parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setNativeEvents(
        int index, NativeEvent.Builder builderForValue) {
      ensureNativeEventsIsMutable();
      // Same order as for pic events: make the list mutable first, then store a snapshot of the
      // builder.
      nativeEvents_.set(index, builderForValue.build());
    }
    private void addNativeEvents(
        NativeEvent.Builder builderForValue) {
      ensureNativeEventsIsMutable();
      nativeEvents_.add(builderForValue.build());
    }
    private void addNativeEvents(
        int index, NativeEvent.Builder builderForValue) {
      ensureNativeEventsIsMutable();
      nativeEvents_.add(index, builderForValue.build());
    }

    private void addApiEvents(
        ApiEvent.Builder builderForValue) {
      ensureApiEventsIsMutable();
      // Appending keeps the order in which api events were added, and duplicates are kept.
      apiEvents_.add(builderForValue.build());
    }
    private void addApiEvents(
        int index, ApiEvent.Builder builderForValue) {
      ensureApiEventsIsMutable();
      apiEvents_.add(index, builderForValue.build());
    }

    private void addBatteryEvents(
        BatteryEvent.Builder builderForValue) {
      ensureBatteryEventsIsMutable();
      batteryEvents_.add(builderForValue.build());
    }
    private void addBatteryEvents(
        int index, BatteryEvent.Builder builderForValue) {
      ensureBatteryEventsIsMutable();
      batteryEvents_.add(index, builderForValue.build());
    }

    private void addColdStartEvents(
        ColdStartEvent.Builder builderForValue) {
      ensureColdStartEventsIsMutable();
      coldStartEvents_.add(builderForValue.build());
    }
    private void addColdStartEvents(
        int index, ColdStartEvent.Builder builderForValue) {
      ensureColdStartEventsIsMutable();
      // Index equal to the current size appends; anything larger throws IndexOutOfBoundsException.
      coldStartEvents_.add(index, builderForValue.build());
    }

    private void addCpuEvents(
        CpuEvent.Builder builderForValue) {
      ensureCpuEventsIsMutable();
      cpuEvents_.add(builderForValue.build());
    }
    private void addCpuEvents(
        int index, CpuEvent.Builder builderForValue) {
      ensureCpuEventsIsMutable();
      cpuEvents_.add(index, builderForValue.build());
    }

    private void addMemoryEvents(
        MemoryEvent.Builder builderForValue) {
      ensureMemoryEventsIsMutable();
      memoryEvents_.add(builderForValue.build());
    }
    private void addMemoryEvents(
        int index, MemoryEvent.Builder builderForValue) {
      ensureMemoryEventsIsMutable();
      memoryEvents_.add(index, builderForValue.build());
    }

    /**
     * Each mutating call copies the message on write and then delegates to it.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RequestParams, Builder> implements
        RequestParamsOrBuilder {
      /**
       * Private, so code outside RequestParams cannot build one directly. Starting from
       * DEFAULT_INSTANCE means a new builder begins with all eight event lists empty and comm
       * params unset.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public List<PicEvent> getPicEventsList() {
        // The view is unmodifiable so callers cannot add to the list without going through
        // copyOnWrite.
        return Collections.unmodifiableList(
            instance.getPicEventsList());
      }
      @Override
      public int getPicEventsCount() {
        return instance.getPicEventsCount();
      }
      @Override
      public PicEvent getPicEvents(int index) {
        // The index must lie from 0 to count minus 1; any other value throws
        // IndexOutOfBoundsException from the list.
        return instance.getPicEvents(index);
      }
      public Builder setPicEvents(
          int index, PicEvent value) {
        // copyOnWrite must run before instance is touched. Once build() has handed instance out,
        // changing it in place would change a message that is already built. Leaving the call out
        // of any one mutator breaks that guarantee for that method alone.
        copyOnWrite();
        instance.setPicEvents(index, value);
        return this;
      }
      public Builder setPicEvents(
          int index, PicEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setPicEvents(index, builderForValue);
        return this;
      }
      public Builder addPicEvents(PicEvent value) {
        copyOnWrite();
        instance.addPicEvents(value);
        return this;
      }
      public Builder addPicEvents(
          int index, PicEvent value) {
        copyOnWrite();
        instance.addPicEvents(index, value);
        return this;
      }
      public Builder addPicEvents(
          PicEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addPicEvents(builderForValue);
        return this;
      }
      public Builder addPicEvents(
          int index, PicEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addPicEvents(index, builderForValue);
        return this;
      }
      /**
       * Elements are appended in the iteration order of values, after any already present.
       */
      public Builder addAllPicEvents(
          Iterable<? extends PicEvent> values) {
        copyOnWrite();
        instance.addAllPicEvents(values);
        return this;
      }
      /**
       * Only this repeated field is emptied; the other event lists and comm params stay as they
       * are.
       */
      public Builder clearPicEvents() {
        copyOnWrite();
        instance.clearPicEvents();
        return this;
      }
      /**
       * Later elements move down by one, so indexes taken before the call no longer point at the
       * same elements.
       */
      public Builder removePicEvents(int index) {
        copyOnWrite();
        instance.removePicEvents(index);
        return this;
      }


      @Override
      public List<WebViewEvent> getWebviewEventsList() {
        // Read-only view for the same reason as the pic events list.
        return Collections.unmodifiableList(
            instance.getWebviewEventsList());
      }
      @Override
      public int getWebviewEventsCount() {
        return instance.getWebviewEventsCount();
      }
      @Override
      public WebViewEvent getWebviewEvents(int index) {
        return instance.getWebviewEvents(index);
      }
      public Builder setWebviewEvents(
          int index, WebViewEvent value) {
        copyOnWrite();
        // Same rule as the pic event setters: copy first, then delegate, so messages already built
        // stay unchanged.
        instance.setWebviewEvents(index, value);
        return this;
      }
      public Builder setWebviewEvents(
          int index, WebViewEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setWebviewEvents(index, builderForValue);
        return this;
      }
      public Builder addWebviewEvents(WebViewEvent value) {
        copyOnWrite();
        instance.addWebviewEvents(value);
        return this;
      }
      public Builder addWebviewEvents(
          int index, WebViewEvent value) {
        copyOnWrite();
        instance.addWebviewEvents(index, value);
        return this;
      }
      public Builder addWebviewEvents(
          WebViewEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addWebviewEvents(builderForValue);
        return this;
      }
      public Builder addWebviewEvents(
          int index, WebViewEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addWebviewEvents(index, builderForValue);
        return this;
      }
      public Builder addAllWebviewEvents(
          Iterable<? extends WebViewEvent> values) {
        copyOnWrite();
        instance.addAllWebviewEvents(values);
        return this;
      }
      public Builder clearWebviewEvents() {
        copyOnWrite();
        instance.clearWebviewEvents();
        return this;
      }
      public Builder removeWebviewEvents(int index) {
        copyOnWrite();
        instance.removeWebviewEvents(index);
        return this;
      }


      @Override
      public List<NativeEvent> getNativeEventsList() {
        return Collections.unmodifiableList(
            instance.getNativeEventsList());
      }
      @Override
      public int getNativeEventsCount() {
        return instance.getNativeEventsCount();
      }
      @Override
      public NativeEvent getNativeEvents(int index) {
        return instance.getNativeEvents(index);
      }
      public Builder setNativeEvents(
          int index, NativeEvent value) {
        copyOnWrite();
        instance.setNativeEvents(index, value);
        return this;
      }
      public Builder setNativeEvents(
          int index, NativeEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setNativeEvents(index, builderForValue);
        return this;
      }
      public Builder addNativeEvents(NativeEvent value) {
        copyOnWrite();
        instance.addNativeEvents(value);
        return this;
      }
      public Builder addNativeEvents(
          int index, NativeEvent value) {
        copyOnWrite();
        instance.addNativeEvents(index, value);
        return this;
      }
      public Builder addNativeEvents(
          NativeEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addNativeEvents(builderForValue);
        return this;
      }
      public Builder addNativeEvents(
          int index, NativeEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addNativeEvents(index, builderForValue);
        return this;
      }
      public Builder addAllNativeEvents(
          Iterable<? extends NativeEvent> values) {
        copyOnWrite();
        instance.addAllNativeEvents(values);
        return this;
      }
      public Builder clearNativeEvents() {
        copyOnWrite();
        instance.clearNativeEvents();
        return this;
      }
      public Builder removeNativeEvents(int index) {
        copyOnWrite();
        instance.removeNativeEvents(index);
        return this;
      }


      @Override
      public List<CpuEvent> getCpuEventsList() {
        return Collections.unmodifiableList(
            instance.getCpuEventsList());
      }
      @Override
      public int getCpuEventsCount() {
        return instance.getCpuEventsCount();
      }
      @Override
      public CpuEvent getCpuEvents(int index) {
        return instance.getCpuEvents(index);
      }
      public Builder setCpuEvents(
          int index, CpuEvent value) {
        copyOnWrite();
        instance.setCpuEvents(index, value);
        return this;
      }
      public Builder setCpuEvents(
          int index, CpuEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setCpuEvents(index, builderForValue);
        return this;
      }
      public Builder addCpuEvents(CpuEvent value) {
        copyOnWrite();
        instance.addCpuEvents(value);
        return this;
      }
      public Builder addCpuEvents(
          int index, CpuEvent value) {
        copyOnWrite();
        instance.addCpuEvents(index, value);
        return this;
      }
      public Builder addCpuEvents(
          CpuEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addCpuEvents(builderForValue);
        return this;
      }
      public Builder addCpuEvents(
          int index, CpuEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addCpuEvents(index, builderForValue);
        return this;
      }
      public Builder addAllCpuEvents(
          Iterable<? extends CpuEvent> values) {
        copyOnWrite();
        instance.addAllCpuEvents(values);
        return this;
      }
      public Builder clearCpuEvents() {
        copyOnWrite();
        instance.clearCpuEvents();
        return this;
      }
      public Builder removeCpuEvents(int index) {
        copyOnWrite();
        instance.removeCpuEvents(index);
        return this;
      }


      @Override
      public List<MemoryEvent> getMemoryEventsList() {
        return Collections.unmodifiableList(
            instance.getMemoryEventsList());
      }
      @Override
      public int getMemoryEventsCount() {
        return instance.getMemoryEventsCount();
      }
      @Override
      public MemoryEvent getMemoryEvents(int index) {
        return instance.getMemoryEvents(index);
      }
      public Builder setMemoryEvents(
          int index, MemoryEvent value) {
        copyOnWrite();
        instance.setMemoryEvents(index, value);
        return this;
      }
      public Builder setMemoryEvents(
          int index, MemoryEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setMemoryEvents(index, builderForValue);
        return this;
      }
      public Builder addMemoryEvents(MemoryEvent value) {
        copyOnWrite();
        instance.addMemoryEvents(value);
        return this;
      }
      public Builder addMemoryEvents(
          int index, MemoryEvent value) {
        copyOnWrite();
        instance.addMemoryEvents(index, value);
        return this;
      }
      public Builder addMemoryEvents(
          MemoryEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addMemoryEvents(builderForValue);
        return this;
      }
      public Builder addMemoryEvents(
          int index, MemoryEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addMemoryEvents(index, builderForValue);
        return this;
      }
      public Builder addAllMemoryEvents(
          Iterable<? extends MemoryEvent> values) {
        copyOnWrite();
        instance.addAllMemoryEvents(values);
        return this;
      }
      public Builder clearMemoryEvents() {
        copyOnWrite();
        instance.clearMemoryEvents();
        return this;
      }
      public Builder removeMemoryEvents(int index) {
        copyOnWrite();
        instance.removeMemoryEvents(index);
        return this;
      }


      @Override
      public List<BatteryEvent> getBatteryEventsList() {
        return Collections.unmodifiableList(
            instance.getBatteryEventsList());
      }
      @Override
      public int getBatteryEventsCount() {
        return instance.getBatteryEventsCount();
      }
      @Override
      public BatteryEvent getBatteryEvents(int index) {
        return instance.getBatteryEvents(index);
      }
      public Builder setBatteryEvents(
          int index, BatteryEvent value) {
        copyOnWrite();
        instance.setBatteryEvents(index, value);
        return this;
      }
      public Builder setBatteryEvents(
          int index, BatteryEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setBatteryEvents(index, builderForValue);
        return this;
      }
      public Builder addBatteryEvents(BatteryEvent value) {
        copyOnWrite();
        instance.addBatteryEvents(value);
        return this;
      }
      public Builder addBatteryEvents(
          int index, BatteryEvent value) {
        copyOnWrite();
        instance.addBatteryEvents(index, value);
        return this;
      }
      public Builder addBatteryEvents(
          BatteryEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addBatteryEvents(builderForValue);
        return this;
      }
      public Builder addBatteryEvents(
          int index, BatteryEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addBatteryEvents(index, builderForValue);
        return this;
      }
      public Builder addAllBatteryEvents(
          Iterable<? extends BatteryEvent> values) {
        copyOnWrite();
        instance.addAllBatteryEvents(values);
        return this;
      }
      public Builder clearBatteryEvents() {
        copyOnWrite();
        instance.clearBatteryEvents();
        return this;
      }
      public Builder removeBatteryEvents(int index) {
        copyOnWrite();
        instance.removeBatteryEvents(index);
        return this;
      }


      /**
       * comm params is the only single message field, and this is how an unset one is told apart.
       * The repeated fields have no such check and use their count instead.
       */
      @Override
      public boolean hasCommParams() {
        return instance.hasCommParams();
      }
      @Override
      public RequestCommParams getCommParams() {
        return instance.getCommParams();
      }
      public Builder setCommParams(RequestCommParams value) {
        copyOnWrite();
        instance.setCommParams(value);
        return this;
        }
      public Builder setCommParams(
          RequestCommParams.Builder builderForValue) {
        copyOnWrite();
        instance.setCommParams(builderForValue);
        return this;
      }
      /**
       * Merging folds value into the current comm params instead of replacing it the way
       * setCommParams does.
       */
      public Builder mergeCommParams(RequestCommParams value) {
        copyOnWrite();
        instance.mergeCommParams(value);
        return this;
      }
      /**
       * copyOnWrite runs before the clear, as in every other mutator, so a message already built
       * keeps its comm params.
       */
      public Builder clearCommParams() {  copyOnWrite();
        instance.clearCommParams();
        return this;
      }


      @Override
      public List<ColdStartEvent> getColdStartEventsList() {
        return Collections.unmodifiableList(
            instance.getColdStartEventsList());
      }
      @Override
      public int getColdStartEventsCount() {
        return instance.getColdStartEventsCount();
      }
      @Override
      public ColdStartEvent getColdStartEvents(int index) {
        return instance.getColdStartEvents(index);
      }
      public Builder setColdStartEvents(
          int index, ColdStartEvent value) {
        copyOnWrite();
        instance.setColdStartEvents(index, value);
        return this;
      }
      public Builder setColdStartEvents(
          int index, ColdStartEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setColdStartEvents(index, builderForValue);
        return this;
      }
      public Builder addColdStartEvents(ColdStartEvent value) {
        copyOnWrite();
        instance.addColdStartEvents(value);
        return this;
      }
      public Builder addColdStartEvents(
          int index, ColdStartEvent value) {
        copyOnWrite();
        instance.addColdStartEvents(index, value);
        return this;
      }
      public Builder addColdStartEvents(
          ColdStartEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addColdStartEvents(builderForValue);
        return this;
      }
      public Builder addColdStartEvents(
          int index, ColdStartEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addColdStartEvents(index, builderForValue);
        return this;
      }
      public Builder addAllColdStartEvents(
          Iterable<? extends ColdStartEvent> values) {
        copyOnWrite();
        instance.addAllColdStartEvents(values);
        return this;
      }
      public Builder clearColdStartEvents() {
        copyOnWrite();
        instance.clearColdStartEvents();
        return this;
      }
      public Builder removeColdStartEvents(int index) {
        copyOnWrite();
        instance.removeColdStartEvents(index);
        return this;
      }


      @Override
      public List<ApiEvent> getApiEventsList() {
        return Collections.unmodifiableList(
            instance.getApiEventsList());
      }
      @Override
      public int getApiEventsCount() {
        return instance.getApiEventsCount();
      }
      @Override
      public ApiEvent getApiEvents(int index) {
        return instance.getApiEvents(index);
      }
      public Builder setApiEvents(
          int index, ApiEvent value) {
        copyOnWrite();
        instance.setApiEvents(index, value);
        return this;
      }
      public Builder setApiEvents(
          int index, ApiEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setApiEvents(index, builderForValue);
        return this;
      }
      public Builder addApiEvents(ApiEvent value) {
        copyOnWrite();
        instance.addApiEvents(value);
        return this;
      }
      public Builder addApiEvents(
          int index, ApiEvent value) {
        copyOnWrite();
        instance.addApiEvents(index, value);
        return this;
      }
      public Builder addApiEvents(
          ApiEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addApiEvents(builderForValue);
        return this;
      }
      public Builder addApiEvents(
          int index, ApiEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addApiEvents(index, builderForValue);
        return this;
      }
      public Builder addAllApiEvents(
          Iterable<? extends ApiEvent> values) {
        copyOnWrite();
        instance.addAllApiEvents(values);
        return this;
      }
      public Builder clearApiEvents() {
        copyOnWrite();
        instance.clearApiEvents();
        return this;
      }
      public Builder removeApiEvents(int index) {
        copyOnWrite();
        instance.removeApiEvents(index);
        return this;
      }
    }

    /**
     * Both parseFrom and the Builder constructor read this, so it must be non-null before either
     * runs. Class initialization sets it before any outside caller can reach those methods.
     */
    private static final RequestParams DEFAULT_INSTANCE = new RequestParams();
  }
}
