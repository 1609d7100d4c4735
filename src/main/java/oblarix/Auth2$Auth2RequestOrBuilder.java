package oblarix;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the request and its Builder, so code can read fields without knowing
 * which of the two it holds. Unset string fields read as "" and unset numbers as 0, never null.
 */
public interface Auth2$Auth2RequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string appid = 1;</code>
     */
    String getAppid();
    /**
     * <code>string appid = 1;</code>
     */
    ByteString
    getAppidBytes();

    /**
     * <code>string uid = 2;</code>
     */
    String getUid();
    /**
     * <code>string uid = 2;</code>
     */
    ByteString
    getUidBytes();

    /**
     * <code>string guid = 3;</code>
     */
    String getGuid();
    /**
     * <code>string guid = 3;</code>
     */
    ByteString
    getGuidBytes();

    /**
     * <code>string device_id = 4;</code>
     */
    String getDeviceId();
    /**
     * <code>string device_id = 4;</code>
     */
    ByteString
    getDeviceIdBytes();

    /**
     * <code>int32 client_type = 5;</code>
     */
    int getClientType();

    /**
     * <code>string token = 6;</code>
     */
    String getToken();
    /**
     * <code>string token = 6;</code>
     */
    ByteString
    getTokenBytes();

    /**
     * <code>int64 timestamp = 7;</code>
     */
    long getTimestamp();

    /**
     * <code>string extra = 8;</code>
     */
    String getExtra();
    /**
     * <code>string extra = 8;</code>
     */
    ByteString
    getExtraBytes();
}
