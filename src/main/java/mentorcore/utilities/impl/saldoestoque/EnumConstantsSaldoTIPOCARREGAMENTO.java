/*
 * Single-constant option type accepted by findPrecoMedioPorProduto as its loading choice.
 */
package mentorcore.utilities.impl.saldoestoque;

/**
 * What a stock balance loads: only the value (average cost), not the quantity.
 */
public enum EnumConstantsSaldoTIPOCARREGAMENTO {

    TIPO_SALDO_QTQ_VLR_SOMENTE_VALOR
}
