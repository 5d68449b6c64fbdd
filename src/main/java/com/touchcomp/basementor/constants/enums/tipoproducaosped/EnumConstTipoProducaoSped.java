/*
 * Pairs each SPED production type with a short code from 0 to 5 and a label. The enum has no
 * getter and no lookup, so the code is read straight from the public field, and toString shows the
 * label.
 */
package com.touchcomp.basementor.constants.enums.tipoproducaosped;

/**
 * Production types of the SPED (block K) production records; the code is the one a production
 * type register (TipoProducaoSped) carries.
 */
public enum EnumConstTipoProducaoSped {

    PRODUCAO_INTERNA((short) 0, "Produção interna"),
    PRODUCAO_INTERNA_CONJUNTA((short) 1, "Produção interna conjunta"),
    PRODUCAO_INTERNA_DESMANCHE((short) 2, "Desmontagem / desmanche"),
    PRODUCAO_INTERNA_REPARO((short) 3, "Reprocessamento / reparo"),
    PRODUCAO_EXTERNA_INDUSTRIALIZACAO((short) 4, "Industrialização por terceiros"),
    PRODUCAO_EXTERNA_INDUSTRIALIZACAO_CONJUNTA((short) 5, "Industrialização por terceiros conjunta");

    /**
     * A boxed Short set from the constructor's short argument, so it is never null.
     */
    public final Short value;
    private final String descricao;

    private EnumConstTipoProducaoSped(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
