/*
 * Maps OPCOES_IMPOSTOS rows to an entity with a Short setting, a link to ParamReceitaPisCofins,
 * two Date columns, and an owned list of ParametrizacaoEcf rows. The list is the only cascading
 * relation in these entities, so saving or deleting this row is carried to its items. The setter
 * hands a replacement list to ColecaoPersistente.repor instead of assigning it directly. No
 * Empresa column is mapped on this table.
 */
package com.touchcomp.basementor.model.vo;

import java.util.Date;
import javax.persistence.OneToMany;
import javax.persistence.CascadeType;
import java.util.List;
import java.util.ArrayList;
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
@Table(name = "OPCOES_IMPOSTOS")
public class OpcoesImpostos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_IMPOSTOS")
    @SequenceGenerator(name = "GEN_OPCOES_IMPOSTOS", sequenceName = "GEN_OPCOES_IMPOSTOS", allocationSize = 1)
    @Column(name = "ID_OPCOES_IMPOSTOS")
    private Long identificador;

    /**
     * The column name is cut at 31 characters and ends in an underscore. It must stay as written
     * to match the table.
     */
    @Column(name = "GERAR_PARAM_RECEITA_PIS_COFINS_")
    private Short gerarParamReceitaPisCofinsProduto;

    @ManyToOne
    @JoinColumn(name = "ID_PARAM_RECEITA_PIS_COFINS")
    private ParamReceitaPisCofins paramReceitaPisCofins;

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_OPCOES_IMPOSTOS")
    private List<ParametrizacaoEcf> parametrizacaoECF = new ArrayList<>();

    /**
     * The two Date columns are independent of each other. Either may be null, and each setter
     * keeps the Date reference it is given.
     */
    @Column(name = "VIGENCIA_EXCEDENTE_CSLL")
    private Date vigenciaExcedenteCSLL;

    @Column(name = "VIGENCIA_EXCEDENTE_IRPJ")
    private Date vigenciaExcedenteIRPJ;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getGerarParamReceitaPisCofinsProduto() {
        return gerarParamReceitaPisCofinsProduto;
    }

    public void setGerarParamReceitaPisCofinsProduto(Short gerarParamReceitaPisCofinsProduto) {
        this.gerarParamReceitaPisCofinsProduto = gerarParamReceitaPisCofinsProduto;
    }

    public ParamReceitaPisCofins getParamReceitaPisCofins() {
        return paramReceitaPisCofins;
    }

    public void setParamReceitaPisCofins(ParamReceitaPisCofins paramReceitaPisCofins) {
        this.paramReceitaPisCofins = paramReceitaPisCofins;
    }

    /**
     * Returns the live list itself, so add and remove calls made on it are what the provider
     * flushes, including orphan deletes.
     */
    public List<ParametrizacaoEcf> getParametrizacaoECF() {
        return parametrizacaoECF;
    }

    /**
     * Passes the current list and the incoming one to ColecaoPersistente.repor and keeps whatever
     * that call returns as the field.
     */
    public void setParametrizacaoECF(List<ParametrizacaoEcf> parametrizacaoECF) {
        this.parametrizacaoECF = ColecaoPersistente.repor(this.parametrizacaoECF, parametrizacaoECF);
    }

    public Date getVigenciaExcedenteCSLL() {
        return vigenciaExcedenteCSLL;
    }

    public void setVigenciaExcedenteCSLL(Date vigenciaExcedenteCSLL) {
        this.vigenciaExcedenteCSLL = vigenciaExcedenteCSLL;
    }

    public Date getVigenciaExcedenteIRPJ() {
        return vigenciaExcedenteIRPJ;
    }

    public void setVigenciaExcedenteIRPJ(Date vigenciaExcedenteIRPJ) {
        this.vigenciaExcedenteIRPJ = vigenciaExcedenteIRPJ;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesImpostos)) {
            return false;
        }
        // Equality is by id alone, so the ParametrizacaoEcf contents play no part. An unsaved
        // instance equals only itself.
        return identificador != null && identificador.equals(((OpcoesImpostos) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the id's hash once one is assigned. Until then it uses the identity hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
