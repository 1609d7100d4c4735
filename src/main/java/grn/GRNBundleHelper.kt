package grn

import app.base.init.AppContext
import app.ui.ActivityTracker
import com.cylavik.biz_common.utils.CspReactNativeLoggingDelegate
import com.facebook.common.logging.FLog
import com.facebook.react.ReactInstanceManager
import com.facebook.react.common.LifecycleState
import com.facebook.react.shell.MainReactPackage
import com.torsavex.awesome.grn.model.BundleLoaderType
import com.torsavex.awesome.grn.model.GRNBundleInfo
import config.ConfigHolder
import logger.GRNLogger

/**
 * One React instance a bundle, shared by the pages that show the bundle's components: built from
 * the bundle's info (dev server, file or assets) with the app's packages, and destroyed when the
 * last page of the bundle goes.
 */
object GRNBundleHelper {

    private val instanceManagers = HashMap<String, ReactInstanceManager>()
    private val pageCounts = HashMap<String, Int>()

    init {
        // React Native's own log lines go to the app's log
        FLog.setLoggingDelegate(CspReactNativeLoggingDelegate())
    }

    @JvmStatic
    fun getInstanceManager(bundleName: String): ReactInstanceManager? = instanceManagers[bundleName]

    /** Keeps the bundle's instance (none: the kept one goes). */
    @JvmStatic
    fun putInstanceManager(bundleName: String, instanceManager: ReactInstanceManager?) {
        val old = if (instanceManager == null) instanceManagers.remove(bundleName) else instanceManagers.put(bundleName, instanceManager)
        if (old !== instanceManager) old?.destroy()
    }

    /** A copy of the info to build the instance from. */
    @JvmStatic
    fun buildBundleData(bundleInfo: GRNBundleInfo?): GRNBundleInfo? = bundleInfo?.copy()

    /**
     * Builds the bundle's instance and starts its JS. The engine is native: where it can't be
     * loaded, no instance is kept and the pages show their error view.
     */
    @JvmStatic
    fun createInstanceManager(bundleName: String, bundleInfo: GRNBundleInfo?) {
        if (bundleInfo == null) return
        try {
            val builder = ReactInstanceManager.builder()
                .setApplication(AppContext.get())
                .setCurrentActivity(ActivityTracker.getInstance().topActivity)
                .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
                .setJSMainModulePath("index")
                .addPackages(ConfigHolder.getPackageProvider()?.getPackages(bundleName) ?: listOf(MainReactPackage()))
            when (bundleInfo.loaderType) {
                BundleLoaderType.IP -> builder.setUseDeveloperSupport(true)
                BundleLoaderType.FILE -> builder.setJSBundleFile(bundleInfo.lunaFilePath)
                else -> builder.setBundleAssetName(bundleInfo.bundleSource ?: "$bundleName.bundle")
            }
            val instanceManager = builder.build()
            instanceManagers.put(bundleName, instanceManager)?.destroy()
            bundleInfo.loadedLunaPackageVersion = bundleInfo.lunaPackageVersion
            instanceManager.createReactContextInBackground()
        } catch (e: Throwable) {
            GRNLogger.log("GRNBundleHelper#createInstanceManager $bundleName: ${e.message}")
        }
    }

    /** A page of the bundle opens. */
    @JvmStatic
    fun prepareBundle(bundleName: String?) {
        bundleName ?: return
        pageCounts[bundleName] = (pageCounts[bundleName] ?: 0) + 1
    }

    /** A page of the bundle is gone; with the last one the bundle's instance goes too. */
    @JvmStatic
    fun releaseBundle(bundleName: String?) {
        bundleName ?: return
        val count = (pageCounts[bundleName] ?: 1) - 1
        if (count > 0) {
            pageCounts[bundleName] = count
        } else {
            pageCounts.remove(bundleName)
            instanceManagers.remove(bundleName)?.destroy()
        }
    }
}
