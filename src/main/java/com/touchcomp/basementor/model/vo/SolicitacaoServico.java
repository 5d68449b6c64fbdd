/*
 * JPA entity for the SOLICITACAO_SERVICO table. It links an Equipamento, an Empresa and a Usuario
 * by foreign key, and stores a description, a priority text, short-typed stop flag, service type
 * and status fields, and the timestamp when the equipment stopped. It contains no logic beyond
 * accessors. equals and hashCode use only the generated id, and toString prefers the description.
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
@Table(name = "SOLICITACAO_SERVICO")
public class SolicitacaoServico implements Serializable {

    /**
     * Each insert takes one value from GEN_SOLICITACAO_SERVICO, because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SOLICITACAO_SERVICO")
    @SequenceGenerator(name = "GEN_SOLICITACAO_SERVICO", sequenceName = "GEN_SOLICITACAO_SERVICO", allocationSize = 1)
    @Column(name = "ID_SOLICITACAO_SERVICO")
    private Long identificador;

    /**
     * Despite its name, this field holds an Equipamento joined through ID_ATIVO, not a flag. Being
     * a plain ManyToOne, it is fetched eagerly by JPA default.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ATIVO")
    private Equipamento ativo;

    @Column(name = "ATIVO_PARADO")
    private Short ativoParado;

    /**
     * TIMESTAMP keeps both the date and the time of day. A value with only a date component is
     * stored at midnight.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_HORA_PARADA")
    private Date dataHoraParada;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * The Empresa is joined through ID_EMPRESA. No cascade is declared, so it must already exist.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Priority is stored as free text of declared length 255, not as a code.
     */
    @Column(name = "PRIORIDADE", length = 255)
    private String prioridade;

    @Column(name = "TIPO_SERVICO")
    private Short tipoServico;

    /**
     * The Usuario is joined through ID_USUARIO and, like the other references, is not cascaded.
     */
    @ManyToOne
    @JoinColumn(name = "ID_USUARIO")
    private Usuario usuario;

    @Column(name = "STATUS")
    private Short status;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Equipamento getAtivo() {
        return ativo;
    }

    public void setAtivo(Equipamento ativo) {
        this.ativo = ativo;
    }

    public Short getAtivoParado() {
        return ativoParado;
    }

    public void setAtivoParado(Short ativoParado) {
        this.ativoParado = ativoParado;
    }

    public Date getDataHoraParada() {
        return dataHoraParada;
    }

    public void setDataHoraParada(Date dataHoraParada) {
        this.dataHoraParada = dataHoraParada;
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

    public String getPrioridade() {
        return prioridade;
    }

    public void setPrioridade(String prioridade) {
        this.prioridade = prioridade;
    }

    public Short getTipoServico() {
        return tipoServico;
    }

    public void setTipoServico(Short tipoServico) {
        this.tipoServico = tipoServico;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolicitacaoServico)) {
            return false;
        }
        // An unsaved request is equal only to itself. Saved ones are compared by id.
        return identificador != null && identificador.equals(((SolicitacaoServico) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash is taken from the id once it is assigned and from identity before that.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // A description of "Troca de rolamento" prints that text. A null description with id 15
        // prints "15".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
