/*
 * Covers the main screen for a student with no head picture: the prompt to take one, the preview
 * once a photo exists, the bottom navigation's page mapping and the double-back exit. The steps
 * must run in order. The photo is put into stub's record before the picture result is delivered,
 * so the screen has something to preview afterwards.
 */
package com.example.sj.aobo.beginnerappasversion

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import app.dialog.ImageDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.example.sj.aobo.beginnerappasversion.ui.activity.MainActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.MyPicActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainScreenTest : AppTest() {
    @Test
    fun headPicturePagesAndExit() {
        val user = signIn("110101199203031111")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No picture yet: the answer leads to the picture screen.
        awaitDialog { it.isShowing }.getActionButton(WhichButton.POSITIVE).performClick()
        val pic = shadowOf(main).nextStartedActivityForResult
        assertEquals(MyPicActivity::class.java.name, pic.intent.component!!.className)
        // The picture screen must be started for a result with request code 0xAC, the same request
        // that receiveResult answers below.
        assertEquals(0xAC, pic.requestCode)

        stub.students.getValue(user.sfzmhm)["photo"] = photo
        shadowOf(main).receiveResult(pic.intent, Activity.RESULT_OK, null)
        // The tap is repeated inside the wait until an ImageDialog is the latest dialog, since the
        // preview listener on headPic is waited for rather than assumed to be set.
        awaitUntil("the preview listener") { tap(main, R.id.headPic); ShadowDialog.getLatestDialog() is ImageDialog }
        awaitPhotoShown()

        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNav)
        // Each nav item maps to a pager page: learn 1, exam 2, help 3, person 0; person comes
        // last, so the loop also checks the move back to page 0.
        for ((item, page) in listOf(R.id.navigation_learn to 1, R.id.navigation_exam to 2, R.id.navigation_help to 3, R.id.navigation_person to 0)) {
            nav.selectedItemId = item
            idle()
            assertEquals(page, pager.currentItem)
        }

        // The first back press leaves the activity running; only the second one finishes it.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
