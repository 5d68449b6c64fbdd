/*
 * Persists one line of an AnalisePrVendaProdCelEnc made of a description and a Double value. The
 * line is saved and deleted through the parent's itemOutros cascade, and it writes the parent's
 * key from its own back-reference field.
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
@Table(name = "ANALISE_PR_VENDA_PROD_CEL_OUTRO")
public class AnalisePrVendaProdCelOutrosEnc implements Serializable {

    /**
     * Identifiers come one per insert from the database sequence GEN_ANALISE_PR_VENDA_PROD_CEL_O
     * and stay null before persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ANALISE_PR_VENDA_PROD_CEL_OUTRO")
    @SequenceGenerator(name = "GEN_ANALISE_PR_VENDA_PROD_CEL_OUTRO", sequenceName = "GEN_ANALISE_PR_VENDA_PROD_CEL_O", allocationSize = 1)
    @Column(name = "ID_ANALISE_PR_VENDA_PROD_CEL_OU")
    private Long identificador;

    /**
     * Owning side of the parent's itemOutros list; it must point at the parent for the line to be
     * stored under it, and orphan removal on that list deletes the line once it is removed there.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ANALISE_PR_VENDA_PROD_CEL_PC")
    private AnalisePrVendaProdCelEnc analisePrVendaProdCelPCPEnc;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    @Column(name = "VALOR")
    private Double valor;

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

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalisePrVendaProdCelOutrosEnc)) {
            return false;
        }
        // Equal only when both identifiers are non-null and equal; unsaved lines with the same
        // descricao and valor stay unequal.
        return identificador != null && identificador.equals(((AnalisePrVendaProdCelOutrosEnc) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the identifier only, "null" before persist, not the description.
        return String.valueOf(identificador);
    }
}
