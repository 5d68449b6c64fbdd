/*
 * Maps one row of ORDEM_SERVICO_PROD_SOB_ENC. The row is linked to an ItemPlanProducaoOSSobEnc and
 * to company, colour grade, cost and stock centres, production period, route and formula grade,
 * and it carries a planned quantity, several dates and a gerarComunicado code. It owns a list of
 * SubdivisaoOSProdSobEnc that JPA cascades to and clears of orphans, and that list is replaced
 * only through ColecaoPersistente.repor. Fields are declared next to their accessors rather than
 * at the top. Because @Id sits on a field, JPA reads the fields directly, and their order does not
 * affect the mapping.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ORDEM_SERVICO_PROD_SOB_ENC")
public class OrdemServicoProdSobEnc implements Serializable {

    /**
     * One id per insert from sequence GEN_ORDEM_SERVICO_PROD_SOB_ENC, and the generator key has
     * the same name.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ORDEM_SERVICO_PROD_SOB_ENC")
    @SequenceGenerator(name = "GEN_ORDEM_SERVICO_PROD_SOB_ENC", sequenceName = "GEN_ORDEM_SERVICO_PROD_SOB_ENC", allocationSize = 1)
    @Column(name = "ID_ORDEM_SERVICO_PROD_SOB_ENC")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_ITEM_PLAN_PRODUCAO_OS_SOB_EN")
    private ItemPlanProducaoOSSobEnc itemPlanProducaoOSSobEnc;

    /**
     * A boxed Double, so unlike the primitive quantity in OrdemServicoProdLinhaProd it can be null
     * and needs a check before arithmetic.
     */
    @Column(name = "QUANTIDADE_PREV_PROD")
    private Double quantidadePrevProd;

    /**
     * SubdivisaoOSProdSobEnc.ordemServicoProdSobEnc owns the foreign key, so each child must point
     * back to this order to be linked. Removing a child from the list deletes it, and every
     * operation on the order cascades to the children.
     */
    @OneToMany(mappedBy = "ordemServicoProdSobEnc", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<SubdivisaoOSProdSobEnc> subDivisoesOS = new ArrayList<>();

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PREV_FECHAMENTO")
    private Date dataPrevFechamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ItemPlanProducaoOSSobEnc getItemPlanProducaoOSSobEnc() {
        return itemPlanProducaoOSSobEnc;
    }

    public void setItemPlanProducaoOSSobEnc(ItemPlanProducaoOSSobEnc itemPlanProducaoOSSobEnc) {
        this.itemPlanProducaoOSSobEnc = itemPlanProducaoOSSobEnc;
    }

    public Double getQuantidadePrevProd() {
        return quantidadePrevProd;
    }

    public void setQuantidadePrevProd(Double quantidadePrevProd) {
        this.quantidadePrevProd = quantidadePrevProd;
    }

    public List<SubdivisaoOSProdSobEnc> getSubDivisoesOS() {
        return subDivisoesOS;
    }

    public void setSubDivisoesOS(List<SubdivisaoOSProdSobEnc> subDivisoesOS) {
        // Stores whatever ColecaoPersistente.repor returns for the current and incoming lists
        // instead of the argument itself, because this field is the cascaded, orphan-removing
        // collection.
        this.subDivisoesOS = ColecaoPersistente.repor(this.subDivisoesOS, subDivisoesOS);
    }

    public Date getDataPrevFechamento() {
        return dataPrevFechamento;
    }

    public void setDataPrevFechamento(Date dataPrevFechamento) {
        this.dataPrevFechamento = dataPrevFechamento;
    }

    /**
     * Declared here rather than with the other fields. With field access its position changes
     * nothing in the mapping.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIO")
    private Date dataInicio;

    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    @ManyToOne
    @JoinColumn(name = "ID_PERIODO_PRODUCAO")
    private PeriodoProducao periodoProducao;

    public PeriodoProducao getPeriodoProducao() {
        return periodoProducao;
    }

    public void setPeriodoProducao(PeriodoProducao periodoProducao) {
        this.periodoProducao = periodoProducao;
    }

    /**
     * A boxed Short, so it can be null as well as holding whatever codes callers store.
     */
    @Column(name = "GERAR_COMUNICADO")
    private Short gerarComunicado;

    public Short getGerarComunicado() {
        return gerarComunicado;
    }

    public void setGerarComunicado(Short gerarComunicado) {
        this.gerarComunicado = gerarComunicado;
    }

    @ManyToOne
    @JoinColumn(name = "ID_ROTEIRO_PRODUCAO")
    private RoteiroProducao roteiroProducao;

    public RoteiroProducao getRoteiroProducao() {
        return roteiroProducao;
    }

    public void setRoteiroProducao(RoteiroProducao roteiroProducao) {
        this.roteiroProducao = roteiroProducao;
    }

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_FORMULA_PRODUTO")
    private GradeFormulaProduto gradeFormulaProduto;

    public GradeFormulaProduto getGradeFormulaProduto() {
        return gradeFormulaProduto;
    }

    public void setGradeFormulaProduto(GradeFormulaProduto gradeFormulaProduto) {
        this.gradeFormulaProduto = gradeFormulaProduto;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrdemServicoProdSobEnc)) {
            return false;
        }
        return identificador != null && identificador.equals(((OrdemServicoProdSobEnc) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
