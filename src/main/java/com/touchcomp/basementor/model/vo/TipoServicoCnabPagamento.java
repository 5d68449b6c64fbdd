/*
 * Maps TIPO_SERVICO_CNAB_PAGAMENTO to an entity with a code, a many-to-one link to
 * InstituicaoValores, and a list of FormaLancamentoCnabPagamento children that are persisted,
 * merged and removed along with this row. Replacing the children goes through
 * ColecaoPersistente.repor rather than plain assignment. Equality and hashing use the sequence id,
 * and the text prefers the code.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.OneToMany;
import javax.persistence.CascadeType;
import java.util.List;
import java.util.ArrayList;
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
@Table(name = "TIPO_SERVICO_CNAB_PAGAMENTO")
public class TipoServicoCnabPagamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_SERVICO_CNAB_PAGAMENTO")
    @SequenceGenerator(name = "GEN_TIPO_SERVICO_CNAB_PAGAMENTO", sequenceName = "GEN_TIPO_SERVICO_CNAB_PAGAMENTO", allocationSize = 1)
    @Column(name = "ID_TIPO_SERVICO_CNAB_PAGAMENTO")
    private Long identificador;

    @Column(name = "CODIGO")
    private String codigo;

    /**
     * Many service types may share one InstituicaoValores, which is not cascaded and is saved or
     * removed on its own.
     */
    @ManyToOne
    @JoinColumn(name = "ID_INSTITUICAO_VALORES")
    private InstituicaoValores instituicaoValores;

    /**
     * The children hold the foreign key through their tipoServico field, so each element must
     * point back to this instance for the link to be stored. A child taken out of the list is
     * deleted.
     */
    @OneToMany(mappedBy = "tipoServico", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<FormaLancamentoCnabPagamento> formaLancamento = new ArrayList<>();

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

    public InstituicaoValores getInstituicaoValores() {
        return instituicaoValores;
    }

    public void setInstituicaoValores(InstituicaoValores instituicaoValores) {
        this.instituicaoValores = instituicaoValores;
    }

    public List<FormaLancamentoCnabPagamento> getFormaLancamento() {
        return formaLancamento;
    }

    public void setFormaLancamento(List<FormaLancamentoCnabPagamento> formaLancamento) {
        // The current list goes first and the incoming list second, and the field takes whatever
        // repor returns.
        this.formaLancamento = ColecaoPersistente.repor(this.formaLancamento, formaLancamento);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipoServicoCnabPagamento)) {
            return false;
        }
        return identificador != null && identificador.equals(((TipoServicoCnabPagamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Code "01" prints as 01; a null code gives the id instead, for example 6.
        return codigo != null ? codigo : String.valueOf(identificador);
    }
}
