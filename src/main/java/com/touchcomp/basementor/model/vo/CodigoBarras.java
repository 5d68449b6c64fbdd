/*
 * Maps CODIGO_BARRAS, storing a barcode string of up to 100 characters linked many-to-one to a
 * Produto and to a GradeCor. Many barcode rows may point at one product, and equality uses only
 * the generated key.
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
@Table(name = "CODIGO_BARRAS")
public class CodigoBarras implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CODIGO_BARRAS")
    @SequenceGenerator(name = "GEN_CODIGO_BARRAS", sequenceName = "GEN_CODIGO_BARRAS", allocationSize = 1)
    @Column(name = "ID_CODIGO_BARRAS")
    private Long identificador;

    /**
     * No unique constraint is declared in this mapping, so the same barcode text may appear on
     * several rows.
     */
    @Column(name = "CODIGO_BARRAS", length = 100)
    private String codigoBarras;

    /**
     * Optional by default in JPA, so a barcode may be stored with ID_GRADE_COR null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodigoBarras)) {
            return false;
        }
        // The barcode text is not compared: two rows carrying the same code but different ids are
        // unequal.
        return identificador != null && identificador.equals(((CodigoBarras) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the id, not the barcode; for example, id 31 prints 31.
        return String.valueOf(identificador);
    }
}
