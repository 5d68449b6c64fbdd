/*
 * Persists a payment row in NF_CE_PAGAMENTO with a numeric status and two child lists: third-party
 * cheques and generated titles. Both lists are joined through an ID_NF_CE_PAGAMENTO column on the
 * child tables. The two lists have different lifecycles: titles are saved and deleted together
 * with the payment, while for cheques only the link column is managed.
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
@Table(name = "NF_CE_PAGAMENTO")
public class NFCePagamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NF_CE_PAGAMENTO")
    @SequenceGenerator(name = "GEN_NF_CE_PAGAMENTO", sequenceName = "GEN_NF_CE_PAGAMENTO", allocationSize = 1)
    @Column(name = "ID_NF_CE_PAGAMENTO")
    private Long identificador;

    /**
     * No cascade is declared, so the mapping writes the ID_NF_CE_PAGAMENTO link on each listed
     * cheque but never saves or deletes the cheques themselves; they must be persisted separately.
     */
    @OneToMany
    @JoinColumn(name = "ID_NF_CE_PAGAMENTO")
    private List<ChequeTerceiros> chequeTerceiros = new ArrayList<>();

    /**
     * cascade ALL plus orphanRemoval means saving or deleting the payment saves or deletes its
     * titles. A title dropped from this list is deleted, not just unlinked.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_NF_CE_PAGAMENTO")
    private List<Titulo> titulosGerados = new ArrayList<>();

    /**
     * The status is a primitive short, so it can never be null and a new payment starts at 0.
     */
    @Column(name = "STATUS")
    private short status;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ChequeTerceiros> getChequeTerceiros() {
        return chequeTerceiros;
    }

    public void setChequeTerceiros(List<ChequeTerceiros> chequeTerceiros) {
        this.chequeTerceiros = chequeTerceiros;
    }

    public List<Titulo> getTitulosGerados() {
        return titulosGerados;
    }

    public void setTitulosGerados(List<Titulo> titulosGerados) {
        // Unlike setChequeTerceiros, this setter does not assign the argument directly. It passes
        // the list already held and the new one to ColecaoPersistente.repor and keeps what that
        // returns. This matters because titles that leave this orphan-removal collection get
        // deleted.
        this.titulosGerados = ColecaoPersistente.repor(this.titulosGerados, titulosGerados);
    }

    public short getStatus() {
        return status;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NFCePagamento)) {
            return false;
        }
        // Equality uses only a non-null identifier; the two lists and the status are ignored.
        return identificador != null && identificador.equals(((NFCePagamento) other).getIdentificador());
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
