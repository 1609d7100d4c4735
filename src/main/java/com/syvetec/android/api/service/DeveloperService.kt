package com.syvetec.android.api.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 开发者选项服务接口
 */
interface DeveloperService : IProvider
