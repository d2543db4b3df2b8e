package com.example.sj.aobo.beginnerappasversion

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.example.sj.aobo.beginnerappasversion.model.entity.VideoInfo
import com.example.sj.aobo.beginnerappasversion.ui.activity.FaceDetectActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.PlayActivity
import com.tr.player.widget.AliyunVodPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class OlderVideoStudyTest : AppTest() {
    private lateinit var controller: ActivityController<PlayActivity>
    private val play get() = controller.get()
    private val player get() = play.findViewById<AliyunVodPlayerView>(R.id.playerView)

    private fun playFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The check point's dialog opens FaceDetectActivity, which answers [result]; the player then plays on. */
    private fun faceCheck(request: Int, result: Int) {
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        val check = shadowOf(play).nextStartedActivityForResult
        assertEquals(FaceDetectActivity::class.java.name, check.intent.component!!.className)
        assertEquals("K02", check.intent.getStringExtra("contentId"))
        assertEquals(request, check.requestCode)
        controller.pause().stop()
        shadowOf(play).receiveResult(check.intent, result, null)
        controller.start().resume()
    }

    @Test
    fun theThreeFaceChecksLeadToTheSavedStudyLog() {
        val user = signIn("110101199505051515")
        val info = VideoInfo("K02", "安全驾驶", "1", "0", "", "http://api.training.example:7701/video/K02.mp4?duration=60", "60", "安全驾驶")
        controller = Robolectric.buildActivity(PlayActivity::class.java, Intent().putExtra("info", info)).setup()

        playFor(16)
        assertEquals(15000L, player.currentPosition)
        faceCheck(10, Activity.RESULT_FIRST_USER)
        // The player plays on after the check; a failed check seeks back before the point.
        playFor(3)
        assertTrue(player.currentPosition in 1L until 15000L)
        playFor(12)
        faceCheck(10, Activity.RESULT_OK)
        playFor(16)
        assertEquals(30000L, player.currentPosition)
        faceCheck(11, Activity.RESULT_OK)
        playFor(11)
        assertEquals(40000L, player.currentPosition)
        faceCheck(12, Activity.RESULT_OK)

        playFor(21)
        awaitUntil("the saved study log") { play.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(play).resultCode)
        assertEquals(listOf(mapOf("contentId" to "K02", "mark" to "1")), stub.students.getValue(user.sfzmhm)["studyLogs"])
    }
}
