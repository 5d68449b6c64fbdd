/*
 * JPA entity for EXCLUSAO_NOTA_PROPRIA, recording a start and end number with a series string for
 * an Empresa and a ModeloDocFiscal. It optionally points to an InutilizacaoNumeracaoNFe. All
 * associations are plain many-to-one links without cascade, so the referenced rows must exist
 * before this one is saved. Identity is the sequence key.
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
@Table(name = "EXCLUSAO_NOTA_PROPRIA")
public class ExclusaoNotaPropria implements Serializable {

    /**
     * One value is drawn per insert from GEN_EXCLUSAO_NOTA_PROPRIA, and the key is null until
     * persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EXCLUSAO_NOTA_PROPRIA")
    @SequenceGenerator(name = "GEN_EXCLUSAO_NOTA_PROPRIA", sequenceName = "GEN_EXCLUSAO_NOTA_PROPRIA", allocationSize = 1)
    @Column(name = "ID_EXCLUSAO_NOTA_PROPRIA")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Not cascaded: the InutilizacaoNumeracaoNFe must already be persisted, and removing this row
     * leaves it in place. The join column is nullable, so the link may stay unset.
     */
    @ManyToOne
    @JoinColumn(name = "ID_INUTILIZACAO_NUM_NFE")
    private InutilizacaoNumeracaoNFe inutilizacaoNumNfe;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_DOC_FISCAL")
    private ModeloDocFiscal modeloDocFiscal;

    /**
     * numeroInicial and numeroFinal are boxed Integers and may be null. Nothing in this class
     * requires both to be set or numeroInicial to be no greater than numeroFinal, so callers keep
     * the range consistent.
     */
    @Column(name = "NUMERO_FINAL")
    private Integer numeroFinal;

    @Column(name = "NUMERO_INICIAL")
    private Integer numeroInicial;

    /**
     * serie is a String, so a value with leading zeros is stored exactly as typed.
     */
    @Column(name = "SERIE", length = 255)
    private String serie;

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

    public InutilizacaoNumeracaoNFe getInutilizacaoNumNfe() {
        return inutilizacaoNumNfe;
    }

    public void setInutilizacaoNumNfe(InutilizacaoNumeracaoNFe inutilizacaoNumNfe) {
        this.inutilizacaoNumNfe = inutilizacaoNumNfe;
    }

    public ModeloDocFiscal getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocFiscal modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public Integer getNumeroFinal() {
        return numeroFinal;
    }

    public void setNumeroFinal(Integer numeroFinal) {
        this.numeroFinal = numeroFinal;
    }

    public Integer getNumeroInicial() {
        return numeroInicial;
    }

    public void setNumeroInicial(Integer numeroInicial) {
        this.numeroInicial = numeroInicial;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    /**
     * Equal only for the same object or the same non-null key. Two unsaved exclusions with the
     * same range and series are still distinct.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExclusaoNotaPropria)) {
            return false;
        }
        return identificador != null && identificador.equals(((ExclusaoNotaPropria) other).getIdentificador());
    }

    /**
     * Identity hash while unsaved, then the key's hash, so unsaved instances should not sit in
     * hash-based collections across a save.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
