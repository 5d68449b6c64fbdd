/*
 * JPA entity for the SITUACAO_PEDIDOS table. Alongside a description, an order number and several
 * short-typed flags, it owns two child collections that are persisted and deleted together with
 * it. The collection setters do not assign the incoming list directly: they store what
 * ColecaoPersistente.repor returns for the current list and the new one. equals and hashCode use
 * only the generated id, and toString shows the description when there is one.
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
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "SITUACAO_PEDIDOS")
public class SituacaoPedidos implements Serializable {

    /**
     * Because allocationSize is 1, each insert takes one value from GEN_SITUACAO_PEDIDOS. The id
     * is null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SITUACAO_PEDIDOS")
    @SequenceGenerator(name = "GEN_SITUACAO_PEDIDOS", sequenceName = "GEN_SITUACAO_PEDIDOS", allocationSize = 1)
    @Column(name = "ID_SITUACAO_PEDIDOS")
    private Long identificador;

    /**
     * A short-typed ordering number stored in NR_ORDEM. Nothing in this class sorts by it.
     */
    @Column(name = "NR_ORDEM")
    private Short nrOrdem;

    /**
     * The foreign key is owned by the situacaoPedidos field of GrupoDeSituacoesGrupo, which is
     * named by mappedBy. A child added here must have that field pointing back at this entity, or
     * the link is not written. Because of orphanRemoval, removing a child from the list deletes
     * its row on flush. The list starts empty rather than null.
     */
    @OneToMany(mappedBy = "situacaoPedidos", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GrupoDeSituacoesGrupo> grupoDeSituacoes = new ArrayList<>();

    /**
     * The column name BLOQUEIO_EXCLUSAO_PEDIDO_POR_SI is shorter than the field name. Renaming the
     * field leaves the mapped column unchanged.
     */
    @Column(name = "BLOQUEIO_EXCLUSAO_PEDIDO_POR_SI")
    private Short bloqueioExclusaoPedidoPorSituacao;

    @Column(name = "BLOQUEIO_PEDIDO_POR_SITUACAO")
    private Short bloqueioPedidoPorSituacao;

    @Column(name = "CANCELAR_TITULOS")
    private Short cancelarTitulos;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * This is a unidirectional link: the ID_SITUACAO_PEDIDOS column in SITUACAO_PEDIDOS_GRUPO is
     * written from this side, and SituacaoPedidosGrupo has no reference back. CascadeType.ALL
     * saves and deletes groups together with this entity. orphanRemoval deletes a group row once
     * it leaves the list.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS")
    private List<SituacaoPedidosGrupo> grupoUsuarios = new ArrayList<>();

    @Column(name = "ATIVO")
    private Short ativo;

    @Column(name = "OBRIGAR_OBSERVACAO_LOG")
    private Short obrigarObservacaoLog;

    @Column(name = "GERAR_FINANCEIRO_NFCE")
    private Short gerarFinanceiroNFCe;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getBloqueioExclusaoPedidoPorSituacao() {
        return bloqueioExclusaoPedidoPorSituacao;
    }

    public void setBloqueioExclusaoPedidoPorSituacao(Short bloqueioExclusaoPedidoPorSituacao) {
        this.bloqueioExclusaoPedidoPorSituacao = bloqueioExclusaoPedidoPorSituacao;
    }

    public Short getBloqueioPedidoPorSituacao() {
        return bloqueioPedidoPorSituacao;
    }

    public void setBloqueioPedidoPorSituacao(Short bloqueioPedidoPorSituacao) {
        this.bloqueioPedidoPorSituacao = bloqueioPedidoPorSituacao;
    }

    public Short getCancelarTitulos() {
        return cancelarTitulos;
    }

    public void setCancelarTitulos(Short cancelarTitulos) {
        this.cancelarTitulos = cancelarTitulos;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public List<SituacaoPedidosGrupo> getGrupoUsuarios() {
        return grupoUsuarios;
    }

    public void setGrupoUsuarios(List<SituacaoPedidosGrupo> grupoUsuarios) {
        // The field takes whatever ColecaoPersistente.repor returns for the current list and the
        // argument, rather than the argument itself. Callers should read the list back through the
        // getter after setting it.
        this.grupoUsuarios = ColecaoPersistente.repor(this.grupoUsuarios, grupoUsuarios);
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public List<GrupoDeSituacoesGrupo> getGrupoDeSituacoes() {
        return grupoDeSituacoes;
    }

    public void setGrupoDeSituacoes(List<GrupoDeSituacoesGrupo> grupoDeSituacoes) {
        // This goes through ColecaoPersistente.repor in the same way as setGrupoUsuarios. The back
        // reference situacaoPedidos on each element is not set here.
        this.grupoDeSituacoes = ColecaoPersistente.repor(this.grupoDeSituacoes, grupoDeSituacoes);
    }

    public Short getObrigarObservacaoLog() {
        return obrigarObservacaoLog;
    }

    public void setObrigarObservacaoLog(Short obrigarObservacaoLog) {
        this.obrigarObservacaoLog = obrigarObservacaoLog;
    }

    public Short getNrOrdem() {
        return nrOrdem;
    }

    public void setNrOrdem(Short nrOrdem) {
        this.nrOrdem = nrOrdem;
    }

    public Short getGerarFinanceiroNFCe() {
        return gerarFinanceiroNFCe;
    }

    public void setGerarFinanceiroNFCe(Short gerarFinanceiroNFCe) {
        this.gerarFinanceiroNFCe = gerarFinanceiroNFCe;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SituacaoPedidos)) {
            return false;
        }
        // Only a saved instance with a matching id is equal to another object. Unsaved instances
        // are equal only to themselves.
        return identificador != null && identificador.equals(((SituacaoPedidos) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while the id is null, so the hash shifts when the entity is
        // persisted. Avoid storing unsaved instances in hash-based collections.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // A description of "Faturado" prints that text. A null description with id 3 prints "3".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
