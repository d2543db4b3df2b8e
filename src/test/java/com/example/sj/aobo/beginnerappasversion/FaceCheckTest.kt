/*
 * Exercises FaceDetectActivity and FaceDetect2Activity for a signed-in student and courseware id
 * K01. Each check lets the countdown run out and dismisses the camera error dialog. It then calls
 * the private recognizeFace by reflection with a temp file, and reads the outcome from the
 * dialog's tv_words text. A passing face is stored in the student's faces by FaceDetectActivity
 * and in faceChecks by FaceDetect2Activity. Three failed checks in FaceDetect2Activity end with
 * RESULT_FIRST_USER.
 */
package com.example.sj.aobo.beginnerappasversion

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.sj.aobo.beginnerappasversion.ui.activity.FaceDetect2Activity
import com.example.sj.aobo.beginnerappasversion.ui.activity.FaceDetectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The camera is a device Robolectric lacks: CameraX binds nothing, so each capture reports its error
 * dialog. The test closes it and hands in the photo the camera would have saved, where the capture's
 * callback does (recognizeFace).
 * Real image decoding tells an empty capture from a photo.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceCheckTest : AppTest() {
    private fun <T : FaceDetectActivity> open(type: Class<T>): T {
        signIn("110101199404041414")
        val screen = Robolectric.buildActivity(type, Intent().putExtra("contentId", "K01")).setup().get()
        assertEquals("相机状态异常，请退出后检查拍照权限和摄像头状态后重试", awaitToast("相机状态异常，请退出后检查拍照权限和摄像头状态后重试"))
        return screen
    }

    private fun countdown(screen: Activity) = screen.findViewById<TextView>(R.id.tv_countdown).text.toString()

    /**
     * With face false the temp file stays at zero bytes; with face true it holds an 8x8 bitmap
     * written as JPEG at quality 90.
     */
    private fun photo(face: Boolean) = File.createTempFile("face", ".jpg").apply {
        if (face) outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Runs the countdown to the capture, then hands in [file] as the captured photo. */
    private fun capture(screen: FaceDetectActivity, file: File) {
        assertTrue(countdown(screen).endsWith("秒内抓拍"))
        var cameraError: AlertDialog? = null
        awaitUntil("the capture") {
            // Each pass advances the main looper's clock by one second, so the countdown runs out
            // in a few passes; awaitUntil still gives up after 5 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            cameraError = ShadowDialog.getLatestDialog() as? AlertDialog; cameraError?.isShowing == true
        }
        cameraError!!.dismiss()
        // recognizeFace is private, so it is looked up with its exact parameter types and made
        // accessible. The "A" passed here is the value later found as num in the stored faces.
        FaceDetectActivity::class.java.getDeclaredMethod("recognizeFace", String::class.java, File::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(screen, "K01", file, "A")
    }

    /** The answer shows for two seconds, then the check goes on; the steps before it ask to wait. */
    private fun answer(): String {
        var text = ""
        // The dialog's words first show waiting steps and then the answer, so the dialog is read
        // again on each pass until the text is non-empty and no longer ends with the waiting
        // suffix.
        awaitUntil("the answer") { text = awaitDialog().view.findViewById<TextView>(R.id.tv_words).text.toString(); !text.endsWith("请等待") && text.isNotEmpty() }
        // Advancing two seconds lets the answer's display time pass, so the check moves on before
        // the next capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return text
    }

    @Test
    fun aPhotoWithoutAFaceIsRetriedThenAFaceIsSaved() {
        val screen = open(FaceDetectActivity::class.java)
        assertTrue(screen.findViewById<TextView>(R.id.iv_help).text.isNotEmpty())
        capture(screen, photo(face = false))
        assertEquals("未识别到人脸", answer())
        capture(screen, photo(face = true))
        assertEquals("识别成功", answer())
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        @Suppress("UNCHECKED_CAST")
        val faces = stub.students.getValue("110101199404041414")["faces"] as List<Map<String, Any?>>
        assertEquals(listOf("K01" to "A"), faces.map { it["contentId"] to it["num"] })
    }

    @Test
    fun threeFailedChecksEndTheFaceCheck() {
        val screen = open(FaceDetect2Activity::class.java)
        // Every pass hands in an empty file, so all three checks fail.
        repeat(3) {
            capture(screen, photo(face = false))
            answer()
        }
        // After the third failure the latest dialog is a platform AlertDialog, not the answer
        // dialog, and its positive button sets the result.
        val last = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(last.findViewById<TextView>(android.R.id.message)!!.text.startsWith("人脸比对失败多次"))
        last.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen).resultCode)
    }

    @Test
    fun aCapturedFaceThatPassesIsRecordedAgainstTheCourseware() {
        val screen = open(FaceDetect2Activity::class.java)
        capture(screen, photo(face = true))
        answer()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // FaceDetect2Activity records the courseware id and number as a pair under faceChecks
        // rather than as a map under faces.
        assertEquals(listOf("K01" to "A"), stub.students.getValue("110101199404041414")["faceChecks"])
    }
}
