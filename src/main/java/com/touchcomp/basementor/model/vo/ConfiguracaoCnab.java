/*
 * Holds one configuration row in CONFIGURACAO_CNAB for an Empresa and an InstituicaoValores. It
 * carries a layout string, a TipoCnab, a set of Short settings and a child list of
 * ItemConfiguracaoCnab. The items are owned through cascade, so persisting, merging or removing
 * this entity applies the same operation to every item in the list. Identity and toString rest
 * only on the generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.OneToMany;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.CascadeType;
import java.util.List;
import java.util.Date;
import java.util.ArrayList;
import java.sql.Timestamp;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CONFIGURACAO_CNAB")
public class ConfiguracaoCnab implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONFIGURACAO_CNAB")
    @SequenceGenerator(name = "GEN_CONFIGURACAO_CNAB", sequenceName = "GEN_CONFIGURACAO_CNAB", allocationSize = 1)
    @Column(name = "ID_CONFIGURACAO_CNAB")
    private Long identificador;

    /**
     * Typed as java.sql.Timestamp, while dataCadastro is a java.util.Date, so each setter needs
     * its own type.
     */
    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Column(name = "DESCRICAO")
    private String descricao;

    /**
     * The Empresa, InstituicaoValores and TipoCnab links are plain many-to-one references without
     * cascade. The referenced rows must already be persisted when this configuration is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_INSTITUICAO_VALORES")
    private InstituicaoValores instituicaoValores;

    /**
     * The foreign key lives on ItemConfiguracaoCnab's configuracaoCnab field, so an item added
     * here is linked in the database only if that field points back to this configuration. With
     * orphanRemoval, an item dropped from the list has its row deleted. New instances start with
     * an empty ArrayList.
     */
    @OneToMany(mappedBy = "configuracaoCnab", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemConfiguracaoCnab> itensConfiguracaoCnab = new ArrayList<>();

    @Column(name = "LAYOUT")
    private String layout;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CNAB")
    private TipoCnab tipoCnab;

    /**
     * This and the following Short columns have no default and no check in this class. Each stays
     * null until set, and its codes are not interpreted here.
     */
    @Column(name = "TIPO_NUMERO_TITULO")
    private Short tipoNumeroTitulo;

    @Column(name = "VALOR_ABATIMENTO")
    private Short valorAbatimento;

    @Column(name = "VALOR_DESCONTO")
    private Short valorDesconto;

    @Column(name = "VALOR_DESPESA_BANCARIA")
    private Short valorDespesaBancaria;

    @Column(name = "VALOR_IOF")
    private Short valorIof;

    @Column(name = "VALOR_JUROS")
    private Short valorJuros;

    @Column(name = "VALOR_MULTA")
    private Short valorMulta;

    @Column(name = "VALOR_OUTROS_CREDITOS")
    private Short valorOutrosCreditos;

    @Column(name = "VALOR_TARIFA")
    private Short valorTarifa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public InstituicaoValores getInstituicaoValores() {
        return instituicaoValores;
    }

    public void setInstituicaoValores(InstituicaoValores instituicaoValores) {
        this.instituicaoValores = instituicaoValores;
    }

    /**
     * Returns the live list, not a copy made here. Adding or removing entries through it changes
     * what cascade and orphan removal act on at the next flush.
     */
    public List<ItemConfiguracaoCnab> getItensConfiguracaoCnab() {
        return itensConfiguracaoCnab;
    }

    /**
     * The caller's list is not assigned directly. The current list and the new one go through
     * ColecaoPersistente.repor, and the field takes whatever that call returns.
     */
    public void setItensConfiguracaoCnab(List<ItemConfiguracaoCnab> itensConfiguracaoCnab) {
        this.itensConfiguracaoCnab = ColecaoPersistente.repor(this.itensConfiguracaoCnab, itensConfiguracaoCnab);
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public TipoCnab getTipoCnab() {
        return tipoCnab;
    }

    public void setTipoCnab(TipoCnab tipoCnab) {
        this.tipoCnab = tipoCnab;
    }

    public Short getTipoNumeroTitulo() {
        return tipoNumeroTitulo;
    }

    public void setTipoNumeroTitulo(Short tipoNumeroTitulo) {
        this.tipoNumeroTitulo = tipoNumeroTitulo;
    }

    public Short getValorAbatimento() {
        return valorAbatimento;
    }

    public void setValorAbatimento(Short valorAbatimento) {
        this.valorAbatimento = valorAbatimento;
    }

    public Short getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Short valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Short getValorDespesaBancaria() {
        return valorDespesaBancaria;
    }

    public void setValorDespesaBancaria(Short valorDespesaBancaria) {
        this.valorDespesaBancaria = valorDespesaBancaria;
    }

    public Short getValorIof() {
        return valorIof;
    }

    public void setValorIof(Short valorIof) {
        this.valorIof = valorIof;
    }

    public Short getValorJuros() {
        return valorJuros;
    }

    public void setValorJuros(Short valorJuros) {
        this.valorJuros = valorJuros;
    }

    public Short getValorMulta() {
        return valorMulta;
    }

    public void setValorMulta(Short valorMulta) {
        this.valorMulta = valorMulta;
    }

    public Short getValorOutrosCreditos() {
        return valorOutrosCreditos;
    }

    public void setValorOutrosCreditos(Short valorOutrosCreditos) {
        this.valorOutrosCreditos = valorOutrosCreditos;
    }

    public Short getValorTarifa() {
        return valorTarifa;
    }

    public void setValorTarifa(Short valorTarifa) {
        this.valorTarifa = valorTarifa;
    }

    /**
     * Equality is by identifier alone. Two configurations with identical settings but different or
     * missing identificadores are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfiguracaoCnab)) {
            return false;
        }
        return identificador != null && identificador.equals(((ConfiguracaoCnab) other).getIdentificador());
    }

    /**
     * Returns the identity hash while the configuration is unsaved and identificador's hash
     * afterwards, so the value changes at first insert.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints only the identificador, which is the text "null" for an unsaved configuration.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
