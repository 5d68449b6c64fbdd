/*
 * Maps TIPO_REMESSA_CNAB to an entity that belongs to a ConfiguracaoCnab through a many-to-one
 * link and carries a description. Equality and hashing use only the sequence id, and the text
 * shows only that id.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_REMESSA_CNAB")
public class TipoRemessaCnab implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_REMESSA_CNAB")
    @SequenceGenerator(name = "GEN_TIPO_REMESSA_CNAB", sequenceName = "GEN_TIPO_REMESSA_CNAB", allocationSize = 1)
    @Column(name = "ID_TIPO_REMESSA_CNAB")
    private Long identificador;

    /**
     * The foreign key ID_CONFIGURACAO_CNAB lives in this table, and many remittance types may
     * share one configuration. No cascade is declared, so the configuration is not saved or
     * removed along with this row.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CONFIGURACAO_CNAB")
    private ConfiguracaoCnab configuracaoCnab;

    /**
     * No length is set on the mapping, so the provider's default column length applies when it
     * generates the schema.
     */
    @Column(name = "DESCRICAO")
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ConfiguracaoCnab getConfiguracaoCnab() {
        return configuracaoCnab;
    }

    public void setConfiguracaoCnab(ConfiguracaoCnab configuracaoCnab) {
        this.configuracaoCnab = configuracaoCnab;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipoRemessaCnab)) {
            return false;
        }
        return identificador != null && identificador.equals(((TipoRemessaCnab) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The description is not used here, so two types with different descriptions print only as
        // their ids, for example 12.
        return String.valueOf(identificador);
    }
}
