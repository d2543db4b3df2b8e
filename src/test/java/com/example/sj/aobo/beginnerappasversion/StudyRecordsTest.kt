/*
 * Drives the class-booking screen and the three study-record screens under Robolectric against the
 * in-memory backend. Each test signs in a student by ID number and builds activities with setup().
 * It then polls with awaitUntil until the network answers are bound to views, and only then
 * asserts. Between screens it changes the student's state through the stub's students map and the
 * api. It builds each screen again afterwards, so the new screen loads the changed data on
 * creation. The helpers lay out a list so its rows exist, and read texts from rows and dialogs.
 */
package com.example.sj.aobo.beginnerappasversion

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.MaterialDialog
import app.dialog.ImageDialog
import com.example.sj.aobo.beginnerappasversion.ui.activity.NetStudyDetailActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.OrderActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.OrderDetailActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.SiteStudyDetailActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.StudyDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StudyRecordsTest : AppTest() {
    /**
     * A RecyclerView makes no child views until it is measured and laid out. A 0 spec is an
     * unspecified MeasureSpec, and the 1080×1920 layout makes it bind the rows that fit, so
     * getChildAt works. It is called again before each read, because rows bound since the last
     * pass only appear after another layout.
     */
    private fun rows(screen: Activity, id: Int): RecyclerView =
        screen.findViewById<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    /**
     * Gives the text of each listed TextView in the row, in the order of the ids.
     */
    private fun texts(row: View, vararg ids: Int) = ids.map { row.findViewById<TextView>(it).text.toString() }

    /**
     * Reads the message text that a MaterialDialog shows in its content layout.
     */
    private fun message(dialog: MaterialDialog) =
        dialog.view.contentLayout.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.toString()

    @Test
    fun classesForTheChosenCourseAreBookedFromTheResultDialog() {
        val user = signIn("110101199606061616")
        stub.markPaid(user.sfzmhm)
        val screen = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        val course = screen.findViewById<Spinner>(R.id.sp_course)
        // The seed offers two courses. Both conditions are awaited, because the spinner can fill
        // before the class list has loaded and become visible.
        awaitUntil("the courses") { course.adapter.count == 2 && screen.findViewById<View>(R.id.rvOrder).visibility == View.VISIBLE }
        assertEquals(2, screen.findViewById<Spinner>(R.id.sp_teachpoint).adapter.count)
        // Header row and the two classes of 科目二 at the first teaching point.
        awaitUntil("the classes") { rows(screen, R.id.rvOrder).childCount == 3 }
        // Child 0 is the header row, so the first class is child 1.
        val first = rows(screen, R.id.rvOrder).getChildAt(1)
        assertEquals(listOf("2026-12-20 C01", "101教室(1)"), texts(first, R.id.dateView, R.id.nameView))

        // The second course has no classes. queryXcjy then answers 暂无可预约课程 with an empty list, and
        // the screen shows that text in tv_error. Passing false to setSelection means no
        // animation.
        course.setSelection(1, false)
        awaitUntil("no classes") { screen.findViewById<View>(R.id.tv_error).isShown }
        assertEquals("暂无可预约课程", screen.findViewById<TextView>(R.id.tv_error).text.toString())
        // Going back to the first course must load its classes again and show the list.
        course.setSelection(0, false)
        awaitUntil("the classes again") { screen.findViewById<View>(R.id.rvOrder).visibility == View.VISIBLE && rows(screen, R.id.rvOrder).childCount == 3 }

        // Tapping a class books it. The stub lowers the class's REMAINCOUNT and adds it to the
        // student's bookings.
        rows(screen, R.id.rvOrder).getChildAt(1).performClick()
        val done = awaitDialog()
        assertEquals("预约成功", message(done))
        // The negative button of the success dialog leads to the booking details.
        done.getActionButton(WhichButton.NEGATIVE).performClick()
        assertEquals(OrderDetailActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // Booking the same class again is refused, because the student's bookings already hold its
        // ID.
        rows(screen, R.id.rvOrder).getChildAt(1).performClick()
        // The predicate keeps awaitDialog from returning the first booking's dialog, which is
        // still the latest one until the new dialog shows.
        val again = awaitDialog { it != done }
        assertEquals("您已预约该课程", message(again))
        // Confirming the refusal closes the booking screen.
        again.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theStudyRecordsOpenFromTheRecordsScreen() {
        val user = signIn("110101199707071717")
        val student = stub.students.getValue(user.sfzmhm)
        val menu = Robolectric.buildActivity(StudyDetailActivity::class.java).setup().get()
        // Each menu entry must start its own record screen.
        for ((id, target) in listOf(R.id.tvNet to NetStudyDetailActivity::class.java, R.id.tvOrderDetail to OrderDetailActivity::class.java,
                R.id.tvSite to SiteStudyDetailActivity::class.java)) {
            click(menu, id)
            assertEquals(target.name, shadowOf(menu).nextStartedActivity.component!!.className)
        }

        // Nothing yet: each list shows its empty view.
        val noOrders = Robolectric.buildActivity(OrderDetailActivity::class.java).setup().get()
        awaitUntil("no bookings") { noOrders.findViewById<View>(R.id.emptyView).isShown }
        val noSites = Robolectric.buildActivity(SiteStudyDetailActivity::class.java).setup().get()
        awaitUntil("no site study") { noSites.findViewById<View>(R.id.tvEmpty).isShown }
        val noNet = Robolectric.buildActivity(NetStudyDetailActivity::class.java).setup().get()
        awaitUntil("no net study") { noNet.findViewById<View>(R.id.emptyView).isShown }

        // bookClass refuses unpaid students with noPay, so the student is marked paid before
        // booking.
        stub.markPaid(user.sfzmhm)
        // Books class T03 through the api and blocks until it answers, so the booking exists
        // before the booking screen loads.
        api.submitXcjy(user.token, "T03", null, null, null).blockingGet()
        // Copies another seeded student's site-study list, which gives this student one site-study
        // row.
        student["siteStudy"] = stub.students.getValue("110101199001011234")["siteStudy"]
        // Only courseware played to the end is listed as net study, so marking K01 and K02 gives
        // two rows.
        student["played"] = mutableSetOf("K01", "K02")
        // K01 gets two face photos and K02 none, so row 0 has photos to open and row 1 has none.
        student["faces"] = listOf(mapOf("contentId" to "K01", "num" to "A", "photo" to photo), mapOf("contentId" to "K01", "num" to "C", "photo" to photo))

        val orders = Robolectric.buildActivity(OrderDetailActivity::class.java).setup().get()
        awaitUntil("the booking") { rows(orders, R.id.orderRecycler).childCount == 1 }
        assertEquals("201教室", texts(rows(orders, R.id.orderRecycler).getChildAt(0), R.id.roomText)[0])
        val sites = Robolectric.buildActivity(SiteStudyDetailActivity::class.java).setup().get()
        awaitUntil("the site study") { rows(sites, R.id.rvSites).childCount == 1 }
        assertEquals("101教室", texts(rows(sites, R.id.rvSites).getChildAt(0), R.id.roomNameText)[0])

        val net = Robolectric.buildActivity(NetStudyDetailActivity::class.java).setup().get()
        awaitUntil("the net study") { rows(net, R.id.netStudyRecycler).childCount == 2 }
        val row = rows(net, R.id.netStudyRecycler).getChildAt(0)
        row.findViewById<View>(R.id.secondImage).performClick()
        // Tapping a photo must open it in an ImageDialog that is showing.
        assertTrue(ShadowDialog.getLatestDialog() is ImageDialog && ShadowDialog.getLatestDialog().isShowing)
        awaitPhotoShown()
        // A courseware without photos has nothing to open.
        val before = ShadowDialog.getLatestDialog()
        rows(net, R.id.netStudyRecycler).getChildAt(1).findViewById<View>(R.id.firstImage).performClick()
        // The identity check shows that no new dialog was shown.
        assertTrue(ShadowDialog.getLatestDialog() === before)
        // A row bound again to a courseware without photos keeps neither the photo nor the tap.
        val list = rows(net, R.id.netStudyRecycler)
        // The row of position 0 is bound again with position 1's data. The check is that binding
        // clears what an earlier bind left on a reused row.
        val holder = list.findViewHolderForAdapterPosition(0)!!
        val image = holder.itemView.findViewById<ImageView>(R.id.secondImage)
        // The test waits for row 0's photo first, so the null checked below comes from the rebind
        // and not from a load that has not finished.
        awaitUntil("the row's photo", ::idle) { image.drawable != null }
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 1)
        assertNull(image.drawable)
        assertFalse(image.hasOnClickListeners())
    }
}
