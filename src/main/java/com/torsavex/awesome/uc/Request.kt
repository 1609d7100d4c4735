/*
 * Holds the options for one user-center flow: display mode, phone, operator, extra data and
 * several flags. It is Serializable, so it can be passed whole. Builder fills a single Request
 * through chained setters, and cloneRequest makes its copy through that same Builder.
 */
package com.torsavex.awesome.uc

import java.io.Serializable

class Request : Serializable {
    //外接带额外数据，比如其他一些业务的额外参数
    @JvmField
    var extra: HashMap<Any, Any>? = null

    /**
     * Java serialization of a Request fails if either map holds a key or value that is not
     * serializable.
     */
    var extraThirdParty: HashMap<Any, Any>? = null

    var isBindUseNormal = false
    var isBindWx = false
    @JvmField
    var isDialogUi = false
    var isFromQuick = false
    @JvmField
    var isOnlyQuickLogin = false
    var isShowRetainDialog = false
    @JvmField
    var mode: String? = null
    var operator: Int = 0
    var phone: String? = null
    var phoneMask: String? = null
    //是否有标题的高度
    @JvmField
    var hasTitleMargin: Boolean = false

    /**
     * Both maps are copied by reference, so changing their entries affects the original and the
     * copy. hasTitleMargin has no Builder setter, so it is copied with also after build.
     */
    fun cloneRequest(): Request {
        return Builder()
            .mode(mode)
            .phone(phone)
            .phoneMask(phoneMask)
            .operator(operator)
            .showRetainDialog(isShowRetainDialog)
            .onlyQuickLogin(isOnlyQuickLogin)
            .dialogUi(isDialogUi)
            .bindWx(isBindWx)
            .bindUseNormal(isBindUseNormal)
            .fromQuick(isFromQuick)
            .extra(extra)
            .extraThirdParty(extraThirdParty)
            .build()
            .also { it.hasTitleMargin = hasTitleMargin }
    }

    class Builder {
        /**
         * build returns this one instance. Any setter called after build changes the Request that
         * was already handed out.
         */
        private val request: Request = Request()

        fun build(): Request {
            return request
        }

        fun extra(extra: HashMap<Any, Any>?): Request.Builder {
            request.extra = extra
            return this
        }

        fun extraThirdParty(extraThirdParty: HashMap<Any, Any>?): Request.Builder {
            request.extraThirdParty = extraThirdParty
            return this
        }

        fun bindUseNormal(value: Boolean): Request.Builder {
            request.isBindUseNormal = value
            return this
        }
        fun bindWx(value: Boolean): Request.Builder {
            request.isBindWx = value
            return this
        }

        fun dialogUi(value: Boolean): Request.Builder {
            request.isDialogUi = value
            return this
        }

        fun fromQuick(value: Boolean): Request.Builder {
            request.isFromQuick = value
            return this
        }

        fun onlyQuickLogin(value: Boolean): Request.Builder {
            request.isOnlyQuickLogin = value
            return this
        }

        fun showRetainDialog(value: Boolean): Request.Builder {
            request.isShowRetainDialog = value
            return this
        }

        fun mode(mode: String?): Request.Builder {
            request.mode = mode
            return this
        }

        fun operator(operator: Int): Builder {
            request.operator = operator
            return this
        }

        fun phone(phone: String?): Request.Builder {
            request.phone = phone
            return this
        }

        fun phoneMask(phoneMask: String?): Request.Builder {
            request.phoneMask = phoneMask
            return this
        }
    }
}
