/*
 * Drives a full-screen camera-and-annotation screen for one FlawDetail. The screen either captures
 * a photo with CameraX or shows an existing image as the background of a TagLayout, where defect
 * points are added, moved, edited or removed. onCreate reads the intent extras, then
 * checkPermission gates allPermissionsGrant, which may start the camera and creates the output
 * directory. Point details come back from FlawResultActivity and mosaic edits from MosaicActivity
 * through onActivityResult. After each change to the image, refreshUI works out which views are
 * shown. flawDetail is the shared state that every callback mutates, and saving returns it to the
 * caller.
 */
package com.cylavik.flawcollect.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Size
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.cylavik.flawcollect.FlawCollectCore
import com.cylavik.flawcollect.model.FlawDetail
import com.cylavik.flawcollect.model.FlawMiddleItemConfig
import com.cylavik.flawcollect.model.FlawPosition
import com.cylavik.flawcollect.util.DisplayUtil
import com.cylavik.flawcollect.view.ConfirmDialog
import com.cylavik.flawcollect.view.TagLayout
import com.cylavik.flawcollect_core.R
import com.cylavik.flawcollect_core.databinding.FlawActivityFlawTagBinding
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

//标注缺陷点位
class FlawTagActivity : BaseActivity() {
    /**
     * Inflated once in onCreate; every other method assumes it is set.
     */
    private lateinit var binding: FlawActivityFlawTagBinding
    /**
     * Taken from the "flaw_detail" extra and edited in place; its positions list is kept in step
     * with the tags drawn on tagLayout.
     */
    private lateinit var flawDetail: FlawDetail
    private lateinit var config: FlawMiddleItemConfig
    /**
     * Set only in initCamera, so takePicture depends on allPermissionsGrant having run first.
     */
    private lateinit var outputDirectory: File
    /**
     * Created only after permissions are granted, so retakePicture treats a non-null value as
     * proof that camera use is allowed; onDestroy shuts it down.
     */
    private var cameraExecutor: ExecutorService? = null
    /**
     * Set by a drag update or by tapping an existing point (case 103); onActivityResult for
     * REQUEST_CODE_CLICK_FLAW_POSITION writes the edited result back into it.
     */
    private lateinit var currentEditPosition: FlawPosition

    /**
     * Assigned only after a successful bindToLifecycle; until then tap-to-focus does nothing.
     */
    private var cameraControl: CameraControl? = null
    private var imageCapture: ImageCapture? = null
    private var cameraSelector: CameraSelector? = null

