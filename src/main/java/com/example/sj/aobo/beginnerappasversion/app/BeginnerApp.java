/*
 * Application class that forwards lifecycle callbacks to an AppStartup delegate. In processes
 * where no delegate is created, the callbacks only run the platform defaults.
 */
package com.example.sj.aobo.beginnerappasversion.app;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import util.NetworkUtils;

import androidx.multidex.MultiDex;

import kotlin.jvm.internal.Intrinsics;

public final class BeginnerApp extends Application {
    private AppDelegate delegate;

    @Override
    protected void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // The delegate is created at most once, and only when NetworkUtils.isMainProcess(base)
        // holds. Without it, every lifecycle call below forwards nothing.
        if (this.delegate == null && NetworkUtils.isMainProcess(base)) {
            this.delegate = new AppStartup();
        }
        // MultiDex.install runs after super.attachBaseContext and before the delegate is called.
        MultiDex.install(base);
        // Logs the delegate; in a process without one, stringPlus prints "null".
        Log.e("BeginnerApp", Intrinsics.stringPlus("attachBaseContext: ", this.delegate));
        AppDelegate appDelegate = this.delegate;
        if (appDelegate == null) {
            return;
        }
        appDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // The platform onCreate runs before the delegate's setup.
        super.onCreate();
        AppDelegate appDelegate = this.delegate;
        if (appDelegate == null) {
            return;
        }
        appDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppDelegate appDelegate = this.delegate;
        if (appDelegate == null) {
            return;
        }
        appDelegate.onTerminate(this);
    }
}
