/*
 * JPA entity for ADICOES_IMPORTACAO that links a sequence number to a DetImportacaoItem row by
 * foreign key. Its id comes from a sequence. Equality uses that id, and object identity stands in
 * until the id exists.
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
@Table(name = "ADICOES_IMPORTACAO")
public class AdicoesImportacao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ADICOES_IMPORTACAO")
    @SequenceGenerator(name = "GEN_ADICOES_IMPORTACAO", sequenceName = "GEN_ADICOES_IMPORTACAO", allocationSize = 1)
    @Column(name = "ID_ADICOES_IMPORTACAO")
    private Long identificador;

    /**
     * A Short column, so values go up to 32767; the field is null when not set.
     */
    @Column(name = "NR_SEQ_DA_ADICAO")
    private Short nrSeqDaAdicao;

    /**
     * Owning side of the link: this row's ID_DET_IMPORTACAO_ITEM column holds the key, and
     * ManyToOne fetches eagerly by default.
     */
    @ManyToOne
    @JoinColumn(name = "ID_DET_IMPORTACAO_ITEM")
    private DetImportacaoItem detImportacaoItem;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getNrSeqDaAdicao() {
        return nrSeqDaAdicao;
    }

    public void setNrSeqDaAdicao(Short nrSeqDaAdicao) {
        this.nrSeqDaAdicao = nrSeqDaAdicao;
    }

    public DetImportacaoItem getDetImportacaoItem() {
        return detImportacaoItem;
    }

    public void setDetImportacaoItem(DetImportacaoItem detImportacaoItem) {
        this.detImportacaoItem = detImportacaoItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdicoesImportacao)) {
            return false;
        }
        // An unsaved instance equals only itself, since a null id never matches.
        return identificador != null && identificador.equals(((AdicoesImportacao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses identity hashing until an id exists, then switches to the id's hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the id, or "null" before saving.
        return String.valueOf(identificador);
    }
}
