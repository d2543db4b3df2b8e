/* Stand-in for the player demo's settings (part of AliyunVodPlayerView's helpers). */
package settings

import android.content.Context
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.PlayerConfig
import java.io.File

/**
 * Returns fixed decoder and render values and writes fixed player and cache settings.
 */
object PlayerSettings {
    fun isHardwareDecoderEnabled() = true

    fun renderMirrorMode() = 0

    fun renderRotate() = 0

    fun applyPlayerConfig(config: PlayerConfig) {
        config.mClearFrameWhenStop = true
        config.mNetworkTimeout = 15000
    }

    fun applyTo(config: PlayerConfig) = applyPlayerConfig(config)

    fun createCacheConfig(context: Context) = CacheConfig().apply {
        mEnable = true
        mMaxSizeMB = 100
        mDir = File(context.cacheDir, "player").path
    }
}
