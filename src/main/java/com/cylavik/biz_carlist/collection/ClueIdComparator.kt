/*
 * Orders source items by the clueId of the ObraVikModel each one wraps.
 */
package com.cylavik.biz_carlist.collection

import com.cylavik.cspsdk.model.ObraVikModel
import com.cylavik.cspsdk.model.ListSourceModel

class ClueIdComparator<T:Any?> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {

        // Both arguments must be SourceItems wrapping an ObraVikModel; any other type makes these
        // casts throw ClassCastException.
        val id1 = (((o1 as ListSourceModel.SourceItem).item) as ObraVikModel).clueId
        val id2 = (((o2 as ListSourceModel.SourceItem).item) as ObraVikModel).clueId
        return compareValues(id1, id2)
    }
}
