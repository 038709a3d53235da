/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.PlaybackParameters, named by
 * Player.EventListener.onPlaybackParametersChanged (which the stand-in player never calls).
 */
package com.google.android.exoplayer2;

public final class PlaybackParameters {

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
