/*
 * Base class for regular screens, following the same flow as AdminBaseActivity but returning to
 * LoginActivity. At creation it takes the view model from provideViewModel and shows a blocking
 * dialog for each message it emits. Confirming runs logout, which calls loadData, clears the
 * UserRepository, calls AppManager.finishAll and starts LoginActivity.
 */
package com.example.sj.aobo.beginnerappasversion.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import api.UserRepository;
import app.base.ViewModelHost;
import util.AppManager;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.ui.activity.LoginActivity;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.base.BaseDialogActivity;

public abstract class BaseActivity extends BaseDialogActivity implements ViewModelHost {

    public BaseActivity() {
        super();
    }

    /**
     * Until onCreate stores the view model, this throws UninitializedPropertyAccessException, so
     * the null return is never reached.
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
     * Unlike AdminBaseActivity.logout, the intent is built from this activity, and the context
     * argument is only null-checked.
     */
    public void logout(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        getEnterViewModel().loadData();
        // Logging out ends the session, so the login screen does not sign in again.
        ((UserRepository) KoinJavaComponent.get(UserRepository.class)).clear();
        AppManager.finishAll();
        var intent = new Intent(BaseActivity.this, LoginActivity.class);
        startActivity(intent);
    }

    protected final void setEnterViewModel(BaseViewModel baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "<set-?>");
        this.enterViewModel = baseViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must happen before observing, because getEnterViewModel throws until this is set.
        setEnterViewModel(provideViewModel());
        getEnterViewModel().getMessage().observe(this, (message) -> {
            // Each emitted message builds its own dialog, so repeated messages stack dialogs.
            MaterialDialog dialog = new MaterialDialog(BaseActivity.this, MaterialDialog.getDEFAULT_BEHAVIOR());
            // The dialog cannot be cancelled, so the confirm button, which always logs out, is the
            // only way to close it.
            dialog.cancelable(false);
            dialog.title(R.string.tip, null);
            dialog.message(null, message, null);
            dialog.positiveButton(R.string.confirm, null, new ConfirmLogout(BaseActivity.this));
            // Ties the dialog to this activity's lifecycle so it goes away with the activity.
            LifecycleExtKt.lifecycleOwner(dialog, BaseActivity.this);
            dialog.show();
        });
    }

    /**
     * Serves as the confirm callback. invoke casts its argument to MaterialDialog and returns
     * Unit, as a Kotlin Function1 must.
     */
    private static final class ConfirmLogout extends Lambda implements Function1 {

        final BaseActivity activity;

        ConfirmLogout(BaseActivity activity) {
            super(1);
            this.activity = activity;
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
