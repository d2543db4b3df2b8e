package util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonDataException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object NetworkUtils {
    /** The user-facing text for a failed request. */
    @JvmStatic
    fun getErrorMessage(e: Throwable): String = when (e) {
        is HttpException -> if (e.code() == 401) "登录已过期，请重新登录" else "服务器错误（${e.code()}）"
        is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
        is SocketTimeoutException -> "网络连接超时"
        is JsonDataException -> "数据解析错误"
        is IOException -> "网络异常"
        else -> e.message ?: e.toString()
    }

    /** An expired session (HTTP 401) goes to [relogin]; any other failure shows its message. */
    @JvmStatic
    fun handleError(e: Throwable, relogin: () -> Unit, showMessage: (String) -> Unit) {
        // An expired session gets no message. relogin alone handles it.
        if (e is HttpException && e.code() == 401) relogin() else showMessage(getErrorMessage(e))
    }

    /** The name of this process when [pid] is its id and the platform tells it, else null. */
    @JvmStatic
    fun getProcessName(pid: Int): String? =
        if (pid == Process.myPid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null

    /** True in the app's main process, where the application delegate runs. */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val name = getProcessName(Process.myPid())
        return name == null || name == context.packageName
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}

/** Runs the request off the main thread and sets its answer on [result]; a failure shows its message. */
fun <T : Any> Single<T>.deliverTo(result: MutableLiveData<T>) {
    // A LiveData value may be set directly only on the main thread, which is why observeOn comes
    // before subscribe.
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe({ result.value = it }, { AppManager.showMessage(NetworkUtils.getErrorMessage(it)) })
}
