/*
 * Adapts AppManager.showToast into a one-argument Kotlin function so submitOperation can pass it
 * to NetworkUtils.handleError; invoke casts its argument to String and returns Unit.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import util.AppManager;

final class ToastMessage extends Lambda implements Function1 {
    public static final ToastMessage INSTANCE;

    public final void showToast(String message) {
        // A null message fails here before any toast is shown.
        Intrinsics.checkNotNullParameter(message, "it");
        AppManager.showToast(message);
    }

    @Override
    public Object invoke(Object value) {
        showToast((String)value);
        return Unit.INSTANCE;
    }

    ToastMessage() {
        super(1);
    }

    static {
        INSTANCE = new ToastMessage();
    }
}
