/* Stand-in for the Aliyun player SDK (vendor repository only): the members the app calls. */
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
    public int mMaxBufferDuration = 50000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;
    public boolean mClearFrameWhenStop = false;
}
