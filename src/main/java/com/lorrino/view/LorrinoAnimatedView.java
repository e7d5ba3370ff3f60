/*
 * Declares accessors for the layout state a view keeps for transitions: its original margins, size
 * and alpha, plus a separate size, left and top margin and Transition for the inbound and outbound
 * phases. It holds no logic; implementers only store the values, and the code driving the
 * animation reads and applies them.
 */
package com.lorrino.view;

import com.lorrino.network.model.response.Transition;

/**
 * Views that keep their original and animated layout state for transitions
 */
interface LorrinoAnimatedView {

    int getAnimationLeftInboundMargin();

    void setAnimationLeftInboundMargin(int animationLeftMargin);

    int getAnimationLeftOutboundMargin();

    void setAnimationLeftOutboundMargin(int animationLeftMargin);

    int getAnimationTopInboundMargin();

    void setAnimationTopInboundMargin(int animationTopMargin);

    int getAnimationTopOutboundMargin();

    void setAnimationTopOutboundMargin(int animationTopMargin);

    int getInboundHeight();

    void setInboundHeight(int height);

    /**
     * Inbound and outbound each carry their own Transition, so a view can enter and leave in
     * different ways.
     */
    Transition getInboundTransition();

    void setInboundTransition(Transition transition);

    int getInboundWidth();

    void setInboundWidth(int width);

    float getOriginalAlpha();

    void setOriginalAlpha(float alpha);

    int getOriginalHeight();

    void setOriginalHeight(int height);

    int getOriginalLeftMargin();

    void setOriginalLeftMargin(int leftMargin);

    int getOriginalTopMargin();

    void setOriginalTopMargin(int topMargin);

    int getOriginalWidth();

    void setOriginalWidth(int width);

    int getOutboundHeight();

    void setOutboundHeight(int height);

    Transition getOutboundTransition();

    void setOutboundTransition(Transition transition);

    int getOutboundWidth();

    void setOutboundWidth(int width);
}
