/*
 * Maps one row of EMPRESA_DADOS to a JPA entity holding a company code, the INSC_ANTT text, an
 * active flag, and foreign keys to a company type, a time zone, a CNAE and a company group, each
 * loaded as a many-to-one reference. Identity rests on the generated key alone, since equals,
 * hashCode and toString read nothing but identificador.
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
@Table(name = "EMPRESA_DADOS")
public class EmpresaDados implements Serializable {

    /**
     * Filled from the GEN_EMPRESA_DADOS sequence with allocationSize 1, so every insert takes the
     * next sequence value instead of one from a block reserved in memory. It stays null until the
     * row is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EMPRESA_DADOS")
    @SequenceGenerator(name = "GEN_EMPRESA_DADOS", sequenceName = "GEN_EMPRESA_DADOS", allocationSize = 1)
    @Column(name = "ID_EMPRESA_DADOS")
    private Long identificador;

    @Column(name = "CODIGO_EMPRESA", length = 255)
    private String codigoEmpresa;

    /**
     * No cascade or fetch is set on these links, so the JPA defaults hold: the referenced rows
     * load eagerly with this one, and they must already be stored before this row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_EMPRESA")
    private TipoEmpresa tipoEmpresa;

    @ManyToOne
    @JoinColumn(name = "ID_FUSO_HORARIO")
    private FusoHorario fusoHorario;

    @Column(name = "INSC_ANTT", length = 255)
    private String inscANTT;

    /**
     * Boxed Short, so a NULL column comes back as null and needs a check before unboxing.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    @ManyToOne
    @JoinColumn(name = "ID_CNAE")
    private CNAE cnae;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_EMPRESA")
    private GrupoEmpresa grupoEmpresa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigoEmpresa() {
        return codigoEmpresa;
    }

    public void setCodigoEmpresa(String codigoEmpresa) {
        this.codigoEmpresa = codigoEmpresa;
    }

    public TipoEmpresa getTipoEmpresa() {
        return tipoEmpresa;
    }

    public void setTipoEmpresa(TipoEmpresa tipoEmpresa) {
        this.tipoEmpresa = tipoEmpresa;
    }

    public FusoHorario getFusoHorario() {
        return fusoHorario;
    }

    public void setFusoHorario(FusoHorario fusoHorario) {
        this.fusoHorario = fusoHorario;
    }

    public String getInscANTT() {
        return inscANTT;
    }

    public void setInscANTT(String inscANTT) {
        this.inscANTT = inscANTT;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public CNAE getCnae() {
        return cnae;
    }

    public void setCnae(CNAE cnae) {
        this.cnae = cnae;
    }

    public GrupoEmpresa getGrupoEmpresa() {
        return grupoEmpresa;
    }

    public void setGrupoEmpresa(GrupoEmpresa grupoEmpresa) {
        this.grupoEmpresa = grupoEmpresa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmpresaDados)) {
            return false;
        }
        return identificador != null && identificador.equals(((EmpresaDados) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Hash follows the key once it exists; before that it is the object's identity hash, so
        // the value changes on persist.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
