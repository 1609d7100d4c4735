/*
 * Attribute names that a policy's name is matched against in the client's attribute map. A policy
 * passes only when that map has an entry under the name with a non-empty value. How each value is
 * compared depends on its text, not on which name it belongs to.
 */
package tech.cylavik.component.upgrade2.gray;

/**
 * 灰度策略名
 */
public final class GrayUpgradePolicyName {

    public static final String CHANNEL                  = "channel";
    /**
     * Values here are ordered as versions only when both sides have four or more numeric segments,
     * such as 1.2.3.4. "1.2.3" falls back to integer or text order.
     */
    public static final String VERSION_NAME             = "version_name";
    public static final String CITY_ID                  = "city_id";
    public static final String CITY_NAME                = "city_name";
    public static final String CITY_DOMAIN              = "city_domain";
    public static final String DEVICE_BRAND             = "device_brand";
    public static final String DEVICE_MODEL             = "device_model";
    public static final String DEVICE_INCREMENTAL       = "device_incremental";
    public static final String DEVICE_SCREEN            = "device_screen";
    /**
     * Plain integers compare numerically when both sides parse, so "9" is less than "23" for the
     * ordering modes.
     */
    public static final String DEVICE_SDK               = "device_sdk";
    public static final String DEVICE_IMEI              = "device_imei";
    public static final String DEVICE_WORK_PHONE        = "device_work_phone";
    public static final String USER_IDENTITY            = "user_identity";
    public static final String USER_NAME                = "user_name";
    public static final String USER_DOMAIN              = "user_domain";
    public static final String USER_EMAIL               = "user_email";
    public static final String USER_ID                  = "user_id";
}
