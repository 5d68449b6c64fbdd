/*
 * JPA entity for the SUBDIVISAO_OS_PROD_LINHA_PROD table. It links an OrdemServicoProdLinhaProd to
 * a production lot, a route, a cost centre and grade references, along with forecast quantities,
 * hours and dates. It owns three child collections that cascade and remove orphans. Their setters
 * store what ColecaoPersistente.repor returns instead of the argument itself. One non-persistent
 * list is held only in memory. equals and hashCode use the generated id, and toString prefers the
 * description.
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
import javax.persistence.Transient;

@Entity
@Table(name = "SUBDIVISAO_OS_PROD_LINHA_PROD")
public class SubdivisaoOSProdLinhaProd implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SUBDIVISAO_OS_PROD_LINHA_PROD")
    @SequenceGenerator(name = "GEN_SUBDIVISAO_OS_PROD_LINHA_PROD", sequenceName = "GEN_SUBDIVISAO_OS_PROD_LINHA_PR", allocationSize = 1)
    @Column(name = "ID_SUBDIVISAO_OS_PROD_LINHA_PRO")
    private Long identificador;

    @Column(name = "CONT_QUALIDADE_PROD_SUB_OS", length = 255)
    private String contQualidadeProdSubOS;

    /**
     * Both dates are TIMESTAMPs, so the time of day is stored as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FECHAMENTO")
    private Date dataFechamento;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PREVISAO")
    private Date dataPrevisao;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * Each child FichaTecSubOSProdLinhaProd owns the foreign key through its field
     * subOSProdLinhaProd. The mappedBy string must match that field name exactly. A child added
     * without its back reference set is saved without the link. Removing a child from the list
     * deletes its row.
     */
    @OneToMany(mappedBy = "subOSProdLinhaProd", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<FichaTecSubOSProdLinhaProd> fichasTecnicas = new ArrayList<>();

    /**
     * The two grade references, through ID_GRADE_COR and ID_GRADE_FORMULA_PRODUTO, have no
     * cascade. Both must already be persisted.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_FORMULA_PRODUTO")
    private GradeFormulaProduto gradeFormulaProduto;

    @Column(name = "HORAS_PREVISTAS")
    private Double horasPrevistas;

    /**
     * The column name spells the word as FABRICAO. Field and column match each other, so renaming
     * either one breaks the mapping.
     */
    @Column(name = "INF_LOTE_FABRICAO_EVT")
    private Integer infLoteFabricaoEvt;

    /**
     * The lot is joined through ID_LOTE_FABRICACAO and is not cascaded.
     */
    @ManyToOne
    @JoinColumn(name = "ID_LOTE_FABRICACAO")
    private LoteFabricacao loteFabricacao;

    /**
     * Here the back reference field in NecessidadeProducao is named subdivisaoOSLinhaProd. It
     * differs from the names used by the other two collections, so each mappedBy must be checked
     * against its own child class.
     */
    @OneToMany(mappedBy = "subdivisaoOSLinhaProd", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<NecessidadeProducao> necessidadesProducao = new ArrayList<>();

    @Column(name = "NR_ORDEM")
    private Short nrOrdem;

    /**
     * The PrevOcupCelulaProdutiva side owns the key through its field subdivisaoOsLinProd, spelled
     * with a lowercase "s" in "Os". The mappedBy string must match that spelling exactly.
     */
    @OneToMany(mappedBy = "subdivisaoOsLinProd", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<PrevOcupCelulaProdutiva> ocupacoesCelulaProd = new ArrayList<>();

    /**
     * The parent service-order line is joined through ID_ORDEM_SERVICO_PROD_LINHA_PRO, and the
     * class holds no collection of siblings. Setting this field is what ties the subdivision to
     * its parent row.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ORDEM_SERVICO_PROD_LINHA_PRO")
    private OrdemServicoProdLinhaProd ordemServicoProdLinhaProd;

    @Column(name = "QUANTIDADE_PREVISTA")
    private Double quantidadePrevista;

    @ManyToOne
    @JoinColumn(name = "ID_ROTEIRO_PRODUCAO")
    private RoteiroProducao roteiroProducao;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    /**
     * This list is not persisted. Every instance, including each one loaded from the database,
     * starts with an empty raw list. Anything placed here is lost when the entity is reloaded.
     */
    @Transient
    private List prevOcupTipoRecursos = new ArrayList();

    @Column(name = "QUANTIDADE_REF_PREV_PROD")
    private Double quantidadeRefPrevProd;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getContQualidadeProdSubOS() {
        return contQualidadeProdSubOS;
    }

    public void setContQualidadeProdSubOS(String contQualidadeProdSubOS) {
        this.contQualidadeProdSubOS = contQualidadeProdSubOS;
    }

    public Date getDataFechamento() {
        return dataFechamento;
    }

    public void setDataFechamento(Date dataFechamento) {
        this.dataFechamento = dataFechamento;
    }

    public Date getDataPrevisao() {
        return dataPrevisao;
    }

    public void setDataPrevisao(Date dataPrevisao) {
        this.dataPrevisao = dataPrevisao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public List<FichaTecSubOSProdLinhaProd> getFichasTecnicas() {
        return fichasTecnicas;
    }

    public void setFichasTecnicas(List<FichaTecSubOSProdLinhaProd> fichasTecnicas) {
        // The field ends up as whatever ColecaoPersistente.repor returns for the current and the
        // new list. This also applies to the other two persistent collection setters. The
        // children's back references are not set here.
        this.fichasTecnicas = ColecaoPersistente.repor(this.fichasTecnicas, fichasTecnicas);
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public GradeFormulaProduto getGradeFormulaProduto() {
        return gradeFormulaProduto;
    }

    public void setGradeFormulaProduto(GradeFormulaProduto gradeFormulaProduto) {
        this.gradeFormulaProduto = gradeFormulaProduto;
    }

    public Double getHorasPrevistas() {
        return horasPrevistas;
    }

    public void setHorasPrevistas(Double horasPrevistas) {
        this.horasPrevistas = horasPrevistas;
    }

    public Integer getInfLoteFabricaoEvt() {
        return infLoteFabricaoEvt;
    }

    public void setInfLoteFabricaoEvt(Integer infLoteFabricaoEvt) {
        this.infLoteFabricaoEvt = infLoteFabricaoEvt;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public List<NecessidadeProducao> getNecessidadesProducao() {
        return necessidadesProducao;
    }

    public void setNecessidadesProducao(List<NecessidadeProducao> necessidadesProducao) {
        this.necessidadesProducao = ColecaoPersistente.repor(this.necessidadesProducao, necessidadesProducao);
    }

    public Short getNrOrdem() {
        return nrOrdem;
    }

    public void setNrOrdem(Short nrOrdem) {
        this.nrOrdem = nrOrdem;
    }

    public List<PrevOcupCelulaProdutiva> getOcupacoesCelulaProd() {
        return ocupacoesCelulaProd;
    }

    public void setOcupacoesCelulaProd(List<PrevOcupCelulaProdutiva> ocupacoesCelulaProd) {
        this.ocupacoesCelulaProd = ColecaoPersistente.repor(this.ocupacoesCelulaProd, ocupacoesCelulaProd);
    }

    public OrdemServicoProdLinhaProd getOrdemServicoProdLinhaProd() {
        return ordemServicoProdLinhaProd;
    }

    public void setOrdemServicoProdLinhaProd(OrdemServicoProdLinhaProd ordemServicoProdLinhaProd) {
        this.ordemServicoProdLinhaProd = ordemServicoProdLinhaProd;
    }

    public Double getQuantidadePrevista() {
        return quantidadePrevista;
    }

    public void setQuantidadePrevista(Double quantidadePrevista) {
        this.quantidadePrevista = quantidadePrevista;
    }

    public RoteiroProducao getRoteiroProducao() {
        return roteiroProducao;
    }

    public void setRoteiroProducao(RoteiroProducao roteiroProducao) {
        this.roteiroProducao = roteiroProducao;
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    public List getPrevOcupTipoRecursos() {
        return prevOcupTipoRecursos;
    }

    public void setPrevOcupTipoRecursos(List prevOcupTipoRecursos) {
        // Unlike the persistent collections, this setter stores the argument directly. A null
        // argument leaves the field null.
        this.prevOcupTipoRecursos = prevOcupTipoRecursos;
    }

    public Double getQuantidadeRefPrevProd() {
        return quantidadeRefPrevProd;
    }

    public void setQuantidadeRefPrevProd(Double quantidadeRefPrevProd) {
        this.quantidadeRefPrevProd = quantidadeRefPrevProd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubdivisaoOSProdLinhaProd)) {
            return false;
        }
        // Two subdivisions are equal only when both have the same non-null id. Unsaved ones equal
        // only themselves.
        return identificador != null && identificador.equals(((SubdivisaoOSProdLinhaProd) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash is identity-based before persist and id-based after, so it changes at save
        // time. Hash-based collections holding unsaved instances lose track of them.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // A description of "Corte" prints that text. A null description with id 40 prints "40".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
