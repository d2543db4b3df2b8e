/*
 * Tests the Alipay and WeChat flows of ToPayActivity and the WeChat result screen.
 * PayTask.lastOrderInfo exposes the order string that was sent, and answerNextPaymentWith sets the
 * next answer. Without that call, a payment fails and the record's paid stays false. awaitAlert
 * finds a showing AlertDialog by its message text and returns it, so each alert can be dismissed
 * before the next step.
 */
package com.example.sj.aobo.beginnerappasversion

import android.Manifest
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alipay.sdk.app.PayTask
import com.example.sj.aobo.beginnerappasversion.ui.activity.MainActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.ToPayActivity
import com.example.sj.aobo.beginnerappasversion.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PaymentTest : AppTest() {
    /**
     * Reads the message TextView of an AlertDialog; the !! throws if the dialog has no message
     * view.
     */
    private fun dialogText(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun awaitAlert(text: String): AlertDialog {
        var found: AlertDialog? = null
        // Only dialogs still showing count, and of those with matching text the newest one is
        // returned.
        awaitUntil(text) { found = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && dialogText(it) == text }; found != null }
        return found!!
    }

    @Test
    fun payByAlipayOrWechatAnswersUnpaidUnlessTheTestPays() {
        val user = signIn("110101199203036666")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pay = Robolectric.buildActivity(ToPayActivity::class.java).setup().get()
        val amount = pay.findViewById<TextView>(R.id.orderAmountText)
        // The amount 1200.00 must be shown before pay is tapped; the same figure appears as
        // total_amount in the Alipay order string.
        awaitUntil("the amount") { amount.text.toString() == "订单金额：¥1200.00" }
        click(pay, R.id.btn_pay)
        // Paying with no method chosen only shows a toast.
        assertEquals("请选中支付方式", toast())

        click(pay, R.id.clAlipay)
        click(pay, R.id.btn_pay)
        awaitAlert("很抱歉，支付失败！").dismiss()
        assertTrue(PayTask.lastOrderInfo().contains("total_amount=1200.00"))
        assertEquals(false, stub.students.getValue(user.sfzmhm)["paid"])

        click(pay, R.id.clWechat)
        click(pay, R.id.btn_pay)
        // The WeChat path stores a pendingOrder in the record, and it must differ from the last
        // Alipay order string, which shows that a new order was made.
        awaitUntil("the WeChat order") { (stub.students.getValue(user.sfzmhm)["pendingOrder"] as String?) != null && stub.students.getValue(user.sfzmhm)["pendingOrder"] != PayTask.lastOrderInfo() }

        // Only a test's own call makes a payment succeed.
        PayTask.answerNextPaymentWith("9000")
        click(pay, R.id.clAlipay)
        click(pay, R.id.btn_pay)
        awaitAlert("恭喜您，支付成功！").dismiss()
        idle()
        // After a successful payment and the alert's dismissal, the screen starts MainActivity and
        // finishes.
        assertEquals(MainActivity::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className)
        assertTrue(pay.isFinishing)
    }

    @Test
    fun wechatResultScreen() {
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // A PayResp with errCode -2 gets the failure toast, and the entry screen closes.
        entry.onResp(PayResp().apply { errCode = -2 })
        assertEquals("支付失败", toast())
        assertTrue(entry.isFinishing)
    }
}
