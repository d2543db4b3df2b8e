/*
 * Stand-in for the Aliyun player SDK's MediaLoader (vendor repository only): it preloads nothing
 * and reports each load as completed, so the app's listener runs.
 */
package com.aliyun.loader;

import android.os.Handler;
import android.os.Looper;

public class MediaLoader {
    public interface OnLoadStatusListener {
        void onError(String url, int code, String msg);

        void onCompleted(String url);

        void onCanceled(String url);
    }

    private static final MediaLoader INSTANCE = new MediaLoader();
    private OnLoadStatusListener listener;

    public static MediaLoader getInstance() {
        return INSTANCE;
    }

    public void setOnLoadStatusListener(OnLoadStatusListener listener) {
        this.listener = listener;
    }

    public void load(String url, long duration) {
        OnLoadStatusListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (url == null) {
                target.onError(null, -1, "no url");
            } else {
                target.onCompleted(url);
            }
        });
    }
}
