/*
 * Stores a code, a description and a padrao flag in FORMA_LANCAMENTO_CNAB_PAGAMENTO, each row
 * linked many-to-one to a TipoServicoCnabPagamento. The service type keeps no collection of these
 * rows, so they are found by querying this entity. Equality and hashing depend only on the
 * sequence key. Unlike the neighbouring code-bearing entities, the text form prefers the
 * description over the code.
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
@Table(name = "FORMA_LANCAMENTO_CNAB_PAGAMENTO")
public class FormaLancamentoCnabPagamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FORMA_LANCAMENTO_CNAB_PAGAMENTO")
    @SequenceGenerator(name = "GEN_FORMA_LANCAMENTO_CNAB_PAGAMENTO", sequenceName = "GEN_FORMA_LANCAMENTO_CNAB_PAGAM", allocationSize = 1)
    @Column(name = "ID_FORMA_LANCAMENTO_CNAB_PAGAME")
    private Long identificador;

    @Column(name = "CODIGO")
    private String codigo;

    @Column(name = "DESCRICAO")
    private String descricao;

    /**
     * The field is tipoServico but maps to ID_TIPO_SERVICO. It is not cascaded, so the service
     * type must be persisted on its own.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_SERVICO")
    private TipoServicoCnabPagamento tipoServico;

    /**
     * padrao is nullable, so an unset value is null and not zero, and it must be null-checked
     * before unboxing.
     */
    @Column(name = "PADRAO")
    private Short padrao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public TipoServicoCnabPagamento getTipoServico() {
        return tipoServico;
    }

    public void setTipoServico(TipoServicoCnabPagamento tipoServico) {
        this.tipoServico = tipoServico;
    }

    public Short getPadrao() {
        return padrao;
    }

    public void setPadrao(Short padrao) {
        this.padrao = padrao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormaLancamentoCnabPagamento)) {
            return false;
        }
        // Only keys are compared, so two rows with the same code and description but different
        // keys are unequal.
        return identificador != null && identificador.equals(((FormaLancamentoCnabPagamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Until the key is assigned, the identity hash is used, so the hash changes at insert.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The description is returned when set, otherwise the key; the code is never used here.
        // For example, description "Credito" gives that text, and no description with key 8 gives
        // "8".
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
