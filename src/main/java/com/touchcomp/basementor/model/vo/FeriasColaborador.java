/*
 * Maps a FERIAS_COLABORADOR row that stores the figures of one record: gozo, pagamento and retorno
 * dates, a day count, INSS and IRRF bases, rates and amounts, totals of proventos and descontos,
 * and links to PeriodoAqFeriasColab and PeriodoFerias. Two child lists hang off it.
 * ItemMovimentoFerias rows are owned from this side through ID_FERIAS_COLABORADOR, while
 * BaseInssEscalonada rows are owned by their own ferias field. Every amount is set from outside;
 * nothing here derives one figure from another.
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
@Table(name = "FERIAS_COLABORADOR")
public class FeriasColaborador implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FERIAS_COLABORADOR")
    @SequenceGenerator(name = "GEN_FERIAS_COLABORADOR", sequenceName = "GEN_FERIAS_COLABORADOR", allocationSize = 1)
    @Column(name = "ID_FERIAS_COLABORADOR")
    private Long identificador;

    /**
     * All four dates use TIMESTAMP, so the time of day is kept. Nothing here checks that
     * dataGozoInicial comes before dataGozoFinal or that diasGozoFerias matches the span between
     * them.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_GOZO_FINAL")
    private Date dataGozoFinal;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_GOZO_INICIAL")
    private Date dataGozoInicial;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PAGAMENTO")
    private Date dataPagamento;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_RETORNO")
    private Date dataRetorno;

    @Column(name = "DIAS_GOZO_FERIAS")
    private Integer diasGozoFerias;

    /**
     * Unidirectional list: the child table's ID_FERIAS_COLABORADOR column is written from here,
     * children follow every persist, merge and remove, and a child taken out of the list is
     * deleted.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_FERIAS_COLABORADOR")
    private List<ItemMovimentoFerias> itemMovimentoFerias = new ArrayList<>();

    /**
     * A primitive short, so it defaults to 0 on a new instance and cannot hold SQL NULL.
     */
    @Column(name = "NR_DEP_IRRF")
    private short nrDepIrrf;

    @ManyToOne
    @JoinColumn(name = "ID_PERIODO_AQ_FERIAS_COLAB")
    private PeriodoAqFeriasColab periodoAqFeriasColab;

    @ManyToOne
    @JoinColumn(name = "ID_PERIODO_FERIAS")
    private PeriodoFerias periodoFerias;

    /**
     * Nullable Short code; the class attaches no meaning to its values.
     */
    @Column(name = "PGT_ADIANT13_SAL")
    private Short pgtAdiant13Sal;

    @Column(name = "SALARIO_NOMINAL")
    private Double salarioNominal;

    @Column(name = "TOTAL_DESCONTOS")
    private Double totalDescontos;

    @Column(name = "TOTAL_PROVENTOS")
    private Double totalProventos;

    @Column(name = "VR_INSS_FERIAS")
    private Double vrInssFerias;

    @Column(name = "VR_IRRF_FERIAS")
    private Double vrIrrfFerias;

    @Column(name = "VR_LIQUIDO_FERIAS")
    private Double vrLiquidoFerias;

    /**
     * The two rates and bcInssFerias are primitive doubles that start at 0.0, while the IRRF base
     * and the amounts are nullable Doubles. Code that reads them together must handle null only
     * for the Doubles.
     */
    @Column(name = "ALIQ_INSS_FERIAS")
    private double aliqInssFerias;

    @Column(name = "ALIQ_IRRF_FERIAS")
    private double aliqIrrfFerias;

    /**
     * Inverse side: the foreign key is written from BaseInssEscalonada.ferias, so an element added
     * here without that field pointing to this record is saved without the link. CascadeType.ALL
     * still persists and removes the elements, but with no orphanRemoval an element dropped from
     * the list keeps its row.
     */
    @OneToMany(mappedBy = "ferias", cascade = CascadeType.ALL)
    private List<BaseInssEscalonada> baseInssEscalonada = new ArrayList<>();

    @Column(name = "BC_INSS_FERIAS")
    private double bcInssFerias;

    @Column(name = "BC_IRRF_FERIAS")
    private Double bcIrrfFerias;

    /**
     * Primitive short like nrDepIrrf, defaulting to 0.
     */
    @Column(name = "INSS_PROVISIONADO_COM_SALARIO")
    private short inssProvisionadoComSalario;

    @Column(name = "MAIOR_SALARIO")
    private Double maiorSalario;

    @Column(name = "VLR_LIQUIDO_ADD_DEC")
    private Double vlrLiquidoAddDec;

    /**
     * Nullable Short with no default, unlike the primitive short fields above, which start at 0.
     */
    @Column(name = "INTEGRADA_FOLHA")
    private Short integradaFolha;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataGozoFinal() {
        return dataGozoFinal;
    }

    public void setDataGozoFinal(Date dataGozoFinal) {
        this.dataGozoFinal = dataGozoFinal;
    }

    public Date getDataGozoInicial() {
        return dataGozoInicial;
    }

    public void setDataGozoInicial(Date dataGozoInicial) {
        this.dataGozoInicial = dataGozoInicial;
    }

    public Date getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    public Date getDataRetorno() {
        return dataRetorno;
    }

    public void setDataRetorno(Date dataRetorno) {
        this.dataRetorno = dataRetorno;
    }

    public Integer getDiasGozoFerias() {
        return diasGozoFerias;
    }

    public void setDiasGozoFerias(Integer diasGozoFerias) {
        this.diasGozoFerias = diasGozoFerias;
    }

    public List<ItemMovimentoFerias> getItemMovimentoFerias() {
        return itemMovimentoFerias;
    }

    public void setItemMovimentoFerias(List<ItemMovimentoFerias> itemMovimentoFerias) {
        // Passes the current list and the new one through ColecaoPersistente.repor and keeps what
        // it returns, as FaseProdutiva does for its lists.
        this.itemMovimentoFerias = ColecaoPersistente.repor(this.itemMovimentoFerias, itemMovimentoFerias);
    }

    public short getNrDepIrrf() {
        return nrDepIrrf;
    }

    public void setNrDepIrrf(short nrDepIrrf) {
        this.nrDepIrrf = nrDepIrrf;
    }

    public PeriodoAqFeriasColab getPeriodoAqFeriasColab() {
        return periodoAqFeriasColab;
    }

    public void setPeriodoAqFeriasColab(PeriodoAqFeriasColab periodoAqFeriasColab) {
        this.periodoAqFeriasColab = periodoAqFeriasColab;
    }

    public PeriodoFerias getPeriodoFerias() {
        return periodoFerias;
    }

    public void setPeriodoFerias(PeriodoFerias periodoFerias) {
        this.periodoFerias = periodoFerias;
    }

    public Short getPgtAdiant13Sal() {
        return pgtAdiant13Sal;
    }

    public void setPgtAdiant13Sal(Short pgtAdiant13Sal) {
        this.pgtAdiant13Sal = pgtAdiant13Sal;
    }

    public Double getSalarioNominal() {
        return salarioNominal;
    }

    public void setSalarioNominal(Double salarioNominal) {
        this.salarioNominal = salarioNominal;
    }

    public Double getTotalDescontos() {
        return totalDescontos;
    }

    public void setTotalDescontos(Double totalDescontos) {
        this.totalDescontos = totalDescontos;
    }

    public Double getTotalProventos() {
        return totalProventos;
    }

    public void setTotalProventos(Double totalProventos) {
        this.totalProventos = totalProventos;
    }

    public Double getVrInssFerias() {
        return vrInssFerias;
    }

    public void setVrInssFerias(Double vrInssFerias) {
        this.vrInssFerias = vrInssFerias;
    }

    public Double getVrIrrfFerias() {
        return vrIrrfFerias;
    }

    public void setVrIrrfFerias(Double vrIrrfFerias) {
        this.vrIrrfFerias = vrIrrfFerias;
    }

    public Double getVrLiquidoFerias() {
        return vrLiquidoFerias;
    }

    public void setVrLiquidoFerias(Double vrLiquidoFerias) {
        this.vrLiquidoFerias = vrLiquidoFerias;
    }

    public double getAliqInssFerias() {
        return aliqInssFerias;
    }

    public void setAliqInssFerias(double aliqInssFerias) {
        this.aliqInssFerias = aliqInssFerias;
    }

    public double getAliqIrrfFerias() {
        return aliqIrrfFerias;
    }

    public void setAliqIrrfFerias(double aliqIrrfFerias) {
        this.aliqIrrfFerias = aliqIrrfFerias;
    }

    public List<BaseInssEscalonada> getBaseInssEscalonada() {
        return baseInssEscalonada;
    }

    public void setBaseInssEscalonada(List<BaseInssEscalonada> baseInssEscalonada) {
        // Assigns the argument itself, so the caller's list becomes the mapped collection and
        // later changes to that list show up here. Passing null leaves the field null, and
        // getBaseInssEscalonada then returns null.
        this.baseInssEscalonada = baseInssEscalonada;
    }

    public double getBcInssFerias() {
        return bcInssFerias;
    }

    public void setBcInssFerias(double bcInssFerias) {
        this.bcInssFerias = bcInssFerias;
    }

    public Double getBcIrrfFerias() {
        return bcIrrfFerias;
    }

    public void setBcIrrfFerias(Double bcIrrfFerias) {
        this.bcIrrfFerias = bcIrrfFerias;
    }

    public short getInssProvisionadoComSalario() {
        return inssProvisionadoComSalario;
    }

    public void setInssProvisionadoComSalario(short inssProvisionadoComSalario) {
        this.inssProvisionadoComSalario = inssProvisionadoComSalario;
    }

    public Double getMaiorSalario() {
        return maiorSalario;
    }

    public void setMaiorSalario(Double maiorSalario) {
        this.maiorSalario = maiorSalario;
    }

    public Double getVlrLiquidoAddDec() {
        return vlrLiquidoAddDec;
    }

    public void setVlrLiquidoAddDec(Double vlrLiquidoAddDec) {
        this.vlrLiquidoAddDec = vlrLiquidoAddDec;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeriasColaborador)) {
            return false;
        }
        // Equality needs a saved id on this side: a new record is equal to itself through the
        // first check, but never to any other record.
        return identificador != null && identificador.equals(((FeriasColaborador) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The text form is only the id, for example "42", or "null" before persisting.
        return String.valueOf(identificador);
    }

    public Short getIntegradaFolha() {
        return integradaFolha;
    }

    public void setIntegradaFolha(Short integradaFolha) {
        this.integradaFolha = integradaFolha;
    }
}
