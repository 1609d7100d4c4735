/*
 * Keeps a map from experiment key to params string, shared by every method here. The map is loaded
 * from secured preferences on first access, so getVariant answers from the stored values before
 * any request. requestTechAb merges server results into the same map, saves it and reports it. A
 * failed request leaves the map as it is and reports it unchanged.
 */
package com.syvetec.android.monitor

import android.text.TextUtils
import android.util.Log
import com.torsavex.awesome.network.EnvironmentConfig
import com.syvetec.android.log.CspLog
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import com.cylavik.spsecured.SecurityInitializer
import com.cylavik.statistic.StatisticTrack
import org.json.JSONObject

object TechABManager {
    /**
     * Values are the params strings. Lookups use testId or onlineId, so those must match the
     * exp_key strings the server sends.
     */
    private val sGroupMap = HashMap<String, String>()

    /**
     * Runs once, on the first access to the object, so stored values are available before the
     * network answers.
     */
    init {
        sGroupMap.putAll(initFromSP())
        MonitorLogger.log("TechABManager#init sGroupMap:${sGroupMap}")
    }

    @JvmStatic
    fun getVariant(techABKey: TECH_AB_KEY): String? {
        // The TEST environment reads testId and any other environment reads onlineId. The result
        // is null when that id was never stored.
        val p = if (EnvironmentConfig.environment === EnvironmentConfig.Environment.TEST) {
            techABKey.testId
        } else {
            techABKey.onlineId
        }
        return sGroupMap[p]
    }

    private fun initFromSP(): Map<String, String> {
        val map = HashMap<String, String>()
        try {
            // The "{}" default gives an empty map when nothing is saved. Unparseable stored text
            // is logged and also gives an empty map.
            val json = JSONObject(SecurityInitializer.getInstance().getString("key_tech_ab_result_map", "{}"))
            json.keys().forEach {
                // Empty keys are skipped so they never reach the map.
                if (!TextUtils.isEmpty(it)) {
                    map[it] = json.optString(it)
                }
            }
        } catch (e: Exception) {
            MonitorLogger.log("initFromSP exception:${Log.getStackTraceString(e)}")
        }
        return map
    }

    @JvmStatic
    fun requestTechAb(callback: TechAbCallback?) {
        TechAbApi.requestTechAb(object : ResponseCallback<BaseResponse<TechAbList>>() {
            override fun onFail(code: Int, msg: String?) {
                CspLog.tag("ApmMonitor").log("TechABManager#request#fail code:$code, msg:$msg, sGroupMap:$sGroupMap")
                // On failure the map is not changed, and the current values are reported with
                // success false.
                reportResult(false, sGroupMap)
            }

            override fun onSuccess(response: BaseResponse<TechAbList>) {
                // Entries overwrite existing keys, and keys missing from the response keep their
                // old values. For a duplicated exp_key the last entry wins.
                response.data.results.forEach {
                    sGroupMap[it.exp_key] = it.params
                }
                // Saves the merged map, not only this response, so the next load restores every
                // known key.
                saveToPrefs(sGroupMap)
                reportResult(true, sGroupMap)
            }
        })
    }

    private fun saveToPrefs(map: Map<String, String>) {
        // An empty map writes nothing, so the previously stored value stays.
        if (map.isEmpty()) {
            return
        }
        val json = JSONObject()
        try {
            map.forEach {
                json.put(it.key, it.value)
            }
        } catch (ignore: Exception) {
        }
        // The whole JSON string replaces the earlier stored map.
        SecurityInitializer.getInstance().putString("key_tech_ab_result_map", json.toString())
    }

    private fun reportResult(success: Boolean, map: HashMap<String, String>) {
        try {
            // The same JSON text feeds both the log and the tracking event. Any exception is
            // swallowed, so reporting never breaks onSuccess or onFail.
            val v = JSONObject(map as MutableMap<*, *>).toString()
            CspLog.tag("ApmMonitor").log("TechABManager#request success:$success, sGroupMap:$v")
            StatisticTrack("csp-native-monitor-tech-ab-result")
                .putParams("p_success", success.toString())
                .putParams("p_result", v)
                .asyncCommit()
        } catch (ignore: Exception) {
        }
    }
}
