/*
 * Serializable holder for nullable orgUserId and orgDeptId strings, exposed to Java as plain
 * fields.
 */
package com.torsavex.awesome.uc

import java.io.Serializable

/**
 * Cyber 用户对象
 */

class ModelOrgInfo : Serializable {
    @JvmField
    var orgUserId: String? = null
    @JvmField
    var orgDeptId: String? = null
}
