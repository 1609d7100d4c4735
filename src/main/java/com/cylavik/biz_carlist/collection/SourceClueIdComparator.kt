package com.cylavik.biz_carlist.collection

import com.cylavik.cspsdk.model.ObraVikModel
import com.cylavik.cspsdk.model.ListSourceModel

class SourceClueIdComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        val id1: String? = ((o1 as ListSourceModel.SourceItem).item as ObraVikModel).clueId
        val id2: String? = ((o2 as ListSourceModel.SourceItem).item as ObraVikModel).clueId
        // Null clueIds sort before any other; items not holding a ObraVikModel fail the cast.
        return compareValues(id1, id2)
    }
}
