/*
 * Admin login screen. The login button checks the account and password fields and calls
 * AdminLoginViewModel.login, and the admin LiveData observed from onCreate reports the outcome. On
 * success the returned Admin is saved through the view model and AdminActivity replaces this
 * screen. On failure the response message is shown as a toast.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.ui.AdminLoginViewModel;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.model.entity.Admin;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import ui.base.BaseDialogActivity;

import util.AppManager;

import kotlin.Lazy;

public final class LoginAdminActivity extends BaseDialogActivity {
    /**
     * Scoped to this activity's ViewModelStore through the Login store and factory providers.
     */
    private final Lazy viewModelDelegate = (new ViewModelLazy(Reflection.getOrCreateKotlinClass(AdminLoginViewModel.class), new LoginStoreProvider(this), new LoginFactoryProvider(this)));

    private final AdminLoginViewModel getLoginViewModel() {
        return (AdminLoginViewModel) this.viewModelDelegate.getValue();
    }

    private final void observeResult() {
        this.getLoginViewModel().getAdminLiveData().observe(this, it -> LoginAdminActivity.onResult(this, it));
    }

    private static final void onResult(LoginAdminActivity activity, Resp it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null response is ignored. An ok response with a null result also does nothing.
        if (it != null) {
            if (it.isOk()) {
                Admin admin = (Admin) it.getResult();
                if (admin != null) {
                    // The admin is stored before goToAdmin finishes this screen.
                    activity.getLoginViewModel().saveAdmin(admin);
                    activity.goToAdmin();
                }
            } else {
                AppManager.showToast(it.getResMsg());
            }

        }
    }

    private final void goToAdmin() {
        this.startActivity(new Intent(this, AdminActivity.class));
        this.finish();
    }

    private static final void onLoginClick(LoginAdminActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.attemptLogin();
    }

    private final void attemptLogin() {
        String username = ((EditText) this.findViewById(R.id.accountInput)).getText().toString();
        // Blank means empty or whitespace only. The password is read only after the account passes
        // this check.
        if (StringsKt.isBlank(username)) {
            AppManager.showToast("请输入管理员账号");
        } else {
            String password = ((EditText) this.findViewById(R.id.passwordInput)).getText().toString();
            if (StringsKt.isBlank(password)) {
                AppManager.showToast("请输入密码");
            } else {
                // Both values are sent untrimmed, and the result comes back through the observer
                // set up in observeResult.
                this.getLoginViewModel().login(username, password);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_login_admin);
        ImmersionBar.with(this).fitsSystemWindows(false).init();
        this.findViewById(R.id.loginButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LoginAdminActivity.onLoginClick(LoginAdminActivity.this, it);
            }
        });
        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // it is active.
        this.observeResult();
    }

}
