/*
 * Persists a COMUNICADO_PRODUCAO header with its timestamps, links to company, pre-billing,
 * production event and SPED production type, and a child list of ItemComunicadoProducao. The items
 * hang off this header through cascade and orphan removal, so persisting, merging or removing the
 * header carries the same operation to its items. The link column itself is written from the item
 * side. Equality, hashing and toString follow the generated id, as in the other entities of this
 * package.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "COMUNICADO_PRODUCAO")
public class ComunicadoProducao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_COMUNICADO_PRODUCAO")
    @SequenceGenerator(name = "GEN_COMUNICADO_PRODUCAO", sequenceName = "GEN_COMUNICADO_PRODUCAO", allocationSize = 1)
    @Column(name = "ID_COMUNICADO_PRODUCAO")
    private Long identificador;

    /**
     * mappedBy makes the item's comunicadoProducao field the owning side, so an item added here
     * must also point back to this header or its link column is not written. Because of
     * orphanRemoval, taking an item out of the list deletes its row on flush. The initial
     * ArrayList means a new instance never returns null from the getter.
     */
    @OneToMany(mappedBy = "comunicadoProducao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemComunicadoProducao> itemComunicadoProducao = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_PRE_FATURAMENTO_NF")
    private PreFaturamentoNF preFaturamentoNF;

    /**
     * TIMESTAMP keeps both date and time for this and the other two Date fields, so comparisons on
     * them are to the instant, not the day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ENTRADA_SAIDA")
    private Date dataEntradaSaida;

    /**
     * The field name eventoOsProducao differs from its type EventoOsProducaoLinhaProd; JPQL paths
     * must use the field name.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_OS_PRODUCAO")
    private EventoOsProducaoLinhaProd eventoOsProducao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PRODUCAO_SPED")
    private TipoProducaoSped tipoProducaoSped;

    /**
     * Stored as a raw Short code; nothing in this class limits its range or gives meaning to its
     * values.
     */
    @Column(name = "TIPO_RATEIO_DESM_PROD_CONJUNTA")
    private Short tipoRateioDesmProdConjunta;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ItemComunicadoProducao> getItemComunicadoProducao() {
        return itemComunicadoProducao;
    }

    /**
     * The field takes whatever ColecaoPersistente.repor returns when given the current and the
     * incoming list, not the argument itself, so callers should read the list back through the
     * getter after setting it.
     */
    public void setItemComunicadoProducao(List<ItemComunicadoProducao> itemComunicadoProducao) {
        this.itemComunicadoProducao = ColecaoPersistente.repor(this.itemComunicadoProducao, itemComunicadoProducao);
    }

    public PreFaturamentoNF getPreFaturamentoNF() {
        return preFaturamentoNF;
    }

    public void setPreFaturamentoNF(PreFaturamentoNF preFaturamentoNF) {
        this.preFaturamentoNF = preFaturamentoNF;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataEntradaSaida() {
        return dataEntradaSaida;
    }

    public void setDataEntradaSaida(Date dataEntradaSaida) {
        this.dataEntradaSaida = dataEntradaSaida;
    }

    public EventoOsProducaoLinhaProd getEventoOsProducao() {
        return eventoOsProducao;
    }

    public void setEventoOsProducao(EventoOsProducaoLinhaProd eventoOsProducao) {
        this.eventoOsProducao = eventoOsProducao;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public TipoProducaoSped getTipoProducaoSped() {
        return tipoProducaoSped;
    }

    public void setTipoProducaoSped(TipoProducaoSped tipoProducaoSped) {
        this.tipoProducaoSped = tipoProducaoSped;
    }

    public Short getTipoRateioDesmProdConjunta() {
        return tipoRateioDesmProdConjunta;
    }

    public void setTipoRateioDesmProdConjunta(Short tipoRateioDesmProdConjunta) {
        this.tipoRateioDesmProdConjunta = tipoRateioDesmProdConjunta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComunicadoProducao)) {
            return false;
        }
        // Headers with the same id are equal even if their items or dates differ; the other side's
        // id is read through its getter.
        return identificador != null && identificador.equals(((ComunicadoProducao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash until an id exists, then the id's hash, so the value changes at first
        // save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
