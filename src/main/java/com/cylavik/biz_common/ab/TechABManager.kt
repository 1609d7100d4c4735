/*
 * Keeps an in-memory map from experiment key to parameter string, filled from secured preferences
 * when the object is first used. fetchGroupMap asks TechAbRepository for results, merges each one
 * into the map, writes the whole map back to preferences as a JSON string, and sends a statistics
 * event with the outcome. A failed request leaves the map unchanged but is still reported with the
 * current map. getGroupId reads the map with the key's test or online id, depending on the
 * environment.
 */
package com.cylavik.biz_common.ab

import android.text.TextUtils
import android.util.Log
import com.torsavex.awesome.network.EnvironmentConfig
import com.syvetec.android.log.CspLog
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import com.cylavik.spsecured.SecuredPreferences
import com.cylavik.statistic.StatisticTrack
import com.tencent.matrix.trace.core.AppMethodBeat
import org.json.JSONObject

/**
 * 技术ab管理类
 */
object TechABManager {

    /**
     * Entries are only added or overwritten, never removed, so keys missing from a later fetch
     * keep their old values.
     */
    private val groupMap: HashMap<String, String>

    init {
        AppMethodBeat.i(43831)
        groupMap = HashMap()
        // Runs on first access to the object, so lookups see stored values before any fetch
        // finishes.
        groupMap.putAll(loadFromPrefs())
        CspLog.tag("TechABManager").info("TechABManager#init sGroupMap:${groupMap}")
        AppMethodBeat.o(43831)
    }

    @JvmStatic
    fun getGroupId(techABKey: TECH_AB_KEY): String? {
        AppMethodBeat.i(43792)
        // Example: in the TEST environment, a key whose testId was never stored or fetched returns
        // null.
        var groupId = if (EnvironmentConfig.environment == EnvironmentConfig.Environment.TEST) groupMap[techABKey.testId] else groupMap[techABKey.onlineId]
        AppMethodBeat.o(43792)
        return groupId
    }

    @JvmStatic
    fun fetchGroupMap(callback: TechAbCallback) {
        AppMethodBeat.i(43787)
        TechAbRepository.requestTechAb(object : ResponseCallback<BaseResponse<TechAbList>>() {
            override fun onSuccess(response: BaseResponse<TechAbList>) {
                AppMethodBeat.i(43767)
                // A later result with the same exp_key overwrites an earlier one.
                for (techAbModel in response.data.results) {
                    groupMap[techAbModel.exp_key] = techAbModel.params
                }
                // Saves the merged map, not just this response, so stored state builds up across
                // fetches.
                saveToPrefs(groupMap)
                reportResult(true, groupMap)
                AppMethodBeat.o(43767)
            }

            override fun onFail(code: Int, msg: String?) {
                AppMethodBeat.i(43773)
                CspLog.tag("TechABManager").info("TechABManager#request#fail code:${code}, msg:${msg}, sGroupMap:${groupMap}")
                reportResult(false, groupMap)
                AppMethodBeat.o(43773)
            }
        })
        AppMethodBeat.o(43787)
    }

    private fun loadFromPrefs(): Map<String, String> {
        AppMethodBeat.i(43801)
        val map = HashMap<String, String>()
        try {
            // A missing entry defaults to "{}", and malformed JSON throws here, so the catch
            // returns an empty map.
            val jsonObject = JSONObject(SecuredPreferences.getInstance().getString("key_tech_ab_result_map", "{}"))
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (TextUtils.isEmpty(key)) continue
                val value = jsonObject.optString(key)
                map[key] = value
            }
        } catch (e: Exception) {
            CspLog.tag("TechABManager").error("initFromSP exception:${Log.getStackTraceString(e)}")
        }
        AppMethodBeat.o(43801)
        return map
    }

    private fun saveToPrefs(map: Map<String, String>?) {
        AppMethodBeat.i(43812)
        // Skips the write when the map is empty, so stored values are not replaced by an empty
        // object.
        if (map == null || map.isEmpty()) {
            AppMethodBeat.o(43812)
            return
        }
        val jsonObject = JSONObject()
        try {
            for (entry in map.entries) {
                jsonObject.put(entry.key, entry.value)
            }
        } catch (e: Exception) {
        }
        SecuredPreferences.getInstance().putString("key_tech_ab_result_map", jsonObject.toString())
        AppMethodBeat.o(43812)
    }

    private fun reportResult(success: Boolean, result: HashMap<*, *>) {
        AppMethodBeat.i(43823)
        try {
            val json = JSONObject(result).toString()
            CspLog.tag("TechABManager").info("TechABManager#request success:${success}, sGroupMap:${json}")
            StatisticTrack("csp-native-monitor-tech-ab-result")
                    .putParams("p_success", success.toString())
                    .putParams("p_result", json)
                    .asyncCommit()
        } catch (e: Exception) {
        }
        AppMethodBeat.o(43823)
    }
}
