// Stand-in for Fabric (crash reporting SDK, not served by any registry here): starting it with
// its kits reports nothing anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
