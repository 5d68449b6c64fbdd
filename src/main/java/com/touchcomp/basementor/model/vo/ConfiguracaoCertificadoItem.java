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

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONFIGURACAO_CERTIFICADO_ITEM")
    @SequenceGenerator(name = "GEN_CONFIGURACAO_CERTIFICADO_ITEM", sequenceName = "GEN_CONFIGURACAO_CERTIFICADO_IT", allocationSize = 1)
    @Column(name = "ID_CONFIGURACAO_CERTIFICADO_ITE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_PROP_CERTIFICADO_CONEXAO")
    private PropCertificadoConexao propCertificadoConexao;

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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConfiguracaoCertificadoItem)) {
            return false;
        }
        return identificador != null && identificador.equals(((ConfiguracaoCertificadoItem) other).getIdentificador());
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
