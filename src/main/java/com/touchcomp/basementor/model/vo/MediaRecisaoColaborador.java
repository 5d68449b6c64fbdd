/*
 * Maps one MEDIA_RECISAO_COLABORADOR row holding a Double referencia and valor, four Short codes
 * and many-to-one links to TipoCalculoEvento and to Recisao twice, through ID_RECISAO and
 * ID_RECISAO_V. Every setter stores its argument as given, with no range or consistency check
 * between fields. Only the sequence-generated key drives identity.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "MEDIA_RECISAO_COLABORADOR")
public class MediaRecisaoColaborador implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MEDIA_RECISAO_COLABORADOR")
    @SequenceGenerator(name = "GEN_MEDIA_RECISAO_COLABORADOR", sequenceName = "GEN_MEDIA_RECISAO_COLABORADOR", allocationSize = 1)
    @Column(name = "ID_MEDIA_RECISAO_COLABORADOR")
    private Long identificador;

    /**
     * A plain reference without cascade. The Recisao must already be persisted before this row is
     * flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RECISAO")
    private Recisao recisao;

    /**
     * This is a second, independent link to Recisao. The two links may point at the same row or at
     * different ones, and either may be null, since nothing here ties them together.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RECISAO_V")
    private Recisao recisaoV;

    /**
     * referencia is a nullable Double. Null means not set rather than zero.
     */
    @Column(name = "REFERENCIA")
    private Double referencia;

    /**
     * A plain many-to-one reference without cascade to an existing TipoCalculoEvento.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_EVENTO")
    private TipoCalculoEvento tipoCalculoEvento;

    /**
     * tipoEvento, tipoMedia, tipoRemuneracao and informarValor are Short codes whose allowed
     * values are not checked in this class.
     */
    @Column(name = "TIPO_EVENTO")
    private Short tipoEvento;

    @Column(name = "TIPO_MEDIA")
    private Short tipoMedia;

    @Column(name = "TIPO_REMUNERACAO")
    private Short tipoRemuneracao;

    /**
     * valor is a binary floating-point value. For example, 0.1 + 0.2 gives 0.30000000000000004, so
     * round before comparing or displaying amounts built from it.
     */
    @Column(name = "VALOR")
    private Double valor;

    /**
     * informarValor is a Short code, not a boolean, and any Short is accepted.
     */
    @Column(name = "INFORMAR_VALOR")
    private Short informarValor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Recisao getRecisao() {
        return recisao;
    }

    public void setRecisao(Recisao recisao) {
        this.recisao = recisao;
    }

    public Recisao getRecisaoV() {
        return recisaoV;
    }

    public void setRecisaoV(Recisao recisaoV) {
        this.recisaoV = recisaoV;
    }

    public Double getReferencia() {
        return referencia;
    }

    public void setReferencia(Double referencia) {
        this.referencia = referencia;
    }

    public TipoCalculoEvento getTipoCalculoEvento() {
        return tipoCalculoEvento;
    }

    public void setTipoCalculoEvento(TipoCalculoEvento tipoCalculoEvento) {
        this.tipoCalculoEvento = tipoCalculoEvento;
    }

    public Short getTipoEvento() {
        return tipoEvento;
    }

    public void setTipoEvento(Short tipoEvento) {
        this.tipoEvento = tipoEvento;
    }

    public Short getTipoMedia() {
        return tipoMedia;
    }

    public void setTipoMedia(Short tipoMedia) {
        this.tipoMedia = tipoMedia;
    }

    public Short getTipoRemuneracao() {
        return tipoRemuneracao;
    }

    public void setTipoRemuneracao(Short tipoRemuneracao) {
        this.tipoRemuneracao = tipoRemuneracao;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Short getInformarValor() {
        return informarValor;
    }

    public void setInformarValor(Short informarValor) {
        this.informarValor = informarValor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaRecisaoColaborador)) {
            return false;
        }
        // Two rows with equal valor and referencia but different ids are different. Unsaved rows
        // equal only themselves.
        return identificador != null && identificador.equals(((MediaRecisaoColaborador) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes from identity hash to id hash once saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, or null before saving.
        return String.valueOf(identificador);
    }
}
