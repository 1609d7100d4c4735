/*
 * Serves the React Native bridge call that returns search suggestions for a keyword. execute reads
 * the keyword from the params and passes it, with the current BaseActivity, to fetchSuggestions. A
 * one-character keyword is answered at once from a local prefix search. A longer one races a
 * server request against a 200 ms timeout that switches to the same local search. Whichever result
 * arrives first reaches SuggestionObserver, which sends it to the JS callback as a map whose
 * "data" array holds the converted suggestions or is empty.
 */
package com.syvetec.android.hybrid.rn.api

import android.text.TextUtils
import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.cylavik.biz_common.base.BaseActivity
import com.cylavik.biz_common.utils.SearchConfigHelper
import com.cylavik.biz_common.utils.SearchParamsHelper
import com.cylavik.cspsdk.model.options.CarSearchModel
import com.cylavik.cspsdk.network.DataObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import nativeapi.MainThreadDispatcher
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import com.cylavik.cspsdk.api.ApiClient
import nativeapi.JsApiModule
import reactcallback.CallbackHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetSearchSuggestionApi : JsApiModule {

    /**
     * Set only by the context constructor; an instance made with the no-arg constructor keeps it
     * null, so its execute finds no activity and never answers the callback.
     */
    @JvmField
    var reactContext: ReactApplicationContext? = null

    constructor()

    constructor(reactContext: ReactApplicationContext) {
        AppMethodBeat.i(115420)
        this.reactContext = reactContext
        AppMethodBeat.o(115420)
    }

    override fun create(reactContext: ReactApplicationContext): JsApiModule {
        AppMethodBeat.i(115427)
        val instance = GetSearchSuggestionApi(reactContext)
        AppMethodBeat.o(115427)
        return instance
    }

    override fun execute(reactParams: ReadableMap?, callback: Callback?) {
        AppMethodBeat.i(115425)
        // A null params map gives a null keyword, which fetchSuggestions treats as empty; if the
        // current activity is missing or is not a BaseActivity, nothing runs and the callback is
        // never called.
        val keyword = reactParams?.getString("keyWord")
        CspLog.t(LogTag.GRN).log("GetSearchSuggestionApi execute keyWord:$keyword")
        (reactContext?.currentActivity as? BaseActivity)?.let { activity ->
            fetchSuggestions(activity, keyword, callback)
        }
        AppMethodBeat.o(115425)
    }

    override val name: String
        get() = "getSearchSuggestionData"

    fun fetchSuggestions(activity: BaseActivity, keyword: String?, callback: Callback?) {
        AppMethodBeat.i(115441)
        // Empty or null keywords stop here without any callback; the AppMethodBeat.o call keeps
        // the trace pair closed on this early exit.
        if (TextUtils.isEmpty(keyword)) {
            AppMethodBeat.o(115441)
            return
        }
        if (keyword!!.length >= 2) {
            // nameUUIDFromBytes builds a name-based UUID from the UTF-8 bytes, so the same keyword
            // always gives the same session id.
            val sessionId = UUID.nameUUIDFromBytes(keyword.toByteArray()).toString()
            // Subscribing starts the server request; timeout waits at most 200 ms on the io
            // scheduler for the first item, then disposes the upstream and feeds the observer from
            // the local fallback, so a later server reply hits a disposed emitter and is dropped.
            Observable.create<CarSearchModel> { emitter ->
                startSearch(keyword, sessionId, activity, emitter)
            }
                // use local matches when the server does not answer within 200 ms
                .timeout(200, TimeUnit.MILLISECONDS, Schedulers.io()) { observer ->
                    fallbackToLocal(this, keyword, observer)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SuggestionObserver(callback))
        } else {
            // Single-character keywords skip the network and answer synchronously on the calling
            // thread.
            val localModel: CarSearchModel = localSearch(keyword)
            val isEmpty = localModel.suggestions.isNullOrEmpty()
            callback?.let {
                CallbackHelper.success(
                    it,
                    data = Arguments.createMap().apply {
                        putArray(
                            "data",
                            Arguments.fromList(if (isEmpty) emptyList() else localModel.convertSuggestions())
                        )
                    })
            }
        }
        AppMethodBeat.o(115441)
    }

    // Prefix match of the keyword against the known names and their pinyin
    fun localSearch(keyword: String): CarSearchModel {
        // Example: "Ao" matches the all-letters pattern and becomes "ao", so entries whose text or
        // pinyin starts with "ao" are kept; "A1" fails the pattern, stays as typed, and is matched
        // case-sensitively.
        AppMethodBeat.i(115454)
        val result = CarSearchModel()
        var input = keyword
        if (Regex("[a-zA-Z]+").matches(input)) {
            input = input.lowercase(Locale.ROOT)
        }
        // Before the search config is loaded, the result has no suggestions and its statusCode is
        // never set to "local".
        if (!SearchConfigHelper.getInstance().isLoaded) {
            AppMethodBeat.o(115454)
            return result
        }
        for (i in 0 until CarSearchModel.NAME_MODEL_LIST.size) {
            val model = CarSearchModel.NAME_MODEL_LIST[i]
            // indexOf(input) == 0 is a prefix test; an empty text or pinyin never matches, and
            // matches keep the list's order.
            val matchNormal = !TextUtils.isEmpty(model.text) && (model.text.indexOf(input) == 0)
            val matchPinyin = !TextUtils.isEmpty(model.pinyin) && (model.pinyin.indexOf(input) == 0)
            if (matchNormal || matchPinyin) {
                result.suggestions.add(model)
            }
        }
        result.statusCode = "local"
        AppMethodBeat.o(115454)
        return result
    }

    /**
     * Gets either the server model or the local fallback and forwards it to the JS callback;
     * errors and completion send nothing.
     */
    class SuggestionObserver(@JvmField val callback: Callback?) : Observer<CarSearchModel> {
        override fun onError(error: Throwable) {
            AppMethodBeat.i(115403)
            AppMethodBeat.o(115403)
        }

        override fun onNext(model: CarSearchModel) {
            AppMethodBeat.i(115399)
            CspLog.t(LogTag.GRN).log("GetSearchSuggestionApi statusCode:${model.statusCode}, size:${model.suggestions?.size}")
            // A null or empty suggestion list still answers the callback, with an empty "data"
            // array.
            val isEmpty = model.suggestions.isNullOrEmpty()
            // The callback runs through MainThreadDispatcher.runTask rather than directly in onNext.
            MainThreadDispatcher.getInstance().runTask { notifyCallback(callback, isEmpty, model) }
            AppMethodBeat.o(115399)
        }

        override fun onComplete() {}

        override fun onSubscribe(disposable: Disposable) {
            AppMethodBeat.i(115393)
            AppMethodBeat.o(115393)
        }

        companion object {
            /**
             * Does nothing when the callback is null; otherwise reports success with a map whose
             * only key, "data", holds the array.
             */
            private fun notifyCallback(callback: Callback?, isEmpty: Boolean, model: CarSearchModel) {
                AppMethodBeat.i(115410)
                callback?.let {
                    CallbackHelper.success(
                        it,
                        data = Arguments.createMap().apply {
                            putArray(
                                "data",
                                Arguments.fromList(if (isEmpty) emptyList() else model.convertSuggestions())
                            )
                        })
                }
                AppMethodBeat.o(115410)
            }
        }
    }

    companion object {
        /**
         * The request is posted to the main-thread dispatcher; the 200 ms timeout counts from
         * subscription, so any delay before the post runs uses up part of that time.
         */
        private fun startSearch(keyword: String, sessionId: String, activity: BaseActivity, emitter: ObservableEmitter<CarSearchModel>) {
            AppMethodBeat.i(115466)
            MainThreadDispatcher.getInstance().postTask {
                observeSuggestions(keyword, sessionId, activity, emitter)
            }
            AppMethodBeat.o(115466)
        }

        /**
         * The response is observed with the activity as owner; only a non-null model with at least
         * one suggestion is emitted, tagged "server" and followed by completion.
         */
        private fun observeSuggestions(keyword: String, sessionId: String, activity: BaseActivity, emitter: ObservableEmitter<CarSearchModel>) {
            AppMethodBeat.i(115460)
            ApiClient.getInstance().getApiService().getSearchSuggestions(
                keyword,
                SearchParamsHelper.getSearchParams(),
                sessionId
            ).observe(
                activity,
                object : DataObserver<CarSearchModel>() {
                    public override fun onSuccess(carSearchModel: CarSearchModel?, msg: String) {
                        AppMethodBeat.i(115377)
                        // A null model or one with no suggestions emits nothing, which leaves the
                        // timeout to switch to the local search.
                        carSearchModel?.let { model ->
                            if (!model.suggestions.isNullOrEmpty()) {
                                model.statusCode = "server"
                                emitter.onNext(model)
                                emitter.onComplete()
                                AppMethodBeat.o(115377)
                                return
                            }
                        }
                        AppMethodBeat.o(115377)
                    }

                    // Failures also emit nothing, so the caller gets the local result once the 200
                    // ms have passed.
                    public override fun onFailed(code: Int, msg: String) {
                        AppMethodBeat.i(115379)
                        AppMethodBeat.o(115379)
                    }
                })
            AppMethodBeat.o(115460)
        }

        /**
         * Acts as the timeout's fallback source: it pushes the local result straight to the
         * downstream observer and then completes it.
         */
        private fun fallbackToLocal(api: GetSearchSuggestionApi, keyword: String, observer: Observer<in CarSearchModel>) {
            AppMethodBeat.i(115470)
            observer.onNext(api.localSearch(keyword))
            observer.onComplete()
            AppMethodBeat.o(115470)
        }

    }
}
