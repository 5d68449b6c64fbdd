/*
 * Lists the ISS liability cases with codes 1 to 7 and labels. get maps a stored code back to a
 * constant, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.rps;

public enum EnumConstRpsExigibilidadeIss {

    /**
     * Codes start at 1, not 0, so a stored 0 finds no constant and get returns null.
     */
    EXIGIVEL(1, "Exigível"),
    NAO_INCIDENCIA(2, "Não incidência"),
    ISENCAO(3, "Isenção"),
    EXPORTACAO(4, "Exportação"),
    IMUNIDADE(5, "Imunidade"),
    SUSPENSA_DECISAO_JUDICIAL(6, "Exigibilidade suspensa por decisão judicial"),
    SUSPENSA_PROCESSO_ADMINISTRATIVO(7, "Exigibilidade suspensa por processo administrativo");

    public final short value;
    private final String descricao;

    private EnumConstRpsExigibilidadeIss(int value, String descricao) {
        this.value = (short) value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstRpsExigibilidadeIss get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstRpsExigibilidadeIss e : values()) {
            // Only the untrimmed code text is compared: 6 or "6" give SUSPENSA_DECISAO_JUDICIAL,
            // while a constant name gives null.
            if (String.valueOf(e.value).equals(value.toString())) {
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
