/* Stand-in for the player demo's skin colours (part of AliyunVodPlayerView's helpers). */
package theme;

public enum PlayerTheme {
    Blue, Green, Orange, Red
}
