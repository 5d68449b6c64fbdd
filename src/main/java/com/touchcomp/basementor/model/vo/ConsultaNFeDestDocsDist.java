/*
 * Maps one row of CONSULTA_N_FE_DEST_DOCS_DIST. It holds a document key, emitter and recipient
 * CNPJ strings, the emitter's name, an emission timestamp, a Double amount and two Short status
 * columns. The entity has no relations, identity rests on the generated identificador, and
 * toString shows the key when one is set.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CONSULTA_N_FE_DEST_DOCS_DIST")
public class ConsultaNFeDestDocsDist implements Serializable {

    /**
     * The database sequence name is not the same text as the generator name, so each must be kept
     * in step with its own side. One value is fetched per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONSULTA_N_FE_DEST_DOCS_DIST")
    @SequenceGenerator(name = "GEN_CONSULTA_N_FE_DEST_DOCS_DIST", sequenceName = "GEN_CONSULTA_N_FE_DEST_DOCS_DIS", allocationSize = 1)
    @Column(name = "ID_CONSULTA_N_FE_DEST_DOCS_DIST")
    private Long identificador;

    /**
     * Only chave declares a length; the other text columns use the provider default.
     */
    @Column(name = "CHAVE", length = 255)
    private String chave;

    @Column(name = "CNPJ_DESTINATARIO")
    private String cnpjDestinatario;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private java.util.Date dataEmissao;

    /**
     * The status columns are Shorts with no default, and this class assigns their values no
     * meaning.
     */
    @Column(name = "STATUS_LANCAMENTO")
    private Short statusLancamento;

    @Column(name = "LANCADO")
    private Short lancado;

    @Column(name = "CNPJ_EMITENTE")
    private String cnpjEmitente;

    @Column(name = "NOME_EMITENTE")
    private String nomeEmitente;

    /**
     * A nullable Double with no default, so an unset amount reads as null, not 0.0.
     */
    @Column(name = "VALOR_NFE")
    private Double valorNFe;

    public String getCnpjDestinatario() {
        return cnpjDestinatario;
    }

    public void setCnpjDestinatario(String cnpjDestinatario) {
        this.cnpjDestinatario = cnpjDestinatario;
    }

    public java.util.Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(java.util.Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Short getStatusLancamento() {
        return statusLancamento;
    }

    public void setStatusLancamento(Short statusLancamento) {
        this.statusLancamento = statusLancamento;
    }

    public Short getLancado() {
        return lancado;
    }

    public void setLancado(Short lancado) {
        this.lancado = lancado;
    }

    public String getCnpjEmitente() {
        return cnpjEmitente;
    }

    public void setCnpjEmitente(String cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente;
    }

    public String getNomeEmitente() {
        return nomeEmitente;
    }

    public void setNomeEmitente(String nomeEmitente) {
        this.nomeEmitente = nomeEmitente;
    }

    public Double getValorNFe() {
        return valorNFe;
    }

    public void setValorNFe(Double valorNFe) {
        this.valorNFe = valorNFe;
    }

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    /**
     * Two records match only with the same non-null identificador. Rows with the same chave but
     * different identifiers are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsultaNFeDestDocsDist)) {
            return false;
        }
        return identificador != null && identificador.equals(((ConsultaNFeDestDocsDist) other).getIdentificador());
    }

    /**
     * Returns the identity hash before the identifier is assigned and the identifier's hash after.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * With chave set, this returns the chave itself. With chave null and identificador 12, it
     * gives "12". With neither set, it gives "null".
     */
    @Override
    public String toString() {
        return chave != null ? chave : String.valueOf(identificador);
    }
}
