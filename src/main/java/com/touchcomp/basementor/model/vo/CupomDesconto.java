/*
 * Maps CUPOM_DISCOUNT rows to a coupon owned by a Pessoa. Each coupon has a face value, a
 * remaining balance, a status code, a registration timestamp, a serial string used for
 * synchronization and an optional link to an advance Titulo. Value and balance are separate
 * columns, and nothing here lowers saldo or checks it against valor, so that bookkeeping belongs
 * to callers. Its text form prefers the owning person over the identifier.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CUPOM_DESCONTO")
public class CupomDesconto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CUPOM_DESCONTO")
    @SequenceGenerator(name = "GEN_CUPOM_DESCONTO", sequenceName = "GEN_CUPOM_DESCONTO", allocationSize = 1)
    @Column(name = "ID_CUPOM_DESCONTO")
    private Long identificador;

    /**
     * TIMESTAMP keeps both the date and the time of registration.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    /**
     * Stored independently of valor; for example, a coupon created with valor 50.0 keeps saldo
     * null until saldo is set explicitly.
     */
    @Column(name = "SALDO")
    private Double saldo;

    @Column(name = "SERIAL_FOR_SINC", length = 255)
    private String serialForSinc;

    /**
     * A nullable Short code whose values are not defined or checked in this class.
     */
    @Column(name = "STATUS")
    private Short status;

    /**
     * Linked through ID_TITULO_ANTECIPADO. A JPA many-to-one is optional by default, so this may
     * be null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TITULO_ANTECIPADO")
    private Titulo tituloAntecipado;

    @Column(name = "VALOR")
    private Double valor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public Double getSaldo() {
        return saldo;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }

    public String getSerialForSinc() {
        return serialForSinc;
    }

    public void setSerialForSinc(String serialForSinc) {
        this.serialForSinc = serialForSinc;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public Titulo getTituloAntecipado() {
        return tituloAntecipado;
    }

    public void setTituloAntecipado(Titulo tituloAntecipado) {
        this.tituloAntecipado = tituloAntecipado;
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
        if (!(other instanceof CupomDesconto)) {
            return false;
        }
        return identificador != null && identificador.equals(((CupomDesconto) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // With a pessoa set, returns that object's own text. Otherwise returns the identifier, or
        // "null" for an unsaved coupon with no person.
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
