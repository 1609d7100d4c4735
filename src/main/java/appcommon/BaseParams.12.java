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
 * Groups the appcommon messages: request-wide parameters and per-event parameters.
 */
public final class BaseParams {

  public interface RequestCommParamsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:appcommon.RequestCommParams)
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 应用id(AppId)
     * </pre>
     *
     * <code>int32 app_id = 1;</code>
     */
    int getAppId();

    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    String getDeviceId();
    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    ByteString
        getDeviceIdBytes();

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    String getUserId();
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    ByteString
        getUserIdBytes();

    /**
     * <pre>
     * 设备平台
     * </pre>
     *
     * <code>.appcommon.Platform platform = 4;</code>
     */
    int getPlatformValue();
    /**
     * <pre>
     * 设备平台
     * </pre>
     *
     * <code>.appcommon.Platform platform = 4;</code>
     */
    Platform getPlatform();

    /**
     * <pre>
     * 系统版本
     * </pre>
     *
     * <code>string os_version = 5;</code>
     */
    String getOsVersion();
    /**
     * <pre>
     * 系统版本
     * </pre>
     *
     * <code>string os_version = 5;</code>
     */
    ByteString
        getOsVersionBytes();

    /**
     * <pre>
     * 应用版本
     * </pre>
     *
     * <code>string app_version = 6;</code>
     */
    String getAppVersion();
    /**
     * <pre>
     * 应用版本
     * </pre>
     *
     * <code>string app_version = 6;</code>
     */
    ByteString
        getAppVersionBytes();

    /**
     * <pre>
     * 设备机型
     * </pre>
     *
     * <code>string model = 7;</code>
     */
    String getModel();
    /**
     * <pre>
     * 设备机型
     * </pre>
     *
     * <code>string model = 7;</code>
     */
    ByteString
        getModelBytes();

    /**
     * <pre>
     * 屏幕宽高
     * </pre>
     *
     * <code>string screen_wh = 8;</code>
     */
    String getScreenWh();
    /**
     * <pre>
     * 屏幕宽高
     * </pre>
     *
     * <code>string screen_wh = 8;</code>
     */
    ByteString
        getScreenWhBytes();

    /**
     * <pre>
     * 屏幕分辨率
     * </pre>
     *
     * <code>string dpi = 9;</code>
     */
    String getDpi();
    /**
     * <pre>
     * 屏幕分辨率
     * </pre>
     *
     * <code>string dpi = 9;</code>
     */
    ByteString
        getDpiBytes();

    /**
     * <pre>
     * 设备运营商
     * </pre>
     *
     * <code>string carrier = 10;</code>
     */
    String getCarrier();
    /**
     * <pre>
     * 设备运营商
     * </pre>
     *
     * <code>string carrier = 10;</code>
     */
    ByteString
        getCarrierBytes();

    /**
     * <pre>
     * 设备厂商
     * </pre>
     *
     * <code>string factory = 11;</code>
     */
    String getFactory();
    /**
     * <pre>
     * 设备厂商
     * </pre>
     *
     * <code>string factory = 11;</code>
     */
    ByteString
        getFactoryBytes();

    /**
     * <pre>
     * 省
     * </pre>
     *
     * <code>string province = 12;</code>
     */
    String getProvince();
    /**
     * <pre>
     * 省
     * </pre>
     *
     * <code>string province = 12;</code>
     */
    ByteString
        getProvinceBytes();

    /**
     * <pre>
     * 市
     * </pre>
     *
     * <code>string city = 13;</code>
     */
    String getCity();
    /**
     * <pre>
     * 市
     * </pre>
     *
     * <code>string city = 13;</code>
     */
    ByteString
        getCityBytes();

    /**
     * <pre>
     * app启动时间
     * </pre>
     *
     * <code>int64 app_start_time = 14;</code>
     */
    long getAppStartTime();
  }
  /**
   * Protobuf type {@code appcommon.RequestCommParams}
   */
  public  static final class RequestCommParams extends
      GeneratedMessageLite<
          RequestCommParams, RequestCommParams.Builder> implements
      // @@protoc_insertion_point(message_implements:appcommon.RequestCommParams)
      RequestCommParamsOrBuilder {
    /**
     * Every string field starts non-null, so string reads never yield null. The setters keep this
     * rule by rejecting null.
     */
    private RequestCommParams() {
      deviceId_ = "";
      userId_ = "";
      osVersion_ = "";
      appVersion_ = "";
      model_ = "";
      screenWh_ = "";
      dpi_ = "";
      carrier_ = "";
      factory_ = "";
      province_ = "";
      city_ = "";
    }
    /**
     * <pre>
     * 应用id(AppId)
     * </pre>
     *
     * <code>int32 app_id = 1;</code>
     */
    public static final int APP_ID_FIELD_NUMBER = 1;
    private int appId_;
    /**
     * <pre>
     * 应用id(AppId)
     * </pre>
     *
     * <code>int32 app_id = 1;</code>
     */
    private void setAppId(int value) {
      
      appId_ = value;
    }
    /**
     * <pre>
     * 应用id(AppId)
     * </pre>
     *
     * <code>int32 app_id = 1;</code>
     */
    private void clearAppId() {

      // Zero is the proto3 default, so a cleared field is indistinguishable from one never set and
      // is not sent.
      appId_ = 0;
    }

    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    public static final int DEVICE_ID_FIELD_NUMBER = 2;
    private String deviceId_;
    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    private void setDeviceId(
        String value) {
      // Null is rejected to keep the non-null string rule set up by the constructor.
      if (value == null) {
    throw new NullPointerException();
  }
  
      deviceId_ = value;
    }
    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    private void clearDeviceId() {
      
      // Resetting to the default instance's value restores what the constructor set. A cleared
      // field and a never-set field are therefore indistinguishable.
      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    private void setDeviceIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 is validated first because toStringUtf8 substitutes replacement characters for malformed
  // bytes instead of failing. Invalid input therefore throws rather than being silently altered.
  // The other Bytes setters follow the same order.
  checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    public static final int USER_ID_FIELD_NUMBER = 3;
    private String userId_;
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    private void setUserId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      userId_ = value;
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    private void clearUserId() {
      
      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    private void setUserIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 设备平台
     * </pre>
     *
     * <code>.appcommon.Platform platform = 4;</code>
     */
    public static final int PLATFORM_FIELD_NUMBER = 4;
    private int platform_;
    /**
     * <pre>
     * 设备平台
     * </pre>
     *
     * <code>.appcommon.Platform platform = 4;</code>
     */
    private void setPlatformValue(int value) {
      // There is no range check; any int is stored.
      platform_ = value;
    }
    /**
     * <pre>
     * 设备平台
     * </pre>
     *
     * <code>.appcommon.Platform platform = 4;</code>
     */
    private void setPlatform(Platform value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // The enum's wire number is stored rather than the constant. This lets the int field also
      // hold unknown numbers set through setPlatformValue.
      platform_ = value.getNumber();
    }
    /**
     * <pre>
     * 设备平台
     * </pre>
     *
     * <code>.appcommon.Platform platform = 4;</code>
     */
    private void clearPlatform() {
      
      platform_ = 0;
    }

    /**
     * <pre>
     * 系统版本
     * </pre>
     *
     * <code>string os_version = 5;</code>
     */
    public static final int OS_VERSION_FIELD_NUMBER = 5;
    private String osVersion_;
    /**
     * <pre>
     * 系统版本
     * </pre>
     *
     * <code>string os_version = 5;</code>
     */
    private void setOsVersion(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      osVersion_ = value;
    }
    /**
     * <pre>
     * 系统版本
     * </pre>
     *
     * <code>string os_version = 5;</code>
     */
    private void clearOsVersion() {
      
      osVersion_ = getDefaultInstance().getOsVersion();
    }
    /**
     * <pre>
     * 系统版本
     * </pre>
     *
     * <code>string os_version = 5;</code>
     */
    private void setOsVersionBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      osVersion_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 应用版本
     * </pre>
     *
     * <code>string app_version = 6;</code>
     */
    public static final int APP_VERSION_FIELD_NUMBER = 6;
    private String appVersion_;
    /**
     * <pre>
     * 应用版本
     * </pre>
     *
     * <code>string app_version = 6;</code>
     */
    private void setAppVersion(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      appVersion_ = value;
    }
    /**
     * <pre>
     * 应用版本
     * </pre>
     *
     * <code>string app_version = 6;</code>
     */
    private void clearAppVersion() {
      
      appVersion_ = getDefaultInstance().getAppVersion();
    }
    /**
     * <pre>
     * 应用版本
     * </pre>
     *
     * <code>string app_version = 6;</code>
     */
    private void setAppVersionBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      appVersion_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 设备机型
     * </pre>
     *
     * <code>string model = 7;</code>
     */
    public static final int MODEL_FIELD_NUMBER = 7;
    private String model_;
    /**
     * <pre>
     * 设备机型
     * </pre>
     *
     * <code>string model = 7;</code>
     */
    private void setModel(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      model_ = value;
    }
    /**
     * <pre>
     * 设备机型
     * </pre>
     *
     * <code>string model = 7;</code>
     */
    private void clearModel() {
      
      model_ = getDefaultInstance().getModel();
    }
    /**
     * <pre>
     * 设备机型
     * </pre>
     *
     * <code>string model = 7;</code>
     */
    private void setModelBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      model_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 屏幕宽高
     * </pre>
     *
     * <code>string screen_wh = 8;</code>
     */
    public static final int SCREEN_WH_FIELD_NUMBER = 8;
    private String screenWh_;
    /**
     * <pre>
     * 屏幕宽高
     * </pre>
     *
     * <code>string screen_wh = 8;</code>
     */
    private void setScreenWh(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      screenWh_ = value;
    }
    /**
     * <pre>
     * 屏幕宽高
     * </pre>
     *
     * <code>string screen_wh = 8;</code>
     */
    private void clearScreenWh() {
      
      screenWh_ = getDefaultInstance().getScreenWh();
    }
    /**
     * <pre>
     * 屏幕宽高
     * </pre>
     *
     * <code>string screen_wh = 8;</code>
     */
    private void setScreenWhBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      screenWh_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 屏幕分辨率
     * </pre>
     *
     * <code>string dpi = 9;</code>
     */
    public static final int DPI_FIELD_NUMBER = 9;
    private String dpi_;
    /**
     * <pre>
     * 屏幕分辨率
     * </pre>
     *
     * <code>string dpi = 9;</code>
     */
    private void setDpi(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      dpi_ = value;
    }
    /**
     * <pre>
     * 屏幕分辨率
     * </pre>
     *
     * <code>string dpi = 9;</code>
     */
    private void clearDpi() {
      
      dpi_ = getDefaultInstance().getDpi();
    }
    /**
     * <pre>
     * 屏幕分辨率
     * </pre>
     *
     * <code>string dpi = 9;</code>
     */
    private void setDpiBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      dpi_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 设备运营商
     * </pre>
     *
     * <code>string carrier = 10;</code>
     */
    public static final int CARRIER_FIELD_NUMBER = 10;
    private String carrier_;
    /**
     * <pre>
     * 设备运营商
     * </pre>
     *
     * <code>string carrier = 10;</code>
     */
    private void setCarrier(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      carrier_ = value;
    }
    /**
     * <pre>
     * 设备运营商
     * </pre>
     *
     * <code>string carrier = 10;</code>
     */
    private void clearCarrier() {
      
      carrier_ = getDefaultInstance().getCarrier();
    }
    /**
     * <pre>
     * 设备运营商
     * </pre>
     *
     * <code>string carrier = 10;</code>
     */
    private void setCarrierBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      carrier_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 设备厂商
     * </pre>
     *
     * <code>string factory = 11;</code>
     */
    public static final int FACTORY_FIELD_NUMBER = 11;
    private String factory_;
    /**
     * <pre>
     * 设备厂商
     * </pre>
     *
     * <code>string factory = 11;</code>
     */
    private void setFactory(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      factory_ = value;
    }
    /**
     * <pre>
     * 设备厂商
     * </pre>
     *
     * <code>string factory = 11;</code>
     */
    private void clearFactory() {
      
      factory_ = getDefaultInstance().getFactory();
    }
    /**
     * <pre>
     * 设备厂商
     * </pre>
     *
     * <code>string factory = 11;</code>
     */
    private void setFactoryBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      factory_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 省
     * </pre>
     *
     * <code>string province = 12;</code>
     */
    public static final int PROVINCE_FIELD_NUMBER = 12;
    private String province_;
    /**
     * <pre>
     * 省
     * </pre>
     *
     * <code>string province = 12;</code>
     */
    private void setProvince(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      province_ = value;
    }
    /**
     * <pre>
     * 省
     * </pre>
     *
     * <code>string province = 12;</code>
     */
    private void clearProvince() {
      
      province_ = getDefaultInstance().getProvince();
    }
    /**
     * <pre>
     * 省
     * </pre>
     *
     * <code>string province = 12;</code>
     */
    private void setProvinceBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      province_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 市
     * </pre>
     *
     * <code>string city = 13;</code>
     */
    public static final int CITY_FIELD_NUMBER = 13;
    private String city_;
    /**
     * <pre>
     * 市
     * </pre>
     *
     * <code>string city = 13;</code>
     */
    private void setCity(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      city_ = value;
    }
    /**
     * <pre>
     * 市
     * </pre>
     *
     * <code>string city = 13;</code>
     */
    private void clearCity() {
      
      city_ = getDefaultInstance().getCity();
    }
    /**
     * <pre>
     * 市
     * </pre>
     *
     * <code>string city = 13;</code>
     */
    private void setCityBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      city_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * app启动时间
     * </pre>
     *
     * <code>int64 app_start_time = 14;</code>
     */
    public static final int APP_START_TIME_FIELD_NUMBER = 14;
    private long appStartTime_;
    /**
     * <pre>
     * app启动时间
     * </pre>
     *
     * <code>int64 app_start_time = 14;</code>
     */
    private void setAppStartTime(long value) {
      
      appStartTime_ = value;
    }
    /**
     * <pre>
     * app启动时间
     * </pre>
     *
     * <code>int64 app_start_time = 14;</code>
     */
    private void clearAppStartTime() {

      // 0L is the unset value; it is not a valid start time to rely on.
      appStartTime_ = 0L;
    }

    public static RequestCommParams parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can follow
     * each other on one stream. Returns null when the stream is already at its end before the
     * prefix.
     */
    public static RequestCommParams parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Each call returns a fresh builder over the shared default; the default itself stays
     * unchanged.
     */
    public static RequestCommParams.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * This instance is shared by newBuilder, the parsers and the clear methods, which read their
     * reset values from it. It must never be mutated after the static block freezes it.
     */
    private static final RequestCommParams DEFAULT_INSTANCE = new RequestCommParams();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RequestCommParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RequestCommParams> PARSER;

    /**
     * The parser is created lazily through getParserForType and shared across threads.
     */
    public static Parser<RequestCommParams> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface EventCommParamsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:appcommon.EventCommParams)
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 1;</code>
     */
    long getTimestamp();

    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    int getNetValue();
    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    NetworkStatus getNet();

    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    int getEventLevelValue();
    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    EventLevel getEventLevel();
  }
  /**
   * Protobuf type {@code appcommon.EventCommParams}
   */
  public  static final class EventCommParams extends
      GeneratedMessageLite<
          EventCommParams, EventCommParams.Builder> implements
      // @@protoc_insertion_point(message_implements:appcommon.EventCommParams)
      EventCommParamsOrBuilder {
    /**
     * Scalar fields start at 0, which is also their unset state on the wire.
     */
    private EventCommParams() {
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 1;</code>
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp_;
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 1;</code>
     */
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 1;</code>
     */
    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 1;</code>
     */
    private void clearTimestamp() {

      timestamp_ = 0L;
    }

    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    public static final int NET_FIELD_NUMBER = 2;
    private int net_;
    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    public int getNetValue() {
      return net_;
    }
    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    public NetworkStatus getNet() {
      NetworkStatus result = NetworkStatus.forNumber(net_);
      // forNumber returns null for a number with no constant, for example one stored through
      // setNetValue. Mapping it to UNRECOGNIZED keeps this getter from returning null, while
      // getNetValue still gives the raw number.
      return result == null ? NetworkStatus.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    private void setNetValue(int value) {
      // There is no range check. Any int is stored and written as-is, including numbers that
      // getNet reports as UNRECOGNIZED.
      net_ = value;
    }
    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    private void setNet(NetworkStatus value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      net_ = value.getNumber();
    }
    /**
     * <pre>
     * 网络状态
     * </pre>
     *
     * <code>.appcommon.NetworkStatus net = 2;</code>
     */
    private void clearNet() {
      
      net_ = 0;
    }

    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    public static final int EVENT_LEVEL_FIELD_NUMBER = 3;
    private int eventLevel_;
    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    public int getEventLevelValue() {
      return eventLevel_;
    }
    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    public EventLevel getEventLevel() {
      EventLevel result = EventLevel.forNumber(eventLevel_);
      // Same mapping as getNet: an unknown number yields UNRECOGNIZED, never null.
      return result == null ? EventLevel.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    private void setEventLevelValue(int value) {
      eventLevel_ = value;
    }
    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    private void setEventLevel(EventLevel value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      eventLevel_ = value.getNumber();
    }
    /**
     * <pre>
     * 事件级别
     * </pre>
     *
     * <code>.appcommon.EventLevel event_level = 3;</code>
     */
    private void clearEventLevel() {
      
      eventLevel_ = 0;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields equal to their default are not written at all, which is how proto3 encodes absence.
      // A reader then sees 0 for them. Fields are written in ascending field-number order.
      if (timestamp_ != 0L) {
        output.writeInt64(1, timestamp_);
      }
      // The value is skipped when it equals NETWORK_TYPE_NONE's number; getSerializedSize uses the
      // same test.
      if (net_ != NetworkStatus.NETWORK_TYPE_NONE.getNumber()) {
        output.writeEnum(2, net_);
      }
      // The value is skipped when it equals UNKNOWN_LEVEL's number; getSerializedSize uses the
      // same test.
      if (eventLevel_ != EventLevel.UNKNOWN_LEVEL.getNumber()) {
        output.writeEnum(3, eventLevel_);
      }
    }

    /**
     * The size must be computed under exactly the same skip conditions as writeTo. If one changes
     * without the other, a length prefix from delimited or nested encoding no longer matches the
     * bytes emitted. For example, a timestamp of 1 costs 2 bytes: one tag byte and one varint
     * byte. Any negative timestamp costs 11 bytes, because a negative int64 is sign-extended to a
     * 10-byte varint.
     */
    public int getSerializedSize() {
      // -1 marks the size as not yet computed. The private setters do not reset this cache, so the
      // fields must not change after the first call. Changes go through the Builder, which works
      // on a copy.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (timestamp_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, timestamp_);
      }
      if (net_ != NetworkStatus.NETWORK_TYPE_NONE.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(2, net_);
      }
      if (eventLevel_ != EventLevel.UNKNOWN_LEVEL.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(3, eventLevel_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static EventCommParams parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EventCommParams parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventCommParams parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EventCommParams parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventCommParams parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EventCommParams parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Same length-prefixed format as the request variant; returns null at end of stream.
     */
    public static EventCommParams parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EventCommParams parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventCommParams parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EventCommParams parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventCommParams.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static EventCommParams.Builder newBuilder(EventCommParams prototype) {
      // Merging onto the default copies every non-zero field of prototype. Zero fields are already
      // zero on the default, so the builder starts as a full copy of prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code appcommon.EventCommParams}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EventCommParams, EventCommParams.Builder> implements
        EventCommParamsOrBuilder {
      private Builder() {
        // The builder starts from the shared immutable default and copies it on the first write.
        super(DEFAULT_INSTANCE);
      }

      public long getTimestamp() {
        return instance.getTimestamp();
      }
      public EventCommParams.Builder setTimestamp(long value) {
        // copyOnWrite gives the builder its own instance before the first change. A message
        // already returned by build() is therefore not altered by later setter calls.
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      public EventCommParams.Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      public int getNetValue() {
        return instance.getNetValue();
      }
      public EventCommParams.Builder setNetValue(int value) {
        copyOnWrite();
        instance.setNetValue(value);
        return this;
      }
      public NetworkStatus getNet() {
        return instance.getNet();
      }
      public EventCommParams.Builder setNet(NetworkStatus value) {
        copyOnWrite();
        instance.setNet(value);
        return this;
      }
      public EventCommParams.Builder clearNet() {
        copyOnWrite();
        instance.clearNet();
        return this;
      }

      public int getEventLevelValue() {
        return instance.getEventLevelValue();
      }
      public EventCommParams.Builder setEventLevelValue(int value) {
        copyOnWrite();
        instance.setEventLevelValue(value);
        return this;
      }
      public EventLevel getEventLevel() {
        return instance.getEventLevel();
      }
      public EventCommParams.Builder setEventLevel(EventLevel value) {
        copyOnWrite();
        instance.setEventLevel(value);
        return this;
      }
      public EventCommParams.Builder clearEventLevel() {
        copyOnWrite();
        instance.clearEventLevel();
        return this;
      }
    }

    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // This is the single entry point for creation, parsing, merging and default lookup; each
      // case answers one MethodToInvoke request.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EventCommParams();
        }
        // A non-null result reports the message as initialized. This message has no required
        // fields, so there is nothing to check.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // All fields are scalars, so there are no lists or maps to make read-only.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new EventCommParams.Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          EventCommParams other = (EventCommParams) arg1;
          // During a merge, a field counts as present only when it is non-zero. Merging a message
          // whose field is zero therefore leaves this message's value in place instead of clearing
          // it.
          timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
              other.timestamp_ != 0L, other.timestamp_);
          net_ = visitor.visitInt(net_ != 0, net_, other.net_ != 0, other.net_);
          eventLevel_ = visitor.visitInt(eventLevel_ != 0, eventLevel_,
              other.eventLevel_ != 0, other.eventLevel_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              // Each tag is the field number shifted left by three, ORed with the wire type. So 8,
              // 16 and 24 are fields 1, 2 and 3 encoded as varints. Tag 0 means the input is
              // exhausted.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  // If a field appears more than once in the input, the last value wins, since
                  // each read overwrites.
                  timestamp_ = input.readInt64();
                  break;
                }
                case 16: {
                  // readEnum keeps the raw number, so a value with no NetworkStatus constant
                  // survives a parse and is written back unchanged. Only getNet maps it to
                  // UNRECOGNIZED.
                  net_ = input.readEnum();
                  break;
                }
                case 24: {
                  eventLevel_ = input.readEnum();
                  break;
                }
                // Unknown field numbers are skipped rather than failing the parse. So are known
                // numbers arriving with an unexpected wire type, such as tag 10 for field 1.
                // skipField returns false on an end-group tag, which also ends this message.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // A parse failure leaves this method as a RuntimeException wrapping an
              // InvalidProtocolBufferException. The partially filled message is attached, so
              // fields read before the error can still be recovered.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O errors are converted to the same wrapped form, so callers have only one
              // failure shape to unwrap.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile, so a thread that sees it non-null also sees a fully built parser.
          // The lock with the second check ensures only one parser is ever created.
          if (PARSER == null) {
            synchronized (EventCommParams.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        // Any request not listed above is rejected.
        default:
          throw new UnsupportedOperationException();
      }
      // Reached only after MERGE_FROM_STREAM breaks out of the switch; every other case returns or
      // throws.
      return DEFAULT_INSTANCE;
    }

    /**
     * This single instance is shared by the getters' defaults, the clear methods and the parsers,
     * so it must never be mutated after the static block freezes it.
     */
    private static final EventCommParams DEFAULT_INSTANCE = new EventCommParams();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static EventCommParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EventCommParams> PARSER;

    public static Parser<EventCommParams> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
