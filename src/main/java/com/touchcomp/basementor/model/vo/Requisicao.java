/*
 * Maps REQUISICAO, a requisition linked to a third-party invoice, a production event, a
 * production-notice item and an Empresa, with request and registration timestamps and a list of
 * ItemRequisicao lines. The lines own the foreign key through their requisicao property, and every
 * persistence operation cascades to them from here, with orphan removal. Equality, hashing and
 * toString depend only on the sequence-assigned identificador, so an instance behaves by reference
 * until it has been inserted.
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
@Table(name = "REQUISICAO")
public class Requisicao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_REQUISICAO")
    @SequenceGenerator(name = "GEN_REQUISICAO", sequenceName = "GEN_REQUISICAO", allocationSize = 1)
    @Column(name = "ID_REQUISICAO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_TERC")
    private NotaFiscalTerceiros notaFiscalTerc;

    /**
     * TIMESTAMP keeps both the date and the time of day, and dataCadastro below uses the same
     * mapping.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_REQUISICAO")
    private Date dataRequisicao;

    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_OS_PRODUCAO_LINHA_PRO")
    private EventoOsProducaoLinhaProd eventoOsProducaoLinhaProd;

    @ManyToOne
    @JoinColumn(name = "ID_ITEM_COMUNICADO_PRODUCAO")
    private ItemComunicadoProducao itemComunicadoProducao;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    /**
     * mappedBy makes ItemRequisicao.requisicao the owner of the foreign key, so an item added to
     * this list is stored with its link only if its requisicao field points back to this instance.
     */
    @OneToMany(mappedBy = "requisicao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemRequisicao> itensRequisicao = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public NotaFiscalTerceiros getNotaFiscalTerc() {
        return notaFiscalTerc;
    }

    public void setNotaFiscalTerc(NotaFiscalTerceiros notaFiscalTerc) {
        this.notaFiscalTerc = notaFiscalTerc;
    }

    public Date getDataRequisicao() {
        return dataRequisicao;
    }

    public void setDataRequisicao(Date dataRequisicao) {
        this.dataRequisicao = dataRequisicao;
    }

    public EventoOsProducaoLinhaProd getEventoOsProducaoLinhaProd() {
        return eventoOsProducaoLinhaProd;
    }

    public void setEventoOsProducaoLinhaProd(EventoOsProducaoLinhaProd eventoOsProducaoLinhaProd) {
        this.eventoOsProducaoLinhaProd = eventoOsProducaoLinhaProd;
    }

    public ItemComunicadoProducao getItemComunicadoProducao() {
        return itemComunicadoProducao;
    }

    public void setItemComunicadoProducao(ItemComunicadoProducao itemComunicadoProducao) {
        this.itemComunicadoProducao = itemComunicadoProducao;
    }

    /**
     * Returns the live managed list; adding or removing through it is what cascade and orphan
     * removal act on when the entity is flushed.
     */
    public List<ItemRequisicao> getItensRequisicao() {
        return itensRequisicao;
    }

    public void setItensRequisicao(List<ItemRequisicao> itensRequisicao) {
        // Hands the current list and the incoming one to ColecaoPersistente.repor and stores its
        // result, rather than assigning the argument directly.
        this.itensRequisicao = ColecaoPersistente.repor(this.itensRequisicao, itensRequisicao);
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Requisicao)) {
            return false;
        }
        return identificador != null && identificador.equals(((Requisicao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before insert the identity hash is used; once the sequence value is assigned, the
        // identifier's hash takes over.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
