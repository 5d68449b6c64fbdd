/*
 * Holds one integration run over a date window in INTEGRACAO_NOTA_FISCAL_PROPRIA, together with
 * its IntegracaoNotaPropriaNotas children. Persistence operations on the run cascade to every
 * child in notasProprias. Each child carries the foreign key back to the run, so linking needs
 * both the list entry and the child's back-reference. Identity is the generated key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "INTEGRACAO_NOTA_FISCAL_PROPRIA")
public class IntegracaoNotaFiscalPropria implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INTEGRACAO_NOTA_FISCAL_PROPRIA")
    @SequenceGenerator(name = "GEN_INTEGRACAO_NOTA_FISCAL_PROPRIA", sequenceName = "GEN_INTEGRACAO_NOTA_FISCAL_PROP", allocationSize = 1)
    @Column(name = "ID_INTEGRACAO_NOTA_FISCAL_PROPR")
    private Long identificador;

    /**
     * TIMESTAMP keeps both date and time, and nothing here checks that dataInicial precedes
     * dataFinal.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIAL")
    private Date dataInicial;

    /**
     * The list is raw, so targetEntity tells JPA the element type. mappedBy points at
     * IntegracaoNotaPropriaNotas.integracaoNotaFiscalPropria, the side holding
     * ID_INTEGRACAO_NOTA_FISCAL_PROPR. Without orphanRemoval, removing an element from the list
     * does not delete its row.
     */
    @OneToMany(mappedBy = "integracaoNotaFiscalPropria", targetEntity = IntegracaoNotaPropriaNotas.class, cascade = CascadeType.ALL)
    private List notasProprias = new ArrayList();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public List getNotasProprias() {
        return notasProprias;
    }

    public void setNotasProprias(List notasProprias) {
        // Replaces the list reference directly, and because the list is raw, the compiler cannot
        // stop elements that are not IntegracaoNotaPropriaNotas from being added.
        this.notasProprias = notasProprias;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntegracaoNotaFiscalPropria)) {
            return false;
        }
        return identificador != null && identificador.equals(((IntegracaoNotaFiscalPropria) other).getIdentificador());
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
