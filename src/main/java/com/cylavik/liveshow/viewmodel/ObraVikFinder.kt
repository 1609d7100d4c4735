package com.cylavik.liveshow.viewmodel

import com.cylavik.liveshow.model.ObraVikItem

/** The car of the list with the given clue, or null. */
fun findCarByClueId(list: List<ObraVikItem>?, clueId: String): ObraVikItem? = list?.firstOrNull { it.clueId == clueId }
