/*
 * Runs app-wide setup when the application is created, in this order: crash reporting, the Koin
 * container, the video player's local cache and AppManager. onCreate does all of the setup.
 * attachBaseContext only checks its argument for null, and onTerminate calls Beta.unInit.
 */
package com.example.sj.aobo.beginnerappasversion.app;

import android.app.Application;
import android.content.Context;

import com.aliyun.player.AliPlayerGlobalSettings;
import com.aliyun.player.nativeclass.CacheConfig;

import util.AppManager;

import com.tencent.bugly.Bugly;

import util.NetworkUtils;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.context.DefaultContextExtKt;

import com.tencent.bugly.crashreport.CrashReport;

import com.tencent.bugly.beta.Beta;

public final class AppStartup implements AppDelegate {
    private final void configureCache(Application application) {
        // Size and directory come from CacheSettings. The enable call passes mMaxSizeMB times
        // 1024, for example 100 becomes 102400.
        CacheConfig config = CacheSettings.Companion.getCacheConfig(application);
        AliPlayerGlobalSettings.enableLocalCache(true, config.mMaxSizeMB * 1024, config.mDir);
        // The files may take one and a half times the size in MB: 150 for mMaxSizeMB = 100.
        AliPlayerGlobalSettings.setCacheFileClearConfig(10080L, config.mMaxSizeMB * 3 / 2L, 500L);
    }

    private final CrashReport.UserStrategy createSdkConfig(Context context) {
        String packageName = context.getPackageName();
        // Looks up the name of the process that has the current pid.
        String processName = NetworkUtils.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy config = new CrashReport.UserStrategy(context);
        // An unknown process name counts as the main process
        boolean isMainProcess = processName == null || Intrinsics.areEqual(processName, packageName);
        // Crash reports are uploaded only from the process judged to be the main one.
        config.setUploadProcess(isMainProcess);
        return config;
    }

    private final void initSdk(Application application) {
        CrashReport.setIsDevelopmentDevice(application, false);
        Bugly.init(application.getApplicationContext(), "YOUR_APP_ID", false, createSdkConfig(application.getApplicationContext()));
    }

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
    }

    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        Logger.log("onCreate");
        initSdk(application);
        // KoinSetup is the configuration block that startKoin invokes with the new
        // KoinApplication.
        DefaultContextExtKt.startKoin(new KoinSetup(application));
        configureCache(application);
        AppManager.Companion.getInstance().init(application);
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        Beta.unInit();
    }
}
