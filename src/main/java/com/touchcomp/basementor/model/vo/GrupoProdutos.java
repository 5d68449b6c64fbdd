/*
 * Maps a product group to GRUPO_PRODUTOS, owning its products and technical sheets as cascaded,
 * orphan-removed children and cascading to its CaracteristicasGrupoProdutos too. Because produtos
 * cascades ALL, deleting a group deletes every Produto whose grupoProdutos points to it. Removing
 * a product from the list deletes that product at flush. grupoCaracteristicasGrupo is transient
 * and exists only in memory.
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
import javax.persistence.Transient;

@Entity
@Table(name = "GRUPO_PRODUTOS")
public class GrupoProdutos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_PRODUTOS")
    @SequenceGenerator(name = "GEN_GRUPO_PRODUTOS", sequenceName = "GEN_GRUPO_PRODUTOS", allocationSize = 1)
    @Column(name = "ID_GRUPO_PRODUTOS")
    private Long identificador;

    @Column(name = "ATUALIZAR_DADOS_PROD")
    private Short atualizarDadosProd;

    /**
     * Cascade ALL on a many-to-one: saving, merging or removing the group does the same to this
     * characteristics row, even when other groups reference it.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_CARACTERISTICA_GRUPO_PROD")
    private CaracteristicasGrupoProdutos caracteristicaGrupoProd;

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
     * Inverse side: a FichaTecGrupoProdutos joins through its own grupoProdutos field, which must
     * point here for the foreign key to be written.
     */
    @OneToMany(mappedBy = "grupoProdutos", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<FichaTecGrupoProdutos> fichaTecGrupoProdutos = new ArrayList<>();

    /**
     * Not persisted: the raw list starts empty on every load and is never saved, and its setter
     * stores the given reference as is.
     */
    @Transient
    private List grupoCaracteristicasGrupo = new ArrayList();

    @OneToMany(mappedBy = "grupoProdutos", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Produto> produtos = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getAtualizarDadosProd() {
        return atualizarDadosProd;
    }

    public void setAtualizarDadosProd(Short atualizarDadosProd) {
        this.atualizarDadosProd = atualizarDadosProd;
    }

    public CaracteristicasGrupoProdutos getCaracteristicaGrupoProd() {
        return caracteristicaGrupoProd;
    }

    public void setCaracteristicaGrupoProd(CaracteristicasGrupoProdutos caracteristicaGrupoProd) {
        this.caracteristicaGrupoProd = caracteristicaGrupoProd;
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

    public List<FichaTecGrupoProdutos> getFichaTecGrupoProdutos() {
        return fichaTecGrupoProdutos;
    }

    public void setFichaTecGrupoProdutos(List<FichaTecGrupoProdutos> fichaTecGrupoProdutos) {
        this.fichaTecGrupoProdutos = ColecaoPersistente.repor(this.fichaTecGrupoProdutos, fichaTecGrupoProdutos);
    }

    public List getGrupoCaracteristicasGrupo() {
        return grupoCaracteristicasGrupo;
    }

    public void setGrupoCaracteristicasGrupo(List grupoCaracteristicasGrupo) {
        this.grupoCaracteristicasGrupo = grupoCaracteristicasGrupo;
    }

    public List<Produto> getProdutos() {
        return produtos;
    }

    /**
     * Routes the current and new lists through ColecaoPersistente.repor rather than replacing the
     * reference.
     */
    public void setProdutos(List<Produto> produtos) {
        this.produtos = ColecaoPersistente.repor(this.produtos, produtos);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrupoProdutos)) {
            return false;
        }
        return identificador != null && identificador.equals(((GrupoProdutos) other).getIdentificador());
    }

    /**
     * Identity hash until the id is assigned, then the id's hash.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Shows the description when set, otherwise the id; for example, id 3 with no description
     * prints 3.
     */
    @Override
    public String toString() {
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
