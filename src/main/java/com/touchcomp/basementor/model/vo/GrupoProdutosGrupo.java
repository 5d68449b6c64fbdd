/*
 * Maps one row of GRUPO_PRODUTOS_GRUPO. Each row ties a GrupoProdutos to a
 * TipoCaracteristicaProduto, holds a position in indice and owns a list of GrupoProdutosGrupoCarac
 * children. The children carry the foreign key back to this row, so every child placed in the list
 * must also have its grupoProdutosGrupo set to this instance. Saving, merging or removing this
 * entity then cascades to the children, and a child dropped from the list is deleted. Equality and
 * hashing rest on the generated identifier alone.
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
@Table(name = "GRUPO_PRODUTOS_GRUPO")
public class GrupoProdutosGrupo implements Serializable {

    /**
     * Keys come from the GEN_GRUPO_PRODUTOS_GRUPO sequence one value per insert, since
     * allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_PRODUTOS_GRUPO")
    @SequenceGenerator(name = "GEN_GRUPO_PRODUTOS_GRUPO", sequenceName = "GEN_GRUPO_PRODUTOS_GRUPO", allocationSize = 1)
    @Column(name = "ID_GRUPO_PRODUTOS_GRUPO")
    private Long identificador;

    /**
     * The child's grupoProdutosGrupo field owns this relation, so only that field writes
     * ID_GRUPO_PRODUTOS_GRUPO. With orphanRemoval, a child taken out of this list is deleted at
     * flush.
     */
    @OneToMany(mappedBy = "grupoProdutosGrupo", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GrupoProdutosGrupoCarac> grupoProdutosCarac = new ArrayList<>();

    /**
     * This is a primitive, so a new instance holds 0 until it is set.
     */
    @Column(name = "INDICE")
    private int indice;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CARACTERISTICA_PRODUTO")
    private TipoCaracteristicaProduto tipoCaracteristicaProduto;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_PRODUTOS")
    private GrupoProdutos grupoProdutos;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<GrupoProdutosGrupoCarac> getGrupoProdutosCarac() {
        return grupoProdutosCarac;
    }

    public void setGrupoProdutosCarac(List<GrupoProdutosGrupoCarac> grupoProdutosCarac) {
        // The argument is not stored directly. The field takes whatever ColecaoPersistente.repor
        // returns when given the current list and the incoming one.
        this.grupoProdutosCarac = ColecaoPersistente.repor(this.grupoProdutosCarac, grupoProdutosCarac);
    }

    public int getIndice() {
        return indice;
    }

    public void setIndice(int indice) {
        this.indice = indice;
    }

    public TipoCaracteristicaProduto getTipoCaracteristicaProduto() {
        return tipoCaracteristicaProduto;
    }

    public void setTipoCaracteristicaProduto(TipoCaracteristicaProduto tipoCaracteristicaProduto) {
        this.tipoCaracteristicaProduto = tipoCaracteristicaProduto;
    }

    public GrupoProdutos getGrupoProdutos() {
        return grupoProdutos;
    }

    public void setGrupoProdutos(GrupoProdutos grupoProdutos) {
        this.grupoProdutos = grupoProdutos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrupoProdutosGrupo)) {
            return false;
        }
        // An unsaved instance, whose identifier is null, equals only itself. Two instances with
        // identifier 7 are equal whatever their other fields hold.
        return identificador != null && identificador.equals(((GrupoProdutosGrupo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used while unsaved, so the hash changes once a key is assigned. A
        // key of 42 hashes to 42.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
