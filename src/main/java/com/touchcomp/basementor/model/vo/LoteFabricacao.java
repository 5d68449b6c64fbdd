/*
 * Describes a manufacturing lot of a Produto: its lot code, manufacture and expiry timestamps, a
 * status, block and uniqueness flags, a registration timestamp and the technical-sheet rows that
 * belong to it. The lot owns those rows, so they are inserted, updated and deleted through it. The
 * text form shows the lot code when one is present.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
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
@Table(name = "LOTE_FABRICACAO")
public class LoteFabricacao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LOTE_FABRICACAO")
    @SequenceGenerator(name = "GEN_LOTE_FABRICACAO", sequenceName = "GEN_LOTE_FABRICACAO", allocationSize = 1)
    @Column(name = "ID_LOTE_FABRICACAO")
    private Long identificador;

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_LOTE_FABRICACAO")
    private List<FichaTecnicaLoteFabricacao> fichaTecnica = new ArrayList<>();

    /**
     * Lot code of up to 100 characters; toString returns it in preference to the key.
     */
    @Column(name = "LOTE_FABRICACAO", length = 100)
    private String loteFabricacao;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FABRICACAO")
    private Date dataFabricacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_VALIDADE")
    private Date dataValidade;

    @ManyToOne
    @JoinColumn(name = "ID_STATUS_LOTE_FABRICACAO")
    private StatusLoteFabricacao statusLoteFabricacao;

    /**
     * A wrapper Short, so null is allowed here, unlike unico below.
     */
    @Column(name = "LOTE_BLOQUEADO")
    private Short loteBloqueado;

    /**
     * A primitive short starts at 0 on a new instance and cannot hold null, so a NULL in column
     * UNICO cannot be loaded into it.
     */
    @Column(name = "UNICO")
    private short unico;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<FichaTecnicaLoteFabricacao> getFichaTecnica() {
        return fichaTecnica;
    }

    public void setFichaTecnica(List<FichaTecnicaLoteFabricacao> fichaTecnica) {
        // Goes through ColecaoPersistente.repor like the other owned collections, and keeps the
        // returned list rather than assigning the argument directly.
        this.fichaTecnica = ColecaoPersistente.repor(this.fichaTecnica, fichaTecnica);
    }

    public String getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(String loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Date getDataFabricacao() {
        return dataFabricacao;
    }

    public void setDataFabricacao(Date dataFabricacao) {
        this.dataFabricacao = dataFabricacao;
    }

    public Date getDataValidade() {
        return dataValidade;
    }

    public void setDataValidade(Date dataValidade) {
        this.dataValidade = dataValidade;
    }

    public StatusLoteFabricacao getStatusLoteFabricacao() {
        return statusLoteFabricacao;
    }

    public void setStatusLoteFabricacao(StatusLoteFabricacao statusLoteFabricacao) {
        this.statusLoteFabricacao = statusLoteFabricacao;
    }

    public Short getLoteBloqueado() {
        return loteBloqueado;
    }

    public void setLoteBloqueado(Short loteBloqueado) {
        this.loteBloqueado = loteBloqueado;
    }

    public short getUnico() {
        return unico;
    }

    public void setUnico(short unico) {
        this.unico = unico;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoteFabricacao)) {
            return false;
        }
        return identificador != null && identificador.equals(((LoteFabricacao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Example: a lot with code L-01 and key 7 prints L-01. With a null code it prints 7, and
        // with both null it prints null.
        return loteFabricacao != null ? loteFabricacao : String.valueOf(identificador);
    }

    /**
     * Mapped like any other field even though it is declared after the methods; field order has no
     * effect on the mapping.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }
}
