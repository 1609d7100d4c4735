/*
 * Holds one bundle's saved settings as a serializable record, and turns a GRNBundleInfo into the
 * JSON string that the manager stores and later parses back into this class.
 */
package com.cylavik.android.reactnative.bundle

import com.cylavik.android.reactnative.GRNBundleInfo
import java.io.Serializable
import org.json.JSONObject

/**
 * Bundle 配置信息
 */
data class BundleConfig(
    // 插件包名
    var lunaPackageName: String,
    // 加载类型
    var loaderTypeStr: String,
    // Bundle 名
    var bundleName: String,
    // Debug 模式服务ip
    var devIP: String,
    // Debug 模式服务端口
    var devPort: Int) : Serializable {

    constructor(): this("", "", "", "", 8081)

    companion object {

        fun toJson(bundleInfo: GRNBundleInfo): String {
            val json = JSONObject()
            // Key names match the constructor fields, so the saved string parses back into
            // BundleConfig; putOpt skips null values.
            json.putOpt("lunaPackageName", bundleInfo.lunaPackageName);
            json.putOpt("bundleName", bundleInfo.bundleName);
            // Stores the loader type as its code, which the reader turns back with
            // BundleLoaderType.fromCode.
            json.putOpt("loaderTypeStr", bundleInfo.loaderType.code);
            json.putOpt("devIP", bundleInfo.devIP);
            json.putOpt("devPort", bundleInfo.devPort);
            return json.toString()
        }
    }
}
