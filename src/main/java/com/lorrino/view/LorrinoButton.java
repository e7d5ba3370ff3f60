/*
 * Carries per-view transition state as plain fields on a Button, with each LorrinoAnimatedView
 * getter returning what the matching setter last stored.
 */
package com.lorrino.view;

import android.content.Context;
import android.widget.Button;

import com.lorrino.network.model.response.Transition;

/**
 * Button that stores animation state for LorrinoAnimatedView. No setter touches layout params,
 * alpha or size, so callers apply these values themselves. Keep it in step with
 * LorrinoImageView, which stores the same fields.
 */
public class LorrinoButton extends Button implements LorrinoAnimatedView {

    /**
     * Margins for the inbound and outbound animation states; like every int field here, they stay
     * 0 until a setter runs.
     */
    private int        animationLeftInboundMargin;
    private int        animationLeftOutboundMargin;
    private int        animationTopInboundMargin;
    private int        animationTopOutboundMargin;
    /**
     * Inbound and outbound sizes, stored apart from the button's real measured size.
     */
    private int        inboundHeight;
    /**
     * Null until setInboundTransition is called; the getter supplies no default.
     */
    private Transition inboundTransition;
    private int        inboundWidth;
    /**
     * Backs getOriginalLeftMargin and setOriginalLeftMargin even without the original prefix, as
     * topMargin does for the top margin.
     */
    private int        leftMargin;
    /**
     * Starts at 0f, not at the view's current alpha, so reading it before setOriginalAlpha gives
     * full transparency.
     */
    private float      originalAlpha;
    private int        originalHeight;
    private int        originalWidth;
    private int        outboundHeight;
    /**
     * Null until set, like inboundTransition.
     */
    private Transition outboundTransition;
    private int        outboundWidth;
    private int        topMargin;

    public LorrinoButton(Context context) {
        super(context);
    }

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

    /**
     * Returns the stored value only; it never reads the button's own getAlpha.
     */
    @Override
    public float getOriginalAlpha() {
        return originalAlpha;
    }

    @Override
    public int getOriginalHeight() {
        return originalHeight;
    }

    /**
     * Reads leftMargin, the field that setOriginalLeftMargin writes.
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
     * Despite the generic parameter name, this writes only the inbound left margin; the outbound
     * one has its own setter.
     */
    @Override
    public void setAnimationLeftInboundMargin(int animationLeftMargin) {
        this.animationLeftInboundMargin = animationLeftMargin;
    }

    @Override
    public void setAnimationLeftOutboundMargin(int animationLeftMargin) {
        this.animationLeftOutboundMargin = animationLeftMargin;
    }

    @Override
    public void setAnimationTopInboundMargin(int animationTopMargin) {
        this.animationTopInboundMargin = animationTopMargin;
    }

    @Override
    public void setAnimationTopOutboundMargin(int animationTopMargin) {
        this.animationTopOutboundMargin = animationTopMargin;
    }

    @Override
    public void setInboundHeight(int height) {
        this.inboundHeight = height;
    }

    @Override
    public void setInboundTransition(Transition transition) {
        this.inboundTransition = transition;
    }


    @Override
    public void setInboundWidth(int width) {
        this.inboundWidth = width;
    }

    @Override
    public void setOriginalAlpha(float alpha) {
        this.originalAlpha = alpha;
    }

    @Override
    public void setOriginalHeight(int height) {
        this.originalHeight = height;
    }

    /**
     * The parameter shadows the field, so the explicit this is needed; without it the assignment
     * would change nothing.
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
    public void setOriginalWidth(int width) {
        this.originalWidth = width;
    }

    @Override
    public void setOutboundHeight(int height) {
        this.outboundHeight = height;
    }

    @Override
    public void setOutboundTransition(Transition transition) {
        this.outboundTransition = transition;
    }

    @Override
    public void setOutboundWidth(int width) {
        // Setters do no validation, so negative or zero sizes are stored exactly as given.
        this.outboundWidth = width;
    }
}
