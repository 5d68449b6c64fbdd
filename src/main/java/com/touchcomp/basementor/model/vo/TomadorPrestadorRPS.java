/*
 * Maps a TomadorPrestadorRPS row: the Pessoa it stands for, optional CategoriaPessoa,
 * ClassificacaoClientes and PlanoConta links, a tipoIss code and an active flag.
 * TomadorPrestadorRps maps the same table but covers ID_EMPRESA and the billing units instead of
 * the category, classification, plan and ISS columns. When a row is saved through one class, the
 * columns that only the other class maps are left as they were. Both classes draw their ids from
 * the same database sequence.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TOMADOR_PRESTADOR_RPS")
public class TomadorPrestadorRPS implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TOMADOR_PRESTADOR_RPS")
    @SequenceGenerator(name = "GEN_TOMADOR_PRESTADOR_RPS", sequenceName = "GEN_TOMADOR_PRESTADOR_RPS", allocationSize = 1)
    @Column(name = "ID_TOMADOR_PRESTADOR_RPS")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_PESSOA")
    private CategoriaPessoa categoriaPessoa;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_PESSOA")
    private ClassificacaoClientes classificacaoPessoa;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    /**
     * tipoIss and ativo are stored as Short codes. This class gives their values no meaning and
     * never checks them, and both start as null.
     */
    @Column(name = "TIPO_ISS")
    private Short tipoIss;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA")
    private PlanoConta planoConta;

    @Column(name = "ATIVO")
    private Short ativo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    public ClassificacaoClientes getClassificacaoPessoa() {
        return classificacaoPessoa;
    }

    public void setClassificacaoPessoa(ClassificacaoClientes classificacaoPessoa) {
        this.classificacaoPessoa = classificacaoPessoa;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public Short getTipoIss() {
        return tipoIss;
    }

    public void setTipoIss(Short tipoIss) {
        this.tipoIss = tipoIss;
    }

    public PlanoConta getPlanoConta() {
        return planoConta;
    }

    public void setPlanoConta(PlanoConta planoConta) {
        this.planoConta = planoConta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TomadorPrestadorRPS)) {
            return false;
        }
        return identificador != null && identificador.equals(((TomadorPrestadorRPS) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash follows the id once it is set, and the identity hash before that.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the linked Pessoa's own toString when one is set, and otherwise the id. A row
        // with a Pessoa and id 12 shows the person, and a row with neither shows null.
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
