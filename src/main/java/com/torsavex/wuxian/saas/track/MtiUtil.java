/*
 * Builds mti strings from six dot-separated parts: the Mti config's business id, platform type and
 * app id, then the page key, a module-action pair and the position, with "-" for empty parts.
 */
package com.torsavex.wuxian.saas.track;

import android.text.TextUtils;

import com.torsavex.wuxian.saas.util.LogUtil;

/**
 * @Desc Mti 生成器
 */

public class MtiUtil {

    private static final String SEPARATOR_MTI = ".";
    private static final String EMPTY_MTI_SYMBOL = "-";


    public static String generateMtiString(String pageKey, String module, String action, String position) {
        // Returns an empty string only when page key, module and position are all empty, since an
        // action alone is not enough. It also returns an empty string when no config is set.
        if(TextUtils.isEmpty(pageKey) && TextUtils.isEmpty(module) && TextUtils.isEmpty(position)){
            return "";
        }
        MtiConfig mtiConfig = Mti.getInstance().getConfig();
        if(mtiConfig == null){
            LogUtil.e("ExamineSaas", "MtiConfig is null!");
            return "";
        }
        return generateMtiString(mtiConfig.getBusinessId(), mtiConfig.getPlatformType(), mtiConfig.getAppId(), pageKey, module,
                action, position);
    }

    private static String optString(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    private static String optStringByDefault(String value) {
        return optString(value, EMPTY_MTI_SYMBOL);
    }

    public static String generateMtiString(String pageKey, MtiModel model) {
        if(model == null) {
            return "";
        }

        return generateMtiString(pageKey, model.module, model.action, model.position);
    }

    /**
     * 按 业务类型.平台类型.版本号.pageKey.module-action.position 拼接 mti，
     * 为空的部分用 "-" 占位
     */
    private static String generateMtiString(String businessId, String platformType, int apiVersion, String pageKey, String module,
                                            String action, String position) {
        // For business "b", platform "p", app id 3, pageKey "k", module "m", no action and no
        // position, the result is "b.p.3.k.m-.-". An app id of 0 gives "-" in the third part, and
        // an empty module and action give "-" for the fifth.
        return optStringByDefault(businessId) + SEPARATOR_MTI +
                optStringByDefault(platformType) + SEPARATOR_MTI +
                (apiVersion > 0 ? apiVersion : EMPTY_MTI_SYMBOL) + SEPARATOR_MTI +
                optStringByDefault(pageKey) + SEPARATOR_MTI +
                optString(module, "") + EMPTY_MTI_SYMBOL + optString(action, "") + SEPARATOR_MTI +
                optStringByDefault(position);
    }
}
