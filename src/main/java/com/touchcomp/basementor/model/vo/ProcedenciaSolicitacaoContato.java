/*
 * Maps PROCEDENCIA_SOLICITACAO_CONTATO, a coded and described record for an Empresa that can sit
 * under a parent of the same type through procSolContatoPai. It owns three child lists (user
 * groups, advanced-operation user groups and sectors), each cascaded and orphan-removed, with the
 * foreign key held on the child side. Flag-like settings are stored as Short values, and ativo
 * starts at 1 on new objects. Equality uses the sequence-generated identificador, and toString
 * prefers the description.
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
@Table(name = "PROCEDENCIA_SOLICITACAO_CONTATO")
public class ProcedenciaSolicitacaoContato implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PROCEDENCIA_SOLICITACAO_CONTATO")
    @SequenceGenerator(name = "GEN_PROCEDENCIA_SOLICITACAO_CONTATO", sequenceName = "GEN_PROCEDENCIA_SOLICITACAO_CON", allocationSize = 1)
    @Column(name = "ID_PROCEDENCIA_SOLICITACAO_CONT")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE_CONT_SIST_PROC")
    private ClienteContSistemas clienteContSistProc;

    @Column(name = "CODIGO", length = 255)
    private String codigo;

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

    /**
     * Short rather than boolean, like the other flag columns here. It can be null, and the meaning
     * of each value is decided by the code that reads it.
     */
    @Column(name = "EXIGIR_REEMBOLSOS")
    private Short exigirReembolsos;

    /**
     * Owned by the procedencia field of ProcedenciaSolicitacaoContatoGrupoUsuario. Cascade ALL
     * carries saves and deletes to those rows, and orphanRemoval deletes any row removed from the
     * list.
     */
    @OneToMany(mappedBy = "procedencia", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ProcedenciaSolicitacaoContatoGrupoUsuario> gruposUsuarios = new ArrayList<>();

    /**
     * Backed by ProcedenciaSolContGrUsuarioReag.procSolContato (column ID_PROC_SOL_CONTATO). After
     * a reload, a row appears here only if that field points at this object.
     */
    @OneToMany(mappedBy = "procSolContato", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ProcedenciaSolContGrUsuarioReag> gruposUsuariosOpAvancadas = new ArrayList<>();

    /**
     * Stored as given; nothing here derives it from the length of the procSolContatoPai chain.
     */
    @Column(name = "NIVEL")
    private Integer nivel;

    @ManyToOne
    @JoinColumn(name = "ID_PC_GERENCIAL_FATURAMENTO")
    private PlanoContaGerencial pcGerencialFaturamento;

    @Column(name = "PRAZO_SLA")
    private Double prazoSla;

    /**
     * A reference to another row of this same table, where null means no parent. There is no
     * inverse list of children, so children are found by querying on this field.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PROC_SOL_CONTATO_PAI")
    private ProcedenciaSolicitacaoContato procSolContatoPai;

    @Column(name = "PROCEDENCIA_TARIFADA")
    private Short procedenciaTarifada;

    @Column(name = "SEQUENCIA")
    private Integer sequencia;

    @ManyToOne
    @JoinColumn(name = "ID_SETOR_USUARIO")
    private SetorUsuario setorUsuario;

    /**
     * Backed by ProcedenciaSolContSetor.procSolicitacaoContato. It is independent of the single
     * setorUsuario field, which is a plain column on this table.
     */
    @OneToMany(mappedBy = "procSolicitacaoContato", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ProcedenciaSolContSetor> setoresProcSol = new ArrayList<>();

    @Column(name = "SINTETICO_ANALITICO")
    private Short sinteticoAnalitico;

    @Column(name = "SUGESTAO")
    private Short sugestao;

    @Column(name = "TIPO_PROCEDENCIA")
    private Short tipoProcedencia;

    @Column(name = "TITULO_EMAIL", length = 255)
    private String tituloEmail;

    /**
     * New objects start at 1. A row loaded from the database takes the column's value instead,
     * which may be null.
     */
    @Column(name = "ATIVO")
    private Short ativo = 1;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ClienteContSistemas getClienteContSistProc() {
        return clienteContSistProc;
    }

    public void setClienteContSistProc(ClienteContSistemas clienteContSistProc) {
        this.clienteContSistProc = clienteContSistProc;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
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

    public Short getExigirReembolsos() {
        return exigirReembolsos;
    }

    public void setExigirReembolsos(Short exigirReembolsos) {
        this.exigirReembolsos = exigirReembolsos;
    }

    public List<ProcedenciaSolicitacaoContatoGrupoUsuario> getGruposUsuarios() {
        return gruposUsuarios;
    }

    public void setGruposUsuarios(List<ProcedenciaSolicitacaoContatoGrupoUsuario> gruposUsuarios) {
        // All three list setters hand the managed list and the new one to ColecaoPersistente.repor
        // and keep its result, so the field is not simply replaced by the argument.
        this.gruposUsuarios = ColecaoPersistente.repor(this.gruposUsuarios, gruposUsuarios);
    }

    public List<ProcedenciaSolContGrUsuarioReag> getGruposUsuariosOpAvancadas() {
        return gruposUsuariosOpAvancadas;
    }

    public void setGruposUsuariosOpAvancadas(List<ProcedenciaSolContGrUsuarioReag> gruposUsuariosOpAvancadas) {
        this.gruposUsuariosOpAvancadas = ColecaoPersistente.repor(this.gruposUsuariosOpAvancadas, gruposUsuariosOpAvancadas);
    }

    public Integer getNivel() {
        return nivel;
    }

    public void setNivel(Integer nivel) {
        this.nivel = nivel;
    }

    public PlanoContaGerencial getPcGerencialFaturamento() {
        return pcGerencialFaturamento;
    }

    public void setPcGerencialFaturamento(PlanoContaGerencial pcGerencialFaturamento) {
        this.pcGerencialFaturamento = pcGerencialFaturamento;
    }

    public Double getPrazoSla() {
        return prazoSla;
    }

    public void setPrazoSla(Double prazoSla) {
        this.prazoSla = prazoSla;
    }

    public ProcedenciaSolicitacaoContato getProcSolContatoPai() {
        return procSolContatoPai;
    }

    public void setProcSolContatoPai(ProcedenciaSolicitacaoContato procSolContatoPai) {
        this.procSolContatoPai = procSolContatoPai;
    }

    public Short getProcedenciaTarifada() {
        return procedenciaTarifada;
    }

    public void setProcedenciaTarifada(Short procedenciaTarifada) {
        this.procedenciaTarifada = procedenciaTarifada;
    }

    public Integer getSequencia() {
        return sequencia;
    }

    public void setSequencia(Integer sequencia) {
        this.sequencia = sequencia;
    }

    public SetorUsuario getSetorUsuario() {
        return setorUsuario;
    }

    public void setSetorUsuario(SetorUsuario setorUsuario) {
        this.setorUsuario = setorUsuario;
    }

    public List<ProcedenciaSolContSetor> getSetoresProcSol() {
        return setoresProcSol;
    }

    public void setSetoresProcSol(List<ProcedenciaSolContSetor> setoresProcSol) {
        this.setoresProcSol = ColecaoPersistente.repor(this.setoresProcSol, setoresProcSol);
    }

    public Short getSinteticoAnalitico() {
        return sinteticoAnalitico;
    }

    public void setSinteticoAnalitico(Short sinteticoAnalitico) {
        this.sinteticoAnalitico = sinteticoAnalitico;
    }

    public Short getSugestao() {
        return sugestao;
    }

    public void setSugestao(Short sugestao) {
        this.sugestao = sugestao;
    }

    public Short getTipoProcedencia() {
        return tipoProcedencia;
    }

    public void setTipoProcedencia(Short tipoProcedencia) {
        this.tipoProcedencia = tipoProcedencia;
    }

    public String getTituloEmail() {
        return tituloEmail;
    }

    public void setTituloEmail(String tituloEmail) {
        this.tituloEmail = tituloEmail;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcedenciaSolicitacaoContato)) {
            return false;
        }
        // Two unsaved procedencias are equal only if they are the same object. Saved records
        // compare by identificador, read through the other object's getter.
        return identificador != null && identificador.equals(((ProcedenciaSolicitacaoContato) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until the id exists, so the value changes at persist. This
        // matters for any instance held in a hash-based set at that moment.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows descricao when it is set and the id otherwise. With descricao null and
        // identificador 12 this prints 12; an unsaved record with no description prints null.
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
