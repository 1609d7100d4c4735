package com.torsavex.awesome.uc

/**
 * What a sign-in step tells its observers: a code (10000 signed in, 1xxxx/2xxxx the steps on the way), a body
 * with the server's code and message, and the request it belongs to. The SDK's base classes call the same
 * object a LoginEvent.
 */
class LoginResult {
    @JvmField
    var code: Int = -1
    @JvmField
    var body: LoginResultBody? = null
    @JvmField
    var request: Request? = null

    class LoginResultBody(@JvmField var code: String, @JvmField var message: String) {
        @JvmField
        var extras: MutableMap<Any?, Any?>? = null
        @JvmField
        var phone: String? = null
    }
}

typealias LoginEvent = LoginResult
