// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.source.MediaSource (no registry serves 2.9).
package com.google.android.exoplayer2.source;

public interface MediaSource {}
