/*
 * Holds the results list of the tech AB response, empty by default.
 */
package com.cylavik.biz_common.ab

import java.io.Serializable

data class TechAbList(var results:List<TechAbModel> = ArrayList()):Serializable
