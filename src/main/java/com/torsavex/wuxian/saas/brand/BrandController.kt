/*
 * Keeps a brand config file in the app's private config directory and settles which copy
 * BrandsLoader should load. initConfig runs only when BrandsLoader.needRefresh() is true. If the
 * file is missing, it first seeds it from the bundled asset of the same name, then asks the server
 * through CheckBrandRequest whether a newer file exists. When the reply carries a URL,
 * downloadFile writes a temp file and renames it over the target. Each outcome ends in
 * BrandsLoader.loadBrands, with true when no local file exists and false otherwise, except that a
 * successful download always passes false.
 */
package com.torsavex.wuxian.saas.brand

import android.content.Context
import android.util.Log

import com.torsavex.wuxian.saas.base.SaasSDK
import com.torsavex.wuxian.saas.brand.model.CheckBrandModel
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil
import com.torsavex.wuxian.saas.network.ServerException
import com.torsavex.wuxian.saas.util.LogUtil

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

object BrandController {

    const val TAG = "BrandController"

    const val FILE_NAME = "examine_saas_brands.txt"
    private const val TMP_FILE_NAME = "examine_saas_brands.tmp"
    private const val DIR_NAME = "examine_saas_config"
    /**
     * Set once in init; downloadFile is later given this directory, so its rename replaces the
     * same file that absoluteFilePath points to.
     */
    internal val absoluteDir: String
    val absoluteFilePath: String

    init {
      // Context.getDir creates the directory when absent; since this runs on first access of the
      // object, SaasSDK must already hold an application context by then.
      val dir = SaasSDK.getInstance().applicationContext.getDir(DIR_NAME, Context.MODE_PRIVATE)
      absoluteDir = dir.absolutePath
      absoluteFilePath = absoluteDir + File.separator + FILE_NAME
    }

  private fun copyFileFromAssert(): Boolean {
    var outputStream: BufferedOutputStream? = null
    var assetStream: BufferedInputStream? = null
    try {
      // Only reached from initConfig when the target file does not exist, so append mode still
      // starts writing into an empty file.
      outputStream = BufferedOutputStream(FileOutputStream(absoluteFilePath, true))
      val buffer = ByteArray(1024 * 100)
      val inputStream = SaasSDK.getInstance().applicationContext.assets.open(FILE_NAME)
      val bufferedInputStream = BufferedInputStream(inputStream)
      assetStream = bufferedInputStream
      var len = 0
      len = bufferedInputStream.read(buffer)
      // Copies until read returns -1; zero-length reads are skipped rather than written.
      while (len != -1) {
        if (len > 0) {
          outputStream.write(buffer, 0, len)
        }
        len = bufferedInputStream.read(buffer)
      }
      // 最后清空缓冲区
      outputStream.flush()
      bufferedInputStream.close()
      return true
    } catch (e: IOException) {
      // Removes a partial copy so a later initConfig does not find the file and treat it as
      // complete.
      File(absoluteFilePath).delete()
      return false
    } finally {
      try {
        outputStream?.close()
      } catch (e: IOException) {
        e.printStackTrace()
      }
      try {
        assetStream?.close()
      } catch (e: IOException) {
        e.printStackTrace()
      }
    }
  }

