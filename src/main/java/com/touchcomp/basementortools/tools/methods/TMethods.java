/*
 * Static forwarders to ToolMethods under shorter names, with the same results. isNull and
 * isNotNull unbox the Boolean results, which ToolMethods never returns as null.
 */
package com.touchcomp.basementortools.tools.methods;

/**
 * Short names of the null-safe tests of ToolMethods.
 */
public class TMethods {

    public static boolean isNull(Object o) {
        return ToolMethods.isNull(o);
    }

    public static boolean isNotNull(Object o) {
        return ToolMethods.isNotNull(o);
    }

    public static boolean isWithData(Object o) {
        return ToolMethods.isWithData(o);
    }

    public static boolean isStrWithData(Object o) {
        return ToolMethods.isStrWithData(o);
    }

    public static boolean isEquals(Object a, Object b) {
        return ToolMethods.isEquals(a, b);
    }

    public static boolean isAffirmative(Object o) {
        return ToolMethods.isAffirmative(o);
    }
}
