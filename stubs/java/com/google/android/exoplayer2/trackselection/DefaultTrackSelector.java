/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.trackselection.DefaultTrackSelector.
 * MediaPlayer picks its own tracks, so there is nothing to hold.
 */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
}
