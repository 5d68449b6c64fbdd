/*
 * Maps rows of CARTEIRA_COBRANCA to a JPA entity holding the strings codigoBanco, agencia,
 * numeroConta, carteira and codigoConvenio, a contract date, two running counters, and references
 * to ContaValores, SituacaoCobranca and Empresa. The class only holds state: it has no counter
 * logic and checks no values. Callers that issue the next ultimoNossoNumero or ultimoNsaDebito
 * must read, change and save the field themselves. Equality and hashing follow the generated
 * identificador, and toString prefers the carteira text.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.util.Date;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CARTEIRA_COBRANCA")
public class CarteiraCobranca implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CARTEIRA_COBRANCA")
    @SequenceGenerator(name = "GEN_CARTEIRA_COBRANCA", sequenceName = "GEN_CARTEIRA_COBRANCA", allocationSize = 1)
    @Column(name = "ID_CARTEIRA_COBRANCA")
    private Long identificador;

    /**
     * Short wrapper, so ativo can be null here, and this class gives its values no meaning.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    @ManyToOne
    @JoinColumn(name = "ID_CONTA_VALOR")
    private ContaValores contaValor;

    /**
     * Holds the java.util.Date reference itself. The getter and setter pass the same mutable
     * object, so changing that object elsewhere changes this entity's value.
     */
    @Column(name = "DATA_VENC_CONTRATO")
    private Date dataVencContrato;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_COBRANCA")
    private SituacaoCobranca situacaoCobranca;

    @Column(name = "CODIGO_BANCO")
    private String codigoBanco;

    @Column(name = "AGENCIA")
    private String agencia;

    @Column(name = "NUMERO_CONTA")
    private String numeroConta;

    @Column(name = "CARTEIRA")
    private String carteira;

    /**
     * Plain Long counter: null until set, and changed only through setUltimoNossoNumero.
     */
    @Column(name = "ULTIMO_NOSSO_NUMERO")
    private Long ultimoNossoNumero;

    @Column(name = "CODIGO_CONVENIO")
    private String codigoConvenio;

    /**
     * A counter separate from ultimoNossoNumero; nothing here links the two.
     */
    @Column(name = "ULTIMO_NSA_DEBITO")
    private Long ultimoNsaDebito;

    /**
     * Eager many-to-one by default and nullable, like contaValor and situacaoCobranca.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public ContaValores getContaValor() {
        return contaValor;
    }

    public void setContaValor(ContaValores contaValor) {
        this.contaValor = contaValor;
    }

    public Date getDataVencContrato() {
        return dataVencContrato;
    }

    public void setDataVencContrato(Date dataVencContrato) {
        this.dataVencContrato = dataVencContrato;
    }

    public SituacaoCobranca getSituacaoCobranca() {
        return situacaoCobranca;
    }

    public void setSituacaoCobranca(SituacaoCobranca situacaoCobranca) {
        this.situacaoCobranca = situacaoCobranca;
    }

    public String getCodigoBanco() {
        return codigoBanco;
    }

    public void setCodigoBanco(String codigoBanco) {
        this.codigoBanco = codigoBanco;
    }

    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getNumeroConta() {
        return numeroConta;
    }

    public void setNumeroConta(String numeroConta) {
        this.numeroConta = numeroConta;
    }

    public String getCarteira() {
        return carteira;
    }

    public void setCarteira(String carteira) {
        this.carteira = carteira;
    }

    public Long getUltimoNossoNumero() {
        return ultimoNossoNumero;
    }

    public void setUltimoNossoNumero(Long ultimoNossoNumero) {
        this.ultimoNossoNumero = ultimoNossoNumero;
    }

    public String getCodigoConvenio() {
        return codigoConvenio;
    }

    public void setCodigoConvenio(String codigoConvenio) {
        this.codigoConvenio = codigoConvenio;
    }

    public Long getUltimoNsaDebito() {
        return ultimoNsaDebito;
    }

    public void setUltimoNsaDebito(Long ultimoNsaDebito) {
        this.ultimoNsaDebito = ultimoNsaDebito;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarteiraCobranca)) {
            return false;
        }
        // Equal only when this side's id is non-null and matches the other's, so two unsaved
        // instances differ unless they are the same reference.
        return identificador != null && identificador.equals(((CarteiraCobranca) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash until the id is set, then the Long hash, e.g. id 7 gives 7.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the carteira text when present, otherwise the id. Carteira null with id 7 gives
        // "7", and an unsaved instance without carteira gives "null".
        return carteira != null ? carteira : String.valueOf(identificador);
    }
}
