/*
 * Configuration block handed to startKoin. When invoked with the KoinApplication, it turns Koin's
 * Android logging off (Level.NONE), registers the stored Application as the Android context and
 * loads AppModules.appModule. Extending Lambda with arity 1 lets it serve as a one-argument Kotlin
 * function.
 */
package com.example.sj.aobo.beginnerappasversion.app;

import android.app.Application;

import kotlin.jvm.functions.Function1;

import org.koin.core.logger.Level;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class KoinSetup extends Lambda implements Function1 {
    final Application application;

    public final void configureKoin(KoinApplication koinApplication) {
        Intrinsics.checkNotNullParameter(koinApplication, "koinApplication");
        KoinExtKt.androidLogger(koinApplication, Level.NONE);
        KoinExtKt.androidContext(koinApplication, this.application);
        koinApplication.modules(AppModules.appModule);
    }

    @Override
    public Object invoke(Object argument) {
        // The argument must be a KoinApplication, or the cast throws ClassCastException. The
        // method returns Unit because the Kotlin function type needs a value back.
        configureKoin((KoinApplication) argument);
        return Unit.INSTANCE;
    }

    KoinSetup(Application application) {
        super(1);
        this.application = application;
    }
}
