/*
 * Pairs each supported Java version with its number as text and a label. getValue gives the
 * number, such as "17", while toString gives the label "Java 17".
 */
package com.touchcomp.basementor.constants.enums.java;

/**
 * Java versions a BI class can be compiled for (the value is javac's --release number).
 */
public enum ConstEnumJava {

    JAVA_8("8", "Java 8"),
    JAVA_11("11", "Java 11"),
    JAVA_17("17", "Java 17");

    private final String value;
    private final String descricao;

    ConstEnumJava(String value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
