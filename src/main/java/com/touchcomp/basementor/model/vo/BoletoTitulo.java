/*
 * Maps a BOLETO_TITULO row that ties a Titulo and a CarteiraCobranca to the strings of a boleto
 * (nosso número, linha digitável and barcode) plus the generation timestamp. The class only stores
 * these values. Nothing here builds or checks the digits, so keeping the three strings consistent
 * rests with the code that sets them. Several rows may point to the same Titulo through the
 * many-to-one link.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.TemporalType;
import javax.persistence.Temporal;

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
@Table(name = "BOLETO_TITULO")
public class BoletoTitulo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BOLETO_TITULO")
    @SequenceGenerator(name = "GEN_BOLETO_TITULO", sequenceName = "GEN_BOLETO_TITULO", allocationSize = 1)
    @Column(name = "ID_BOLETO_TITULO")
    private Long identificador;

    /**
     * Many-to-one, so one Titulo may be referenced by several BoletoTitulo rows; nothing here
     * marks which one is current.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TITULO")
    private Titulo titulo;

    /**
     * Kept as a String, so leading zeros in the number are preserved.
     */
    @Column(name = "NOSSO_NUMERO")
    private String nossoNumero;

    @Column(name = "LINHA_DIGITAVEL")
    private String linhaDigitavel;

    @Column(name = "CODIGO_BARRAS")
    private String codigoBarras;

    /**
     * TIMESTAMP keeps both the date and the time of generation.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_GERACAO")
    private Date dataGeracao;

    /**
     * The carteira is stored on this row itself through ID_CARTEIRA_COBRANCA, not read through
     * titulo.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CARTEIRA_COBRANCA")
    private CarteiraCobranca carteiraCobranca;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo titulo) {
        this.titulo = titulo;
    }

    public String getNossoNumero() {
        return nossoNumero;
    }

    public void setNossoNumero(String nossoNumero) {
        this.nossoNumero = nossoNumero;
    }

    public String getLinhaDigitavel() {
        return linhaDigitavel;
    }

    public void setLinhaDigitavel(String linhaDigitavel) {
        this.linhaDigitavel = linhaDigitavel;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public Date getDataGeracao() {
        return dataGeracao;
    }

    public void setDataGeracao(Date dataGeracao) {
        this.dataGeracao = dataGeracao;
    }

    public CarteiraCobranca getCarteiraCobranca() {
        return carteiraCobranca;
    }

    public void setCarteiraCobranca(CarteiraCobranca carteiraCobranca) {
        this.carteiraCobranca = carteiraCobranca;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoletoTitulo)) {
            return false;
        }
        // Two boletos with identical codes but different or null keys are not equal, because only
        // the key counts.
        return identificador != null && identificador.equals(((BoletoTitulo) other).getIdentificador());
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
