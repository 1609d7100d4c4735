package appcommon;
import com.google.protobuf.ByteString;

public final class BaseParams {
  public enum HttpMethod implements com.google.protobuf.Internal.EnumLite {
    /**
     * Zero comes first because it is what an unset proto3 enum field reads as. Treat
     * UNKNOWN_METHOD as "not given", not as a real method.
     */
    UNKNOWN_METHOD(0),
    GET(1),
    HEAD(2),
    POST(3),
    PUT(4),
    DELETE(5),
    CONNECT(6),
    OPTIONS(7),
    TRACE(8),
    /**
     * UNRECOGNIZED stands for a number read off the wire that has no constant here. forNumber
     * never returns it, and its own number, -1, maps back to null rather than to itself.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * These numbers are the wire encoding. Each must equal the constructor argument above and the
     * matching case in forNumber. Renumbering a constant changes how data already encoded is read.
     */
    public static final int UNKNOWN_METHOD_VALUE = 0;
    public static final int GET_VALUE = 1;
    public static final int HEAD_VALUE = 2;
    public static final int POST_VALUE = 3;
    public static final int PUT_VALUE = 4;
    public static final int DELETE_VALUE = 5;
    public static final int CONNECT_VALUE = 6;
    public static final int OPTIONS_VALUE = 7;
    public static final int TRACE_VALUE = 8;


    /**
     * Returns the stored number as it is, so UNRECOGNIZED yields -1 here. Check for that constant
     * before using the number where a listed method is expected.
     */
    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static HttpMethod valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant. Any number not listed, including -1 and other negatives,
     * gives null, so callers must handle null. For example, forNumber(8) is TRACE but forNumber(9)
     * is null.
     */
    public static HttpMethod forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_METHOD;
        case 1: return GET;
        case 2: return HEAD;
        case 3: return POST;
        case 4: return PUT;
        case 5: return DELETE;
        case 6: return CONNECT;
        case 7: return OPTIONS;
        case 8: return TRACE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<HttpMethod>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup handed to the protobuf runtime through internalGetValueMap. It only delegates to
     * forNumber, so the two can never disagree.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        HttpMethod> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<HttpMethod>() {
            public HttpMethod findValueByNumber(int number) {
              return HttpMethod.forNumber(number);
            }
          };

    /**
     * Final, so the number tied to a constant cannot change after the enum is loaded.
     */
    private final int value;

    private HttpMethod(int value) {
      this.value = value;
    }

  }

  public enum NetworkStatus implements com.google.protobuf.Internal.EnumLite {
    /**
     * Zero, so a status that was never set reads as NETWORK_TYPE_NONE.
     */
    NETWORK_TYPE_NONE(0),
    NETWORK_TYPE_2G(1),
    NETWORK_TYPE_3G(2),
    NETWORK_TYPE_4G(3),
    NETWORK_TYPE_5G(4),
    NETWORK_TYPE_WIFI(5),
    NETWORK_TYPE_MOBILE(6),
    UNRECOGNIZED(-1),
    ;

