/*
 * Built through with and the chained setters, after which show adds a TextView over the activity
 * content; nothing appears until show is called. The defaults are no icon, 3000 ms, auto-hide on
 * and a height of 56 dp.
 */
package ui.widget.snackbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The app's message bar: a coloured bar across the top of the activity's content that hides
 * itself after its duration.
 */
public class AppSnackbar {

    private final Activity activity;
    private String title;
    private int iconRes = -1;
    private int duration = 3000;
    private boolean autoHide = true;
    private int heightDp = 56;

    private AppSnackbar(Activity activity) {
        this.activity = activity;
    }

    /**
     * The context is cast to Activity, so it must be one.
     */
    public static AppSnackbar with(Context context) {
        return new AppSnackbar((Activity) context);
    }

    /** iconRes is a drawable shown before the text, or -1 for none. */
    public AppSnackbar setTitle(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
        return this;
    }

    public AppSnackbar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public AppSnackbar setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
        return this;
    }

    public AppSnackbar setHeight(int heightDp) {
        this.heightDp = heightDp;
        return this;
    }

    public TextView show(int colorRes) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView bar = new TextView(activity);
        bar.setText(title);
        bar.setTextColor(Color.WHITE);
        bar.setGravity(Gravity.CENTER);
        bar.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        if (iconRes != -1) bar.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        // Converts dp to px: 56 dp on a screen of density 2.0 gives 112 px.
        int height = (int) (heightDp * activity.getResources().getDisplayMetrics().density);
        // Added to the content view at full width and pinned to the top, so it covers the top of
        // the screen content rather than pushing it down.
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        // A tap removes the bar at once. With autoHide on, the bar also removes itself after
        // duration milliseconds.
        bar.setOnClickListener(v -> content.removeView(bar));
        if (autoHide) bar.postDelayed(() -> content.removeView(bar), duration);
        // Returned so the caller can style the bar further or remove it.
        return bar;
    }
}
