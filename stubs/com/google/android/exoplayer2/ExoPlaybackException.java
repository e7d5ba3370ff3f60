// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.ExoPlaybackException (no registry serves 2.9).
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message, Throwable cause) { super(message, cause); }
}
