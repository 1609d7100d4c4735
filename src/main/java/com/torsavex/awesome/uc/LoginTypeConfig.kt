/*
 * Serializable login-type settings; every new instance starts with loginType 7 and expGroup null.
 */
package com.torsavex.awesome.uc

import com.tencent.matrix.trace.core.AppMethodBeat

import java.io.Serializable

class LoginTypeConfig : Serializable {
    var loginType: Int? = null
    var expGroup: String? = null

    init {
        AppMethodBeat.i(56638)
        loginType = 7
        AppMethodBeat.o(56638)
    }
}
