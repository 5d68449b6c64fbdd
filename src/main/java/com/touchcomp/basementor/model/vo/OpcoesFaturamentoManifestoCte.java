/*
 * Maps one row of OPCOES_FATURAMENTO_MANIFESTO_CT: a company link, a link to an
 * OpcoesRelacManifestoCte row and three Short option columns. It has no behaviour beyond
 * accessors. Equality and hashing follow the id, so two unsaved instances are never equal, while
 * two loaded copies of the same row are.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "OPCOES_FATURAMENTO_MANIFESTO_CT")
public class OpcoesFaturamentoManifestoCte implements Serializable {

    /**
     * The generator is looked up by its logical name, while the database sequence is
     * GEN_OPCOES_FATURAMENTO_MANIFEST; the two are independent, so renaming one leaves the other
     * untouched. allocationSize 1 draws a single sequence value for every insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_FATURAMENTO_MANIFESTO_CT")
    @SequenceGenerator(name = "GEN_OPCOES_FATURAMENTO_MANIFESTO_CT", sequenceName = "GEN_OPCOES_FATURAMENTO_MANIFEST", allocationSize = 1)
    @Column(name = "ID_OPCOES_FATURAMENTO_MANIFESTO")
    private Long identificador;

    /**
     * Stored as a nullable Short, as are tipoAmbiente and tipoEmitente. An empty column reaches
     * callers as null, so unboxing it without a check throws NullPointerException.
     */
    @Column(name = "INFORMAR_DADOS_RESP_TECNICO")
    private Short informarDadosRespTecnico;

    @ManyToOne
    @JoinColumn(name = "ID_OPCOES_RELAC_MANIFESTO_CTE")
    private OpcoesRelacManifestoCte opcoesRelacManifestoCte;

    @Column(name = "TIPO_AMBIENTE")
    private Short tipoAmbiente;

    @Column(name = "TIPO_EMITENTE")
    private Short tipoEmitente;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getInformarDadosRespTecnico() {
        return informarDadosRespTecnico;
    }

    public void setInformarDadosRespTecnico(Short informarDadosRespTecnico) {
        this.informarDadosRespTecnico = informarDadosRespTecnico;
    }

    public OpcoesRelacManifestoCte getOpcoesRelacManifestoCte() {
        return opcoesRelacManifestoCte;
    }

    public void setOpcoesRelacManifestoCte(OpcoesRelacManifestoCte opcoesRelacManifestoCte) {
        this.opcoesRelacManifestoCte = opcoesRelacManifestoCte;
    }

    public Short getTipoAmbiente() {
        return tipoAmbiente;
    }

    public void setTipoAmbiente(Short tipoAmbiente) {
        this.tipoAmbiente = tipoAmbiente;
    }

    public Short getTipoEmitente() {
        return tipoEmitente;
    }

    public void setTipoEmitente(Short tipoEmitente) {
        this.tipoEmitente = tipoEmitente;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesFaturamentoManifestoCte)) {
            return false;
        }
        // Reads the other side's id through its getter, so a subclass that overrides the getter
        // still compares by id. A null id here makes the result false even against another null
        // id, which leaves only the reference check above to match unsaved objects.
        return identificador != null && identificador.equals(((OpcoesFaturamentoManifestoCte) other).getIdentificador());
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
