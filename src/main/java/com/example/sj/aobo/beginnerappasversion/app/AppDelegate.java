/*
 * Lifecycle hooks an Application forwards: attachBaseContext gets the base Context, onCreate and
 * onTerminate get the Application.
 */
package com.example.sj.aobo.beginnerappasversion.app;

import android.app.Application;
import android.content.Context;

/** What BeginnerApp forwards its lifecycle to. */
public interface AppDelegate {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
