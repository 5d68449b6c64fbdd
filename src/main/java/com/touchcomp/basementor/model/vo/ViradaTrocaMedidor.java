/*
 * Records one event for an Equipamento: a final collection and a new-meter collection, each with a
 * timestamp, a value and a list of Coleta rows, qualified by tipo and a TipoPontoControle. Rows of
 * VIRADA_TROCA_MEDIDOR take keys one at a time from the GEN_VIRADA_TROCA_MEDIDOR sequence, and
 * equality follows that key once it exists.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "VIRADA_TROCA_MEDIDOR")
public class ViradaTrocaMedidor implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_VIRADA_TROCA_MEDIDOR")
    @SequenceGenerator(name = "GEN_VIRADA_TROCA_MEDIDOR", sequenceName = "GEN_VIRADA_TROCA_MEDIDOR", allocationSize = 1)
    @Column(name = "ID_VIRADA_TROCA_MEDIDOR")
    private Long identificador;

    /**
     * Many rows may point at the same Equipamento through ID_ATIVO; unlike the Short ativo of
     * VersaoNFe, this field holds the equipment itself.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ATIVO")
    private Equipamento ativo;

    /**
     * A one-to-many with a join column puts the foreign key ID_VIRADA_TROCA_MED_FINAL in the
     * Coleta table, so no join table is used. The list starts empty, so the getter returns a list
     * unless a setter passed null.
     */
    @OneToMany
    @JoinColumn(name = "ID_VIRADA_TROCA_MED_FINAL")
    private List<Coleta> coletaFinal = new ArrayList<>();

    /**
     * Mapped like coletaFinal but through ID_VIRADA_TROCA_MED_NOVO; the two lists differ only in
     * which Coleta column holds this record's key.
     */
    @OneToMany
    @JoinColumn(name = "ID_VIRADA_TROCA_MED_NOVO")
    private List<Coleta> coletaNovoMedidor = new ArrayList<>();

    /**
     * TIMESTAMP keeps the time of day as well as the date, which a DATE mapping would drop.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_HORA_COLETA_FINAL")
    private Date dataHoraColetaFinal;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_HORA_NOVO_MEDIDOR")
    private Date dataHoraNovoMedidor;

    /**
     * Kept as a raw Short; this class checks no range or set of values.
     */
    @Column(name = "TIPO")
    private Short tipo;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PONTO_CONTROLE")
    private TipoPontoControle tipoPontoControle;

    /**
     * Nothing here derives this value from the coletaFinal rows or checks it against them, so a
     * caller that changes one keeps the other in step itself.
     */
    @Column(name = "VALOR_COLETA_FINAL")
    private Double valorColetaFinal;

    @Column(name = "VALOR_COLETA_NOVO_MEDIDOR")
    private Double valorColetaNovoMedidor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Equipamento getAtivo() {
        return ativo;
    }

    public void setAtivo(Equipamento ativo) {
        this.ativo = ativo;
    }

    public List<Coleta> getColetaFinal() {
        return coletaFinal;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through that list show up
     * in this entity.
     */
    public void setColetaFinal(List<Coleta> coletaFinal) {
        this.coletaFinal = coletaFinal;
    }

    public List<Coleta> getColetaNovoMedidor() {
        return coletaNovoMedidor;
    }

    public void setColetaNovoMedidor(List<Coleta> coletaNovoMedidor) {
        this.coletaNovoMedidor = coletaNovoMedidor;
    }

    public Date getDataHoraColetaFinal() {
        return dataHoraColetaFinal;
    }

    public void setDataHoraColetaFinal(Date dataHoraColetaFinal) {
        this.dataHoraColetaFinal = dataHoraColetaFinal;
    }

    public Date getDataHoraNovoMedidor() {
        return dataHoraNovoMedidor;
    }

    public void setDataHoraNovoMedidor(Date dataHoraNovoMedidor) {
        this.dataHoraNovoMedidor = dataHoraNovoMedidor;
    }

    public Short getTipo() {
        return tipo;
    }

    public void setTipo(Short tipo) {
        this.tipo = tipo;
    }

    public TipoPontoControle getTipoPontoControle() {
        return tipoPontoControle;
    }

    public void setTipoPontoControle(TipoPontoControle tipoPontoControle) {
        this.tipoPontoControle = tipoPontoControle;
    }

    public Double getValorColetaFinal() {
        return valorColetaFinal;
    }

    public void setValorColetaFinal(Double valorColetaFinal) {
        this.valorColetaFinal = valorColetaFinal;
    }

    public Double getValorColetaNovoMedidor() {
        return valorColetaNovoMedidor;
    }

    public void setValorColetaNovoMedidor(Double valorColetaNovoMedidor) {
        this.valorColetaNovoMedidor = valorColetaNovoMedidor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViradaTrocaMedidor)) {
            return false;
        }
        // Records with null keys match only themselves; saved records match by key, even when
        // their readings differ.
        return identificador != null && identificador.equals(((ViradaTrocaMedidor) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash used before saving changes once the key is assigned, so a new record
        // in a hashed set must be re-added after its save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the key, so an unsaved record prints "null".
        return String.valueOf(identificador);
    }
}
