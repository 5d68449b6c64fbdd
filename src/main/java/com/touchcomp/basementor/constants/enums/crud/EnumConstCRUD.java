/*
 * Codes the persistence operations as shorts 0 to 2 with labels. The get method resolves a stored
 * code, its text or a constant name, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.crud;

/**
 * Persistence operation being validated.
 */
public enum EnumConstCRUD {

    INSERT((short) 0, "Inclusão"),
    UPDATE((short) 1, "Alteração"),
    DELETE((short) 2, "Exclusão");

    private final short value;
    private final String descricao;

    EnumConstCRUD(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    /**
     * Returns the same code as getValue under a second name.
     */
    public short getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * The constant whose code equals the given value (a number or its text), or null.
     */
    public static EnumConstCRUD get(Object value) {
        if (value == null) {
            return null;
        }
        // After trimming, " 2 " or "DELETE" give DELETE, while "delete" or 3 give null.
        String code = value.toString().trim();
        for (EnumConstCRUD e : values()) {
            if (String.valueOf(e.value).equals(code) || e.name().equals(code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Returns the label so that messages and lists show it.
     */
    @Override
    public String toString() {
        return descricao;
    }
}
