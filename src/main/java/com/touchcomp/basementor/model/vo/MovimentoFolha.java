/*
 * Maps MOVIMENTO_FOLHA rows: for a Colaborador, Empresa and Estabelecimento, a set of stored INSS,
 * IRRF and FGTS bases and values, a liquid salary figure, a finalizado flag and references to
 * AberturaPeriodo, StatusFolha and TomadorServicoRh. It also owns a list of ItemMovimentoFolha,
 * which is saved and deleted through this entity by cascade. The totals are plain fields written
 * by callers and are never recomputed here. Replacing the item list goes through
 * ColecaoPersistente.repor rather than a direct assignment.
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
@Table(name = "MOVIMENTO_FOLHA")
public class MovimentoFolha implements Serializable {

    /**
     * With allocationSize 1, each saved MovimentoFolha draws one value from GEN_MOVIMENTO_FOLHA,
     * so keys follow the sequence one by one.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MOVIMENTO_FOLHA")
    @SequenceGenerator(name = "GEN_MOVIMENTO_FOLHA", sequenceName = "GEN_MOVIMENTO_FOLHA", allocationSize = 1)
    @Column(name = "ID_MOVIMENTO_FOLHA")
    private Long identificador;

    /**
     * Three separate INSS bases are stored side by side; nothing here sums them or ties them to
     * vrInss.
     */
    @Column(name = "BC_INSS13_SAL")
    private Double bcInss13Sal;

    @Column(name = "BC_INSS_FERIAS")
    private Double bcInssFerias;

    @Column(name = "BC_INSS_SALARIO")
    private Double bcInssSalario;

    @ManyToOne
    @JoinColumn(name = "ID_COLABORADOR")
    private Colaborador colaborador;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_ESTABELECIMENTO")
    private Estabelecimento estabelecimento;

    /**
     * A boxed Short, so null is possible. It is stored independently of statusFolha, and nothing
     * here keeps the two consistent.
     */
    @Column(name = "FINALIZADO")
    private Short finalizado;

    /**
     * mappedBy makes ItemMovimentoFolha.movimentoFolha the owning side, so an item is linked in
     * the database only if that field points back here. Cascade ALL saves and deletes items with
     * this row, and orphanRemoval deletes an item once it leaves the list. The list starts empty
     * so items can be added to a new instance without a null check.
     */
    @OneToMany(mappedBy = "movimentoFolha", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemMovimentoFolha> itensMovimentoFolha = new ArrayList<>();

    /**
     * Stored as given; it is not derived from the bases or deductions in this class.
     */
    @Column(name = "VR_SALARIO_LIQUIDO")
    private Double vrSalarioLiquido;

    @Column(name = "BC_IRRF")
    private Double bcIrrf;

    @Column(name = "VR_IRRF")
    private Double vrIrrf;

    @Column(name = "VR_INSS")
    private Double vrInss;

    /**
     * This reference and the ones that follow have no cascade, so AberturaPeriodo, StatusFolha and
     * TomadorServicoRh rows must exist before this one is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ABERTURA_PERIODO")
    private AberturaPeriodo aberturaPeriodo;

    @ManyToOne
    @JoinColumn(name = "ID_STATUS_FOLHA")
    private StatusFolha statusFolha;

    @Column(name = "BC_FGTS13_SAL")
    private Double bcFgts13Sal;

    @ManyToOne
    @JoinColumn(name = "ID_TOMADOR_SERVICO")
    private TomadorServicoRh tomadorServico;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getBcInss13Sal() {
        return bcInss13Sal;
    }

    public void setBcInss13Sal(Double bcInss13Sal) {
        this.bcInss13Sal = bcInss13Sal;
    }

    public Double getBcInssFerias() {
        return bcInssFerias;
    }

    public void setBcInssFerias(Double bcInssFerias) {
        this.bcInssFerias = bcInssFerias;
    }

    public Double getBcInssSalario() {
        return bcInssSalario;
    }

    public void setBcInssSalario(Double bcInssSalario) {
        this.bcInssSalario = bcInssSalario;
    }

    public Colaborador getColaborador() {
        return colaborador;
    }

    public void setColaborador(Colaborador colaborador) {
        this.colaborador = colaborador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Estabelecimento getEstabelecimento() {
        return estabelecimento;
    }

    public void setEstabelecimento(Estabelecimento estabelecimento) {
        this.estabelecimento = estabelecimento;
    }

    public Short getFinalizado() {
        return finalizado;
    }

    public void setFinalizado(Short finalizado) {
        this.finalizado = finalizado;
    }

    /**
     * Returns the live list, so adding or removing through it changes what gets persisted,
     * including orphan deletion on removal.
     */
    public List<ItemMovimentoFolha> getItensMovimentoFolha() {
        return itensMovimentoFolha;
    }

    /**
     * Passes both the current list and the new one to ColecaoPersistente.repor and keeps whatever
     * it returns, instead of assigning the argument directly.
     */
    public void setItensMovimentoFolha(List<ItemMovimentoFolha> itensMovimentoFolha) {
        this.itensMovimentoFolha = ColecaoPersistente.repor(this.itensMovimentoFolha, itensMovimentoFolha);
    }

    public Double getVrSalarioLiquido() {
        return vrSalarioLiquido;
    }

    public void setVrSalarioLiquido(Double vrSalarioLiquido) {
        this.vrSalarioLiquido = vrSalarioLiquido;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovimentoFolha)) {
            return false;
        }
        return identificador != null && identificador.equals(((MovimentoFolha) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while unsaved and the key's hash afterward, so add a new instance
        // to a hash-based collection only once its key is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    public Double getBcIrrf() {
        return bcIrrf;
    }

    public void setBcIrrf(Double bcIrrf) {
        this.bcIrrf = bcIrrf;
    }

    public Double getVrIrrf() {
        return vrIrrf;
    }

    public void setVrIrrf(Double vrIrrf) {
        this.vrIrrf = vrIrrf;
    }

    public Double getVrInss() {
        return vrInss;
    }

    public void setVrInss(Double vrInss) {
        this.vrInss = vrInss;
    }

    public AberturaPeriodo getAberturaPeriodo() {
        return aberturaPeriodo;
    }

    public void setAberturaPeriodo(AberturaPeriodo aberturaPeriodo) {
        this.aberturaPeriodo = aberturaPeriodo;
    }

    public StatusFolha getStatusFolha() {
        return statusFolha;
    }

    public void setStatusFolha(StatusFolha statusFolha) {
        this.statusFolha = statusFolha;
    }

    public Double getBcFgts13Sal() {
        return bcFgts13Sal;
    }

    public void setBcFgts13Sal(Double bcFgts13Sal) {
        this.bcFgts13Sal = bcFgts13Sal;
    }

    public TomadorServicoRh getTomadorServico() {
        return tomadorServico;
    }

    public void setTomadorServico(TomadorServicoRh tomadorServico) {
        this.tomadorServico = tomadorServico;
    }
}
