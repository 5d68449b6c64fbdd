/*
 * Persists a layout record that points at one InstituicaoValores through the ID_CNAB_FOLHA_ATIVOS
 * column. Only that link and the sequence id are mapped. Equality, hashing and the text form all
 * come from the id, never from the linked institution, so two layouts for the same
 * InstituicaoValores are distinct.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "LAYOUT_FOLHA_PAGAMENTO")
public class LayoutFolhaPagamento implements Serializable {

    /**
     * allocationSize 1 makes each insert draw exactly one value from the database sequence instead
     * of reserving a block in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LAYOUT_FOLHA_PAGAMENTO")
    @SequenceGenerator(name = "GEN_LAYOUT_FOLHA_PAGAMENTO", sequenceName = "GEN_LAYOUT_FOLHA_PAGAMENTO", allocationSize = 1)
    @Column(name = "ID_LAYOUT_FOLHA_PAGAMENTO")
    private Long identificador;

    /** The bank whose payroll CNAB uses this layout. */
    @ManyToOne
    @JoinColumn(name = "ID_CNAB_FOLHA_ATIVOS")
    private InstituicaoValores cnabFolhaAtivos;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public InstituicaoValores getCnabFolhaAtivos() {
        return cnabFolhaAtivos;
    }

    public void setCnabFolhaAtivos(InstituicaoValores cnabFolhaAtivos) {
        this.cnabFolhaAtivos = cnabFolhaAtivos;
    }

    /**
     * Layouts with the same non-null id are equal. Unsaved layouts match only themselves, even
     * when they share an InstituicaoValores.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutFolhaPagamento)) {
            return false;
        }
        return identificador != null && identificador.equals(((LayoutFolhaPagamento) other).getIdentificador());
    }

    /**
     * Identity hash while unsaved and the id's hash afterwards, so the value changes at the first
     * save.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns the id through String.valueOf, so an unsaved layout gives "null".
        return String.valueOf(identificador);
    }
}
