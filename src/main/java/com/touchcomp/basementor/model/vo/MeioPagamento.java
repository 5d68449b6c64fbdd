/*
 * Maps one MEIO_PAGAMENTO row holding a link to TipoPagamentoNFe, the Short codes ativo and
 * tipoMeioPagamento, and a descricao of up to 100 characters. Equality and hashing use only the
 * generated key, while toString shows descricao when it is present. The descricao field is
 * declared after the methods but is mapped like any other column.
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
@Table(name = "MEIO_PAGAMENTO")
public class MeioPagamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MEIO_PAGAMENTO")
    @SequenceGenerator(name = "GEN_MEIO_PAGAMENTO", sequenceName = "GEN_MEIO_PAGAMENTO", allocationSize = 1)
    @Column(name = "ID_MEIO_PAGAMENTO")
    private Long identificador;

    /**
     * A plain reference without cascade. The TipoPagamentoNFe must already exist when this row is
     * flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PAGAMENTO_N_FE")
    private TipoPagamentoNFe tipoPagamentoNFe;

    /**
     * ativo has no default here, so it stays null until set. Any Short is accepted.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    @Column(name = "TIPO_MEIO_PAGAMENTO")
    private Short tipoMeioPagamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public TipoPagamentoNFe getTipoPagamentoNFe() {
        return tipoPagamentoNFe;
    }

    public void setTipoPagamentoNFe(TipoPagamentoNFe tipoPagamentoNFe) {
        this.tipoPagamentoNFe = tipoPagamentoNFe;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public Short getTipoMeioPagamento() {
        return tipoMeioPagamento;
    }

    public void setTipoMeioPagamento(Short tipoMeioPagamento) {
        this.tipoMeioPagamento = tipoMeioPagamento;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeioPagamento)) {
            return false;
        }
        // Two payment means with the same descricao but different ids are not equal. A null id
        // matches only the same instance.
        return identificador != null && identificador.equals(((MeioPagamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash is the identity hash before saving and the id's hash afterward.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns descricao when it is set, otherwise the id, for example 12. It returns null only
        // for an unsaved row with no descricao.
        return descricao != null ? descricao : String.valueOf(identificador);
    }

    /**
     * Field order inside the class does not change the JPA mapping. DESCRICAO is read and written
     * like the other columns.
     */
    @Column(name = "DESCRICAO", length = 100)
    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
