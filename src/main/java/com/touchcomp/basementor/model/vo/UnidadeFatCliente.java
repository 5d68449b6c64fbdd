/*
 * Maps UNIDADE_FAT_CLIENTE, a row tying a Pessoa to a Cliente, a CategoriaPessoa and a delivery
 * Endereco, with a Short flag stored in USAR_COMO_ENDERECO_ENT. Every link is a plain many-to-one
 * without cascade, so the referenced rows are saved and deleted on their own; equality and hashing
 * follow the generated id, and the text form shows the Pessoa.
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
@Table(name = "UNIDADE_FAT_CLIENTE")
public class UnidadeFatCliente implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_UNIDADE_FAT_CLIENTE")
    @SequenceGenerator(name = "GEN_UNIDADE_FAT_CLIENTE", sequenceName = "GEN_UNIDADE_FAT_CLIENTE", allocationSize = 1)
    @Column(name = "ID_UNIDADE_FAT_CLIENTE")
    private Long identificador;

    /**
     * Four independent foreign keys; nothing here keeps them consistent with each other.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_PESSOA")
    private CategoriaPessoa categoriaPessoa;

    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE")
    private Cliente cliente;

    @ManyToOne
    @JoinColumn(name = "ID_ENDERECO_ENTREGA")
    private Endereco enderecoEntrega;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    /**
     * A boxed Short, so it may be null as well as any number; no default is set here.
     */
    @Column(name = "USAR_COMO_ENDERECO_ENT")
    private Short usarComoEnderecoEnt;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public Endereco getEnderecoEntrega() {
        return enderecoEntrega;
    }

    public void setEnderecoEntrega(Endereco enderecoEntrega) {
        this.enderecoEntrega = enderecoEntrega;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public Short getUsarComoEnderecoEnt() {
        return usarComoEnderecoEnt;
    }

    public void setUsarComoEnderecoEnt(Short usarComoEnderecoEnt) {
        this.usarComoEnderecoEnt = usarComoEnderecoEnt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnidadeFatCliente)) {
            return false;
        }
        // instanceof together with a getter call on the other side lets subclass instances compare
        // by id.
        return identificador != null && identificador.equals(((UnidadeFatCliente) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash switches from identity to id at the first save, so hash-based collections
        // holding an unsaved row lose track of it.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Delegates to the Pessoa's own text, else prints the id, e.g. "12".
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
