/*
 * Maps ITEM_TITULO_APURAC_COOPERADO, which links one Titulo to an ItemApuracaoValoresCooperados
 * and records a saldoTitulo. The balance is stored as a separate value and is not read from the
 * Titulo by any code here. Identity follows the sequence key.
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
@Table(name = "ITEM_TITULO_APURAC_COOPERADO")
public class ItemTituloApuracCooperado implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_TITULO_APURAC_COOPERADO")
    @SequenceGenerator(name = "GEN_ITEM_TITULO_APURAC_COOPERADO", sequenceName = "GEN_ITEM_TITULO_APURAC_COOPERAD", allocationSize = 1)
    @Column(name = "ID_ITEM_TITULO_APURAC_COOPERADO")
    private Long identificador;

    /**
     * The field name itemApuracaoCooperado differs from its type name, and JPQL queries must use
     * the field name.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_APURACAO_COOPERADO")
    private ItemApuracaoValoresCooperados itemApuracaoCooperado;

    /**
     * Holds whatever value was set; it does not change when the linked Titulo changes.
     */
    @Column(name = "SALDO_TITULO")
    private Double saldoTitulo;

    /**
     * Unlike the Titulo in ItemRemessaFolhaCnab, this reference does not cascade, so the Titulo
     * must already be persistent when this row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TITULO")
    private Titulo titulo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ItemApuracaoValoresCooperados getItemApuracaoCooperado() {
        return itemApuracaoCooperado;
    }

    public void setItemApuracaoCooperado(ItemApuracaoValoresCooperados itemApuracaoCooperado) {
        this.itemApuracaoCooperado = itemApuracaoCooperado;
    }

    public Double getSaldoTitulo() {
        return saldoTitulo;
    }

    public void setSaldoTitulo(Double saldoTitulo) {
        this.saldoTitulo = saldoTitulo;
    }

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo titulo) {
        this.titulo = titulo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemTituloApuracCooperado)) {
            return false;
        }
        // Returns true for the same object, or for two rows that both have the same non-null key.
        return identificador != null && identificador.equals(((ItemTituloApuracCooperado) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the key's hash once saved and the identity hash before.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