  internal fun downloadFile(dirPath: String, urlString: String): Boolean {
    var outputStream: BufferedOutputStream? = null
    var connStream: BufferedInputStream? = null
    try {
      val url = URL(urlString)
      // The body goes to a temp file in the same directory, so the live config is only touched
      // after the whole response has been read.
      var file = File(dirPath + File.separator + TMP_FILE_NAME)//临时文件
      if (!file.exists()) {//判断文件是否存在
        file.createNewFile()
      }
      // Opened without append, so leftovers from an earlier failed download are truncated.
      outputStream = BufferedOutputStream(FileOutputStream(file, false))
      val buffer = ByteArray(1024 * 30)
      val urlConnection = url.openConnection()
      // Both timeouts are 30000 ms; a timeout surfaces as an IOException and the method returns
      // false.
      urlConnection.connectTimeout = 30000
      urlConnection.readTimeout = 30000
      val bufferedInputStream = BufferedInputStream(urlConnection.getInputStream())
      connStream = bufferedInputStream
      var len = bufferedInputStream.read(buffer)//循环写入
      while (len != -1){
        if (len > 0) {
          outputStream.write(buffer, 0, len)
        }
        len = bufferedInputStream.read(buffer)
      }
      //最后清空缓冲区
      outputStream.flush()
      bufferedInputStream.close()
      //删除之前的旧文件
      File(dirPath + File.separator + FILE_NAME).delete()
      file.renameTo(File(dirPath + File.separator + FILE_NAME))//修改临时文件名为目标配置文件名
      return true
    } catch (e: IOException) {
      LogUtil.e(TAG, String.format("downloadFile dir:%s, error:%s", dirPath, Log.getStackTraceString(e)))
      return false
    } finally {
      try {
        outputStream?.close()
      } catch (e: IOException) {
        LogUtil.e(TAG, String.format("downloadFile %s", Log.getStackTraceString(e)))
      }
      try {
        connStream?.close()
      } catch (e: IOException) {
        LogUtil.e(TAG, String.format("downloadFile %s", Log.getStackTraceString(e)))
      }
    }
  }

  /**
   * Synchronized on the object, so concurrent callers run the refresh check and asset seeding one
   * at a time.
   */
  @Synchronized
  fun initConfig() {
      if (!BrandsLoader.needRefresh()) {
        return
      }
      val file = File(absoluteFilePath)
      if (!file.exists()) {
        if (copyFileFromAssert()) {
          doInitConfig()
        } else {
          // Seeding failed, so no usable local file exists and true is passed.
          BrandsLoader.loadBrands(true)
        }
      } else {
        doInitConfig()
      }
  }

  /**
   * Builds the request parameters; ObraVikSignUtil.createParams must put appkey, expires, nonce
   * and signature into the map, or the !! reads below throw.
   */
  private fun doInitConfig() {
    val map = HashMap<String, String>()
    map["type"] = 1.toString()
    map["extranet"] = 1.toString()
    ObraVikSignUtil.createParams(map)

    RXLifeCycleUtil.convert(
      CheckBrandRequest.getInstance()
        .checkBrandUpdateSync(
          1,
          1,
          map["appkey"]!!,
          map["expires"]!!,
          map["nonce"]!!,
          map["signature"]!!
        ),
      false
    )
      .subscribe(object : RXLifeCycleUtil.CommonObserver<CheckBrandModel>() {
        override fun success(data: CheckBrandModel) {
          // A blank URL means there is nothing to download; the choice of flag then depends only
          // on whether a local file exists.
          if (data.url.isNullOrBlank()) {
            LogUtil.d(TAG, "brandApi url is blank or null")
            if (!File(absoluteFilePath).exists()) {
              BrandsLoader.loadBrands(true)
            } else {
              BrandsLoader.loadBrands(false)
            }
          } else {
            LogUtil.d(TAG, String.format("brandApi url: %s", data.url))
            // The latch is counted down before await, so await returns at once; the download runs
            // on whatever thread delivers success.
            val downLatch = CountDownLatch(1)
            val result = AtomicBoolean(false)
            result.set(downloadFile(absoluteDir, data.url!!))
            downLatch.countDown()
            downLatch.await()
            if (result.get()){
              //文件下载完成
              BrandsLoader.loadBrands(false)
            }else{
              //文件下载失败
              BrandsLoader.loadBrands(!File(absoluteFilePath).exists())
            }
          }
        }

        override fun error(e: ServerException?) {
          LogUtil.d(TAG, "brandApi error ${if (e != null) Log.getStackTraceString(e) else null}")
          // A request failure falls back the same way as a blank URL.
          if (!File(absoluteFilePath).exists()) {
            BrandsLoader.loadBrands(true)
          } else {
            BrandsLoader.loadBrands(false)
          }
        }

      })
  }
}
