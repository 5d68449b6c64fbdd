/*
 * Maps one MDF_COMBOIO row, a child that MdfAquaviario holds in embarcacoesComboio. The
 * ID_MDF_AQUAVIARIO column that attaches it is written from the MdfAquaviario side, since this
 * class has no field for it. Its only data is the many-to-one balsa link to a
 * MdfTerminalDescarregamento in ID_BALSA.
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
@Table(name = "MDF_COMBOIO")
public class MdfComboio implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MDF_COMBOIO")
    @SequenceGenerator(name = "GEN_MDF_COMBOIO", sequenceName = "GEN_MDF_COMBOIO", allocationSize = 1)
    @Column(name = "ID_MDF_COMBOIO")
    private Long identificador;

    /**
     * balsa is a plain reference without cascade. The MdfTerminalDescarregamento must be saved on
     * its own, and removing this comboio does not delete it.
     */
    @ManyToOne
    @JoinColumn(name = "ID_BALSA")
    private MdfTerminalDescarregamento balsa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public MdfTerminalDescarregamento getBalsa() {
        return balsa;
    }

    public void setBalsa(MdfTerminalDescarregamento balsa) {
        this.balsa = balsa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdfComboio)) {
            return false;
        }
        // Only ids are compared, so two comboios pointing at the same balsa are still different
        // rows.
        return identificador != null && identificador.equals(((MdfComboio) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until saved, then the id's hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
