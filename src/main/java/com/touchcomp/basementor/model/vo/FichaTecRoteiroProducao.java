/*
 * Joins a ModeloFichaTecnica to a RoteiroProducao and owns the ValorFichaTecRotProducao rows that
 * hold the values for that pairing, stored in FICHA_TEC_ROTEIRO_PRODUCAO. Unlike the mappedBy
 * lists beside it, the values list owns its join column, so the children need no field pointing
 * back. Every operation on this row cascades to those children. Identity comes only from the
 * sequence key.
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
@Table(name = "FICHA_TEC_ROTEIRO_PRODUCAO")
public class FichaTecRoteiroProducao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FICHA_TEC_ROTEIRO_PRODUCAO")
    @SequenceGenerator(name = "GEN_FICHA_TEC_ROTEIRO_PRODUCAO", sequenceName = "GEN_FICHA_TEC_ROTEIRO_PRODUCAO", allocationSize = 1)
    @Column(name = "ID_FICHA_TEC_ROTEIRO_PRODUCAO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FICHA_TECNICA")
    private ModeloFichaTecnica modeloFichaTecnica;

    /**
     * ID_FICHA_TEC_ROTEIRO_PRODUCAO in the child table is written from this list. Dropping an
     * element deletes that child row, and moving a child to another parent through this list alone
     * deletes it here.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_FICHA_TEC_ROTEIRO_PRODUCAO")
    private List<ValorFichaTecRotProducao> valoresFichaTec = new ArrayList<>();

    /**
     * No cascade: the RoteiroProducao has to be persisted separately and is never removed along
     * with this row.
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

    public ModeloFichaTecnica getModeloFichaTecnica() {
        return modeloFichaTecnica;
    }

    public void setModeloFichaTecnica(ModeloFichaTecnica modeloFichaTecnica) {
        this.modeloFichaTecnica = modeloFichaTecnica;
    }

    public List<ValorFichaTecRotProducao> getValoresFichaTec() {
        return valoresFichaTec;
    }

    /**
     * ColecaoPersistente.repor receives the current list and the new one, and its result becomes
     * the field.
     */
    public void setValoresFichaTec(List<ValorFichaTecRotProducao> valoresFichaTec) {
        this.valoresFichaTec = ColecaoPersistente.repor(this.valoresFichaTec, valoresFichaTec);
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
        if (!(other instanceof FichaTecRoteiroProducao)) {
            return false;
        }
        return identificador != null && identificador.equals(((FichaTecRoteiroProducao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Once the key is assigned on insert, the hash switches from the identity hash to the
        // key's hash. Keep unsaved instances out of hash-based collections that outlive the save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The result is the key as text, e.g. 15 gives "15", and an unsaved row gives "null".
        return String.valueOf(identificador);
    }
}
