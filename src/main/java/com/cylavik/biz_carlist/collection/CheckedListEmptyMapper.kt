/*
 * Maps a list of checked source items to true when it is empty.
 */
package com.cylavik.biz_carlist.collection

import androidx.arch.core.util.Function
import com.cylavik.cspsdk.model.ListSourceModel

object CheckedListEmptyMapper: Function<List<ListSourceModel.SourceItem>, Boolean> {

    override fun apply(list: List<ListSourceModel.SourceItem>): Boolean {
        return list.isEmpty()
    }
}
