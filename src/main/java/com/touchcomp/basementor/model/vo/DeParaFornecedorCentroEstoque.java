/*
 * Pairs a CentroEstoque with an Empresa as one entry of a DeParaFornecedor, stored in
 * DE_PARA_FORNECEDOR_CENTRO_ESTOQ. The class has no parent field. The parent column on this table
 * is filled from the list held by DeParaFornecedor, and that list's cascade and orphan removal
 * control the row's lifecycle.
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

@Entity
@Table(name = "DE_PARA_FORNECEDOR_CENTRO_ESTOQ")
public class DeParaFornecedorCentroEstoque implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DE_PARA_FORNECEDOR_CENTRO_ESTOQ")
    @SequenceGenerator(name = "GEN_DE_PARA_FORNECEDOR_CENTRO_ESTOQ", sequenceName = "GEN_DE_PARA_FORNECEDOR_CENTRO_E", allocationSize = 1)
    @Column(name = "ID_DE_PARA_FORNECEDOR_CENTRO_ES")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeParaFornecedorCentroEstoque)) {
            return false;
        }
        // Uses the same identifier rule as the parent, so an unsaved entry equals only itself and
        // a list holding two fresh entries keeps both.
        return identificador != null && identificador.equals(((DeParaFornecedorCentroEstoque) other).getIdentificador());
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
