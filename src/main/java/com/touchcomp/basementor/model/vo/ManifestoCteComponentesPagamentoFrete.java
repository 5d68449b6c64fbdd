/*
 * Stores one component of a freight payment for a manifest: a type code, a value and a free-text
 * description, linked to the ManifestoCteInformacoesPagamentoFrete that holds it. The table,
 * sequence and column names are cut to 31 characters, so they do not match the Java names one for
 * one.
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
@Table(name = "MANIFESTO_CTE_COMPONENTES_PAGAM")
public class ManifestoCteComponentesPagamentoFrete implements Serializable {

    /**
     * The generator key is longer than the sequence name it points to. A new entity gets its key
     * from that sequence, one value at a time.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MANIFESTO_CTE_COMPONENTES_PAGAM")
    @SequenceGenerator(name = "GEN_MANIFESTO_CTE_COMPONENTES_PAGAM", sequenceName = "GEN_MANIFESTO_CTE_COMPONENTES_P", allocationSize = 1)
    @Column(name = "ID_MANIFESTO_CTE_COMPONENTES_PA")
    private Long identificador;

    /**
     * Free text of up to 255 characters; nothing here ties it to a particular tipoComponente
     * value.
     */
    @Column(name = "DESC_COMPONENTE_TIPO_OUTROS", length = 255)
    private String descComponenteTipoOutros;

    @Column(name = "TIPO_COMPONENTE")
    private Short tipoComponente;

    /**
     * A Double, so amounts are binary floating point and can be null. A value such as 0.1 is
     * stored as the nearest double, not exactly.
     */
    @Column(name = "VALOR_COMPONENTE")
    private Double valorComponente;

    /**
     * This side holds the foreign key ID_MANIFESTO_CTE_INFORMACOES_PA, so setting the parent here
     * is what stores the link.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MANIFESTO_CTE_INFORMACOES_PA")
    private ManifestoCteInformacoesPagamentoFrete manifestoCteInformacoesPagamentoFrete;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescComponenteTipoOutros() {
        return descComponenteTipoOutros;
    }

    public void setDescComponenteTipoOutros(String descComponenteTipoOutros) {
        this.descComponenteTipoOutros = descComponenteTipoOutros;
    }

    public Short getTipoComponente() {
        return tipoComponente;
    }

    public void setTipoComponente(Short tipoComponente) {
        this.tipoComponente = tipoComponente;
    }

    public Double getValorComponente() {
        return valorComponente;
    }

    public void setValorComponente(Double valorComponente) {
        this.valorComponente = valorComponente;
    }

    public ManifestoCteInformacoesPagamentoFrete getManifestoCteInformacoesPagamentoFrete() {
        return manifestoCteInformacoesPagamentoFrete;
    }

    public void setManifestoCteInformacoesPagamentoFrete(ManifestoCteInformacoesPagamentoFrete manifestoCteInformacoesPagamentoFrete) {
        this.manifestoCteInformacoesPagamentoFrete = manifestoCteInformacoesPagamentoFrete;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManifestoCteComponentesPagamentoFrete)) {
            return false;
        }
        return identificador != null && identificador.equals(((ManifestoCteComponentesPagamentoFrete) other).getIdentificador());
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
