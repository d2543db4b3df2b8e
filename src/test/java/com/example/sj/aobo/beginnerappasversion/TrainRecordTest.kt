/*
 * Checks the training-record screen: the form loaded for a student's record type, the signature
 * taken on SignatureActivity, and the submit that stores the signed table. Robolectric does not
 * run a started activity, so sign plays the round trip by hand. It builds SignatureActivity from
 * the captured intent, draws a stroke on the pad and passes the result code back to the record
 * screen. open sets the record type in the stub before the screen is built, so the screen's first
 * load already carries it.
 */
package com.example.sj.aobo.beginnerappasversion

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import com.example.sj.aobo.beginnerappasversion.ui.activity.SignatureActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.TrainRecordActivity
import com.github.gcacace.signaturepad.views.SignaturePad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics makes the drawn stroke and the loaded images render into real bitmaps.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrainRecordTest : AppTest() {
    /** Signs on SignatureActivity, as a finger would, and hands its answer back to [record]. */
    private fun sign(record: Activity) {
        click(record, R.id.btnSign)
        val request = shadowOf(record).nextStartedActivityForResult
        assertEquals(SignatureActivity::class.java.name, request.intent.component!!.className)
        val pad = Robolectric.buildActivity(SignatureActivity::class.java, request.intent).setup().get()
        // Saving before any stroke is refused with the empty-signature toast.
        click(pad, R.id.btnSave)
        assertEquals("签名不能为空", toast())
        val view = pad.findViewById<SignaturePad>(R.id.signaturePad)
        // MotionEvent times are on the uptimeMillis base. Each event comes 20 ms after the
        // previous one and moves 30 px right and 10 px down, from (20,20) to (110,50).
        val t = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, 20f + i * 30, 20f + i * 10, 0))
        }
        click(pad, R.id.btnSave)
        assertTrue(pad.isFinishing)
        // Delivers the pad's result code to the record screen with no data intent.
        shadowOf(record).receiveResult(request.intent, shadowOf(pad).resultCode, null)
    }

    private fun open(id: String, type: String): TrainRecordActivity {
        val user = signIn(id)
        // The stub answers this value as the record's userType, so it must be set before the
        // screen loads.
        stub.students.getValue(user.sfzmhm)["recordType"] = type
        return Robolectric.buildActivity(TrainRecordActivity::class.java).setup().get()
    }

    @Test
    fun theSignedA4TableIsSubmitted() {
        val screen = open("110101199909091919", "A4")
        // statusA4 reading 学时完成 shows that the A4 form was filled in from the loaded record.
        awaitUntil("the A4 form") { screen.findViewById<TextView>(R.id.statusA4).text == "学时完成" }
        assertEquals("110101199909091919", screen.findViewById<TextView>(R.id.idNumber).text.toString())
        assertTrue(screen.findViewById<android.widget.CheckedTextView>(R.id.checkC1).isChecked)
        awaitUntil("the school's signatures") { listOf(R.id.coachSignA4, R.id.examinerSignA4, R.id.orgSignA4, R.id.orgSealA4).all { screen.findViewById<ImageView>(it).drawable != null } }

        // Submitting without the student's signature is refused.
        click(screen, R.id.btnSubmit)
        assertEquals("签名不能为空", toast())
        sign(screen)
        assertTrue(screen.findViewById<ImageView>(R.id.resultImageA4).drawable != null)
        click(screen, R.id.btnSubmit)
        assertEquals("学时记录已提交", awaitToast("学时记录已提交"))
        assertTrue(screen.isFinishing)
        // The submit stored the signed image as the student's trainTable.
        assertTrue((stub.students.getValue("110101199909091919")["trainTable"] as String).isNotEmpty())
    }

    @Test
    fun aRecordOfAnUnknownTypeIsNotSubmitted() {
        // B is a record type the screen does not submit.
        val screen = open("110101199910101010", "B")
        awaitUntil("the form") { screen.findViewById<TextView>(R.id.idNumber).text.isNotEmpty() }
        sign(screen)
        click(screen, R.id.btnSubmit)
        assertEquals("获取学时记录失败", toast())
        assertTrue(screen.isFinishing)
        // The wait and the drained looper give any late upload time to reach the stub before the
        // test checks that nothing was stored.
        Thread.sleep(300); idle()
        assertNull(stub.students.getValue("110101199910101010")["trainTable"])
    }
}
