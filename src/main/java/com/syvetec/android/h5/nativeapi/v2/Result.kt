/*
 * Model carrying code, clueId, title and price strings, copied from the constructor into mutable
 * properties.
 */
package com.syvetec.android.h5.nativeapi.v2

import com.torsavex.awesome.hybrid.nativeapi.Model

class Result(code: String, clueId: String, title: String, price: String) :
    Model() {
    var code: String = code
    var clueId: String = clueId
    var title: String = title
    var price: String = price
}
