/*
 * JPA entity for table CHEQUE_TERCEIROS holding numero, banco, emitente, valor and dataVencimento,
 * plus three optional many-to-one links. Two of the links point at the same type,
 * GrupoDeBaixaFormas, through separate columns, and a third points at CompensacaoCheque. Each link
 * is set independently and may be null. The amount starts at 0.0 on new instances, and equality,
 * hashing and text depend only on the sequence key.
 */
package com.touchcomp.basementor.model.vo;

import java.util.Date;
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
@Table(name = "CHEQUE_TERCEIROS")
public class ChequeTerceiros implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CHEQUE_TERCEIROS")
    @SequenceGenerator(name = "GEN_CHEQUE_TERCEIROS", sequenceName = "GEN_CHEQUE_TERCEIROS", allocationSize = 1)
    @Column(name = "ID_CHEQUE_TERCEIROS")
    private Long identificador;

    /**
     * Kept apart from grupoDeBaixaFormasRec: both target GrupoDeBaixaFormas, but through separate
     * columns ID_GRUPO_DE_BAIXA_FORMAS_PAG and ID_GRUPO_DE_BAIXA_FORMAS_REC. A row may reference
     * one, both or neither, and both may point at the same group.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_DE_BAIXA_FORMAS_PAG")
    private GrupoDeBaixaFormas grupoDeBaixaFormasPag;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_DE_BAIXA_FORMAS_REC")
    private GrupoDeBaixaFormas grupoDeBaixaFormasRec;

    /**
     * The 0.0 initializer covers only instances built with new. A loaded row takes the column
     * value, and setValor accepts null, so getValor can still return null.
     */
    @Column(name = "VALOR")
    private Double valor = 0.0;

    /**
     * Many rows may share one CompensacaoCheque, and the link stays null until set.
     */
    @ManyToOne
    @JoinColumn(name = "ID_COMPENSACAO_CHEQUE")
    private CompensacaoCheque compensacaoCheque;

    /**
     * These three text columns set no length, so the persistence provider's default column length
     * applies.
     */
    @Column(name = "NUMERO")
    private String numero;

    @Column(name = "BANCO")
    private String banco;

    @Column(name = "EMITENTE")
    private String emitente;

    /**
     * A java.util.Date is mutable, and the getter and setter hand over the same object, so
     * changing that object elsewhere alters this entity's value.
     */
    @Column(name = "DATA_VENCIMENTO")
    private Date dataVencimento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GrupoDeBaixaFormas getGrupoDeBaixaFormasPag() {
        return grupoDeBaixaFormasPag;
    }

    public void setGrupoDeBaixaFormasPag(GrupoDeBaixaFormas grupoDeBaixaFormasPag) {
        this.grupoDeBaixaFormasPag = grupoDeBaixaFormasPag;
    }

    public GrupoDeBaixaFormas getGrupoDeBaixaFormasRec() {
        return grupoDeBaixaFormasRec;
    }

    public void setGrupoDeBaixaFormasRec(GrupoDeBaixaFormas grupoDeBaixaFormasRec) {
        this.grupoDeBaixaFormasRec = grupoDeBaixaFormasRec;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public CompensacaoCheque getCompensacaoCheque() {
        return compensacaoCheque;
    }

    public void setCompensacaoCheque(CompensacaoCheque compensacaoCheque) {
        this.compensacaoCheque = compensacaoCheque;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public String getEmitente() {
        return emitente;
    }

    public void setEmitente(String emitente) {
        this.emitente = emitente;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChequeTerceiros)) {
            return false;
        }
        return identificador != null && identificador.equals(((ChequeTerceiros) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the id, so a new instance prints "null" until it is saved.
        return String.valueOf(identificador);
    }
}
