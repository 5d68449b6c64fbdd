/*
 * Maps TREINAMENTO_CONT_SISTEMAS as a parent row holding only an id and a list of
 * RelPessoaContatoTreinamento children. The children carry the ID_TREINAMENTO_CONT_SISTEMAS
 * foreign key, written from this side, and follow the parent through every cascaded operation.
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
@Table(name = "TREINAMENTO_CONT_SISTEMAS")
public class TreinamentoContSistemas implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TREINAMENTO_CONT_SISTEMAS")
    @SequenceGenerator(name = "GEN_TREINAMENTO_CONT_SISTEMAS", sequenceName = "GEN_TREINAMENTO_CONT_SISTEMAS", allocationSize = 1)
    @Column(name = "ID_TREINAMENTO_CONT_SISTEMAS")
    private Long identificador;

    /**
     * With orphanRemoval, a child taken out of this list to be attached elsewhere is deleted on
     * flush instead of being moved.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_TREINAMENTO_CONT_SISTEMAS")
    private List<RelPessoaContatoTreinamento> relacionamentos = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<RelPessoaContatoTreinamento> getRelacionamentos() {
        return relacionamentos;
    }

    public void setRelacionamentos(List<RelPessoaContatoTreinamento> relacionamentos) {
        // Stores the result of ColecaoPersistente.repor applied to the current and new lists
        // instead of the argument.
        this.relacionamentos = ColecaoPersistente.repor(this.relacionamentos, relacionamentos);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TreinamentoContSistemas)) {
            return false;
        }
        // Compares ids only; the list of relationships plays no part.
        return identificador != null && identificador.equals(((TreinamentoContSistemas) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the id, or "null" before the first save.
        return String.valueOf(identificador);
    }
}
