/*
 * Singleton one-argument Kotlin function that shows its argument as a toast through AppManager,
 * and StudyViewModel hands it to NetworkUtils.handleError. The argument is cast to String, so any
 * other type throws ClassCastException.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.AppManager;

final class ToastErrorMessage extends Lambda implements Function1 {
    public static final ToastErrorMessage INSTANCE = new ToastErrorMessage();

    public final void showToast(String it) {
        AppManager.showToast(it);
    }

    @Override
    public Object invoke(Object message) {
        this.showToast((String) message);
        return Unit.INSTANCE;
    }

    ToastErrorMessage() {
        super(1);
    }
}
