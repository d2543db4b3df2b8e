/*
 * Stand-in for AliyunVodPlayerView, the player UI of the Aliyun player's demo (vendor repository
 * only). It decodes nothing: after initPlayer and a source it reports prepared, then advances the
 * play position with the clock (1 s per second on the main looper), reports it as CurrentPosition
 * info, and completes at the media's duration, which it reads from the source URL's `duration`
 * query parameter (seconds); without one the duration is unknown (0) and playback runs on. It
 * carries both listener sets that PlayActivity and Play2Activity set.
 */
package com.tr.player.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import listener.StopListener;
import theme.PlayerTheme;
import tipsview.TipView;
import tipsview.TipsView;
import tipsview.TipsViewBackListener;

public class AliyunVodPlayerView extends FrameLayout {
    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnNetConnectedListener {
        void onNetDisconnected();

        void onNetReconnected(boolean connected);
    }

    public interface PlayStateBtnClickListener {
        void onPlayStateChanged(int playerState);
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayStateChanged(int playerState);
    }

    private static final long TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView titleView;
    private final Runnable tick = this::tick;
    private PlayerConfig playerConfig = new PlayerConfig();
    private UrlSource source;
    private boolean autoPlay;
    private boolean initialized;
    private int state = IPlayer.idle;
    private long position;
    private long duration;

    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private StopListener onStoppedListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        addView(titleView);
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return position;
    }

    public void setLocalSource(UrlSource source) {
        this.source = source;
        this.position = 0;
        this.duration = durationOf(source.getUri());
        prepareIfReady();
    }

    private static long durationOf(String url) {
        try {
            String seconds = url == null ? null : Uri.parse(url).getQueryParameter("duration");
            return seconds == null ? 0 : Long.parseLong(seconds) * 1000;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setEnableHardwareDecoder(boolean enable) {
    }

    /**
     * Mirroring, rotation and hardware decoding are ignored here; the demo view sets them on its
     * player.
     */
    public void setRenderMirrorMode(int mode) {
    }

    public void setRenderRotate(int rotate) {
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public void setPlayerConfig(PlayerConfig config) {
        this.playerConfig = config;
    }

    /**
     * The cache config is dropped; the demo view hands it to its player.
     */
    public void setCacheConfig(CacheConfig config) {
    }

    /**
     * No skin is applied; the demo view recolours its controls by theme.
     */
    public void setTheme(PlayerTheme theme) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setPreviewEnabled(boolean enabled) {
    }

    public void setProgressEnabled(boolean enabled) {
    }

    public void initPlayer() {
        initialized = true;
        prepareIfReady();
    }

    public void initControls() {
    }

    private void prepareIfReady() {
        if (!initialized || source == null || state != IPlayer.idle) {
            return;
        }
        state = IPlayer.prepared;
        handler.post(() -> {
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        });
    }

    public void start() {
        if (source == null || state == IPlayer.started) {
            return;
        }
        if (state == IPlayer.completion) {
            position = 0;
        }
        state = IPlayer.started;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    public void resume() {
        start();
    }

    public void pause() {
        if (state == IPlayer.started) {
            state = IPlayer.paused;
            handler.removeCallbacks(tick);
        }
    }

    public void pauseForDialog() {
        pause();
    }

    public void stop() {
        handler.removeCallbacks(tick);
        state = IPlayer.stopped;
        if (onStoppedListener != null) {
            onStoppedListener.onStop();
        }
    }

    public void retry() {
        state = IPlayer.idle;
        position = 0;
        prepareIfReady();
    }

    public void release() {
        handler.removeCallbacks(tick);
        state = IPlayer.idle;
        source = null;
    }

    public void seekTo(int positionMs) {
        position = Math.max(0, positionMs);
    }

    /** What the demo's tips view shows for an error. */
    public void setError(int code, String errorCode, String message) {
        showError(code, errorCode, message);
    }

    public void showError(int code, String errorCode, String message) {
        pause();
    }

    /** The app's own listeners see a back key first; the player view handles none. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    private void tick() {
        if (state != IPlayer.started) {
            return;
        }
        position += TICK_MS;
        if (duration > 0 && position >= duration) {
            position = duration;
        }
        if (onInfoListener != null) {
            InfoBean info = new InfoBean();
            info.setCode(InfoCode.CurrentPosition);
            info.setExtraValue(position);
            onInfoListener.onInfo(info);
        }
        if (state != IPlayer.started) {
            return;
        }
        if (duration > 0 && position >= duration) {
            state = IPlayer.completion;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        } else {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnStoppedListener(StopListener listener) {
        onStoppedListener = listener;
    }

    // This stand-in decodes nothing and has no play button, tips view or network to watch: it
    // never calls the listeners below.

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
    }

    public void setOnPlayStateBtnClickListener(PlayStateBtnClickListener listener) {
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
    }

    public void setOnTipClickListener(TipView.TipClickListener listener) {
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
    }

    public void setOnTipsViewBackClickListener(TipsViewBackListener listener) {
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
    }

    public void setNetConnectedListener(OnNetConnectedListener listener) {
    }
}
