/*
 * Maps OPCOES_MANUTENC_EQUIP rows to an entity holding an Empresa link and two Short settings,
 * stored in GERAR_OS_PLANO_PELA_COLETA and TIPO_DATA_ULTIMA_MANUTENCAO. The provider fills fields
 * directly on load, and the setters store values without checks. The id drawn from
 * GEN_OPCOES_MANUTENC_EQUIP drives equality, hashing and the string form.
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
@Table(name = "OPCOES_MANUTENC_EQUIP")
public class OpcoesManutencEquip implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_MANUTENC_EQUIP")
    @SequenceGenerator(name = "GEN_OPCOES_MANUTENC_EQUIP", sequenceName = "GEN_OPCOES_MANUTENC_EQUIP", allocationSize = 1)
    @Column(name = "ID_OPCOES_MANUTENC_EQUIP")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Neither Short has an initializer, so both read null for a new instance or a NULL column. The
     * allowed values are not checked anywhere in this class.
     */
    @Column(name = "GERAR_OS_PLANO_PELA_COLETA")
    private Short gerarOsPlanoPelaColeta;

    @Column(name = "TIPO_DATA_ULTIMA_MANUTENCAO")
    private Short tipoDataUltimaManutencao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getGerarOsPlanoPelaColeta() {
        return gerarOsPlanoPelaColeta;
    }

    public void setGerarOsPlanoPelaColeta(Short gerarOsPlanoPelaColeta) {
        this.gerarOsPlanoPelaColeta = gerarOsPlanoPelaColeta;
    }

    public Short getTipoDataUltimaManutencao() {
        return tipoDataUltimaManutencao;
    }

    public void setTipoDataUltimaManutencao(Short tipoDataUltimaManutencao) {
        this.tipoDataUltimaManutencao = tipoDataUltimaManutencao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesManutencEquip)) {
            return false;
        }
        // Instances with matching non-null ids are equal even when their other fields differ, for
        // example a stale copy and a freshly loaded one.
        return identificador != null && identificador.equals(((OpcoesManutencEquip) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity-hash fallback applies only while the id is null. After persist the Long
        // hash is used, which equals the id itself for ids below 2^31.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
