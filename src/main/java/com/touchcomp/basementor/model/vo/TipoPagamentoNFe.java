/*
 * Maps TIPO_PAGAMENTO_N_FE to an entity with a text code and a short flag, both copied straight
 * through their accessors. Equality and hashing rest on the sequence id, while the text form
 * prefers the code.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_PAGAMENTO_N_FE")
public class TipoPagamentoNFe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_PAGAMENTO_N_FE")
    @SequenceGenerator(name = "GEN_TIPO_PAGAMENTO_N_FE", sequenceName = "GEN_TIPO_PAGAMENTO_N_FE", allocationSize = 1)
    @Column(name = "ID_TIPO_PAGAMENTO_N_FE")
    private Long identificador;

    /**
     * The mapping limits the column to 255 characters; this class does not trim longer values.
     */
    @Column(name = "CODIGO", length = 255)
    private String codigo;

    @Column(name = "EXIBIR_TITULOS")
    private Short exibirTitulos;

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

    public Short getExibirTitulos() {
        return exibirTitulos;
    }

    public void setExibirTitulos(Short exibirTitulos) {
        this.exibirTitulos = exibirTitulos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipoPagamentoNFe)) {
            return false;
        }
        return identificador != null && identificador.equals(((TipoPagamentoNFe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash switches from identity to the id's hash when the id is first set.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Because codigo is already a String, String.valueOf returns it unchanged. A null code
        // gives the id instead, so id 4 prints as 4, and with neither set the text is "null".
        return codigo != null ? String.valueOf(codigo) : String.valueOf(identificador);
    }
}
