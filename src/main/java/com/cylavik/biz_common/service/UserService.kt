/*
 * ARouter provider contract for user setup, user refresh and a clear call.
 */
package com.cylavik.biz_common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface UserService : IProvider {

    fun initialize()

    fun refreshUser()

    fun clear()
}
