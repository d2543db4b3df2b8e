/*
 * Covers the first-run agreement gate and the static text pages. GuideActivity opens a dialog
 * whose message holds two clickable links, and the choice made there decides whether the next
 * GuideActivity asks again. Agreeing opens LoginActivity and finishes the guide, while declining
 * only finishes it. staticPages checks each text page's first line against its title, then the
 * About screen's version text and logo.
 */
package com.example.sj.aobo.beginnerappasversion

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.message.DialogMessageSettings
import com.example.sj.aobo.beginnerappasversion.ui.activity.AboutActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.ContractActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.GuideActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.LoginActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.LoginKonwActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.PrivacyActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.VideoKonwActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class EntryTest : AppTest() {
    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so successive calls see
     * successive starts, and the result is null when nothing else was started.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun agreementGate() {
        val first = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        // The two links of the agreement text open the contract and the privacy policy.
        val text = dialog.view.contentLayout.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text as Spanned
        // Sorting by start offset puts the links in reading order, so links[0] is the one that
        // comes first in the text.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        // The links are clicked on the dialog that is still showing, so the same dialog's positive
        // button can be pressed afterwards.
        links[0].onClick(dialog.view)
        assertEquals(ContractActivity::class.java.name, started(first))
        links[1].onClick(dialog.view)
        assertEquals(PrivacyActivity::class.java.name, started(first))
        // Agreeing records the version and opens the login screen.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, started(first))
        assertTrue(first.isFinishing)
        // A later start goes straight to login.
        val second = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, started(second))
    }

    @Test
    fun notNowFinishesAndAsksAgainNextTime() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        assertTrue(guide.isFinishing)
        // Declining leaves the agreement unrecorded, so this second GuideActivity shows the dialog
        // again, and it becomes the latest dialog.
        Robolectric.buildActivity(GuideActivity::class.java).setup()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun staticPages() {
        for ((page, title) in listOf(ContractActivity::class.java to "用户协议", PrivacyActivity::class.java to "隐私政策",
                LoginKonwActivity::class.java to "登录须知", VideoKonwActivity::class.java to "学习须知")) {
            val content = Robolectric.buildActivity(page).setup().get().findViewById<ViewGroup>(android.R.id.content)
            // Each page's layout nests the text as the first child of the content view's first
            // child.
            val text = (content.getChildAt(0) as ViewGroup).getChildAt(0) as TextView
            // isShown also requires every ancestor to be visible, and the text must open with the
            // page title and a full-width colon.
            assertTrue(text.isShown && text.text.startsWith("$title："))
        }
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("V1.2.10_release", about.findViewById<TextView>(R.id.versionText).text.toString())
        assertNotNull(about.findViewById<ImageView>(R.id.logoImage).drawable)
    }
}
