/*
 * Boots the app under Robolectric, prints the school list from ApiService, opens GuideActivity and
 * saves a PNG of whatever window is on top. NATIVE graphics mode makes View.draw produce real
 * pixels, and the screenshot depends on that.
 */
package com.example.sj.aobo.beginnerappasversion

import android.graphics.Bitmap
import android.graphics.Canvas
import app.api.ApiService
import com.example.sj.aobo.beginnerappasversion.ui.activity.GuideActivity
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command: boots the app under Robolectric, prints what came up, opens the
 * launcher screen and writes a screenshot of it to target/screenshots/launcher.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        println("Application: " + RuntimeEnvironment.getApplication().javaClass.name)
        // blockingGet waits for the single school list so that it can be printed.
        val schools = KoinJavaComponent.get<ApiService>(ApiService::class.java).schoolList.blockingGet()
        println("Schools from the API stand-in: " + schools.data!!.joinToString { it.id + " " + it.desc })
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        println("Launcher screen: " + guide.javaClass.simpleName + ", dialog showing: " + (ShadowDialog.getLatestDialog()?.isShowing == true))
        val file = File("target/screenshots/launcher.png").apply { parentFile.mkdirs() }
        // If GuideActivity shows a dialog, that dialog's window is captured; otherwise the
        // activity's own window is.
        val window = (ShadowDialog.getLatestDialog()?.window ?: guide.window).decorView
        // coerceAtLeast(1) keeps createBitmap from rejecting a zero size when the view was never
        // laid out.
        val bitmap = Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        guide.window.decorView.draw(Canvas(bitmap))
        // The activity is drawn first and the chosen window second, so a showing dialog lands on
        // top of the screen.
        window.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}
