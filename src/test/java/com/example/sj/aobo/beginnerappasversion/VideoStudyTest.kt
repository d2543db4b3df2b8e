/*
 * Plays courseware in Play2Activity and in the older PlayActivity while the test drives the main
 * looper's clock by hand. It checks that face checks come up at 15, 30 and 40 seconds, and that a
 * failed check sends playback back before the point. It also checks that finishing the video
 * submits the study. controller holds whichever activity the test built, and play and player read
 * through it on each use. faceCheck confirms the check dialog and checks the face-check activity
 * that was started, with its extra and request code. It then returns the result while the activity
 * is paused and stopped, as it would be while the face screen covered it.
 */
package com.example.sj.aobo.beginnerappasversion

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.example.sj.aobo.beginnerappasversion.model.entity.VideoInfo
import com.example.sj.aobo.beginnerappasversion.model.entity.VideoInfo2
import com.example.sj.aobo.beginnerappasversion.ui.activity.FaceDetect2Activity
import com.example.sj.aobo.beginnerappasversion.ui.activity.FaceDetectActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.Play2Activity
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

class VideoStudyTest : AppTest() {
    private lateinit var controller: ActivityController<out Activity>
    private val play get() = controller.get()
    private val player get() = play.findViewById<AliyunVodPlayerView>(R.id.playerView)

    /**
     * Moves the main looper's clock forward by the given seconds and runs every task that falls
     * due in that time.
     */
    private fun playFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The check point's dialog is confirmed; the face check ([check], for courseware [id]) answers with [result]. */
    private fun faceCheck(request: Int, result: Int, check: Class<*> = FaceDetect2Activity::class.java, id: String = "K01") {
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        val started = shadowOf(play).nextStartedActivityForResult
        assertEquals(check.name, started.intent.component!!.className)
        assertEquals(id, started.intent.getStringExtra("contentId"))
        assertEquals(request, started.requestCode)
        // Pausing and stopping before the result, then starting and resuming after it, matches the
        // lifecycle the activity goes through while the face-check screen is in front of it.
        controller.pause().stop()
        shadowOf(play).receiveResult(started.intent, result, null)
        controller.start().resume()
    }

    @Test
    fun checkPointsSeekBackAndTheEndIsSubmittedOnce() {
        val user = signIn("110101199203031212")
        val student = stub.students.getValue(user.sfzmhm)
        student["playing"] = "K01"
        val info = VideoInfo2("K01", "交通法规", 3, 0, "http://api.training.example:7701/video/K01.mp4?duration=60", "", 60)
        controller = Robolectric.buildActivity(Play2Activity::class.java, Intent().putExtra("info", info)).setup()

        // After 16 s of play, playback holds at the first check point, 15000 ms.
        playFor(16)
        assertEquals(15000L, player.currentPosition)
        // A failed check leaves the point unchecked: playing on past it seeks back 10 s.
        faceCheck(10, Activity.RESULT_FIRST_USER)
        playFor(3)
        assertTrue(player.currentPosition < 15000L)
        // Playing on reaches 15 s again, and the same check, request 10, comes up anew.
        playFor(12)
        assertEquals(15000L, player.currentPosition)
        faceCheck(10, Activity.RESULT_OK)
        playFor(16)
        assertEquals(30000L, player.currentPosition)
        faceCheck(11, Activity.RESULT_OK)
        playFor(11)
        assertEquals(40000L, player.currentPosition)
        faceCheck(12, Activity.RESULT_OK)

        // The first submit fails; the retry dialog sends it again.
        student.remove("playing")
        playFor(20)
        var retry: AlertDialog? = null
        // The retry dialog is an AppCompat AlertDialog, not a MaterialDialog, so it is picked out
        // of all the shown dialogs.
        awaitUntil("the retry dialog") { retry = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }; retry != null }
        // Setting playing again lets the retried submit pass.
        student["playing"] = "K01"
        retry!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitUntil("the saved record") { play.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(play).resultCode)
        @Suppress("UNCHECKED_CAST")
        assertEquals(setOf("K01"), student["played"] as Set<String>)
    }

    /**
     * The face-check activity that PlayActivity starts.
     */
    private val older = FaceDetectActivity::class.java

    /** PlayActivity, the older flow: the player plays on after each check, and the end saves the study log. */
    @Test
    fun theOlderFlowsThreeFaceChecksLeadToTheSavedStudyLog() {
        val user = signIn("110101199505051515")
        val info = VideoInfo("K02", "安全驾驶", "1", "0", "", "http://api.training.example:7701/video/K02.mp4?duration=60", "60", "安全驾驶")
        controller = Robolectric.buildActivity(PlayActivity::class.java, Intent().putExtra("info", info)).setup()

        playFor(16)
        assertEquals(15000L, player.currentPosition)
        faceCheck(10, Activity.RESULT_FIRST_USER, older, "K02")
        // The player plays on after the check; a failed check seeks back before the point.
        playFor(3)
        // The lower bound shows that playback went back before the check point, not to the very
        // start.
        assertTrue(player.currentPosition in 1L until 15000L)
        playFor(12)
        faceCheck(10, Activity.RESULT_OK, older, "K02")
        playFor(16)
        assertEquals(30000L, player.currentPosition)
        faceCheck(11, Activity.RESULT_OK, older, "K02")
        playFor(11)
        assertEquals(40000L, player.currentPosition)
        faceCheck(12, Activity.RESULT_OK, older, "K02")

        // 21 s from 40 s runs past the end of the 60 s video, and the end saves the study log.
        playFor(21)
        awaitUntil("the saved study log") { play.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(play).resultCode)
        // Exactly one log was saved, for K02, with mark 1.
        assertEquals(listOf(mapOf("contentId" to "K02", "mark" to "1")), stub.students.getValue(user.sfzmhm)["studyLogs"])
    }
}
