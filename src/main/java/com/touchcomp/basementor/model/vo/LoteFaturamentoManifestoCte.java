/*
 * Groups electronic manifests (ManifestoCteEletronico) into a sending lot and records the outcome:
 * a status code, when it was sent, a sent flag and a reason text. The lot owns its manifests
 * through a cascading collection. Its sequence key drives equality and hashing.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "LOTE_FATURAMENTO_MANIFESTO_CTE")
public class LoteFaturamentoManifestoCte implements Serializable {

    /**
     * The sequence and column names here stop at 31 characters and do not match the generator key;
     * both must match the database objects exactly.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LOTE_FATURAMENTO_MANIFESTO_CTE")
    @SequenceGenerator(name = "GEN_LOTE_FATURAMENTO_MANIFESTO_CTE", sequenceName = "GEN_LOTE_FATURAMENTO_MANIFESTO_", allocationSize = 1)
    @Column(name = "ID_LOTE_FATURAMENTO_MANIFESTO_C")
    private Long identificador;

    /**
     * Each ManifestoCteEletronico holds the foreign key in its loteFaturamentoManifestoCte field,
     * so it must point back to this lot. Cascade ALL saves manifests together with the lot, and
     * orphanRemoval deletes those taken out of the list.
     */
    @OneToMany(mappedBy = "loteFaturamentoManifestoCte", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ManifestoCteEletronico> manifestoCte = new ArrayList<>();

    /**
     * codigoStatus and enviadoReceita are nullable Short values; this class gives them no fixed
     * set of codes.
     */
    @Column(name = "CODIGO_STATUS")
    private Short codigoStatus;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ENVIO")
    private Date dataEnvio;

    @Column(name = "ENVIADO_RECEITA")
    private Short enviadoReceita;

    @Column(name = "MOTIVO", length = 255)
    private String motivo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ManifestoCteEletronico> getManifestoCte() {
        return manifestoCte;
    }

    public void setManifestoCte(List<ManifestoCteEletronico> manifestoCte) {
        // Kept through ColecaoPersistente.repor rather than by direct assignment, as with the
        // other orphan-removing collections.
        this.manifestoCte = ColecaoPersistente.repor(this.manifestoCte, manifestoCte);
    }

    public Short getCodigoStatus() {
        return codigoStatus;
    }

    public void setCodigoStatus(Short codigoStatus) {
        this.codigoStatus = codigoStatus;
    }

    public Date getDataEnvio() {
        return dataEnvio;
    }

    public void setDataEnvio(Date dataEnvio) {
        this.dataEnvio = dataEnvio;
    }

    public Short getEnviadoReceita() {
        return enviadoReceita;
    }

    public void setEnviadoReceita(Short enviadoReceita) {
        this.enviadoReceita = enviadoReceita;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoteFaturamentoManifestoCte)) {
            return false;
        }
        return identificador != null && identificador.equals(((LoteFaturamentoManifestoCte) other).getIdentificador());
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
