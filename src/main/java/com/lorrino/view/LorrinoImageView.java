/*
 * Keeps per-view transition state as plain fields on an ImageView; each LorrinoAnimatedView getter
 * hands back whatever its matching setter last stored.
 */
package com.lorrino.view;

import android.content.Context;
import android.widget.ImageView;

import com.lorrino.network.model.response.Transition;

/**
 * ImageView that stores animation state for LorrinoAnimatedView. Setters change only fields,
 * never the view's layout params, alpha or size. Keep it in step with LorrinoButton, which
 * stores the same fields.
 */
public class LorrinoImageView extends ImageView implements LorrinoAnimatedView {

    /**
     * Inbound and outbound animation margins; every int field here is 0 until its setter is
     * called.
     */
    private int        animationLeftInboundMargin;
    private int        animationLeftOutboundMargin;
    private int        animationTopInboundMargin;
    private int        animationTopOutboundMargin;
    /**
     * Sizes for the inbound and outbound states, independent of the image's actual measured size.
     */
    private int        inboundHeight;
    /**
     * Stays null until setInboundTransition runs; nothing substitutes a default.
     */
    private Transition inboundTransition;
    private int        inboundWidth;
    /**
     * Holds the original left margin even though it lacks the original prefix; topMargin plays the
     * same role for the top margin.
     */
    private int        leftMargin;
    /**
     * Defaults to 0f rather than the view's current alpha, so a read before setOriginalAlpha
     * returns a fully transparent value.
     */
    private float      originalAlpha;
    private int        originalHeight;
    private int        originalWidth;
    private int        outboundHeight;
    /**
     * Null until set, the same as inboundTransition.
     */
    private Transition outboundTransition;
    private int        outboundWidth;
    private int        topMargin;

    public LorrinoImageView(Context context) {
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
     * Gives back the stored field, not the result of the view's own getAlpha.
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
     * Returns leftMargin, the field that setOriginalLeftMargin fills.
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
     * The parameter name does not say inbound, but only the inbound left margin is written here;
     * the outbound value has its own setter.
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
     * The explicit this is required because the parameter shadows the field; a bare assignment
     * would leave the field untouched.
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

    /**
     * No setter checks its input, so zero or negative sizes are kept as passed.
     */
    @Override
    public void setOutboundWidth(int width) {
        this.outboundWidth = width;
    }
}
