/*
 * Maps PARAMETRIZACAO_CTB_MOD_FISCAL: a described row scoped by ModeloFiscal and CategoriaPessoa
 * that points at a debit PlanoConta, a credit PlanoConta and a PlanoContaGerencial. All links are
 * plain nullable foreign keys, and the class applies no rule among them. Identity is the
 * sequence-generated identifier, and the text form joins it with the description.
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
@Table(name = "PARAMETRIZACAO_CTB_MOD_FISCAL")
public class ParametrizacaoCtbModFiscal implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PARAMETRIZACAO_CTB_MOD_FISCAL")
    @SequenceGenerator(name = "GEN_PARAMETRIZACAO_CTB_MOD_FISCAL", sequenceName = "GEN_PARAMETRIZACAO_CTB_MOD_FIS", allocationSize = 1)
    @Column(name = "ID_PARAMETRIZACAO_CTB_MOD_FISC")
    private Long identificador;

    /**
     * Column length 255 shapes only generated DDL. setDescricao accepts any length.
     */
    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * ModeloFiscal and CategoriaPessoa together scope the row. Both are nullable, and nothing here
     * stops two rows from sharing the same pair.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL")
    private ModeloFiscal modeloFiscal;

    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_PESSOA")
    private CategoriaPessoa categoriaPessoa;

    /**
     * Debit and credit accounts share the PlanoConta type and differ only by join column. Calling
     * setPlanoContaCred where setPlanoContaDeb was meant stores the account in the other column
     * without any error.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_DEB")
    private PlanoConta planoContaDeb;

    /**
     * May reference the same PlanoConta as planoContaDeb; the mapping allows it and the class does
     * not check it.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_CRED")
    private PlanoConta planoContaCred;

    /**
     * Linked by ID_PLANO_CONTA_GERENCIAL to a separate PlanoContaGerencial type, unrelated in this
     * mapping to the two PlanoConta fields.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL")
    private PlanoContaGerencial planoContaGerencial;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public ModeloFiscal getModeloFiscal() {
        return modeloFiscal;
    }

    public void setModeloFiscal(ModeloFiscal modeloFiscal) {
        this.modeloFiscal = modeloFiscal;
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    public PlanoConta getPlanoContaDeb() {
        return planoContaDeb;
    }

    public void setPlanoContaDeb(PlanoConta planoContaDeb) {
        this.planoContaDeb = planoContaDeb;
    }

    public PlanoConta getPlanoContaCred() {
        return planoContaCred;
    }

    public void setPlanoContaCred(PlanoConta planoContaCred) {
        this.planoContaCred = planoContaCred;
    }

    public PlanoContaGerencial getPlanoContaGerencial() {
        return planoContaGerencial;
    }

    public void setPlanoContaGerencial(PlanoContaGerencial planoContaGerencial) {
        this.planoContaGerencial = planoContaGerencial;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParametrizacaoCtbModFiscal)) {
            return false;
        }
        // Equality depends only on the identifier. Rows with the same accounts and scope but
        // different identifiers are unequal, and an unsaved row equals only itself.
        return identificador != null && identificador.equals(((ParametrizacaoCtbModFiscal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity-hash fallback ends once an identifier is set, so the hash changes at the
        // first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // For identifier 3 and descricao "Vendas" this returns "3 - Vendas". Without a description
        // it prints only the identifier, and an unsaved described row starts with "null - ".
        return descricao != null ? identificador + " - " + descricao : String.valueOf(identificador);
    }
}
