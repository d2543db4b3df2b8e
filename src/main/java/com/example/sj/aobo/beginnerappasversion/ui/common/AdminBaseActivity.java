/*
 * Base class for admin screens. At creation it takes the subclass's view model from
 * provideViewModel and shows a blocking dialog for each message that view model emits. Confirming
 * the dialog runs logout, which calls loadData, clears the UserRepository, calls
 * AppManager.finishAll and starts LoginAdminActivity.
 */
package com.example.sj.aobo.beginnerappasversion.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import api.UserRepository;
import app.base.ViewModelHost;
import util.AppManager;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.ui.activity.LoginAdminActivity;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.base.BaseDialogActivity;

public abstract class AdminBaseActivity extends BaseDialogActivity implements ViewModelHost {

    public AdminBaseActivity() {
        super();
    }

    /**
     * Works like a Kotlin lateinit property: until onCreate stores the view model, this throws
     * UninitializedPropertyAccessException, so the null return is never reached.
     */
    protected final BaseViewModel getEnterViewModel() {
        BaseViewModel baseViewModel = this.enterViewModel;
        if (baseViewModel != null) {
            return baseViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("enterViewModel");
        return null;
    }

    /**
     * The context is null-checked and used to build the login intent, but the activity is started
     * from this activity.
     */
    public void logout(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        getEnterViewModel().loadData();
        // Logging out ends the session, so the login screen does not sign in again.
        ((UserRepository) KoinJavaComponent.get(UserRepository.class)).clear();
        AppManager.finishAll();
        var intent = new Intent(context, LoginAdminActivity.class);
        startActivity(intent);
    }

    protected final void setEnterViewModel(BaseViewModel baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "<set-?>");
        this.enterViewModel = baseViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must happen before the observer is registered, because getEnterViewModel throws until
        // this is set.
        setEnterViewModel(provideViewModel());
        getEnterViewModel().getMessage().observe(this, (message) -> {
            // A new dialog is built for every emitted message, so two messages in a row show two
            // dialogs.
            MaterialDialog dialog = new MaterialDialog(AdminBaseActivity.this, MaterialDialog.getDEFAULT_BEHAVIOR());
            // The dialog cannot be cancelled, so the only way out is confirm, and confirm always
            // logs out.
            dialog.cancelable(false);
            dialog.title(R.string.tip, null);
            dialog.message(null, message, null);
            dialog.positiveButton(R.string.confirm, null, new ConfirmLogout(AdminBaseActivity.this));
            // Binds the dialog to this activity's lifecycle so it is dismissed along with the
            // activity.
            LifecycleExtKt.lifecycleOwner(dialog, AdminBaseActivity.this);
            dialog.show();
        });
    }

    /**
     * A Kotlin one-argument function used as the confirm callback. invoke casts the argument to
     * MaterialDialog and returns Unit, as Kotlin callers expect.
     */
    private static final class ConfirmLogout extends Lambda implements Function1 {

        final AdminBaseActivity activity;

        ConfirmLogout(AdminBaseActivity adminBaseActivity) {
            super(1);
            activity = adminBaseActivity;
        }

        public final void onConfirm(MaterialDialog dialog) {
            Intrinsics.checkNotNullParameter(dialog, "it");
            activity.logout(activity);
        }

        @Override
        public Object invoke(Object p1) {
            onConfirm((MaterialDialog) p1);
            return Unit.INSTANCE;
        }
    }

    protected BaseViewModel enterViewModel;
}
