// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory (no registry serves 2.9).
// The stand-in player reads no media, so no data source is ever made.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    public DefaultHttpDataSourceFactory(String userAgent) {}

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener listener) {}
}
