/*
 * Maps USUARIO_CLIENTE_CONT_SISTEMAS, linking a Pessoa to a ClienteContSistemas with an ativo
 * value and owning a list of TreinamentoContSistemas. The training list is a one-directional
 * one-to-many: the foreign key sits in the training table but is managed from this side. Every
 * save, merge or removal here cascades to the list. Equality rests on the generated key, and
 * toString prints the Pessoa when present.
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
@Table(name = "USUARIO_CLIENTE_CONT_SISTEMAS")
public class UsuarioClienteContSistemas implements Serializable {

    /**
     * The database sequence GEN_USUARIO_CLIENTE_CONT_SISTEM differs from the generator name; only
     * sequenceName is used against the database.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_USUARIO_CLIENTE_CONT_SISTEMAS")
    @SequenceGenerator(name = "GEN_USUARIO_CLIENTE_CONT_SISTEMAS", sequenceName = "GEN_USUARIO_CLIENTE_CONT_SISTEM", allocationSize = 1)
    @Column(name = "ID_USUARIO_CLIENTE_CONT_SISTEMA")
    private Long identificador;

    /**
     * The join column has the same name as this entity's key column but lives in the
     * TreinamentoContSistemas table. orphanRemoval deletes a training row once it leaves this
     * list.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_USUARIO_CLIENTE_CONT_SISTEMA")
    private List<TreinamentoContSistemas> treinamentos = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE_CONT_SISTEMAS")
    private ClienteContSistemas clienteContSistemas;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    @Column(name = "ATIVO")
    private Short ativo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<TreinamentoContSistemas> getTreinamentos() {
        return treinamentos;
    }

    public void setTreinamentos(List<TreinamentoContSistemas> treinamentos) {
        // Passes the existing list and the new one to ColecaoPersistente.repor and stores its
        // result rather than the argument.
        this.treinamentos = ColecaoPersistente.repor(this.treinamentos, treinamentos);
    }

    public ClienteContSistemas getClienteContSistemas() {
        return clienteContSistemas;
    }

    public void setClienteContSistemas(ClienteContSistemas clienteContSistemas) {
        this.clienteContSistemas = clienteContSistemas;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsuarioClienteContSistemas)) {
            return false;
        }
        return identificador != null && identificador.equals(((UsuarioClienteContSistemas) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
