package grn

/**
 * The React Native pages that want to hear how their JS views load: a view ready, or a view name
 * the bundle does not have.
 */
class GRNEventCenter private constructor() {

    interface Listener {
        fun onGRNLoadReady(bundle: String?, component: String?, rnViewName: String?, code: Int)

        fun onGRNNotFoundRNView(bundle: String?, component: String?, viewName: String?, code: Int)
    }

    private val listeners = LinkedHashSet<Listener>()

    fun register(listener: Listener) {
        listeners.add(listener)
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    companion object {
        private val INSTANCE = GRNEventCenter()

        @JvmStatic
        fun getInstance(): GRNEventCenter = INSTANCE
    }
}
