/*
 * Returns true exactly when the given source item list has no entries, as an androidx Function.
 */
package com.cylavik.biz_carlist.editable

import androidx.arch.core.util.Function
import com.cylavik.cspsdk.model.ListSourceModel

object EmptyListPredicate : Function<List<ListSourceModel.SourceItem>, Boolean> {
    override fun apply(itemList: List<ListSourceModel.SourceItem>): Boolean {
        return itemList.isEmpty()
    }
}
