package com.example.sj.aobo.beginnerappasversion.app;

import android.app.Application;

import functions.Function1;

import j5.AppModules;

import logger.Level;

import org.koin.core.KoinApplication;

import la.Intrinsics;
import runtime.Lambda;

import z9.Unit;

/**
 * Function passed to KoinStarter.start, which calls it with the KoinApplication being built.
 */
final class KoinSetup extends Lambda implements Function1 {
    final Application application;

    public final void configureKoin(KoinApplication koinApplication) {
        Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
        // Koin logging is set to Level.NONE before the application and modules are added.
        org.koin.android.ext.koin.a_2.b(koinApplication, Level.NONE);
        org.koin.android.ext.koin.a_2.a(koinApplication, this.application);
        koinApplication.f(AppModules.appModule);
    }

    @Override
    public Object invoke(Object argument) {
        // The block has no result, so it returns Unit.
        configureKoin((KoinApplication) argument);
        return Unit.INSTANCE;
    }

    KoinSetup(Application application) {
        // Arity 1 matches invoke's single argument.
        super(1);
        this.application = application;
    }
}
