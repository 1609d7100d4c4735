package config

import app.base.init.AppContext
import com.cylavik.cspsdk.common.AppInfoUtil

/**
 * The app as the React Native pages report it: its id (21, as it reports itself to its services)
 * and its version.
 */
class RNConfig private constructor() {

    fun appId(): String = "21"

    fun version(): String? = AppInfoUtil.getVersionName(AppContext.getContext())

    companion object {
        private val INSTANCE = RNConfig()

        @JvmStatic
        fun instance(): RNConfig = INSTANCE
    }
}
