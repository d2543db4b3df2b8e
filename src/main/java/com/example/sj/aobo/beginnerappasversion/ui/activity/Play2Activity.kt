/*
 * Plays one courseware video passed in the intent, pauses at checkpoints kept by a ShotState to
 * run face detection, and submits study time near the end. onCreate reads the VideoInfo2 extra,
 * sets up the player view and its listeners, loads the media and sets the URL source. Player
 * callbacks reach the activity through small listener classes that hold it weakly. Position ticks
 * from handleInfo drive handlePosition, which opens a dialog for each checkpoint and launches
 * FaceDetect2Activity; onActivityResult marks that checkpoint done when the result is successful.
 * Submission goes through StudyViewModel, whose respondEvent either finishes with RESULT_OK or
 * opens a retry dialog; the overridden finish asks for confirmation, so the code's own exits call
 * super.finish directly.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.aliyun.loader.MediaLoader
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.model.entity.VideoInfo2
import com.example.sj.aobo.beginnerappasversion.ui.common.BaseActivity
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel
import com.example.sj.aobo.beginnerappasversion.viewmodel.StudyViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tr.player.widget.AliyunVodPlayerView
import listener.StopListener
import logging.Logger
import settings.PlayerSettings
import app.timing.Shot as ShotState
import theme.PlayerTheme
import tipsview.TipsView
import tipsview.TipsViewBackListener
import util.ScreenUtils
import java.lang.ref.WeakReference

class Play2Activity : BaseActivity() {

    /**
     * Returned from provideViewModel, so the instance BaseActivity receives is the same one whose
     * respondEvent is observed in observeResponse.
     */
    private val studyViewModel: StudyViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel {
        return studyViewModel
    }

    /**
     * Read from the "info" extra on first use; onCreate exits when this or its play URL is null,
     * so the code that runs after setup has a value.
     */
    private val videoInfo: VideoInfo2? by lazy { intent.getParcelableExtra<VideoInfo2>("info") }

    /*记录人脸识别请求码*/
    companion object {
        /**
         * One request code per checkpoint; onActivityResult maps each code back to the matching
         * mark call on shotState.
         */
        private const val REQ_DETECT1 = 10
        private const val REQ_DETECT2 = 11
        private const val REQ_DETECT3 = 12
    }

    /*视频时长*/
    private var duration = 0
    /*人脸识别开始时间*/
    private val shotState: ShotState by lazy {
        //视频时长优先使用点播SDK提供的时长, 然后再口角中的时长, 口角的时长也无效的情况, 使用默认值40s
        val activity = this
        // Runs on the first read of shotState. The player's duration wins; otherwise the intent's
        // videoDuration is multiplied by 1000; otherwise 40000 is used. Example: the player
        // reports 0 and videoDuration is 90, so duration becomes 90000. Until this runs, duration
        // stays 0. handlePosition reads shotState before its end check, so that check sees the
        // value set here.
        val videoDuration = activity.playerView.duration.toInt()
        if (videoDuration > 0) {
            duration = videoDuration
        } else {
            try {
                val intDuration = videoInfo?.videoDuration
                if (intDuration != null && intDuration > 0) {
                    duration = intDuration * 1000
                } else {
                    // exitWithMessage shows a toast and calls super.finish, but the initializer
                    // still goes on with the 40000 fallback, so a ShotState is always returned.
                    activity.exitWithMessage("获取视频时长错误")
                    duration = 40000
                }
            } catch (e: NumberFormatException) {
                activity.exitWithMessage("获取视频时长错误")
                duration = 40000
            }
        }
        // ShotState gets the duration in milliseconds, the same unit as the positions later passed
        // to updatePosition.
        ShotState(activity.duration)
    }
    /**
     * True while a checkpoint dialog is up. onResume checks it so that coming back to the activity
     * does not restart playback behind the dialog.
     */
    private var shotDialogShown = false

    /**
     * Built once and reused for all three checkpoints; only the request code differs. putExtra
     * returns the same Intent, which becomes the lazy value.
     */
    private val faceDetectIntent: Intent by lazy {
        val intent = Intent(this@Play2Activity, FaceDetect2Activity::class.java)
        intent.putExtra("contentId", videoInfo?.courseWareId)
    }

    /**
     * Releases the player before the activity tears down.
     */
    override fun onDestroy() {
        playerView.release()
        super.onDestroy()
    }

    /**
     * Reapplies the portrait or fullscreen layout for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d("onConfigurationChanged")
        updateOrientationLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: playerView is looked up by id in this layout on every access.
        setContentView(R.layout.activity_play)

        //没有播放地址时
        val playUrl: String? = videoInfo?.videoPlayUrl
        // A missing VideoInfo2 also ends up here, since the safe call yields null. Returning early
        // skips all player setup.
        if (playUrl == null) {
            exitWithMessage("无法播放")
            return
        }

        //初始化播放视图
        initView()

        //初始化加载器
        loadMedia()

        //播放本地视频
        playLocalVideo(playUrl)

        //请求结果
        observeResponse()
    }

    /**
     * Closes with RESULT_CANCELED and skips the confirmation dialog of the overridden finish. A
     * null message skips the toast. The toast uses the application context, so it can outlive this
     * activity.
     */
    private fun exitWithMessage(message: String?) {
        if (message != null) {
            Toast.makeText(application, message, Toast.LENGTH_LONG).show()
        }
        setResult(Activity.RESULT_CANCELED)
        super.finish()
    }

    /**********播放视频**********/
    private fun playLocalVideo(url: String) {
        // Wraps the URL in a UrlSource for the player view; the title comes from courseWareName
        // and may be null.
        val urlSource: UrlSource = UrlSource()
        urlSource.uri = url
        Logger.d("mLocalVideoPath->%s", url)
        playerView.setLocalSource(urlSource)
        playerView.setTitle(videoInfo?.courseWareName)
    }

    /**********学时保存后结果处理**********/
    private fun observeResponse() {
        // A null response and an unsuccessful one both open the retry dialog; a null message there
        // falls back to the default text. A successful one shows the server message or a default,
        // then closes with RESULT_OK through super.finish, bypassing the confirmation.
        studyViewModel.respondEvent.observe(this) { response ->
            if (response == null) {
                showRetryDialog(null)
            } else {
                if (response.success) {
                    Logger.i("onResponse: %s", response.message)
                    Toast.makeText(application, response.message ?: "保存学时成功", Toast.LENGTH_LONG).show()
                    setResult(Activity.RESULT_OK)
                    super.finish()
                } else {
                    showRetryDialog(response.message)
                }
            }
        }
    }

    //本地视频加载监听器
    class LoadStatusListener : MediaLoader.OnLoadStatusListener {
        /**
         * Only logs the load outcome; nothing in the activity reacts to preload success or
         * failure.
         */
        override fun onCompleted(url: String?) {
            Logger.d("complete:%s", url)
        }

        override fun onCanceled(url: String?) {
            Logger.d("canceled:%s", url)
        }

        override fun onError(url: String?, code: Int, msg: String?) {
            Logger.d("error:url->%s\tcode->%d\tmsg->%s", url, code, msg)
        }
    }

    /**
     * Applies renderer settings first. It then takes the current player config, lets
     * PlayerSettings modify it and sets it back, and only then starts preloading. The preload
     * length is videoDuration in seconds times 1000; for example, 90 becomes 90000, and a missing
     * value becomes 0.
     */
    private fun loadMedia() {
        //确定是对象为实例
        playerView?.run {
            val setting = PlayerSettings
            setEnableHardwareDecoder(setting.isHardwareDecoderEnabled())
            setRenderMirrorMode(setting.renderMirrorMode())
            setRenderRotate(setting.renderRotate())
            //默认播放配置
            val playerConfig = playerConfig
            setting.applyTo(playerConfig)
            setPlayerConfig(playerConfig)
            val mediaLoader = MediaLoader.getInstance()
            mediaLoader.setOnLoadStatusListener(LoadStatusListener())
            mediaLoader.load(videoInfo?.videoPlayUrl, videoInfo?.videoDuration?.toLong()?.times(1000) ?: 0)
        }
    }

    /**********播放控制监听器**********/
    private class NetConnectedListener(activity: Play2Activity) : AliyunVodPlayerView.OnNetConnectedListener {
        /**
         * Like the other listener classes, this one keeps the activity through a WeakReference. A
         * callback that arrives after the activity has been collected does nothing.
         */
        private var activityRef: WeakReference<Play2Activity>

        // 断网回调
        override fun onNetDisconnected() {
            activityRef.get()?.handleNetDisconnected()
        }

        // 网络重连回调
        override fun onNetReconnected(connected: Boolean) {
            activityRef.get()?.handleReNetConnected(connected)
        }

        init {
            activityRef = WeakReference(activity)
        }
    }

    /**
     * Logging shotState when playback is prepared forces its lazy setup. The duration is then read
     * from the player after preparation rather than at the first position tick.
     */
    private class PreparedListener(skinActivity: Play2Activity) : IPlayer.OnPreparedListener {
        private val activityRef: WeakReference<Play2Activity>

        // 视频播放准备完成之后回调
        override fun onPrepared() {
            activityRef.get()?.logShotState()
        }

        init {
            activityRef = WeakReference(skinActivity)
        }
    }

    private class StoppedListener(skinActivity: Play2Activity) : StopListener {
        private val activityRef: WeakReference<Play2Activity>

        // 播放停止回调
        override fun onStop() {
            activityRef.get()?.onStopped()
        }

        init {
            activityRef = WeakReference(skinActivity)
        }
    }

    private class PlayStateListener(activity: Play2Activity) : AliyunVodPlayerView.OnPlayStateBtnClickListener {
        private val activityRef: WeakReference<Play2Activity>

        // 开始播放按钮或暂停按钮被点击时的回调，可以知道当前播放器的状态
        override fun onPlayStateChanged(playState: Int) {
            activityRef.get()?.handlePlayState(playState)
        }

        init {
            activityRef = WeakReference(activity)
        }
    }

    private class ErrorListener(activity: Play2Activity) : IPlayer.OnErrorListener {
        private val activityRef: WeakReference<Play2Activity>

        // 错误事件回调监听接口
        override fun onError(errorInfo: ErrorInfo) {
            activityRef.get()?.handleError(errorInfo)
        }

        init {
            activityRef = WeakReference(activity)
        }
    }

    private class InfoListener(activity: Play2Activity) : IPlayer.OnInfoListener {
        private val activityRef: WeakReference<Play2Activity>

        // 播放信息回调监听接口
        override fun onInfo(infoBean: InfoBean) {
            activityRef.get()?.handleInfo(infoBean)
        }

        init {
            activityRef = WeakReference(activity)
        }
    }

    /**
     * Completion and the near-end check in handlePosition both call submitStudyRecord; its
     * studySubmitted flag keeps the record to a single send.
     */
    private class CompletionListener(skinActivity: Play2Activity) : IPlayer.OnCompletionListener {
        private val activityRef: WeakReference<Play2Activity>

        // 视频播放完成回调
        override fun onCompletion() {
            activityRef.get()?.submitStudyRecord()
        }

        init {
            activityRef = WeakReference(skinActivity)
        }
    }

    private class TipClickListener(activity: Play2Activity) : TipsView.OnTipClickListener {

        private val activityRef: WeakReference<Play2Activity>

        override fun onTipShown() {}

        override fun onTipHidden() {}

        // 错误提示点击回调, 加载超时时直接重试
        override fun onTipClick(errorCode: Int) {
            // Both branches end in a player resume: a loading timeout resumes directly, and any
            // other code goes through resumePlayback.
            val activity = activityRef.get()
            if (activity != null) {
                if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                    activity.playerView.resume()
                } else {
                    activity.resumePlayback(false)
                }
            }
        }

        override fun onTipDismissed() {}

        init {
            activityRef = WeakReference(activity)
        }
    }

    private class TipsBackListener(activity: Play2Activity) : TipsViewBackListener {
        private val activityRef: WeakReference<Play2Activity>

        // 错误提示界面返回按钮的回调监听
        override fun onTipsViewBack() {
            // finishPage calls the overridden finish, so leaving from the error view still asks
            // for confirmation.
            activityRef.get()?.finishPage()
        }

        init {
            activityRef = WeakReference(activity)
        }
    }

    /**
     * 做一些错误处理
     */
    private fun handleError(errorInfo: ErrorInfo) {
        val code: Int = errorInfo.code.value
        if (code == ErrorCode.ERROR_SERVER_POP_UNKNOWN.value) {
        }
    }

    /**
     * 处理返回的提示事件
     */
    private fun handleInfo(infoBean: InfoBean) {
        // The CurrentPosition info is the only path into handlePosition; its extraValue carries
        // the playback position.
        when (infoBean.code) {
            InfoCode.SwitchToSoftwareVideoDecoder -> Toast.makeText(
                this@Play2Activity, R.string.alivc_player_switch_to_software_video_decoder, Toast.LENGTH_SHORT
            ).show()
            InfoCode.CurrentPosition -> {
                handlePosition(infoBean.extraValue)
            }
            else -> {
            }
        }
    }

    // 断网回调
    private fun handleNetDisconnected() {
        // Playback is stopped before the error view is shown. The error code is also passed as hex
        // text of the same value. handleReNetConnected resumes later.
        playerView.stop()
        val errorCode: String =
            Integer.toHexString(ErrorCode.ERROR_SERVER_POP_UNKNOWN.value)
        val errorMsg = "无法连接到服务器"
        playerView.showError(ErrorCode.ERROR_SERVER_POP_UNKNOWN.value, errorCode, errorMsg)
        Logger.d("onNetUnConnected")
    }

    // 播放停止回调
    private fun onStopped() {}

    //播放按钮点击后的播放状态
    private fun handlePlayState(playState: Int) {
        // Only logs the state reported after a play or pause button click.
        when (playState) {
            3 -> Logger.d("started")
            4 -> Logger.d("paused")
        }
    }

    //视频准备完成回调
    private fun logShotState() {
        Logger.d("shot->%s", shotState)
    }

    private fun handleReNetConnected(connected: Boolean) {
        Logger.d("onReNetConnected->%s", connected)
        // Resumes only when the reconnect reports success; otherwise the error view stays.
        if (connected) {
            playerView.resume()
        }
    }

    private fun finishPage() {
        finish()
    }

    /**
     * Resumes when the view is present, the same action as the timeout branch of TipClickListener.
     */
    private fun resumePlayback(isTimeout: Boolean) { //重新播放
        val playerView = playerView
        if (playerView != null) {
            playerView.resume()
        }
    }

    //剩余重试次数
    private var retryCount = 2
    /**
     * Set in submitStudyRecord. The retry button calls submitOperation directly, so retries are
     * not held back by this flag.
     */
    private var studySubmitted = false

    /**********重试机制**********/
    private fun showRetryDialog(message: String?) {
        // retryCount starts at 2. The first failure shows Retry and Exit; Retry lowers the count
        // to 1 and resubmits. A second failure does the same and lowers it to 0. A third failure
        // shows an exit-only dialog. A null message uses the default failure text.
        if (retryCount <= 0) {
            //无法处理的错误提示信息
            MaterialAlertDialogBuilder(this).setTitle("温馨提示").setMessage("因网络波动保持学时失败!请联系工作人员").setCancelable(false)
                .setPositiveButton("退出") { _, _ ->
                    super@Play2Activity.finish()
                }.show()
        } else {
            //重试机制和提示
            MaterialAlertDialogBuilder(this).setTitle("温馨提示").setMessage(message ?: "保存学时失败,请重试!").setCancelable(false)
                .setPositiveButton("重试") { _, _ ->
                    retryCount--
                    studyViewModel.submitOperation(videoInfo!!.courseWareId)
                }.setNegativeButton("退出") { _, _ ->
                    super@Play2Activity.finish()
                }.show()
        }
    }

    /*播放时间处理事件*/
    private fun handlePosition(currentPosition: Long) {
        // Checkpoints are handled in order, and each tick examines only the first one not yet
        // done. If ShotState's duration() is below the checkpoint time and the position has
        // reached it, playback pauses and a dialog opens. Otherwise, if duration() exceeds the
        // checkpoint by more than 1000, the player seeks to 10000 before it. Example: checkpoint
        // 60000 and duration() 61500 give a seek to 50000. Every branch then passes the position
        // to updatePosition.
        Logger.v("currentPosition->%d,  shot->%s", currentPosition, shotState)
        val activity = this
        if (!shotState.isFirstDone()) {
            if (shotState.duration() < shotState.firstShotTime() && currentPosition >= shotState.firstShotTime()) {
                Logger.d("shot first->(%d\t%d\t%d)", shotState.duration(), shotState.firstShotTime(), currentPosition)
                activity.playerView.pause()
                shotDialogShown = true
                val dialog = MaterialDialog(activity)
                dialog.title(R.string.tip)
                dialog.cancelable(false)
                dialog.cancelOnTouchOutside(false)
                dialog.message(R.string.caution)
                dialog.positiveButton(android.R.string.ok) {
                    // The face detection result comes back to onActivityResult with REQ_DETECT1,
                    // which marks the first checkpoint done.
                    activity.startActivityForResult(activity.faceDetectIntent, REQ_DETECT1)
                }
                // Cleared on dismiss so that onResume may restart playback again.
                dialog.onDismiss { shotDialogShown = false }
                dialog.show()
            } else if (shotState.duration() > shotState.firstShotTime() + 1000) {
                activity.playerView.seekTo(shotState.firstShotTime() - 10000)
            }
            shotState.updatePosition(currentPosition.toInt())
        } else if (!shotState.isSecondDone()) {
            if (shotState.duration() < shotState.secondShotTime() && currentPosition >= shotState.secondShotTime()) {
                Logger.d("shot second->(%d\t%d\t%d)", shotState.duration(), shotState.secondShotTime(), currentPosition)
                activity.playerView.pause()
                shotDialogShown = true
                val dialog = MaterialDialog(activity)
                dialog.title(R.string.tip)
                dialog.cancelable(false)
                dialog.cancelOnTouchOutside(false)
                dialog.message(R.string.caution)
                dialog.positiveButton(android.R.string.ok) {
                    activity.startActivityForResult(activity.faceDetectIntent, REQ_DETECT2)
                }
                dialog.onDismiss { shotDialogShown = false }
                dialog.show()
            } else if (shotState.duration() > shotState.secondShotTime() + 1000) {
                activity.playerView.seekTo(shotState.secondShotTime() - 10000)
            }
            shotState.updatePosition(currentPosition.toInt())
        } else if (!shotState.isThirdDone()) {
            if (shotState.duration() < shotState.thirdShotTime() && currentPosition >= shotState.thirdShotTime()) {
                Logger.d("shot second->(%d\t%d\t%d)", shotState.duration(), shotState.thirdShotTime(), currentPosition)
                activity.playerView.pause()
                shotDialogShown = true
                val dialog = MaterialDialog(activity)
                dialog.title(R.string.tip)
                dialog.cancelable(false)
                dialog.cancelOnTouchOutside(false)
                dialog.message(R.string.caution)
                dialog.positiveButton(android.R.string.ok) {
                    activity.startActivityForResult(activity.faceDetectIntent, REQ_DETECT3)
                }
                dialog.onDismiss { shotDialogShown = false }
                dialog.show()
            } else if (shotState.duration() > shotState.thirdShotTime() + 1000) {
                activity.playerView.seekTo(shotState.thirdShotTime() - 10000)
            }
            shotState.updatePosition(currentPosition.toInt())
        } else {
            // With all three checkpoints done, the position is only recorded.
            shotState.updatePosition(currentPosition.toInt())
        }
        // Study time is submitted once playback is within five seconds of the end. Example: with a
        // 40000 ms fallback duration, submission starts after position 35000. The check runs on
        // every position tick past that point; submitStudyRecord sends the record once.
        if (activity.duration > 0 && currentPosition > activity.duration - 5000) {
            // Playback is paused on each tick past the end mark, before submitStudyRecord decides
            // whether to send.
            activity.playerView.pause()
            //提交学时
            submitStudyRecord()
        }
    }

    /*提交学时*/
    private fun submitStudyRecord() {
        // playerView is found by id on each access; submission is skipped when the view cannot be
        // found.
        this@Play2Activity.playerView ?: return
        // Every tick past the end mark and the completion come here: the record is sent once.
        if (studySubmitted) return
        // Set before the request goes out, so a later tick or the completion callback that arrives
        // before the response returns early.
        studySubmitted = true
        //学时接口调用
        studyViewModel.submitOperation(videoInfo!!.courseWareId)
    }

    //判断手机兼容性
    private val isLegacyDevice: Boolean
        /**
         * True only for the listed Build.DEVICE names, compared without regard to case. Two of
         * them also require a matching Build.MANUFACTURER. Landscape layout uses this to skip the
         * fullscreen window flags.
         */
        private get() {
            val device: String = Build.DEVICE
            if ("mx5".equals(
                    device,
                    ignoreCase = true
                )
            ) {
                return true
            } else if ("Redmi Note2".equals(
                    device,
                    ignoreCase = true
                )
            ) {
                return true
            } else if ("Z00A_1".equals(
                    device,
                    ignoreCase = true
                )
            ) {
                return true
            } else if ("hwH60-L02".equals(
                    device,
                    ignoreCase = true
                )
            ) {
                return true
            } else if ("hermes".equals(
                    device,
                    ignoreCase = true
                )
            ) {
                return true
            } else if ("V4".equals(device, ignoreCase = true) && "Meitu".equals(
                    Build.MANUFACTURER,
                    ignoreCase = true
                )
            ) {
                return true
            } else if ("m1metal".equals(
                    device,
                    ignoreCase = true
                ) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true)
            ) {
                return true
            }
            return false
        }

    /**
     * In portrait, fullscreen is cleared and the view takes full width with a height of three
     * quarters of the screen width; for example, a width of 1080 gives 810. In landscape, the view
     * fills its parent in both directions. The layout params are changed in place.
     */
    private fun updateOrientationLayout() {
        playerView ?: return
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                Logger.d("PORTRAIT")
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                val layoutParams: RelativeLayout.LayoutParams =
                    playerView.getLayoutParams() as RelativeLayout.LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = (ScreenUtils.screenWidth(this) * 3.0f / 4).toInt()
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                Logger.d("LANDSCAPE")
                // Legacy devices keep their window flags and system UI; only the view size
                // changes.
                if (!isLegacyDevice) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    playerView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or  //隐藏虚拟按键(导航栏)
                                View.SYSTEM_UI_FLAG_FULLSCREEN or  //全屏
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
                }
                val layoutParams: ViewGroup.LayoutParams = playerView.getLayoutParams()
                val videoParams: RelativeLayout.LayoutParams =
                    layoutParams as RelativeLayout.LayoutParams
                videoParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * When the player view's onKeyDown returns false, the activity returns false without calling
     * super. Otherwise the default key handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val activity = this
        return if (activity?.playerView != null && !activity.playerView?.onKeyDown(keyCode, event)!!) {
            false
        } else {
            super@Play2Activity.onKeyDown(keyCode, event)
        }
    }

    /**
     * The orientation layout is applied again on every focus change, so the window flags are set
     * again after focus returns.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updateOrientationLayout()
    }

    /**
     * Autoplay and start run unless a checkpoint dialog is showing. This pairs with onStop, which
     * turns autoplay off and stops the player.
     */
    override fun onResume() {
        super.onResume()
        Logger.d("onResume")
        updateOrientationLayout()
        val activity = this
        if (activity.playerView != null && !shotDialogShown) {
            activity.playerView.setAutoPlay(true)
            activity.playerView.start()
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.d("onPause")
    }

    /**
     * 换肤的地方
     * 初始化界面视图上的东西, 必须在Activity的onCreate方法中且在setContentView之后调用, 否则会报null pointer
     */
    private fun initView() {
        //保持屏幕常亮
        playerView.setKeepScreenOn(true)
        //设置皮肤
        playerView.setTheme(PlayerTheme.Blue)
        // Autoplay is on from the start; onStop and onResume switch it off and back on.
        playerView.setAutoPlay(true)
        //进度条
        playerView.setProgressEnabled(false)
        //设置断网监听
        playerView.setNetConnectedListener(NetConnectedListener(this))
        //设置播放完成监听
        playerView.setOnCompletionListener(CompletionListener(this))
        //设置播放停止监听
        playerView.setOnStoppedListener(StoppedListener(this))
        //设置播放准备监听
        playerView.setOnPreparedListener(PreparedListener(this))
        //设置播放状态监听
        playerView.setOnPlayStateBtnClickListener(PlayStateListener(this))
        //设置播放错误监听
        playerView.setOnErrorListener(ErrorListener(this))
        //播放过程信息监听
        playerView.setOnInfoListener(InfoListener(this))
        //错误提示点击监听
        playerView.setOnTipClickListener(TipClickListener(this))
        //错误提示界面返回键的监听
        playerView.setOnTipsViewBackClickListener(TipsBackListener(this))

        //初始化播放器
        playerView.initPlayer()
        // The player and its controls are set up only after every listener has been attached.
        playerView.initControls()

        Logger.d("initView")
    }

    /**
     * Every ordinary finish asks first. Confirming sets RESULT_CANCELED and calls super.finish;
     * "continue" only closes the dialog. Paths that must close without asking call super.finish
     * directly.
     */
    override fun finish() {
        val dialog: AlertDialog = MaterialAlertDialogBuilder(this).setTitle("温馨提示")
            .setMessage("您一旦退出当前页面，当前学习记录将不会保存").setCancelable(false)
            .setPositiveButton("确定退出") { _, _ ->
                setResult(Activity.RESULT_CANCELED)
                super@Play2Activity.finish()
            }.setNegativeButton("继续学习", null).create()
        dialog.show()
    }

    /**
     * Stopping here means playback resumes only through onResume's start call.
     */
    override fun onStop() {
        super.onStop()
        Logger.d("onStop")
        val activity = this
        if (activity != null && activity?.playerView != null) {
            activity.playerView.setAutoPlay(false)
            activity.playerView.stop()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d("requestCode->%d, resultCode->%d", requestCode, resultCode)
        // Only RESULT_OK marks a checkpoint done. Any other result leaves it open, so
        // handlePosition checks it again on the next position tick.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQ_DETECT1 -> shotState.markFirstDone(true)
                REQ_DETECT2 -> shotState.markSecondDone(true)
                REQ_DETECT3 -> shotState.markThirdDone(true)
            }
        }
    }
}

/** The player view of activity_play. */
private val Play2Activity.playerView: AliyunVodPlayerView get() = findViewById(R.id.playerView)
