/*
 * Persists one entry attached to an AnalisePrVendaProdCelMatEnc, pairing a chave string with a
 * Double valor. It is created, saved and deleted through that material line's caracteristicas
 * cascade, and its own back-reference field supplies the foreign key. Equality is by generated
 * identifier.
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
@Table(name = "ANALISE_PR_VENDA_PROD_CEL_MAT_2")
public class AnalisePrVendaProdCelMatEncCaract implements Serializable {

    /**
     * Shares the database sequence GEN_ANALISE_PR_VENDA_PROD_CEL_M and the identifier column name
     * ID_ANALISE_PR_VENDA_PROD_CEL_MA with AnalisePrVendaProdCelMatEnc, though the table differs;
     * one value is taken per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ANALISE_PR_VENDA_PROD_CEL_MAT_2")
    @SequenceGenerator(name = "GEN_ANALISE_PR_VENDA_PROD_CEL_MAT_2", sequenceName = "GEN_ANALISE_PR_VENDA_PROD_CEL_M", allocationSize = 1)
    @Column(name = "ID_ANALISE_PR_VENDA_PROD_CEL_MA")
    private Long identificador;

    /**
     * Owning side of the material line's caracteristicas list; an entry whose field is left null
     * is stored without a material line, even if it sits in that list.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ANALISE_PR_VENDA_PROD_CEL__2")
    private AnalisePrVendaProdCelMatEnc analisePrVendaProdCelMatEnc;

    @Column(name = "CHAVE", length = 255)
    private String chave;

    @Column(name = "VALOR")
    private Double valor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public AnalisePrVendaProdCelMatEnc getAnalisePrVendaProdCelMatEnc() {
        return analisePrVendaProdCelMatEnc;
    }

    public void setAnalisePrVendaProdCelMatEnc(AnalisePrVendaProdCelMatEnc analisePrVendaProdCelMatEnc) {
        this.analisePrVendaProdCelMatEnc = analisePrVendaProdCelMatEnc;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalisePrVendaProdCelMatEncCaract)) {
            return false;
        }
        // Equal only when both identifiers are set and the same, so two unsaved entries with the
        // same chave and valor are still different objects for equals.
        return identificador != null && identificador.equals(((AnalisePrVendaProdCelMatEncCaract) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
