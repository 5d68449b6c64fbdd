/*
 * Entity holding an Empresa's sales options in OPCOES_VENDAS: three Short flags and the Empresa
 * reference under a sequence-generated key. The class only stores the flags and applies no rule
 * based on them. Equality, hash code and text form rest on identificador alone.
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

/**
 * Sales options of a company.
 */
@Entity
@Table(name = "OPCOES_VENDAS")
public class OpcoesVendas implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_VENDAS")
    @SequenceGenerator(name = "GEN_OPCOES_VENDAS", sequenceName = "GEN_OPCOES_VENDAS", allocationSize = 1)
    @Column(name = "ID_OPCOES_VENDAS")
    private Long identificador;

    /**
     * The mapping has no cascade and no uniqueness, so several rows may name the same Empresa, and
     * that Empresa must already be saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * The Short wrappers read back as null for NULL columns, so code that unboxes them must check
     * for null first.
     */
    @Column(name = "PERMITIR_APENAS_PRODUTOS_SAIDA")
    private Short permitirApenasProdutosSaida;

    @Column(name = "USAR_CLASSIFICACAO_PRODUTOS")
    private Short usarClassificacaoProdutos;

    /**
     * The field name is plural while the column name is singular; the annotation's column name is
     * what reaches SQL.
     */
    @Column(name = "UTILIZAR_PEDIDO_DEVOLUCAO_VENDA")
    private Short utilizarPedidoDevolucaoVendas;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getPermitirApenasProdutosSaida() {
        return permitirApenasProdutosSaida;
    }

    public void setPermitirApenasProdutosSaida(Short permitirApenasProdutosSaida) {
        this.permitirApenasProdutosSaida = permitirApenasProdutosSaida;
    }

    public Short getUsarClassificacaoProdutos() {
        return usarClassificacaoProdutos;
    }

    public void setUsarClassificacaoProdutos(Short usarClassificacaoProdutos) {
        this.usarClassificacaoProdutos = usarClassificacaoProdutos;
    }

    public Short getUtilizarPedidoDevolucaoVendas() {
        return utilizarPedidoDevolucaoVendas;
    }

    public void setUtilizarPedidoDevolucaoVendas(Short utilizarPedidoDevolucaoVendas) {
        this.utilizarPedidoDevolucaoVendas = utilizarPedidoDevolucaoVendas;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesVendas)) {
            return false;
        }
        // Compares keys only; two rows with the same Empresa and flags but different or null keys
        // are unequal.
        return identificador != null && identificador.equals(((OpcoesVendas) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash before save and key hash after, so the hash changes on the first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns the key as text, or "null" when unsaved.
        return String.valueOf(identificador);
    }
}
