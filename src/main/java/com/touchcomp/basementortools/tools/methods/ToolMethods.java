/*
 * Null-safe tests for presence, equality and yes/no flags, plus small list and text helpers.
 * isEquals and isAnyEquals route number pairs through isEqualsNumber, so numeric equality ignores
 * the boxed type everywhere they are used.
 */
package com.touchcomp.basementortools.tools.methods;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null-safe tests used everywhere: "with data" means present and not empty (text with
 * non-blank characters, collection/map/array with elements, number other than zero).
 */
public class ToolMethods {

    public static Boolean isNull(Object o) {
        return o == null;
    }

    public static Boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Examples: null, "  ", an empty list or map, Object[0], 0L and a BigDecimal of 0.00 all give
     * false. Arrays of primitives are not Object[], and any other object type gives true.
     */
    public static boolean isWithData(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof CharSequence) {
            return o.toString().trim().length() > 0;
        }
        if (o instanceof Collection) {
            return !((Collection) o).isEmpty();
        }
        if (o instanceof Map) {
            return !((Map) o).isEmpty();
        }
        if (o instanceof Object[]) {
            return ((Object[]) o).length > 0;
        }
        if (o instanceof Number) {
            return ((Number) o).doubleValue() != 0.0;
        }
        return true;
    }

    public static boolean isStrWithData(Object o) {
        // Works on any object through its toString, so for example the number 0 counts as text
        // with data.
        return o != null && o.toString().trim().length() > 0;
    }

    public static boolean isStringBuilderWithData(CharSequence sb) {
        return isStrWithData(sb);
    }

    public static boolean isStrWithDataLengthG(Object o, int length) {
        // The trimmed length must be strictly greater: "abc" with length 3 gives false.
        return isStrWithData(o) && o.toString().trim().length() > length;
    }

    /** Equal values; numbers compare by value whatever their class (1 equals 1L and 1.0). */
    public static boolean isEquals(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            // The BigDecimal comparison ignores scale: Integer 1 and Double 1.0 are equal here,
            // while Integer.equals(1.0) would be false.
            return isEqualsNumber(a, b);
        }
        return a.equals(b);
    }

    public static boolean isEqualsNumber(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
    }

    public static boolean isEqualsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean isAnyEquals(Object value, Object... options) {
        // Each option is compared with isEquals, so null matches a null option and numbers match
        // across types.
        for (Object o : options) {
            if (isEquals(value, o)) {
                return true;
            }
        }
        return false;
    }

    /** True for Boolean.TRUE or a number equal to 1 (the "sim" of the Short flags). */
    public static boolean isAffirmative(Object o) {
        if (o instanceof Boolean) {
            return (Boolean) o;
        }
        // null and any other type give false; Short 1 gives true.
        return o instanceof Number && ((Number) o).intValue() == 1;
    }

    /** True for Boolean.FALSE or a number equal to 0 (the "nao" of the Short flags). */
    public static boolean isNegative(Object o) {
        if (o instanceof Boolean) {
            return !((Boolean) o);
        }
        return o instanceof Number && ((Number) o).intValue() == 0;
    }

    public static <T> List<T> toList(T... objects) {
        // Copying into an ArrayList gives a list that can grow, unlike the fixed-size
        // Arrays.asList view.
        return new ArrayList<>(Arrays.asList(objects));
    }

    public static String toString(Object o, String ifNull) {
        return o == null ? ifNull : o.toString();
    }
}