    public static final int NETWORK_TYPE_NONE_VALUE = 0;
    public static final int NETWORK_TYPE_2G_VALUE = 1;
    public static final int NETWORK_TYPE_3G_VALUE = 2;
    public static final int NETWORK_TYPE_4G_VALUE = 3;
    public static final int NETWORK_TYPE_5G_VALUE = 4;
    public static final int NETWORK_TYPE_WIFI_VALUE = 5;
    public static final int NETWORK_TYPE_MOBILE_VALUE = 6;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static NetworkStatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 0 through 6 are listed. forNumber(7) and any negative number return null.
     */
    public static NetworkStatus forNumber(int value) {
      switch (value) {
        case 0: return NETWORK_TYPE_NONE;
        case 1: return NETWORK_TYPE_2G;
        case 2: return NETWORK_TYPE_3G;
        case 3: return NETWORK_TYPE_4G;
        case 4: return NETWORK_TYPE_5G;
        case 5: return NETWORK_TYPE_WIFI;
        case 6: return NETWORK_TYPE_MOBILE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NetworkStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        NetworkStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NetworkStatus>() {
            public NetworkStatus findValueByNumber(int number) {
              return NetworkStatus.forNumber(number);
            }
          };

    private final int value;

    private NetworkStatus(int value) {
      this.value = value;
    }

  }

  public enum NativeLifecycle implements com.google.protobuf.Internal.EnumLite {
    /**
     * Zero, so a lifecycle value that was never set reads as UNKNOWN_LIFECYCLE and not as an
     * actual stage.
     */
    UNKNOWN_LIFECYCLE(0),
    FIRST_FRAME(1),
    ON_CREATE(2),
    ON_START(3),
    ON_RESUME(4),
    ON_PAUSE(5),
    ON_STOP(6),
    ON_DESTROY(7),
    ON_RESTART(8),
    LOAD_VIEW(9),
    VIEW_DID_LOAD(10),
    VIEW_WILL_APPEAR(11),
    VIEW_DID_APPEAR(12),
    UNRECOGNIZED(-1),
    ;

    public static final int UNKNOWN_LIFECYCLE_VALUE = 0;
    public static final int FIRST_FRAME_VALUE = 1;
    public static final int ON_CREATE_VALUE = 2;
    public static final int ON_START_VALUE = 3;
    public static final int ON_RESUME_VALUE = 4;
    public static final int ON_PAUSE_VALUE = 5;
    public static final int ON_STOP_VALUE = 6;
    public static final int ON_DESTROY_VALUE = 7;
    public static final int ON_RESTART_VALUE = 8;
    public static final int LOAD_VIEW_VALUE = 9;
    public static final int VIEW_DID_LOAD_VALUE = 10;
    public static final int VIEW_WILL_APPEAR_VALUE = 11;
    public static final int VIEW_DID_APPEAR_VALUE = 12;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static NativeLifecycle valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Covers 0 through 12 with no gaps. 13 or higher returns null, so a new stage needs a case
     * here and a _VALUE constant.
     */
    public static NativeLifecycle forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_LIFECYCLE;
        case 1: return FIRST_FRAME;
        case 2: return ON_CREATE;
        case 3: return ON_START;
        case 4: return ON_RESUME;
        case 5: return ON_PAUSE;
        case 6: return ON_STOP;
        case 7: return ON_DESTROY;
        case 8: return ON_RESTART;
        case 9: return LOAD_VIEW;
        case 10: return VIEW_DID_LOAD;
        case 11: return VIEW_WILL_APPEAR;
        case 12: return VIEW_DID_APPEAR;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NativeLifecycle>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        NativeLifecycle> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NativeLifecycle>() {
            public NativeLifecycle findValueByNumber(int number) {
              return NativeLifecycle.forNumber(number);
            }
          };

    private final int value;

    private NativeLifecycle(int value) {
      this.value = value;
    }

  }

  public enum ResultStatus implements com.google.protobuf.Internal.EnumLite {
    /**
     * UNKNOWN_STATUS is zero, so a result whose status was never set stays distinct from
     * STATUS_OK, which is 1.
     */
    UNKNOWN_STATUS(0),
    STATUS_OK(1),
    STATUS_INTERNAL_ERROR(2),
    STATUS_REQUEST_ERROR(3),
    UNRECOGNIZED(-1),
    ;

    public static final int UNKNOWN_STATUS_VALUE = 0;
    public static final int STATUS_OK_VALUE = 1;
    public static final int STATUS_INTERNAL_ERROR_VALUE = 2;
    public static final int STATUS_REQUEST_ERROR_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ResultStatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 0 through 3 map to constants. Any other number returns null, not UNKNOWN_STATUS.
     */
    public static ResultStatus forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_STATUS;
        case 1: return STATUS_OK;
        case 2: return STATUS_INTERNAL_ERROR;
        case 3: return STATUS_REQUEST_ERROR;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ResultStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ResultStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ResultStatus>() {
            public ResultStatus findValueByNumber(int number) {
              return ResultStatus.forNumber(number);
            }
          };

    private final int value;

    private ResultStatus(int value) {
      this.value = value;
    }

  }

  public enum Platform implements com.google.protobuf.Internal.EnumLite {
    /**
     * Zero, so a request that never set its platform reads as UNKNOWN.
     */
    UNKNOWN(0),
    IOS(1),
    ANDROID(2),
    WINDOWS_PHONE(3),
    UNRECOGNIZED(-1),
    ;

    public static final int UNKNOWN_VALUE = 0;
    public static final int IOS_VALUE = 1;
    public static final int ANDROID_VALUE = 2;
    public static final int WINDOWS_PHONE_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Platform valueOf(int value) {
      return forNumber(value);
    }

    /**
     * forNumber(2) is ANDROID. Anything outside 0 through 3 returns null.
     */
    public static Platform forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return IOS;
        case 2: return ANDROID;
        case 3: return WINDOWS_PHONE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Platform>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Platform> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Platform>() {
            public Platform findValueByNumber(int number) {
              return Platform.forNumber(number);
            }
          };

    private final int value;

    private Platform(int value) {
      this.value = value;
    }

  }

  public enum EventLevel implements com.google.protobuf.Internal.EnumLite {
    /**
     * Zero, so an event with no level set reads as UNKNOWN_LEVEL, which is below INFO in number.
     */
    UNKNOWN_LEVEL(0),
    INFO(1),
    NORMAL(2),
    EMERGENT(3),
    FATAL(4),
    UNRECOGNIZED(-1),
    ;

    public static final int UNKNOWN_LEVEL_VALUE = 0;
    public static final int INFO_VALUE = 1;
    public static final int NORMAL_VALUE = 2;
    public static final int EMERGENT_VALUE = 3;
    public static final int FATAL_VALUE = 4;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static EventLevel valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 0 through 4 are listed. forNumber(5) returns null.
     */
    public static EventLevel forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_LEVEL;
        case 1: return INFO;
        case 2: return NORMAL;
        case 3: return EMERGENT;
        case 4: return FATAL;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<EventLevel>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EventLevel> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EventLevel>() {
            public EventLevel findValueByNumber(int number) {
              return EventLevel.forNumber(number);
            }
          };

    private final int value;

    private EventLevel(int value) {
      this.value = value;
    }

  }

  /**
   * Implemented by both the message and its Builder, so read-only code can accept either one. Each
   * string field has a String getter and a ByteString getter, giving the same field as text or as
   * raw bytes.
   */
  public interface RequestCommParamsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    int getAppId();

    long getAppStartTime();

    String getAppVersion();

    ByteString getAppVersionBytes();

    String getCarrier();

    ByteString getCarrierBytes();

    String getCity();

    ByteString getCityBytes();

    String getDeviceId();

    ByteString getDeviceIdBytes();

    String getDpi();

    ByteString getDpiBytes();

    String getFactory();

    ByteString getFactoryBytes();

    String getModel();

    ByteString getModelBytes();

    String getOsVersion();

    ByteString getOsVersionBytes();

    Platform getPlatform();

    int getPlatformValue();

    String getProvince();

    ByteString getProvinceBytes();

    String getScreenWh();

    ByteString getScreenWhBytes();

    String getUserId();

    ByteString getUserIdBytes();
  }