    /**
     * Defaults to 2 when the extra is missing. Mode 1 hides the editing controls, ignores new
     * points and makes save simply finish.
     */
    private var mode = 2
    private var title = ""
    private var itemId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.setContentView(this, R.layout.flaw_activity_flaw_tag)
        mode = intent.getIntExtra("mode", 2)
        title = intent.getStringExtra("title") ?: ""
        itemId = intent.getIntExtra("item_id", 0)
        // The cast assumes the caller always supplies this extra; config, by contrast, falls back
        // to a default instance.
        flawDetail = intent.getSerializableExtra("flaw_detail") as FlawDetail
        config = intent.getSerializableExtra("config") as FlawMiddleItemConfig? ?: FlawMiddleItemConfig()
        // Runs before initView, so when permissions are already granted, refreshUI runs in
        // allPermissionsGrant and then again in initView.
        checkPermission()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor?.shutdown()
    }

    private fun checkPermission() {
        val permissions = arrayOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // True only when every listed permission is already granted; otherwise all of them are
        // requested together.
        val permissionChecked = !permissions.any {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        if (permissionChecked) {
            allPermissionsGrant()
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSION)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // Any single denial closes the screen after a toast, so the camera never starts
            // without both permissions.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                allPermissionsGrant()
            } else {
                Toast.makeText(this, "请打开相机以及文件读写权限", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    private fun allPermissionsGrant() {
        // When the image is not integrated, there is nothing to annotate yet. Stale positions are
        // therefore dropped and the preview is started.
        if (!flawDetail.image.isIntegrated()) {
            flawDetail.positions.clear()
            // Posted to the preview view so startCamera runs after the view is attached and can
            // supply a surface.
            binding.viewCamera.post(object : Runnable {
                override fun run() {
                    startCamera()
                }
            })
        }
        initCamera()
        refreshUI()
    }

    private fun initCamera() {
        outputDirectory = getOutputDirectory()
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    private fun getOutputDirectory(): File {
        // Photos go under the app-specific external files directory, in a FlawCollect subfolder.
        val mediaDir = File(getExternalFilesDir(null)?.absolutePath + "/FlawCollect/")
        if (!mediaDir.exists()) {
            mediaDir.mkdirs()
        }
        return mediaDir
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        refreshUI()
        // Sets the content width to 1.33 times the screen height, close to the 4:3 ratio of the
        // 2000x1500 capture size. For example, a 1080 px height gives a width of 1436 px.
        binding.flContent.layoutParams = binding.flContent.layoutParams.also {
            it.width = (DisplayUtil.getScreenHeight() * 1.33f).toInt()
        }
        binding.tagLayout.setTagType(1)
        binding.tagLayout.setMode(mode)

        // 点位坐标回调
        binding.tagLayout.setUpdateListener(object : TagLayout.OnUpdatePosListener {
            // Called when a tag is moved. The position is matched by key, not by coordinates,
            // because the coordinates are what change.
            override fun onUpdatePos(key: String, x: Int, y: Int) {
                flawDetail.positions.forEach { position ->
                    if (position.key == key) {
                        position.x = x
                        position.y = y
                        currentEditPosition = position
                        // forEach is inline, so this return leaves onUpdatePos itself after the
                        // first matching key.
                        return
                    }
                }
            }
        })

        // 点击事件回调
        binding.tagLayout.setOnAddOrRemoveViewListener(object : TagLayout.OnAddOrRemoveViewListener {
            override fun onAddOrRemoveViewListener(click: Int, type: Int, x: Int, y: Int) {
                when(click) {
                    // Code 101 adds a point. The new FlawPosition is only sent to
                    // FlawResultActivity here; it joins flawDetail.positions in onActivityResult
                    // once a result is chosen.
                    101 -> {
                        // 添加缺陷位置
                        if (mode == 1) {
                            return
                        }
                        val position = FlawPosition(x, y)
                        val intent = Intent(this@FlawTagActivity, FlawResultActivity::class.java)
                        intent.putExtra("title", title)
                        intent.putExtra("config", config)
                        intent.putExtra("position", position)
                        intent.putExtra("mode", mode)
                        startActivityForResult(intent, REQUEST_CODE_ADD_FLAW_POSITION)
                    }
                    // Code 102 removes the first position whose coordinates equal the tapped tag's
                    // coordinates exactly.
                    102 -> {
                        // 移除缺陷位置
                        val iter = flawDetail.positions.iterator()
                        while(iter.hasNext()) {
                            val position = iter.next()
                            if (position.x == x && position.y == y) {
                                flawDetail.positions.remove(position)
                                // Stops straight after removing through the list, because
                                // advancing this iterator after a direct list change would throw
                                // ConcurrentModificationException.
                                break
                            }
                        }
                    }
                    // Code 103 edits a point. The matched position is remembered in
                    // currentEditPosition, so the result can be copied into this same object.
                    103 -> {
                        // 修改缺陷位置
                        flawDetail.positions.forEach { pos ->
                            if (pos.x == x && pos.y == y) {
                                currentEditPosition = pos
                                val intent = Intent(this@FlawTagActivity, FlawResultActivity::class.java)
                                intent.putExtra("title", title)
                                intent.putExtra("config", config)
                                intent.putExtra("position", pos)
                                intent.putExtra("mode", mode)
                                startActivityForResult(intent, REQUEST_CODE_CLICK_FLAW_POSITION)
                                return
                            }
                        }
                    }
                }
            }
        })

        // 点击对焦
        binding.viewCamera.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                // Only the initial press triggers focusing. Returning true for it consumes the
                // gesture on the preview.
                if (event.action != MotionEvent.ACTION_DOWN) {
                    return false
                }
                // cameraSelector is set in startCamera, so taps before the camera starts are
                // consumed but do nothing.
                if (cameraSelector != null) {
                    val factory = binding.viewCamera.createMeteringPointFactory(cameraSelector!!)
                    val point = factory.createPoint(event.x, event.y)
                    val action = FocusMeteringAction.Builder(
                        point
                    ).build()
                    cameraControl?.startFocusAndMetering(action)
                }
                return true
            }
        })

        binding.btnMosaic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val localPath = flawDetail.image.localFilePath
                // Mosaic editing needs a local file; an image known only by URL is rejected with a
                // toast.
                if (localPath.isNullOrBlank()) {
                    Toast.makeText(this@FlawTagActivity, "本地照片不存在，请检查确认！", Toast.LENGTH_SHORT).show()
                    return
                }
                val intent = Intent(this@FlawTagActivity, MosaicActivity::class.java)
                intent.putExtra("srcPath", localPath)
                startActivityForResult(intent, REQUEST_CODE_MOSAIC)
            }
        })

        binding.btnRetake.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                ConfirmDialog.Builder(this@FlawTagActivity)
                    .setMsg("重拍照片，之前所有的标注会清空，确定重拍吗？")
                    .setOnOkClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            retakePicture()
                        }
                    })
                    .build()
                    .show()
            }
        })

        binding.btnTakePhotoLeft.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                takePicture()
            }
        })

        binding.btnTakePhotoRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                takePicture()
            }
        })

        binding.ivFlashMode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // If imageCapture is null, this check is false, so the else branch only resets the
                // icon to the off state.
                if (imageCapture?.flashMode == ImageCapture.FLASH_MODE_OFF) {
                    imageCapture?.flashMode = ImageCapture.FLASH_MODE_ON
                    binding.ivFlashMode.setImageResource(R.drawable.flaw_flash_on)
                } else {
                    imageCapture?.flashMode = ImageCapture.FLASH_MODE_OFF
                    binding.ivFlashMode.setImageResource(R.drawable.flaw_flash_off)
                }
            }
        })

        binding.btnQuitEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                quitEdit()
            }
        })

        binding.btnSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                saveFlawDetail()
            }
        })

        // Posted so initData adds tags after tagLayout is attached and laid out, rather than while
        // it is still being created in onCreate.
        binding.tagLayout.post(object : Runnable {
            override fun run() {
                initData()
            }
        })
    }

    private fun quitEdit() {
        finish()
    }

    private fun onSaveFlaw() {
        val intent = Intent()
        intent.putExtra("flaw_detail", flawDetail)
        setResult(RESULT_OK, intent)
        // The callback gets the JSON string from toJSON(false), in addition to the activity result
        // Intent.
        if (FlawCollectCore.getInstance().flawCollectCallback != null) {
            FlawCollectCore.getInstance().flawCollectCallback.onResponse(
                flawDetail.toJSON(false).toString()
            )
        }
        finish()
    }

    private fun saveFlawDetail() {
        // In mode 1 the screen finishes without setting a result, so the caller receives no
        // updated detail.
        if (1 == mode) {
            finish()
            return
        }
        // Saving with no points needs a confirmation, because it empties the image before
        // returning the detail.
        if (flawDetail.positions.size == 0) {
            ConfirmDialog.Builder(this)
                .setMsg("当前照片没有标注瑕疵点，保存之后照片会被清空，确定保存？")
                .setOnOkClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        flawDetail.image.empty()
                        onSaveFlaw()
                    }
                })
                .build()
                .show()
        } else {
            onSaveFlaw()
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor because it creates the surface provider from the
        // preview view and binds to this activity's lifecycle.
        cameraProviderFuture.addListener(object : Runnable {
            override fun run() {
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(binding.viewCamera.createSurfaceProvider())
                }
                // imageCapture is assigned before binding, so it is non-null from here on.
                // retakePicture uses this to decide whether startCamera still needs to run.
                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                    .setTargetRotation(Surface.ROTATION_90)
                    .setTargetResolution(Size(2000, 1500))
                    .build()
                cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
                try {
                    // Clears any earlier use-case bindings so that calling startCamera again, for
                    // example after a retake, binds afresh.
                    cameraProvider.unbindAll()
                    val camera = cameraProvider.bindToLifecycle(
                        this@FlawTagActivity, cameraSelector!!, preview, imageCapture
                    )
                    cameraControl = camera.cameraControl
                } catch (exc: Exception) {
                    // 绑定失败时提示用户
                    Toast.makeText(this@FlawTagActivity, "相机启动失败: ${exc.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePicture() {
        // Without a capture use case (the camera was never started), the tap is ignored.
        val curImageCapture = imageCapture ?: return

        // The file is named after the current time in milliseconds, for example 1700000000000.jpg,
        // inside outputDirectory.
        val photoFile = File(outputDirectory, "${System.currentTimeMillis()}.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        curImageCapture.takePicture(
            outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Toast.makeText(this@FlawTagActivity, "拍照失败: ${exc.message}", Toast.LENGTH_SHORT).show()
                }

                // Runs on the main executor, so refreshUI can update views directly. The image now
                // points at the saved file, and the visible views are worked out again from its
                // state.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    flawDetail.image.changeLocalPath(photoFile.absolutePath)
                    refreshUI()
                }
            }
        )
    }

    private fun refreshUI() {
        // The cover and tag layout show when the image is integrated; the preview and flash toggle
        // show when it is not.
        binding.rlCover.visibility = if (flawDetail.image.isIntegrated()) View.VISIBLE else View.GONE
        binding.tagLayout.visibility = if (flawDetail.image.isIntegrated()) View.VISIBLE else View.GONE
        binding.viewCamera.visibility = if (flawDetail.image.isIntegrated()) View.GONE else View.VISIBLE
        binding.ivFlashMode.visibility = if (flawDetail.image.isIntegrated()) View.GONE else View.VISIBLE
        // The mosaic button needs a local file path and is never shown in mode 1.
        binding.btnMosaic.visibility = if (mode == 1 || flawDetail.image.localFilePath.isNullOrBlank()) View.GONE else View.VISIBLE
        if (mode == 1) {
            binding.btnRetake.visibility = View.GONE
            binding.btnTakePhotoLeft.visibility = View.GONE
            binding.btnQuitEdit.visibility = View.GONE
        } else {
            binding.btnRetake.visibility = View.VISIBLE
            binding.btnTakePhotoLeft.visibility = View.VISIBLE
            binding.btnQuitEdit.visibility = View.VISIBLE
        }
        // A local file path takes priority over the remote URL as the image source.
        loadImage(if (flawDetail.image.localFilePath.isNullOrBlank()) flawDetail.image.url else flawDetail.image.localFilePath)
    }

    // 重拍
    fun retakePicture() {
        // Clears the image, the data positions and the drawn tags together, so the data and the
        // view stay in step.
        flawDetail.image.empty()
        flawDetail.positions.clear()
        binding.tagLayout.deleteAllView()
        refreshUI()
        // The camera is started here only if it was never started before and permissions have been
        // granted; if it is already bound, refreshUI showing the preview is enough.
        if (imageCapture == null && cameraExecutor != null) {
            binding.viewCamera.post(object : Runnable {
                override fun run() {
                    startCamera()
                }
            })
        }
    }

    // 初始化瑕疵点
    private fun initData() {
        // 遍历副本，initPosResultName 可能从原列表中移除点位
        val iter = flawDetail.positions.toList().iterator()
        while (iter.hasNext()) {
            val position = iter.next()
            if (!initPosResultName(position)) {
                continue
            }
            // The key joins the result name and both coordinates with no separator. For example,
            // name "A,B,C" at (10, 20) gives "A,B,C1020". onUpdatePos later matches on this key.
            position.key = position.resultName + position.x + position.y
            binding.tagLayout.addItem(position.x, position.y, position.resultName)
        }
    }

    // 根据瑕疵结果Id获取name,要求三级结果必填，否则不展示这个瑕疵
    private fun initPosResultName(pos: FlawPosition): Boolean {
        // Assumes resultIds has at least three entries. Each level is looked up in the map of the
        // level above, and the name is built as "first,second,third".
        pos.resultName = ""
        val first = config.flawItemConfigMap[pos.resultIds[0]]
        first?.let {
            pos.resultName += it.name + ","
            val second = first.itemMap[pos.resultIds[1]]
            second?.let {
                pos.resultName += second.name + ","
                val third = second.itemMap[pos.resultIds[2]]
                third?.let {
                    pos.resultName += third.name
                    return true
                }
            }
        }
        // Any level missing from config discards the point from flawDetail, so it is neither drawn
        // nor saved.
        flawDetail.positions.remove(pos)
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_MOSAIC -> {
                if (resultCode == RESULT_OK) {
                    // MosaicActivity returns the edited file as "targetPath", and that file
                    // replaces the image's local path.
                    flawDetail.image.changeLocalPath(data?.getStringExtra("targetPath"))
                    refreshUI()
                }
            }

            REQUEST_CODE_ADD_FLAW_POSITION -> {
                if (resultCode == RESULT_OK) {
                    // The returned position is a deserialized copy. It is this copy that is added
                    // and keyed, not the FlawPosition created in case 101.
                    val position = (data?.getSerializableExtra("position")) as FlawPosition
                    flawDetail.positions.add(position)
                    position.key = position.resultName + position.x + position.y
                    binding.tagLayout.addItem(position.x, position.y, position.resultName)
                    // For these two item ids the user must pick a side. The dialog cannot be
                    // dismissed, so one of the two buttons always sets direction to 1 or 2.
                    if (itemId == 1000000 || itemId == 1000010) {
                        val dialog = ConfirmDialog.Builder(this)
                            .setTitle("选择瑕疵方位")
                            .setMsg("请选择该瑕疵所在的位置，方便系统推送整备工单")
                            .setCancelBtnText("保险杠左侧")
                            .setOnCancelClickListener(object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    position.direction = 1
                                }
                            })
                            .setOkBtnText("保险杠右侧")
                            .setOnOkClickListener(object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    position.direction = 2
                                }
                            })
                            .build()
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()
                    }
                }
            }

            REQUEST_CODE_CLICK_FLAW_POSITION -> {
                if (resultCode == RESULT_OK) {
                    val position = (data?.getSerializableExtra("position")) as FlawPosition
                    // Only the result name and ids are copied back. The stored object keeps its
                    // own coordinates and key.
                    currentEditPosition.resultName = position.resultName
                    currentEditPosition.resultIds.clear()
                    currentEditPosition.resultIds.addAll(position.resultIds)
                    // The tag is found by the returned position's coordinates, which equal
                    // currentEditPosition's coordinates because that position was what was sent
                    // out.
                    binding.tagLayout.getView(position.x, position.y)?.setText(position.resultName)
                }
            }
        }
    }

    private fun loadImage(url: String?) {
        // A missing source clears the background instead of leaving the previous image showing.
        if (url.isNullOrBlank()) {
            binding.tagLayout.background = null
        } else {
            // Glide delivers the drawable into a plain target, and the drawable becomes
            // tagLayout's background so tags are drawn over the photo.
            Glide.with(this).load(url)
                .into(object : SimpleTarget<Drawable>(){
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        binding.tagLayout.background = resource
                    }
                })
        }
    }

    companion object {
        private const val TAG = "FlawTagActivity"
        /**
         * Each request code routes one kind of child-activity result in onActivityResult; the
         * permission code is matched in onRequestPermissionsResult.
         */
        private const val REQUEST_CODE_MOSAIC = 1001
        private const val REQUEST_CODE_ADD_FLAW_POSITION = 1002
        private const val REQUEST_CODE_CLICK_FLAW_POSITION = 1003
        private const val REQUEST_CODE_PERMISSION = 1004
    }

}
