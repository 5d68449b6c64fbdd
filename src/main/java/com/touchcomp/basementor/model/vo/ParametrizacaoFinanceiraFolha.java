/*
 * Maps PARAMETRIZACAO_FINANCEIRA_FOLHA rows that tie a TipoCalculo and a TipoColaborador to a
 * PlanoContaGerencial, an accounting PlanoConta and a CentroCusto. All five are nullable
 * many-to-one foreign keys, and the class holds no logic beyond storing them. Identity, hashing
 * and the text form depend on the sequence-generated identifier only.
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
@Table(name = "PARAMETRIZACAO_FINANCEIRA_FOLHA")
public class ParametrizacaoFinanceiraFolha implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PARAMETRIZACAO_FINANCEIRA_FOLHA")
    @SequenceGenerator(name = "GEN_PARAMETRIZACAO_FINANCEIRA_FOLHA", sequenceName = "GEN_PARAMETRIZACAO_FINANCEIRA_F", allocationSize = 1)
    @Column(name = "ID_PARAMETRIZACAO_FINANCEIRA_FO")
    private Long identificador;

    /**
     * Points at a PlanoContaGerencial, a different type from the PlanoConta held in
     * planoContaContabil. The two accounts are set and stored independently.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL")
    private PlanoContaGerencial planoContaGerencial;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_CONTABIL")
    private PlanoConta planoContaContabil;

    /**
     * Nullable, like every association here. A row saved without a CentroCusto simply stores a
     * null ID_CENTRO_CUSTO.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    /**
     * TipoCalculo and TipoColaborador are the two references that scope the row. Nothing here
     * prevents several rows from sharing the same pair.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO")
    private TipoCalculo tipoCalculo;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_COLABORADOR")
    private TipoColaborador tipoColaborador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public PlanoContaGerencial getPlanoContaGerencial() {
        return planoContaGerencial;
    }

    public void setPlanoContaGerencial(PlanoContaGerencial planoContaGerencial) {
        this.planoContaGerencial = planoContaGerencial;
    }

    public PlanoConta getPlanoContaContabil() {
        return planoContaContabil;
    }

    public void setPlanoContaContabil(PlanoConta planoContaContabil) {
        this.planoContaContabil = planoContaContabil;
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    public TipoCalculo getTipoCalculo() {
        return tipoCalculo;
    }

    public void setTipoCalculo(TipoCalculo tipoCalculo) {
        this.tipoCalculo = tipoCalculo;
    }

    public TipoColaborador getTipoColaborador() {
        return tipoColaborador;
    }

    public void setTipoColaborador(TipoColaborador tipoColaborador) {
        this.tipoColaborador = tipoColaborador;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParametrizacaoFinanceiraFolha)) {
            return false;
        }
        // Scope and accounts are ignored when comparing. Duplicate rows with different identifiers
        // count as different objects.
        return identificador != null && identificador.equals(((ParametrizacaoFinanceiraFolha) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes from identity-based to identifier-based once the row gets its
        // identifier, so avoid saving while the instance is a hash key.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the identifier, without touching any of the five associations.
        return String.valueOf(identificador);
    }
}
