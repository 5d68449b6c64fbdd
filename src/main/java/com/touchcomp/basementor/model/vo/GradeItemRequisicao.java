/*
 * Maps one row of GRADE_ITEM_REQUISICAO: the quantity of one GradeCor within an ItemRequisicao,
 * with the movement timestamp, the CentroEstoque it affects and an optional LoteFabricacao. All
 * links are many-to-one from this row, so this class writes every foreign key it has. Identity is
 * the sequence-generated identificador, which equals, hashCode and toString share.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "GRADE_ITEM_REQUISICAO")
public class GradeItemRequisicao implements Serializable {

    /**
     * This is filled from sequence GEN_GRADE_ITEM_REQUISICAO one value per insert and is null
     * before persisting.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRADE_ITEM_REQUISICAO")
    @SequenceGenerator(name = "GEN_GRADE_ITEM_REQUISICAO", sequenceName = "GEN_GRADE_ITEM_REQUISICAO", allocationSize = 1)
    @Column(name = "ID_GRADE_ITEM_REQUISICAO")
    private Long identificador;

    /**
     * Stored with both date and time. Null is allowed because the field is a Date reference.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_MOVIMENTACAO")
    private Date dataMovimentacao;

    /**
     * Holds ID_ITEM_REQUISICAO, so this field alone determines which requisition item the row
     * belongs to.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_REQUISICAO")
    private ItemRequisicao itemRequisicao;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    /**
     * The stock center and lot are independent references, and either can be null unless
     * constraints outside this mapping require them.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

    @ManyToOne
    @JoinColumn(name = "ID_LOTE_FABRICACAO")
    private LoteFabricacao loteFabricacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataMovimentacao() {
        return dataMovimentacao;
    }

    public void setDataMovimentacao(Date dataMovimentacao) {
        this.dataMovimentacao = dataMovimentacao;
    }

    public ItemRequisicao getItemRequisicao() {
        return itemRequisicao;
    }

    public void setItemRequisicao(ItemRequisicao itemRequisicao) {
        this.itemRequisicao = itemRequisicao;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradeItemRequisicao)) {
            return false;
        }
        // The same reference is always equal. Another object must be this type or a subclass with
        // the same non-null id, so a pair of new instances (both ids null) is never equal.
        return identificador != null && identificador.equals(((GradeItemRequisicao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the id's hash once the id is set and the identity hash before that, so the hash
        // changes on first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
