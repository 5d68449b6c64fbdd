/*
 * Maps ROTEIRO_PRODUCAO_TP_PROD_SPED, a link row between one TipoProducaoSped and one
 * RoteiroProducao. It is the owning side of RoteiroProducao.tiposProducaoSped: the parent's
 * cascade saves and deletes it, while its own roteiroProducao field writes the key.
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
@Table(name = "ROTEIRO_PRODUCAO_TP_PROD_SPED")
public class RoteiroProducaoTpProdSped implements Serializable {

    /**
     * The generator name, the sequenceName and the column name are three distinct strings. JPA
     * matches the generator by name only within the mapping and sends just sequenceName and the
     * column name to the database, so those two must match the schema exactly as written.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ROTEIRO_PRODUCAO_TP_PROD_SPED")
    @SequenceGenerator(name = "GEN_ROTEIRO_PRODUCAO_TP_PROD_SPED", sequenceName = "GEN_ROTEIRO_PRODUCAO_TP_PROD_SP", allocationSize = 1)
    @Column(name = "ID_ROTEIRO_PRODUCAO_TP_PROD_SPE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PRODUCAO_SPED")
    private TipoProducaoSped tipoProducaoSped;

    /**
     * Set this to the parent before the row is added to tiposProducaoSped. Otherwise
     * ID_ROTEIRO_PRODUCAO receives no value from the parent side.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ROTEIRO_PRODUCAO")
    private RoteiroProducao roteiroProducao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public TipoProducaoSped getTipoProducaoSped() {
        return tipoProducaoSped;
    }

    public void setTipoProducaoSped(TipoProducaoSped tipoProducaoSped) {
        this.tipoProducaoSped = tipoProducaoSped;
    }

    public RoteiroProducao getRoteiroProducao() {
        return roteiroProducao;
    }

    public void setRoteiroProducao(RoteiroProducao roteiroProducao) {
        this.roteiroProducao = roteiroProducao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoteiroProducaoTpProdSped)) {
            return false;
        }
        return identificador != null && identificador.equals(((RoteiroProducaoTpProdSped) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The id-based hash changes once the row is persisted, so an unsaved instance kept in a
        // HashSet across a save may no longer be found there.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
