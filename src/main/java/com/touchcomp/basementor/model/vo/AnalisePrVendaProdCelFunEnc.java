/*
 * Persists one function line of an AnalisePrVendaProdCelEnc, pairing a Funcao with a tipoInfFuncao
 * code and a unit value. The line is saved, merged and deleted through its parent's itemFunCelulas
 * cascade, and its own analisePrVendaProdCelPCPEnc field is what writes the parent's key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ANALISE_PR_VENDA_PROD_CEL_FUN_E")
public class AnalisePrVendaProdCelFunEnc implements Serializable {

    /**
     * Identifiers come one at a time from the database sequence GEN_ANALISE_PR_VENDA_PROD_CEL_F
     * and remain null until persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ANALISE_PR_VENDA_PROD_CEL_FUN_E")
    @SequenceGenerator(name = "GEN_ANALISE_PR_VENDA_PROD_CEL_FUN_E", sequenceName = "GEN_ANALISE_PR_VENDA_PROD_CEL_F", allocationSize = 1)
    @Column(name = "ID_ANALISE_PR_VENDA_PROD_CEL_FU")
    private Long identificador;

    /**
     * Owning side of the parent's itemFunCelulas; the line is stored under that parent only if
     * this field points at it, even when the line sits in the parent's list.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ANALISE_PR_VENDA_PROD_CEL_PC")
    private AnalisePrVendaProdCelEnc analisePrVendaProdCelPCPEnc;

    @ManyToOne
    @JoinColumn(name = "ID_FUNCAO")
    private Funcao funcao;

    /**
     * Primitive short, so an unset code reads as 0 rather than null.
     */
    @Column(name = "TIPO_INF_FUNCAO")
    private short tipoInfFuncao;

    @Column(name = "VALOR_UNITARIO")
    private Double valorUnitario;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public AnalisePrVendaProdCelEnc getAnalisePrVendaProdCelPCPEnc() {
        return analisePrVendaProdCelPCPEnc;
    }

    public void setAnalisePrVendaProdCelPCPEnc(AnalisePrVendaProdCelEnc analisePrVendaProdCelPCPEnc) {
        this.analisePrVendaProdCelPCPEnc = analisePrVendaProdCelPCPEnc;
    }

    public Funcao getFuncao() {
        return funcao;
    }

    public void setFuncao(Funcao funcao) {
        this.funcao = funcao;
    }

    public short getTipoInfFuncao() {
        return tipoInfFuncao;
    }

    public void setTipoInfFuncao(short tipoInfFuncao) {
        this.tipoInfFuncao = tipoInfFuncao;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalisePrVendaProdCelFunEnc)) {
            return false;
        }
        // Equal only when both identifiers are non-null and the same; unsaved lines never equal
        // each other unless they are the same object.
        return identificador != null && identificador.equals(((AnalisePrVendaProdCelFunEnc) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash moves from the identity hash to the identifier's hash at persist, so an unsaved
        // line kept in a hash-based collection is not found there by lookup after saving.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
