/*
 * One shared instance tracks the application and every activity created after init, through
 * lifecycle callbacks that add an activity on create and remove it on destroy. The companion
 * functions use that state: toasts are posted to the main looper so any thread may call them,
 * finishAll finishes every tracked activity, and startActivity launches from the application
 * context. Toasts and startActivity do nothing until init runs.
 */
package util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import java.io.File

/** Keeps the application and its open activities; toasts and messages from any thread. */
class AppManager private constructor() {
    private var application: Application? = null
    private val activities = mutableListOf<Activity>()

    fun init(app: Application) {
        application = app
        // Only activities created after this call are tracked.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    companion object {
        private val instance = AppManager()
        private val mainHandler = Handler(Looper.getMainLooper())

        fun getInstance(): AppManager = instance

        private fun show(message: String, duration: Int) {
            val app = instance.application ?: return
            mainHandler.post { Toast.makeText(app, message, duration).show() }
        }

        @JvmStatic
        fun showToast(message: String) = show(message, Toast.LENGTH_SHORT)

        @JvmStatic
        fun showMessage(message: String) = show(message, Toast.LENGTH_LONG)

        @JvmStatic
        fun finishAll() {
            // Walks a copy so the list can change while finish runs, then empties it.
            instance.activities.toList().forEach { it.finish() }
            instance.activities.clear()
        }

        @JvmStatic
        fun exitApp() = finishAll()

        @JvmStatic
        fun startActivity(intent: Intent) {
            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
            instance.application?.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        @JvmStatic
        fun dp2px(context: Context, dp: Float): Int =
            (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        fun getTempDir(app: Application): File = File(app.cacheDir, "temp").apply { mkdirs() }
    }
}
