package com.example.sj.aobo.beginnerappasversion.app

import android.app.Application
import com.aliyun.player.nativeclass.CacheConfig
import java.io.File

/** The video player's local cache: 100 MB under the app's cache folder. */
class CacheSettings {
    companion object {
        fun getCacheConfig(application: Application): CacheConfig = CacheConfig().apply {
            mEnable = true
            mMaxDurationS = 3600
            mMaxSizeMB = 100
            // mkdirs creates the folder when needed. Its result is ignored, so an existing folder
            // is fine.
            mDir = File(application.cacheDir, "player").apply { mkdirs() }.absolutePath
        }
    }
}
