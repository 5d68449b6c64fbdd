/*
 * Maps one row of FORMAS_PAG_CUPOM_FISCAL: a numeric code and a description, tied to an Empresa
 * and optionally to a CentroCusto and a PlanoContaGerencial. The three references are plain
 * foreign keys with no cascade, so saving or deleting this record never saves or deletes them.
 * Equality and hashing rest only on the generated key, and the text form prefers the description.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "FORMAS_PAG_CUPOM_FISCAL")
public class FormasPagCupomFiscal implements Serializable {

    /**
     * The key is drawn from the database sequence one value per insert (allocationSize 1), so it
     * stays null until the instance is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FORMAS_PAG_CUPOM_FISCAL")
    @SequenceGenerator(name = "GEN_FORMAS_PAG_CUPOM_FISCAL", sequenceName = "GEN_FORMAS_PAG_CUPOM_FISCAL", allocationSize = 1)
    @Column(name = "ID_FORMAS_PAG_CUPOM_FISCAL")
    private Long identificador;

    /**
     * Stored as a small number; nothing in this class limits which values are accepted.
     */
    @Column(name = "FORMA_PAGAMENTO")
    private Short formaPagamento;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL")
    private PlanoContaGerencial planoContaGerencial;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    public PlanoContaGerencial getPlanoContaGerencial() {
        return planoContaGerencial;
    }

    public void setPlanoContaGerencial(PlanoContaGerencial planoContaGerencial) {
        this.planoContaGerencial = planoContaGerencial;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Short getFormaPagamento() {
        return formaPagamento;
    }

    public void setFormaPagamento(Short formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormasPagCupomFiscal)) {
            return false;
        }
        // Two instances without a key are equal only when they are the same object, because the
        // null check fails before any comparison.
        return identificador != null && identificador.equals(((FormasPagCupomFiscal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // An unsaved instance hashes by identity and switches to the key's hash once the key is
        // set, so an instance put in a hash-based set or map before saving is not found there
        // afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Example: no description and key 7 gives "7"; both null gives "null".
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
