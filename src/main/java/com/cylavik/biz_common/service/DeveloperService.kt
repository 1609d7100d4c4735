/*
 * ARouter provider contract that declares no members beyond IProvider.
 */
package com.cylavik.biz_common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface DeveloperService : IProvider
