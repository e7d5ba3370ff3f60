// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.upstream.DefaultBandwidthMeter (no registry serves 2.9).
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements TransferListener {}
