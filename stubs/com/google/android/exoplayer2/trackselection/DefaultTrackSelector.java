// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.trackselection.DefaultTrackSelector (no registry serves 2.9).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {}
