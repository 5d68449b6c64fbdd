/*
 * JPA entity for ALOCADOR_TOMADOR_SERVICO that ties together a service taker, a period opening, an
 * INSS calculation and a company. It also holds a registration timestamp, a retention value and a
 * family-allowance value. It owns its ItemAlocadorTomadorServico rows through a cascading list,
 * while the other links are plain foreign keys. Its identity is the sequence id, with object
 * identity before saving.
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
@Table(name = "ALOCADOR_TOMADOR_SERVICO")
public class AlocadorTomadorServico implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ALOCADOR_TOMADOR_SERVICO")
    @SequenceGenerator(name = "GEN_ALOCADOR_TOMADOR_SERVICO", sequenceName = "GEN_ALOCADOR_TOMADOR_SERVICO", allocationSize = 1)
    @Column(name = "ID_ALOCADOR_TOMADOR_SERVICO")
    private Long identificador;

    /**
     * mappedBy "alocadorTomador" puts the key column in ItemAlocadorTomadorServico, so each item's
     * alocadorTomador must point here for the link to be written. Cascade ALL saves and removes
     * items with this row, and orphanRemoval deletes items dropped from the list.
     */
    @OneToMany(mappedBy = "alocadorTomador", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemAlocadorTomadorServico> itemTomadores = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_TOMADOR")
    private TomadorServicoRh tomador;

    /**
     * Links to AberturaPeriodo by its ID_ABERTURA_PERIODO key; this class does not add itself to
     * any list on the period.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ABERTURA_PERIODO")
    private AberturaPeriodo aberturaPeriodo;

    /**
     * The field name calculoInss maps to column ID_CALCULO_INSS, so JPQL uses the field name while
     * SQL uses the column.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CALCULO_INSS")
    private CalculoInssEmpresa calculoInss;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Boxed values that stay null until set; nothing here derives them from the items.
     */
    @Column(name = "VALOR_RETENCAO")
    private Double valorRetencao;

    @Column(name = "VALOR_SALARIO_FAMILIA")
    private Double valorSalarioFamilia;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ItemAlocadorTomadorServico> getItemTomadores() {
        return itemTomadores;
    }

    public void setItemTomadores(List<ItemAlocadorTomadorServico> itemTomadores) {
        // Stores what ColecaoPersistente.repor returns rather than the argument, as the other
        // owned lists do; this list has orphanRemoval, so the provider tracks the instance it
        // manages.
        this.itemTomadores = ColecaoPersistente.repor(this.itemTomadores, itemTomadores);
    }

    public TomadorServicoRh getTomador() {
        return tomador;
    }

    public void setTomador(TomadorServicoRh tomador) {
        this.tomador = tomador;
    }

    public AberturaPeriodo getAberturaPeriodo() {
        return aberturaPeriodo;
    }

    public void setAberturaPeriodo(AberturaPeriodo aberturaPeriodo) {
        this.aberturaPeriodo = aberturaPeriodo;
    }

    public CalculoInssEmpresa getCalculoInss() {
        return calculoInss;
    }

    public void setCalculoInss(CalculoInssEmpresa calculoInss) {
        this.calculoInss = calculoInss;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Double getValorRetencao() {
        return valorRetencao;
    }

    public void setValorRetencao(Double valorRetencao) {
        this.valorRetencao = valorRetencao;
    }

    public Double getValorSalarioFamilia() {
        return valorSalarioFamilia;
    }

    public void setValorSalarioFamilia(Double valorSalarioFamilia) {
        this.valorSalarioFamilia = valorSalarioFamilia;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlocadorTomadorServico)) {
            return false;
        }
        // Compares ids, so unsaved instances equal only themselves.
        return identificador != null && identificador.equals(((AlocadorTomadorServico) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes when the id is assigned, so hash-based collections should be filled
        // after saving.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the id only, "null" before saving.
        return String.valueOf(identificador);
    }
}
