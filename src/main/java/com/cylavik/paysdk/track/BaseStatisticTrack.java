/*
 * Base for the pay statistic tracks: it holds the parameter keys they share, builds MTI strings
 * from the pMti held by PayManagerInner, and fills in the common request fields. Subclasses pass
 * the track type, the page type and the activity identity up to StatisticTrack. Callers then call
 * setCommonTrack, or a subclass's own setter, before committing so that the params are in place.
 */
package com.cylavik.paysdk.track;

import android.text.TextUtils;

import com.cylavik.paysdk.PayManagerInner;
import com.cylavik.statistic.StatisticTrack;

import org.json.JSONObject;

public class BaseStatisticTrack extends StatisticTrack {

    public static final String INCIDENT_ID_KEY = "incident_id";
    public static final String MTI_KEY = "mti";
    public static final String P_MTI_KEY = "p_mti";
    public static final String REQUEST_SN_KEY = "requestSn";
    public static final String ANLS_INFO = "anls_info";
    /**
     * Read once, when the class is first loaded. Later changes reach it only through updatePMTI,
     * and setCommonTrack sends this copy rather than a fresh read.
     */
    public static String P_MTI = PayManagerInner.getInstance().getPMti();

    /**
     * Returns "" when pMti is empty or malformed, so callers get an empty MTI instead of an
     * exception.
     */
    public static String generateMTI(String module, String submodule1, String submodule2, String pageId) {
        if (TextUtils.isEmpty(PayManagerInner.getInstance().getPMti())) {
            return "";
        }
        // Needs at least three dot-separated parts, and the second part is skipped. Java's split
        // drops trailing empty parts, so "a.b." yields two parts and the method returns "".
        String[] split = PayManagerInner.getInstance().getPMti().split("\\.");
        if (split == null || split.length < 3) {
            return "";
        }
        String platform = split[0];
        String appName = split[2];
        if (TextUtils.isEmpty(platform) || TextUtils.isEmpty(appName)) {
            return "";
        }
        // Example: pMti "w.x.app", module "m", submodule1 null, submodule2 "s" and pageId "p" give
        // "w.android.app.m.-s.p". When both submodules are empty or "null", the middle becomes
        // "null." and the result is "w.android.app.m.null.p". A null pageId is appended as the
        // text "null".
        return platform + "." + "android" + "." + appName + "." + safeGet(module, "") + "." +
                (isNull(submodule1) && isNull(submodule2) ? "null" + "." :
                        (safeGet(submodule1, "") + "-" + safeGet(submodule2, "") + ".")) +
                pageId;
    }

    private static String safeGet(String origin, String defaultResult) {
        if (origin == null) {
            return defaultResult == null ? "" : defaultResult;
        }
        return origin;
    }

    private static boolean isNull(String input) {
        // Treats the literal text "null", in any letter case, as empty, so it counts as a missing
        // submodule.
        return TextUtils.isEmpty(input) || input.equalsIgnoreCase("null");
    }

    public static void updatePMTI(String value) {
        P_MTI = value;
    }

    public void setCommonTrack(String requestSn, String mti) {
        putParams(MTI_KEY, mti);
        // Uses the static P_MTI snapshot, unlike BaseMonitorTrack.setTrack, which reads the
        // current value from PayManagerInner.
        putParams(P_MTI_KEY, P_MTI);
        putParams(REQUEST_SN_KEY, requestSn);
    }

    public void setCommonTrack(String requestSn, String mti, JSONObject anlsInfo) {
        putParams(MTI_KEY, mti);
        putParams(P_MTI_KEY, P_MTI);
        putParams(REQUEST_SN_KEY, requestSn);
        // anlsInfo must be non-null because it is serialized here with toString.
        putParams(ANLS_INFO, anlsInfo.toString());
    }

    public BaseStatisticTrack(StatisticTrackType statisticTrackType, PageTypeProvider pageType,
                              int sourceCode, String className) {
        super(statisticTrackType, pageType, sourceCode, className);
    }

    /**
     * Same as the four-argument form with the module fixed to "pay".
     */
    public static String generateMTI(String submodule1, String submodule2, String pageId) {
        if (TextUtils.isEmpty(PayManagerInner.getInstance().getPMti())) {
            return "";
        }
        String[] split = PayManagerInner.getInstance().getPMti().split("\\.");
        if (split == null || split.length < 3) {
            return "";
        }
        String platform = split[0];
        String appName = split[2];
        if (TextUtils.isEmpty(platform) || TextUtils.isEmpty(appName)) {
            return "";
        }
        return platform + "." + "android" + "." + appName + "." + safeGet("pay", "") + "." +
                (isNull(submodule1) && isNull(submodule2) ? "null" + "." :
                        (safeGet(submodule1, "") + "-" + safeGet(submodule2, "") + ".")) +
                pageId;
    }
}
