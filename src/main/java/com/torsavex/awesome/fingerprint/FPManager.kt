/*
 * Keeps a device fingerprint in memory, hands it to callers and to network interceptors, and
 * tracks which value has been committed. init2 must run before getFingerprintAsync, which
 * otherwise throws. init2 binds the config to FingerprintHelper, whose four callbacks let it set
 * the in-memory id, read the committed id, start a write task and report status. Lookups run on
 * one single-thread executor and try memory first, then FingerprintProvider, then the helper's
 * post. Each path pushes the id to the interceptors before invoking the callback.
 */
package com.torsavex.awesome.fingerprint

import com.alibaba.fastjson.JSON
import com.torsavex.awesome.fingerprint.track.DidStatusCode
import com.torsavex.awesome.utils.network.NetworkUtil
import config.SubmitResultListener
import core.ConfigWriteTask
import core.FingerprintHelper
import core.FingerprintProvider
import reflect.ReflectUtil
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

object FPManager {

    /**
     * With one thread, tasks run one at a time in submit order, so a refresh submitted from inside
     * a task starts only after that task returns.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val fingerprintRef = AtomicReference<String>()
    private val committedRef = AtomicReference<String?>()
    /**
     * Null until init2 is called; checkInitialized guards against that state.
     */
    private var config: SubmitResultListener? = null
    private val fingerprintHelper = FingerprintHelper(
            { setFingerprintIfPresent(it) },
            { getCommittedFingerprint() },
            { commitWriteTask() },
            { uuid, status, cost, current, received, former -> reportDidStatus(uuid, status, cost, current, received, former) }
    )

    private fun checkInitialized() {
        // Throws when init2 has not been called or the config has no context.
        config?.context ?: throw RuntimeException("call init() first")
    }

    private fun commitWriteTask() {
        // The id is captured before the task starts, so the value marked as committed is the one
        // passed to execute even if fingerprintRef changes meanwhile.
        val fingerprintId = fingerprintRef.get()
        ConfigWriteTask(config!!.context, "fingerprint_config", "YOUR_CONFIG_KEY",
                { committedRef.set(fingerprintId) })
                .execute(fingerprintId)
    }

    private fun getCommittedFingerprint(): String? {
        return committedRef.get()
    }

    // Hands the fingerprint to the network layer's interceptors through reflection
    private fun reflectFingerprintToNetwork() {
        val fingerprintId = fingerprintRef.get()
        // A null or blank id is never pushed to the interceptors.
        if (fingerprintId.isNullOrBlank()) {
            FingerprintLogger.info("reflectNetwork fingerprintRef is null or blank")
            return
        }
        // Each interceptor class is tried on its own, so a failure with the first does not prevent
        // the second.
        reflectFingerprintInto("com.torsavex.awesome.network.FingerprintInterceptor", "sFingerprintId", "setFingerPrintId")
        reflectFingerprintInto("tech.cylavik.component.network.FingerprintInterceptor", "sFingerprintId", "setFingerPrintId")
    }

    private fun reflectFingerprintInto(className: String, fieldName: String, methodName: String) {
        try {
            val classForName = ReflectUtil.classForName(className)
            val formerValue = ReflectUtil.getFieldValue(classForName, fieldName)
            // The setter is skipped only when the static field already holds the same id; a null
            // field always gets set.
            if (formerValue != null && fingerprintRef.get().equals(formerValue)) {
                FingerprintLogger.info("reflectNetwork fail, fingerprintRef doesn't change; className:%s, formerValue:%s", className, formerValue)
            } else {
                ReflectUtil.invokeSetter(classForName, methodName, fingerprintRef.get())
                FingerprintLogger.info("reflectNetwork success, className:%s, id:%s", className, fingerprintRef.get() ?: "")
            }
        } catch (e: Exception) {
            // Any reflection failure, such as a missing class, is logged and swallowed.
            FingerprintLogger.error("reflectNetworkVariantInner className:%s, error:%s", className, e.message ?: "")
        }
    }

    private fun setFingerprintIfPresent(fingerprintId: String?) {
        // A null from the helper is ignored, so an existing id is never cleared.
        if (null != fingerprintId) {
            fingerprintRef.set(fingerprintId)
        }
    }

    private fun reportDidStatus(uuid: String?, status: DidStatusCode?, startTime: Long, endTime: Long, current: String?, received: String?) {
        // Without a config or tracker, nothing is reported.
        val tracker = config?.tracker ?: return
        val map = HashMap<String, Any>()
        // A null status is reported as -1.
        map["duid_status_code"] = status?.code ?: -1
        map["duid_status_msg"] = JSON.toJSONString(hashMapOf("received_duid" to (current ?: ""), "former_duid" to (received ?: "")))
        // Cost is end minus start; for example, start 1000 and end 1250 give 250.
        map["duid_cost"] = endTime - startTime
        map["duid_start_ts"] = startTime
        map["duid_end_ts"] = endTime
        map["duid"] = fingerprintRef.get() ?: ""
        map["uuid"] = uuid ?: "UUID-IS-NULL"
        map["network_connected"] = NetworkUtil.isNetworkConnected()
        tracker.report(map)
    }

    @Synchronized
    fun getFingerprintAsync(callback: FingerprintCallback) {
        checkInitialized()

        // The callback runs on the executor thread, not the caller's.
        executor.submit {
            val context = config!!.context
            val memoryFid = fingerprintRef.get()
            if (!memoryFid.isNullOrBlank()) {
                reflectFingerprintToNetwork()
                executor.submit { fingerprintHelper.refresh() }
                callback.onResult(fingerprintRef.get())
                return@submit
            }
            val spFingerprint = FingerprintProvider.get(context)
            if (!spFingerprint.isNullOrBlank()) {
                // A provider value counts as both the current and the committed id.
                fingerprintRef.set(spFingerprint)
                committedRef.set(spFingerprint)
                reflectFingerprintToNetwork()
                executor.submit { fingerprintHelper.refresh() }
                callback.onResult(fingerprintRef.get())
                return@submit
            }
            // Last resort: the helper produces the id, and the callback receives "NULL_ERROR" if
            // fingerprintRef is still null.
            fingerprintHelper.post {
                reflectFingerprintToNetwork()
                callback.onResult(fingerprintRef.get() ?: "NULL_ERROR")
            }
        }
    }

    /**
     * Calling this again replaces the config and binds the helper again.
     */
    fun init2(config: SubmitResultListener) {
        this.config = config
        fingerprintHelper.bind(config)
    }

    fun isEnabled(): Boolean {
        // Returns false before init2.
        return config?.isEnabled() ?: false
    }

    fun isLegacyTargetSdk(): Boolean {
        try {
            // Returns true only for a target SDK below 29; a missing config or context defaults to
            // 100 and so returns false, as does any exception.
            if ((config?.context?.applicationInfo?.targetSdkVersion ?: 100) < 29) {
                return true
            }
        } catch (ex: Exception) {
        }
        return false
    }
}