  /**
   * The message has no public setters of its own. All changes go through Builder, which copies
   * before it writes.
   */
  public  static final class RequestCommParams extends
      com.google.protobuf.GeneratedMessageLite<
          RequestCommParams, RequestCommParams.Builder> implements
      RequestCommParamsOrBuilder {

    /**
     * Wraps a message instance. Every set and clear calls copyOnWrite first, so the message it
     * started from is never altered, whether that is DEFAULT_INSTANCE or a message already handed
     * out.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            RequestCommParams, Builder>
        implements
        RequestCommParamsOrBuilder {
      /**
       * Starts from the shared default instance. The constructor is private, so code outside this
       * class cannot call new Builder().
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder clearAppId() {
        // Must come before the write. Without it, clearAppId could reset the field on a message
        // other code still holds, including the shared default.
        copyOnWrite();
        instance.clearAppId();
        return this;
      }

      public Builder clearAppStartTime() {
        copyOnWrite();
        instance.clearAppStartTime();
        return this;
      }

      public Builder clearAppVersion() {
        copyOnWrite();
        instance.clearAppVersion();
        return this;
      }

      public Builder clearCarrier() {
        copyOnWrite();
        instance.clearCarrier();
        return this;
      }

      public Builder clearCity() {
        copyOnWrite();
        instance.clearCity();
        return this;
      }

      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }

      public Builder clearDpi() {
        copyOnWrite();
        instance.clearDpi();
        return this;
      }

      public Builder clearFactory() {
        copyOnWrite();
        instance.clearFactory();
        return this;
      }

      public Builder clearModel() {
        copyOnWrite();
        instance.clearModel();
        return this;
      }

      public Builder clearOsVersion() {
        copyOnWrite();
        instance.clearOsVersion();
        return this;
      }

      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      public Builder clearProvince() {
        copyOnWrite();
        instance.clearProvince();
        return this;
      }

      public Builder clearScreenWh() {
        copyOnWrite();
        instance.clearScreenWh();
        return this;
      }

      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

      /**
       * Reads go straight to instance with no copy, because reading changes nothing.
       */
      @java.lang.Override
      public int getAppId() {
        return instance.getAppId();
      }

      @java.lang.Override
      public long getAppStartTime() {
        return instance.getAppStartTime();
      }

      @java.lang.Override
      public String getAppVersion() {
        return instance.getAppVersion();
      }

      @java.lang.Override
      public ByteString getAppVersionBytes() {
        return instance.getAppVersionBytes();
      }

      @java.lang.Override
      public String getCarrier() {
        return instance.getCarrier();
      }

      @java.lang.Override
      public ByteString getCarrierBytes() {
        return instance.getCarrierBytes();
      }

      @java.lang.Override
      public String getCity() {
        return instance.getCity();
      }

      @java.lang.Override
      public ByteString getCityBytes() {
        return instance.getCityBytes();
      }

      @java.lang.Override
      public String getDeviceId() {
        return instance.getDeviceId();
      }

      @java.lang.Override
      public ByteString getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }

