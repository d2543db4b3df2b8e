/*
 * Runs a timed face capture: a random prompt is shown and spoken, a countdown takes a photo with
 * CameraX, and the photo goes to FaceVerifyViewModel for comparison. onCreate starts the countdown
 * and, once the preview view is attached, obtains the camera provider and binds a Preview and an
 * ImageCapture use case to the activity lifecycle. When the countdown ends, takePhoto writes a
 * JPEG to the cache directory and passes it with the contentId extra and a prompt letter to
 * recognizeFace. statusLiveData drives the loading dialog and, two seconds later, ends the
 * activity with a result or restarts the countdown for another attempt.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity

import android.app.Activity
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.util.component1
import androidx.core.util.component2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.ui.common.BaseActivity
import com.example.sj.aobo.beginnerappasversion.ui.widget.MaskView
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel
import com.example.sj.aobo.beginnerappasversion.viewmodel.FaceVerifyViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber
import prompt.PromptItem

open class FaceDetectActivity : BaseActivity() {

    /**
     * Scoped to this activity by viewModels(); recognizeFace sends work to it, and its
     * statusLiveData is observed in onCreate.
     */
    private val viewModel: FaceVerifyViewModel by viewModels()

    /**
     * Read on first use; null when the launching intent has no "contentId" extra.
     */
    private val stringContentId: String? by lazy {
        intent.getStringExtra("contentId")
    }

    /**
     * Exactly five prompts, which matches Random().nextInt(5) in onCreate and the letters 'A' to
     * 'E' that actionLetter produces, so adding or removing one means changing those too.
     */
    private val tips = listOf(
        PromptItem(R.raw.left30, R.string.left30),
        PromptItem(R.raw.right30, R.string.right30),
        PromptItem(R.raw.top10, R.string.top10),
        PromptItem(R.raw.bottom10, R.string.bottom10),
        PromptItem(R.raw.open_mouth, R.string.open_mouth)
    )

    /**
     * Camera variables
     */
    private var canSwitchCamera = false
    /**
     * Preview and imageCapture are rebuilt on every bindCamera call, so these always point at the
     * use cases of the latest binding attempt.
     */
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Assigned in onCreate before any capture can start; it runs the takePicture callbacks, which
     * is why they post back with runOnUiThread.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var randomIndex = 0 // 随机生成提示
    /**
     * Created on the first startCountdown; each countdown loads the prompt sound into it again.
     */
    private val soundPool: SoundPool by lazy {
        SoundPool.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .setMaxStreams(20)
            .build()
    }

    /**
     * 倒计时抓拍
     */
    private var countdown = 3
    /**
     * Bound to the main looper, so the countdown, success, retry and failure runnables all run on
     * the UI thread and may touch views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each run lowers countdown by one and reposts itself while it is still at least zero. Trace
     * from startCountdown: 3 is shown, then at 1 s it shows 2, at 2 s 1, at 3 s 0, and at 4 s it
     * reaches -1 and takes the photo.
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            // The body runs only while the countdown view can still be found in the content view.
            if (findViewById<TextView>(R.id.tv_countdown) != null) {
                countdown--

                if (countdown >= 0) {
                    findViewById<TextView>(R.id.tv_countdown).text =
                        String.format(Locale.CHINA, "%d秒内抓拍", countdown)
                    findViewById<TextView>(R.id.tv_countdown).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.iv_help).visibility = View.VISIBLE
                    handler.postDelayed(this, 1000) // 每秒执行一次
                } else {
                    takePhoto()
                    findViewById<TextView>(R.id.tv_countdown).visibility = View.GONE
                    findViewById<TextView>(R.id.iv_help).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Not cancelable by back press or an outside touch, so only the success, retry and failure
     * runnables dismiss it.
     */
    private val loadingDialog: MaterialDialog by lazy {
        MaterialDialog(this)
            .customView(R.layout.loading)
            .maxWidth(R.dimen.loadingDialog)
            .cornerRadius(res = R.dimen.dp16)
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .lifecycleOwner(this)
    }

    /**
     * 成功回调
     */
    private val successRunnable = Runnable {
        // Tells the caller with RESULT_OK that the face comparison passed.
        loadingDialog.dismiss()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * 失败回调
     */
    private var retryCount = 3 // 剩余重试次数
    /**
     * retryCount starts at 3 and is lowered before it is tested: 3→2 restarts, 2→1 restarts, and
     * 1→0 shows the final dialog, so three failed comparisons end the flow.
     */
    private val retryRunnable = Runnable {
        loadingDialog.dismiss()
        retryCount--
        if (retryCount > 0) startCountdown()// 还有剩余次数，继续抓拍
        else {
            // Not cancelable; only its button closes the activity, with the same RESULT_FIRST_USER
            // code that failureRunnable sets.
            val dialog = MaterialAlertDialogBuilder(this).setTitle("温馨提示").setMessage("人脸比对失败多次，请核对证件照是否清晰")
                .setCancelable(false)
                .setPositiveButton("确定") { _, _ ->
                    setResult(Activity.RESULT_FIRST_USER)
                    finish()
                }.create()
            dialog.show()
        }
    }

    /**
     * 异常回调
     */
    private val failureRunnable = Runnable {
        // Posted on the view model's Error state and ends the activity at once, without the
        // retries that a failed comparison gets.
        loadingDialog.dismiss()
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

    /**
     * initCamera overwrites this with front if that lens exists, otherwise back; the menu item
     * toggles it later.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_detect)
        // Removes the toolbar's navigation icon.
        findViewById<MaterialToolbar>(R.id.toolbar).navigationIcon = null
        // Picks an index from 0 to 4 once per activity, so every retry replays the same prompt and
        // sends the same letter.
        randomIndex = Random().nextInt(5)
        // tips 显示
        findViewById<TextView>(R.id.iv_help).setText(tips[randomIndex].textRes)
        // Each emission updates the dialog text first and then acts on the state; Dismiss and
        // Error act only after a two-second delay, leaving that message visible before the
        // activity finishes or retries.
        viewModel.statusLiveData.observe(this) {
            val (changeState, resp) = it
            loadingDialog.getCustomView().findViewById<TextView>(R.id.tv_words).text = resp.resMsg
            when (changeState) {
                FaceVerifyViewModel.MessageState.Show -> loadingDialog.show()
                FaceVerifyViewModel.MessageState.Dismiss -> {
                    if (resp.isOk) handler.postDelayed(successRunnable, 2000)
                    else handler.postDelayed(retryRunnable, 2000)
                }
                FaceVerifyViewModel.MessageState.Error -> handler.postDelayed(failureRunnable, 2000)
                else -> {}
            }
        }
        // camera init
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Posting to the preview view defers the button setup and camera start until that view's
        // queued message runs.
        findViewById<PreviewView>(R.id.preview_view).post {
            setupCaptureButton()
            initCamera()
        }
        // begin
        startCountdown()
    }

    /**
     * Called from onCreate, from the capture button and after a failed comparison. Removing any
     * pending countdown first keeps a button press mid-countdown from running two chains that each
     * take a photo.
     */
    private fun startCountdown() {
        handler.removeCallbacks(countdownRunnable)
        countdown = 3
        findViewById<TextView>(R.id.tv_countdown).text =
            String.format(Locale.CHINA, "%d秒内抓拍", countdown)
        findViewById<TextView>(R.id.tv_countdown).visibility = View.VISIBLE
        findViewById<TextView>(R.id.iv_help).visibility = View.VISIBLE
        // 加载音频资源
        val soundId = soundPool.load(this, tips[randomIndex].soundRes, 1)
        // 设置加载完成监听（必须！否则可能播放失败）
        soundPool.setOnLoadCompleteListener { soundPool, sampleId, status ->
            if (sampleId == soundId && status == 0) { // status==0表示加载成功
                soundPool.play(sampleId, 1f, 1f, 0, 0, 1f) // 开始播放
            }
        }
        // The first tick comes after one second, so the first number shown is 3 and the photo
        // follows four ticks later.
        handler.postDelayed(countdownRunnable, 1000) // 1秒后开始倒计时
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.camera, menu)
        // Starts disabled because canSwitchCamera is false; updateMenuState calls
        // invalidateOptionsMenu so this runs again once the lenses are known.
        menu.findItem(R.id.switch_camera)?.isEnabled = canSwitchCamera
        return true
    }

    /**
     * Removes every pending runnable so that no delayed callback finishes the activity or restarts
     * the countdown after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        soundPool.release()
        cameraExecutor.shutdown()
        handler.removeCallbacks(countdownRunnable)
        handler.removeCallbacks(successRunnable)
        handler.removeCallbacks(retryRunnable)
        handler.removeCallbacks(failureRunnable)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.switch_camera -> {
                // Flips between the back and front lens and rebinds; the item is enabled only
                // after updateMenuState finds both lenses, so cameraProvider is set by then.
                lensFacing =
                    if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
                    else CameraSelector.LENS_FACING_BACK
                bindCamera()
                return true
            }

            else -> return false
        }
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    private fun initCamera() {
        // The provider arrives asynchronously; the listener runs on the main executor, where
        // binding to the activity lifecycle takes place.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            // CameraProvider
            try {
                cameraProvider = cameraProviderFuture.get()
                // Prefers the front lens and falls back to the back one; if neither exists,
                // lensFacing keeps its current value. hasCamera may throw
                // CameraInfoUnavailableException, which the catch handles.
                if (hasFrontCamera()) lensFacing = CameraSelector.LENS_FACING_FRONT
                else if (canUseCamera()) lensFacing = CameraSelector.LENS_FACING_BACK
            } catch (e: Exception) {
                //防止因为没有前置或后置摄像头导致APP闪退
                Timber.e(e)
                Toast.makeText(this.applicationContext, "相机状态异常，请退出后检查拍照权限和摄像头状态后重试", Toast.LENGTH_SHORT).show()
                return@addListener
            }
            // This runs only once the provider is had; the switch menu item is enabled only when
            // both lenses exist.
            updateMenuState()
            // binding lifecycle
            bindCamera()
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Throws IllegalStateException from check if called before initCamera has stored a provider.
     */
    private fun bindCamera() {
        Timber.d("Preview aspect ratio: %d", 0)
        check(cameraProvider != null) { "Camera initialization failed." }
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        /**
         * 预览
         */
        preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .build()
        /**
         * 拍照
         */
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .build()
        // Clears every earlier binding, including one for the other lens, before the new use cases
        // are bound.
        cameraProvider?.unbindAll()
        try {
            // Binding to this activity ties the camera to its lifecycle. If the selected lens is
            // missing or binding fails, the catch shows a toast, but preview and imageCapture
            // still hold the new unbound instances.
            camera = cameraProvider?.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture
            )
            preview?.setSurfaceProvider(findViewById<PreviewView>(R.id.preview_view).surfaceProvider)
        } catch (exc: Exception) {
            Toast.makeText(this.applicationContext, "相机状态异常，请退出后检查拍照权限和摄像头状态后重试", Toast.LENGTH_SHORT)
                .show()
            Timber.d(exc, "Use case binding failed")
        }
    }

    /**
     * 判断是否有后置摄像头
     *
     */
    @Throws(CameraInfoUnavailableException::class)
    private fun canUseCamera(): Boolean {
        // Reports whether a back camera exists; false while no provider has been obtained.
        return cameraProvider != null && cameraProvider!!.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
    }

    /**
     * 判断是否有前置摄像头
     *
     */
    @Throws(CameraInfoUnavailableException::class)
    private fun hasFrontCamera(): Boolean {
        // Reports whether a front camera exists; false while no provider has been obtained.
        return cameraProvider != null && cameraProvider!!.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
    }

    // 当前提示序号对应的字母，从 'A' 开始
    private fun actionLetter(): String = ('A' + randomIndex).toString()

    /**
     * 检测摄像头
     * 同时有前置和后置摄像头时才允许切换。
     */
    private fun updateMenuState() {
        try {
            // Switching is allowed only when both lenses exist; a lookup failure disables it.
            canSwitchCamera = canUseCamera() && hasFrontCamera()
        } catch (ignore: CameraInfoUnavailableException) {
            canSwitchCamera = false
        }

        invalidateOptionsMenu()
    }

    private fun setupCaptureButton() {
        findViewById<ImageButton>(R.id.camera_capture_button).setOnClickListener {
            //点击抓拍图片
            startCountdown()
        }
    }

    /**
     * Does nothing while imageCapture is null, that is, before bindCamera has run. Each capture
     * writes to a new cache file named by a random UUID.
     */
    fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case
        if (imageCapture != null) {
            // 拍照临时存放位置
            val photoFile =
                File(this.cacheDir, "${UUID.randomUUID()}.jpg")
            // Create output options object which contains file + metadata
            val outputOptions = OutputFileOptions.Builder(photoFile)
                .setMetadata(ImageCapture.Metadata())
                .build()
            imageCapture?.let {
                // Setup image capture listener which is triggered after photo has
                // been taken
                it.takePicture(
                    outputOptions,
                    cameraExecutor,
                    object : ImageCapture.OnImageSavedCallback {
                        // Runs on cameraExecutor, so the dialog is built on the UI thread; its
                        // button closes the activity without setting a result.
                        override fun onError(exc: ImageCaptureException) = runOnUiThread {
                            MaterialAlertDialogBuilder(this@FaceDetectActivity)
                                .setTitle("温馨提示")
                                .setMessage(
                                    String.format(
                                        Locale.CHINA,
                                        "抓拍异常，错误描述：%s，错误码：%d, " + "请检查拍照权限和摄像头状态后重试，点击'确定'退出",
                                        exc.message,
                                        exc.imageCaptureError
                                    )
                                )
                                .setCancelable(false)
                                .setPositiveButton("确定") { _, _ ->
                                    finish()
                                }
                                .create()
                                .show()
                            Timber.e("Photo capture failed: %s", exc.message)
                        }

                        override fun onImageSaved(output: OutputFileResults) {
                            // This depends on the "contentId" extra; if the intent lacks it, the
                            // !! throws, on the main thread.
                            runOnUiThread {
                                // actionLetter adds randomIndex to 'A', so index 0 sends "A" and
                                // index 2 sends "C", the letter of the prompt that was shown and
                                // played.
                                recognizeFace(stringContentId!!, photoFile, actionLetter())
                            }
                        }
                    })
            }
        }
    }

    /** Sends the captured face to be checked; the result comes back on statusLiveData. */
    protected open fun recognizeFace(contentId: String, photoFile: File, num: String) =
        viewModel.recognizeFace(contentId, photoFile, num, JPEG_QUALITY, application)

    /**
     * JPEG_QUALITY is a public compile-time constant, so a subclass that overrides recognizeFace
     * can pass the same quality.
     */
    companion object {
        /** The JPEG quality of the face photo that is sent. */
        const val JPEG_QUALITY = 80
    }
}
