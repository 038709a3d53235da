/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.Timeline: the items of the playlist.
 */
package com.google.android.exoplayer2;

public final class Timeline {

    private final int windowCount;

    public Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public int getWindowCount() {
        return windowCount;
    }
}
