/*
 * JPA entity for CONTROLE_SOLICITACAO_SERVICO: a header tied to one Empresa, with creation and
 * update timestamps and a list of ItemControleSolicitacaoServico rows. The items hold the foreign
 * key through mappedBy controleSolicitacaoServico. Every persistence operation on the header
 * cascades to them, and items dropped from the list are deleted as orphans. Equality and hashing
 * follow the sequence id.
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

@Entity
@Table(name = "CONTROLE_SOLICITACAO_SERVICO")
public class ControleSolicitacaoServico implements Serializable {

    /**
     * The JPA generator name GEN_CONTROLE_SOLICITACAO_SERVICO differs from the database sequence
     * GEN_CONTROLE_SOLICITACAO_SERVIC, which is cut to 31 characters. Only sequenceName must match
     * the schema.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONTROLE_SOLICITACAO_SERVICO")
    @SequenceGenerator(name = "GEN_CONTROLE_SOLICITACAO_SERVICO", sequenceName = "GEN_CONTROLE_SOLICITACAO_SERVIC", allocationSize = 1)
    @Column(name = "ID_CONTROLE_SOLICITACAO_SERVICO")
    private Long identificador;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * The item side owns the link, so an item added here is stored against this header only if its
     * own controleSolicitacaoServico is also set. Removing an item from the list deletes its row.
     * A new instance starts with an empty list rather than null.
     */
    @OneToMany(mappedBy = "controleSolicitacaoServico", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemControleSolicitacaoServico> itemControleSolicitacaoService = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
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

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public List<ItemControleSolicitacaoServico> getItemControleSolicitacaoService() {
        return itemControleSolicitacaoService;
    }

    /**
     * Passes the list currently held and the new one to ColecaoPersistente.repor and keeps
     * whatever that returns, instead of storing the argument as is.
     */
    public void setItemControleSolicitacaoService(List<ItemControleSolicitacaoServico> itemControleSolicitacaoService) {
        this.itemControleSolicitacaoService = ColecaoPersistente.repor(this.itemControleSolicitacaoService, itemControleSolicitacaoService);
    }

    /**
     * Same id rule as the other entities: an unsaved header equals only itself, even when its
     * items match another header's.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControleSolicitacaoServico)) {
            return false;
        }
        return identificador != null && identificador.equals(((ControleSolicitacaoServico) other).getIdentificador());
    }

    /**
     * The identity hash is used until the id is assigned, so the value changes on first save.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
