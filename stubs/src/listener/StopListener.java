/* Stand-in for the player demo's StopListener (part of AliyunVodPlayerView's helpers). */
package listener;

public interface StopListener {
    void onStop();
}
