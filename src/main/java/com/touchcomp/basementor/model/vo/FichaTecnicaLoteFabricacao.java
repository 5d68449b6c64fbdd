/*
 * Records, in FICHA_TECNICA_LOTE_FABRICACAO, which ModeloFichaTecnica goes with an AjusteEstoque.
 * Both links are many-to-one columns without cascade, so the adjustment and the model must exist
 * or be saved separately. The row has no values list or data of its own beyond the key. Equality
 * follows the sequence key.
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
@Table(name = "FICHA_TECNICA_LOTE_FABRICACAO")
public class FichaTecnicaLoteFabricacao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FICHA_TECNICA_LOTE_FABRICACAO")
    @SequenceGenerator(name = "GEN_FICHA_TECNICA_LOTE_FABRICACAO", sequenceName = "GEN_FICHA_TECNICA_LOTE_FABRICAC", allocationSize = 1)
    @Column(name = "ID_FICHA_TECNICA_LOTE_FABRICACA")
    private Long identificador;

    /**
     * Several rows may reference the same AjusteEstoque, and a null is allowed because the
     * relation is optional by default.
     */
    @ManyToOne
    @JoinColumn(name = "ID_AJUSTE_ESTOQUE")
    private AjusteEstoque ajusteEstoque;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public AjusteEstoque getAjusteEstoque() {
        return ajusteEstoque;
    }

    public void setAjusteEstoque(AjusteEstoque ajusteEstoque) {
        this.ajusteEstoque = ajusteEstoque;
    }

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FICHA_TECNICA")
    private ModeloFichaTecnica modeloFichaTecnica;

    public ModeloFichaTecnica getModeloFichaTecnica() {
        return modeloFichaTecnica;
    }

    public void setModeloFichaTecnica(ModeloFichaTecnica modeloFichaTecnica) {
        this.modeloFichaTecnica = modeloFichaTecnica;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FichaTecnicaLoteFabricacao)) {
            return false;
        }
        // Two rows read separately from the database with the same key are equal even though they
        // are distinct objects.
        return identificador != null && identificador.equals(((FichaTecnicaLoteFabricacao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used until the key exists, so the hash changes at insert.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The result is the key as text, e.g. 9 gives "9", and an unsaved row gives "null".
        return String.valueOf(identificador);
    }
}
