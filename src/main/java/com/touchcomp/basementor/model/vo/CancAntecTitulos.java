/*
 * Maps one CANC_ANTEC_TITULOS row to a persistent object. The row references an Empresa, a Pessoa,
 * a Usuario, a CondicoesPagamento, a PlanoConta and a PlanoContaGerencial, and it owns two child
 * lists: BaixaTituloAntecipado records and Titulo records. Both lists are mapped from the child
 * side through a cancAntecTitulos field and cascade every persistence operation, so saving or
 * deleting this object carries the children with it. Equality, hashing and the string form all
 * rest on the sequence-generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.OneToMany;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.CascadeType;
import java.util.List;
import java.util.Date;
import java.util.ArrayList;
import java.sql.Timestamp;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CANC_ANTEC_TITULOS")
public class CancAntecTitulos implements Serializable {

    /**
     * allocationSize = 1 makes each insert draw exactly one value from GEN_CANC_ANTEC_TITULOS, so
     * ids follow the database sequence with no block reserved on the client side.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CANC_ANTEC_TITULOS")
    @SequenceGenerator(name = "GEN_CANC_ANTEC_TITULOS", sequenceName = "GEN_CANC_ANTEC_TITULOS", allocationSize = 1)
    @Column(name = "ID_CANC_ANTEC_TITULOS")
    private Long identificador;

    /**
     * The foreign key lives in the child's cancAntecTitulos field, so a record added here is
     * linked only if that field also points back to this object. With orphanRemoval, a record
     * dropped from the list is deleted on flush rather than just unlinked.
     */
    @OneToMany(mappedBy = "cancAntecTitulos", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<BaixaTituloAntecipado> baixaTituloAntCanc = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_CONDICAO_PAGAMENTO")
    private CondicoesPagamento condicaoPagamento;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Column(name = "DATA_DEVOLUCAO")
    private Date dataDevolucao;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Column(name = "OBSERVACAO")
    private String observacao;

    @Column(name = "PAG_REC")
    private Short pagRec;

    @Column(name = "PARCELAS")
    private String parcelas;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_DEST")
    private PlanoConta planoContaDest;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GER")
    private PlanoContaGerencial planoContaGer;

    /**
     * The same ownership and cascade rules apply as for baixaTituloAntCanc: each Titulo must point
     * back through its own cancAntecTitulos field, and removing one from the list deletes it.
     */
    @OneToMany(mappedBy = "cancAntecTitulos", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Titulo> titulosDevolver = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO")
    private Usuario usuario;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<BaixaTituloAntecipado> getBaixaTituloAntCanc() {
        return baixaTituloAntCanc;
    }

    public void setBaixaTituloAntCanc(List<BaixaTituloAntecipado> baixaTituloAntCanc) {
        // The field takes whatever ColecaoPersistente.repor returns for the current list and the
        // incoming one, not the argument itself. setTitulosDevolver works the same way.
        this.baixaTituloAntCanc = ColecaoPersistente.repor(this.baixaTituloAntCanc, baixaTituloAntCanc);
    }

    public CondicoesPagamento getCondicaoPagamento() {
        return condicaoPagamento;
    }

    public void setCondicaoPagamento(CondicoesPagamento condicaoPagamento) {
        this.condicaoPagamento = condicaoPagamento;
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

    public Date getDataDevolucao() {
        return dataDevolucao;
    }

    public void setDataDevolucao(Date dataDevolucao) {
        this.dataDevolucao = dataDevolucao;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Short getPagRec() {
        return pagRec;
    }

    public void setPagRec(Short pagRec) {
        this.pagRec = pagRec;
    }

    public String getParcelas() {
        return parcelas;
    }

    public void setParcelas(String parcelas) {
        this.parcelas = parcelas;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public PlanoConta getPlanoContaDest() {
        return planoContaDest;
    }

    public void setPlanoContaDest(PlanoConta planoContaDest) {
        this.planoContaDest = planoContaDest;
    }

    public PlanoContaGerencial getPlanoContaGer() {
        return planoContaGer;
    }

    public void setPlanoContaGer(PlanoContaGerencial planoContaGer) {
        this.planoContaGer = planoContaGer;
    }

    public List<Titulo> getTitulosDevolver() {
        return titulosDevolver;
    }

    public void setTitulosDevolver(List<Titulo> titulosDevolver) {
        this.titulosDevolver = ColecaoPersistente.repor(this.titulosDevolver, titulosDevolver);
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancAntecTitulos)) {
            return false;
        }
        // Equal only when both carry the same non-null identificador. An unsaved instance equals
        // nothing but itself, even another unsaved one with identical fields.
        return identificador != null && identificador.equals(((CancAntecTitulos) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while identificador is null, so the value changes once an id is
        // assigned. For example, after saving with id 42 it becomes Long.valueOf(42).hashCode(),
        // which is 42.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Yields only the id, or the text "null" before the object has been saved.
        return String.valueOf(identificador);
    }
}
