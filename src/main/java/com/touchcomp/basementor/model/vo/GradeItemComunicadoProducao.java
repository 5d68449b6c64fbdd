/*
 * Maps one row of GRADE_ITEM_COMUNICADO_PRODUCAO as a JPA entity that splits an
 * ItemComunicadoProducao by colour grade and manufacturing lot. Each row carries a quantity, a
 * unit value and a movement timestamp. The item reference is the many-to-one side stored in
 * ID_ITEM_COMUNICADO_PRODUCAO, and equality rests solely on the generated identificador.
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
@Table(name = "GRADE_ITEM_COMUNICADO_PRODUCAO")
public class GradeItemComunicadoProducao implements Serializable {

    /**
     * Ids come one at a time from the database sequence named in sequenceName, which must exist
     * under that exact shortened name.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRADE_ITEM_COMUNICADO_PRODUCAO")
    @SequenceGenerator(name = "GEN_GRADE_ITEM_COMUNICADO_PRODUCAO", sequenceName = "GEN_GRADE_ITEM_COMUNICADO_PRODU", allocationSize = 1)
    @Column(name = "ID_GRADE_ITEM_COMUNICADO_PRODUC")
    private Long identificador;

    /**
     * The colour grade and the lot are separate nullable references. This class does not require
     * either to be present or relate them to each other.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @ManyToOne
    @JoinColumn(name = "ID_LOTE_FABRICACAO")
    private LoteFabricacao loteFabricacao;

    /**
     * quantidade and valorUnitario are wrapper Doubles that start null on a new instance. Code
     * that multiplies them, for example 3.0 times 2.5, must check both for null before unboxing.
     */
    @Column(name = "QUANTIDADE")
    private Double quantidade;

    @Column(name = "VALOR_UNITARIO")
    private Double valorUnitario;

    /**
     * The owning reference to the production notice item. This field alone decides which item the
     * row belongs to in the database.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_COMUNICADO_PRODUCAO")
    private ItemComunicadoProducao itemComunicadoProducao;

    /**
     * TIMESTAMP precision keeps the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_MOVIMENTACAO")
    private Date dataMovimentacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public ItemComunicadoProducao getItemComunicadoProducao() {
        return itemComunicadoProducao;
    }

    public void setItemComunicadoProducao(ItemComunicadoProducao itemComunicadoProducao) {
        this.itemComunicadoProducao = itemComunicadoProducao;
    }

    public Date getDataMovimentacao() {
        return dataMovimentacao;
    }

    public void setDataMovimentacao(Date dataMovimentacao) {
        this.dataMovimentacao = dataMovimentacao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradeItemComunicadoProducao)) {
            return false;
        }
        // Saved instances match on identifier. An unsaved one matches only itself.
        return identificador != null && identificador.equals(((GradeItemComunicadoProducao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash while unsaved, identifier hash afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the identifier, or the text null before the first save.
        return String.valueOf(identificador);
    }
}
