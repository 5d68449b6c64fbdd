/*
 * Maps a BASE_INSS_ESCALONADA row holding aliquota, baseInss, valor and a description, linked
 * many-to-one to a FeriasColaborador through ID_FERIAS and to a Recisao through ID_RECISAO. Both
 * links are optional as mapped, so a row may carry either, both or neither. Nothing here derives
 * valor from aliquota and baseInss, so callers fill all three. The key comes from
 * GEN_BASE_INSS_ESCALONADA and alone drives equals, hashCode and toString.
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
@Table(name = "BASE_INSS_ESCALONADA")
public class BaseInssEscalonada implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BASE_INSS_ESCALONADA")
    @SequenceGenerator(name = "GEN_BASE_INSS_ESCALONADA", sequenceName = "GEN_BASE_INSS_ESCALONADA", allocationSize = 1)
    @Column(name = "ID_BASE_INSS_ESCALONADA")
    private Long identificador;

    /**
     * aliquota, baseInss and valor are boxed Double, so each is null when its column is null, and
     * arithmetic on them must check for null first.
     */
    @Column(name = "ALIQUOTA")
    private Double aliquota;

    @Column(name = "BASE_INSS")
    private Double baseInss;

    @Column(name = "VALOR")
    private Double valor;

    /**
     * Many-to-one, so several rows of this table may point at the same FeriasColaborador record.
     */
    @ManyToOne
    @JoinColumn(name = "ID_FERIAS")
    private FeriasColaborador ferias;

    @ManyToOne
    @JoinColumn(name = "ID_RECISAO")
    private Recisao recisao;

    @Column(name = "DESCRICAO")
    private String descricao;

    public BaseInssEscalonada() {
    }

    /**
     * Sets only the description; the key, the numbers and both links stay null until they are set.
     */
    public BaseInssEscalonada(String descricao) {
        this.descricao = descricao;
    }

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

    public Double getBaseInss() {
        return baseInss;
    }

    public void setBaseInss(Double baseInss) {
        this.baseInss = baseInss;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public FeriasColaborador getFerias() {
        return ferias;
    }

    public void setFerias(FeriasColaborador ferias) {
        this.ferias = ferias;
    }

    public Recisao getRecisao() {
        return recisao;
    }

    public void setRecisao(Recisao recisao) {
        this.recisao = recisao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseInssEscalonada)) {
            return false;
        }
        return identificador != null && identificador.equals(((BaseInssEscalonada) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
