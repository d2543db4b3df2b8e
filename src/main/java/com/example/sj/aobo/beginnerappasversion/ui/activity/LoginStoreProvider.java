/*
 * Supplies ViewModelLazy in LoginAdminActivity with the activity's ViewModelStore, where the
 * AdminLoginViewModel instance is kept and looked up.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginStoreProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // Fails fast with the property name if the store is null.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public LoginStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
