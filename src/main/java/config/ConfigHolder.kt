package config

/**
 * Holds what the React Native hosts are configured with: the provider of the packages each bundle's
 * instance is built with.
 */
object ConfigHolder {

    private val packageProvider = PackageProvider()

    @JvmStatic
    fun getPackageProvider(): PackageProvider? = packageProvider
}
