/*
 * Maps RPS_TRANSPORTE_N_FE as a JPA entity recording one document reference: a key string, an
 * issue timestamp, a number, a series, a value and a linked Pessoa, all tied to an owning Rps
 * through ID_RPS. RpsPagtoTranspAgregado holds a many-to-one reference to this entity. Identity
 * comes from GEN_RPS_TRANSPORTE_N_FE, and toString prefers the linked Pessoa's text over the
 * identifier.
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
@Table(name = "RPS_TRANSPORTE_N_FE")
public class RpsTransporteNFe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_RPS_TRANSPORTE_N_FE")
    @SequenceGenerator(name = "GEN_RPS_TRANSPORTE_N_FE", sequenceName = "GEN_RPS_TRANSPORTE_N_FE", allocationSize = 1)
    @Column(name = "ID_RPS_TRANSPORTE_N_FE")
    private Long identificador;

    /**
     * The column is declared with length 255, which bounds the stored key text when the provider
     * generates or validates the schema.
     */
    @Column(name = "CHAVE_N_FE", length = 255)
    private String chaveNFe;

    /**
     * TIMESTAMP keeps both the date and the time of day; TemporalType.DATE would drop the time
     * portion.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    @Column(name = "NR_NOTA")
    private Integer nrNota;

    /**
     * Both ManyToOne links use JPA's default eager fetch, so loading this row also loads its
     * Pessoa and its Rps; both foreign keys live in this table.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    @Column(name = "SERIE")
    private Integer serie;

    /**
     * Held as a Double wrapper, so an absent value is null rather than zero.
     */
    @Column(name = "VALOR_DOCUMENTO")
    private Double valorDocumento;

    @ManyToOne
    @JoinColumn(name = "ID_RPS")
    private Rps rps;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getChaveNFe() {
        return chaveNFe;
    }

    public void setChaveNFe(String chaveNFe) {
        this.chaveNFe = chaveNFe;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Integer getNrNota() {
        return nrNota;
    }

    public void setNrNota(Integer nrNota) {
        this.nrNota = nrNota;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public Integer getSerie() {
        return serie;
    }

    public void setSerie(Integer serie) {
        this.serie = serie;
    }

    public Double getValorDocumento() {
        return valorDocumento;
    }

    public void setValorDocumento(Double valorDocumento) {
        this.valorDocumento = valorDocumento;
    }

    public Rps getRps() {
        return rps;
    }

    public void setRps(Rps rps) {
        this.rps = rps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RpsTransporteNFe)) {
            return false;
        }
        return identificador != null && identificador.equals(((RpsTransporteNFe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the linked Pessoa's own text when one is set, for example in a list, and falls
        // back to the identifier, or "null" when unsaved, only if no Pessoa is linked.
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
