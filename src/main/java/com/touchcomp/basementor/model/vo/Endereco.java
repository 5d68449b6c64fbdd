/*
 * Maps one row of table ENDERECO to a JPA entity. It holds the parts of an address as text and a
 * many-to-one link to Cidade. Every field is reached through plain getters and setters. Identity
 * rests only on the sequence-generated key, so equals, hashCode and toString each branch on
 * whether identificador has been assigned yet.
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
@Table(name = "ENDERECO")
public class Endereco implements Serializable {

    /**
     * Left null on a new instance and filled from database sequence GEN_ENDERECO on first persist.
     * With allocationSize 1, each new row takes exactly one sequence value and no block of ids is
     * reserved in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ENDERECO")
    @SequenceGenerator(name = "GEN_ENDERECO", sequenceName = "GEN_ENDERECO", allocationSize = 1)
    @Column(name = "ID_ENDERECO")
    private Long identificador;

    @Column(name = "BAIRRO", length = 255)
    private String bairro;

    @Column(name = "CEP", length = 255)
    private String cep;

    /**
     * Owning side of the link: the ID_CIDADE foreign key is written from this field, and null
     * leaves the column empty.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CIDADE")
    private Cidade cidade;

    @Column(name = "COMPLEMENTO", length = 255)
    private String complemento;

    @Column(name = "LOGRADOURO", length = 255)
    private String logradouro;

    @Column(name = "NUMERO", length = 255)
    private String numero;

    @Column(name = "NOME", length = 255)
    private String nome;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public Cidade getCidade() {
        return cidade;
    }

    public void setCidade(Cidade cidade) {
        this.cidade = cidade;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * True only for the same object or for two instances carrying the same non-null identificador,
     * so two unsaved addresses with identical fields are never equal. The other side is read
     * through getIdentificador(), so a subclass that overrides the getter still supplies its key.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Endereco)) {
            return false;
        }
        return identificador != null && identificador.equals(((Endereco) other).getIdentificador());
    }

    /**
     * Uses the identity hash while identificador is null, which matches equals for unsaved
     * instances. The result changes once the key is assigned, so an unsaved instance should not
     * stay in a hash-based set or map across its first persist.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prefers nome for display. nome "Sede" gives "Sede"; nome null with identificador 42 gives
     * "42"; both null gives the text "null".
     */
    @Override
    public String toString() {
        return nome != null ? String.valueOf(nome) : String.valueOf(identificador);
    }
}
