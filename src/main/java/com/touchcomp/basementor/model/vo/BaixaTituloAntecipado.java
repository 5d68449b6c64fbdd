/*
 * Maps BAIXA_TITULO_ANTECIPADO rows to an entity linking one Titulo, one GrupoDeBaixaFormas and
 * one CancAntecTitulos with a date and an amount. It has no child collections, and equality rests
 * on the generated key alone.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.util.Date;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BAIXA_TITULO_ANTECIPADO")
public class BaixaTituloAntecipado implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BAIXA_TITULO_ANTECIPADO")
    @SequenceGenerator(name = "GEN_BAIXA_TITULO_ANTECIPADO", sequenceName = "GEN_BAIXA_TITULO_ANTECIPADO", allocationSize = 1)
    @Column(name = "ID_BAIXA_TITULO_ANTECIPADO")
    private Long identificador;

    /**
     * Each of the three references is an optional, eagerly fetched many-to-one with its foreign
     * key in this table. None cascades, so a referenced row must already be saved, or be saved
     * separately, before this one is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CANC_ANTEC_TITULOS")
    private CancAntecTitulos cancAntecTitulos;

    /**
     * Held as a java.util.Date with no default, so it is null until set.
     */
    @Column(name = "DATA_BAIXA")
    private Date dataBaixa;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_DE_BAIXA_FORMAS")
    private GrupoDeBaixaFormas grupoDeBaixaFormas;

    @ManyToOne
    @JoinColumn(name = "ID_TITULO")
    private Titulo titulo;

    /**
     * valor starts at 0.0, so an instance saved without calling setValor stores zero rather than
     * null. Calling setValor(null) still stores null.
     */
    @Column(name = "VALOR")
    private Double valor = 0.0;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CancAntecTitulos getCancAntecTitulos() {
        return cancAntecTitulos;
    }

    public void setCancAntecTitulos(CancAntecTitulos cancAntecTitulos) {
        this.cancAntecTitulos = cancAntecTitulos;
    }

    public Date getDataBaixa() {
        return dataBaixa;
    }

    public void setDataBaixa(Date dataBaixa) {
        this.dataBaixa = dataBaixa;
    }

    public GrupoDeBaixaFormas getGrupoDeBaixaFormas() {
        return grupoDeBaixaFormas;
    }

    public void setGrupoDeBaixaFormas(GrupoDeBaixaFormas grupoDeBaixaFormas) {
        this.grupoDeBaixaFormas = grupoDeBaixaFormas;
    }

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo titulo) {
        this.titulo = titulo;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaixaTituloAntecipado)) {
            return false;
        }
        return identificador != null && identificador.equals(((BaixaTituloAntecipado) other).getIdentificador());
    }

    /**
     * Before the key exists, the identity hash keeps two unsaved instances apart. This matches
     * equals, which treats them as unequal.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
