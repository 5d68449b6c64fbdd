/*
 * Maps one row of ITEM_BORDERO_COBRANCA, placing one Titulo on a BorderoTitulos and keeping a
 * CarteiraCobranca in carteiraCobrancaAnterior alongside it. Nothing here changes the Titulo, and
 * the stored carteira is a separate reference that callers fill.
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
@Table(name = "ITEM_BORDERO_COBRANCA")
public class ItemBorderoCobranca implements Serializable {

    /**
     * allocationSize 1 means one sequence call per insert, with no ids reserved in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_BORDERO_COBRANCA")
    @SequenceGenerator(name = "GEN_ITEM_BORDERO_COBRANCA", sequenceName = "GEN_ITEM_BORDERO_COBRANCA", allocationSize = 1)
    @Column(name = "ID_ITEM_BORDERO_COBRANCA")
    private Long identificador;

    /**
     * A Titulo may appear in many bordero items, because the mapping does not make the pair of
     * Titulo and BorderoTitulos unique.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TITULO")
    private Titulo titulo;

    @ManyToOne
    @JoinColumn(name = "ID_BORDERO_TITULOS")
    private BorderoTitulos borderoTitulos;

    /**
     * Held in its own foreign key apart from the Titulo, so it keeps whatever CarteiraCobranca was
     * stored here even if the Titulo's data changes later.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CARTEIRA_COBRANCA_ANTERIOR")
    private CarteiraCobranca carteiraCobrancaAnterior;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo titulo) {
        this.titulo = titulo;
    }

    public BorderoTitulos getBorderoTitulos() {
        return borderoTitulos;
    }

    public void setBorderoTitulos(BorderoTitulos borderoTitulos) {
        this.borderoTitulos = borderoTitulos;
    }

    public CarteiraCobranca getCarteiraCobrancaAnterior() {
        return carteiraCobrancaAnterior;
    }

    public void setCarteiraCobrancaAnterior(CarteiraCobranca carteiraCobrancaAnterior) {
        this.carteiraCobrancaAnterior = carteiraCobrancaAnterior;
    }

    /**
     * Matching non-null ids make two items equal. With a null id, only the same instance matches.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemBorderoCobranca)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemBorderoCobranca) other).getIdentificador());
    }

    /**
     * Identity-based until the id exists.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
