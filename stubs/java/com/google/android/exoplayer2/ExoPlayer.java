/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.ExoPlayer: plays the URIs of the
 * prepared media source one after another through android.media.MediaPlayer. Listeners hear the
 * state (Player.STATE_*), each move to the next item (onPositionDiscontinuity) and errors, always
 * posted to the main thread and never after release.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExoPlayer implements Player {

    private interface Event {
        void dispatch(EventListener listener);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private final List<Uri> uris = new ArrayList<>();
    private final List<Map<String, String>> headers = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private int windowIndex;

    ExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    /** Takes the source's URIs as the playlist and starts preparing the first one. */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        // resetPosition and resetState are ignored, and the URIs join any left from an earlier
        // prepare. The library replaces the playlist and applies both flags.
        mediaSource.collect(uris, headers);
        post(listener -> listener.onTimelineChanged(new Timeline(), null, 0));
        load(0);
    }

    private void load(int index) {
        releaseMediaPlayer();
        windowIndex = index;
        setState(STATE_BUFFERING);
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            if (playWhenReady) {
                mp.start();
            }
            setState(STATE_READY);
        });
        player.setOnCompletionListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            if (windowIndex + 1 < uris.size()) {
                post(listener -> listener.onPositionDiscontinuity(0));
                load(windowIndex + 1);
            } else {
                setState(STATE_ENDED);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer) {
                fail("MediaPlayer error " + what + "/" + extra + " playing " + uris.get(windowIndex));
            }
            return true;
        });
        try {
            player.setDataSource(context, uris.get(index), headers.get(index));
            player.prepareAsync();
        } catch (Exception e) {
            fail("cannot play " + uris.get(index) + ": " + e);
        }
    }

    private void fail(String message) {
        releaseMediaPlayer();
        setState(STATE_IDLE);
        final ExoPlaybackException error = new ExoPlaybackException(message);
        post(listener -> listener.onPlayerError(error));
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            final boolean play = playWhenReady;
            post(listener -> listener.onPlayerStateChanged(play, newState));
        }
    }

    private void post(final Event event) {
        handler.post(() -> {
            for (EventListener listener : listeners) {
                event.dispatch(listener);
            }
        });
    }

    /** Plays when true, pauses when false; a prepared item starts or stops at once. */
    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (state == STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
        final int current = state;
        post(listener -> listener.onPlayerStateChanged(playWhenReady, current));
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return state;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    /** Lets the MediaPlayer go; the listeners hear nothing more. */
    public void release() {
        releaseMediaPlayer();
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
        state = STATE_IDLE;
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
