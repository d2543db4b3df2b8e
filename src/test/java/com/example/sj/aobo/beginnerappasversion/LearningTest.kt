/*
 * Takes a student from the courseware list on the main screen's second page into the player, then
 * back to a review submission. Before MainActivity starts, the student's record gets a photo and
 * the camera permission is granted. The record's played set is then filled with both coursewares.
 * When the player's result comes back, the review dialog is offered, and its positive button
 * submits.
 */
package com.example.sj.aobo.beginnerappasversion

import android.Manifest
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.example.sj.aobo.beginnerappasversion.model.entity.VideoInfo2
import com.example.sj.aobo.beginnerappasversion.ui.activity.MainActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.Play2Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LearningTest : AppTest() {
    @Test
    fun coursewareListPlayAndReview() {
        val user = signIn("110101199203039999")
        // With a photo already in the record, the main screen skips the missing-picture dialog
        // that MainScreenTest answers.
        stub.students.getValue(user.sfzmhm)["photo"] = "photo"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil("the courseware") { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the first row starts Play2Activity with K01 as the courseware in its info extra,
        // and the record's playing key is set to K01.
        val play = awaitStarted(main, Play2Activity::class.java)
        assertEquals("K01", play.getParcelableExtra<VideoInfo2>("info")!!.courseWareId)
        assertEquals("K01", stub.students.getValue(user.sfzmhm)["playing"])

        // Back from the video with every courseware played: the review is offered and submitted.
        stub.students.getValue(user.sfzmhm)["played"] = mutableSetOf("K01", "K02")
        // receiveResult hands RESULT_OK to main as if the player had finished; this return is what
        // leads to the review dialog.
        shadowOf(main).receiveResult(play, Activity.RESULT_OK, null)
        awaitDialog { it.isShowing }.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals("已提交审核", awaitToast("已提交审核"))
    }
}
