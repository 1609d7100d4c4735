package com.cylavik.biz_carlist.editable

import com.cylavik.cspsdk.model.ObraVikModel
import com.cylavik.cspsdk.model.ListSourceModel

class EditableClueIdComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        val id1: String? = ((o1 as ListSourceModel.SourceItem).item as ObraVikModel).clueId
        val id2: String? = ((o2 as ListSourceModel.SourceItem).item as ObraVikModel).clueId
        // Null clueIds sort first; elements not wrapping a ObraVikModel throw
        // ClassCastException.
        return compareValues(id1, id2)
    }
}
