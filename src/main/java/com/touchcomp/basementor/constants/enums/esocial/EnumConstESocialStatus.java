/*
 * Codes a send status as shorts 0 to 2 (waiting to be sent, processed successfully, processed with
 * error), and get turns a stored code or name back into a status.
 */
package com.touchcomp.basementor.constants.enums.esocial;

public enum EnumConstESocialStatus {

    STATUS_AGUARDANDO((short) 0, "Aguardando envio"),
    STATUS_SUCESSO((short) 1, "Processado com sucesso"),
    STATUS_ERRO((short) 2, "Processado com erro");

    public final short value;
    private final String descricao;

    private EnumConstESocialStatus(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public Short getValue() {
        return value;
    }

    public Short getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstESocialStatus get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstESocialStatus e : values()) {
            // A code outside 0 to 2, such as 3, matches nothing, and get returns null rather than
            // throwing.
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
