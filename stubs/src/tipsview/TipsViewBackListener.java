/*
 * Stand-in for the player demo's back listener of its tips view (part of AliyunVodPlayerView's
 * helpers); PlayActivity and Play2Activity each override one of the two names.
 */
package tipsview;

public interface TipsViewBackListener {
    default void onBackClick() {
    }

    default void onTipsViewBack() {
    }
}
