// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.PlaybackParameters (no registry serves 2.9).
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public final float speed, pitch;

    public PlaybackParameters(float speed, float pitch) { this.speed = speed; this.pitch = pitch; }
}
