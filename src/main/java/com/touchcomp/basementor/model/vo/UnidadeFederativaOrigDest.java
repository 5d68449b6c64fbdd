/*
 * Maps one row of UNIDADE_FEDERATIVA_ORIG_DEST, pairing an origin and a destination
 * UnidadeFederativa with an ICMS rate held as a Double. Both ends are plain many-to-one foreign
 * keys. The same UnidadeFederativa may therefore appear as both origin and destination, and
 * nothing here stops two rows from having the same pair. Identity for equals and hashCode comes
 * only from the generated key.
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
@Table(name = "UNIDADE_FEDERATIVA_ORIG_DEST")
public class UnidadeFederativaOrigDest implements Serializable {

    /**
     * The database sequence is GEN_UNIDADE_FEDERATIVA_ORIG_DES, which differs from the generator
     * name; only sequenceName reaches the database. allocationSize 1 draws one value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_UNIDADE_FEDERATIVA_ORIG_DEST")
    @SequenceGenerator(name = "GEN_UNIDADE_FEDERATIVA_ORIG_DEST", sequenceName = "GEN_UNIDADE_FEDERATIVA_ORIG_DES", allocationSize = 1)
    @Column(name = "ID_UNIDADE_FEDERATIVA_ORIG_DEST")
    private Long identificador;

    @Column(name = "ALIQUOTA_ICMS")
    private Double aliquotaICMS;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FED_ORIGEM")
    private UnidadeFederativa unidadeFedOrigem;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FED_DESTINO")
    private UnidadeFederativa unidadeFedDestino;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquotaICMS() {
        return aliquotaICMS;
    }

    public void setAliquotaICMS(Double aliquotaICMS) {
        this.aliquotaICMS = aliquotaICMS;
    }

    public UnidadeFederativa getUnidadeFedOrigem() {
        return unidadeFedOrigem;
    }

    public void setUnidadeFedOrigem(UnidadeFederativa unidadeFedOrigem) {
        this.unidadeFedOrigem = unidadeFedOrigem;
    }

    public UnidadeFederativa getUnidadeFedDestino() {
        return unidadeFedDestino;
    }

    public void setUnidadeFedDestino(UnidadeFederativa unidadeFedDestino) {
        this.unidadeFedDestino = unidadeFedDestino;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnidadeFederativaOrigDest)) {
            return false;
        }
        return identificador != null && identificador.equals(((UnidadeFederativaOrigDest) other).getIdentificador());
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
