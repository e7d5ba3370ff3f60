/*
 * A TextView that carries the same animation geometry as the overlay, exposed through the
 * LorrinoAnimatedView getters and setters, which lets code taking a LorrinoAnimatedView handle
 * text and overlay views alike. Values round-trip unchanged: each getter returns what its setter
 * last stored, with the int fields at 0, alpha at 0f and transitions null until then.
 */
package com.lorrino.view;

import android.content.Context;
import android.widget.TextView;

import com.lorrino.network.model.response.Transition;

/**
 * Custom implementation of {@link TextView} for animated text views
 */
public class LorrinoTextView extends TextView implements LorrinoAnimatedView {

    /**
     * Same state as LorrinoOverlay, kept for a TextView. Values are stored as given, with no
     * checks, and nothing in this class reads them.
     */
    private int animationLeftInboundMargin;
    private int animationLeftOutboundMargin;
    private int animationTopInboundMargin;
    private int animationTopOutboundMargin;
    private int inboundHeight;
    /**
     * Held by reference as passed in, and null until its setter runs.
     */
    private Transition inboundTransition;
    private int inboundWidth;
    private float originalAlpha;
    private int originalHeight;
    /**
     * Backing fields for the "original" margin getter and setter pair, separate from the
     * TextView's layout margins.
     */
    private int leftMargin;
    private int topMargin;
    private int originalWidth;
    private int outboundHeight;
    private Transition outboundTransition;
    private int outboundWidth;

    /**
     * With only a Context constructor, the view is built in code, because XML inflation needs a
     * constructor taking an AttributeSet.
     */
    public LorrinoTextView(Context context) {
        super(context);
    }

    public int getAnimationLeftInboundMargin() {
        return animationLeftInboundMargin;
    }

    public int getAnimationLeftOutboundMargin() {
        return animationLeftOutboundMargin;
    }

    public int getAnimationTopInboundMargin() {
        return animationTopInboundMargin;
    }

    public int getAnimationTopOutboundMargin() {
        return animationTopOutboundMargin;
    }

    public int getInboundHeight() {
        return inboundHeight;
    }

    public Transition getInboundTransition() {
        return inboundTransition;
    }

    public int getInboundWidth() {
        return inboundWidth;
    }

    /**
     * Returns 0f before setOriginalAlpha runs, not the TextView's current alpha from getAlpha().
     */
    public float getOriginalAlpha() {
        return originalAlpha;
    }

    public int getOriginalHeight() {
        return originalHeight;
    }

    public int getOriginalLeftMargin() {
        return leftMargin;
    }

    public int getOriginalTopMargin() {
        return topMargin;
    }

    public int getOriginalWidth() {
        return originalWidth;
    }

    public int getOutboundHeight() {
        return outboundHeight;
    }

    public Transition getOutboundTransition() {
        return outboundTransition;
    }

    public int getOutboundWidth() {
        return outboundWidth;
    }

    public void setAnimationLeftInboundMargin(int animationLeftInboundMargin) {
        this.animationLeftInboundMargin = animationLeftInboundMargin;
    }

    public void setAnimationLeftOutboundMargin(int animationLeftOutboundMargin) {
        this.animationLeftOutboundMargin = animationLeftOutboundMargin;
    }

    public void setAnimationTopInboundMargin(int animationTopInboundMargin) {
        this.animationTopInboundMargin = animationTopInboundMargin;
    }

    public void setAnimationTopOutboundMargin(int animationTopOutboundMargin) {
        this.animationTopOutboundMargin = animationTopOutboundMargin;
    }

    public void setInboundHeight(int inboundHeight) {
        this.inboundHeight = inboundHeight;
    }

    public void setInboundTransition(Transition inboundTransition) {
        this.inboundTransition = inboundTransition;
    }

    public void setInboundWidth(int inboundWidth) {
        this.inboundWidth = inboundWidth;
    }

    /**
     * Only stores the value; the alpha the TextView is drawn with stays untouched, since only
     * setAlpha would change it.
     */
    public void setOriginalAlpha(float originalAlpha) {
        this.originalAlpha = originalAlpha;
    }

    public void setOriginalHeight(int originalHeight) {
        this.originalHeight = originalHeight;
    }

    public void setOriginalLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setOriginalTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public void setOriginalWidth(int originalWidth) {
        this.originalWidth = originalWidth;
    }

    public void setOutboundHeight(int outboundHeight) {
        this.outboundHeight = outboundHeight;
    }

    public void setOutboundTransition(Transition outboundTransition) {
        this.outboundTransition = outboundTransition;
    }

    public void setOutboundWidth(int outboundWidth) {
        this.outboundWidth = outboundWidth;
    }
}
