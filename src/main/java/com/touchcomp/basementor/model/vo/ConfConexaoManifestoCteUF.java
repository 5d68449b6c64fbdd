/*
 * Holds URLs for a manifest emission type: a QR code URL and two synchronous reception URLs, the
 * plain one and the one with the Hom suffix, each up to 255 characters. Identity, hashing and
 * toString depend only on the generated id.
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
@Table(name = "CONF_CONEXAO_MANIFESTO_CTE_UF")
public class ConfConexaoManifestoCteUF implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONF_CONEXAO_MANIFESTO_CTE_UF")
    @SequenceGenerator(name = "GEN_CONF_CONEXAO_MANIFESTO_CTE_UF", sequenceName = "GEN_CONF_CONEXAO_MANIFESTO_CTE_", allocationSize = 1)
    @Column(name = "ID_CONF_CONEXAO_MANIFESTO_CTE_U")
    private Long identificador;

    /**
     * Field tipoManifestoEmissaoCTe, type TipoEmissaoManifestoCTe and column
     * ID_TIPO_MANIFESTO_EMISSAO_C_TE order their words differently; JPQL uses the field name.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_MANIFESTO_EMISSAO_C_TE")
    private TipoEmissaoManifestoCTe tipoManifestoEmissaoCTe;

    @Column(name = "URL_QR_CODE", length = 255)
    private String urlQrCode;

    @Column(name = "URL_RECEPCAO_SINC", length = 255)
    private String urlRecepcaoSinc;

    @Column(name = "URL_RECEPCAO_SINC_HOM", length = 255)
    private String urlRecepcaoSincHom;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public TipoEmissaoManifestoCTe getTipoManifestoEmissaoCTe() {
        return tipoManifestoEmissaoCTe;
    }

    public void setTipoManifestoEmissaoCTe(TipoEmissaoManifestoCTe tipoManifestoEmissaoCTe) {
        this.tipoManifestoEmissaoCTe = tipoManifestoEmissaoCTe;
    }

    public String getUrlQrCode() {
        return urlQrCode;
    }

    public void setUrlQrCode(String urlQrCode) {
        this.urlQrCode = urlQrCode;
    }

    public String getUrlRecepcaoSinc() {
        return urlRecepcaoSinc;
    }

    public void setUrlRecepcaoSinc(String urlRecepcaoSinc) {
        this.urlRecepcaoSinc = urlRecepcaoSinc;
    }

    public String getUrlRecepcaoSincHom() {
        return urlRecepcaoSincHom;
    }

    public void setUrlRecepcaoSincHom(String urlRecepcaoSincHom) {
        this.urlRecepcaoSincHom = urlRecepcaoSincHom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfConexaoManifestoCteUF)) {
            return false;
        }
        // Equal ids mean equal rows even if their URLs differ; an unsaved row equals only itself.
        return identificador != null && identificador.equals(((ConfConexaoManifestoCteUF) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash before saving, id hash afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
