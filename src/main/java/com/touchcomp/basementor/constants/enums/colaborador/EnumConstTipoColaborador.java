/*
 * Codes collaborator kinds as longs with labels. The get method resolves any value whose text is
 * the code or a constant name, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.colaborador;

public enum EnumConstTipoColaborador {

    /**
     * Codes start at 1 rather than 0 and are longs, so getValue and getEnumId box them to Long.
     */
    EMPREGADO(1L, "Empregado"),
    AUTONOMO(2L, "Autônomo"),
    AUTONOMO_FRETE(3L, "Autônomo Frete"),
    SOCIO_DIRETOR(4L, "Sócio/Diretor"),
    DOMESTICO(5L, "Doméstico"),
    RURAL(6L, "Rural"),
    MENOR_APRENDIZ(7L, "Menor Aprendiz");

    public final long value;
    private final String descricao;

    private EnumConstTipoColaborador(long value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public Long getValue() {
        return value;
    }

    public Long getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstTipoColaborador get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTipoColaborador e : values()) {
            // Compares text, so an Integer 4, a Long 4 or "4" all give SOCIO_DIRETOR, while 0 or 8
            // give null.
            if (String.valueOf(e.value).equals(value.toString()) || e.name().equals(value.toString())) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
