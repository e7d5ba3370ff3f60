package com.lorrino.view;

/**
 * All available view type in Lorrino server. It makes more easier find the association between
 * response and local created views.
 */
enum LorrinoViewType {
    /**
     * CTA4 is declared out of order with value 19. getNameByValue matches on value, not ordinal,
     * so order doesn't matter, but values must stay unique.
     */
    TEXT(1), TEXT2(2), TEXT3(3),
    CTA4(19), CTA(5), CTA2(6), CTA3(7),
    IMAGE(8),
    OVERLAY(9),
    BG(10),
    INDICATOR(11),
    TEXT4(12),
    IMAGE2(13), IMAGE3(14), IMAGE4(15), IMAGE5(16),
    OVERLAY2(17), OVERLAY3(18);

    private int value;

    LorrinoViewType(int value) {
        this.value = value;
    }

    /**
     * Returns null for unknown values, e.g. 4, which no constant uses.
     */
    public static LorrinoViewType getNameByValue(int value) {
        for (LorrinoViewType e : values()) {
            if (value == e.value) {
                return e;
            }
        }
        return null;
    }
}
