// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.Timeline (no registry serves 2.9).
package com.google.android.exoplayer2;

public class Timeline {
    public static final Timeline EMPTY = new Timeline();

    Timeline() {}

    public boolean isEmpty() { return this == EMPTY; }
}
