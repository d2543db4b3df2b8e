package ui.exam

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.ui.activity.TrainRecordActivity
import timber.log.Timber

class ExamFragment : Fragment() {

    companion object {
        /**
         * Stores the id under the "id" key that onCreate reads back through requireArguments.
         */
        fun newInstance(id: String) = ExamFragment().apply {
            arguments = Bundle().apply { putString("id", id) }
        }
    }

    /**
     * Null when the bundle has no "id" entry, and the string template then puts the text null into
     * the form body.
     */
    private var examId: String? = null

    /**
     * Null before onViewCreated and after onDestroy, and a view created again replaces it.
     */
    private var webView: WebView? = null

    /**
     * Stops loading, clears state and destroys the view last, and any exception is logged so the
     * caller's teardown goes on.
     */
    private fun clearWebView(webView: WebView) {
        try {
            webView.stopLoading()
            webView.clearFormData()
            webView.clearAnimation()
            webView.clearDisappearingChildren()
            webView.clearView()
            webView.clearHistory()
            webView.destroy()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun onRefresh() = postExamUrl()

    /**
     * Tells the layout that the child can still scroll up while the page is scrolled down, so a
     * pull refreshes only at the top; it checks only the WebView's scrollY.
     */
    private fun canScrollUp(refreshLayout: SwipeRefreshLayout, child: View?): Boolean = (webView?.scrollY ?: 0) > 0

    /**
     * The baseUrl goes to the client, which uses it only in its log line.
     */
    private fun createWebView(baseUrl: String?, params: String?): WebView {
        return WebView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            with(settings) {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                useWideViewPort = true
                loadWithOverviewMode = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                builtInZoomControls = false
                defaultTextEncodingName = "utf-8"
                // With LOAD_NO_CACHE every load and refresh fetches from the network.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            webViewClient = ExamWebViewClient(baseUrl, this@ExamFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        examId = requireArguments().getString("id")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_exam, container, false)
    }

    override fun onDestroy() {
        webView?.run {
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            (parent as ViewGroup).removeView(webView)
            clearWebView(this)
        }
        // Cleared so that postExamUrl and a later onViewCreated never touch the destroyed WebView.
        webView = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view made again (the fragment kept) releases the page of the view before it.
        webView?.run { (parent as? ViewGroup)?.removeView(this); clearWebView(this) }
        webView = createWebView("http://exam-service.example:7087/jxpx/api/appweb/knowledgeTest.rdt", "sfzmhm=$examId")
        // requireView succeeds here because onCreateView has already returned the inflated layout.
        exam_refresh_layout.addView(webView)
        exam_refresh_layout.apply {
            setOnRefreshListener { onRefresh() }
            setOnChildScrollUpCallback(::canScrollUp)
        }
    }

    /**
     * Sends the same URL and form body again, and does nothing while webView is null.
     */
    fun postExamUrl() {
        webView?.postUrl("http://exam-service.example:7087/jxpx/api/appweb/knowledgeTest.rdt", "sfzmhm=$examId".toByteArray())
    }

    private class ExamWebViewClient(
        private val baseUrl: String?,
        private val fragment: ExamFragment
    ) : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Timber.v("over url->%s\tbaseUrl->%s", url, baseUrl)
            return when (url) {
                "beginner://train" -> {
                    Intent(fragment.requireActivity(), TrainRecordActivity::class.java).also(fragment::startActivity)
                    true
                }
                else -> {
                    false
                }
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            Timber.d("onPageFinished:url->%s", url)
            // The page may end after the fragment's view is gone.
            fragment.view?.findViewById<SwipeRefreshLayout>(R.id.exam_refresh_layout)?.isRefreshing = false
        }
    }
}

/** The refresh layout of fragment_exam, which holds the exam page. */
private val ExamFragment.exam_refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.exam_refresh_layout)
