/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.DefaultRenderersFactory. MediaPlayer
 * renders by itself, so there is nothing to hold.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {

    public DefaultRenderersFactory(Context context) {
    }
}
