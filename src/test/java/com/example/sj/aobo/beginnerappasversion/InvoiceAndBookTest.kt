/*
 * Drives the invoice list and the book-pick screens under Robolectric for a signed-in student. It
 * checks what the screens show and what reaches stub.students. Each test puts a student in session
 * first, then builds the activity. It waits with awaitUntil for loads to arrive before it touches
 * any view. The second test also depends on the order of pages in the pager and on the screen
 * being recreated after the areas have loaded.
 */
package com.example.sj.aobo.beginnerappasversion

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.sj.aobo.beginnerappasversion.ui.activity.BookActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.EinvoiceActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class InvoiceAndBookTest : AppTest() {
    @Test
    fun invoicesListRefreshAndOpen() {
        val seeded = "110101199001011234"
        // Saving the login result through users puts this student in session before
        // EinvoiceActivity is built; this seeded id is the one the assertions below expect two
        // invoices for.
        users.saveUser(login(seeded, "pass1234").data!!)
        val screen = Robolectric.buildActivity(EinvoiceActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil("the invoices") { list.adapter!!.itemCount == 2 }
        // A RecyclerView built off-screen has no children until it is measured and laid out;
        // without this, findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("科目1发票", row.findViewById<TextView>(R.id.subjectText).text.toString())
        row.findViewById<View>(R.id.itemLayout).performClick()
        var opened: Intent? = null
        // Clicking a row starts an activity; each poll reads the next started intent from the
        // application shadow until one appears, and its data must be the invoice PDF URL.
        awaitUntil("the invoice page") { opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        assertEquals("http://api.training.example:7701/invoice/INV001.pdf", opened!!.dataString)
        // The refresh reloads the list, and the count must settle back at two rather than grow, so
        // a reload that appended rows would show four.
        screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        awaitUntil("the refreshed invoices") { list.adapter!!.itemCount == 2 }

        // A second student with no invoices gets the empty text instead of rows.
        signIn("110101199203037777")
        val empty = Robolectric.buildActivity(EinvoiceActivity::class.java).setup().get()
        val text = empty.findViewById<TextView>(R.id.emptyText)
        awaitUntil("the empty text") { text.isShown }
        assertEquals("暂无发票", text.text.toString())
    }

    @Test
    fun bookDeliveryByPostThenTheDetailTab() {
        val user = signIn("110101199203038888")
        val started = Robolectric.buildActivity(BookActivity::class.java).setup()
        val books = started.get()
        val pager = books.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.count)
        // The third page holds the area spinner, the address input and the submit button used
        // below.
        pager.currentItem = 2
        idle()
        val areas = books.findViewById<Spinner>(R.id.areaSpinner)
        awaitUntil("the areas") { areas.adapter.count == 2 }
        // An address of blanks is refused with a toast, and nothing reaches the stand-in.
        books.findViewById<EditText>(R.id.addressInput).setText("  ")
        books.findViewById<View>(R.id.submitButton).performClick()
        awaitUntil("the refusal", ::idle) { toast() != null }
        // No bookPick key in the student's record shows that the blank address never got
        // submitted.
        assertNull(stub.students.getValue(user.sfzmhm)["bookPick"])
        areas.setSelection(1)
        books.findViewById<EditText>(R.id.addressInput).setText("金融街1号")
        books.findViewById<View>(R.id.submitButton).performClick()
        // Area index 1 with a real address is accepted, and the record gains a bookPick map whose
        // jsfs is 1.
        awaitUntil("the book pick") { stub.students.getValue(user.sfzmhm)["bookPick"] != null }
        @Suppress("UNCHECKED_CAST")
        assertEquals("1", (stub.students.getValue(user.sfzmhm)["bookPick"] as Map<String, Any?>)["jsfs"])
        // The pick changes: the first tab shows it.
        awaitUntil("the detail tab") { pager.currentItem == 0 && books.findViewById<View>(R.id.tv_book) != null }
        // tv_book only exists once the detail tab is inflated, so its binding is looked up only
        // after the wait above.
        val detail = androidx.databinding.DataBindingUtil.findBinding<app.databinding.BookPickBinding>(books.findViewById(R.id.tv_book))!!
        awaitUntil("the delivery mode") { detail.tvDeliveryMode.hint?.toString() == "邮寄" }
        // With the book of the student's train type (C1).
        assertEquals(listOf("JC-C1-01", "小型汽车驾驶培训教材", "45.00", "1"),
            listOf(detail.tvBookCode, detail.tvBookName, detail.tvBookPrice, detail.tvBookCount).map { it.hint?.toString() })
        // Made again (turned), the screen lists the areas once: the shared model hands them to
        // the new post tab, and loads them again.
        val turned = started.recreate().get()
        // A fixed 50 ticks of 10 ms replace a condition because the count must stay at 2 rather
        // than reach it; a second load adding the areas again would show 4.
        repeat(50) { tick(); Thread.sleep(10) }
        assertEquals(2, turned.findViewById<Spinner>(R.id.areaSpinner).adapter.count)
    }
}
