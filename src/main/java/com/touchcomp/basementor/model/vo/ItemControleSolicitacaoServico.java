/*
 * Persists one row of ITEM_CONTROLE_SOLICITACAO_SERVI. The row links a SolicitacaoServico, an
 * OrdemServico and a ControleSolicitacaoServico, and holds an approval flag, the Pessoa and reason
 * recorded for a rejection, a registration timestamp and an Empresa. The class only stores these
 * values. Identity rests on the database-generated identificador, which equals, hashCode and
 * toString all read.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ITEM_CONTROLE_SOLICITACAO_SERVI")
public class ItemControleSolicitacaoServico implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_CONTROLE_SOLICITACAO_SERVI")
    @SequenceGenerator(name = "GEN_ITEM_CONTROLE_SOLICITACAO_SERVI", sequenceName = "GEN_ITEM_CONTROLE_SOLICITACAO_S", allocationSize = 1)
    @Column(name = "ID_ITEM_CONTROLE_SOLICITACAO_SE")
    private Long identificador;

    /**
     * Boxed Short, so a row may leave the flag NULL; this class gives no meaning to particular
     * values.
     */
    @Column(name = "APROVADO")
    private Short aprovado;

    /**
     * Together with motivoReprovacao, this records who rejected and why. Nothing here requires
     * them to be set only when aprovado marks a rejection.
     */
    @ManyToOne
    @JoinColumn(name = "ID_AUTORIZADOR_REPROVACAO")
    private Pessoa autorizadorReprovacao;

    @Column(name = "MOTIVO_REPROVACAO", length = 255)
    private String motivoReprovacao;

    @ManyToOne
    @JoinColumn(name = "ID_ORDEM_SERVICO")
    private OrdemServico ordemServico;

    @ManyToOne
    @JoinColumn(name = "ID_SOLICITACAO_SERVICO")
    private SolicitacaoServico solicitacaoServico;

    @ManyToOne
    @JoinColumn(name = "ID_CONTROLE_SOLICITACAO_SERVICO")
    private ControleSolicitacaoServico controleSolicitacaoServico;

    /**
     * TIMESTAMP keeps both date and time of day. Nothing in this class fills it, so callers set it
     * before saving.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getAprovado() {
        return aprovado;
    }

    public void setAprovado(Short aprovado) {
        this.aprovado = aprovado;
    }

    public Pessoa getAutorizadorReprovacao() {
        return autorizadorReprovacao;
    }

    public void setAutorizadorReprovacao(Pessoa autorizadorReprovacao) {
        this.autorizadorReprovacao = autorizadorReprovacao;
    }

    public String getMotivoReprovacao() {
        return motivoReprovacao;
    }

    public void setMotivoReprovacao(String motivoReprovacao) {
        this.motivoReprovacao = motivoReprovacao;
    }

    public OrdemServico getOrdemServico() {
        return ordemServico;
    }

    public void setOrdemServico(OrdemServico ordemServico) {
        this.ordemServico = ordemServico;
    }

    public SolicitacaoServico getSolicitacaoServico() {
        return solicitacaoServico;
    }

    public void setSolicitacaoServico(SolicitacaoServico solicitacaoServico) {
        this.solicitacaoServico = solicitacaoServico;
    }

    public ControleSolicitacaoServico getControleSolicitacaoServico() {
        return controleSolicitacaoServico;
    }

    public void setControleSolicitacaoServico(ControleSolicitacaoServico controleSolicitacaoServico) {
        this.controleSolicitacaoServico = controleSolicitacaoServico;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    @Override
    public boolean equals(Object other) {
        // Unsaved instances (null identificador) are equal only to themselves, through this
        // reference check. Once ids exist, two separately loaded objects for the same row compare
        // equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemControleSolicitacaoServico)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemControleSolicitacaoServico) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while unsaved, so the hash changes when the id is assigned. An
        // instance put in a hash-based collection before saving must be re-added afterwards to be
        // found.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Gives the id as text, e.g. "42", or "null" for an unsaved instance.
        return String.valueOf(identificador);
    }
}
