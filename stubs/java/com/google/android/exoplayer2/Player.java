/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.Player: the playback states, the
 * controls a view uses and the listener of a player.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {

    /** Nothing to play: not prepared, released, or failed. */
    int STATE_IDLE = 1;
    /** Preparing the current item. */
    int STATE_BUFFERING = 2;
    /** The current item can play (and plays while playWhenReady). */
    int STATE_READY = 3;
    /** The last item has played to its end. */
    int STATE_ENDED = 4;

    void addListener(EventListener listener);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    /** Callbacks on the main thread; each does nothing unless overridden. */
    interface EventListener {

        default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }
    }
}
