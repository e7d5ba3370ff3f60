// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.DefaultRenderersFactory (no registry serves 2.9).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    public DefaultRenderersFactory(Context context) {}
}
