/*
 * Gives each dynamic object type an integer code and maps codes back to types; array codes are the
 * scalar code plus 10, so BOOLEAN 1 pairs with ARRAY_OF_BOOLEAN 11.
 */
package com.lorrino.model;

/**
 * This class will specify the type of the dynamic object
 */
public enum LorrinoDObjType {
    NONE(0),
    BOOLEAN(1),
    INTEGER(2),
    DOUBLE(3),
    STRING(4),

    ARRAY_OF_BOOLEAN(11),
    ARRAY_OF_INTEGER(12),
    ARRAY_OF_DOUBLE(13),
    ARRAY_OF_STRING(14);

    private final int value;

    LorrinoDObjType(final int val){
        this.value = val;
    }

    public int getLorrinoDObjType() {
        return value;
    }

    /**
     * Codes without a constant, such as 5 or 10, return null instead of throwing, so callers must
     * check the result.
     */
    public static LorrinoDObjType fromInteger(int type) {
        switch (type) {
            case 0:
                return NONE;
            case 1:
                return BOOLEAN;
            case 2:
                return INTEGER;
            case 3:
                return DOUBLE;
            case 4:
                return STRING;
            case 11:
                return ARRAY_OF_BOOLEAN;
            case 12:
                return ARRAY_OF_INTEGER;
            case 13:
                return ARRAY_OF_DOUBLE;
            case 14:
                return ARRAY_OF_STRING;
        }

        return null;
    }

    /**
     * Returns the same code as getLorrinoDObjType, boxed.
     */
    public Integer getObjLorrinoDObjType() {
        // Autoboxes the same int value; it is never null.
        return value;
    }
}
