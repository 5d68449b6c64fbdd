/*
 * Maps a GERACAO_TITULOS_FOLHA_PAGAMENTO row that owns a list of Titulo; every operation on this
 * record cascades to those titles, and the list is replaced through ColecaoPersistente.repor
 * rather than a plain assignment.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.OneToMany;
import javax.persistence.JoinColumn;
import javax.persistence.CascadeType;
import java.util.List;
import java.util.ArrayList;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "GERACAO_TITULOS_FOLHA_PAGAMENTO")
public class GeracaoTitulosFolhaPagamento implements Serializable {

    /**
     * The generator, sequence and key column names differ from the table name and must match the
     * database objects exactly.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GERACAO_TITULOS_FOLHA_PAGAM")
    @SequenceGenerator(name = "GEN_GERACAO_TITULOS_FOLHA_PAGAM", sequenceName = "GEN_GERACAO_TITULOS_FOLHA_PAGAM", allocationSize = 1)
    @Column(name = "ID_GERACAO_TITULOS_FOLHA_PAGAME")
    private Long identificador;

    /**
     * The foreign key ID_GERACAO_TITULOS_FOLHA_PAGAME sits in the Titulo table and is written from
     * this side; removing a Titulo from this list deletes that Titulo row, not only the link.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_GERACAO_TITULOS_FOLHA_PAGAME")
    private List<Titulo> titulos = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<Titulo> getTitulos() {
        return titulos;
    }

    public void setTitulos(List<Titulo> titulos) {
        // The field takes what ColecaoPersistente.repor returns for the current and new lists, not
        // the caller's list itself.
        this.titulos = ColecaoPersistente.repor(this.titulos, titulos);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeracaoTitulosFolhaPagamento)) {
            return false;
        }
        // Without a key, an instance is equal only to itself.
        return identificador != null && identificador.equals(((GeracaoTitulosFolhaPagamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // An unsaved instance prints "null".
        return String.valueOf(identificador);
    }
}
