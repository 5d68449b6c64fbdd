/*
 * Maps one SAIDA_NOTAS_SAIDA row that links a NotaFiscalPropria to its owning SaidaNotas. The
 * owner writes the ID_SAIDA_NOTAS column through its own collection mapping, so this class has no
 * field for it. Identity comes from this class's own sequence, and equals and hashCode follow that
 * identifier.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "SAIDA_NOTAS_SAIDA")
public class SaidaNotasSaida implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SAIDA_NOTAS_SAIDA")
    @SequenceGenerator(name = "GEN_SAIDA_NOTAS_SAIDA", sequenceName = "GEN_SAIDA_NOTAS_SAIDA", allocationSize = 1)
    @Column(name = "ID_SAIDA_NOTAS_SAIDA")
    private Long identificador;

    /**
     * Many rows may reference the same NotaFiscalPropria. No cascade is declared, so the
     * referenced note must already be saved when this row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    /**
     * Two unsaved instances, both with a null identifier, are never equal unless they are the same
     * object. Two instances with identifier 5 are equal even if they were loaded separately.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaidaNotasSaida)) {
            return false;
        }
        return identificador != null && identificador.equals(((SaidaNotasSaida) other).getIdentificador());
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
