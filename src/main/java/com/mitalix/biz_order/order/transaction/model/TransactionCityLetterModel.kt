/*
 * One row of a letter-grouped city list: either a letter header or a city with id, domain and
 * name, plus a selection flag and letter positions.
 */
package com.mitalix.biz_order.order.transaction.model

import android.content.Context
import com.cylavik.biz_order.R
import java.io.Serializable

data class TransactionCityLetterModel(
    val letter: String? = "",
    var checked: Boolean? = false,
    var letterStartPos: Int? = -1,
    var letterEndPos: Int? = -1,
    val id: Int? = -1,
    val domain: String? = "",
    var name: String? = "",
) : Serializable {

    /**
     * Returns the resolved color value, not a resource id; only checked == true gives the primary
     * color, while false or null gives grey.
     */
    fun colorResId(context: Context): Int {
        return context.resources.getColor(if (checked == true) R.color.biz_common_primary else R.color.biz_common_grey0)
    }

    fun showLetter(): Boolean {
        return !letter.isNullOrBlank()
    }
}
