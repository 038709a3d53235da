/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.upstream.DataSource: where media
 * bytes come from. MediaPlayer reads them itself, so a factory only says how to ask for them.
 */
package com.google.android.exoplayer2.upstream;

import java.util.Map;

public interface DataSource {

    interface Factory {

        /** The request headers to fetch media with. */
        Map<String, String> getRequestHeaders();
    }
}
