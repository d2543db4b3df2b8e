package com.example.sj.aobo.beginnerappasversion.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.AppManager;

/**
 * Shared stateless instance. Each call shows the message as a toast, and a non-String argument
 * throws ClassCastException.
 */
final class LogErrorMessage extends Lambda implements Function1 {
    public static final LogErrorMessage INSTANCE = new LogErrorMessage();

    public final void logError(String it) {
        AppManager.showToast(it);
    }

    @Override
    public Object invoke(Object message) {
        this.logError((String) message);
        return Unit.INSTANCE;
    }

    LogErrorMessage() {
        super(1);
    }
}
