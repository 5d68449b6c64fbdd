/*
 * Maps CLIENTE, tying a client row to a Pessoa, a ClassificacaoClientes, a Faturamento, a
 * FichaFinanceira and a ClienteFinanceiro through many-to-one foreign keys, plus an ativo column.
 * It owns a list of UnidadeFatCliente whose foreign key is kept on the child side through its
 * cliente field. Cascade with orphanRemoval makes the children follow this client's saves and
 * deletes. Identity rests on the generated key, and toString shows the linked Pessoa when one is
 * set.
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
@Table(name = "CLIENTE")
public class Cliente implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CLIENTE")
    @SequenceGenerator(name = "GEN_CLIENTE", sequenceName = "GEN_CLIENTE", allocationSize = 1)
    @Column(name = "ID_CLIENTE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_CLIENTES")
    private ClassificacaoClientes classificacaoClientes;

    /**
     * The join column is ID_CLIENTE_FATURAMENTO, not ID_FATURAMENTO, so queries and DDL must use
     * that name.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE_FATURAMENTO")
    private Faturamento faturamento;

    @ManyToOne
    @JoinColumn(name = "ID_FICHA_FINANCEIRA")
    private FichaFinanceira fichaFinanceira;

    @ManyToOne
    @JoinColumn(name = "ID_FINANCEIRO")
    private ClienteFinanceiro financeiro;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    @Column(name = "ATIVO")
    private Short ativo;

    /**
     * mappedBy means the children's cliente field owns the link. Adding a UnidadeFatCliente here
     * without also setting its cliente leaves its foreign key unwritten.
     */
    @OneToMany(mappedBy = "cliente", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<UnidadeFatCliente> unidadeFatClientes = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ClassificacaoClientes getClassificacaoClientes() {
        return classificacaoClientes;
    }

    public void setClassificacaoClientes(ClassificacaoClientes classificacaoClientes) {
        this.classificacaoClientes = classificacaoClientes;
    }

    public Faturamento getFaturamento() {
        return faturamento;
    }

    public void setFaturamento(Faturamento faturamento) {
        this.faturamento = faturamento;
    }

    public FichaFinanceira getFichaFinanceira() {
        return fichaFinanceira;
    }

    public void setFichaFinanceira(FichaFinanceira fichaFinanceira) {
        this.fichaFinanceira = fichaFinanceira;
    }

    public ClienteFinanceiro getFinanceiro() {
        return financeiro;
    }

    public void setFinanceiro(ClienteFinanceiro financeiro) {
        this.financeiro = financeiro;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public List<UnidadeFatCliente> getUnidadeFatClientes() {
        return unidadeFatClientes;
    }

    public void setUnidadeFatClientes(List<UnidadeFatCliente> unidadeFatClientes) {
        // The new list goes to ColecaoPersistente.repor together with the held one, and the
        // returned list replaces the field rather than the argument itself.
        this.unidadeFatClientes = ColecaoPersistente.repor(this.unidadeFatClientes, unidadeFatClientes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cliente)) {
            return false;
        }
        // Linked entities are not compared; two clients are equal only when they have matching
        // non-null ids.
        return identificador != null && identificador.equals(((Cliente) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Delegates to the Pessoa's own string form when one is present. For a client without a
        // person and with id 12, it returns 12.
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }
}
