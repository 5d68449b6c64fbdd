/*
 * Entity holding a purchase order header: the issuing Empresa, a UnidadeFatFornecedor, the
 * Usuario, three dates, free text, a set of monetary values, instalment settings and an owned list
 * of ItemOrdemCompra. The items link back through their own ordemCompra field, which owns the
 * foreign key, and are saved and deleted with the order. Every amount, including valorTotal, is
 * stored exactly as set, because nothing in this class sums items or derives totals. Equality,
 * hash code and text form depend only on identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.CascadeType;
import javax.persistence.OneToMany;
import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ORDEM_COMPRA")
public class OrdemCompra implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ORDEM_COMPRA")
    @SequenceGenerator(name = "GEN_ORDEM_COMPRA", sequenceName = "GEN_ORDEM_COMPRA", allocationSize = 1)
    @Column(name = "ID_ORDEM_COMPRA")
    private Long identificador;

    /**
     * A plain string of up to 255 characters, not a reference to another entity; the length
     * applies to the column definition.
     */
    @Column(name = "COTACAO_COMPRA", length = 255)
    private String cotacaoCompra;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_FORNECEDOR")
    private UnidadeFatFornecedor unidadeFatFornecedor;

    /**
     * TIMESTAMP keeps the time of day, while the two DATE fields below keep only the date. For
     * example, an emission set at 14:30 reads back at midnight of that day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_PREVISAO_ENTREGA")
    private Date dataPrevisaoEntrega;

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO")
    private Usuario usuario;

    /**
     * Free text mapped with a 2000-character column.
     */
    @Column(name = "OBSERVACAO", length = 2000)
    private String observacao;

    /**
     * The monetary fields are Double wrappers, so an unset value is null rather than 0.0, and
     * arithmetic on them needs a null check to avoid NullPointerException.
     */
    @Column(name = "VALOR_FRETE")
    private Double valorFrete;

    @Column(name = "VALOR_SEGURO")
    private Double valorSeguro;

    @Column(name = "VALOR_DESCONTO")
    private Double valorDesconto;

    @Column(name = "VALOR_DESP_ACESSORIA")
    private Double valorDespAcessoria;

    @Column(name = "VALOR_PRODUTOS")
    private Double valorProdutos;

    @Column(name = "VALOR_IPI")
    private Double valorIpi;

    @Column(name = "VALOR_ICMS_ST")
    private Double valorIcmsSt;

    /**
     * valorTotal is stored as given. For example, with valorProdutos 100, valorFrete 10 and
     * valorDesconto 5, this class does not produce 105; it keeps whatever setValorTotal last
     * received.
     */
    @Column(name = "VALOR_TOTAL")
    private Double valorTotal;

    /**
     * As Short wrappers these may be null and cannot exceed 32767.
     */
    @Column(name = "NR_PARCELAS")
    private Short nrParcelas;

    @Column(name = "DIAS_ENTRE_PARCELAS")
    private Short diasEntreParcelas;

    /**
     * mappedBy makes ItemOrdemCompra's ordemCompra field the owner of the foreign key. An item
     * added to this list without having its ordemCompra set is saved with no link to this order.
     * Cascade ALL saves, merges and deletes items with the order, and orphanRemoval deletes an
     * item removed from the list.
     */
    @OneToMany(mappedBy = "ordemCompra", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemOrdemCompra> itemOrdemCompra = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCotacaoCompra() {
        return cotacaoCompra;
    }

    public void setCotacaoCompra(String cotacaoCompra) {
        this.cotacaoCompra = cotacaoCompra;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public UnidadeFatFornecedor getUnidadeFatFornecedor() {
        return unidadeFatFornecedor;
    }

    public void setUnidadeFatFornecedor(UnidadeFatFornecedor unidadeFatFornecedor) {
        this.unidadeFatFornecedor = unidadeFatFornecedor;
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

    public Date getDataPrevisaoEntrega() {
        return dataPrevisaoEntrega;
    }

    public void setDataPrevisaoEntrega(Date dataPrevisaoEntrega) {
        this.dataPrevisaoEntrega = dataPrevisaoEntrega;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Double getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(Double valorFrete) {
        this.valorFrete = valorFrete;
    }

    public Double getValorSeguro() {
        return valorSeguro;
    }

    public void setValorSeguro(Double valorSeguro) {
        this.valorSeguro = valorSeguro;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorDespAcessoria() {
        return valorDespAcessoria;
    }

    public void setValorDespAcessoria(Double valorDespAcessoria) {
        this.valorDespAcessoria = valorDespAcessoria;
    }

    public Double getValorProdutos() {
        return valorProdutos;
    }

    public void setValorProdutos(Double valorProdutos) {
        this.valorProdutos = valorProdutos;
    }

    public Double getValorIpi() {
        return valorIpi;
    }

    public void setValorIpi(Double valorIpi) {
        this.valorIpi = valorIpi;
    }

    public Double getValorIcmsSt() {
        return valorIcmsSt;
    }

    public void setValorIcmsSt(Double valorIcmsSt) {
        this.valorIcmsSt = valorIcmsSt;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Short getNrParcelas() {
        return nrParcelas;
    }

    public void setNrParcelas(Short nrParcelas) {
        this.nrParcelas = nrParcelas;
    }

    public Short getDiasEntreParcelas() {
        return diasEntreParcelas;
    }

    public void setDiasEntreParcelas(Short diasEntreParcelas) {
        this.diasEntreParcelas = diasEntreParcelas;
    }

    public List<ItemOrdemCompra> getItemOrdemCompra() {
        return itemOrdemCompra;
    }

    public void setItemOrdemCompra(List<ItemOrdemCompra> itemOrdemCompra) {
        // The field becomes the list that ColecaoPersistente.repor returns, given the current list
        // and the incoming one. The items' ordemCompra fields, not this list, still decide the
        // foreign key.
        this.itemOrdemCompra = ColecaoPersistente.repor(this.itemOrdemCompra, itemOrdemCompra);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrdemCompra)) {
            return false;
        }
        // Compares keys only, so two unsaved orders with identical content are unequal.
        return identificador != null && identificador.equals(((OrdemCompra) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash is taken from the key once one exists and from the instance's identity before
        // that, so it changes when the order is first saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns the key as text, or "null" before save.
        return String.valueOf(identificador);
    }
}
