package com.cylavik.android.reactnative.bundle

import com.cylavik.android.reactnative.GRNBundleInfo
import com.facebook.react.ReactInstanceManagerBuilder

/** Where a bundle's JS is loaded from: the dev server, a file on the device, or the app's assets. */
object BundleLoaderFactory {

    fun applyIpLoader(builder: ReactInstanceManagerBuilder, info: GRNBundleInfo): ReactInstanceManagerBuilder =
        builder.setUseDeveloperSupport(true).setJSMainModulePath("index")

    fun applyFileLoader(builder: ReactInstanceManagerBuilder, info: GRNBundleInfo): ReactInstanceManagerBuilder =
        builder.setJSBundleFile(info.lunaFilePath)

    fun applyAssetsLoader(builder: ReactInstanceManagerBuilder, info: GRNBundleInfo): ReactInstanceManagerBuilder =
        builder.setBundleAssetName("${info.bundleName}.bundle")
}
