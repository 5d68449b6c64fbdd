/*
 * Maps table ESOC_CADASTRO_REINTEGRACAO2298, pairing one Recisao with a reintegration date.
 * Identity follows the sequence-generated key, and toString shows only that key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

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

@Entity
@Table(name = "ESOC_CADASTRO_REINTEGRACAO2298")
public class EsocCadastroReintegracao2298 implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ESOC_CADASTRO_REINTEGRACAO2298")
    @SequenceGenerator(name = "GEN_ESOC_CADASTRO_REINTEGRACAO2298", sequenceName = "GEN_ESOC_CADASTRO_REINTEGRACAO2", allocationSize = 1)
    @Column(name = "ID_ESOC_CADASTRO_REINTEGRACAO22")
    private Long identificador;

    /**
     * The field is named rescisao, its type is Recisao and its column is ID_RESCISAO. JPQL queries
     * must use the field name rescisao.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RESCISAO")
    private Recisao rescisao;

    /**
     * TemporalType.DATE stores only the calendar day, so any time of day set on this Date is not
     * kept in the column.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_REINTEGRACAO")
    private Date dataReintegracao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Recisao getRescisao() {
        return rescisao;
    }

    public void setRescisao(Recisao rescisao) {
        this.rescisao = rescisao;
    }

    public Date getDataReintegracao() {
        return dataReintegracao;
    }

    public void setDataReintegracao(Date dataReintegracao) {
        this.dataReintegracao = dataReintegracao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EsocCadastroReintegracao2298)) {
            return false;
        }
        return identificador != null && identificador.equals(((EsocCadastroReintegracao2298) other).getIdentificador());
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
