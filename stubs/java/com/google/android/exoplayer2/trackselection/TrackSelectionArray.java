/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.trackselection.TrackSelectionArray,
 * named by Player.EventListener.onTracksChanged (which the stand-in player never calls).
 */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
