/*
 * Plays one video, pauses it at up to three checkpoints for a face check, and asks the view model
 * to load content when playback completes. onCreate builds the player view, wires the weakly held
 * listener classes, applies settings and sets the URL source. Position updates go through
 * onPlayerInfo into checkShot, which compares the previous and current positions against the
 * lazily built shots object; the face detect results are written back into it in onActivityResult.
 * shotDialogShowing is shared between the checkpoint dialogs and onResume. The overridden finish
 * asks for confirmation, so paths that must close at once call super.finish.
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
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.source.UrlSource
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.model.entity.VideoInfo
import com.example.sj.aobo.beginnerappasversion.ui.common.BaseActivity
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel
import com.example.sj.aobo.beginnerappasversion.viewmodel.StudyViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tr.player.widget.AliyunVodPlayerView
import listener.StopListener
import theme.PlayerTheme
import util.ScreenUtils
import tipsview.TipView
import tipsview.TipsViewBackListener
import settings.PlayerSettings
import app.timing.Shot as ShotInfo
import logging.Logger
import java.lang.ref.WeakReference

class PlayActivity : BaseActivity() {

    override fun provideViewModel(): BaseViewModel? {
        return viewModel
    }

    /**
     * Request codes for the face detect activity; onActivityResult uses them to tell which
     * checkpoint a result belongs to.
     */
    companion object {
        private const val FIRST_SHOT_CODE = 10
        private const val SECOND_SHOT_CODE = 11
        private const val THIRD_SHOT_CODE = 12

    }

    /**
     * True from the moment a checkpoint dialog is shown until it is dismissed; onResume reads it.
     */
    private var shotDialogShowing = false
    private val viewModel: StudyViewModel by viewModels()

    private val videoInfo: VideoInfo? by lazy {
        intent.getParcelableExtra<VideoInfo?>("info")
    }

    /**
     * Built on first use, which in practice is the log in onPrepared, so the player's duration is
     * usually known by then. The fallback path is used only when the player reports a duration of
     * zero or less.
     */
    private val shots by lazy {

        val playerView = findViewById<AliyunVodPlayerView>(R.id.playerView)
        val mediaDuration = playerView.duration.toInt()
        // Player duration is preferred; videoInfo.mediaTime is consulted only when it is not
        // positive.
        if (mediaDuration > 0){
            return@lazy ShotInfo(mediaDuration)
        }

        try {
            val timeMS = videoInfo?.mediaTime?.let {
                it.toInt()
            }

            // A missing, zero or negative time closes the activity, but a 40 000 value is still
            // returned so callers reading shots during teardown get an object.
            if (timeMS == null || timeMS <= 0) {
                exitWithToast("获取视频时长错误")
                return@lazy ShotInfo(40 * 1000)
            }
            // The parsed mediaTime is multiplied by 1000, so a value of 90 gives ShotInfo(90000).
            ShotInfo(timeMS * 1000)

        } catch (e: NumberFormatException) {
            // Reached when mediaTime cannot be parsed as an Int; it is handled the same way as a
            // missing value.
            exitWithToast("获取视频时长错误")
            return@lazy ShotInfo(40 * 1000)
        }

    }


    /**
     * Uses the application context for the toast so it can outlive this activity, and calls
     * super.finish to skip the exit confirmation of the overridden finish.
     */
    private fun exitWithToast(str: String?) {
        str?.let {
            Toast.makeText(application, it,
                Toast.LENGTH_LONG).show()
        }
        setResult(Activity.RESULT_CANCELED)
        super.finish()
    }

    /**
     * One Intent carrying the content id is reused for all three checkpoints; only the request
     * code differs.
     */
    private val faceDetectIntent by lazy {
        Intent(
            this@PlayActivity,
            FaceDetectActivity::class.java
        ).also {
            it.putExtra("contentId", videoInfo?.contentId)
        }
    }


    /**
     * Number of retries showSaveErrorDialog still allows; it is decremented on each retry tap.
     */
    private var retryCount = 2

    /**
     * Wraps the given path in a UrlSource and hands it to the player view, then sets the title
     * from videoInfo, which may be null.
     */
    private fun setupSource(mLocalVideoPath: String) {
        val playerView = findViewById<AliyunVodPlayerView >(R.id.playerView)
        playerView.setLocalSource(UrlSource().also {
            it.uri = mLocalVideoPath
            Logger.d("mLocalVideoPath->%s", mLocalVideoPath)
        })
        playerView.setTitle(videoInfo?.title)
    }

    /**
     * Handles each respStringEvent: null or a non-OK response opens the save error dialog, OK
     * returns RESULT_OK and closes, and isSpecialCode triggers postWelcomeMessage instead of an
     * error.
     */
    private fun observeSaveResult() {
        viewModel.respStringEvent.observe(
            this@PlayActivity,
            { saveResponse ->

                if (saveResponse == null) {
                    showSaveErrorDialog(null)
                    return@observe
                }

                if (saveResponse.isOk) {
                    Logger.i("onResponse: %s", saveResponse.resMsg)
                    Toast.makeText(
                        application, saveResponse.resMsg,
                        Toast.LENGTH_LONG
                    ).show()
                    setResult(RESULT_OK)
                    // super.finish is used so a successful result closes without the exit
                    // confirmation.
                    super.finish()
                    return@observe
                }
                if (saveResponse.isSpecialCode) {
                    viewModel.postWelcomeMessage()
                } else {
                    showSaveErrorDialog(saveResponse.resMsg)
                }
            })
    }

    /*
     * 根据播放器设置配置解码、渲染和缓存
     * */

    private fun configurePlayer() {
        val playerView = findViewById<AliyunVodPlayerView>(R.id.playerView)
        playerView?.let {
            val settings = PlayerSettings
            it.setEnableHardwareDecoder(settings.isHardwareDecoderEnabled())
            it.setRenderMirrorMode(settings.renderMirrorMode())
            it.setRenderRotate(settings.renderRotate())
            // The player config is read, modified by PlayerSettings and written back;
            // setPlayerConfig must come after applyPlayerConfig for the changes to reach the
            // player.
            val config: PlayerConfig = it.getPlayerConfig()
            settings.applyPlayerConfig(config)
            it.setPlayerConfig(config)
            it.setCacheConfig(settings.createCacheConfig(applicationContext))
        }

    }

    /*
     * 播放器一些操作
     * */

    private fun initView() {
        val playerView = findViewById<AliyunVodPlayerView>(R.id.playerView)
        playerView.setKeepScreenOn(true)
        //设置主题
        playerView.setTheme(PlayerTheme.Blue)
        //设置是否自动播放
        playerView.setAutoPlay(true)
        playerView.setPreviewEnabled(false)
        // Each listener is a nested class holding a WeakReference, so the player view does not
        // keep a strong reference to this activity; once it is collected the callbacks do nothing.
        playerView.setNetConnectedListener(NetConnectedHandler(this))
        playerView.setOnCompletionListener(CompletionHandler(this))
        playerView.setOnStoppedListener(StopHandler(this))
        playerView.setOnPreparedListener(PreparedHandler(this)) // 设置prepared监听器
        playerView.setOnPlayStateBtnClickListener(PlayStateHandler(this))
        playerView.setOnErrorListener(ErrorHandler(this))
        playerView.setOnInfoListener(InfoHandler(this))
        playerView.setOnTipClickListener(TipClickHandler(this))
        playerView.setOnTipsViewBackClickListener(TipBackHandler(this))
        // Listeners are registered before initPlayer and initControls; onCreate then runs
        // configurePlayer and setupSource after this.
        playerView.initPlayer()
        playerView.initControls()
        Logger.d("initView")
    }

    /**
     * Returns true for a fixed list of device names. Because && binds tighter than ||, V4 matches
     * only when the manufacturer is Meitu and m1metal only with Meizu; the other names match on
     * any manufacturer.
     */
    private fun isSpecialDevice(): Boolean {
        val deviceName = Build.DEVICE
        return "mx5".equals(deviceName, ignoreCase = true)
                || "Redmi Note2".equals(deviceName, ignoreCase = true)
                || "Z00A_1".equals(deviceName, ignoreCase = true)
                || "hwH60-L02".equals(deviceName, ignoreCase = true)
                || "hermes".equals(deviceName, ignoreCase = true)
                || "V4".equals(
            deviceName,
            ignoreCase = true
        ) && "Meitu".equals(Build.MANUFACTURER, ignoreCase = true)
                || "m1metal".equals(
            deviceName,
            ignoreCase = true
        ) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true)
    }

    private class CompletionHandler(skinActivity: PlayActivity) :
        IPlayer.OnCompletionListener {
        private val activityRef: WeakReference<PlayActivity> = WeakReference(skinActivity)
        override fun onCompletion() {
            activityRef.get()?.onVideoCompleted()

        }
    }

    /**
     * Called from CompletionHandler; playback end sends the content id to viewModel.loadContent.
     * videoInfo is asserted non-null here because onCreate exits early when it has no URL.
     */
    private fun onVideoCompleted() {
        val playerView = findViewById<AliyunVodPlayerView >(R.id.playerView)
        if (playerView != null) {
            viewModel.loadContent(videoInfo!!.contentId)
        }
    }

    private class StopHandler(skinActivity: PlayActivity) : StopListener {
        private val activityRef: WeakReference<PlayActivity> = WeakReference(skinActivity)
        override fun onStop() {
            activityRef.get()?.onStopped()
        }
    }

    private fun onStopped() {
    }

    private class NetConnectedHandler(activity: PlayActivity) :
        AliyunVodPlayerView.NetConnectedListener {
        private var activityRef: WeakReference<PlayActivity>
        override fun onReNetConnected(isReconnect: Boolean) {
            activityRef.get()?.onReNetConnected(isReconnect)
        }

        override fun onNetUnConnected() {
            activityRef.get()?.onNetUnConnected()
        }

        init {
            activityRef = WeakReference(activity)
        }
    }

    /**
     * Pauses and puts the player into an error state with the ERROR_SERVER_POP_UNKNOWN code and
     * that code as a hex string.
     */
    private fun onNetUnConnected() {
        val playerView = findViewById<AliyunVodPlayerView>(R.id.playerView)
        playerView.pause()
        playerView.setError(
            ErrorCode.ERROR_SERVER_POP_UNKNOWN.value, Integer.toHexString(
                ErrorCode.ERROR_SERVER_POP_UNKNOWN.value
            ), "无法连接到服务器"
        )
        Logger.d("onNetUnConnected")
    }

    private fun onReNetConnected(isReconnect: Boolean) {
        Logger.d("onReNetConnected->%s", isReconnect)
        // Playback is retried only when the listener reports a reconnect; otherwise the
        // reconnection is just logged.
        if (isReconnect) {
            findViewById<AliyunVodPlayerView>(R.id.playerView).retry()
        }
    }

    private class PlayStateHandler(activity: PlayActivity) :
        AliyunVodPlayerView.PlayStateBtnClickListener {
        private val activityRef: WeakReference<PlayActivity> = WeakReference(activity)
        override fun onPlayStateChanged(playerState: Int) {
            activityRef.get()?.onPlayStateChanged(playerState)
        }
    }

    /**
     * Only logs paused and started; other states are ignored.
     */
    private fun onPlayStateChanged(playerState: Int) {
        when (playerState) {
            IPlayer.paused -> {
                Logger.d("paused")
            }
            IPlayer.started -> {
                Logger.d("started")
            }
            else -> {
            }
        }
    }

    private class PreparedHandler(skinActivity: PlayActivity) : IPlayer.OnPreparedListener {
        private val activityRef: WeakReference<PlayActivity> = WeakReference(skinActivity)

        override fun onPrepared() {
            activityRef.get()?.onPrepared()
        }
    }

    private fun onPrepared() {
        // Reading shots here forces its lazy initialisation once the player is prepared.
        Logger.d("shot->%s", shots)
    }

    private class ErrorHandler(activity: PlayActivity) : IPlayer.OnErrorListener {
        private val activityRef: WeakReference<PlayActivity> = WeakReference(activity)
        override fun onError(errorInfo: ErrorInfo) {
            activityRef.get()?.onPlayerError(errorInfo)
        }
    }

    private fun onPlayerError(errorInfo: ErrorInfo) {
        errorInfo.code.value
        ErrorCode.ERROR_SERVER_POP_UNKNOWN.value

    }

    private class InfoHandler(activity: PlayActivity) : IPlayer.OnInfoListener {
        private val activityRef: WeakReference<PlayActivity> = WeakReference(activity)
        override fun onInfo(infoBean: InfoBean) {
            activityRef.get()?.onPlayerInfo(infoBean)
        }
    }


    /**
     * Shows a short toast when the player falls back to software decoding, and feeds
     * CurrentPosition events, whose extraValue is the position, into checkShot.
     */
    private fun onPlayerInfo(infoBean: InfoBean) {

        when (infoBean.code) {
            InfoCode.SwitchToSoftwareVideoDecoder -> Toast.makeText(
                this@PlayActivity,
                R.string.alivc_player_switch_to_software_video_decoder,
                Toast.LENGTH_SHORT
            )
                .show()
            InfoCode.CurrentPosition -> {
                checkShot(infoBean.extraValue)
            }
        }
    }

    /*判断视频是否播放到了cutIndex的地方
    * 如果播放到了，暂停播放并弹窗进行人脸验证*/
    private fun checkShot(currentPosition: Long) {
        // Checkpoints are handled strictly in order: a later one is not examined until the earlier
        // one is marked done, and each branch returns after recording the position.
        Logger.w("currentPosition->%d,  shot->%s", currentPosition, shots)
        if (!shots.isFirstDone()) {
            // Fires when the previous recorded position was before the checkpoint and the current
            // one is at or past it. With firstShotTime 60000, lastPosition 59500 and current 60200
            // it fires; a forward seek from 59500 to 120000 fires too, since only the crossing is
            // checked.
            if (shots.lastPosition() < shots.firstShotTime() && currentPosition>= shots.firstShotTime()) {
                // 当上次视频的进度还小于第一次cut的时间，并且现在的进度已经大于第一次cut的时间，就可以开始了
                Logger.d(
                    "shot first->(%d\t%d\t%d)", shots.lastPosition(),
                    shots.firstShotTime(), currentPosition
                )
                val playerView = findViewById<AliyunVodPlayerView>(R.id.playerView)
                // Playback is paused and the flag is set before the dialog appears so onResume
                // will not restart the video behind it.
                playerView.pauseForDialog()
                shotDialogShowing = true
                val dialog =  MaterialDialog(this)
                dialog.title(res=R.string.tip)
                // The dialog cannot be cancelled or closed by touching outside, so the only way
                // forward is the OK button, which opens face detection.
                dialog.cancelable(false)
                dialog.cancelOnTouchOutside(false)
                dialog.message(res=R.string.caution)
                dialog.positiveButton(res= android.R.string.ok){
                    startActivityForResult(faceDetectIntent,FIRST_SHOT_CODE)
                }
                // Clearing the flag on dismiss lets onResume resume playback again.
                dialog.onDismiss {
                    shotDialogShowing=false
                }
                dialog.show()
            } else if (shots.lastPosition()> shots.firstShotTime()+1000){
                findViewById<AliyunVodPlayerView>(R.id.playerView).seekTo(shots.firstShotTime()-10*1000)
            }
            // Stored after the checks so the next call compares against this tick's position as
            // the previous one.
            shots.setLastPosition(currentPosition.toInt())
            return
        }


        // Same crossing and seek-back rules as the first checkpoint, using the second time and
        // SECOND_SHOT_CODE.
        if (!shots.isSecondDone()) {
            if (shots.lastPosition() < shots.secondShotTime() && currentPosition >= shots.secondShotTime()) {
                // 当上次视频的进度还小于第二次cut的时间，并且现在的进度已经大于第二次cut的时间，就可以开始了
                Logger.d(
                    "shot second->(%d\t%d\t%d)",
                    shots.lastPosition(),
                    shots.secondShotTime(),
                    currentPosition
                )
                val playerView = findViewById<AliyunVodPlayerView>(R.id.playerView)
                playerView.pauseForDialog()
                shotDialogShowing = true
                val dialog = MaterialDialog(this)
                dialog.title(res=R.string.tip)
                dialog.cancelable(false)
                dialog.cancelOnTouchOutside(false)
                dialog.message(res=R.string.caution)
                dialog.positiveButton(res= android.R.string.ok){
                    startActivityForResult(faceDetectIntent,SECOND_SHOT_CODE)
                }
                dialog.onDismiss {
                    shotDialogShowing=false
                }
                dialog.show()
            } else if (shots.lastPosition() > shots.secondShotTime()+ 1000){
                findViewById<AliyunVodPlayerView>(R.id.playerView).seekTo(shots.secondShotTime()-10*1000)
            }
            shots.setLastPosition(currentPosition.toInt())
            return
        }

        // Same rules again for the third checkpoint with THIRD_SHOT_CODE.
        if (!shots.isThirdDone()) {
            if (shots.lastPosition()< shots.thirdShotTime() && currentPosition >= shots.thirdShotTime()) {
                // 当上次视频的进度还小于第三次cut的时间，并且现在的进度已经大于第三次cut的时间，就可以开始了
                Logger.d(
                    "shot second->(%d\t%d\t%d)",
                    shots.lastPosition(),
                    shots.thirdShotTime(),
                    currentPosition
                )
                val playerView = findViewById<AliyunVodPlayerView>(R.id.playerView)
                playerView.pauseForDialog()
                shotDialogShowing = true
                val dialog =  MaterialDialog(this)
                dialog.title(res=R.string.tip)
                dialog.cancelable(false)
                dialog.cancelOnTouchOutside(false)
                dialog.message(res=R.string.caution)
                dialog.positiveButton(res= android.R.string.ok){
                    startActivityForResult(faceDetectIntent,THIRD_SHOT_CODE)
                }
                dialog.onDismiss {
                    shotDialogShowing=false
                }
                dialog.show()
            } else if (shots.lastPosition()> shots.thirdShotTime()+1000){
                findViewById<AliyunVodPlayerView>(R.id.playerView).seekTo(shots.thirdShotTime()-10*1000)
            }
            shots.setLastPosition(currentPosition.toInt())
            return
        }

        // With all three checkpoints done, only the position is tracked.
        shots.setLastPosition(currentPosition.toInt())

    }

    private class TipClickHandler(activity: PlayActivity) : TipView.TipClickListener {
        private val activityRef: WeakReference<PlayActivity> = WeakReference(activity)
        override fun onTipCancel() {

        }

        /**
         * A loading timeout retries the player directly; any other tip type goes through
         * retryPlayback, which also ends in retry.
         */
        override fun onTipClick(type: Int) {
            activityRef.get()?.let { activity ->
                if (type == ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                    activity.findViewById<AliyunVodPlayerView>(R.id.playerView).retry()
                } else {
                    activity.retryPlayback(false)
                }
            }
        }

        override fun onTipHide() {

        }

        override fun onTipShow() {
        }
    }

    private fun retryPlayback(rePrepare: Boolean) {
        val playerView = findViewById<AliyunVodPlayerView>(R.id.playerView)
        if (playerView != null) {
            playerView.retry()
        }
    }

    private class TipBackHandler(activity: PlayActivity) : TipsViewBackListener {
        private val activityRef: WeakReference<PlayActivity> = WeakReference(activity)
        override fun onBackClick() {
            // Calls the overridden finish, so the back button in the tips view shows the exit
            // confirmation rather than closing at once.
            activityRef.get()?.let {
                it.finish()
            }
        }
    }

    /**
     * Called from onResume, onWindowFocusChanged and onConfigurationChanged. It edits the existing
     * RelativeLayout params in place, so the player view must sit in a RelativeLayout or the cast
     * fails.
     */
    private fun updateLayoutForOrientation() {
        val playerView = findViewById<AliyunVodPlayerView>(R.id.playerView)
        if (playerView != null) {
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    Logger.d("LANDSCAPE")
                    // Devices listed in isSpecialDevice keep the window and system UI flags
                    // unchanged in landscape but still get a full-size player.
                    if (!isSpecialDevice()) {
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                        )
                        playerView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                    }
                    val lp = playerView.layoutParams as RelativeLayout.LayoutParams
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                Configuration.ORIENTATION_PORTRAIT -> {
                    Logger.d("PORTRAIT")
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    playerView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    val lp = playerView.layoutParams as RelativeLayout.LayoutParams
                    // Portrait height is three quarters of the screen width; a 1080 px wide screen
                    // gives 810 px.
                    lp.height = (ScreenUtils.getScreenWidth(this) * 3.0f / 4).toInt()
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    /**
     * Any ordinary finish request first shows a non-cancelable dialog; only its confirm button
     * sets RESULT_CANCELED and calls super.finish, while the other button just closes the dialog.
     */
    override fun finish() {
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle("温馨提示")
            .setMessage("您一旦退出当前页面，当前学习记录将不会保存")
            .setCancelable(false)
            .setPositiveButton("确定退出"){_,_ ->
                 setResult(Activity.RESULT_CANCELED)
                super.finish()
            }
            .setNegativeButton("继续学习",null)
            .create()
        dialog.show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d("onConfigurationChanged")
        updateLayoutForOrientation()
    }

    private fun showSaveErrorDialog(msg: String?) {
        // retryCount starts at 2, so the user can retry twice: 2 to 1, 1 to 0, and the third
        // failure shows a dialog whose only button exits.
        if (retryCount <= 0) {
            MaterialAlertDialogBuilder(
                this@PlayActivity
            )
                .setTitle("温馨提示")
                .setMessage("因网络波动保持学时失败!请联系工作人员")
                .setCancelable(false)
                .setPositiveButton("退出"){_,_ ->
                    super.finish()
                }
                .show()
            return
        }
        // The server message is shown when present, otherwise a default text; the retry button
        // repeats the same loadContent call made on completion.
        MaterialAlertDialogBuilder(
            this@PlayActivity
        )
            .setTitle("温馨提示")
            .setMessage(msg ?: "保存学时失败,请重试!")
            .setCancelable(false)
            .setPositiveButton("重试"){_,_ ->
                retryCount--
                viewModel.loadContent(videoInfo!!.contentId)
            }
            .setNegativeButton("退出"){_,_ ->
                super.finish()
            }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play)
        // Without a URL the activity closes before the player is initialised or the save observer
        // is registered.
        val playUrl = videoInfo?.url
        if (playUrl == null) {
            exitWithToast("无法播放")
            return
        }
        initView()
        configurePlayer()
        setupSource(playUrl)
        observeSaveResult()
    }

    override fun onDestroy() {
        val playerView = findViewById<AliyunVodPlayerView >(R.id.playerView)
        // Releases the player before the base class tears the activity down.
        playerView.release()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val playerView = findViewById<AliyunVodPlayerView >(R.id.playerView)
        if (playerView != null) {
            // When the player view reports the key as not handled, false is returned without
            // calling the base class, so default handling for that key is skipped.
            if (!playerView.onKeyDown(keyCode, event)) {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        Logger.d("onPause")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume")
        updateLayoutForOrientation()
        val playerView = findViewById<AliyunVodPlayerView>(R.id.playerView)
        // While a checkpoint dialog is up, resuming is skipped, so returning to the app does not
        // play past the face check. The flag is cleared when the dialog closes.
        if (playerView != null && !shotDialogShowing) {
            playerView.setAutoPlay(true)
            playerView.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.d("onStop")
        val playerView = findViewById<AliyunVodPlayerView>(R.id.playerView)
        if (playerView != null) {
            // Auto play is turned off and playback paused while hidden; onResume turns auto play
            // back on unless a checkpoint dialog is open.
            playerView.setAutoPlay(false)
            playerView.pause()
        }
    }

    /**
     * Reapplies the orientation layout on focus changes so fullscreen flags are set again after
     * the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updateLayoutForOrientation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d("requestCode->%d, resultCode->%d",requestCode,resultCode)
        // Only RESULT_OK marks a checkpoint done; any other result leaves it pending, so checkShot
        // keeps pulling playback back before it.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                FIRST_SHOT_CODE -> shots.markFirstDone(true)

                SECOND_SHOT_CODE -> shots.markSecondDone(true)

                THIRD_SHOT_CODE -> shots.markThirdDone(true)
            }
        }
    }
}
