/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.ExoPlayerFactory: makes the player.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {

    public static ExoPlayer newSimpleInstance(Context context, DefaultRenderersFactory renderersFactory,
                                              DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        // The library returns a SimpleExoPlayer; these arguments are ignored here.
        return new ExoPlayer(context);
    }
}
