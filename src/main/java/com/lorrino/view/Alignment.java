package com.lorrino.view;

/**
 * Each enum value represents text alignment
 */
public enum Alignment {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right");

    private String value;

    Alignment(String value) {
        this.value = value;
    }

    /**
     * Converts string to alignment enum
     *
     * @param value of requested enum
     * @return Alignment enum
     */
    public static Alignment getAlignmentByString(String value) {
        // Matching is exact and case-sensitive: "Left" or null returns null, and callers must
        // handle that.
        Alignment[] alignmentValues = Alignment.values();
        for (Alignment alignment : alignmentValues) {
            if (alignment.value.equals(value)) {
                return alignment;
            }
        }
        return null;
    }
}
