/*
 * Maps ITEM_PLANEJAMENTO_PROD_SOB_ENC rows that reference a GradeCor, a PlanejamentoProdSobEnc and
 * a PlanejamentoProdSobEncRel through separate foreign keys, and store two Double quantities. The
 * row also owns two child lists: gradeItemPedido and itemPlanProducaoOS. These lists are the
 * inverse sides of the children's itemPlanejamentoProdEncProd and itemPlanejamentoProducao fields,
 * and they cascade every operation with orphan removal. Both list setters pass the held list and
 * the new one to ColecaoPersistente.repor and keep its result rather than storing the argument.
 * The sequence-generated identificador alone drives equals and hashCode.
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
@Table(name = "ITEM_PLANEJAMENTO_PROD_SOB_ENC")
public class ItemPlanejamentoProdSobEnc implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_PLANEJAMENTO_PROD_SOB_ENC")
    @SequenceGenerator(name = "GEN_ITEM_PLANEJAMENTO_PROD_SOB_ENC", sequenceName = "GEN_ITEM_PLANEJAMENTO_PROD_SOB_", allocationSize = 1)
    @Column(name = "ID_ITEM_PLANEJAMENTO_PROD_SOB_E")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    /**
     * Each ItemPlanProdEncProdGrPedido dropped from this list is deleted at flush. Each child
     * added must have its itemPlanejamentoProdEncProd set to this line for the foreign key to be
     * stored. A new instance starts with an empty list instead of null.
     */
    @OneToMany(mappedBy = "itemPlanejamentoProdEncProd", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemPlanProdEncProdGrPedido> gradeItemPedido = new ArrayList<>();

    @Column(name = "INF_MANUAL")
    private Short infManual;

    /**
     * Cascades to ItemPlanProducaoOSSobEnc, which itself cascades to its OrdemServicoProdSobEnc,
     * so deleting this line or dropping a child from the list also removes those orders.
     */
    @OneToMany(mappedBy = "itemPlanejamentoProducao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemPlanProducaoOSSobEnc> itemPlanProducaoOS = new ArrayList<>();

    /**
     * This field and planejamentoProdSobEncRel use distinct columns, and nothing in this class
     * requires one or both of them to be set.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANEJAMENTO_PROD_SOB_ENC")
    private PlanejamentoProdSobEnc planejamentoProdSobEnc;

    @ManyToOne
    @JoinColumn(name = "ID_PLANEJAMENTO_PROD_SOB_ENC_RE")
    private PlanejamentoProdSobEncRel planejamentoProdSobEncRel;

    /**
     * The base-order quantity and the production quantity are stored independently, and this class
     * derives neither one from the other.
     */
    @Column(name = "QUANTIDADE_BASE_PEDIDOS")
    private Double quantidadeBasePedidos;

    @Column(name = "QUANTIDADE_PRODUCAO")
    private Double quantidadeProducao;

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

    public List<ItemPlanProdEncProdGrPedido> getGradeItemPedido() {
        return gradeItemPedido;
    }

    /**
     * Routes the new list through ColecaoPersistente.repor together with the currently held list
     * and stores whatever comes back, instead of replacing the reference directly.
     */
    public void setGradeItemPedido(List<ItemPlanProdEncProdGrPedido> gradeItemPedido) {
        this.gradeItemPedido = ColecaoPersistente.repor(this.gradeItemPedido, gradeItemPedido);
    }

    public Short getInfManual() {
        return infManual;
    }

    public void setInfManual(Short infManual) {
        this.infManual = infManual;
    }

    public List<ItemPlanProducaoOSSobEnc> getItemPlanProducaoOS() {
        return itemPlanProducaoOS;
    }

    /**
     * Follows the same ColecaoPersistente.repor path as setGradeItemPedido for the orphan-removing
     * itemPlanProducaoOS collection.
     */
    public void setItemPlanProducaoOS(List<ItemPlanProducaoOSSobEnc> itemPlanProducaoOS) {
        this.itemPlanProducaoOS = ColecaoPersistente.repor(this.itemPlanProducaoOS, itemPlanProducaoOS);
    }

    public PlanejamentoProdSobEnc getPlanejamentoProdSobEnc() {
        return planejamentoProdSobEnc;
    }

    public void setPlanejamentoProdSobEnc(PlanejamentoProdSobEnc planejamentoProdSobEnc) {
        this.planejamentoProdSobEnc = planejamentoProdSobEnc;
    }

    public PlanejamentoProdSobEncRel getPlanejamentoProdSobEncRel() {
        return planejamentoProdSobEncRel;
    }

    public void setPlanejamentoProdSobEncRel(PlanejamentoProdSobEncRel planejamentoProdSobEncRel) {
        this.planejamentoProdSobEncRel = planejamentoProdSobEncRel;
    }

    public Double getQuantidadeBasePedidos() {
        return quantidadeBasePedidos;
    }

    public void setQuantidadeBasePedidos(Double quantidadeBasePedidos) {
        this.quantidadeBasePedidos = quantidadeBasePedidos;
    }

    public Double getQuantidadeProducao() {
        return quantidadeProducao;
    }

    public void setQuantidadeProducao(Double quantidadeProducao) {
        this.quantidadeProducao = quantidadeProducao;
    }

    /**
     * Only a shared non-null identificador makes two different instances equal; child lists and
     * quantities are ignored.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemPlanejamentoProdSobEnc)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemPlanejamentoProdSobEnc) other).getIdentificador());
    }

    /**
     * Uses the identity hash before the first save and the id's hash after it.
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
