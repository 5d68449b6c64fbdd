/*
 * Holds the charging codes 0 to 2 as boxed Short constants; the private constructor keeps the
 * class from being instantiated.
 */
package com.touchcomp.basementor.constants;

/**
 * How the value of a cooperative member's settlement item is charged.
 */
public class ConstantsTipoCobrancaApuracao {

    public static final Short GERAR_SOMENTE_TITULO = 0;
    public static final Short GERAR_TITULO_BOLETO = 1;
    public static final Short GERAR_TITULO_DEBITO_CONTA = 2;

    private ConstantsTipoCobrancaApuracao() {
    }
}
