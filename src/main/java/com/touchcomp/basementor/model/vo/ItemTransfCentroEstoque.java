/*
 * Maps ITEM_TRANSF_CENTRO_ESTOQUE, which moves a quantity of a Produto from one CentroEstoque
 * (origem) to another (destino) and owns a list of GradeItemTransfCentroEstoque rows. The child
 * rows are saved, updated and deleted with the item, and replacing the list goes through
 * ColecaoPersistente.repor. Nothing here checks that origem and destino differ or that the
 * quantity matches the child rows.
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
@Table(name = "ITEM_TRANSF_CENTRO_ESTOQUE")
public class ItemTransfCentroEstoque implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_TRANSF_CENTRO_ESTOQUE")
    @SequenceGenerator(name = "GEN_ITEM_TRANSF_CENTRO_ESTOQUE", sequenceName = "GEN_ITEM_TRANSF_CENTRO_ESTOQUE", allocationSize = 1)
    @Column(name = "ID_ITEM_TRANSF_CENTRO_ESTOQUE")
    private Long identificador;

    /**
     * destino and origem both reference CentroEstoque through separate columns, ID_DESTINO and
     * ID_CENTRO_ESTOQUE_ORIGEM, so swapping the two fields reverses the direction of the transfer.
     */
    @ManyToOne
    @JoinColumn(name = "ID_DESTINO")
    private CentroEstoque destino;

    /**
     * A unidirectional one-to-many: ID_ITEM_TRANSF_CENTRO_ESTOQUE is written onto the child rows
     * from this side. Cascade ALL saves and deletes them with the item, and orphanRemoval deletes
     * any child taken out of the list.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_ITEM_TRANSF_CENTRO_ESTOQUE")
    private List<GradeItemTransfCentroEstoque> gradeItemTransCentroEst = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    /**
     * Like destino, this reference has no cascade, so the CentroEstoque must already be
     * persistent.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE_ORIGEM")
    private CentroEstoque origem;

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CentroEstoque getDestino() {
        return destino;
    }

    public void setDestino(CentroEstoque destino) {
        this.destino = destino;
    }

    public List<GradeItemTransfCentroEstoque> getGradeItemTransCentroEst() {
        return gradeItemTransCentroEst;
    }

    public void setGradeItemTransCentroEst(List<GradeItemTransfCentroEstoque> gradeItemTransCentroEst) {
        // The current orphan-removal list is passed to ColecaoPersistente.repor together with the
        // new one, and its return value is kept, because Hibernate rejects such a collection when
        // its loaded instance is dropped.
        this.gradeItemTransCentroEst = ColecaoPersistente.repor(this.gradeItemTransCentroEst, gradeItemTransCentroEst);
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public CentroEstoque getOrigem() {
        return origem;
    }

    public void setOrigem(CentroEstoque origem) {
        this.origem = origem;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemTransfCentroEstoque)) {
            return false;
        }
        // Equality needs matching non-null keys, so two new transfer items are never equal to each
        // other.
        return identificador != null && identificador.equals(((ItemTransfCentroEstoque) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash is the identity hash until the first save and the key's hash afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
