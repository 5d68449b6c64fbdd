/*
 * Maps ROTEIRO_PRODUCAO_GR_COR, a link row that joins one GradeCor to one RoteiroProducao. It is
 * the owning side of RoteiroProducao.roteiroProducaoGrCor, so its own roteiroProducao field, not
 * the parent's list, writes ID_ROTEIRO_PRODUCAO.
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
@Table(name = "ROTEIRO_PRODUCAO_GR_COR")
public class RoteiroProducaoGrCor implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ROTEIRO_PRODUCAO_GR_COR")
    @SequenceGenerator(name = "GEN_ROTEIRO_PRODUCAO_GR_COR", sequenceName = "GEN_ROTEIRO_PRODUCAO_GR_COR", allocationSize = 1)
    @Column(name = "ID_ROTEIRO_PRODUCAO_GR_COR")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    /**
     * Must point at the parent whose roteiroProducaoGrCor list holds this row. A row that sits
     * only in the list, with this field null, gets no ID_ROTEIRO_PRODUCAO from the parent side.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ROTEIRO_PRODUCAO")
    private RoteiroProducao roteiroProducao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public RoteiroProducao getRoteiroProducao() {
        return roteiroProducao;
    }

    public void setRoteiroProducao(RoteiroProducao roteiroProducao) {
        this.roteiroProducao = roteiroProducao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoteiroProducaoGrCor)) {
            return false;
        }
        // Equal only for the same reference or matching non-null ids. The hash switches from
        // identityHashCode to the id's hash once the row is persisted, so unsaved rows should not
        // be kept in hashed collections across a save.
        return identificador != null && identificador.equals(((RoteiroProducaoGrCor) other).getIdentificador());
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
