/*
 * Maps DOCUMENTOS_REF_NF_PROPRIA_PED to a JPA entity that ties a Pedido to a referenced document,
 * given either as a NotaFiscalPropria link or as a raw chaveNFe string. Both many-to-one links are
 * independent nullable foreign keys, and nothing here forces either to be set. Equality uses the
 * sequence key, while toString prefers the linked note over the string.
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
@Table(name = "DOCUMENTOS_REF_NF_PROPRIA_PED")
public class DocumentosRefNFPropriaPed implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DOCUMENTOS_REF_NF_PROPRIA_PED")
    @SequenceGenerator(name = "GEN_DOCUMENTOS_REF_NF_PROPRIA_PED", sequenceName = "GEN_DOCUMENTOS_REF_NF_PROP_PED", allocationSize = 1)
    @Column(name = "ID_DOCUMENTOS_REF_NF_PROP_PED")
    private Long identificador;

    /**
     * Default JPA fetching for many-to-one is eager, so loading this row also loads its Pedido and
     * NotaFiscalPropria.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO")
    private Pedido pedido;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    /**
     * The column holds at most 44 characters; the setter does not trim or check the value.
     */
    @Column(name = "CHAVE_NFE", length = 44)
    private String chaveNFe;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Pedido getPedido() {
        return pedido;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    public String getChaveNFe() {
        return chaveNFe;
    }

    public void setChaveNFe(String chaveNFe) {
        this.chaveNFe = chaveNFe;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentosRefNFPropriaPed)) {
            return false;
        }
        return identificador != null && identificador.equals(((DocumentosRefNFPropriaPed) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // With a linked note the text is that note's own toString; without one it is chaveNFe,
        // e.g. no note and chaveNFe null yields "null", so identificador is never shown.
        return notaFiscalPropria != null ? String.valueOf(notaFiscalPropria) : String.valueOf(chaveNFe);
    }
}
