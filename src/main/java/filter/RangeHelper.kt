package filter

import com.cylavik.biz_common.view.rangebar.RangeBar
import com.cylavik.biz_filter.model.FilterRange

/**
 * The labels of a range filter and the text of a range picked on them, as the app's own range
 * filters write it: "不限" for the whole range, "10万以上", "10万以下", "5-10万".
 */
object RangeHelper {

    /** One label a tick: the ranges' values, in order. */
    @JvmStatic
    fun buildRangeLabels(filterRange: FilterRange): Array<String> =
        (filterRange.ranges ?: emptyList()).map { it.value ?: "" }.toTypedArray()

    @JvmStatic
    fun formatRange(labels: Array<String>, left: Int, right: Int, unit: String?): String {
        if (labels.isEmpty() || right >= labels.size || left < 0) return ""
        val u = unit ?: ""
        return when {
            left == 0 && right == labels.size - 1 -> "不限"
            labels[right] == "不限" -> labels[left] + u + "以上"
            left == 0 -> labels[right] + u + "以下"
            else -> labels[left] + "-" + labels[right] + u
        }
    }

    /** The text of the range the bar shows now. */
    @JvmStatic
    fun currentResult(rangeBar: RangeBar?): String =
        rangeBar?.let { formatRange(it.condition ?: emptyArray(), it.leftIndex, it.rightIndex, it.unit) } ?: ""
}
