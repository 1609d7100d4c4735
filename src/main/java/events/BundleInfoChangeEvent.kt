package events

/**
 * EventBus event: the bundle info of this React Native bundle was set or changed.
 */
class BundleInfoChangeEvent(val bundleName: String)
