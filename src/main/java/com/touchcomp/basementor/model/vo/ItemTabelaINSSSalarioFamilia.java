/*
 * Maps ITEM_TABELA_INSS_SALARIO_FAMILI, a row holding a valorAte and a valorSalarioFamilia. No
 * reference to any parent table is mapped in this class, and the two values are stored as given
 * with no checks. Identity follows the sequence-generated key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ITEM_TABELA_INSS_SALARIO_FAMILI")
public class ItemTabelaINSSSalarioFamilia implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_TABELA_INSS_SALARIO_FAMILI")
    @SequenceGenerator(name = "GEN_ITEM_TABELA_INSS_SALARIO_FAMILI", sequenceName = "GEN_ITEM_TABELA_INSS_SALARIO_FA", allocationSize = 1)
    @Column(name = "ID_ITEM_TABELA_INSS_SALARIO_FAM")
    private Long identificador;

    /**
     * Both amounts are nullable Doubles with no default, so a row saved without them writes NULL.
     */
    @Column(name = "VALOR_ATE")
    private Double valorAte;

    @Column(name = "VALOR_SALARIO_FAMILIA")
    private Double valorSalarioFamilia;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getValorAte() {
        return valorAte;
    }

    public void setValorAte(Double valorAte) {
        this.valorAte = valorAte;
    }

    public Double getValorSalarioFamilia() {
        return valorSalarioFamilia;
    }

    public void setValorSalarioFamilia(Double valorSalarioFamilia) {
        this.valorSalarioFamilia = valorSalarioFamilia;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemTabelaINSSSalarioFamilia)) {
            return false;
        }
        // Equality needs a non-null key on this row matching the other row's; otherwise only the
        // same object is equal.
        return identificador != null && identificador.equals(((ItemTabelaINSSSalarioFamilia) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash falls back to object identity while the key is null.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
