// Stand-in for devlight.io:navigationtabbar's devlight.io.library.ntb.NavigationTabBar (served by no registry):
// a row of tabs (icon over title); selecting one, by tap or setModelIndex, tells the listener.
package devlight.io.library.ntb;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs here are TextView children of a LinearLayout, unlike the library, which is a single View
 * that draws and animates its tabs itself.
 */
public class NavigationTabBar extends LinearLayout {
    public interface OnTabBarSelectedIndexListener {
        void onStartTabSelected(Model model, int index);

        void onEndTabSelected(Model model, int index);
    }

    public static class Model {
        private final Drawable icon;
        private final int color;
        private final String title;

        Model(Builder builder) {
            icon = builder.icon;
            color = builder.color;
            title = builder.title;
        }

        public Drawable getIcon() { return icon; }

        public int getColor() { return color; }

        public String getTitle() { return title; }

        public static class Builder {
            private final Drawable icon;
            private final int color;
            private String title;

            public Builder(Drawable icon, int color) {
                this.icon = icon;
                this.color = color;
            }

            public Builder title(String title) { this.title = title; return this; }

            public Model build() { return new Model(this); }
        }
    }

    private static final long SELECT_ANIMATION_MS = 200;
    private final List<Model> models = new ArrayList<>();
    private OnTabBarSelectedIndexListener listener;
    private int index = -1;

    public NavigationTabBar(Context context) { this(context, null); }

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setModels(List<Model> models) {
        this.models.clear();
        this.models.addAll(models);
        removeAllViews();
        index = -1;
        for (int i = 0; i < this.models.size(); i++) {
            Model model = this.models.get(i);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(model.getTitle());
            tab.setTextColor(Color.GRAY);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, model.getIcon(), null, null);
            final int position = i;
            tab.setOnClickListener(v -> setModelIndex(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public List<Model> getModels() { return models; }

    public void setOnTabBarSelectedIndexListener(OnTabBarSelectedIndexListener listener) { this.listener = listener; }

    public int getModelIndex() { return index; }

    public void setModelIndex(int index) {
        if (index < 0 || index >= models.size()) return;
        this.index = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? models.get(i).getColor() : Color.GRAY);
            getChildAt(i).setSelected(i == index);
        }
        Model model = models.get(index);
        if (listener != null) listener.onStartTabSelected(model, index);
        // onEndTabSelected fires after a fixed delay here, not when a selection animation ends as
        // in the library.
        postDelayed(() -> {
            if (listener != null && this.index == index) listener.onEndTabSelected(model, index);
        }, SELECT_ANIMATION_MS);
    }
}