      @java.lang.Override
      public String getDpi() {
        return instance.getDpi();
      }

      @java.lang.Override
      public ByteString getDpiBytes() {
        return instance.getDpiBytes();
      }

      @java.lang.Override
      public String getFactory() {
        return instance.getFactory();
      }

      @java.lang.Override
      public ByteString getFactoryBytes() {
        return instance.getFactoryBytes();
      }

      @java.lang.Override
      public String getModel() {
        return instance.getModel();
      }

      @java.lang.Override
      public ByteString getModelBytes() {
        return instance.getModelBytes();
      }

      @java.lang.Override
      public String getOsVersion() {
        return instance.getOsVersion();
      }

      @java.lang.Override
      public ByteString getOsVersionBytes() {
        return instance.getOsVersionBytes();
      }

      @java.lang.Override
      public Platform getPlatform() {
        return instance.getPlatform();
      }

      @java.lang.Override
      public int getPlatformValue() {
        return instance.getPlatformValue();
      }

      @java.lang.Override
      public String getProvince() {
        return instance.getProvince();
      }

      @java.lang.Override
      public ByteString getProvinceBytes() {
        return instance.getProvinceBytes();
      }

      @java.lang.Override
      public String getScreenWh() {
        return instance.getScreenWh();
      }

      @java.lang.Override
      public ByteString getScreenWhBytes() {
        return instance.getScreenWhBytes();
      }

