/*
 * Single-constant option type accepted by findPrecoMedioPorProduto as its quantity choice.
 */
package mentorcore.utilities.impl.saldoestoque;

/**
 * Which quantities a stock balance counts: all movements (entries and exits).
 */
public enum EnumConstantsSaldoQTD {

    TIPO_SALDO_QTQ_TUDO
}
