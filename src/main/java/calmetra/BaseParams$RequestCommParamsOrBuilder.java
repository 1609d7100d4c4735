package calmetra;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by RequestCommParams and its Builder. Each enum field has two getters: the
 * int getter keeps unknown numbers, while the enum getter maps them to UNRECOGNIZED. Unset fields
 * read as 0, the empty string or the zero enum entry.
 */
public interface BaseParams$RequestCommParamsOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 app_id = 1;</code>
     * @return The appId.
     */
    int getAppId();

    /**
     * <code>.calmetra.TimeType time_type = 2;</code>
     * @return The enum numeric value on the wire for timeType.
     */
    int getTimeTypeValue();
    /**
     * <code>.calmetra.TimeType time_type = 2;</code>
     * @return The timeType.
     */
    BaseParams$TimeType getTimeType();

    /**
     * <code>.calmetra.RecentTime recent_time = 3;</code>
     * @return The enum numeric value on the wire for recentTime.
     */
    int getRecentTimeValue();
    /**
     * <code>.calmetra.RecentTime recent_time = 3;</code>
     * @return The recentTime.
     */
    BaseParams$RecentTime getRecentTime();

    /**
     * <code>int64 start_time = 4;</code>
     * @return The startTime.
     */
    long getStartTime();

    /**
     * <code>int64 end_time = 5;</code>
     * @return The endTime.
     */
    long getEndTime();

    /**
     * <code>string app_version = 6;</code>
     * @return The appVersion.
     */
    java.lang.String getAppVersion();
    /**
     * <code>string app_version = 6;</code>
     * @return The bytes for appVersion.
     */
    ByteString
    getAppVersionBytes();
}
