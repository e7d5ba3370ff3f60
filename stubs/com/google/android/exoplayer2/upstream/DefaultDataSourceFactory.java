// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.upstream.DefaultDataSourceFactory (no registry serves 2.9).
// The stand-in player reads no media, so no data source is ever made.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, String userAgent) {}

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {}

    public DefaultDataSourceFactory(Context context, TransferListener listener, DataSource.Factory baseFactory) {}
}
