// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.source.TrackGroupArray (no registry serves 2.9).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public final int length = 0;
}
