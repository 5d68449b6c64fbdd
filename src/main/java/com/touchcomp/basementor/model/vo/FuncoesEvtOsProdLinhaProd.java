/*
 * Maps one row of FUNCOES_EVT_OS_PROD_LINHA_PROD: a short code and a quantity (quantidadeColab)
 * attached to an EventoOsProducaoLinhaProd. Equality, hashing and text rest only on the generated
 * key.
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
@Table(name = "FUNCOES_EVT_OS_PROD_LINHA_PROD")
public class FuncoesEvtOsProdLinhaProd implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FUNCOES_EVT_OS_PROD_LINHA_PROD")
    @SequenceGenerator(name = "GEN_FUNCOES_EVT_OS_PROD_LINHA_PROD", sequenceName = "GEN_FUNCOES_EVT_OS_PROD_LINHA_P", allocationSize = 1)
    @Column(name = "ID_FUNCOES_EVT_OS_PROD_LINHA_PR")
    private Long identificador;

    /**
     * Short code with no range check in this class.
     */
    @Column(name = "FUNCAO")
    private Short funcao;

    /**
     * Double, so fractional quantities and null are both possible.
     */
    @Column(name = "QUANTIDADE_COLAB")
    private Double quantidadeColab;

    /**
     * The field is named eventoOsProducao but holds an EventoOsProducaoLinhaProd; its foreign key
     * ID_EVENTO_OS_PRODUCAO is written from this side with no cascade.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_OS_PRODUCAO")
    private EventoOsProducaoLinhaProd eventoOsProducao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getFuncao() {
        return funcao;
    }

    public void setFuncao(Short funcao) {
        this.funcao = funcao;
    }

    public Double getQuantidadeColab() {
        return quantidadeColab;
    }

    public void setQuantidadeColab(Double quantidadeColab) {
        this.quantidadeColab = quantidadeColab;
    }

    public EventoOsProducaoLinhaProd getEventoOsProducao() {
        return eventoOsProducao;
    }

    public void setEventoOsProducao(EventoOsProducaoLinhaProd eventoOsProducao) {
        this.eventoOsProducao = eventoOsProducao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuncoesEvtOsProdLinhaProd)) {
            return false;
        }
        // An instance without a key equals only itself.
        return identificador != null && identificador.equals(((FuncoesEvtOsProdLinhaProd) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // An unsaved instance prints "null".
        return String.valueOf(identificador);
    }
}
