/*
 * Drives a sign-in screen where a user enters an id, a password and a verification code.
 * LoginViewModel does the work, and the activity reacts to the results it observes. At start it
 * asks the view model for a stored user or admin; when either is delivered, it opens the matching
 * home screen and finishes. Requesting a code shows a loading dialog and starts a 60-second
 * countdown that keeps the code button unclickable. A successful send offers a dialog that copies
 * text to the clipboard and launches another app. Registration runs through a result launcher, and
 * the returned id fills the id field.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import app.ui.LoginViewModel
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.model.entity.Admin
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond
import com.example.sj.aobo.beginnerappasversion.model.entity.User
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.button.MaterialButton
import com.gyf.immersionbar.ImmersionBar
import logging.Logger
import ui.base.BaseDialogActivity
import util.AppManager.Companion.showToast

/**登陆*/
class LoginActivity : BaseDialogActivity() {

    /**
     * Counts down 60 000 ms in 1 000 ms ticks. It is created on first use, so the first code
     * request builds it.
     */
    private val resendTimer by lazy {
        ResendTimer(60 * 1000L, 1000)
    }

    //登录
    private val viewModel by viewModels<LoginViewModel>()
    //------------------------ 跳转
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), ::handleRegisterResult)

    /**登录结果*/
    private fun handleLoginResult(respond: Respond<*>) {

        // On success the data is cast to User and passed to saveUser, with no navigation here. On
        // failure the server message is toasted, or a fixed fallback when the message is null.
        if (respond.success)
            (respond.data as User?)?.let { viewModel.saveUser(it) }
        else
            showToast(respond.message ?: "登录失败")
    }

    /**获取验证码*/
    private fun handleCodeResult(resp: Respond<*>) {
        // Closes the loading dialog that requestCode opened, whichever way the request ended.
        dismissLoadingDialog()
        if (resp.success) {
            (resp.message
                ?: "已发送验证码").let { msg ->
                showCodeSentDialog(msg)
            }

        } else {
            (resp.message
                ?: "发送验证码失败")
                .let { msg ->
                    showToast(msg)
                }
        }
    }


    /**监听点击事件*/
    private fun bindClickListeners() {
        // Each handler is a method reference that takes the clicked View, which is why those
        // methods carry the unused-parameter suppression.
        findViewById<MaterialButton>(R.id.forgetPasswordButton).setOnClickListener(::openPasswordPage)
        findViewById<MaterialButton>(R.id.loginButton).setOnClickListener(::submitLogin)
        findViewById<MaterialButton>(R.id.codeButton).setOnClickListener(::requestCode)
        findViewById<MaterialButton>(R.id.registerButton).setOnClickListener(::openRegister)
        findViewById<MaterialButton>(R.id.adminLoginButton).setOnClickListener(::openAdminLogin)
    }

    /**跳转到管理员界面*/
    @Suppress("UNUSED_PARAMETER")
    private fun openAdminLogin(view: View) {
        startActivity(Intent(this, LoginAdminActivity::class.java))
        // Finishing here means back from the admin login does not return to this screen, unlike
        // the password page below.
        finish()
    }

    /**跳转/forget密码*/
    @Suppress("UNUSED_PARAMETER")
    private fun openPasswordPage(view: View) {
        startActivity(Intent(this, PasswordActivity::class.java))
    }

    /**登陆*/
    @Suppress("UNUSED_PARAMETER")
    private fun submitLogin(view: View) {
        // Fields are checked in the order id, password, code. Each is trimmed first, so a
        // whitespace-only entry counts as blank, and the first blank one shows its toast and stops
        // the login.
        val eid = findViewById<EditText>(R.id.idInput).text.toString().trim()
        if (eid.isBlank()) {
            showToast(getString(R.string.login_input_id))
            return
        }
        val epw = findViewById<EditText>(R.id.passwordInput).text.toString().trim()
        if (epw.isBlank()) {
            showToast(getString(R.string.input_password_hint))
            return
        }
        val ecd = findViewById<EditText>(R.id.codeInput).text.toString().trim()
        if (ecd.isBlank()) {
            showToast(getString(R.string.login_input_code))
            return
        }


        viewModel.login(eid, epw, ecd)
    }

    /**请求获取验证码*/
    @Suppress("UNUSED_PARAMETER")
    private fun requestCode(view: View) {
        // Only the id is needed to ask for a code.
        val eid = findViewById<EditText>(R.id.idInput).text.toString().trim()
        if (eid.isBlank()) {
            showToast(getString(R.string.login_input_id))
            return
        }

        showLoadingDialog()

        // The countdown starts before the request, whatever its outcome. While it runs, each tick
        // keeps the code button unclickable, so a second request waits until onFinish.
        resendTimer.start()

        viewModel.sendCode(eid)
    }

    /**注册*/
    @Suppress("UNUSED_PARAMETER")
    private fun openRegister(view: View) {
        loginLauncher.launch(Intent(this, RegisterActivity::class.java))
    }

    /**跳转并结束此Activity*/
    private fun startAndFinish(cls: Class<*>) {
        startActivity(Intent(this, cls))
        finish()
    }

    /**打开微信*/
    private fun openWechat() {
        // The text is copied before the launch attempt, so it stays on the clipboard even when the
        // target app is missing.
        val manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData: ClipData = ClipData.newPlainText("text", "demo-account")
        manager.setPrimaryClip(clipData)

        try {
            val intent = Intent(Intent.ACTION_MAIN)
            // An explicit component with FLAG_ACTIVITY_NEW_TASK opens that package's launcher
            // screen. If the package is not installed, startActivity throws
            // ActivityNotFoundException, which is caught below and shown as a long toast.
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                applicationContext, R.string.login_no_wechat_warn,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**注册完成*/
    private fun handleRegisterResult(result: ActivityResult) {
        // Only a RESULT_OK reply with a non-blank "id" extra fills the id field; any other reply
        // leaves the field as typed.
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra("id")?.let { id ->
                if (id.isNotBlank())
                    findViewById<EditText>(R.id.idInput).setText(id)
            }
        }
    }

    private fun showCodeSentDialog(msg: String) {
        MaterialDialog(this).show {
            // Not cancellable, so the user must choose go, which copies and launches, or cancel.
            cancelable(false)
            title(R.string.tip)
            // The string resource is used as a format pattern, with the send message as its
            // argument.
            message(text = getString(R.string.login_format_msg_dialog).format(msg))
            positiveButton(R.string.go) {
                openWechat()
            }
            negativeButton(R.string.cancel)
        }
    }

    /**监听界面事件*/
    private fun observeViewModel() {

        //检查有无已登录用户
        viewModel.loggedInUser().observe(this, ::navigateToMain)
        // Each observer is attached before its check is requested: loggedInUser pairs with
        // checkLogin, and loggedInAdmin with checkAdminLogin.
        viewModel.checkLogin()
        //检查有无已登录用户
        viewModel.loggedInAdmin().observe(this, ::navigateToAdmin)
        viewModel.checkAdminLogin()

        viewModel.loginResult().observe(this, ::handleLoginResult)

        viewModel.codeResult().observe(this, ::handleCodeResult)

        viewModel.loadData()
    }

    /**跳转主页*/
    private fun navigateToMain(user: User) = startAndFinish(MainActivity::class.java)

    /**跳转admin主页*/
    private fun navigateToAdmin(user: Admin) = startAndFinish(AdminActivity::class.java)

    /**创建界面*/
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be set before bindClickListeners, which looks up buttons by id.
        super.onCreate(savedInstanceState)

        //界面布局
        setContentView(R.layout.activity_login)

        //沉浸式
        ImmersionBar.with(this).fitsSystemWindows(false).init()

        //监听界面事件
        observeViewModel()

        //监听点击事件
        bindClickListeners()
    }

    /**再次获取验证码*/
    inner class ResendTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Restores the code button's label, clickability and colour after the countdown.
         */
        override fun onFinish() {
            findViewById<MaterialButton>(R.id.codeButton).text = "重新获取"
            findViewById<MaterialButton>(R.id.codeButton).isClickable = true
            findViewById<MaterialButton>(R.id.codeButton).setTextColor(
                Color.parseColor("#4eb84a")
            )
        }

        /**
         * Runs about once a second. Integer division truncates, so 59 400 ms remaining shows
         * (59)秒.
         */
        override fun onTick(millisUntilFinished: Long) {
            findViewById<MaterialButton>(R.id.codeButton).setTextColor(
                Color.parseColor("#3478b9")
            )
            findViewById<MaterialButton>(R.id.codeButton)
                .isClickable = false
            findViewById<MaterialButton>(R.id.codeButton).text =
                "(${(millisUntilFinished / 1000)})" + "秒"
        }
    }

    /**界面销毁*/
    override fun onDestroy() {
        // Stops the countdown so no further ticks touch this destroyed activity's views.
        resendTimer.cancel()
        Logger.log("onDestroy")
        super.onDestroy()
    }
}
