/*
 * Maps ITEM_NFE_MANUAL_MANIFESTO_CTE_E to an entity that holds two 255-character key strings and
 * three links to Cidade rows, keyed by a sequence-generated identificador. It does nothing beyond
 * storing these values, and equality, hashing and toString use the key only.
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
@Table(name = "ITEM_NFE_MANUAL_MANIFESTO_CTE_E")
public class ItemNfeManualManifestoCteEletronico implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_NFE_MANUAL_MANIFESTO_CTE_E")
    @SequenceGenerator(name = "GEN_ITEM_NFE_MANUAL_MANIFESTO_CTE_E", sequenceName = "GEN_ITEM_NFE_MANUAL_MANIFESTO_C", allocationSize = 1)
    @Column(name = "ID_ITEM_NFE_MANUAL_MANIFESTO_CT")
    private Long identificador;

    /**
     * Both key strings are stored as given, with no length, format or match check between chaveNfe
     * and chaveNfeAux.
     */
    @Column(name = "CHAVE_NFE", length = 255)
    private String chaveNfe;

    @Column(name = "CHAVE_NFE_AUX", length = 255)
    private String chaveNfeAux;

    /**
     * Three separate foreign keys to the same Cidade type, none of them cascading. Each may point
     * to the same city as another, or be null, independently.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CIDADE_DESCARREGAMENTO")
    private Cidade cidadeDescarregamento;

    @ManyToOne
    @JoinColumn(name = "ID_CIDADE_DESTINO")
    private Cidade cidadeDestino;

    @ManyToOne
    @JoinColumn(name = "ID_CIDADE_ORIGEM")
    private Cidade cidadeOrigem;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getChaveNfe() {
        return chaveNfe;
    }

    public void setChaveNfe(String chaveNfe) {
        this.chaveNfe = chaveNfe;
    }

    public String getChaveNfeAux() {
        return chaveNfeAux;
    }

    public void setChaveNfeAux(String chaveNfeAux) {
        this.chaveNfeAux = chaveNfeAux;
    }

    public Cidade getCidadeDescarregamento() {
        return cidadeDescarregamento;
    }

    public void setCidadeDescarregamento(Cidade cidadeDescarregamento) {
        this.cidadeDescarregamento = cidadeDescarregamento;
    }

    public Cidade getCidadeDestino() {
        return cidadeDestino;
    }

    public void setCidadeDestino(Cidade cidadeDestino) {
        this.cidadeDestino = cidadeDestino;
    }

    public Cidade getCidadeOrigem() {
        return cidadeOrigem;
    }

    public void setCidadeOrigem(Cidade cidadeOrigem) {
        this.cidadeOrigem = cidadeOrigem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemNfeManualManifestoCteEletronico)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemNfeManualManifestoCteEletronico) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns only the key, for example "41" for key 41; the key strings and cities are not
        // included.
        return String.valueOf(identificador);
    }
}
