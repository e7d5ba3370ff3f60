// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.upstream.HttpDataSource (no registry serves 2.9).
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource extends DataSource {
    interface Factory extends DataSource.Factory {}
}
