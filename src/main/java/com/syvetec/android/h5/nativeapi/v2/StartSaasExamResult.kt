/*
 * Model wrapping a single commitStatus flag set through the constructor.
 */
package com.syvetec.android.h5.nativeapi.v2

import com.torsavex.awesome.hybrid.nativeapi.Model

class StartSaasExamResult(var commitStatus: Boolean) : Model() {
}
