/*
 * JPA entity for one row of EVENTO_OS_PRODUCAO_LINHA_PROD: an event on a SubdivisaoOSProdLinhaProd
 * with opening, closing, registration and update timestamps and two hour values. It links to
 * company, shift, production phase, event type, classification, requisition and packaging item. It
 * owns four child lists that are persisted, merged and removed with it, each mapped by a field on
 * the child. It cascades to a ComunicadoProducao and may hang off a multiple pointing through
 * eventoMultiplos. Collection setters route through ColecaoPersistente.repor instead of storing
 * the incoming list.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.sql.Timestamp;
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
import javax.persistence.Transient;

@Entity
@Table(name = "EVENTO_OS_PRODUCAO_LINHA_PROD")
public class EventoOsProducaoLinhaProd implements Serializable {

    /**
     * The database sequence and key column use shorter names than the generator name, so the
     * mapping must keep these exact strings.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EVENTO_OS_PRODUCAO_LINHA_PROD")
    @SequenceGenerator(name = "GEN_EVENTO_OS_PRODUCAO_LINHA_PROD", sequenceName = "GEN_EVENTO_OS_PRODUCAO_LINHA_PR", allocationSize = 1)
    @Column(name = "ID_EVENTO_OS_PRODUCAO_LINHA_PRO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_EVENTO")
    private ClassificacaoEvtOsPCP classificacaoEvento;

    @Column(name = "CODIGO_BARRAS", length = 255)
    private String codigoBarras;

    @Column(name = "CODIGO_SINCRONIZACAO", length = 255)
    private String codigoSincronizacao;

    /**
     * mappedBy means ColabEvtOsProdLinhaProd.eventoOsProducao holds the foreign key, so every
     * element added here must also point back to this event. CascadeType.ALL carries persist,
     * merge and remove to the children. orphanRemoval deletes any element dropped from the list.
     */
    @OneToMany(mappedBy = "eventoOsProducao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ColabEvtOsProdLinhaProd> colaboradoresEvtProd = new ArrayList<>();

    /**
     * Cascade ALL on a many-to-one means persisting or merging this event also persists or merges
     * the ComunicadoProducao. Removing this event also removes that ComunicadoProducao, so sharing
     * one instance among several events needs care.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_COMUNICADO_PRODUCAO")
    private ComunicadoProducao comunicadoProducao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ABERTURA")
    private Date dataAbertura;

    /**
     * Typed as java.sql.Timestamp, which JPA maps directly, so no Temporal annotation is needed
     * here, unlike the Date fields.
     */
    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FECHAMENTO")
    private Date dataFechamento;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Same pattern as colaboradoresEvtProd: EventoOsProdLinProdEquip.eventoOsLinProd owns the
     * link, and elements are cascaded with this event and deleted when dropped from the list.
     */
    @OneToMany(mappedBy = "eventoOsLinProd", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<EventoOsProdLinProdEquip> equipamentos = new ArrayList<>();

    /**
     * Not cascaded, so the EventoOSProdLinMultSubOS must already exist. The join column is
     * nullable in this mapping, and the field may stay null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_MULTIPLOS")
    private EventoOSProdLinMultSubOS eventoMultiplos;

    @ManyToOne
    @JoinColumn(name = "ID_FASE_PRODUTIVA")
    private FaseProdutiva faseProdutiva;

    /**
     * Child rows mapped by FuncoesEvtOsProdLinhaProd.eventoOsProducao, with full cascade and
     * orphan removal like the other lists.
     */
    @OneToMany(mappedBy = "eventoOsProducao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<FuncoesEvtOsProdLinhaProd> funcoesEvt = new ArrayList<>();

    /**
     * These are primitive doubles, so an unset hour value reads as 0.0, never null, and a real
     * zero cannot be told apart from a value never filled.
     */
    @Column(name = "HORA_EVENTO")
    private double horaEvento;

    @Column(name = "HORA_EVENTO_ROTEIRO")
    private double horaEventoRoteiro;

    @ManyToOne
    @JoinColumn(name = "ID_ITEM_EMBALAGEM_PROD_OS")
    private ItemEmbalagemProdOS itemEmbalagemProdOS;

    /**
     * origemEvento and tipoApontEvento are Short codes that this class does not interpret; both
     * may be null.
     */
    @Column(name = "ORIGEM_EVENTO")
    private Short origemEvento;

    /**
     * PreEvento names its back-reference eventoOSProducaoLinProd, unlike the other children, and
     * mappedBy must match that field name exactly or the mapping fails to resolve.
     */
    @OneToMany(mappedBy = "eventoOSProducaoLinProd", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<PreEvento> preEventos = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_REQUISICAO")
    private Requisicao requisicao;

    @ManyToOne
    @JoinColumn(name = "ID_SUBDIVISAO_OS_PROD")
    private SubdivisaoOSProdLinhaProd subdivisaoOSProd;

    @Column(name = "TIPO_APONT_EVENTO")
    private Short tipoApontEvento;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_EVENTO")
    private TipoEvento tipoEvento;

    @ManyToOne
    @JoinColumn(name = "ID_TURNO_DE_TRABALHO")
    private TurnoDeTrabalho turnoDeTrabalho;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ClassificacaoEvtOsPCP getClassificacaoEvento() {
        return classificacaoEvento;
    }

    public void setClassificacaoEvento(ClassificacaoEvtOsPCP classificacaoEvento) {
        this.classificacaoEvento = classificacaoEvento;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public String getCodigoSincronizacao() {
        return codigoSincronizacao;
    }

    public void setCodigoSincronizacao(String codigoSincronizacao) {
        this.codigoSincronizacao = codigoSincronizacao;
    }

    public List<ColabEvtOsProdLinhaProd> getColaboradoresEvtProd() {
        return colaboradoresEvtProd;
    }

    /**
     * Hands both the current list and the incoming one to ColecaoPersistente.repor and keeps
     * whatever it returns, instead of storing the caller's list. The list setters for
     * equipamentos, funcoesEvt and preEventos follow the same rule.
     */
    public void setColaboradoresEvtProd(List<ColabEvtOsProdLinhaProd> colaboradoresEvtProd) {
        this.colaboradoresEvtProd = ColecaoPersistente.repor(this.colaboradoresEvtProd, colaboradoresEvtProd);
    }

    public ComunicadoProducao getComunicadoProducao() {
        return comunicadoProducao;
    }

    public void setComunicadoProducao(ComunicadoProducao comunicadoProducao) {
        this.comunicadoProducao = comunicadoProducao;
    }

    public Date getDataAbertura() {
        return dataAbertura;
    }

    public void setDataAbertura(Date dataAbertura) {
        this.dataAbertura = dataAbertura;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataFechamento() {
        return dataFechamento;
    }

    public void setDataFechamento(Date dataFechamento) {
        this.dataFechamento = dataFechamento;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public List<EventoOsProdLinProdEquip> getEquipamentos() {
        return equipamentos;
    }

    public void setEquipamentos(List<EventoOsProdLinProdEquip> equipamentos) {
        this.equipamentos = ColecaoPersistente.repor(this.equipamentos, equipamentos);
    }

    public EventoOSProdLinMultSubOS getEventoMultiplos() {
        return eventoMultiplos;
    }

    public void setEventoMultiplos(EventoOSProdLinMultSubOS eventoMultiplos) {
        this.eventoMultiplos = eventoMultiplos;
    }

    public FaseProdutiva getFaseProdutiva() {
        return faseProdutiva;
    }

    public void setFaseProdutiva(FaseProdutiva faseProdutiva) {
        this.faseProdutiva = faseProdutiva;
    }

    public List<FuncoesEvtOsProdLinhaProd> getFuncoesEvt() {
        return funcoesEvt;
    }

    public void setFuncoesEvt(List<FuncoesEvtOsProdLinhaProd> funcoesEvt) {
        this.funcoesEvt = ColecaoPersistente.repor(this.funcoesEvt, funcoesEvt);
    }

    public double getHoraEvento() {
        return horaEvento;
    }

    public void setHoraEvento(double horaEvento) {
        this.horaEvento = horaEvento;
    }

    public double getHoraEventoRoteiro() {
        return horaEventoRoteiro;
    }

    public void setHoraEventoRoteiro(double horaEventoRoteiro) {
        this.horaEventoRoteiro = horaEventoRoteiro;
    }

    public ItemEmbalagemProdOS getItemEmbalagemProdOS() {
        return itemEmbalagemProdOS;
    }

    public void setItemEmbalagemProdOS(ItemEmbalagemProdOS itemEmbalagemProdOS) {
        this.itemEmbalagemProdOS = itemEmbalagemProdOS;
    }

    public Short getOrigemEvento() {
        return origemEvento;
    }

    public void setOrigemEvento(Short origemEvento) {
        this.origemEvento = origemEvento;
    }

    public List<PreEvento> getPreEventos() {
        return preEventos;
    }

    public void setPreEventos(List<PreEvento> preEventos) {
        this.preEventos = ColecaoPersistente.repor(this.preEventos, preEventos);
    }

    public Requisicao getRequisicao() {
        return requisicao;
    }

    public void setRequisicao(Requisicao requisicao) {
        this.requisicao = requisicao;
    }

    public SubdivisaoOSProdLinhaProd getSubdivisaoOSProd() {
        return subdivisaoOSProd;
    }

    public void setSubdivisaoOSProd(SubdivisaoOSProdLinhaProd subdivisaoOSProd) {
        this.subdivisaoOSProd = subdivisaoOSProd;
    }

    public Short getTipoApontEvento() {
        return tipoApontEvento;
    }

    public void setTipoApontEvento(Short tipoApontEvento) {
        this.tipoApontEvento = tipoApontEvento;
    }

    public TipoEvento getTipoEvento() {
        return tipoEvento;
    }

    public void setTipoEvento(TipoEvento tipoEvento) {
        this.tipoEvento = tipoEvento;
    }

    public TurnoDeTrabalho getTurnoDeTrabalho() {
        return turnoDeTrabalho;
    }

    public void setTurnoDeTrabalho(TurnoDeTrabalho turnoDeTrabalho) {
        this.turnoDeTrabalho = turnoDeTrabalho;
    }

    /**
     * Equal only for the same object or an equal non-null key. Child lists, timestamps and hours
     * play no part, so two loaded copies of one row compare equal even when their fields differ.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventoOsProducaoLinhaProd)) {
            return false;
        }
        return identificador != null && identificador.equals(((EventoOsProducaoLinhaProd) other).getIdentificador());
    }

    /**
     * Identity hash until persisted, then the key's hash. Unsaved events kept in hash-based
     * collections will not be found there after the save.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints only the key and does not touch the lazily mapped one-to-many lists, so calling it
     * does not load them.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
