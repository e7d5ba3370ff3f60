/*
 * A FrameLayout that also carries animation geometry through LorrinoAnimatedView: inbound and
 * outbound sizes, margins and transitions, plus the size, alpha and margins the view started from.
 * Other code writes these values through the setters and later reads them back. Each getter
 * returns the last value set, so a value must be set before its getter is useful.
 */
package com.lorrino.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.lorrino.network.model.response.Transition;

/**
 * Custom implementation of {@link FrameLayout} for overlay view
 */
public class LorrinoOverlay extends FrameLayout implements LorrinoAnimatedView {

    /**
     * Plain storage for the LorrinoAnimatedView contract. No setter validates or clamps, and
     * this view never reads these values itself. Sizes and margins are kept in whatever units the
     * caller passes in.
     */
    private int animationLeftInboundMargin;
    private int animationLeftOutboundMargin;
    private int animationTopInboundMargin;
    private int animationTopOutboundMargin;
    private int inboundHeight;
    /**
     * Stored by reference as given, and null until setInboundTransition is called.
     */
    private Transition inboundTransition;
    private int inboundWidth;
    /**
     * Defaults to 0f, so reading it before setOriginalAlpha gives fully transparent rather than
     * the view's current alpha.
     */
    private float originalAlpha;
    private int originalHeight;
    /**
     * These are private fields of this class, not the FrameLayout.LayoutParams margins; they back
     * the getOriginalLeftMargin and getOriginalTopMargin pair.
     */
    private int leftMargin;
    private int topMargin;
    private int originalWidth;
    private int outboundHeight;
    private Transition outboundTransition;
    private int outboundWidth;

    /**
     * Only a Context constructor exists, so instances are made in code, because inflating from XML
     * needs a constructor that takes an AttributeSet.
     */
    public LorrinoOverlay(Context context) {
        super(context);
    }

    /**
     * Each getter returns its field unchanged, and the int fields read 0 until the matching setter
     * runs.
     */
    @Override
    public int getAnimationLeftInboundMargin() {
        return animationLeftInboundMargin;
    }

    @Override
    public int getAnimationLeftOutboundMargin() {
        return animationLeftOutboundMargin;
    }

    @Override
    public int getAnimationTopInboundMargin() {
        return animationTopInboundMargin;
    }

    @Override
    public int getAnimationTopOutboundMargin() {
        return animationTopOutboundMargin;
    }

    @Override
    public int getInboundHeight() {
        return inboundHeight;
    }

    @Override
    public Transition getInboundTransition() {
        return inboundTransition;
    }

    @Override
    public int getInboundWidth() {
        return inboundWidth;
    }

    @Override
    public float getOriginalAlpha() {
        return originalAlpha;
    }

    @Override
    public int getOriginalHeight() {
        return originalHeight;
    }

    /**
     * Reads leftMargin, which setOriginalLeftMargin writes; the view's actual layout margin is not
     * consulted.
     */
    @Override
    public int getOriginalLeftMargin() {
        return leftMargin;
    }

    @Override
    public int getOriginalTopMargin() {
        return topMargin;
    }

    @Override
    public int getOriginalWidth() {
        return originalWidth;
    }

    @Override
    public int getOutboundHeight() {
        return outboundHeight;
    }

    @Override
    public Transition getOutboundTransition() {
        return outboundTransition;
    }

    @Override
    public int getOutboundWidth() {
        return outboundWidth;
    }

    /**
     * Each setter only assigns its field, so calling it does not move, resize, redraw or animate
     * the view.
     */
    @Override
    public void setAnimationLeftInboundMargin(int animationLeftInboundMargin) {
        this.animationLeftInboundMargin = animationLeftInboundMargin;
    }

    @Override
    public void setAnimationLeftOutboundMargin(int animationLeftOutboundMargin) {
        this.animationLeftOutboundMargin = animationLeftOutboundMargin;
    }

    @Override
    public void setAnimationTopInboundMargin(int animationTopInboundMargin) {
        this.animationTopInboundMargin = animationTopInboundMargin;
    }

    @Override
    public void setAnimationTopOutboundMargin(int animationTopOutboundMargin) {
        this.animationTopOutboundMargin = animationTopOutboundMargin;
    }

    @Override
    public void setInboundHeight(int inboundHeight) {
        this.inboundHeight = inboundHeight;
    }

    @Override
    public void setInboundTransition(Transition inboundTransition) {
        this.inboundTransition = inboundTransition;
    }

    @Override
    public void setInboundWidth(int inboundWidth) {
        this.inboundWidth = inboundWidth;
    }

    @Override
    public void setOriginalAlpha(float originalAlpha) {
        this.originalAlpha = originalAlpha;
    }

    @Override
    public void setOriginalHeight(int originalHeight) {
        this.originalHeight = originalHeight;
    }

    /**
     * Writes only this field, leaving the view's layout params and position as they are.
     */
    @Override
    public void setOriginalLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    @Override
    public void setOriginalTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    @Override
    public void setOriginalWidth(int originalWidth) {
        this.originalWidth = originalWidth;
    }

    @Override
    public void setOutboundHeight(int outboundHeight) {
        this.outboundHeight = outboundHeight;
    }

    @Override
    public void setOutboundTransition(Transition outboundTransition) {
        this.outboundTransition = outboundTransition;
    }

    @Override
    public void setOutboundWidth(int outboundWidth) {
        this.outboundWidth = outboundWidth;
    }
}
