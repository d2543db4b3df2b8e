/*
 * Runs a password-reset screen: the user asks for a verification code for an ID number, then
 * submits the ID, a new password typed twice and the code. Button clicks validate the inputs and
 * call PasswordViewModel, whose two LiveData streams are observed in onCreate and answered with a
 * toast on failure or a dialog on success. Asking for a code also starts a 60-second timer that
 * blocks the send button until it runs out. The timer is created lazily and cancelled in
 * onDestroy.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import app.ui.PasswordViewModel
import util.AppManager
import logging.Logger

class PasswordActivity : AppCompatActivity() {

    /**
     * Scoped to this activity by viewModels(), so it is kept across configuration changes.
     */
    private val viewModel: PasswordViewModel by viewModels()
    /**
     * Lazy, so no timer exists until the first code request or onDestroy; 60000 ms total with a
     * tick every 1000 ms.
     */
    private val countDownTimer: ResendCountDownTimer by lazy { ResendCountDownTimer(60000, 1000) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password)
        findViewById<MaterialButton>(R.id.sendCodeButton).setOnClickListener(::sendVerificationCode)
        findViewById<MaterialButton>(R.id.submitButton).setOnClickListener(::changePassword)
        // Observers are bound to this activity's lifecycle, so results reach the two show methods
        // only while it is started.
        viewModel.verifyCodeData().observe(this, ::showSendCodeResult)
        viewModel.resetResultData().observe(this, ::showChangePasswordResult)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks, which would otherwise go on updating the views of a destroyed
        // activity.
        countDownTimer.cancel()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun sendVerificationCode(view: View) {
        val phone = findViewById<TextInputEditText>(R.id.idNumberInput).text.toString().trim()
        if (phone.isBlank()) {
            AppManager.showToast("请输入证件号码")
            return
        }
        viewModel.requestVerifyCode(phone)
        // The countdown starts as soon as the request is sent, whatever the response turns out to
        // be.
        countDownTimer.start()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun changePassword(view: View) {
        val id = findViewById<TextInputEditText>(R.id.idNumberInput).text.toString().trim()
        if (id.isBlank()) {
            AppManager.showToast("请输入证件号码")
            return
        }
        val pwd = findViewById<TextInputEditText>(R.id.newPasswordInput).text.toString().trim()
        if (pwd.isBlank()) {
            AppManager.showToast("请输入新密码")
            return
        }
        val
                pwd2 = findViewById<TextInputEditText>(R.id.confirmPasswordInput).text.toString().trim()
        // Both values are compared after trimming, so a blank confirmation against a non-blank
        // password fails here rather than as an empty field.
        if (pwd2 != pwd) {
            AppManager.showToast("确认密码与原密码不一致")
            return
        }
        val code = findViewById<TextInputEditText>(R.id.verifyCodeInput).text.toString().trim()
        if (code.isBlank()) {
            AppManager.showToast("请输入验证码")
            return
        }
        // Reached only when all four checks pass; each failing check shows just its own toast.
        viewModel.resetPassword(id, pwd, code)
    }

    private fun showSendCodeResult(respond: Respond<*>) {
        if (respond.success) {
            // The server message, or a fixed fallback when it is null, is put into the format
            // resource.
            val tipMsg = getString(R.string.login_format_msg_dialog).format(respond.message ?: "已发送验证码")
            Logger.log("onResponse: %s", tipMsg)
            MaterialDialog(this).apply {
                // The dialog cannot be dismissed by tapping outside it; only the two buttons close
                // it.
                cancelable(false)
                title(R.string.tip)
                message(text = tipMsg)
                positiveButton(R.string.go) {
                    copyCodeAndOpenWeChat()
                }
                negativeButton(R.string.cancel)
                show()
            }
        } else {
            AppManager.showToast(respond.message ?: "发送验证码失败")
        }
    }

    private fun showChangePasswordResult(respond: Respond<*>) {
        if (respond.success) {
            MaterialDialog(this).apply {
                cancelable(false)
                title(R.string.tip)
                message(text = "修改成功")
                // Closing the screen is the only way out of a success dialog.
                positiveButton(android.R.string.ok) {
                    finish()
                }
                show()
            }
        } else {
            AppManager.showToast(respond.message ?: "提交失败")
        }
    }

    // 复制指定文本，并尝试打开 微信
    private fun copyCodeAndOpenWeChat() {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("text", "sample-account")
        // Replaces whatever the clipboard held before.
        cm.setPrimaryClip(clipData)
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // Required because the target activity belongs to another app and is started in its
            // own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            startActivity(intent)
        } catch (unused: ActivityNotFoundException) {
            Toast.makeText(applicationContext, R.string.login_no_wechat_warn, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Inner, so it can reach the activity's views through findViewById.
     */
    inner class ResendCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            findViewById<MaterialButton>(R.id.sendCodeButton).setTextColor(Color.parseColor("#3478b9"))
            findViewById<MaterialButton>(R.id.sendCodeButton).isClickable = false
            // Whole seconds are shown by integer division: with 42500 ms left the button reads
            // (42)秒.
            findViewById<MaterialButton>(R.id.sendCodeButton).text = "(%s)秒".format(millisUntilFinished / 1000)
        }

        override fun onFinish() {
            // Undoes the tick state, making the button clickable again with a different colour.
            findViewById<MaterialButton>(R.id.sendCodeButton).text = "重新获取"
            findViewById<MaterialButton>(R.id.sendCodeButton).isClickable = true
            findViewById<MaterialButton>(R.id.sendCodeButton).setTextColor(Color.parseColor("#4eb84a"))
        }
    }

}
