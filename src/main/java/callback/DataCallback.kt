package callback

/** What a page's load answers: the data, or an error code and message. */
interface DataCallback {
    fun onSuccess(data: Any?)
    fun onFail(code: Int, msg: String?)
}
