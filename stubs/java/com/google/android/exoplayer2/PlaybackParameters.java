/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.PlaybackParameters, named by
 * Player.EventListener.onPlaybackParametersChanged (which the stand-in player never calls).
 */
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
