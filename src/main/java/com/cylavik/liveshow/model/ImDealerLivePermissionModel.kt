/*
 * Holds whether the user has dealer live permission; the no-argument constructor sets it to false.
 */
package com.cylavik.liveshow.model

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ImDealerLivePermissionModel(
    @JSONField(name = "hasDealerLivePermission") var hasDealerLivePermission : Boolean
): Serializable {
    constructor() : this(false )
}
