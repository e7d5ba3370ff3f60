// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.extractor.ExtractorsFactory (no registry serves 2.9).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {}
