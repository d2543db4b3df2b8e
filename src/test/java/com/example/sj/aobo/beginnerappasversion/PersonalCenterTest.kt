/*
 * Checks the personal-centre page of MainActivity for an unpaid student, then rebuilds the screen
 * after stub.markPaid to see what changes. main is a lateinit field that every helper reads. It
 * must be assigned before any tap, and reassigning it points the helpers at the new screen. tap
 * clicks and idles. opens taps and returns the intent that awaitStarted reports for the target
 * class. dialogSaying waits for a showing MaterialDialog whose message contains the given text.
 */
package com.example.sj.aobo.beginnerappasversion

import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.example.sj.aobo.beginnerappasversion.ui.activity.BookActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.EinvoiceActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.GenQRActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.H5Activity
import com.example.sj.aobo.beginnerappasversion.ui.activity.MainActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.OrderActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.PersonInfoActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.StudyDetailActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.ToPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PersonalCenterTest : AppTest() {
    private lateinit var main: MainActivity

    private fun button(id: Int) = main.findViewById<View>(id)

    private fun tap(id: Int) {
        button(id).performClick()
        idle()
    }

    /**
     * main.also runs the tap and then passes the same activity on, so the click happens before
     * awaitStarted begins waiting.
     */
    private fun opens(id: Int, target: Class<*>) = awaitStarted(main.also { tap(id) }, target)

    private fun message(dialog: MaterialDialog) =
        dialog.view.contentLayout.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.toString()

    private fun dialogSaying(text: String) = awaitDialog { it.isShowing && message(it).contains(text) }

    @Test
    fun personalCentreForAnUnpaidThenAPaidStudent() {
        val user = signIn("110101199203032222")
        stub.students.getValue(user.sfzmhm)["photo"] = "photo"
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The user card and the buttons that the menu actions decide.
        awaitUntil("the menu actions") { button(R.id.round_reservation).visibility == View.VISIBLE }
        // round_book sits inside the UserDetailBinding layout, so findBinding on it returns the
        // card's binding.
        val card = androidx.databinding.DataBindingUtil.findBinding<app.databinding.UserDetailBinding>(button(R.id.round_book))!!
        assertEquals(user.username, card.tvNameValue.text.toString())
        assertEquals("城东驾校", card.tvSchoolValue.text.toString())
        // Unpaid, the reservation button reads 缴费 and the review button is gone; reservation,
        // books and pay all lead to ToPayActivity.
        assertEquals("缴费", (button(R.id.round_reservation) as TextView).text.toString())
        assertEquals(View.GONE, button(R.id.round_review).visibility)
        opens(R.id.round_reservation, ToPayActivity::class.java)
        opens(R.id.round_book, ToPayActivity::class.java)
        opens(R.id.round_pay, ToPayActivity::class.java)
        opens(R.id.round_einvoice, EinvoiceActivity::class.java)
        opens(R.id.round_qr, GenQRActivity::class.java)
        opens(R.id.round_studyDetail, StudyDetailActivity::class.java)
        opens(R.id.round_reg, PersonInfoActivity::class.java)
        // The deposit button opens H5Activity with a fixed URL, and the two-hour button's URL ends
        // with the student's id.
        assertEquals("http://pay.example:7089/jxpx/api/userIpay.rdt", opens(R.id.round_pay_deposit, H5Activity::class.java).getStringExtra("url"))
        assertTrue(opens(R.id.round_twohour, H5Activity::class.java).getStringExtra("url")!!.endsWith(user.sfzmhm))

        tap(R.id.round_check_study)
        // With 0 of 2 coursewares learned, the check reports 0/2 and the review warns that 2
        // remain.
        dialogSaying("已学完0/2个课件").dismiss()
        tap(R.id.round_review)
        dialogSaying("还有2个课件未学完").getActionButton(WhichButton.POSITIVE).performClick()
        tap(R.id.round_subject4)
        // Subject four asks for confirmation first; after the positive answer, a second dialog
        // confirms that the application was sent.
        awaitDialog { it.isShowing }.getActionButton(WhichButton.POSITIVE).performClick()
        dialogSaying("科目四申请已提交").dismiss()
        tap(R.id.round_pay_outline)
        assertEquals("已通知驾校，请到驾校线下缴费", awaitToast("已通知驾校，请到驾校线下缴费"))
        tap(R.id.round_reservation)

        // Once paid, the review button shows, reservation opens the booking and books open.
        stub.markPaid(user.sfzmhm)
        // main is reassigned, so every helper below acts on the screen built after markPaid.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitUntil("the paid menu") { button(R.id.round_review).visibility == View.VISIBLE }
        assertEquals("复审", (button(R.id.round_review) as TextView).text.toString())
        opens(R.id.round_reservation, OrderActivity::class.java)
        opens(R.id.round_book, BookActivity::class.java)
    }
}
