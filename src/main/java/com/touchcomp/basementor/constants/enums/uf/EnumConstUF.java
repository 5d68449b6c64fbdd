/*
 * Lists the state abbreviations plus EX, each holding a text value equal to its own name. get maps
 * that text back to a constant.
 */
package com.touchcomp.basementor.constants.enums.uf;

public enum EnumConstUF {

    AC("AC"),
    AL("AL"),
    AM("AM"),
    AP("AP"),
    BA("BA"),
    CE("CE"),
    DF("DF"),
    ES("ES"),
    GO("GO"),
    MA("MA"),
    MG("MG"),
    MS("MS"),
    MT("MT"),
    PA("PA"),
    PB("PB"),
    PE("PE"),
    PI("PI"),
    PR("PR"),
    RJ("RJ"),
    RN("RN"),
    RO("RO"),
    RR("RR"),
    RS("RS"),
    SC("SC"),
    SE("SE"),
    SP("SP"),
    TO("TO"),
    EX("EX");

    private final String value;

    EnumConstUF(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static EnumConstUF get(Object value) {
        for (EnumConstUF e : values()) {
            // String.valueOf turns a null input into "null", which matches no value, so null input
            // returns null. The match is exact, so "sp" or " SP" also give null.
            if (String.valueOf(e.value).equals(String.valueOf(value))) {
                return e;
            }
        }
        return null;
    }
}
