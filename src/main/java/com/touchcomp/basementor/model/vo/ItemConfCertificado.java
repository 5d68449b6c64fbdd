/*
 * Maps one row of ITEM_CONF_CERTIFICADO, a sequence-id row that points at a
 * ConfiguracaoCertificado.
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
@Table(name = "ITEM_CONF_CERTIFICADO")
public class ItemConfCertificado implements Serializable {

    /**
     * allocationSize 1 draws one value from GEN_ITEM_CONF_CERTIFICADO per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_CONF_CERTIFICADO")
    @SequenceGenerator(name = "GEN_ITEM_CONF_CERTIFICADO", sequenceName = "GEN_ITEM_CONF_CERTIFICADO", allocationSize = 1)
    @Column(name = "ID_ITEM_CONF_CERTIFICADO")
    private Long identificador;

    /**
     * Many items may share the same ConfiguracaoCertificado. ID_CONFIGURACAO_CERTIFICADO holds its
     * key and stays null when the field is null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CONFIGURACAO_CERTIFICADO")
    private ConfiguracaoCertificado configuracaoCertificado;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ConfiguracaoCertificado getConfiguracaoCertificado() {
        return configuracaoCertificado;
    }

    public void setConfiguracaoCertificado(ConfiguracaoCertificado configuracaoCertificado) {
        this.configuracaoCertificado = configuracaoCertificado;
    }

    /**
     * Two items are equal only when both ids are set and equal, so an unsaved item equals only
     * itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemConfCertificado)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemConfCertificado) other).getIdentificador());
    }

    /**
     * Uses the identity hash while the id is null and switches to the id's hash once it is
     * assigned.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Shows only the id, or "null" before the first save.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
