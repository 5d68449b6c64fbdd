/*
 * Stores one valor string for one PropCertificadoConexao within one ConfiguracaoCertificado, in
 * table CONFIGURACAO_CERTIFICADO_ITEM. The two foreign keys say which property and which
 * configuration the value belongs to. Identity rests only on the generated identificador.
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
@Table(name = "CONFIGURACAO_CERTIFICADO_ITEM")
public class ConfiguracaoCertificadoItem implements Serializable {

    /**
     * sequenceName names the database object and is not the same text as the generator name.
     * allocationSize 1 draws one sequence value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONFIGURACAO_CERTIFICADO_ITEM")
    @SequenceGenerator(name = "GEN_CONFIGURACAO_CERTIFICADO_ITEM", sequenceName = "GEN_CONFIGURACAO_CERTIFICADO_IT", allocationSize = 1)
    @Column(name = "ID_CONFIGURACAO_CERTIFICADO_ITE")
    private Long identificador;

    /**
     * This reference does not cascade: saving the item writes only the foreign key, so the
     * PropCertificadoConexao must already be persisted.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PROP_CERTIFICADO_CONEXAO")
    private PropCertificadoConexao propCertificadoConexao;

    @ManyToOne
    @JoinColumn(name = "ID_CONFIGURACAO_CERTIFICADO")
    private ConfiguracaoCertificado configuracaoCertificado;

    /**
     * The mapping declares 255 characters, but setValor does not check length, so a longer string
     * reaches the database unchecked.
     */
    @Column(name = "VALOR", length = 255)
    private String valor;

    public ConfiguracaoCertificado getConfiguracaoCertificado() {
        return configuracaoCertificado;
    }

    public void setConfiguracaoCertificado(ConfiguracaoCertificado configuracaoCertificado) {
        this.configuracaoCertificado = configuracaoCertificado;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public PropCertificadoConexao getPropCertificadoConexao() {
        return propCertificadoConexao;
    }

    public void setPropCertificadoConexao(PropCertificadoConexao propCertificadoConexao) {
        this.propCertificadoConexao = propCertificadoConexao;
    }

    /**
     * Equality needs a non-null identificador that matches the other item's. Two new items with
     * the same valor and the same links are therefore still unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfiguracaoCertificadoItem)) {
            return false;
        }
        return identificador != null && identificador.equals(((ConfiguracaoCertificadoItem) other).getIdentificador());
    }

    /**
     * Falls back to the identity hash until an identifier exists, which agrees with equals
     * treating unsaved items as distinct.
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
