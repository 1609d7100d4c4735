/*
 * Returns the logged-in session's user id as the city id, or the string "-1" when no user is
 * logged in.
 */
package com.cylavik.biz_common.other.analytics;

import com.cylavik.cspsdk.common.UserSession;

public class CityUtils {
    public static String getCityId() {
        return UserSession.getInstance().isLoggedIn()
                ? UserSession.getInstance().getUserId()
                : "-1";
    }
}
