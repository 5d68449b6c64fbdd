/*
 * Entity for RELACIONAMENTO_PESSOA_GC that ties a RelacionamentoPessoa to a GradeCor together with
 * a quantity and a reference value, and can also point to a PreFaturamentoNF and a
 * PlanejamentoProdSobEnc. All four links are plain ManyToOne foreign keys, and the row's identity
 * is its own sequence key.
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
@Table(name = "RELACIONAMENTO_PESSOA_GC")
public class RelacionamentoPessoaGC implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_RELACIONAMENTO_PESSOA_GC")
    @SequenceGenerator(name = "GEN_RELACIONAMENTO_PESSOA_GC", sequenceName = "GEN_RELACIONAMENTO_PESSOA_GC", allocationSize = 1)
    @Column(name = "ID_RELACIONAMENTO_PESSOA_GC")
    private Long identificador;

    /**
     * Each of these ManyToOne links is optional and eagerly fetched by default, so loading one row
     * also loads up to four related entities.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @ManyToOne
    @JoinColumn(name = "ID_PRE_FATURAMENTO_NF")
    private PreFaturamentoNF preFaturamentoNF;

    /**
     * Double wrapper, where null means no quantity is stored, which differs from 0.0; values are
     * binary floating point, so 0.1 + 0.2 is not exactly 0.3.
     */
    @Column(name = "QUANTIDADE")
    private Double quantidade;

    /**
     * A nullable Double like quantidade; the class keeps both values as given and derives nothing
     * from them.
     */
    @Column(name = "VALOR_REFERENCIA")
    private Double valorReferencia;

    @ManyToOne
    @JoinColumn(name = "ID_PLANEJAMENTO_PROD_SOB_ENC")
    private PlanejamentoProdSobEnc planejamentoProdSobEnc;

    /**
     * Link to the RelacionamentoPessoa record through ID_RELACIONAMENTO_PESSOA;
     * RelacionamentoPessoa as shown keeps no collection of these rows, so they are reached only by
     * querying this side.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RELACIONAMENTO_PESSOA")
    private RelacionamentoPessoa relacionamentoPessoa;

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

    public PreFaturamentoNF getPreFaturamentoNF() {
        return preFaturamentoNF;
    }

    public void setPreFaturamentoNF(PreFaturamentoNF preFaturamentoNF) {
        this.preFaturamentoNF = preFaturamentoNF;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getValorReferencia() {
        return valorReferencia;
    }

    public void setValorReferencia(Double valorReferencia) {
        this.valorReferencia = valorReferencia;
    }

    public PlanejamentoProdSobEnc getPlanejamentoProdSobEnc() {
        return planejamentoProdSobEnc;
    }

    public void setPlanejamentoProdSobEnc(PlanejamentoProdSobEnc planejamentoProdSobEnc) {
        this.planejamentoProdSobEnc = planejamentoProdSobEnc;
    }

    public RelacionamentoPessoa getRelacionamentoPessoa() {
        return relacionamentoPessoa;
    }

    public void setRelacionamentoPessoa(RelacionamentoPessoa relacionamentoPessoa) {
        this.relacionamentoPessoa = relacionamentoPessoa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelacionamentoPessoaGC)) {
            return false;
        }
        // Quantity and value are not compared: rows with the same values but different ids are
        // unequal.
        return identificador != null && identificador.equals(((RelacionamentoPessoaGC) other).getIdentificador());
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
