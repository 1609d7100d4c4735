/*
 * Tracks the view names of the open React Native pages in one shared instance. Pages add their
 * name when created and remove it when destroyed, which also logs the names still open.
 */
package rncontainer

import logger.GRNLogger

/**
 * The React Native pages that are open, by view name.
 */
class ReactPageManager private constructor() {

    private val openPages = LinkedHashSet<String>()

    fun onPageCreated(viewName: String) {
        openPages.add(viewName)
    }

    fun onPageDestroyed(viewName: String) {
        openPages.remove(viewName)
        GRNLogger.log("ReactPageManager#onPageDestroyed viewName:$viewName, open:$openPages")
    }

    companion object {
        private val INSTANCE = ReactPageManager()

        @JvmStatic
        fun getInstance(): ReactPageManager = INSTANCE
    }
}
