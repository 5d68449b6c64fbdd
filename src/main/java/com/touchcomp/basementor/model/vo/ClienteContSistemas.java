/*
 * Maps CLIENTE_CONT_SISTEMAS to a JPA entity that joins an Empresa, RamoAtividade, Representante
 * and TomadorPrestadorRps, and owns two child collections whose rows point back to it. A join
 * table lists the Pessoa rows linked as financial responsibles. The two owned collections are
 * replaced through ColecaoPersistente.repor, while the Pessoa list is assigned as given. Identity
 * for equals and hashCode is the sequence key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CLIENTE_CONT_SISTEMAS")
public class ClienteContSistemas implements Serializable {

    /**
     * The key comes from sequence GEN_CLIENTE_CONT_SISTEMAS, one value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CLIENTE_CONT_SISTEMAS")
    @SequenceGenerator(name = "GEN_CLIENTE_CONT_SISTEMAS", sequenceName = "GEN_CLIENTE_CONT_SISTEMAS", allocationSize = 1)
    @Column(name = "ID_CLIENTE_CONT_SISTEMAS")
    private Long identificador;

    /**
     * The list is raw, so targetEntity supplies the element type. With mappedBy, the foreign key
     * is held by each ClienteContSistemasCnpj's clienteContSistemas field, which must point back
     * here for the link to be stored. Cascade ALL with orphanRemoval means removing an element
     * from this list deletes that child's row.
     */
    @OneToMany(mappedBy = "clienteContSistemas", targetEntity = ClienteContSistemasCnpj.class, cascade = CascadeType.ALL, orphanRemoval = true)
    private List clienteContSistCnpj = new ArrayList();

    @Column(name = "CODIGO_CLIENTE", length = 255)
    private String codigoCliente;

    /**
     * java.sql.Timestamp keeps both date and time of day.
     */
    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Column(name = "OBS_FINALIZACAO_CRM", length = 255)
    private String obsFinalizacaoCRM;

    @Column(name = "PROCESSO_IMPLANTACAO")
    private Short processoImplantacao;

    @Column(name = "NR_USUARIOS")
    private Integer nrUsuarios;

    @ManyToOne
    @JoinColumn(name = "ID_RAMO_ATIVIDADE")
    private RamoAtividade ramoAtividade;

    @ManyToOne
    @JoinColumn(name = "ID_REPRESENTANTE")
    private Representante representante;

    /**
     * Each element adds one row of (ID_CLIENTE_CONT_SISTEMAS, ID_PESSOA) to
     * CLIENTE_CONT_SIST_RESP_FIN. No cascade is declared, so adding or removing an element touches
     * only the join table, never the Pessoa row itself.
     */
    @ManyToMany(targetEntity = Pessoa.class)
    @JoinTable(name = "CLIENTE_CONT_SIST_RESP_FIN", joinColumns = @JoinColumn(name = "ID_CLIENTE_CONT_SISTEMAS"),
            inverseJoinColumns = @JoinColumn(name = "ID_PESSOA"))
    private List responsaveisFinanceiros = new ArrayList();

    @ManyToOne
    @JoinColumn(name = "ID_TOMADOR_PRESTADOR_RPS")
    private TomadorPrestadorRps tomadorPrestadorRps;

    /**
     * As with the other child list, the back-reference field clienteContSistemas on
     * UsuarioClienteContSistemas owns the foreign key. Children removed from this list are
     * deleted.
     */
    @OneToMany(mappedBy = "clienteContSistemas", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<UsuarioClienteContSistemas> usuariosContSistemas = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List getClienteContSistCnpj() {
        return clienteContSistCnpj;
    }

    public void setClienteContSistCnpj(List clienteContSistCnpj) {
        // The current and incoming lists are passed to ColecaoPersistente.repor, and its result is
        // kept.
        this.clienteContSistCnpj = ColecaoPersistente.repor(this.clienteContSistCnpj, clienteContSistCnpj);
    }

    public String getCodigoCliente() {
        return codigoCliente;
    }

    public void setCodigoCliente(String codigoCliente) {
        this.codigoCliente = codigoCliente;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public String getObsFinalizacaoCRM() {
        return obsFinalizacaoCRM;
    }

    public void setObsFinalizacaoCRM(String obsFinalizacaoCRM) {
        this.obsFinalizacaoCRM = obsFinalizacaoCRM;
    }

    public Short getProcessoImplantacao() {
        return processoImplantacao;
    }

    public void setProcessoImplantacao(Short processoImplantacao) {
        this.processoImplantacao = processoImplantacao;
    }

    public Integer getNrUsuarios() {
        return nrUsuarios;
    }

    public void setNrUsuarios(Integer nrUsuarios) {
        this.nrUsuarios = nrUsuarios;
    }

    public RamoAtividade getRamoAtividade() {
        return ramoAtividade;
    }

    public void setRamoAtividade(RamoAtividade ramoAtividade) {
        this.ramoAtividade = ramoAtividade;
    }

    public Representante getRepresentante() {
        return representante;
    }

    public void setRepresentante(Representante representante) {
        this.representante = representante;
    }

    public List getResponsaveisFinanceiros() {
        return responsaveisFinanceiros;
    }

    public void setResponsaveisFinanceiros(List responsaveisFinanceiros) {
        // The caller's list object itself becomes the association, so later edits to that list
        // change which Pessoa rows are linked.
        this.responsaveisFinanceiros = responsaveisFinanceiros;
    }

    public TomadorPrestadorRps getTomadorPrestadorRps() {
        return tomadorPrestadorRps;
    }

    public void setTomadorPrestadorRps(TomadorPrestadorRps tomadorPrestadorRps) {
        this.tomadorPrestadorRps = tomadorPrestadorRps;
    }

    public List<UsuarioClienteContSistemas> getUsuariosContSistemas() {
        return usuariosContSistemas;
    }

    public void setUsuariosContSistemas(List<UsuarioClienteContSistemas> usuariosContSistemas) {
        // The current and incoming lists go through ColecaoPersistente.repor, and its result is
        // stored.
        this.usuariosContSistemas = ColecaoPersistente.repor(this.usuariosContSistemas, usuariosContSistemas);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClienteContSistemas)) {
            return false;
        }
        // Equal to itself, or to another ClienteContSistemas with the same non-null key. Null keys
        // never match across instances.
        return identificador != null && identificador.equals(((ClienteContSistemas) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used until the key is assigned, so the hash changes at first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
