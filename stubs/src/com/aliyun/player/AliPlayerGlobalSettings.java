/*
 * Stand-in for the Aliyun player SDK's global settings (vendor repository only). The player is
 * not rebuilt: these keep what the app sets, for the player stand-in to read.
 */
package com.aliyun.player;

public class AliPlayerGlobalSettings {
    public static boolean localCacheEnabled;
    public static int maxBufferMemoryKB;
    public static String localCacheDir;
    public static long expireMin;
    public static long maxCapacityMB;
    public static long freeStorageMB;

    public static void enableLocalCache(boolean enable, int maxBufferMemoryKB, String localCacheDir) {
        AliPlayerGlobalSettings.localCacheEnabled = enable;
        AliPlayerGlobalSettings.maxBufferMemoryKB = maxBufferMemoryKB;
        AliPlayerGlobalSettings.localCacheDir = localCacheDir;
    }

    public static void setCacheFileClearConfig(long expireMin, long maxCapacityMB, long freeStorageMB) {
        AliPlayerGlobalSettings.expireMin = expireMin;
        AliPlayerGlobalSettings.maxCapacityMB = maxCapacityMB;
        AliPlayerGlobalSettings.freeStorageMB = freeStorageMB;
    }
}
