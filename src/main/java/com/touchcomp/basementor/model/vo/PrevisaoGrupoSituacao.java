/*
 * Maps PREVISAO_GRUPO_SITUACAO, a described record for an Empresa that owns a list of
 * ItemPrevisaoGrupoSituacao and carries creation, update and last-run timestamps. The item list is
 * cascaded and orphan-removed, so saving or deleting this row does the same to its items. toString
 * shows the description when one is set and the id otherwise.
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
import javax.persistence.UniqueConstraint;

/**
 * The unique constraint covers DESCRICAO alone, not DESCRICAO together with ID_EMPRESA, so no two
 * rows may share a description, whatever the company. The annotation shapes generated schema; at
 * run time the database enforces it only if the constraint exists there.
 */
@Entity
@Table(name = "PREVISAO_GRUPO_SITUACAO", uniqueConstraints = @UniqueConstraint(name = "UNQ1_PREVISAO_GRUPO_SITUACAO", columnNames = {"DESCRICAO"}))
public class PrevisaoGrupoSituacao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PREVISAO_GRUPO_SITUACAO")
    @SequenceGenerator(name = "GEN_PREVISAO_GRUPO_SITUACAO", sequenceName = "GEN_PREVISAO_GRUPO_SITUACAO", allocationSize = 1)
    @Column(name = "ID_PREVISAO_GRUPO_SITUACAO")
    private Long identificador;

    // java.sql.Timestamp needs no @Temporal, unlike dataCadastro and ultimaApuracao, which are
    // java.util.Date mapped as TIMESTAMP. All three keep time of day.
    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    // The items' previsao field owns the foreign key. Each item added here must have previsao set
    // to this object, or the link is not written.
    @OneToMany(mappedBy = "previsao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemPrevisaoGrupoSituacao> itemPrevisao = new ArrayList<>();

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "ULTIMA_APURACAO")
    private Date ultimaApuracao;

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

    public List<ItemPrevisaoGrupoSituacao> getItemPrevisao() {
        return itemPrevisao;
    }

    public void setItemPrevisao(List<ItemPrevisaoGrupoSituacao> itemPrevisao) {
        // Passes the managed list and the incoming one to ColecaoPersistente.repor and stores its
        // result instead of the argument.
        this.itemPrevisao = ColecaoPersistente.repor(this.itemPrevisao, itemPrevisao);
    }

    public Date getUltimaApuracao() {
        return ultimaApuracao;
    }

    public void setUltimaApuracao(Date ultimaApuracao) {
        this.ultimaApuracao = ultimaApuracao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrevisaoGrupoSituacao)) {
            return false;
        }
        return identificador != null && identificador.equals(((PrevisaoGrupoSituacao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Uses the description first, then the id. With descricao null and identificador 7 this
        // yields 7; with both null it yields the text null.
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
