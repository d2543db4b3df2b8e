/*
 * Shows a web page in a WebView that is built in code and added to the layout's FrameLayout
 * container; the page address comes from the launching intent's "url" extra. The WebView runs
 * JavaScript and skips the cache. The page's alert, confirm and prompt calls go to native dialogs,
 * which settle the waiting JsResult. A refresh menu item reloads the starting address. onDestroy
 * blanks, detaches and destroys the WebView, then drops the reference.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.example.sj.aobo.beginnerappasversion.R
import androidx.appcompat.app.AlertDialog
import logging.Logger

class H5Activity : AppCompatActivity() {

    /**
     * Read once on first use. onCreate and the refresh item both apply !! to it, so starting this
     * activity without a "url" string extra throws when the page is first loaded.
     */
    private val url by lazy { intent.getStringExtra("url") }
    /**
     * Nullable so onDestroy can release the view and clear the reference.
     */
    private var webView: WebView? = null

    /**
     * Stops loading, clears the view's data and calls destroy last. Any exception is logged and
     * swallowed, so onDestroy still reaches super.onDestroy.
     */
    private fun destroyWebView(view: WebView) {
        try {
            view.stopLoading()
            view.clearFormData()
            view.clearAnimation()
            view.clearDisappearingChildren()
            view.clearView()
            view.clearHistory()
            view.destroyDrawingCache()
            view.freeMemory()
            view.destroy()
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    private fun createWebView(): WebView {
        val webView = WebView(this)
        webView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        with(webView.settings) {
            // 1.设置WebView属性，能够执行javascript脚本
            javaScriptEnabled = true
            loadWithOverviewMode = true
            // 设置此属性，可任意比例缩放。设置缩放比例, 可任意比例缩放
            setSupportZoom(true)
            // 设置为true，则WebView支持HTML的“视口”标签或使用宽视口模式
            useWideViewPort = true
            // 4.设置WebView以概览模式加载页面，将缩小的内容以适合屏幕宽度加载
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            // 7.是否支持网页缩放
            builtInZoomControls = false
            // 8.设置WebView中文件的编码格式
            defaultTextEncodingName = "utf-8"
            //设置网络缓存模式 默认不使用缓存
            //如果没网,不加载缓存的内容
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // Each handler returns true, telling the WebView that the app shows the dialog itself. The
        // page's script then waits until the JsResult is confirmed or cancelled.
        webView.webChromeClient = object : WebChromeClient() {

            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                // Not cancellable, so OK is the only way out. The alert is therefore always
                // confirmed, which releases the waiting script.
                AlertDialog.Builder(this@H5Activity)
                    .setTitle("温馨提示")
                    .setMessage(message)
                    .setPositiveButton(
                        android.R.string.ok
                    ) { _, _ ->
                        result.confirm()
                    }
                    .setCancelable(false)
                    .show()
                return true
            }

            override fun onJsConfirm(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                // This one stays cancellable: dismissing it by back or outside tap cancels, as
                // Cancel does.
                AlertDialog.Builder(this@H5Activity)
                    .setTitle("温馨提示")
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        result.confirm()
                    }
                    .setNegativeButton(android.R.string.cancel) { _, _ ->
                        result.cancel()
                    }
                    .setOnCancelListener { result.cancel() }
                    .show()

                return true
            }

            override fun onJsPrompt(
                view: WebView,
                url: String,
                message: String,
                defaultValue: String,
                result: JsPromptResult
            ): Boolean {
                // The prompt result is the input field's text when OK is pressed, or cancel when
                // Cancel is pressed or the dialog is dismissed by back or an outside tap.
                MaterialDialog(this@H5Activity).show {
                    title(text = message)
                    // Material Dialogs takes the first input argument as the hint, so the page's
                    // default value appears as hint text rather than as prefilled text.
                    input(defaultValue)
                    positiveButton(android.R.string.ok) {
                        // it is the dialog, so the text is read at the moment OK is pressed.
                        result.confirm(it.getInputField().text.toString())
                    }
                    negativeButton(android.R.string.cancel) {
                        result.cancel()
                    }
                    onCancel { result.cancel() }
                }
                return true
            }

        }
        return webView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5)
        // The view is created and starts loading before it is attached to the container.
        webView = createWebView()
        webView?.loadUrl(url!!)
        findViewById<FrameLayout>(R.id.webContainer).addView(webView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true lets the inflated refresh menu be shown.
        menuInflater.inflate(R.menu.refresh, menu)
        super.onCreateOptionsMenu(menu)
        return true
    }

    override fun onDestroy() {
        webView?.apply {
            // Loading an empty page first stops any running page content before the view is
            // detached from its parent and destroyed.
            this.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            this.clearHistory()
            (this.parent as ViewGroup).removeView(this)
            destroyWebView(this)
            webView = null
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.refresh -> {
                // Reloads the address from the intent, not the page now shown, so after following
                // links, refresh returns to the first page.
                webView?.loadUrl(url!!)
                true
            }
            else -> false
        }
    }
}
