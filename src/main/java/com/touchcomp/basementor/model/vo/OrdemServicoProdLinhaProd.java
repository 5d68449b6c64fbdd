/*
 * Maps one production service order from ORDEM_SERVICO_PROD_LINHA_PROD. It holds codes, dates,
 * planned quantities and hours, links to company, formula grade, colour grade, production period,
 * route and SPED production type, and two owned child lists. The technical sheets and subdivisions
 * belong to this order: JPA cascades every operation to them and deletes a child that is dropped
 * from its list. Their setters go through ColecaoPersistente.repor instead of assigning directly,
 * while all other accessors only read or write a field. Identity rests on the generated
 * identificador.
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
@Table(name = "ORDEM_SERVICO_PROD_LINHA_PROD")
public class OrdemServicoProdLinhaProd implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ORDEM_SERVICO_PROD_LINHA_PROD")
    @SequenceGenerator(name = "GEN_ORDEM_SERVICO_PROD_LINHA_PROD", sequenceName = "GEN_ORDEM_SERVICO_PROD_LINHA_PR", allocationSize = 1)
    @Column(name = "ID_ORDEM_SERVICO_PROD_LINHA_PRO")
    private Long identificador;

    @Column(name = "CODIGO", length = 255)
    private String codigo;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * mappedBy makes FichaTecOSProdLinhaProd.ordemServicoProdLinhaProd the owning side, so a sheet
     * added here is linked in the database only if that field points back to this order. cascade
     * ALL persists, merges and removes the sheets with the order, and orphanRemoval deletes a
     * sheet taken out of the list.
     */
    @OneToMany(mappedBy = "ordemServicoProdLinhaProd", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<FichaTecOSProdLinhaProd> fichasTecnicas = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_FORMULA_PRODUTO")
    private GradeFormulaProduto gradeFormulaProduto;

    @Column(name = "OBSERVACOES_PEDIDOS", length = 255)
    private String observacoesPedidos;

    /**
     * Same ownership rules as fichasTecnicas, with
     * SubdivisaoOSProdLinhaProd.ordemServicoProdLinhaProd holding the foreign key.
     */
    @OneToMany(mappedBy = "ordemServicoProdLinhaProd", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<SubdivisaoOSProdLinhaProd> subDivisoesOS = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PRODUCAO_SPED")
    private TipoProducaoSped tipoProducaoSped;

    /**
     * A primitive long, so it reads 0 when never set and can never hold NULL.
     */
    @Column(name = "CODIGO_MANUAL")
    private long codigoManual;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PREVISAO")
    private Date dataPrevisao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PREVISAO_INICIO")
    private Date dataPrevisaoInicio;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @ManyToOne
    @JoinColumn(name = "ID_PERIODO_PRODUCAO")
    private PeriodoProducao periodoProducao;

    /**
     * quantidadePrevProd and totalHoras are primitive doubles that default to 0.0.
     * quantidadeRefPrevProd is a Double that can stay null, so code reading it must check for null
     * before unboxing.
     */
    @Column(name = "QUANTIDADE_PREV_PROD")
    private double quantidadePrevProd;

    @Column(name = "QUANTIDADE_REF_PREV_PROD")
    private Double quantidadeRefPrevProd;

    @ManyToOne
    @JoinColumn(name = "ID_ROTEIRO_PRODUCAO")
    private RoteiroProducao roteiroProducao;

    @Column(name = "TOTAL_HORAS")
    private double totalHoras;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public List<FichaTecOSProdLinhaProd> getFichasTecnicas() {
        return fichasTecnicas;
    }

    public void setFichasTecnicas(List<FichaTecOSProdLinhaProd> fichasTecnicas) {
        // Calls ColecaoPersistente.repor with the list currently held and the incoming one, and
        // stores the list it returns, rather than assigning the argument as the plain setters do.
        // This field is the cascaded, orphan-removing collection, so changes here should keep
        // going through repor.
        this.fichasTecnicas = ColecaoPersistente.repor(this.fichasTecnicas, fichasTecnicas);
    }

    public GradeFormulaProduto getGradeFormulaProduto() {
        return gradeFormulaProduto;
    }

    public void setGradeFormulaProduto(GradeFormulaProduto gradeFormulaProduto) {
        this.gradeFormulaProduto = gradeFormulaProduto;
    }

    public String getObservacoesPedidos() {
        return observacoesPedidos;
    }

    public void setObservacoesPedidos(String observacoesPedidos) {
        this.observacoesPedidos = observacoesPedidos;
    }

    public List<SubdivisaoOSProdLinhaProd> getSubDivisoesOS() {
        return subDivisoesOS;
    }

    public void setSubDivisoesOS(List<SubdivisaoOSProdLinhaProd> subDivisoesOS) {
        // Takes the same route through repor as setFichasTecnicas, for the same reason.
        this.subDivisoesOS = ColecaoPersistente.repor(this.subDivisoesOS, subDivisoesOS);
    }

    public TipoProducaoSped getTipoProducaoSped() {
        return tipoProducaoSped;
    }

    public void setTipoProducaoSped(TipoProducaoSped tipoProducaoSped) {
        this.tipoProducaoSped = tipoProducaoSped;
    }

    public long getCodigoManual() {
        return codigoManual;
    }

    public void setCodigoManual(long codigoManual) {
        this.codigoManual = codigoManual;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Date getDataPrevisao() {
        return dataPrevisao;
    }

    public void setDataPrevisao(Date dataPrevisao) {
        this.dataPrevisao = dataPrevisao;
    }

    public Date getDataPrevisaoInicio() {
        return dataPrevisaoInicio;
    }

    public void setDataPrevisaoInicio(Date dataPrevisaoInicio) {
        this.dataPrevisaoInicio = dataPrevisaoInicio;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public PeriodoProducao getPeriodoProducao() {
        return periodoProducao;
    }

    public void setPeriodoProducao(PeriodoProducao periodoProducao) {
        this.periodoProducao = periodoProducao;
    }

    public double getQuantidadePrevProd() {
        return quantidadePrevProd;
    }

    public void setQuantidadePrevProd(double quantidadePrevProd) {
        this.quantidadePrevProd = quantidadePrevProd;
    }

    public Double getQuantidadeRefPrevProd() {
        return quantidadeRefPrevProd;
    }

    public void setQuantidadeRefPrevProd(Double quantidadeRefPrevProd) {
        this.quantidadeRefPrevProd = quantidadeRefPrevProd;
    }

    public RoteiroProducao getRoteiroProducao() {
        return roteiroProducao;
    }

    public void setRoteiroProducao(RoteiroProducao roteiroProducao) {
        this.roteiroProducao = roteiroProducao;
    }

    public double getTotalHoras() {
        return totalHoras;
    }

    public void setTotalHoras(double totalHoras) {
        this.totalHoras = totalHoras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrdemServicoProdLinhaProd)) {
            return false;
        }
        return identificador != null && identificador.equals(((OrdemServicoProdLinhaProd) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return codigo != null ? String.valueOf(codigo) : String.valueOf(identificador);
    }
}
