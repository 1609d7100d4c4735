package com.cylavik.biz_common.service

import com.alibaba.android.arouter.facade.template.IProvider
import l5.SubmitResultListener

/**
 * @desc： File Upload Service
 */
interface FileUploadService : IProvider {

    /**
     * @param filePaths    文件地址列表
     * @param compress     使用压缩算法
     */
    fun uploadFiles(filePaths: MutableList<String>, requestCode: Int, compress: Boolean, showProgress: Boolean, listener: SubmitResultListener)
}
