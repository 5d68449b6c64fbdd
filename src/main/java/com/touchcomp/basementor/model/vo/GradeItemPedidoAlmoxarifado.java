/*
 * Maps one row of GRADE_ITEM_PEDIDO_ALMOXARIFADO: a quantity of one GradeCor under an
 * ItemPedidoAlmoxarifado, plus a free-text atendimento field of up to 255 characters. Besides
 * plain accessors, the only behavior is id-based equality, hashing and toString.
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
@Table(name = "GRADE_ITEM_PEDIDO_ALMOXARIFADO")
public class GradeItemPedidoAlmoxarifado implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRADE_ITEM_PEDIDO_ALMOXARIFADO")
    @SequenceGenerator(name = "GEN_GRADE_ITEM_PEDIDO_ALMOXARIFADO", sequenceName = "GEN_GRADE_ITEM_PEDIDO_ALMOXARIF", allocationSize = 1)
    @Column(name = "ID_GRADE_ITEM_PEDIDO_ALMOXARIFA")
    private Long identificador;

    /**
     * Declared length 255 caps the column when the schema is generated from this mapping. Longer
     * text is not truncated by this class.
     */
    @Column(name = "ATENDIMENTO_PED_ALMOX_ITEM_GRAD", length = 255)
    private String atendimentoPedAlmoxItemGrade;

    /**
     * Owning side of the link to ItemPedidoAlmoxarifado, so this field writes
     * ID_ITEM_PEDIDO_ALMOXARIFADO.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_PEDIDO_ALMOXARIFADO")
    private ItemPedidoAlmoxarifado itemPedidoAlmoxarifado;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getAtendimentoPedAlmoxItemGrade() {
        return atendimentoPedAlmoxItemGrade;
    }

    public void setAtendimentoPedAlmoxItemGrade(String atendimentoPedAlmoxItemGrade) {
        this.atendimentoPedAlmoxItemGrade = atendimentoPedAlmoxItemGrade;
    }

    public ItemPedidoAlmoxarifado getItemPedidoAlmoxarifado() {
        return itemPedidoAlmoxarifado;
    }

    public void setItemPedidoAlmoxarifado(ItemPedidoAlmoxarifado itemPedidoAlmoxarifado) {
        this.itemPedidoAlmoxarifado = itemPedidoAlmoxarifado;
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradeItemPedidoAlmoxarifado)) {
            return false;
        }
        // This is true for the same reference, or for another instance with an equal, non-null id.
        // For example, ids 12 and 12 compare equal, while null and 12, or null and null, do not.
        return identificador != null && identificador.equals(((GradeItemPedidoAlmoxarifado) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash applies until the id is set, after which the Long's hash is used, so
        // the result changes at first persist.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
