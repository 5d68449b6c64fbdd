/*
 * Persists one chave/valor pair of strings in ITEM_INF_ADICIONAL_PROD_INF, linked to an
 * InfAdicionalProdInf and to an ItemModeloFichaTecnica. Both strings map to 255-length columns.
 * Nothing here checks that chave is unique within its InfAdicionalProdInf.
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
@Table(name = "ITEM_INF_ADICIONAL_PROD_INF")
public class ItemInfAdicionalProdInf implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_INF_ADICIONAL_PROD_INF")
    @SequenceGenerator(name = "GEN_ITEM_INF_ADICIONAL_PROD_INF", sequenceName = "GEN_ITEM_INF_ADICIONAL_PROD_INF", allocationSize = 1)
    @Column(name = "ID_ITEM_INF_ADICIONAL_PROD_INF")
    private Long identificador;

    /**
     * Free text; duplicates, empty strings and null are all accepted.
     */
    @Column(name = "CHAVE", length = 255)
    private String chave;

    @ManyToOne
    @JoinColumn(name = "ID_INF_ADICIONAL_PROD_INF")
    private InfAdicionalProdInf infAdicionalProdInf;

    /**
     * Single many-to-one reference stored in ID_ITENS_MODELO_FICHA_TECNICA. Queries address it by
     * the property name itensModeloFichaTecnica.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITENS_MODELO_FICHA_TECNICA")
    private ItemModeloFichaTecnica itensModeloFichaTecnica;

    /**
     * Text, not a number: values are stored and compared as strings, so "10" and "10.0" are
     * different.
     */
    @Column(name = "VALOR", length = 255)
    private String valor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public InfAdicionalProdInf getInfAdicionalProdInf() {
        return infAdicionalProdInf;
    }

    public void setInfAdicionalProdInf(InfAdicionalProdInf infAdicionalProdInf) {
        this.infAdicionalProdInf = infAdicionalProdInf;
    }

    public ItemModeloFichaTecnica getItensModeloFichaTecnica() {
        return itensModeloFichaTecnica;
    }

    public void setItensModeloFichaTecnica(ItemModeloFichaTecnica itensModeloFichaTecnica) {
        this.itensModeloFichaTecnica = itensModeloFichaTecnica;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemInfAdicionalProdInf)) {
            return false;
        }
        // Only the id is compared, so two rows with the same chave and valor but different ids are
        // not equal.
        return identificador != null && identificador.equals(((ItemInfAdicionalProdInf) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns the id digits, or "null" before the first save.
        return String.valueOf(identificador);
    }
}
