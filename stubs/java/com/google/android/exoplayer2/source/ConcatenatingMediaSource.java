/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.source.ConcatenatingMediaSource: the
 * sources played one after another.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Unlike ExoPlayer's, loads nothing: collect lists its sources' URIs in order.
 */
public final class ConcatenatingMediaSource implements MediaSource {

    private final List<MediaSource> sources = new ArrayList<>();

    public void addMediaSource(MediaSource source) {
        sources.add(source);
    }

    @Override
    public void collect(List<Uri> uris, List<Map<String, String>> headers) {
        for (MediaSource source : sources) {
            source.collect(uris, headers);
        }
    }
}
