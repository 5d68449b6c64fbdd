/*
 * Persists one row of OPCOES_FATURAMENTO_CLIENTE per instance. Each row is tied to a company
 * through ID_EMPRESA and owns a list of ParamNomeclaturaProdutoXML children, whose rows carry this
 * row's id in their own ID_OPCOES_FATURAMENTO_CLIENTE column. Identity rests only on the
 * sequence-generated identificador: equals, hashCode and toString all derive from it, so an
 * instance behaves as a plain object until the id is assigned.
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
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "OPCOES_FATURAMENTO_CLIENTE")
public class OpcoesFaturamentoCliente implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_FATURAMENTO_CLIENTE")
    @SequenceGenerator(name = "GEN_OPCOES_FATURAMENTO_CLIENTE", sequenceName = "GEN_OPCOES_FATURAMENTO_CLIENTE", allocationSize = 1)
    @Column(name = "ID_OPCOES_FATURAMENTO_CLIENTE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Column(name = "APLICAR_TODO_CLIENTE", length = 255)
    private String aplicarTodoCliente;

    /**
     * This is a unidirectional one-to-many, so the foreign key lives in the child table. Cascade
     * ALL saves and deletes children along with this row, and orphanRemoval deletes a child row
     * once it leaves the list. The list starts empty, so a new instance never hands out null and
     * can be filled with add directly.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_OPCOES_FATURAMENTO_CLIENTE")
    private List<ParamNomeclaturaProdutoXML> produtos = new ArrayList<>();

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

    public String getAplicarTodoCliente() {
        return aplicarTodoCliente;
    }

    public void setAplicarTodoCliente(String aplicarTodoCliente) {
        this.aplicarTodoCliente = aplicarTodoCliente;
    }

    public List<ParamNomeclaturaProdutoXML> getProdutos() {
        return produtos;
    }

    public void setProdutos(List<ParamNomeclaturaProdutoXML> produtos) {
        // Passes the current list and the incoming one to ColecaoPersistente.repor and keeps
        // whatever it returns, rather than storing the argument as given.
        this.produtos = ColecaoPersistente.repor(this.produtos, produtos);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesFaturamentoCliente)) {
            return false;
        }
        return identificador != null && identificador.equals(((OpcoesFaturamentoCliente) other).getIdentificador());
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
