/*
 * Response body listing experiment results that TechABManager merges into its map.
 */
package com.syvetec.android.monitor

import java.io.Serializable

data class TechAbList(
    var results: List<TechAbModel> = ArrayList()
) : Serializable
