/*
 * Maps one row of CONFIGURACAO_CERTIFICADO_EMP, which pairs a ConfiguracaoCertificado with an
 * Empresa through two foreign keys. Apart from its accessors, the class only defines identity, and
 * that identity rests entirely on the generated identificador.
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
@Table(name = "CONFIGURACAO_CERTIFICADO_EMP")
public class ConfiguracaoCertificadoEmp implements Serializable {

    /**
     * The JPA generator name and the database sequence name are different strings, so renaming one
     * does not rename the other. Each must match its own side. With allocationSize 1, every insert
     * fetches exactly one value from the sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONFIGURACAO_CERTIFICADO_EMP")
    @SequenceGenerator(name = "GEN_CONFIGURACAO_CERTIFICADO_EMP", sequenceName = "GEN_CONFIGURACAO_CERTIFICADO_EM", allocationSize = 1)
    @Column(name = "ID_CONFIGURACAO_CERTIFICADO_EMP")
    private Long identificador;

    /**
     * Neither link cascades, so the ConfiguracaoCertificado and the Empresa must already be
     * persisted when this row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CONFIGURACAO_CERTIFICADO")
    private ConfiguracaoCertificado configuracaoCertificado;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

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

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    /**
     * Two instances are equal only when both carry the same non-null identificador. An unsaved
     * instance equals nothing but itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfiguracaoCertificadoEmp)) {
            return false;
        }
        return identificador != null && identificador.equals(((ConfiguracaoCertificadoEmp) other).getIdentificador());
    }

    /**
     * Uses the identity hash while identificador is null, so the hash changes once the identifier
     * is assigned on insert.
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
