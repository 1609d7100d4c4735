/*
 * Decides whether a gray-release version applies to a client by matching the version's policies
 * against a map from attribute name to client value. checkAppVersionIsMatched rejects disabled
 * versions, then runs checkAppPolicyIsMatched on every policy and accepts only if all of them
 * pass. Each policy check sorts its configured values with comparePolicyValue. It then compares
 * the client value with the smallest or largest one, or tests list membership. comparePolicyValue
 * orders two strings as version names, then as integers, then as case-insensitive text.
 * compareVersionName supplies the segment-wise version order and is also used by
 * GrayUpgradeVersionModel.
 */
package tech.cylavik.component.upgrade2.gray;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.torsavex.crm.tech.utils.a_2;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 灰度升级工具
 */
public final class GrayUpgradeUtils {

    /**
     * 检查服务端给出的升级版本策略是否满足客户端
     *
     * @param userPolicyMapValue 客户端策略
     * @param model              灰度升级版本内容
     * @return true 如果灰度升级版本内容满足所有策略
     */
    public static boolean checkAppVersionIsMatched(Map<String, String> userPolicyMapValue, GrayUpgradeVersionModel model) {
        log("[checkAppVersionIsMatched()]");
        // A null model is rejected before any logging of its contents or policy evaluation.
        if (model == null || a_2.a(userPolicyMapValue)) {
            return false;
        }

        // 版本开关的设置的值
        boolean enable = model.enable;
        // A disabled version is rejected even if it has no policies at all.
        if(!enable) {
            // 版本开关直接关闭
            log("[checkAppVersionIsMatched()] ignore this version because of enable is false.");
            return false;
        }

        a_2.b(userPolicyMapValue);

        // 版本的策略列表
        List<GrayUpgradePolicyModel> versionPolicyModels = model.policyList;
        // When this check holds, the version is accepted without evaluating a single policy.
        if (a_2.a(versionPolicyModels)) {
            //  版本策略为空
            log("[checkAppVersionIsMatched()] policy list is empty so it's a full version.");
            return true;
        }

        // Counts passing policies, and the count can never exceed the list size. So the comparison
        // below is true only when every policy passed: with three policies and two passes, 2 >= 3
        // gives false.
        int truePolicyNum = 0;
        // The loop does not stop at the first failure, so every policy is evaluated and logged.
        for (GrayUpgradePolicyModel policyModel : versionPolicyModels) {
            boolean pass = checkAppPolicyIsMatched(userPolicyMapValue, policyModel);
            log("[checkAppVersionIsMatched()] {isMatched=" + pass + "， policyModel=" + JSON.toJSONString(policyModel) + "}");
            if (pass) {
                truePolicyNum += 1;
            }
        }
        return truePolicyNum >= versionPolicyModels.size();
    }

    /**
     * 验证灰度策略单条内容
     */
    private static boolean checkAppPolicyIsMatched(Map<String, String> userPolicyMapValue, GrayUpgradePolicyModel versionPolicyModel) {
        // A malformed policy counts as failed rather than skipped, so it alone rejects the whole
        // version.
        if (versionPolicyModel == null
                || TextUtils.isEmpty(versionPolicyModel.policyName)
                || TextUtils.isEmpty(versionPolicyModel.policyModel)
                || a_2.a(versionPolicyModel.policyValues)) {
            return false;
        }

        // A policy naming an attribute the client did not supply fails.
        if (!userPolicyMapValue.containsKey(versionPolicyModel.policyName)) {
            // 没有客户端对应策略
            log("[checkAppPolicyIsMatched()] this policy name app don't set. {" + versionPolicyModel.policyName + "}");
            return false;
        }
        String versionPolicyModelValues = userPolicyMapValue.get(versionPolicyModel.policyName);
        if (TextUtils.isEmpty(versionPolicyModelValues)) {
            // 策略匹配值为空
            log("[checkAppPolicyIsMatched()] this policy name app set is empty. {" + versionPolicyModel.policyName + "}");
            return false;
        }


        // 默认true
        boolean truePolicy = true;
        // 按照策略值的比较规则进行排序
        Collections.sort(versionPolicyModel.policyValues, new Comparator<String>() {
            // Sorts ascending with the same ordering used for matching, so index 0 is the smallest
            // value and the last index the largest. The sort reorders the model's own list in
            // place.
            @Override
            public int compare(String s, String t) {
                return comparePolicyValue(s, t);
            }
        });

        // Stays null for the =, != and unknown modes, which is what the log below then shows.
        String printConfigValue = null;
        // 判断匹配规则
        if (GrayUpgradePolicyMatchModel.MATCH_MODEL_EQUALS.equalsIgnoreCase(versionPolicyModel.policyModel)) {
            // = 的 policyValues 列表里面包含当前数据即可
            truePolicy = versionPolicyModel.policyValues.contains(versionPolicyModelValues);
        } else if (GrayUpgradePolicyMatchModel.MATCH_MODEL_LESS_THAN.equalsIgnoreCase(versionPolicyModel.policyModel)) {
            // < 的 policyValues 第一项比较
            printConfigValue = versionPolicyModel.policyValues.get(0);
            // "<" must be below the smallest value. With values ["20","5"] sorted to ["5","20"],
            // client "3" passes and "10" fails.
            if (comparePolicyValue(versionPolicyModelValues, printConfigValue) >= 0) {
                truePolicy = false;
            }
        } else if (GrayUpgradePolicyMatchModel.MATCH_MODEL_LESS_AND_EQUALS.equalsIgnoreCase(versionPolicyModel.policyModel)) {
            // <= 的 policyValues 第一项比较
            printConfigValue = versionPolicyModel.policyValues.get(0);
            // "<=" also passes when the client value equals the smallest value.
            if (comparePolicyValue(versionPolicyModelValues, printConfigValue) > 0) {
                truePolicy = false;
            }
        } else if (GrayUpgradePolicyMatchModel.MATCH_MODEL_GREATER_THAN.equalsIgnoreCase(versionPolicyModel.policyModel)) {
            // > 的 policyValues 最后一项比较
            printConfigValue = versionPolicyModel.policyValues.get(versionPolicyModel.policyValues.size() - 1);
            // ">" must be above the largest value. With values ["5","20"], client "21" passes and
            // "20" fails.
            if (comparePolicyValue(versionPolicyModelValues, printConfigValue) <= 0) {
                truePolicy = false;
            }
        } else if (GrayUpgradePolicyMatchModel.MATCH_MODEL_GREATER_AND_EQUALS.equalsIgnoreCase(versionPolicyModel.policyModel)) {
            // >= 的 policyValues 最后一项比较
            printConfigValue = versionPolicyModel.policyValues.get(versionPolicyModel.policyValues.size() - 1);
            // ">=" also passes when the client value equals the largest value.
            if (comparePolicyValue(versionPolicyModelValues, printConfigValue) < 0) {
                truePolicy = false;
            }
        } else if (GrayUpgradePolicyMatchModel.MATCH_MODEL_NOT_EQUALS.equalsIgnoreCase(versionPolicyModel.policyModel)) {
            // != 的 policyValues 列表里面不包含当前数据即可
            if (versionPolicyModel.policyValues.contains(versionPolicyModelValues)) {
                // Like the = branch, membership uses String.equals, so "08" and "8" differ here
                // even though the ordering treats them as equal.
                truePolicy = false;
            }
        } else {
            // 匹配规则异常
            truePolicy = false;
        }
        log("[checkAppPolicyIsMatched(>)] {isMatched=" + truePolicy + ", " +
                "policyModel=" + versionPolicyModel.policyModel + ", " +
                "policyValue=" + printConfigValue + ", " +
                "configValue=" + versionPolicyModelValues + "}");

        return truePolicy;
    }

