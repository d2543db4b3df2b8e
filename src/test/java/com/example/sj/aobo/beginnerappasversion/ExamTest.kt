package com.example.sj.aobo.beginnerappasversion

import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.sj.aobo.beginnerappasversion.ui.activity.MainActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.TrainRecordActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/** Robolectric's WebView loads nothing; this one also keeps what is posted to it. */
@Implements(WebView::class)
class PostRecordingWebView : ShadowWebView() {
    /**
     * Each post is stored as url?body, so the expected string can be compared as one address with
     * its form body appended.
     */
    val posts = mutableListOf<String>()

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        posts.add(url + "?" + String(postData))
    }
}

@Config(shadows = [PostRecordingWebView::class])
class ExamTest : AppTest() {
    @Test
    fun theExamPageGetsTheIdNumberAndLinksToTheTrainingRecord() {
        val user = signIn("110101199808081818")
        stub.students.getValue(user.sfzmhm)["photo"] = "photo"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.navigation_exam
        idle()
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.exam_refresh_layout)
        // The WebView is taken as the last child, after any views the refresh layout adds itself.
        val page = refresh.getChildAt(refresh.childCount - 1) as WebView
        val posted = Shadow.extract<PostRecordingWebView>(page).posts
        val exam = "http://exam-service.example:7087/jxpx/api/appweb/knowledgeTest.rdt?sfzmhm=${user.sfzmhm}"
        assertEquals(exam, posted.last())
        val before = posted.size

        // Pulling down posts the page again; its end stops the spinner.
        refresh.isRefreshing = true
        // Setting isRefreshing does not call the refresh listener, and the listener is a private
        // field with no getter, so reflection calls onRefresh as a swipe would.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        assertEquals(listOf(exam), posted.drop(before))
        val client = shadowOf(page).webViewClient
        client.onPageFinished(page, exam)
        assertFalse(refresh.isRefreshing)

        assertFalse(client.shouldOverrideUrlLoading(page, "http://exam-service.example:7087/jxpx/next.rdt"))
        assertTrue(client.shouldOverrideUrlLoading(page, "beginner://train"))
        assertEquals(TrainRecordActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
