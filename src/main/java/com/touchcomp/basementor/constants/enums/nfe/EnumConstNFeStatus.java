/*
 * Names the answer codes and groups them: three static tests decide authorized, cancelled and
 * denied, and isStatusFinal joins them with the void code. The tests compare raw ints, so a caller
 * can pass a stored status without resolving a constant first.
 */
package com.touchcomp.basementor.constants.enums.nfe;

/**
 * SEFAZ answer codes (cStat) the invoice screens look at.
 */
public enum EnumConstNFeStatus {

    AUTORIZADA(100),
    CANCELADA(101),
    INUTILIZADA(102),
    DENEGADA(110),
    AUTORIZADA_FORA_PRAZO(150),
    CANCELADA_FORA_PRAZO(151),
    CANCELAMENTO_HOMOLOGADO_FORA_PRAZO(155),
    REJ_NFE_NAO_CONSTA_BASE_DADOS_SEFAZ(217),
    DENEGADA_IRREGULAR_EMITENTE(301),
    DENEGADA_IRREGULAR_DESTINATARIO(302),
    DENEGADA_DESTINATARIO_NAO_HABILITADO(303),
    REJ_ERRO_CHAVE_ACESSO_CAMPO_ID(502);

    private final int value;

    EnumConstNFeStatus(int value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    public Short getValueShort() {
        // All codes lie between 100 and 502, so narrowing to short keeps them unchanged.
        return (short) value;
    }

    public static boolean isStatusAutorizada(int status) {
        return status == AUTORIZADA.value || status == AUTORIZADA_FORA_PRAZO.value;
    }

    public static boolean isStatusCancelada(int status) {
        return status == CANCELADA.value || status == CANCELADA_FORA_PRAZO.value
                || status == CANCELAMENTO_HOMOLOGADO_FORA_PRAZO.value;
    }

    public static boolean isStatusDenegada(int status) {
        return status == DENEGADA.value || status == DENEGADA_IRREGULAR_EMITENTE.value
                || status == DENEGADA_IRREGULAR_DESTINATARIO.value || status == DENEGADA_DESTINATARIO_NAO_HABILITADO.value;
    }

    /**
     * A final status no longer changes at the tax authority: authorized, cancelled, voided or
     * denied.
     */
    public static boolean isStatusFinal(Short status) {
        // The null check must come first because the Short is unboxed when passed to the int
        // tests; without it a null status would throw. For example, 151 matches
        // CANCELADA_FORA_PRAZO and is final, while 217 matches no group and is not.
        if (status == null) {
            return false;
        }
        return isStatusAutorizada(status) || isStatusCancelada(status) || isStatusDenegada(status)
                || status == INUTILIZADA.value;
    }
}
