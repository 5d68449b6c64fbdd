/*
 * Maps one MANIFESTO_CTE_VEICULO row with the string columns placa, principal and tara, plus
 * many-to-one links to DeParaFornecedorItem, ModeloDocFiscal and DeParaUnidMedidaCTe. It also
 * carries two in-memory lists, capPeso and capVolumetrica, that JPA ignores. Their contents are
 * lost whenever the entity is reloaded or deserialized by the persistence layer. Identity comes
 * only from the generated key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "MANIFESTO_CTE_VEICULO")
public class ManifestoCteVeiculo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MANIFESTO_CTE_VEICULO")
    @SequenceGenerator(name = "GEN_MANIFESTO_CTE_VEICULO", sequenceName = "GEN_MANIFESTO_CTE_VEICULO", allocationSize = 1)
    @Column(name = "ID_MANIFESTO_CTE_VEICULO")
    private Long identificador;

    @Transient
    private List capPeso = new ArrayList();

    /**
     * capVolumetrica is handled the same way as capPeso: it exists only in memory and starts empty
     * per instance.
     */
    @Transient
    private List capVolumetrica = new ArrayList();

    @Column(name = "PLACA", length = 255)
    private String placa;

    /**
     * principal is mapped as a string of up to 255 characters, not as a flag, so any text set here
     * is stored verbatim.
     */
    @Column(name = "PRINCIPAL", length = 255)
    private String principal;

    /**
     * tara is a string column as well. No numeric parsing or validation happens in this class.
     */
    @Column(name = "TARA", length = 255)
    private String tara;

    /**
     * This link and the two below, in ID_TIPO_RODADO_VEICULO and ID_UF_LICENCIAMENTO, are plain
     * references without cascade. Each target row must exist before this vehicle row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CARROCERIA_VEICULO")
    private DeParaFornecedorItem tipoCarroceriaVeiculo;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_RODADO_VEICULO")
    private ModeloDocFiscal tipoRodadoVeiculo;

    @ManyToOne
    @JoinColumn(name = "ID_UF_LICENCIAMENTO")
    private DeParaUnidMedidaCTe ufLicenciamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List getCapPeso() {
        return capPeso;
    }

    /**
     * Replaces the list reference itself. Passing null makes getCapPeso return null rather than an
     * empty list, and the caller's list becomes shared with this entity.
     */
    public void setCapPeso(List capPeso) {
        this.capPeso = capPeso;
    }

    public List getCapVolumetrica() {
        return capVolumetrica;
    }

    public void setCapVolumetrica(List capVolumetrica) {
        this.capVolumetrica = capVolumetrica;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getTara() {
        return tara;
    }

    public void setTara(String tara) {
        this.tara = tara;
    }

    public DeParaFornecedorItem getTipoCarroceriaVeiculo() {
        return tipoCarroceriaVeiculo;
    }

    public void setTipoCarroceriaVeiculo(DeParaFornecedorItem tipoCarroceriaVeiculo) {
        this.tipoCarroceriaVeiculo = tipoCarroceriaVeiculo;
    }

    public ModeloDocFiscal getTipoRodadoVeiculo() {
        return tipoRodadoVeiculo;
    }

    public void setTipoRodadoVeiculo(ModeloDocFiscal tipoRodadoVeiculo) {
        this.tipoRodadoVeiculo = tipoRodadoVeiculo;
    }

    public DeParaUnidMedidaCTe getUfLicenciamento() {
        return ufLicenciamento;
    }

    public void setUfLicenciamento(DeParaUnidMedidaCTe ufLicenciamento) {
        this.ufLicenciamento = ufLicenciamento;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManifestoCteVeiculo)) {
            return false;
        }
        // Only ids are compared. Two vehicles with the same placa but different or null ids are
        // not equal.
        return identificador != null && identificador.equals(((ManifestoCteVeiculo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash is the identity hash while unsaved and the id's hash afterward, so re-add the
        // instance to hash sets after saving.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the id, not the placa. An unsaved vehicle prints null.
        return String.valueOf(identificador);
    }
}
