/*
 * Entity for REMESSA_CNAB_PAGAMENTO that holds only a sequence-generated key, used for equals,
 * hashCode and toString.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "REMESSA_CNAB_PAGAMENTO")
public class RemessaCnabPagamento implements Serializable {

    /**
     * The provider fills this from GEN_REMESSA_CNAB_PAGAMENTO at persist, one value per row since
     * allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_REMESSA_CNAB_PAGAMENTO")
    @SequenceGenerator(name = "GEN_REMESSA_CNAB_PAGAMENTO", sequenceName = "GEN_REMESSA_CNAB_PAGAMENTO", allocationSize = 1)
    @Column(name = "ID_REMESSA_CNAB_PAGAMENTO")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemessaCnabPagamento)) {
            return false;
        }
        // Returns false for a null argument, another type, or a null id on this side; it returns
        // true only for the same object or equal ids.
        return identificador != null && identificador.equals(((RemessaCnabPagamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Yields "null" before persisting.
        return String.valueOf(identificador);
    }
}
