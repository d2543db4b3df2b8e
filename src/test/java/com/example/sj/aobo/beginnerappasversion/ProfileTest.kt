/*
 * Exercises four profile screens: the camera capture and upload of MyPicActivity, the QR of the
 * user id in GenQRActivity, the phone and department edit in PersonInfoActivity, and the WebView
 * of H5Activity with its JS dialogs and refresh menu. Each test signs in a fresh student where the
 * screen needs one, builds the activity, and checks both the UI and the student's record in stub.
 * The camera test does the camera app's part itself. It writes the file named in EXTRA_OUTPUT
 * before it delivers RESULT_OK.
 */
package com.example.sj.aobo.beginnerappasversion

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.BindFormBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.example.sj.aobo.beginnerappasversion.ui.activity.GenQRActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.H5Activity
import com.example.sj.aobo.beginnerappasversion.ui.activity.MyPicActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.PersonInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowJsResult
import org.robolectric.shadows.ShadowToast
import java.io.File

class ProfileTest : AppTest() {
    @Test
    fun myPictureIsTakenAndUploaded() {
        val user = signIn("110101199203033333")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(MyPicActivity::class.java).setup().get()
        click(screen, R.id.uploadButton)
        // Uploading before any photo exists is refused with the 证照不能为空 toast.
        assertEquals("证照不能为空", awaitToast("证照不能为空"))
        // A cancelled shot gives no photo to send.
        click(screen, R.id.avatarImage)
        // Answering the camera intent with RESULT_CANCELED must leave the screen with no photo.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // Clearing the recorded toasts makes the next awaitToast depend on a toast raised by this
        // second upload, not on the first one.
        ShadowToast.reset()
        click(screen, R.id.uploadButton)
        assertEquals("证照不能为空", awaitToast("证照不能为空"))
        click(screen, R.id.avatarImage)
        val camera = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera app writes the photo where it was asked to.
        val target = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The file goes into the app's external Pictures directory under the last path segment of
        // the output URI; after RESULT_OK, the screen reads these three bytes back and uploads
        // them.
        File(screen.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), target.lastPathSegment!!).writeBytes(byteArrayOf(9, 8, 7))
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null)
        click(screen, R.id.uploadButton)
        // A successful upload finishes the screen with RESULT_OK, and the record's photo then
        // holds the encoded form of the written bytes.
        awaitUntil("the upload") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("CQgH", stub.students.getValue(user.sfzmhm)["photo"])
    }

    @Test
    fun myQrShowsTheUsersId() {
        val user = signIn("110101199203034444")
        val screen = Robolectric.buildActivity(GenQRActivity::class.java).setup().get()
        val image = screen.findViewById<ImageView>(R.id.qrImage)
        awaitUntil("the QR image") { image.drawable != null }
        val qr = (image.drawable as BitmapDrawable).bitmap
        // getPixels copies the ARGB pixels row by row with a stride of width, the layout that
        // RGBLuminanceSource takes.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val source = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))
        // ZXing decodes the drawn bitmap back to text, which must be the user's userId.
        assertEquals(user.userId, QRCodeReader().decode(source).text)
    }

    @Test
    fun personalInfoUpdatesPhoneAndDepartment() {
        val user = signIn("110101199203035555")
        val screen = Robolectric.buildActivity(PersonInfoActivity::class.java).setup().get()
        // The form binding is reached through its department spinner; the phone field starts with
        // the stored 13700000000.
        val form = DataBindingUtil.findBinding<BindFormBinding>(screen.findViewById<Spinner>(R.id.sp_dept))!!
        assertEquals("13700000000", form.etPhone.text.toString())
        val departments = screen.findViewById<Spinner>(R.id.sp_dept)
        awaitUntil("the departments") { departments.adapter != null && departments.adapter.count == 2 }
        // 1380000 has seven digits and is refused; 13800000009 has eleven and is accepted.
        form.etPhone.setText("1380000")
        click(screen, R.id.submit_btn)
        assertEquals("请输入正确的手机号", awaitToast("请输入正确的手机号"))
        form.etPhone.setText("13800000009")
        // Department index 1 is saved as D02 in the record.
        departments.setSelection(1)
        click(screen, R.id.submit_btn)
        assertEquals("修改成功", awaitToast("修改成功"))
        assertEquals("13800000009", stub.students.getValue(user.sfzmhm)["linkPhone"])
        assertEquals("D02", stub.students.getValue(user.sfzmhm)["teachDept"])
    }

    @Test
    fun webPageLoadsItsUrlAndShowsJsDialogs() {
        val url = "http://pay.example:7089/jxpx/api/userIpay.rdt"
        val screen = Robolectric.buildActivity(H5Activity::class.java, Intent().putExtra("url", url)).setup().get()
        val web = screen.findViewById<android.view.ViewGroup>(R.id.webContainer).getChildAt(0) as WebView
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        val chrome = shadowOf(web).webChromeClient
        // One result with a receiver that does nothing serves both calls; each handler returning
        // true means the app shows the page's dialog itself.
        val result = JsPromptResult(JsResult.ResultReceiver { })
        assertTrue(chrome.onJsAlert(web, url, "已提交", result))
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(chrome.onJsConfirm(web, url, "确定吗？", result))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Back or an outside tap answers the page's confirm and prompt as Cancel does.
        val dismissed = listOf(JsPromptResult(null), JsPromptResult(null))
        // Each cancel answers its own JsPromptResult, so wasCancelled can be checked for the
        // confirm and the prompt separately.
        chrome.onJsConfirm(web, url, "确定吗？", dismissed[0])
        ShadowDialog.getLatestDialog().cancel()
        chrome.onJsPrompt(web, url, "姓名", "", dismissed[1])
        ShadowDialog.getLatestDialog().cancel()
        // idle lets any callbacks posted by the cancels run before the results are read.
        idle()
        assertTrue(dismissed.all { Shadow.extract<ShadowJsResult>(it).wasCancelled() })
        // Loading about:blank changes lastLoadedUrl, so the refresh menu item passes only if it
        // loads the intent's URL again.
        web.loadUrl("about:blank")
        shadowOf(screen).clickMenuItem(R.id.refresh)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }
}
