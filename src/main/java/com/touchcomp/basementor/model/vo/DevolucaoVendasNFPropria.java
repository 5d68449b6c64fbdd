/*
 * Maps one row of DEVOLUCAO_VENDAS_NF_PROPRIA to a JPA entity that holds a sequence-generated key
 * and a many-to-one link to a NotaFiscalPropria through ID_NOTA_FISCAL_PROPRIA. Identity rests on
 * identificador alone: equals, hashCode and toString all read it, so an instance behaves
 * differently once the persistence provider assigns the key.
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
@Table(name = "DEVOLUCAO_VENDAS_NF_PROPRIA")
public class DevolucaoVendasNFPropria implements Serializable {

    /**
     * allocationSize = 1 makes each insert take exactly one value from
     * GEN_DEVOLUCAO_VENDAS_NF_PROPRIA, with no block of keys reserved in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DEVOLUCAO_VENDAS_NF_PROPRIA")
    @SequenceGenerator(name = "GEN_DEVOLUCAO_VENDAS_NF_PROPRIA", sequenceName = "GEN_DEVOLUCAO_VENDAS_NF_PROPRIA", allocationSize = 1)
    @Column(name = "ID_DEVOLUCAO_VENDAS_NF_PROPRIA")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevolucaoVendasNFPropria)) {
            return false;
        }
        // Two instances whose identificador is null are never equal unless they are the same
        // reference, because the null check short-circuits before any comparison.
        return identificador != null && identificador.equals(((DevolucaoVendasNFPropria) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
