package com.example.sj.aobo.beginnerappasversion.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ka.a_2;

import la.h_2;
import la.i_2;

/**
 * Supplies this activity's ViewModelStore to the delegate, which ties the view model's lifetime to
 * this activity.
 */
public final class EinvoiceStoreProvider extends i_2 implements a_2 {
    final ComponentActivity activity;

    @Override
    public final ViewModelStore a() {
        ViewModelStore store = this.activity.getViewModelStore();
        h_2.d(store, "viewModelStore");
        return store;
    }

    public EinvoiceStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
