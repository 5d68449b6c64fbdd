/*
 * Maps CLASSE_MODELO_BI, pairing a class-name string with a list of CheckNodeBI selection nodes
 * that it owns. The list is a unidirectional one-to-many: the foreign key ID_CLASSE_MODELO_BI sits
 * in the node table and is written from this side. Cascade plus orphanRemoval make saving or
 * deleting this object also save or delete its nodes.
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
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CLASSE_MODELO_BI")
public class ClasseModeloBI implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CLASSE_MODELO_BI")
    @SequenceGenerator(name = "GEN_CLASSE_MODELO_BI", sequenceName = "GEN_CLASSE_MODELO_BI", allocationSize = 1)
    @Column(name = "ID_CLASSE_MODELO_BI")
    private Long identificador;

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_CLASSE_MODELO_BI")
    private List<CheckNodeBI> nodosSelecao = new ArrayList<>();

    @Column(name = "CLASSE", length = 255)
    private String classe;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<CheckNodeBI> getNodosSelecao() {
        return nodosSelecao;
    }

    public void setNodosSelecao(List<CheckNodeBI> nodosSelecao) {
        // Does not store the argument directly. The held list and the new one go to
        // ColecaoPersistente.repor, and its return value becomes the field.
        this.nodosSelecao = ColecaoPersistente.repor(this.nodosSelecao, nodosSelecao);
    }

    public String getClasse() {
        return classe;
    }

    public void setClasse(String classe) {
        this.classe = classe;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClasseModeloBI)) {
            return false;
        }
        return identificador != null && identificador.equals(((ClasseModeloBI) other).getIdentificador());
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
