/*
 * Maps GRUPO_DE_BAIXA: a group that carries a liquidation date, company, user, pag/rec flag, notes
 * and an optional RenegociacaoTitulos, and owns a list of GrupoDeBaixaFormas. That list is mapped
 * by the child's grupoDeBaixa field, so each child writes its own foreign key, while cascade ALL
 * and orphanRemoval tie the children's saves and deletes to this group. Equality, hashing and
 * toString use only the generated id.
 */
package com.touchcomp.basementor.model.vo;

import java.sql.Timestamp;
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
@Table(name = "GRUPO_DE_BAIXA")
public class GrupoDeBaixa implements Serializable {

    /**
     * This is drawn from GEN_GRUPO_DE_BAIXA one value per insert and is null until the group is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_DE_BAIXA")
    @SequenceGenerator(name = "GEN_GRUPO_DE_BAIXA", sequenceName = "GEN_GRUPO_DE_BAIXA", allocationSize = 1)
    @Column(name = "ID_GRUPO_DE_BAIXA")
    private Long identificador;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_LIQUIDACAO")
    private Date dataLiquidacao;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Each GrupoDeBaixaFormas must have its grupoDeBaixa pointing at this group, because that
     * field holds the column. Placing a child in this list alone does not link it, and removing it
     * from the list deletes it.
     */
    @OneToMany(mappedBy = "grupoDeBaixa", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GrupoDeBaixaFormas> grupoDeBaixaFormas = new ArrayList<>();

    /**
     * This is a nullable Short, so a group can be saved without the pag/rec flag. Callers must
     * check for null before unboxing.
     */
    @Column(name = "PAG_REC")
    private Short pagRec;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO")
    private Usuario usuario;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    /**
     * Has no declared length, so schema generation uses JPA's default string length of 255.
     */
    @Column(name = "OBSERVACAO")
    private String observacao;

    @ManyToOne
    @JoinColumn(name = "ID_RENEGOCIACAO_TITULOS")
    private RenegociacaoTitulos renegociacaoTitulos;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataLiquidacao() {
        return dataLiquidacao;
    }

    public void setDataLiquidacao(Date dataLiquidacao) {
        this.dataLiquidacao = dataLiquidacao;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public List<GrupoDeBaixaFormas> getGrupoDeBaixaFormas() {
        return grupoDeBaixaFormas;
    }

    public void setGrupoDeBaixaFormas(List<GrupoDeBaixaFormas> grupoDeBaixaFormas) {
        // The field becomes the list that ColecaoPersistente.repor returns for the current list
        // and the incoming one, not the incoming list itself. Later changes should go through the
        // getter.
        this.grupoDeBaixaFormas = ColecaoPersistente.repor(this.grupoDeBaixaFormas, grupoDeBaixaFormas);
    }

    public Short getPagRec() {
        return pagRec;
    }

    public void setPagRec(Short pagRec) {
        this.pagRec = pagRec;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public RenegociacaoTitulos getRenegociacaoTitulos() {
        return renegociacaoTitulos;
    }

    public void setRenegociacaoTitulos(RenegociacaoTitulos renegociacaoTitulos) {
        this.renegociacaoTitulos = renegociacaoTitulos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrupoDeBaixa)) {
            return false;
        }
        // This is true for the same reference, or for another group whose getter returns an id
        // equal to this non-null id. For example, ids 9 and 9 compare equal, while two unsaved
        // groups (both null) do not.
        return identificador != null && identificador.equals(((GrupoDeBaixa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used while the id is null and the id's hash after that. An unsaved
        // group should therefore not be a key in a hash-based collection across its first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
