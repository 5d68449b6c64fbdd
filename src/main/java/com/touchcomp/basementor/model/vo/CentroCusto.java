/*
 * JPA entity for table CENTRO_CUSTO with a sequence key, a name, and a many-to-many list of
 * Empresa rows stored in join table CENTRO_CUSTO_EMPRESA. The name and company fields are declared
 * after the methods. This does not affect the mapping, because the annotations sit on the fields.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CENTRO_CUSTO")
public class CentroCusto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CENTRO_CUSTO")
    @SequenceGenerator(name = "GEN_CENTRO_CUSTO", sequenceName = "GEN_CENTRO_CUSTO", allocationSize = 1)
    @Column(name = "ID_CENTRO_CUSTO")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<Empresa> getEmpresas() {
        return empresas;
    }

    /**
     * Assigns the given list as is, so a null argument leaves the field null and later getEmpresas
     * calls return null.
     */
    public void setEmpresas(List<Empresa> empresas) {
        this.empresas = empresas;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CentroCusto)) {
            return false;
        }
        return identificador != null && identificador.equals(((CentroCusto) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Uses the name when present, else the id; for example, id 4 with no name prints "4".
        return nome != null ? nome : String.valueOf(identificador);
    }

    /**
     * Limited to 100 characters in the mapping; the setter does not check the length.
     */
    @Column(name = "NOME", length = 100)
    private String nome;

    @ManyToMany
    @JoinTable(name = "CENTRO_CUSTO_EMPRESA", joinColumns = @JoinColumn(name = "ID_CENTRO_CUSTO"),
            inverseJoinColumns = @JoinColumn(name = "ID_EMPRESA"))
    private List<Empresa> empresas = new ArrayList<>();

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
