/*
 * Maps one PEDIDO_ALMOXARIFADO row as a JPA entity. It holds several timestamps, links to a
 * diagnosis, two companies, an operation nature and a user, free-text fields, and a child list of
 * ItemPedidoAlmoxarifado. The parent drives the items' lifecycle through cascading, while each
 * item holds the foreign key back to it. Equality and hashing rest only on the sequence-generated
 * identificador, so they behave differently before and after the first persist.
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
@Table(name = "PEDIDO_ALMOXARIFADO")
public class PedidoAlmoxarifado implements Serializable {

    /**
     * Each persist draws one value from GEN_PEDIDO_ALMOXARIFADO. With allocationSize 1 no block of
     * ids is reserved in memory, so the stored id is exactly the sequence value. The field is null
     * until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PEDIDO_ALMOXARIFADO")
    @SequenceGenerator(name = "GEN_PEDIDO_ALMOXARIFADO", sequenceName = "GEN_PEDIDO_ALMOXARIFADO", allocationSize = 1)
    @Column(name = "ID_PEDIDO_ALMOXARIFADO")
    private Long identificador;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_AGENDAMENTO")
    private Date dataAgendamento;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    @ManyToOne
    @JoinColumn(name = "ID_DIAGNOSTICO_OS")
    private DiagnosticoOSAtivo diagnosticoOS;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA_ATENDIMENTO")
    private Empresa empresaAtendimento;

    /**
     * mappedBy means ItemPedidoAlmoxarifado.pedidoAlmoxarifado writes the foreign key, so an item
     * added here must also point back to this order or it is saved without the link. Cascade ALL
     * carries persist, merge and remove to the items. orphanRemoval deletes an item once it leaves
     * this list. The list starts empty, not null.
     */
    @OneToMany(mappedBy = "pedidoAlmoxarifado", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemPedidoAlmoxarifado> itensPedido = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO")
    private NaturezaOperacao naturezaOperacao;

    @Column(name = "OBSERVACAO", length = 255)
    private String observacao;

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO")
    private Usuario usuario;

    @Column(name = "UTILIDADE", length = 255)
    private String utilidade;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataAgendamento() {
        return dataAgendamento;
    }

    public void setDataAgendamento(Date dataAgendamento) {
        this.dataAgendamento = dataAgendamento;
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

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public DiagnosticoOSAtivo getDiagnosticoOS() {
        return diagnosticoOS;
    }

    public void setDiagnosticoOS(DiagnosticoOSAtivo diagnosticoOS) {
        this.diagnosticoOS = diagnosticoOS;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Empresa getEmpresaAtendimento() {
        return empresaAtendimento;
    }

    public void setEmpresaAtendimento(Empresa empresaAtendimento) {
        this.empresaAtendimento = empresaAtendimento;
    }

    public List<ItemPedidoAlmoxarifado> getItensPedido() {
        return itensPedido;
    }

    public void setItensPedido(List<ItemPedidoAlmoxarifado> itensPedido) {
        // The argument is not assigned directly. The stored list is whatever
        // ColecaoPersistente.repor returns from the current list and the new one, and that need
        // not be the list passed in.
        this.itensPedido = ColecaoPersistente.repor(this.itensPedido, itensPedido);
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public String getUtilidade() {
        return utilidade;
    }

    public void setUtilidade(String utilidade) {
        this.utilidade = utilidade;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PedidoAlmoxarifado)) {
            return false;
        }
        // Null fails the instanceof test. Two unsaved instances with null ids are never equal,
        // even when every other field matches. The other side's id is read through its getter, so
        // a subclass instance that passes instanceof supplies its id through that accessor.
        return identificador != null && identificador.equals(((PedidoAlmoxarifado) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while the id is null, so the hash changes once persist assigns
        // the id. An unsaved instance placed in a HashSet is then no longer found by lookup.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Id 15 prints "15". An unsaved instance prints the text "null".
        return String.valueOf(identificador);
    }
}
