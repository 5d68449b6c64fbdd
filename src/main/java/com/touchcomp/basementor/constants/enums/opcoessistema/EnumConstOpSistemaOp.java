/*
 * Holds the key of a system option as an explicit lower-case text that does not depend on the
 * constant name.
 */
package com.touchcomp.basementor.constants.enums.opcoessistema;

public enum EnumConstOpSistemaOp {

    URL_SERVIDOR_LDAP("url_servidor_ldap");

    private final String codigo;

    private EnumConstOpSistemaOp(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }
}
