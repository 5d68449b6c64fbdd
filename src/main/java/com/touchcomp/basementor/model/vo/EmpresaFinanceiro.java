/*
 * Maps EMPRESA_FINANCEIRO rows to a JPA entity that ties one Empresa, through ID_EMPRESA, to a
 * FORMA_ANTECIPACAO_TITULO code. The key comes from its own sequence, and equality, hashing and
 * the string form all depend only on that key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "EMPRESA_FINANCEIRO")
public class EmpresaFinanceiro implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EMPRESA_FINANCEIRO")
    @SequenceGenerator(name = "GEN_EMPRESA_FINANCEIRO", sequenceName = "GEN_EMPRESA_FINANCEIRO", allocationSize = 1)
    @Column(name = "ID_EMPRESA_FINANCEIRO")
    private Long identificador;

    /**
     * Many-to-one with no cascade, so the Empresa must already be persisted, and several rows of
     * this table may point at the same company.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Stored as a raw Short code; this class gives its values no meaning and may hold null.
     */
    @Column(name = "FORMA_ANTECIPACAO_TITULO")
    private Short formaAntecipacaoTitulo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getFormaAntecipacaoTitulo() {
        return formaAntecipacaoTitulo;
    }

    public void setFormaAntecipacaoTitulo(Short formaAntecipacaoTitulo) {
        this.formaAntecipacaoTitulo = formaAntecipacaoTitulo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmpresaFinanceiro)) {
            return false;
        }
        return identificador != null && identificador.equals(((EmpresaFinanceiro) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // An unsaved instance hashes by identity and a saved one by its key, so an instance kept
        // in a HashSet across persist is no longer found there.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
