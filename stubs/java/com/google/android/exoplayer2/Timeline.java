/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.Timeline, named by
 * Player.EventListener.onTimelineChanged (whose one listener reads nothing of it).
 */
package com.google.android.exoplayer2;

public final class Timeline {
}
