package login

/**
 * The answer of a sign-in started by LoginManager.startLogin.
 */
interface LoginCallback<T> {
    fun onSuccess(model: T?)

    fun onError(code: Int, msg: String?)
}
