/*
 * Single-constant option type accepted by findPrecoMedioPorProduto as its balance kind.
 */
package mentorcore.utilities.impl.saldoestoque;

/**
 * What a stock balance is summed over: the whole product (all its grades).
 */
public enum EnumConstantsSaldoTIPOSALDO {

    TIPO_SALDO_PRODUTO
}
