/*
 * Model whose only state is a message count given at construction.
 */
package com.syvetec.android.h5.nativeapi.v2

import com.torsavex.awesome.hybrid.nativeapi.Model

class ResultData(var msgCount: Int) : Model() {

}
