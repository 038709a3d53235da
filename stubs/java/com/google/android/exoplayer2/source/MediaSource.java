/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.source.MediaSource: something to play,
 * seen by the stand-in player as a list of URIs.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface MediaSource {

    /** Adds each URI to play, in order, with the headers to fetch it with. */
    void collect(List<Uri> uris, List<Map<String, String>> headers);
}
