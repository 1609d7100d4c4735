/*
 * Maps the loaded source item list to true when it is empty.
 */
package com.cylavik.biz_carlist.collection

import androidx.arch.core.util.Function
import com.cylavik.cspsdk.model.ListSourceModel

object ListEmptyMapper: Function<List<ListSourceModel.SourceItem>, Boolean> {

    override fun apply(input: List<ListSourceModel.SourceItem>): Boolean {
        return input.isEmpty()
    }

}
