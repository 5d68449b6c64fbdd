/*
 * JPA entity for the SITUACAO_PEDIDOS_GRUPO table. Each row links one Grupo to the SituacaoPedidos
 * that owns it. The owner's foreign key column is written from the SituacaoPedidos side, so this
 * class holds no reference to its owner. Equality uses only the generated id.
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
@Table(name = "SITUACAO_PEDIDOS_GRUPO")
public class SituacaoPedidosGrupo implements Serializable {

    /**
     * With allocationSize 1, one value is taken from GEN_SITUACAO_PEDIDOS_GRUPO per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SITUACAO_PEDIDOS_GRUPO")
    @SequenceGenerator(name = "GEN_SITUACAO_PEDIDOS_GRUPO", sequenceName = "GEN_SITUACAO_PEDIDOS_GRUPO", allocationSize = 1)
    @Column(name = "ID_SITUACAO_PEDIDOS_GRUPO")
    private Long identificador;

    /**
     * Refers to the Grupo row through ID_GRUPO. No cascade is declared, so the Grupo must already
     * be managed or persisted separately.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRUPO")
    private Grupo grupo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Grupo getGrupo() {
        return grupo;
    }

    public void setGrupo(Grupo grupo) {
        this.grupo = grupo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SituacaoPedidosGrupo)) {
            return false;
        }
        // Two rows that point at the same Grupo are still unequal if their ids differ, or if
        // either id is null.
        return identificador != null && identificador.equals(((SituacaoPedidosGrupo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes from identity-based to id-based on save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, for example "21".
        return String.valueOf(identificador);
    }
}
