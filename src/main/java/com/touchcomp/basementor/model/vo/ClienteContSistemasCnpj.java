/*
 * Maps CLIENTE_CONT_SISTEMAS_CNPJ, one child row of ClienteContSistemas that points at a Pessoa.
 * Its clienteContSistemas field is the owning side of the parent's clienteContSistCnpj list, so
 * setting that field is what writes ID_CLIENTE_CONT_SISTEMAS.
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
@Table(name = "CLIENTE_CONT_SISTEMAS_CNPJ")
public class ClienteContSistemasCnpj implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CLIENTE_CONT_SISTEMAS_CNPJ")
    @SequenceGenerator(name = "GEN_CLIENTE_CONT_SISTEMAS_CNPJ", sequenceName = "GEN_CLIENTE_CONT_SISTEMAS_CNPJ", allocationSize = 1)
    @Column(name = "ID_CLIENTE_CONT_SISTEMAS_CNPJ")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    /**
     * The parent's list is mappedBy this field. Adding this object to that list without calling
     * setClienteContSistemas leaves the foreign key null when saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE_CONT_SISTEMAS")
    private ClienteContSistemas clienteContSistemas;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public ClienteContSistemas getClienteContSistemas() {
        return clienteContSistemas;
    }

    public void setClienteContSistemas(ClienteContSistemas clienteContSistemas) {
        this.clienteContSistemas = clienteContSistemas;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClienteContSistemasCnpj)) {
            return false;
        }
        // Equality ignores pessoa and the parent, so the same Pessoa listed twice under one parent
        // yields two unequal entries unless they share an id.
        return identificador != null && identificador.equals(((ClienteContSistemasCnpj) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the Pessoa's string form when set and the id otherwise, for example 15, or "null"
        // for a new entry without a person.
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
