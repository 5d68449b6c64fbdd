/*
 * JPA entity for table CFOP with a sequence key, a code, a description, and two further columns,
 * CFOP_DEVOLUCAO_COMPRA and CFOP_DEVOLUCAO_VENDA. The display text prefers the description, and
 * equality and hashing depend only on the key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CFOP")
public class Cfop implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CFOP")
    @SequenceGenerator(name = "GEN_CFOP", sequenceName = "GEN_CFOP", allocationSize = 1)
    @Column(name = "ID_CFOP")
    private Long identificador;

    /**
     * Held as a String of up to 255 characters, while the CFOP_DEVOLUCAO_VENDA value below is a
     * Short. The two are not converted into each other here.
     */
    @Column(name = "CFOP_DEVOLUCAO_COMPRA", length = 255)
    private String cfopDevolucaoCompra;

    /**
     * As a Short it holds whole numbers from -32768 to 32767, or null, and it has no length
     * setting.
     */
    @Column(name = "CFOP_DEVOLUCAO_VENDA")
    private Short cfopDevolucaoVenda;

    /**
     * The code is kept as text, so leading zeros and non-digit characters survive exactly as
     * stored.
     */
    @Column(name = "CODIGO", length = 255)
    private String codigo;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCfopDevolucaoCompra() {
        return cfopDevolucaoCompra;
    }

    public void setCfopDevolucaoCompra(String cfopDevolucaoCompra) {
        this.cfopDevolucaoCompra = cfopDevolucaoCompra;
    }

    public Short getCfopDevolucaoVenda() {
        return cfopDevolucaoVenda;
    }

    public void setCfopDevolucaoVenda(Short cfopDevolucaoVenda) {
        this.cfopDevolucaoVenda = cfopDevolucaoVenda;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cfop)) {
            return false;
        }
        return identificador != null && identificador.equals(((Cfop) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the description when set, else the id; for example, id 21 with no description
        // prints "21".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
