/*
 * Describes one React Native bundle load: loader type, package name and versions, file location,
 * bundle name, dev server host and port, and the current activity. It is a mutable, Serializable
 * data class whose hand-written equals and hashCode cover all eleven constructor properties.
 * printFormat renders a readable summary of most of them. Each method calls AppMethodBeat.i on
 * entry and AppMethodBeat.o with the same id before every return, so tracing sees a matching exit
 * on each path.
 */
package com.cylavik.android.reactnative

import android.app.Activity
import com.torsavex.awesome.grn.model.BundleLoaderType
import com.torsavex.awesome.rncache.remote.model.Package
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.Serializable

data class GRNBundleInfo(
        var loaderType: BundleLoaderType = BundleLoaderType.defaultType(),
        var lunaPackageName: String? = null,
        var lunaPackageVersion: String? = null,
        var lunaOriginPackage: Package? = null, // 原始Luna包
        var lunaFileName: String? = null,
        var lunaFilePath: String? = null,
        var loadedLunaPackageVersion: String? = null, // 成功加载的luna版本号
        var bundleName: String? = null,
        var devIP: String = "",
        var devPort: Int = DEV_PORT_DEFAULT,
        var currentActivity: Activity? = null
) : Serializable {


    /**
     * Compares properties in declaration order and returns false at the first mismatch. The
     * identity check short-circuits the common case of comparing an object with itself.
     */
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(103754)
        if (this === other) {
            AppMethodBeat.o(103754)
            return true
        }
        if (other !is GRNBundleInfo) {
            AppMethodBeat.o(103754)
            return false
        }

        if (loaderType != other.loaderType) {
            AppMethodBeat.o(103754)
            return false
        }
        if (lunaPackageName != other.lunaPackageName) {
            AppMethodBeat.o(103754)
            return false
        }
        if (lunaPackageVersion != other.lunaPackageVersion) {
            AppMethodBeat.o(103754)
            return false
        }
        // Uses Package's own equals, so equality here depends on how Package defines it.
        if (lunaOriginPackage != other.lunaOriginPackage) {
            AppMethodBeat.o(103754)
            return false
        }
        if (lunaFileName != other.lunaFileName) {
            AppMethodBeat.o(103754)
            return false
        }
        if (lunaFilePath != other.lunaFilePath) {
            AppMethodBeat.o(103754)
            return false
        }
        if (loadedLunaPackageVersion != other.loadedLunaPackageVersion) {
            AppMethodBeat.o(103754)
            return false
        }
        if (bundleName != other.bundleName) {
            AppMethodBeat.o(103754)
            return false
        }
        if (devIP != other.devIP) {
            AppMethodBeat.o(103754)
            return false
        }
        if (devPort != other.devPort) {
            AppMethodBeat.o(103754)
            return false
        }
        return if (currentActivity != other.currentActivity) {
            AppMethodBeat.o(103754)
            false
        } else {
            AppMethodBeat.o(103754)
            true
        }
    }

    /**
     * Folds the same eleven properties as equals into the hash, keeping equal objects hashing
     * alike. Each step is result = 31 * result + h, and a null property adds 0, so a null name
     * after loaderType hash 5 gives 155.
     */
    override fun hashCode(): Int {
        AppMethodBeat.i(103753)
        var result = loaderType.hashCode()
        result = 31 * result + (lunaPackageName?.hashCode() ?: 0)
        result = 31 * result + (lunaPackageVersion?.hashCode() ?: 0)
        result = 31 * result + (lunaOriginPackage?.hashCode() ?: 0)
        result = 31 * result + (lunaFileName?.hashCode() ?: 0)
        result = 31 * result + (lunaFilePath?.hashCode() ?: 0)
        result = 31 * result + (loadedLunaPackageVersion?.hashCode() ?: 0)
        result = 31 * result + (bundleName?.hashCode() ?: 0)
        result = 31 * result + devIP.hashCode()
        // An Int hashes to its own value, so the default port adds 8081.
        result = 31 * result + devPort.hashCode()
        result = 31 * result + (currentActivity?.hashCode() ?: 0)
        AppMethodBeat.o(103753)
        return result
    }

    /**
     * Leaves out lunaOriginPackage and currentActivity. trimIndent strips the shared leading
     * indentation, and the trailing comma after devPort stays in the text.
     */
    fun printFormat(): String {
        AppMethodBeat.i(103717)
        val msgFormat = """
            bundleName: $bundleName,
            loaderType: $loaderType,
            lunaPackageName: $lunaPackageName,
            lunaPackageVersion: $lunaPackageVersion,
            loadedLunaPackageVersion: $loadedLunaPackageVersion,
            lunaFileName: $lunaFileName,
            lunaFilePath: $lunaFilePath,
            devIP: $devIP,
            devPort: $devPort,
        """.trimIndent()
        AppMethodBeat.o(103717)
        return msgFormat
    }

    companion object {
        /**
         * Serves as the default for devPort.
         */
        const val DEV_PORT_DEFAULT = 8081
        const val KEY_DEV_IP = "devIP"
        const val KEY_DEV_PORT = "devPort"
        const val KEY_BUNDLE_NAME = "bundleName"
        const val KEY_LOADER_TYPE = "loaderType"
        const val KEY_LUNA_PACKAGE_NAME = "lunaPackageName"
    }
}
