package errorview

/**
 * The retry of an error view: the user asked to load the page again.
 */
interface TableResultCallback {
    fun onRetry()
}
