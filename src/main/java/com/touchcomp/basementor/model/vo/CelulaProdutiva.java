/*
 * JPA entity for table CELULA_PRODUTIVA holding an hourly cost value, a description, an optional
 * CentroCusto and the list of CelulaProdCentroEstoque rows it owns. The list is unidirectional:
 * the foreign key ID_CELULA_PRODUTIVA lives in the child table and is maintained from this side.
 * Saving or deleting the cell carries through to those rows. The list setter goes through
 * ColecaoPersistente.repor instead of replacing the field outright.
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
@Table(name = "CELULA_PRODUTIVA")
public class CelulaProdutiva implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CELULA_PRODUTIVA")
    @SequenceGenerator(name = "GEN_CELULA_PRODUTIVA", sequenceName = "GEN_CELULA_PRODUTIVA", allocationSize = 1)
    @Column(name = "ID_CELULA_PRODUTIVA")
    private Long identificador;

    /**
     * A nullable Double with no default; nothing here checks its sign or rounding.
     */
    @Column(name = "VALOR_CUSTO_HORA")
    private Double valorCustoHora;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    /**
     * CascadeType.ALL applies persist, merge and remove to every child, and orphanRemoval deletes
     * a child row once it leaves this list. The list starts empty, so add calls on a new cell
     * never meet null.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_CELULA_PRODUTIVA")
    private List<CelulaProdCentroEstoque> centroEstoque = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getValorCustoHora() {
        return valorCustoHora;
    }

    public void setValorCustoHora(Double valorCustoHora) {
        this.valorCustoHora = valorCustoHora;
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    public List<CelulaProdCentroEstoque> getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(List<CelulaProdCentroEstoque> centroEstoque) {
        // The stored list is whatever repor returns from the current list and the argument.
        // Callers should read it back through the getter rather than keep using the list they
        // passed in.
        this.centroEstoque = ColecaoPersistente.repor(this.centroEstoque, centroEstoque);
    }

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CelulaProdutiva)) {
            return false;
        }
        return identificador != null && identificador.equals(((CelulaProdutiva) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Uses the description when present, else the id; for example, id 8 with no description
        // prints "8".
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
