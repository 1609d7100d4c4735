/*
 * Wraps the dealer list that fastjson reads from the key list, which starts empty.
 */
package com.cylavik.liveshow.model

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable
import java.util.ArrayList

class DealerListProtocol : Serializable {
    @JSONField(name = "list")
    var list: List<DealerListModel> = ArrayList()

}
