/*
 * Maps each comparison to a fixed int code and back; get scans all constants and throws
 * IllegalArgumentException for a code no constant has, such as 12.
 */
package com.touchcomp.basementortools.constants;

/**
 * Comparison used by a search filter. The value is the int code the DAO helpers take
 * (findByCriteria(..., criteria, ...)): 0 = equal, 1 = not equal, 2 = like (contains), ...
 */
public enum EnumConstantsCriteria {

    /**
     * Renumbering a constant changes which comparison an existing int code selects in the DAO
     * helpers.
     */
    EQUAL(0),
    NOT_EQUAL(1),
    LIKE(2),
    GREATER(3),
    GREATER_EQUAL(4),
    LESS(5),
    LESS_EQUAL(6),
    BETWEEN(7),
    IS_NULL(8),
    IS_NOT_NULL(9),
    LIKE_RIGHT(10),
    IN(11);

    private final int value;

    EnumConstantsCriteria(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static EnumConstantsCriteria get(int value) {
        for (EnumConstantsCriteria c : values()) {
            if (c.value == value) {
                return c;
            }
        }
        throw new IllegalArgumentException("Criterio desconhecido: " + value);
    }
}
