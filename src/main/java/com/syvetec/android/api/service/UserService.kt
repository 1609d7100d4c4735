/*
 * ARouter IProvider contract for user setup, logout, login state and info refresh.
 */
package com.syvetec.android.api.service

import com.alibaba.android.arouter.facade.template.IProvider

interface UserService : IProvider {
    fun initialize()
    fun logoutUser()
    fun setLoginState(flag: Boolean)
    fun refreshUserInfo()
}
