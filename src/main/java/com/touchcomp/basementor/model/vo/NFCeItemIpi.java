/*
 * Persists one NF_CE_ITEM_IPI row: a rate, a sold quantity, six separate value columns, and links
 * to a ClasseEnquadramentoIPI row and an IncidenciaIpi row. The class holds the figures as given
 * and computes none of them. Which of the value columns carries an amount for an item is decided
 * by the code that fills it. Equality, hashing and the text form depend only on the
 * sequence-generated identifier.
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
@Table(name = "NF_CE_ITEM_IPI")
public class NFCeItemIpi implements Serializable {

    /**
     * allocationSize 1 makes each insert take its own value from GEN_NF_CE_ITEM_IPI.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NF_CE_ITEM_IPI")
    @SequenceGenerator(name = "GEN_NF_CE_ITEM_IPI", sequenceName = "GEN_NF_CE_ITEM_IPI", allocationSize = 1)
    @Column(name = "ID_NF_CE_ITEM_IPI")
    private Long identificador;

    @Column(name = "ALIQUOTA")
    private Double aliquota;

    /**
     * Many items may point at the same ClasseEnquadramentoIPI row, and the foreign key
     * ID_CLASSE_ENQ_IPI lives in this table. Under JPA defaults a many-to-one is fetched eagerly,
     * so loading an item also loads the referenced row.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CLASSE_ENQ_IPI")
    private ClasseEnquadramentoIPI classeEnqIpi;

    /**
     * This link is owned the same way as the class link: the item row keeps ID_INCIDENCIA_IPI, and
     * a null reference writes a null key.
     */
    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_IPI")
    private IncidenciaIpi incidenciaIpi;

    @Column(name = "QUANTIDADE_VENDIDA")
    private Double quantidadeVendida;

    /**
     * The six value columns are independent nullable Double wrappers. Nothing here checks that
     * only one of them is filled, or that they add up to anything.
     */
    @Column(name = "VALOR_IPI_COMERCIO")
    private Double valorIpiComercio;

    @Column(name = "VALOR_IPI_INDUSTRIA")
    private Double valorIpiIndustria;

    @Column(name = "VALOR_IPI_ISENTO")
    private Double valorIpiIsento;

    @Column(name = "VALOR_IPI_OBSERVACAO")
    private Double valorIpiObservacao;

    @Column(name = "VALOR_IPI_OUTROS")
    private Double valorIpiOutros;

    @Column(name = "VALOR_IPI_TRIBUTADO")
    private Double valorIpiTributado;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquota() {
        return aliquota;
    }

    public void setAliquota(Double aliquota) {
        this.aliquota = aliquota;
    }

    public ClasseEnquadramentoIPI getClasseEnqIpi() {
        return classeEnqIpi;
    }

    public void setClasseEnqIpi(ClasseEnquadramentoIPI classeEnqIpi) {
        this.classeEnqIpi = classeEnqIpi;
    }

    public IncidenciaIpi getIncidenciaIpi() {
        return incidenciaIpi;
    }

    public void setIncidenciaIpi(IncidenciaIpi incidenciaIpi) {
        this.incidenciaIpi = incidenciaIpi;
    }

    public Double getQuantidadeVendida() {
        return quantidadeVendida;
    }

    public void setQuantidadeVendida(Double quantidadeVendida) {
        this.quantidadeVendida = quantidadeVendida;
    }

    public Double getValorIpiComercio() {
        return valorIpiComercio;
    }

    public void setValorIpiComercio(Double valorIpiComercio) {
        this.valorIpiComercio = valorIpiComercio;
    }

    public Double getValorIpiIndustria() {
        return valorIpiIndustria;
    }

    public void setValorIpiIndustria(Double valorIpiIndustria) {
        this.valorIpiIndustria = valorIpiIndustria;
    }

    public Double getValorIpiIsento() {
        return valorIpiIsento;
    }

    public void setValorIpiIsento(Double valorIpiIsento) {
        this.valorIpiIsento = valorIpiIsento;
    }

    public Double getValorIpiObservacao() {
        return valorIpiObservacao;
    }

    public void setValorIpiObservacao(Double valorIpiObservacao) {
        this.valorIpiObservacao = valorIpiObservacao;
    }

    public Double getValorIpiOutros() {
        return valorIpiOutros;
    }

    public void setValorIpiOutros(Double valorIpiOutros) {
        this.valorIpiOutros = valorIpiOutros;
    }

    public Double getValorIpiTributado() {
        return valorIpiTributado;
    }

    public void setValorIpiTributado(Double valorIpiTributado) {
        this.valorIpiTributado = valorIpiTributado;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NFCeItemIpi)) {
            return false;
        }
        // An unsaved instance, with a null identifier, is equal only to itself, through the
        // reference check above.
        return identificador != null && identificador.equals(((NFCeItemIpi) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used while the identifier is null, so the hash shifts after the
        // first save. Re-insert such instances into hash-based collections after persisting them.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the identifier, or "null" before saving.
        return String.valueOf(identificador);
    }
}
