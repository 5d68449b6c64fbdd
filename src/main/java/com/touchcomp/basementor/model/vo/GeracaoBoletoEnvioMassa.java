/*
 * Maps a GERACAO_BOLETO_ENVIO_MASSA row that ties a BorderoTitulos, a CarteiraCobranca and an
 * Empresa to three groups of documents, NotaFiscalPropria, Rps and Titulo, each kept in its own
 * link table. Only the BorderoTitulos reference cascades, so saving this record also saves or
 * updates that bordero, while the linked documents and other references are never saved with it.
 * Two date fields record creation and last update, and equality, hashing and text use only the
 * generated key.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.OneToMany;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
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
import org.hibernate.annotations.Cascade;

@Entity
@Table(name = "GERACAO_BOLETO_ENVIO_MASSA")
public class GeracaoBoletoEnvioMassa implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GERACAO_BOLETO_ENVIO_MASSA")
    @SequenceGenerator(name = "GEN_GERACAO_BOLETO_ENVIO_MASSA", sequenceName = "GEN_GERACAO_BOLETO_ENVIO_MASSA", allocationSize = 1)
    @Column(name = "ID_GERACAO_BOLETO_ENVIO_MASSA")
    private Long identificador;

    /**
     * The JPA cascade covers persist, merge, refresh and detach, and the Hibernate SAVE_UPDATE
     * cascade adds Hibernate's own save and update calls; remove is absent, so deleting this
     * record leaves the bordero in place.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    @Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
    @JoinColumn(name = "ID_BORDERO_TITULO")
    private BorderoTitulos borderoTitulo;

    @ManyToOne
    @JoinColumn(name = "ID_CARTEIRA_COBRANCA")
    private CarteiraCobranca carteiraCobranca;

    /**
     * java.sql.Timestamp keeps date, time and fractional seconds; nothing in this class fills it,
     * so callers set it.
     */
    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    /**
     * Set only through the setter; nothing here fills it on save.
     */
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Each element becomes one row in GER_BOL_ENV_MASSA_NOTA pairing this record's key with the
     * note's key; with no cascade, only those link rows are written or removed, never the notes
     * themselves.
     */
    @ManyToMany
    @JoinTable(name = "GER_BOL_ENV_MASSA_NOTA", joinColumns = @JoinColumn(name = "ID_GERACAO_BOLETO_ENVIO_MASSA"),
            inverseJoinColumns = @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA"))
    private List<NotaFiscalPropria> listNotaPropria = new ArrayList<>();

    /**
     * Same link-table pattern as the notes, through GER_BOL_ENV_MASSA_RPS.
     */
    @ManyToMany
    @JoinTable(name = "GER_BOL_ENV_MASSA_RPS", joinColumns = @JoinColumn(name = "ID_GERACAO_BOLETO_ENVIO_MASSA"),
            inverseJoinColumns = @JoinColumn(name = "ID_RPS"))
    private List<Rps> listRps = new ArrayList<>();

    /**
     * Same pattern through GER_BOL_ENV_MASSA_TITULO; because the relation is many-to-many, a
     * Titulo may be linked to many of these records.
     */
    @ManyToMany
    @JoinTable(name = "GER_BOL_ENV_MASSA_TITULO", joinColumns = @JoinColumn(name = "ID_GERACAO_BOLETO_ENVIO_MASSA"),
            inverseJoinColumns = @JoinColumn(name = "ID_TITULO"))
    private List<Titulo> listTitulo = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public BorderoTitulos getBorderoTitulo() {
        return borderoTitulo;
    }

    public void setBorderoTitulo(BorderoTitulos borderoTitulo) {
        this.borderoTitulo = borderoTitulo;
    }

    public CarteiraCobranca getCarteiraCobranca() {
        return carteiraCobranca;
    }

    public void setCarteiraCobranca(CarteiraCobranca carteiraCobranca) {
        this.carteiraCobranca = carteiraCobranca;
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

    public List<NotaFiscalPropria> getListNotaPropria() {
        return listNotaPropria;
    }

    public void setListNotaPropria(List<NotaFiscalPropria> listNotaPropria) {
        // Stores the caller's list as is, so later changes the caller makes to that list show up
        // here; setListRps and setListTitulo behave the same way.
        this.listNotaPropria = listNotaPropria;
    }

    public List<Rps> getListRps() {
        return listRps;
    }

    public void setListRps(List<Rps> listRps) {
        this.listRps = listRps;
    }

    public List<Titulo> getListTitulo() {
        return listTitulo;
    }

    public void setListTitulo(List<Titulo> listTitulo) {
        this.listTitulo = listTitulo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeracaoBoletoEnvioMassa)) {
            return false;
        }
        // Without a key, only the same object counts as equal.
        return identificador != null && identificador.equals(((GeracaoBoletoEnvioMassa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes once the key is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // An unsaved instance prints "null".
        return String.valueOf(identificador);
    }
}
