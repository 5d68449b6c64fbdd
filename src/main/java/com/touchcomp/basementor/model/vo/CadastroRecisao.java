/*
 * Maps CADASTRO_RECISAO to a JPA entity holding Short flag columns, a description, links to an
 * EsocMotivoDesligamento and an Empresa, and a list of TipoCalculoEvento rows that it owns.
 * Persist, merge and remove on this entity cascade to every event in that list. The list setter
 * hands the current and incoming lists to ColecaoPersistente.repor instead of swapping the
 * reference. Equality and hashing follow the sequence-generated key once it exists.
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
@Table(name = "CADASTRO_RECISAO")
public class CadastroRecisao implements Serializable {

    /**
     * The key comes from sequence GEN_CADASTRO_RECISAO, one value fetched per insert because
     * allocationSize = 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CADASTRO_RECISAO")
    @SequenceGenerator(name = "GEN_CADASTRO_RECISAO", sequenceName = "GEN_CADASTRO_RECISAO", allocationSize = 1)
    @Column(name = "ID_CADASTRO_RECISAO")
    private Long identificador;

    /**
     * This and the other flags are Short wrappers, so a column left unset reads back as null,
     * which is distinct from every numeric value.
     */
    @Column(name = "COMUM_ACORDO")
    private Short comumAcordo;

    @ManyToOne
    @JoinColumn(name = "ID_ESOC_MOTIVO_DESLIGAMENTO")
    private EsocMotivoDesligamento esocMotivoDesligamento;

    /**
     * The association is one-directional: the ID_CADASTRO_RECISAO column sits in the
     * TipoCalculoEvento table and is written from this side. Because of orphanRemoval, an event
     * taken out of this list has its row deleted on flush. The list starts empty, so a new
     * instance can be filled with add without a null check.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_CADASTRO_RECISAO")
    private List<TipoCalculoEvento> eventos = new ArrayList<>();

    @Column(name = "FGTS_RECOLHIDO_GRRF")
    private Short fgtsRecolhidoGrrf;

    @Column(name = "PEDIDO_DEMISSAO")
    private Short pedidoDemissao;

    @Column(name = "POSSUI_MULTA_FGTS")
    private Short possuiMultaFgts;

    @Column(name = "DESCRICAO")
    private String descricao;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getComumAcordo() {
        return comumAcordo;
    }

    public void setComumAcordo(Short comumAcordo) {
        this.comumAcordo = comumAcordo;
    }

    public EsocMotivoDesligamento getEsocMotivoDesligamento() {
        return esocMotivoDesligamento;
    }

    public void setEsocMotivoDesligamento(EsocMotivoDesligamento esocMotivoDesligamento) {
        this.esocMotivoDesligamento = esocMotivoDesligamento;
    }

    public List<TipoCalculoEvento> getEventos() {
        return eventos;
    }

    public void setEventos(List<TipoCalculoEvento> eventos) {
        // Both the list currently held and the incoming one go to ColecaoPersistente.repor, and
        // the field keeps whatever that call returns rather than the argument itself.
        this.eventos = ColecaoPersistente.repor(this.eventos, eventos);
    }

    public Short getFgtsRecolhidoGrrf() {
        return fgtsRecolhidoGrrf;
    }

    public void setFgtsRecolhidoGrrf(Short fgtsRecolhidoGrrf) {
        this.fgtsRecolhidoGrrf = fgtsRecolhidoGrrf;
    }

    public Short getPedidoDemissao() {
        return pedidoDemissao;
    }

    public void setPedidoDemissao(Short pedidoDemissao) {
        this.pedidoDemissao = pedidoDemissao;
    }

    public Short getPossuiMultaFgts() {
        return possuiMultaFgts;
    }

    public void setPossuiMultaFgts(Short possuiMultaFgts) {
        this.possuiMultaFgts = possuiMultaFgts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CadastroRecisao)) {
            return false;
        }
        // The instance is equal to itself, or to another CadastroRecisao with the same non-null
        // key. Unsaved instances with null keys match only themselves.
        return identificador != null && identificador.equals(((CadastroRecisao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used until a key exists, so the hash shifts when the entity is
        // first saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // For example, descricao "Acordo" returns "Acordo". With descricao null and key 42 it
        // returns "42", and with both null it returns "null".
        return descricao != null ? descricao : String.valueOf(identificador);
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }
}
