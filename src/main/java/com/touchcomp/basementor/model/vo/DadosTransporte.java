/*
 * Pairs a freight type with a carrier in its own DADOS_TRANSPORTE row. Both are many-to-one
 * references without cascade, so each referenced entity must already be saved. Rows are told apart
 * only by the sequence-generated identificador.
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
@Table(name = "DADOS_TRANSPORTE")
public class DadosTransporte implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DADOS_TRANSPORTE")
    @SequenceGenerator(name = "GEN_DADOS_TRANSPORTE", sequenceName = "GEN_DADOS_TRANSPORTE", allocationSize = 1)
    @Column(name = "ID_DADOS_TRANSPORTE")
    private Long identificador;

    /**
     * ID_TIPO_FRETE and ID_TRANSPORTADOR are nullable foreign keys, so either side may be left
     * unset.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_FRETE")
    private TipoFrete tipoFrete;

    @ManyToOne
    @JoinColumn(name = "ID_TRANSPORTADOR")
    private Transportador transportador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public TipoFrete getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(TipoFrete tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public Transportador getTransportador() {
        return transportador;
    }

    public void setTransportador(Transportador transportador) {
        this.transportador = transportador;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DadosTransporte)) {
            return false;
        }
        // Two copies of the same saved row, loaded in different sessions, still compare equal. An
        // unsaved instance matches only itself.
        return identificador != null && identificador.equals(((DadosTransporte) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns the identifier as text, so any two unsaved instances both print null.
        return String.valueOf(identificador);
    }
}
