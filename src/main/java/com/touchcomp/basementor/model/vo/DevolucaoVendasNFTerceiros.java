/*
 * Maps DEVOLUCAO_VENDAS_NF_TERCEIROS rows to a JPA entity whose only data besides the sequence key
 * is a many-to-one reference to NotaFiscalTerceiros via ID_NOTA_FISCAL_TERCEIROS. Equality,
 * hashing and text form all depend only on identificador.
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
@Table(name = "DEVOLUCAO_VENDAS_NF_TERCEIROS")
public class DevolucaoVendasNFTerceiros implements Serializable {

    /**
     * The generator is named GEN_DEVOLUCAO_VENDAS_NF_TERCEIROS but points at the database sequence
     * GEN_DEVOLUCAO_VENDAS_NF_TERCEIR, and the key column is ID_DEVOLUCAO_VENDAS_NF_TERCEIRO; the
     * annotation strings, not the Java names, must match the schema.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DEVOLUCAO_VENDAS_NF_TERCEIROS")
    @SequenceGenerator(name = "GEN_DEVOLUCAO_VENDAS_NF_TERCEIROS", sequenceName = "GEN_DEVOLUCAO_VENDAS_NF_TERCEIR", allocationSize = 1)
    @Column(name = "ID_DEVOLUCAO_VENDAS_NF_TERCEIRO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_TERCEIROS")
    private NotaFiscalTerceiros notaFiscalTerceiros;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public NotaFiscalTerceiros getNotaFiscalTerceiros() {
        return notaFiscalTerceiros;
    }

    public void setNotaFiscalTerceiros(NotaFiscalTerceiros notaFiscalTerceiros) {
        this.notaFiscalTerceiros = notaFiscalTerceiros;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevolucaoVendasNFTerceiros)) {
            return false;
        }
        return identificador != null && identificador.equals(((DevolucaoVendasNFTerceiros) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before a key is assigned, the hash is the identity hash; afterwards it is the key's
        // hash, so an instance placed in a HashSet before persisting must be re-added after it
        // gets its key.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
