/*
 * Lists the version data for every bundle in the map that GRNBundleRepository.getBundleInfos
 * returns, one BundleResult per entry, wrapped in a Result and returned synchronously as a success
 * Response. Both "current" fields are copied from loadedBundleVersion and both "latest" fields
 * from bundleVersion.
 */
package com.syvetec.android.h5.nativeapi.v2

import android.content.Context
import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response
import com.torsavex.awesome.rncache.remote.model.Package
import com.tencent.matrix.trace.core.AppMethodBeat
import repository.GRNBundleRepository
import java.io.Serializable

/**
 * Answers with the version of every bundle known to GRNBundleRepository. An empty table still
 * gives a success with an empty bundleList.
 */
class ApiGetAllRnVersion : NativeApi {
    override fun getName(): String {
        return "getAllRnVersion"
    }

    /**
     * Every params string is accepted, including null, and nothing is read from it.
     */
    override fun checkParams(params: String?): Boolean {
        return true
    }

    override fun execute(context: Context?): Response<*> {
        AppMethodBeat.i(164943)
        val versions = ArrayList<BundleResult>()
        // The list follows the iteration order of the map's values, so callers should not rely on
        // bundle order.
        GRNBundleRepository.getInstance().getBundleInfos().values.forEach {
            // A null name or version becomes an empty string, and a null result from Package.toMap
            // becomes an empty HashMap, so no BundleResult field is ever null.
            val bundleResult = BundleResult(
                it.bundleName ?: "",
                it.loadedBundleVersion ?: "",
                it.bundleVersion ?: "",
                it.loadedBundleVersion ?: "",
                it.bundleVersion ?: "",
                Package.toMap(it.lunaOriginPackage) ?: HashMap()
            )
            versions.add(
                bundleResult
            )
        }
        val response = Response.createSuccess(
            Result(
                versions
            )
        )
        AppMethodBeat.o(164943)
        return response
    }

    class BundleResult(
        val bundleName: String,
        val currentRnVersion: String,
        val latestRnVersion: String,
        val currentLunaPackageVersion: String,
        val latestLunaPackageVersion: String,
        val latestRnPackage: Map<String, Any>
    ) : Serializable

    class Result(
        val bundleList: List<BundleResult>
    ) : Model()

}
