/*
 * Describes a payment condition row: active and in/out flags, name and description, a payment
 * method, a cap on average days, a minimum installment value and the mutante settings, with
 * parcelasMutante kept as text up to 255 characters. The class only carries these values: no
 * method here validates or combines them, so any rule on installments or the minimum value lives
 * with the callers. Equality and hashing follow the generated id, and toString prefers the
 * description over the id.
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
@Table(name = "CONDICOES_PAGAMENTO")
public class CondicoesPagamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONDICOES_PAGAMENTO")
    @SequenceGenerator(name = "GEN_CONDICOES_PAGAMENTO", sequenceName = "GEN_CONDICOES_PAGAMENTO", allocationSize = 1)
    @Column(name = "ID_CONDICOES_PAGAMENTO")
    private Long identificador;

    @Column(name = "COND_MUTANTE")
    private Short condMutante;

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO")
    private MeioPagamento meioPagamento;

    @Column(name = "MUTANTE_FIXA")
    private Short mutanteFixa;

    /**
     * Held as Short, so values above 32767 cannot be represented on the Java side.
     */
    @Column(name = "NR_MAXIMO_DIAS_MEDIOS")
    private Short nrMaximoDiasMedios;

    @Column(name = "PARCELAS_MUTANTE", length = 255)
    private String parcelasMutante;

    /**
     * The 0.0 default only applies to objects built with new; a row whose column is null loads as
     * null, so readers of getValorMinimoParcela must still handle null.
     */
    @Column(name = "VALOR_MINIMO_PARCELA")
    // no minimum unless the condition gives one: the own invoice compares each title with it
    private Double valorMinimoParcela = 0.0;

    @Column(name = "ATIVO")
    private Short ativo;

    @Column(name = "ENTRADA_SAIDA")
    private Short entradaSaida;

    @Column(name = "DESCRICAO")
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getCondMutante() {
        return condMutante;
    }

    public void setCondMutante(Short condMutante) {
        this.condMutante = condMutante;
    }

    public MeioPagamento getMeioPagamento() {
        return meioPagamento;
    }

    public void setMeioPagamento(MeioPagamento meioPagamento) {
        this.meioPagamento = meioPagamento;
    }

    public Short getMutanteFixa() {
        return mutanteFixa;
    }

    public void setMutanteFixa(Short mutanteFixa) {
        this.mutanteFixa = mutanteFixa;
    }

    public Short getNrMaximoDiasMedios() {
        return nrMaximoDiasMedios;
    }

    public void setNrMaximoDiasMedios(Short nrMaximoDiasMedios) {
        this.nrMaximoDiasMedios = nrMaximoDiasMedios;
    }

    public String getParcelasMutante() {
        return parcelasMutante;
    }

    public void setParcelasMutante(String parcelasMutante) {
        this.parcelasMutante = parcelasMutante;
    }

    public Double getValorMinimoParcela() {
        return valorMinimoParcela;
    }

    public void setValorMinimoParcela(Double valorMinimoParcela) {
        this.valorMinimoParcela = valorMinimoParcela;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public Short getEntradaSaida() {
        return entradaSaida;
    }

    public void setEntradaSaida(Short entradaSaida) {
        this.entradaSaida = entradaSaida;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * nome is declared after the accessors yet mapped like the other columns, since field position
     * has no effect on the mapping.
     */
    @Column(name = "NOME")
    private String nome;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CondicoesPagamento)) {
            return false;
        }
        // Two conditions with the same id are equal even if descricao or nome differ; unsaved ones
        // equal only themselves.
        return identificador != null && identificador.equals(((CondicoesPagamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until an id is assigned, so an unsaved condition kept in a
        // hash-based collection is lost from it after saving.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Example: descricao "30/60" yields "30/60"; with no description and id 7 it yields "7",
        // and with neither it yields "null".
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
