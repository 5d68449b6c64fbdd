/*
 * Maps one installment of a freight payment to JPA, holding a due date, a number, an amount and
 * the many-to-one link back to the ManifestoCteInformacoesPagamentoFrete that lists it. That link
 * is the owning side of the parent's mappedBy list, so setting it is what writes the foreign key,
 * and adding the installment to the parent's list alone does not. Identity follows the generated
 * key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "MANIFESTO_CTE_INFORMACOES_PAGA2")
public class ManifestoCteInformacoesPagamentoPrazo implements Serializable {

    /**
     * It uses the same sequence as the payment entity, so both take values from one counter and
     * never receive the same value from it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MANIFESTO_CTE_INFORMACOES_PAGA2")
    @SequenceGenerator(name = "GEN_MANIFESTO_CTE_INFORMACOES_PAGA2", sequenceName = "GEN_MANIFESTO_CTE_INFORMACOES_P", allocationSize = 1)
    @Column(name = "ID_MANIFESTO_CTE_INFORMACOES_PA")
    private Long identificador;

    /**
     * TIMESTAMP stores the time of day along with the due date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_VENCIMENTO_PARCELA")
    private Date dataVencimentoParcela;

    /**
     * This class does not check that installment numbers are unique or consecutive within a
     * payment.
     */
    @Column(name = "NUMERO_PARCELA")
    private Integer numeroParcela;

    @Column(name = "VALOR_PARCELA")
    private Double valorParcela;

    /**
     * This is the owning side, with no cascade, so the parent is either persisted beforehand or
     * saved through the cascade on its own list.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MANIFESTO_CTE_INFORMACOES__2")
    private ManifestoCteInformacoesPagamentoFrete manifestoCteInformacoesPagamentoFrete;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataVencimentoParcela() {
        return dataVencimentoParcela;
    }

    public void setDataVencimentoParcela(Date dataVencimentoParcela) {
        this.dataVencimentoParcela = dataVencimentoParcela;
    }

    public Integer getNumeroParcela() {
        return numeroParcela;
    }

    public void setNumeroParcela(Integer numeroParcela) {
        this.numeroParcela = numeroParcela;
    }

    public Double getValorParcela() {
        return valorParcela;
    }

    public void setValorParcela(Double valorParcela) {
        this.valorParcela = valorParcela;
    }

    public ManifestoCteInformacoesPagamentoFrete getManifestoCteInformacoesPagamentoFrete() {
        return manifestoCteInformacoesPagamentoFrete;
    }

    public void setManifestoCteInformacoesPagamentoFrete(ManifestoCteInformacoesPagamentoFrete manifestoCteInformacoesPagamentoFrete) {
        // Call this before saving; otherwise ID_MANIFESTO_CTE_INFORMACOES__2 stays empty.
        this.manifestoCteInformacoesPagamentoFrete = manifestoCteInformacoesPagamentoFrete;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManifestoCteInformacoesPagamentoPrazo)) {
            return false;
        }
        // Two unsaved installments are equal only when they are the same object.
        return identificador != null && identificador.equals(((ManifestoCteInformacoesPagamentoPrazo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes when the generated key is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // It returns "null" until the row is saved.
        return String.valueOf(identificador);
    }
}
