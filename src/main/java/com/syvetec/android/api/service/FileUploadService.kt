package com.syvetec.android.api.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.torsavex.awesome.file.upload2.model.UploadParamsV2
import upload.UploadCallback
import upload.UploadListener

/**
 * 文件上传服务接口
 * 提供图片和文件的上传功能
 */
interface FileUploadService : IProvider {
    /**
     * 上传图片
     *
     * @param photoList 图片列表
     * @param maxCount 最大上传数量
     * @param showCamera 是否显示拍照按钮
     * @param showGallery 是否显示相册
     * @param quality 图片质量
     * @param callback 上传回调
     */
    fun uploadImages(
        photoList: List<String>?,
        maxCount: Int,
        showCamera: Boolean,
        showGallery: Boolean,
        quality: Int,
        callback: UploadCallback
    )

    /**
     * 上传文件
     *
     * @param params 上传参数对象
     * @param uploadFiles 文件列表
     * @param callback 上传回调
     */
    fun uploadFiles(
        params: UploadParamsV2,
        uploadFiles: List<String>?,
        callback: UploadCallback
    )

    /**
     * 上传单个文件（使用参数对象）
     *
     * @param params 上传参数对象
     * @param callback 上传回调
     */
    fun uploadFileWithCallback(
        params: UploadParamsV2,
        callback: UploadCallback
    )

    /**
     * 上传文件
     *
     * @param uploadParamsV2 上传参数
     * @param listener 上传监听器
     */
    fun uploadFile(
        uploadParamsV2: UploadParamsV2,
        listener: UploadListener
    )
}
