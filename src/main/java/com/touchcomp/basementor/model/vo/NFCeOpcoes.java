/*
 * Persists a settings row in NF_CE_OPCOES that is tied to an Empresa and a CentroEstoque and holds
 * four Short switches. The class only carries these values. Reading the switches and acting on
 * them happens in callers, and nothing here gives their numbers a meaning. Identity rests on the
 * sequence-generated identifier.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "NF_CE_OPCOES")
public class NFCeOpcoes implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NF_CE_OPCOES")
    @SequenceGenerator(name = "GEN_NF_CE_OPCOES", sequenceName = "GEN_NF_CE_OPCOES", allocationSize = 1)
    @Column(name = "ID_NF_CE_OPCOES")
    private Long identificador;

    /**
     * The mapping is many-to-one, so the mapping itself does not stop several option rows from
     * referencing the same Empresa. Any one-per-company rule has to be enforced outside this
     * class.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * The switches are Short wrappers, so a column left null reads back as null. Callers that
     * compare one against a number must guard against unboxing null.
     */
    @Column(name = "PERMITIR_FATURAR_PEDIDO_ERP")
    private Short permitirFaturarPedidoERP;

    @Column(name = "USAR_PESQ_CATEGORIA")
    private Short usarPesqCategoria;

    @Column(name = "USAR_PESQ_NCM")
    private Short usarPesqNcm;

    @Column(name = "USAR_PESQ_PRODUTO")
    private Short usarPesqProduto;

    /**
     * The foreign key ID_CENTRO_ESTOQUE sits in this table. Clearing the reference stores a null
     * key and leaves the CentroEstoque row untouched, because no cascade is declared.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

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

    public Short getPermitirFaturarPedidoERP() {
        return permitirFaturarPedidoERP;
    }

    public void setPermitirFaturarPedidoERP(Short permitirFaturarPedidoERP) {
        this.permitirFaturarPedidoERP = permitirFaturarPedidoERP;
    }

    public Short getUsarPesqCategoria() {
        return usarPesqCategoria;
    }

    public void setUsarPesqCategoria(Short usarPesqCategoria) {
        this.usarPesqCategoria = usarPesqCategoria;
    }

    public Short getUsarPesqNcm() {
        return usarPesqNcm;
    }

    public void setUsarPesqNcm(Short usarPesqNcm) {
        this.usarPesqNcm = usarPesqNcm;
    }

    public Short getUsarPesqProduto() {
        return usarPesqProduto;
    }

    public void setUsarPesqProduto(Short usarPesqProduto) {
        this.usarPesqProduto = usarPesqProduto;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NFCeOpcoes)) {
            return false;
        }
        // Two option rows are equal only when they share the same non-null identifier.
        return identificador != null && identificador.equals(((NFCeOpcoes) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash switches from the identity hash to the identifier's hash when the row is first
        // saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
