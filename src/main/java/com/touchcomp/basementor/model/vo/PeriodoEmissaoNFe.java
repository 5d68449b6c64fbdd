/*
 * Maps a PERIODO_EMISSAO_N_FE row pairing one Empresa with one TipoEmissaoNFe. It stores no dates
 * and compares only by the sequence-generated identificador.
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
@Table(name = "PERIODO_EMISSAO_N_FE")
public class PeriodoEmissaoNFe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PERIODO_EMISSAO_N_FE")
    @SequenceGenerator(name = "GEN_PERIODO_EMISSAO_N_FE", sequenceName = "GEN_PERIODO_EMISSAO_N_FE", allocationSize = 1)
    @Column(name = "ID_PERIODO_EMISSAO_N_FE")
    private Long identificador;

    /**
     * The field is spelled tipoEmissaoNfe with a lower-case "fe", while the type is
     * TipoEmissaoNFe. Queries and accessors use the field spelling.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_EMISSAO_NFE")
    private TipoEmissaoNFe tipoEmissaoNfe;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public TipoEmissaoNFe getTipoEmissaoNfe() {
        return tipoEmissaoNfe;
    }

    public void setTipoEmissaoNfe(TipoEmissaoNFe tipoEmissaoNfe) {
        this.tipoEmissaoNfe = tipoEmissaoNfe;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodoEmissaoNFe)) {
            return false;
        }
        // The type and the company play no part in equality.
        return identificador != null && identificador.equals(((PeriodoEmissaoNFe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // When a type is set, this delegates to that type's own toString, so the text depends on
        // TipoEmissaoNFe. With no type and id 9 it prints "9". With neither it prints "null".
        return tipoEmissaoNfe != null ? String.valueOf(tipoEmissaoNfe) : String.valueOf(identificador);
    }
}