      @java.lang.Override
      public String getUserId() {
        return instance.getUserId();
      }

      @java.lang.Override
      public ByteString getUserIdBytes() {
        return instance.getUserIdBytes();
      }

      public Builder setAppId(int value) {
        // Same order as every other setter here: copy first, then write, then return this so calls
        // can be chained.
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }

      public Builder setAppStartTime(long value) {
        copyOnWrite();
        instance.setAppStartTime(value);
        return this;
      }

      public Builder setAppVersion(String value) {
        copyOnWrite();
        instance.setAppVersion(value);
        return this;
      }

      public Builder setAppVersionBytes(ByteString value) {
        copyOnWrite();
        instance.setAppVersionBytes(value);
        return this;
      }

      public Builder setCarrier(String value) {
        copyOnWrite();
        instance.setCarrier(value);
        return this;
      }

      public Builder setCarrierBytes(ByteString value) {
        copyOnWrite();
        instance.setCarrierBytes(value);
        return this;
      }

      public Builder setCity(String value) {
        copyOnWrite();
        instance.setCity(value);
        return this;
      }

      public Builder setCityBytes(ByteString value) {
        copyOnWrite();
        instance.setCityBytes(value);
        return this;
      }

      public Builder setDeviceId(String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }

      public Builder setDeviceIdBytes(ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      public Builder setDpi(String value) {
        copyOnWrite();
        instance.setDpi(value);
        return this;
      }

      public Builder setDpiBytes(ByteString value) {
        copyOnWrite();
        instance.setDpiBytes(value);
        return this;
      }

      public Builder setFactory(String value) {
        copyOnWrite();
        instance.setFactory(value);
        return this;
      }

      public Builder setFactoryBytes(ByteString value) {
        copyOnWrite();
        instance.setFactoryBytes(value);
        return this;
      }

      public Builder setModel(String value) {
        copyOnWrite();
        instance.setModel(value);
        return this;
      }

      public Builder setModelBytes(ByteString value) {
        copyOnWrite();
        instance.setModelBytes(value);
        return this;
      }

      public Builder setOsVersion(String value) {
        copyOnWrite();
        instance.setOsVersion(value);
        return this;
      }

      public Builder setOsVersionBytes(ByteString value) {
        copyOnWrite();
        instance.setOsVersionBytes(value);
        return this;
      }

      /**
       * Enum form of the platform setter. Use setPlatformValue only when passing a raw number.
       */
      public Builder setPlatform(Platform value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }

      /**
       * Takes a raw int, so it accepts numbers that have no Platform constant, unlike setPlatform.
       * getPlatformValue returns the int form.
       */
      public Builder setPlatformValue(int value) {
        copyOnWrite();
        instance.setPlatformValue(value);
        return this;
      }

      public Builder setProvince(String value) {
        copyOnWrite();
        instance.setProvince(value);
        return this;
      }

      public Builder setProvinceBytes(ByteString value) {
        copyOnWrite();
        instance.setProvinceBytes(value);
        return this;
      }

      public Builder setScreenWh(String value) {
        copyOnWrite();
        instance.setScreenWh(value);
        return this;
      }

      public Builder setScreenWhBytes(ByteString value) {
        copyOnWrite();
        instance.setScreenWhBytes(value);
        return this;
      }

      public Builder setUserId(String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }

      public Builder setUserIdBytes(ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }
    }

    /**
     * The shared message with every field at its default. Builders start from it, and it must
     * never be changed in place, which the copyOnWrite calls guarantee.
     */
    private static final RequestCommParams DEFAULT_INSTANCE = new RequestCommParams();
  }

}
