/*
 * A plain mutable holder with one getter and one setter per field and no checks, so any value can
 * be stored, including a null label.
 */
package com.welmerix.m.konusarakogrenmobil.util;

import android.view.View;

/**
 * The state of one list row: a label, four flags, two paddings and a style id. Rows start with an
 * empty label, both paddings GONE and the style VISIBLE.
 */
public class LayoutOptions {

    /**
     * Starts as an empty string rather than null, so a row that never gets a label reads back "".
     */
    private String label = "";
    /**
     * The four show flags default to false.
     */
    private boolean showTop;
    private boolean showBottom;
    private boolean showLeft;
    private boolean showRight;
    /**
     * The two paddings and styleId default to View visibility constants (GONE and VISIBLE) rather
     * than sizes. Their setters accept any int.
     */
    private int paddingStart = View.GONE;
    private int paddingEnd = View.GONE;
    private int styleId = View.VISIBLE;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isShowTop() {
        return showTop;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public boolean isShowBottom() {
        return showBottom;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    public boolean isShowLeft() {
        return showLeft;
    }

    public void setShowLeft(boolean showLeft) {
        this.showLeft = showLeft;
    }

    public boolean isShowRight() {
        return showRight;
    }

    public void setShowRight(boolean showRight) {
        this.showRight = showRight;
    }

    public int getPaddingStart() {
        return paddingStart;
    }

    public void setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
    }

    public int getPaddingEnd() {
        return paddingEnd;
    }

    public void setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
    }

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }
}
