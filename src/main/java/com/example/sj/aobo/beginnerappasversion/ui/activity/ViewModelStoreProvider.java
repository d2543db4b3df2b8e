/*
 * Supplies the owner activity's ViewModelStore as a zero-argument Kotlin function for
 * ViewModelLazy. The store is read on each invoke rather than at construction, so the provider can
 * be built before the activity is created.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity owner;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }
}
