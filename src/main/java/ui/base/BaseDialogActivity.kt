/*
 * Base activity that builds a cancelable loading dialog on every create and, when the network
 * check fails, a non-cancelable error dialog whose single button dismisses it and calls
 * AppManager.exitApp. Subclasses show and hide these dialogs through the protected helpers. Both
 * dialogs are dismissed in onDestroy before the superclass call.
 */
package ui.base

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.example.sj.aobo.beginnerappasversion.R
import util.AppManager
import util.NetworkUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

abstract class BaseDialogActivity : AppCompatActivity() {

    companion object {
        init {
            //启用矢量图形资源兼容支持
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        private fun onExitClicked(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            AppManager.exitApp()
        }
    }

    /**
     * Stays null unless the network check in onCreate failed, so its show and dismiss helpers use
     * safe calls.
     */
    private var errorDialog: AlertDialog? = null
    /**
     * Assigned in onCreate, so the loading helpers throw if a subclass calls them before
     * super.onCreate.
     */
    private lateinit var loadingDialog: AlertDialog

    private fun createLoadingDialog() {
        loadingDialog = MaterialAlertDialogBuilder(this)
            .setCancelable(true)
            .setView(R.layout.loading)
            .create()
    }

    private fun createErrorDialog() {
        errorDialog = MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setMessage("无法连接网络，请网络恢复后使用")
            .setTitle("温馨提示")
            .setPositiveButton("退出") { dialog, which -> onExitClicked(dialog, which) }
            .create()
    }

    protected fun dismissLoadingDialog() = loadingDialog.dismiss()

    protected fun dismissErrorDialog() {
        errorDialog?.dismiss()
    }

    protected fun showLoadingDialog() = loadingDialog.show()

    protected fun showErrorDialog() {
        errorDialog?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before the network check so loadingDialog is set whether or not the error dialog
        // appears.
        createLoadingDialog()
        //网络可用判断
        if (!NetworkUtils.isNetworkAvailable(applicationContext)) {
            createErrorDialog()
            showErrorDialog()
        }
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        dismissErrorDialog()
        super.onDestroy()
    }

}
