/*
 * Stores, for a federative unit and a CT-e emission type, a QR code URL of up to 255 characters.
 * Both links are plain many-to-one references, so several rows can point to the same unit or type,
 * and nothing in this mapping declares one row per pair. Identity and text output follow the
 * generated id.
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
@Table(name = "CONF_CONEXAO_C_TE_UF")
public class ConfConexaoCTeUF implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONF_CONEXAO_C_TE_UF")
    @SequenceGenerator(name = "GEN_CONF_CONEXAO_C_TE_UF", sequenceName = "GEN_CONF_CONEXAO_C_TE_UF", allocationSize = 1)
    @Column(name = "ID_CONF_CONEXAO_C_TE_UF")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_EMISSAO_C_TE")
    private TipoEmissaoCTe tipoEmissaoCTe;

    /**
     * length 255 shapes the column definition only; no check in this class stops a longer value
     * from reaching the database.
     */
    @Column(name = "URL_QR_CODE", length = 255)
    private String urlQrCode;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FEDERATIVA")
    private UnidadeFederativa unidadeFederativa;

    public UnidadeFederativa getUnidadeFederativa() {
        return unidadeFederativa;
    }

    public void setUnidadeFederativa(UnidadeFederativa unidadeFederativa) {
        this.unidadeFederativa = unidadeFederativa;
    }

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public TipoEmissaoCTe getTipoEmissaoCTe() {
        return tipoEmissaoCTe;
    }

    public void setTipoEmissaoCTe(TipoEmissaoCTe tipoEmissaoCTe) {
        this.tipoEmissaoCTe = tipoEmissaoCTe;
    }

    public String getUrlQrCode() {
        return urlQrCode;
    }

    public void setUrlQrCode(String urlQrCode) {
        this.urlQrCode = urlQrCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfConexaoCTeUF)) {
            return false;
        }
        // Rows with equal ids match regardless of their URL or links; an unsaved row matches only
        // itself.
        return identificador != null && identificador.equals(((ConfConexaoCTeUF) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash while the id is null, so the hash changes at first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
