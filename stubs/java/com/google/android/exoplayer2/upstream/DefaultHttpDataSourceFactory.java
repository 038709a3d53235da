/*
 * Stand-in for ExoPlayer 2's com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory:
 * media fetched over HTTP with the given User-Agent.
 */
package com.google.android.exoplayer2.upstream;

import java.util.HashMap;
import java.util.Map;

public class DefaultHttpDataSourceFactory implements DataSource.Factory {

    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", userAgent);
        return headers;
    }
}
