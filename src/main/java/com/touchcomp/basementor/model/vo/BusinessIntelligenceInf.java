/*
 * Maps a row of BUSINESS_INTELLIGENCE_INF, a settings record for one BusinessIntelligence. It
 * holds an empresa filter flag with its list of linked companies, a list of groups, a list of
 * BusinessIntelligenceNodo rows, optional print parameters, and the printer and generated file
 * names. Each list is the inverse side of a many-to-one named businessIntelligenceInf in the child
 * and is cascaded with orphan removal. It points back to its BusinessIntelligence through its own
 * column, separate from the parent's ID_BUSINESS_INTELLIGENCE_INF.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BUSINESS_INTELLIGENCE_INF")
public class BusinessIntelligenceInf implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BUSINESS_INTELLIGENCE_INF")
    @SequenceGenerator(name = "GEN_BUSINESS_INTELLIGENCE_INF", sequenceName = "GEN_BUSINESS_INTELLIGENCE_INF", allocationSize = 1)
    @Column(name = "ID_BUSINESS_INTELLIGENCE_INF")
    private Long identificador;

    /**
     * Children are stored under this record only if each child's businessIntelligenceInf field is
     * set. Dropping a child from this list deletes that row on flush; for
     * BusinessIntelligenceEmpresa, that removes only the link and not the Empresa, which has no
     * cascade.
     */
    @OneToMany(mappedBy = "businessIntelligenceInf", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<BusinessIntelligenceEmpresa> empresas = new ArrayList<>();

    /**
     * A Short flag that the class does not tie to the empresas list, so the list can be filled
     * while the flag is off, and the reverse.
     */
    @Column(name = "FILTRAR_EMPRESA")
    private Short filtrarEmpresa;

    @OneToMany(mappedBy = "businessIntelligenceInf", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<BusinessIntelligenceGrupo> grupos = new ArrayList<>();

    @OneToMany(mappedBy = "businessIntelligenceInf", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<BusinessIntelligenceNodo> nodos = new ArrayList<>();

    @Column(name = "NOME_ARQUIVO_GERADO", length = 255)
    private String nomeArquivoGerado;

    @Column(name = "NOME_IMPRESSORA", length = 255)
    private String nomeImpressora;

    @OneToMany(mappedBy = "businessIntelligenceInf", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<BusinessIntelligenceInfParam> parametrosOpcionaisImpressao = new ArrayList<>();

    @Column(name = "TIPO_IMPRESSORA")
    private Short tipoImpressora;

    /**
     * This link is independent of BusinessIntelligence.businessIntelligenceInf: that one lives in
     * the parent table, this one in ID_BUSINESS_INTELLIGENCE here. Assigning one does not fill the
     * other.
     */
    @ManyToOne
    @JoinColumn(name = "ID_BUSINESS_INTELLIGENCE")
    private BusinessIntelligence businessIntelligence;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<BusinessIntelligenceEmpresa> getEmpresas() {
        return empresas;
    }

    public void setEmpresas(List<BusinessIntelligenceEmpresa> empresas) {
        // Passes the held list and the new one to ColecaoPersistente.repor and keeps its result
        // rather than the argument. The grupos, nodos and print parameter setters below follow the
        // same pattern.
        this.empresas = ColecaoPersistente.repor(this.empresas, empresas);
    }

    public Short getFiltrarEmpresa() {
        return filtrarEmpresa;
    }

    public void setFiltrarEmpresa(Short filtrarEmpresa) {
        this.filtrarEmpresa = filtrarEmpresa;
    }

    public List<BusinessIntelligenceGrupo> getGrupos() {
        return grupos;
    }

    public void setGrupos(List<BusinessIntelligenceGrupo> grupos) {
        this.grupos = ColecaoPersistente.repor(this.grupos, grupos);
    }

    public List<BusinessIntelligenceNodo> getNodos() {
        return nodos;
    }

    public void setNodos(List<BusinessIntelligenceNodo> nodos) {
        this.nodos = ColecaoPersistente.repor(this.nodos, nodos);
    }

    public String getNomeArquivoGerado() {
        return nomeArquivoGerado;
    }

    public void setNomeArquivoGerado(String nomeArquivoGerado) {
        this.nomeArquivoGerado = nomeArquivoGerado;
    }

    public String getNomeImpressora() {
        return nomeImpressora;
    }

    public void setNomeImpressora(String nomeImpressora) {
        this.nomeImpressora = nomeImpressora;
    }

    public List<BusinessIntelligenceInfParam> getParametrosOpcionaisImpressao() {
        return parametrosOpcionaisImpressao;
    }

    public void setParametrosOpcionaisImpressao(List<BusinessIntelligenceInfParam> parametrosOpcionaisImpressao) {
        this.parametrosOpcionaisImpressao = ColecaoPersistente.repor(this.parametrosOpcionaisImpressao, parametrosOpcionaisImpressao);
    }

    public Short getTipoImpressora() {
        return tipoImpressora;
    }

    public void setTipoImpressora(Short tipoImpressora) {
        this.tipoImpressora = tipoImpressora;
    }

    public BusinessIntelligence getBusinessIntelligence() {
        return businessIntelligence;
    }

    public void setBusinessIntelligence(BusinessIntelligence businessIntelligence) {
        this.businessIntelligence = businessIntelligence;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessIntelligenceInf)) {
            return false;
        }
        return identificador != null && identificador.equals(((BusinessIntelligenceInf) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the id, so an unsaved record prints null.
        return String.valueOf(identificador);
    }
}