    /**
     * Returns a negative, zero or positive result. Only the integer branch is limited to -1, 0 or
     * 1; the text fallback may return any magnitude.
     */
    private static int comparePolicyValue(String value1, String value2) {
        log("[comparePolicyValue()] {var1=" + value1 + ", var2=" + value2 + "}");
        int compare;
        // Version order applies only when both strings fit the version pattern. One version
        // against a plain number goes to the integer or text path.
        if (GrayUpgradeUtils.checkVersionName(value1) && GrayUpgradeUtils.checkVersionName(value2)) {
            // This log line calls compareVersionName a second time just to print its result.
            log("compareVersionName(" + value1+ ", " + value2 + ")=" + compareVersionName(value1, value2));
            compare = compareVersionName(value1, value2);
        } else {
            // 如果都是整数
            try {
                // parseInt rejects signs other than a leading minus or plus, spaces and decimals,
                // and such input reaches the text fallback.
                Integer i1 = Integer.parseInt(value1);
                Integer i2 = Integer.parseInt(value2);
                if (i1 > i2) {
                    // value1 > value2
                    return 1;
                } else if (i1 < i2) {
                    // value1 < value2
                    return -1;
                } else if (i1.equals(i2)) {
                    // value1 == value2
                    return 0;
                }
            } catch (Exception e) {
                // A parse failure is logged with its stack trace and the strings are then compared
                // as text. For example, "1.2.3" against "1.10.0" compares '2' with '1' and ranks
                // 1.2.3 higher.
                Log.e("upgrade2_debug", e.getMessage(), e);
            }
            // 转换失败则按照字符串比较
            compare = value1.compareToIgnoreCase(value2);
        }
        return compare;
    }

    // 版本号判断
    public static boolean checkVersionName(String version) {
        // Matches the whole string as four or more dot-separated digit runs. The pattern is
        // compiled anew on each call.
        Pattern p = Pattern.compile("\\d+(\\.\\d+){3,}");
        Matcher matcher = p.matcher(version);
        return matcher.matches();
    }

    /**
     * 版本号比较 区分大小版本
     */
    public static int compareVersionName(String version1, String version2) {
        // An empty side compares equal to anything, so a version with no name ties with every
        // other.
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return 0;
        }

        // Surrounding spaces are trimmed, but a space inside a segment makes parseInt throw.
        String[] ver1Items = version1.trim().split("\\.");
        String[] ver2Items = version2.trim().split("\\.");

        int j;
        // Only the segments both strings have are compared numerically, so "1.10" ranks above
        // "1.9".
        j = ver1Items.length <= ver2Items.length ? ver1Items.length : ver2Items.length;
        for (int i = 0; i < j; i++) {
            // A non-numeric segment throws NumberFormatException here, which this method does not
            // catch.
            int diff = Integer.parseInt(ver1Items[i]) - Integer.parseInt(ver2Items[i]);
            if (diff != 0) {
                return Integer.parseInt(ver1Items[i]) > Integer.parseInt(ver2Items[i]) ? 1 : -1;
            }
        }

        return (ver1Items.length == ver2Items.length) ? 0 : (ver1Items.length > ver2Items.length ? 1 : -1);
    }

    private static void log(String msg) {
        // Every message is written at error level under the same tag, including routine trace
        // lines.
        Log.e("upgrade2_debug", msg);
    }

    /**
     * Only static helpers, so no instances are created.
     */
    private GrayUpgradeUtils() {
    }
}
