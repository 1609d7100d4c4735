package com.cylavik.biz_carlist.collection

import com.cylavik.cspsdk.model.ObraVikModel
import com.cylavik.cspsdk.model.ListSourceModel.SourceItem

class ClueIdReverseComparator<T : SourceItem> : Comparator<SourceItem> {
    /**
     * Each item must wrap a ObraVikModel, and compareValues places a null clueId before any
     * other.
     */
    override fun compare(p1: SourceItem, p2: SourceItem): Int {

        return compareValues((p1.item as ObraVikModel).clueId, (p2.item as ObraVikModel).clueId)
    }
}
