/*
 * Maps a row of INTEGRACAO_BAIXA_TITULO_GRUPO_B that links one GrupoDeBaixaFormas to one
 * LoteContabil. Neither link cascades, so both referenced entities must already be persisted
 * before this row is saved. Equality and hashing follow the generated key.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "INTEGRACAO_BAIXA_TITULO_GRUPO_B")
public class IntegracaoBaixaTituloGrupoBaixaFormas implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INTEGRACAO_BAIXA_TITULO_GRU")
    @SequenceGenerator(name = "GEN_INTEGRACAO_BAIXA_TITULO_GRU", sequenceName = "GEN_INTEGRACAO_BAIXA_TITULO_GRU", allocationSize = 1)
    @Column(name = "ID_INTEGRACAO_BAIXA_TITULO_GRUP")
    private Long identificador;

    /**
     * Stored as the foreign key ID_GRUPO_DE_BAIXA_FORMAS, and null leaves the column empty.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_DE_BAIXA_FORMAS")
    private GrupoDeBaixaFormas grupoDeBaixaFormas;

    /**
     * Only the foreign key is written, and deleting this row leaves the LoteContabil in place.
     */
    @ManyToOne
    @JoinColumn(name = "ID_LOTE_CONTABIL")
    private LoteContabil loteContabil;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GrupoDeBaixaFormas getGrupoDeBaixaFormas() {
        return grupoDeBaixaFormas;
    }

    public void setGrupoDeBaixaFormas(GrupoDeBaixaFormas grupoDeBaixaFormas) {
        this.grupoDeBaixaFormas = grupoDeBaixaFormas;
    }

    public LoteContabil getLoteContabil() {
        return loteContabil;
    }

    public void setLoteContabil(LoteContabil loteContabil) {
        this.loteContabil = loteContabil;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntegracaoBaixaTituloGrupoBaixaFormas)) {
            return false;
        }
        // Reads the other side's key through getIdentificador, so a subclass instance is compared
        // by what its getter returns. A null key on this side always yields false unless both
        // references are the same object.
        return identificador != null && identificador.equals(((IntegracaoBaixaTituloGrupoBaixaFormas) other).getIdentificador());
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
