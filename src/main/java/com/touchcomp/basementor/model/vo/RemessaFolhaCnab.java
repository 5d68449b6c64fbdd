/*
 * Maps REMESSA_FOLHA_CNAB to an entity that references an AvisoFavorecido, an account, a company
 * and a layout, carries several dates and short codes, and owns two child lists. Both lists are
 * inverse OneToMany sides whose children hold the foreign key, and this entity cascades every
 * operation to them and deletes children dropped from them. Both list setters pass the current and
 * the new list to ColecaoPersistente.repor and keep what it returns. Equality and hashing use only
 * the sequence key.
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
@Table(name = "REMESSA_FOLHA_CNAB")
public class RemessaFolhaCnab implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_REMESSA_FOLHA_CNAB")
    @SequenceGenerator(name = "GEN_REMESSA_FOLHA_CNAB", sequenceName = "GEN_REMESSA_FOLHA_CNAB", allocationSize = 1)
    @Column(name = "ID_REMESSA_FOLHA_CNAB")
    private Long identificador;

    /**
     * This and the other ManyToOne links (contaValor, empresa, layoutFolhaPagamento) are optional
     * and eagerly fetched by default.
     */
    @ManyToOne
    @JoinColumn(name = "ID_AVISO_FAVORECIDO")
    private AvisoFavorecido avisoFavorecido;

    @ManyToOne
    @JoinColumn(name = "ID_CONTA_VALOR")
    private ContaValores contaValor;

    /**
     * java.sql.Timestamp maps directly to a date-time column, including fractional seconds.
     */
    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Column(name = "DATA_DEBITO_CONTA_EMPRESA")
    private Date dataDebitoContaEmpresa;

    /**
     * The two payment dates are stored independently; nothing here checks that dataPgtoInicial is
     * not after dataPgtoFinal.
     */
    @Column(name = "DATA_PGTO_FINAL")
    private Date dataPgtoFinal;

    @Column(name = "DATA_PGTO_INICIAL")
    private Date dataPgtoInicial;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Column(name = "HORA_GERACAO")
    private Date horaGeracao;

    /**
     * Inverse side: the item's remessaFolhaCnab field owns the foreign key, so an item must
     * reference this entity for the link to be stored, and adding it only to this list writes no
     * key. cascade ALL carries persist, merge, remove, refresh and detach to the items,
     * orphanRemoval deletes an item removed from the list at flush, and the list starts empty
     * rather than null.
     */
    @OneToMany(mappedBy = "remessaFolhaCnab", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemRemessaFolhaCnab> itemRemessaFolhaCnab = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_LAYOUT_FOLHA_PAGAMENTO")
    private LayoutFolhaPagamento layoutFolhaPagamento;

    /**
     * Stored as a nullable Short with no range check.
     */
    @Column(name = "PESQ_GRUPO_EMPRESA")
    private Short pesqGrupoEmpresa;

    /**
     * Same ownership rules as the item list: each period entry must point back through its
     * remessaFolhaCnab field, and removing it from the list deletes it.
     */
    @OneToMany(mappedBy = "remessaFolhaCnab", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<RemessaFolhaFechamentoPeriodo> remessaFolhaFechamentoPeriodo = new ArrayList<>();

    @Column(name = "TIPO_REMESSA_FOLHA")
    private Short tipoRemessaFolha;

    @Column(name = "NUM_REGISTRO_DIARIO")
    private Long numRegistroDiario;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public AvisoFavorecido getAvisoFavorecido() {
        return avisoFavorecido;
    }

    public void setAvisoFavorecido(AvisoFavorecido avisoFavorecido) {
        this.avisoFavorecido = avisoFavorecido;
    }

    public ContaValores getContaValor() {
        return contaValor;
    }

    public void setContaValor(ContaValores contaValor) {
        this.contaValor = contaValor;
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

    public Date getDataDebitoContaEmpresa() {
        return dataDebitoContaEmpresa;
    }

    public void setDataDebitoContaEmpresa(Date dataDebitoContaEmpresa) {
        this.dataDebitoContaEmpresa = dataDebitoContaEmpresa;
    }

    public Date getDataPgtoFinal() {
        return dataPgtoFinal;
    }

    public void setDataPgtoFinal(Date dataPgtoFinal) {
        this.dataPgtoFinal = dataPgtoFinal;
    }

    public Date getDataPgtoInicial() {
        return dataPgtoInicial;
    }

    public void setDataPgtoInicial(Date dataPgtoInicial) {
        this.dataPgtoInicial = dataPgtoInicial;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Date getHoraGeracao() {
        return horaGeracao;
    }

    public void setHoraGeracao(Date horaGeracao) {
        this.horaGeracao = horaGeracao;
    }

    /**
     * Returns the mapped list itself, so adding or removing through it changes what is persisted
     * at flush.
     */
    public List<ItemRemessaFolhaCnab> getItemRemessaFolhaCnab() {
        return itemRemessaFolhaCnab;
    }

    /**
     * Does not store the argument directly: ColecaoPersistente.repor gets the current list first
     * and the new one second, and its return value becomes the field, so read the list back
     * through the getter instead of holding the argument.
     */
    public void setItemRemessaFolhaCnab(List<ItemRemessaFolhaCnab> itemRemessaFolhaCnab) {
        this.itemRemessaFolhaCnab = ColecaoPersistente.repor(this.itemRemessaFolhaCnab, itemRemessaFolhaCnab);
    }

    public LayoutFolhaPagamento getLayoutFolhaPagamento() {
        return layoutFolhaPagamento;
    }

    public void setLayoutFolhaPagamento(LayoutFolhaPagamento layoutFolhaPagamento) {
        this.layoutFolhaPagamento = layoutFolhaPagamento;
    }

    public Short getPesqGrupoEmpresa() {
        return pesqGrupoEmpresa;
    }

    public void setPesqGrupoEmpresa(Short pesqGrupoEmpresa) {
        this.pesqGrupoEmpresa = pesqGrupoEmpresa;
    }

    public List<RemessaFolhaFechamentoPeriodo> getRemessaFolhaFechamentoPeriodo() {
        return remessaFolhaFechamentoPeriodo;
    }

    /**
     * The same replacement through ColecaoPersistente.repor as setItemRemessaFolhaCnab, with the
     * current period list passed first.
     */
    public void setRemessaFolhaFechamentoPeriodo(List<RemessaFolhaFechamentoPeriodo> remessaFolhaFechamentoPeriodo) {
        this.remessaFolhaFechamentoPeriodo = ColecaoPersistente.repor(this.remessaFolhaFechamentoPeriodo, remessaFolhaFechamentoPeriodo);
    }

    public Short getTipoRemessaFolha() {
        return tipoRemessaFolha;
    }

    public void setTipoRemessaFolha(Short tipoRemessaFolha) {
        this.tipoRemessaFolha = tipoRemessaFolha;
    }

    public Long getNumRegistroDiario() {
        return numRegistroDiario;
    }

    public void setNumRegistroDiario(Long numRegistroDiario) {
        this.numRegistroDiario = numRegistroDiario;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemessaFolhaCnab)) {
            return false;
        }
        // Child lists and dates are not compared, so equality never touches the lists; only the
        // keys matter.
        return identificador != null && identificador.equals(((RemessaFolhaCnab) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // An unsaved remittance hashes by identity; with id 2 it hashes to 2.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
