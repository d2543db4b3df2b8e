package com.example.sj.aobo.beginnerappasversion.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import ka.a_2;

import la.h_2;
import la.i_2;

/**
 * Supplies this activity's default ViewModel factory to the admin login view model delegate.
 */
public final class LoginFactoryProvider extends i_2 implements a_2 {
    final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory a() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Fails fast if the platform returns a null factory.
        h_2.d(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public LoginFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
