/*
 * Maps a row of INTEGRACAO_RECISAO_CONT_INTERMI that joins one ConvocacaoContratoIntermitente to
 * one Recisao. Both links are plain foreign keys without cascade, so this row neither creates nor
 * deletes either side. Equality and hashing rest on the generated key.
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
@Table(name = "INTEGRACAO_RECISAO_CONT_INTERMI")
public class IntegracaoRecisaoContIntermitente implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INTEGRACAO_RECISAO_CONT_INTERMI")
    @SequenceGenerator(name = "GEN_INTEGRACAO_RECISAO_CONT_INTERMI", sequenceName = "GEN_INTEGRACAO_RECISAO_CONT_INT", allocationSize = 1)
    @Column(name = "ID_INTEGRACAO_RECISAO_CONT_INTE")
    private Long identificador;

    /**
     * Written as ID_CONVOCACAO, and the same convocacao may appear in many rows.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CONVOCACAO")
    private ConvocacaoContratoIntermitente convocacao;

    /**
     * Written as ID_RECISAO, and many rows may point at the same Recisao.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RECISAO")
    private Recisao recisao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ConvocacaoContratoIntermitente getConvocacao() {
        return convocacao;
    }

    public void setConvocacao(ConvocacaoContratoIntermitente convocacao) {
        this.convocacao = convocacao;
    }

    public Recisao getRecisao() {
        return recisao;
    }

    public void setRecisao(Recisao recisao) {
        this.recisao = recisao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntegracaoRecisaoContIntermitente)) {
            return false;
        }
        // Same object, or same non-null key. An unsaved row equals no other instance.
        return identificador != null && identificador.equals(((IntegracaoRecisaoContIntermitente) other).getIdentificador());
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
