// Stand-in for androidx.percentlayout:percentlayout's androidx.percentlayout.widget.PercentRelativeLayout
// (served by no registry here): a RelativeLayout; the percent layout attributes are not read.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context) { super(context); }

    public PercentRelativeLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
