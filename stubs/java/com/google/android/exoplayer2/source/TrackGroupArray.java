/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.source.TrackGroupArray, named by
 * Player.EventListener.onTracksChanged (which the stand-in player never calls).
 */
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
