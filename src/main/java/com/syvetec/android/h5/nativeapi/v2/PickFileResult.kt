/*
 * Model holding two string lists, files and identifies, starting empty.
 */
package com.syvetec.android.h5.nativeapi.v2

import com.torsavex.awesome.hybrid.nativeapi.Model

class PickFileResult : Model() {
    var files = ArrayList<String>()
    var identifies = ArrayList<String>()
}
