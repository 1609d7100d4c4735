/*
 * Holds an insertion-ordered map of bundle info in memory. It is loaded once from the stored JSON
 * list when the single instance is created, and the whole list is rewritten after each save or
 * remove. Reads and writes lock on the instance. The change event is posted after the lock is
 * released, so subscribers that read back do not run while it is held.
 */
package repository

import android.content.Context
import app.base.init.AppContext
import com.torsavex.awesome.grn.model.BundleLoaderType
import com.torsavex.awesome.grn.model.GRNBundleInfo
import events.BundleInfoChangeEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * The React Native bundles the app knows, by name: where each is loaded from. The debug page sets
 * them; they are kept in the "grn_bundle_config" preferences, and a change is posted as a
 * BundleInfoChangeEvent.
 */
class GRNBundleRepository private constructor() {

    private val bundleInfos = LinkedHashMap<String, GRNBundleInfo>()

    /**
     * The preferences are fetched again on each use instead of being kept in a field; the file
     * name is the same every time.
     */
    private val preferences
        get() = AppContext.getContext().getSharedPreferences("grn_bundle_config", Context.MODE_PRIVATE)

    init {
        // A store with nothing saved reads as "[]", which gives an empty map. A missing port falls
        // back to DEV_PORT_DEFAULT.
        val list = JSONArray(preferences.getString("list", "[]"))
        for (i in 0 until list.length()) {
            val json = list.getJSONObject(i)
            val info = GRNBundleInfo(json.optString("bundleName"))
            info.loaderType = BundleLoaderType.fromCode(json.optString("loaderType"))
            info.lunaPackageName = json.optString("lunaPackageName")
            info.lunaFilePath = json.optString("lunaFilePath")
            info.bundleSource = json.optString("bundleSource")
            info.devIP = json.optString("devIP")
            info.devPort = json.optInt("devPort", GRNBundleInfo.DEV_PORT_DEFAULT)
            // On load, entries are keyed by each stored bundleName. saveBundleInfo instead keys by
            // its argument, so after a reload the key follows the info's own bundleName.
            bundleInfos[info.bundleName] = info
        }
    }

    /**
     * This returns the stored object itself, not a copy, so changes made to it show up in the map.
     */
    fun getBundleInfo(bundleName: String): GRNBundleInfo? = synchronized(this) { bundleInfos[bundleName] }

    /**
     * The map is copied under the lock, so callers can iterate while others save. The info objects
     * inside are still shared.
     */
    fun getBundleInfos(): Map<String, GRNBundleInfo> = synchronized(this) { LinkedHashMap(bundleInfos) }

    fun saveBundleInfo(bundleName: String, bundleInfo: GRNBundleInfo) {
        synchronized(this) {
            bundleInfos[bundleName] = bundleInfo
            // persist is called inside the lock, so the list it writes matches the map. apply
            // writes the file in the background.
            persist()
        }
        EventBus.getDefault().post(BundleInfoChangeEvent(bundleName))
    }

    /** The debug page's delete. */
    fun removeBundleInfo(bundleName: String) {
        synchronized(this) {
            bundleInfos.remove(bundleName)
            persist()
        }
        EventBus.getDefault().post(BundleInfoChangeEvent(bundleName))
    }

    private fun persist() {
        val list = JSONArray()
        for (info in bundleInfos.values) {
            list.put(JSONObject()
                .put("bundleName", info.bundleName)
                .put("loaderType", info.loaderType.code)
                .put("lunaPackageName", info.lunaPackageName)
                .put("lunaFilePath", info.lunaFilePath)
                .put("bundleSource", info.bundleSource)
                .put("devIP", info.devIP)
                .put("devPort", info.devPort))
        }
        preferences.edit().putString("list", list.toString()).apply()
    }

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls still build one instance and
         * run the load in init exactly once.
         */
        private val INSTANCE by lazy { GRNBundleRepository() }

        @JvmStatic
        fun getInstance(): GRNBundleRepository = INSTANCE
    }
}
