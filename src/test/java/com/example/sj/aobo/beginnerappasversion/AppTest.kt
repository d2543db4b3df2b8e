package com.example.sj.aobo.beginnerappasversion

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.lifecycle.LiveData
import api.UserRepository
import app.api.ApiService
import app.dialog.ImageDialog
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond
import com.example.sj.aobo.beginnerappasversion.model.entity.User
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ApiStub
import java.io.File
import java.util.Base64

/** The app as Robolectric starts it from the manifest, with the API stand-in running. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * The !! turns a null from ensureRunning into an immediate failure here.
     */
    protected val stub: ApiStub get() = ApiStub.ensureRunning()!!

    @Before
    fun startStub() {
        ApiStub.ensureRunning()
    }

    /**
     * Looked up on each access, since each test's Application starts Koin anew (see stopApp), and
     * a kept reference would belong to the last one.
     */
    protected val api: ApiService get() = KoinJavaComponent.get(ApiService::class.java)

    protected val users: UserRepository get() = KoinJavaComponent.get(UserRepository::class.java)

    /**
     * JSONObject keeps value types, so payType 2 is sent as a JSON number and the other values as
     * strings.
     */
    protected fun json(vararg pairs: Pair<String, Any>): RequestBody =
        RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSONObject(mapOf(*pairs)).toString())

    /** Registers a new student (unpaid) under [id] and returns it signed in, as the login screen saves it. */
    protected fun signIn(id: String, password: String = "pass$id".take(12)): User {
        // The regist result is ignored, so an id already registered still goes on to the login.
        // With an 18-digit id the default password is "pass11010119" (12 chars) and the real name
        // "学员1101" (6 chars).
        api.regist(json("idNumber" to id, "idNumberType" to "A", "userRealName" to "学员$id".take(6), "sex" to "1",
            "linkPhone" to "13700000000", "linkAddress" to "东城区三号", "trainType" to "C1", "payType" to 2,
            "schoolId" to "S01", "teachDept" to "D01", "password" to password, "progress" to "1")).blockingGet()
        // The !! fails the test here if the login is refused.
        val user = login(id, password).data!!
        // Saved so screens started afterwards find a signed-in user in the repository.
        users.saveUser(user)
        return user
    }

    /** Logs in through the API with a fresh verify code. */
    protected fun login(id: String, password: String): Respond<User> {
        api.sendVerifyCode(json("loginAccount" to id)).blockingGet()
        return api.login(json("loginAccount" to id, "password" to password, "verifyCode" to stub.verifyCodes[id].orEmpty())).blockingGet()
    }

    /** An uploaded photo as the app sends it: base64 of an image (the stand-in's placeholder image). */
    protected val photo: String get() = Base64.getEncoder().encodeToString(File(System.getProperty("stubs.dir", "stubs"), "server/seal.png").readBytes())

    /** Waits until the preview dialog shows the photo that was loaded, not the image for an error. */
    protected fun awaitPhotoShown() {
        val dialog = ShadowDialog.getLatestDialog() as ImageDialog
        // The dialog's content view is the ImageView itself.
        val image = dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ImageView
        awaitUntil("the photo", ::idle) { image.drawable != null }
        // Constant states are compared because each getDrawable call returns a new drawable even
        // for the same image.
        assertNotSame(dialog.context.getDrawable(R.drawable.default_image_03)!!.constantState, image.drawable.constantState)
    }

    /** Runs the main looper until [data] holds a value that [until] accepts (5 s at most). */
    protected fun <T> await(data: LiveData<T>, until: (T) -> Boolean = { true }): T {
        // A null value, or one that [until] rejects, keeps the wait going.
        awaitUntil("a value", ::idle) { data.value?.let(until) == true }
        return data.value!!
    }

    protected fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    protected fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Runs the work the click posted before the test checks anything.
        idle()
    }

    /** A finger's tap on the middle of view [id]: the window hands it to whatever lies on top there. */
    protected fun tap(activity: Activity, id: Int) {
        // Unlike click, this goes through the window's touch dispatch, so a view covering this one
        // gets the tap instead.
        val view = activity.findViewById<View>(id)
        // Window coordinates, because the decor view receives the events.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        // DOWN then UP at the same time: a quick tap, not a long press.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle()
    }

    /**
     * Only the latest toast is seen; an earlier one is lost once another shows.
     */
    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    protected fun awaitToast(text: String): String {
        awaitUntil("the toast $text", ::idle) { toast() == text }
        return toast().orEmpty()
    }

    protected fun awaitDialog(accept: (MaterialDialog) -> Boolean = { true }): MaterialDialog {
        var dialog: MaterialDialog? = null
        awaitUntil("a dialog") {
            // A dialog no longer showing is passed over, so a dismissed earlier dialog is not
            // returned.
            dialog = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing && accept(it) }
            dialog != null
        }
        return dialog!!
    }

    protected fun awaitStarted(activity: Activity, target: Class<*>): Intent {
        var next: Intent? = null
        awaitUntil("${target.simpleName} to open", ::idle) {
            // nextStartedActivity takes the intent off Robolectric's queue, so an intent for
            // another screen is used up while waiting.
            next = shadowOf(activity).nextStartedActivity
            next?.component?.className == target.name
        }
        return next!!
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper's clock run on, so delayed work (animations, timers) comes due. */
    protected fun tick() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))

    /** Runs the main looper with [step] (by default letting its clock run on) until [done] holds (5 s at most). */
    protected fun awaitUntil(what: String, step: () -> Unit = ::tick, done: () -> Boolean) {
        // A wall-clock deadline: step moves the looper's clock, which cannot bound the wait.
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("waited in vain for $what")
            step()
            Thread.sleep(10)
        }
    }

    /** Each test gets a new Application, which starts Koin again. */
    @After
    fun stopApp() {
        // Without this the next test's Application cannot start Koin, which is still running.
        stopKoin()
    }
}
