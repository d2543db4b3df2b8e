/* Stand-in for the Aliyun player SDK's CacheConfig (vendor repository only): its fields. */
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable = false;
    public long mMaxDurationS = 0;
    public int mMaxSizeMB = 0;
    public String mDir = null;
}
