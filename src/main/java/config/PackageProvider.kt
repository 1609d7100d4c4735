package config

import com.cylavik.android.reactnative.CSPReactPackage
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage

/**
 * The packages a bundle's React instance is built with: React Native's own and the app's.
 */
class PackageProvider {

    fun getPackages(bundleName: String): List<ReactPackage> = listOf(MainReactPackage(), CSPReactPackage())
}
