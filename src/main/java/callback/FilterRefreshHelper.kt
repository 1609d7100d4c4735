package callback

/**
 * Told when the advanced filter's selection changed and what the page should redraw: init and select
 * redraw every row, update and clear the changed row; every kind but local asks for a new car count.
 */
interface FilterRefreshHelper {

    fun onRefreshRequested(refreshType: Int)

    companion object {
        val typeInit = 0
        val typeSelect = 1
        val typeLocal = 2

        fun update() = 3

        fun clear() = 4
    }
}
