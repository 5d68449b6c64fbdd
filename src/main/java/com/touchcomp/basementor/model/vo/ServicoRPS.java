/*
 * Describes one service in SERVICO_RPS: municipal and national service codes, a DISCRIMINACAO
 * text, links to ItemServicoRPS and Nbs, and three rates held per level (TAXA_ESTADUAL,
 * TAXA_FEDERAL, TAXA_MUNICIPAL). Both links are many-to-one foreign keys without cascade, so the
 * referenced rows must already be saved. toString prefers the discriminacao text and falls back to
 * the identifier.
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
@Table(name = "SERVICO_RPS")
public class ServicoRPS implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SERVICO_RPS")
    @SequenceGenerator(name = "GEN_SERVICO_RPS", sequenceName = "GEN_SERVICO_RPS", allocationSize = 1)
    @Column(name = "ID_SERVICO_RPS")
    private Long identificador;

    /**
     * Both service codes are strings of up to 255 characters, so leading zeros in a code are kept
     * exactly as entered.
     */
    @Column(name = "CODIGO_SERVICO_MUNICIPIO", length = 255)
    private String codigoServicoMunicipio;

    @Column(name = "CODIGO_SERVICO_NACIONAL", length = 255)
    private String codigoServicoNacional;

    @Column(name = "DISCRIMINACAO", length = 255)
    private String discriminacao;

    /**
     * Optional by default: ID_ITEM_SERVICO_RPS may be NULL, in which case getItemServicoRPS
     * returns null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_SERVICO_RPS")
    private ItemServicoRPS itemServicoRPS;

    @ManyToOne
    @JoinColumn(name = "ID_NBS")
    private Nbs nbs;

    /**
     * The three rates are boxed Double values with no precision or scale declared. Any of them may
     * be null, so sums across them must handle null first.
     */
    @Column(name = "TAXA_ESTADUAL")
    private Double taxaEstadual;

    @Column(name = "TAXA_FEDERAL")
    private Double taxaFederal;

    @Column(name = "TAXA_MUNICIPAL")
    private Double taxaMunicipal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigoServicoMunicipio() {
        return codigoServicoMunicipio;
    }

    public void setCodigoServicoMunicipio(String codigoServicoMunicipio) {
        this.codigoServicoMunicipio = codigoServicoMunicipio;
    }

    public String getCodigoServicoNacional() {
        return codigoServicoNacional;
    }

    public void setCodigoServicoNacional(String codigoServicoNacional) {
        this.codigoServicoNacional = codigoServicoNacional;
    }

    public String getDiscriminacao() {
        return discriminacao;
    }

    public void setDiscriminacao(String discriminacao) {
        this.discriminacao = discriminacao;
    }

    public ItemServicoRPS getItemServicoRPS() {
        return itemServicoRPS;
    }

    public void setItemServicoRPS(ItemServicoRPS itemServicoRPS) {
        this.itemServicoRPS = itemServicoRPS;
    }

    public Nbs getNbs() {
        return nbs;
    }

    public void setNbs(Nbs nbs) {
        this.nbs = nbs;
    }

    public Double getTaxaEstadual() {
        return taxaEstadual;
    }

    public void setTaxaEstadual(Double taxaEstadual) {
        this.taxaEstadual = taxaEstadual;
    }

    public Double getTaxaFederal() {
        return taxaFederal;
    }

    public void setTaxaFederal(Double taxaFederal) {
        this.taxaFederal = taxaFederal;
    }

    public Double getTaxaMunicipal() {
        return taxaMunicipal;
    }

    public void setTaxaMunicipal(Double taxaMunicipal) {
        this.taxaMunicipal = taxaMunicipal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServicoRPS)) {
            return false;
        }
        // Equality ignores codes, rates and links. Two objects with identifier 3 are equal even if
        // one holds outdated field values.
        return identificador != null && identificador.equals(((ServicoRPS) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * A discriminacao of "Consultoria" yields that text. A null discriminacao with identifier 3
     * yields "3", and with no identifier yields "null".
     */
    @Override
    public String toString() {
        return discriminacao != null ? discriminacao : String.valueOf(identificador);
    }
}
