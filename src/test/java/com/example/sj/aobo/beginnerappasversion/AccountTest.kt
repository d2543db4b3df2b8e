/*
 * Drives the account screens through Robolectric against the stub API. The tests cover student
 * login with a verify code, automatic login from a saved user or admin, admin login and logout,
 * password reset, and the forced logout after a rejected token. Each test builds real activities,
 * types into fields and clicks, then waits with the AppTest helpers for toasts, dialogs and
 * started activities. Valid verify codes are looked up per id number in stub.verifyCodes, while
 * "000000" is used as a code these tests expect to be refused.
 */
package com.example.sj.aobo.beginnerappasversion

import android.app.Activity
import android.widget.EditText
import api.UserRepository
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.example.sj.aobo.beginnerappasversion.model.entity.Admin
import com.example.sj.aobo.beginnerappasversion.model.entity.User
import com.example.sj.aobo.beginnerappasversion.ui.activity.AdminActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.LoginActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.LoginAdminActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.MainActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.OrderDetailActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.PasswordActivity
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AccountTest : AppTest() {
    @Test
    fun loginWithVerifyCode() {
        val id = "110101199001011234"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login, R.id.loginButton)
        // With every field empty, the first validation to fail is the id number, and its toast is
        // checked directly without waiting.
        assertEquals("请输入证件号码", toast())

        // The id field lies below any bar: a tap on it gives it the focus.
        tap(login, R.id.passwordInput)
        tap(login, R.id.idInput)
        assertTrue(login.findViewById<EditText>(R.id.idInput).isFocused)
        type(login, R.id.idInput, id)
        click(login, R.id.codeButton)
        // Sending a code must show the confirmation dialog and turn the button into a countdown
        // that cannot be clicked again.
        val sent = awaitDialog()
        assertTrue(sent.view.contentLayout.findViewById<android.widget.TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.startsWith("验证码已发送"))
        assertTrue(login.findViewById<MaterialButton>(R.id.codeButton).text.endsWith("秒"))
        assertFalse(login.findViewById<MaterialButton>(R.id.codeButton).isClickable)
        assertReadable(login.findViewById(R.id.codeButton))
        // The confirmation must be the only dialog: no AndroidX AlertDialog may be showing next to
        // it.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().none { it.isShowing })
        sent.dismiss()

        type(login, R.id.passwordInput, "pass1234")
        type(login, R.id.codeInput, "000000")
        click(login, R.id.loginButton)
        // A refused code must leave no user saved.
        assertEquals("验证码错误", awaitToast("验证码错误"))
        assertEquals(null, users.getUser())

        type(login, R.id.codeInput, stub.verifyCodes.getValue(id))
        click(login, R.id.loginButton)
        // Robolectric only records the started intent, so the test checks the target class and the
        // saved id number instead of a live MainActivity.
        awaitStarted(login, MainActivity::class.java)
        assertEquals(id, users.getUser()!!.sfzmhm)
    }

    @Test
    fun autoLoginOpensTheSavedUsersOrAdminsHome() {
        // signIn registers and saves the user, so a fresh LoginActivity should forward straight to
        // MainActivity.
        signIn("110101199203030066")
        awaitStarted(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), MainActivity::class.java)
        // The user is cleared before an admin is saved, so the second LoginActivity sees only the
        // admin and must forward to AdminActivity.
        users.clear()
        users.saveAdmin(Admin("A01", "admin01", "王老师", "东城教学点"))
        awaitStarted(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), AdminActivity::class.java)
    }

    @Test
    fun adminLoginShowsTheAdminAndLogsOut() {
        val login = Robolectric.buildActivity(LoginAdminActivity::class.java).setup().get()
        tap(login, R.id.passwordInput)
        tap(login, R.id.accountInput)
        assertTrue(login.findViewById<EditText>(R.id.accountInput).isFocused)
        type(login, R.id.accountInput, "admin01")
        type(login, R.id.passwordInput, "wrong")
        // A wrong password must be refused with a toast before the correct one is tried.
        click(login, R.id.loginButton)
        assertEquals("密码错误", awaitToast("密码错误"))
        type(login, R.id.passwordInput, "admin123")
        click(login, R.id.loginButton)
        awaitStarted(login, AdminActivity::class.java)

        // The started intent is never launched by Robolectric, so a new AdminActivity is built to
        // inspect the screen.
        val admin = Robolectric.buildActivity(AdminActivity::class.java).setup().get()
        // The labels contain a full-width space, so the assertions compare the exact strings.
        assertEquals("账　号：admin01", binding(admin).tvAccount.text.toString())
        assertEquals("姓　名：王老师", binding(admin).tvName.text.toString())
        assertEquals("教学点：东城教学点", binding(admin).tvSchoolPoint.text.toString())
        click(admin, R.id.tv_admin_logout)
        awaitStarted(admin, LoginAdminActivity::class.java)
        // Logging out must clear the saved admin as well as return to the admin login screen.
        assertEquals(null, users.getAdmin())
    }

    @Test
    fun passwordReset() {
        val id = "110101199203030077"
        signIn(id, "oldpass1")
        val screen = Robolectric.buildActivity(PasswordActivity::class.java).setup().get()
        type(screen, R.id.idNumberInput, id)
        click(screen, R.id.sendCodeButton)
        awaitDialog().dismiss()
        // The countdown check is repeated for this screen's own send-code button.
        assertReadable(screen.findViewById(R.id.sendCodeButton))
        type(screen, R.id.newPasswordInput, "newpass2")
        type(screen, R.id.confirmPasswordInput, "newpass2")
        type(screen, R.id.verifyCodeInput, "000000")
        click(screen, R.id.submitButton)
        assertEquals("验证码错误", awaitToast("验证码错误"))
        type(screen, R.id.verifyCodeInput, stub.verifyCodes.getValue(id))
        click(screen, R.id.submitButton)
        val done = awaitDialog { it.view.contentLayout.findViewById<android.widget.TextView>(com.afollestad.materialdialogs.R.id.md_text_message)?.text == "修改成功" }
        done.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(screen.isFinishing)
        // Logging in through the API with the new password shows the change reached the stub, not
        // only the screen.
        assertTrue(login(id, "newpass2").success)
    }

    @Test
    fun aStaleSessionLogsOutToTheLoginScreen() {
        val user = signIn("110101199203030088")
        // The User is rebuilt with every field copied except the token, which the stub does not
        // recognize.
        users.saveUser(User(user.city, user.createDate, user.lxdh, user.school, user.sfzmhm, user.teachdept,
            "expired-token", user.userId, user.userType, user.username, user.zjcx, user.isNew))
        val records = Robolectric.buildActivity(OrderDetailActivity::class.java).setup().get()
        // Opening a screen that makes an authenticated request must hit the rejected token and
        // show a dialog.
        val tip = awaitDialog { it.isShowing }
        tip.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(records.isFinishing)
        awaitStarted(records, LoginActivity::class.java)
        assertEquals(null, users.getUser())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        // With no user saved any more, a new LoginActivity stays open instead of forwarding.
        assertFalse(login.isFinishing)
    }

    /** The countdown on a code button stands out from the button's fill. */
    private fun assertReadable(button: MaterialButton) =
        assertNotEquals(button.backgroundTintList!!.getColorForState(button.drawableState, 0), button.currentTextColor)

    /**
     * Reads the data binding attached to the activity's root content view; the !! fails the test
     * if the admin layout was not inflated through data binding.
     */
    private fun binding(activity: Activity) = androidx.databinding.DataBindingUtil.getBinding<app.databinding.AdminBinding>(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!

}
