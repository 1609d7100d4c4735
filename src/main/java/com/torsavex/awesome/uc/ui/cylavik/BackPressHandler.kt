package com.torsavex.awesome.uc.ui.cylavik

/** A sign-in page's fragment that decides itself what back does; its activity hands the key on. */
interface BackPressHandler {
    fun onBackPressed()
}
