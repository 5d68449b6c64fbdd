/*
 * JPA entity for table TIPO_MOVIMENTO with two Short columns, OBRIGAR_VINC_CRM and
 * OBRIGAR_VINC_TICKET, under a sequence-generated identifier. As in the sibling entities, equals,
 * hashCode and toString use only the identifier.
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
@Table(name = "TIPO_MOVIMENTO")
public class TipoMovimento implements Serializable {

    /**
     * Null until the entity is persisted, then set from sequence GEN_TIPO_MOVIMENTO one value at a
     * time (allocationSize 1).
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_MOVIMENTO")
    @SequenceGenerator(name = "GEN_TIPO_MOVIMENTO", sequenceName = "GEN_TIPO_MOVIMENTO", allocationSize = 1)
    @Column(name = "ID_TIPO_MOVIMENTO")
    private Long identificador;

    /**
     * Both columns are read as Short wrappers, so a NULL in the database stays null rather than
     * becoming 0.
     */
    @Column(name = "OBRIGAR_VINC_CRM")
    private Short obrigarVincCRM;

    @Column(name = "OBRIGAR_VINC_TICKET")
    private Short obrigarVincTicket;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getObrigarVincCRM() {
        return obrigarVincCRM;
    }

    public void setObrigarVincCRM(Short obrigarVincCRM) {
        this.obrigarVincCRM = obrigarVincCRM;
    }

    public Short getObrigarVincTicket() {
        return obrigarVincTicket;
    }

    public void setObrigarVincTicket(Short obrigarVincTicket) {
        this.obrigarVincTicket = obrigarVincTicket;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof accepts Hibernate proxy subclasses of this entity. The getter below reads the
        // id through the proxy.
        if (!(other instanceof TipoMovimento)) {
            return false;
        }
        // Returns false when this instance has no id, unless the other object is this same
        // instance (caught above).
        return identificador != null && identificador.equals(((TipoMovimento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before the id exists, the hash is the object's identity hash; after saving, it is the
        // id's hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, or the text null for an unsaved instance.
        return String.valueOf(identificador);
    }
}
