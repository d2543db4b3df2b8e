/*
 * Registers two students through RegisterActivity, one for each fee type, and checks the outcome
 * of each. fill waits for the pick lists and chooses entries. It types the text fields, then runs
 * AddressActivity and the camera screen by hand and feeds their results back with receiveResult.
 * Fee type 1 finishes the form with the new id, and that id can then log in; fee type 0 opens
 * GenPayQRActivity with a payment URL instead. Waits here are loops of up to five seconds that
 * idle the main looper and sleep 10 ms each time.
 */
package com.example.sj.aobo.beginnerappasversion

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.example.sj.aobo.beginnerappasversion.ui.activity.AddressActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.CameraActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.GenPayQRActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.RegisterActivity
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class RegisterTest : AppTest() {
    /**
     * The five lists must load their entries before fill can pick index 1 from each.
     */
    private val lists = listOf(R.id.certType, R.id.carType, R.id.driveSchool, R.id.instructionPoint, R.id.learnType)

    /** Fills the form as a student would: the five pick lists from the stand-in, the fixed lists, address and photo. */
    private fun fill(screen: RegisterActivity, id: String, feeType: Int) {
        // Waits up to five seconds for every list to hold at least two entries; on timeout the
        // loop ends without an error, leaving any failure to the picks.
        val end = System.currentTimeMillis() + 5000
        while (lists.any { screen.findViewById<MaterialAutoCompleteTextView>(it).adapter.count < 2 } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        for (list in lists) pick(screen, list, 1)
        // feeType takes the index passed in, which lets each caller choose one of the two
        // registration branches.
        pick(screen, R.id.feeType, feeType)
        pick(screen, R.id.gender, 0)
        screen.findViewById<EditText>(R.id.name).setText("王五")
        screen.findViewById<EditText>(R.id.idNumber).setText(id)
        screen.findViewById<EditText>(R.id.phone).setText("13600000003")
        screen.findViewById<EditText>(R.id.password).setText("regpass12")
        screen.findViewById<EditText>(R.id.confirmPassword).setText("regpass12")

        screen.findViewById<MaterialAutoCompleteTextView>(R.id.address).performClick()
        val address = shadowOf(screen).nextStartedActivity
        assertEquals(AddressActivity::class.java.name, address.component!!.className)
        val addressScreen = Robolectric.buildActivity(AddressActivity::class.java, address).setup().get()
        val counter = addressScreen.findViewById<TextView>(R.id.addressCountText)
        assertEquals("0/300", counter.text.toString())
        addressScreen.findViewById<EditText>(R.id.addressInput).setText(" 西城区五号 ")
        // The counter counts the trimmed text: " 西城区五号 " has five characters once its spaces are
        // dropped, giving 5/300.
        assertEquals("5/300", counter.text.toString())
        addressScreen.findViewById<android.view.View>(R.id.confirmButton).performClick()
        // The address screen's result intent is delivered to the form as if the started activity
        // had returned it.
        shadowOf(screen).receiveResult(address, Activity.RESULT_OK, shadowOf(addressScreen).resultIntent)

        screen.findViewById<android.view.View>(R.id.takePhoto).performClick()
        idle()
        val camera = shadowOf(screen).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, camera.component!!.className)
        // The photo is a real file in cacheDir, passed back as the avatar extra; putExtra stores
        // the File as a Serializable.
        val photo = File(screen.cacheDir, "avatar.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("avatar", photo))
    }

    private fun pick(screen: RegisterActivity, list: Int, position: Int) {
        val view = screen.findViewById<MaterialAutoCompleteTextView>(list)
        // setText with filter false shows the item without filtering the dropdown; the listener is
        // then called directly, since no row was tapped.
        view.setText(view.adapter.getItem(position).toString(), false)
        // The parent and the view are passed as null, so the listener must work from the position
        // alone.
        view.onItemClickListener.onItemClick(null, null, position, 0)
    }

    private fun submit(screen: RegisterActivity) {
        screen.findViewById<android.view.View>(R.id.submit).performClick()
        idle()
    }

    @Test
    fun registrationReturnsTheIdOrOpensThePaymentQr() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // An empty form is refused with the toast for the first missing field, the name.
        submit(screen)
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())

        fill(screen, "310101200103034444", feeType = 1)
        submit(screen)
        val end = System.currentTimeMillis() + 5000
        // Finishing marks success; the result intent carries the id, and the new password logs in.
        while (!screen.isFinishing && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("310101200103034444", shadowOf(screen).resultIntent.getStringExtra("id"))
        assertTrue(login("310101200103034444", "regpass12").success)

        // A second form with fee type 0 takes the QR branch instead of finishing.
        val escrow = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        fill(escrow, "310101200103035555", feeType = 0)
        submit(escrow)
        val qrEnd = System.currentTimeMillis() + 5000
        var next: Intent? = null
        // Each pass idles the looper, then checks for a started activity, until one appears or
        // five seconds pass.
        while (next == null && System.currentTimeMillis() < qrEnd) { shadowOf(Looper.getMainLooper()).idle(); next = shadowOf(escrow).nextStartedActivity; Thread.sleep(10) }
        assertEquals(GenPayQRActivity::class.java.name, next!!.component!!.className)
        // The qr extra is the payment URL with the student's id.
        assertEquals("http://pay.example:7089/pay?studentId=310101200103035555", next.getStringExtra("qr"))

        // The QR screen shows the payload as a QR image; a tap offers to open it.
        val qr = Robolectric.buildActivity(GenPayQRActivity::class.java, next).setup().get()
        val image = qr.findViewById<android.widget.ImageView>(R.id.qrImage)
        val imgEnd = System.currentTimeMillis() + 5000
        while (image.drawable == null && System.currentTimeMillis() < imgEnd) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertNotNull(image.drawable)
        // Tapping the QR shows an action sheet; its first item opens the payload with ACTION_VIEW.
        image.performClick()
        pickTheSheetsItem()
        val open = shadowOf(qr).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("http://pay.example:7089/pay?studentId=310101200103035555", open.dataString)

        // Without a payload there is nothing to open, and a toast says so.
        val none = Robolectric.buildActivity(GenPayQRActivity::class.java).setup().get()
        none.findViewById<android.widget.ImageView>(R.id.qrImage).performClick()
        pickTheSheetsItem()
        assertEquals("无法跳转，请检查您是否安装了浏览器！", toast())
    }

    private fun pickTheSheetsItem() {
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.flyco.dialog.widget.ActionSheetDialog
        // The sheet's list is the second child of the first view under content, so a change to the
        // dialog library's layout would move it.
        val list = sheet.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        val items = list.getChildAt(1) as android.widget.ListView
        // performItemClick(0) selects the first item, the one that tries to open the payload.
        shadowOf(items).performItemClick(0)
    }
}
