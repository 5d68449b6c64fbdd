/*
 * Records, in each row of TIPO_PONTO_CONTROLE_ATIVO, a TipoPontoControle paired with an
 * Equipamento, an active flag and a registration timestamp. Both links are many-to-one foreign
 * keys with no cascade, so the referenced type and equipment are saved and deleted on their own.
 * Equality and hashing use only the sequence id, and the text is the id as well.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TIPO_PONTO_CONTROLE_ATIVO")
public class TipoPontoControleAtivo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_PONTO_CONTROLE_ATIVO")
    @SequenceGenerator(name = "GEN_TIPO_PONTO_CONTROLE_ATIVO", sequenceName = "GEN_TIPO_PONTO_CONTROLE_ATIVO", allocationSize = 1)
    @Column(name = "ID_TIPO_PONTO_CONTROLE_ATIVO")
    private Long identificador;

    /**
     * A nullable Short; this class puts no check on its values.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    /**
     * Many rows may point to the same TipoPontoControle, and setting this to null writes NULL into
     * ID_TIPO_PONTO_CONTROLE.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PONTO_CONTROLE")
    private TipoPontoControle tipoPontoControle;

    /**
     * Mapped as TIMESTAMP, so both the date and the time of day are stored. Nothing in this class
     * fills it in automatically.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @ManyToOne
    @JoinColumn(name = "ID_EQUIPAMENTO")
    private Equipamento equipamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public TipoPontoControle getTipoPontoControle() {
        return tipoPontoControle;
    }

    public void setTipoPontoControle(TipoPontoControle tipoPontoControle) {
        this.tipoPontoControle = tipoPontoControle;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    /**
     * The Date reference is stored as given, so mutating that object later changes this entity's
     * value.
     */
    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Equipamento getEquipamento() {
        return equipamento;
    }

    public void setEquipamento(Equipamento equipamento) {
        this.equipamento = equipamento;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipoPontoControleAtivo)) {
            return false;
        }
        return identificador != null && identificador.equals(((TipoPontoControleAtivo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The text carries only the id, so the linked type's description does not appear.
        return String.valueOf(identificador);
    }
}
