/*
 * Persists an NCM row with a code, an end date and two rate values, plus a cascaded list of
 * RegraExcecaoNCM children linked through ID_NCM in their table. A second, raw list named
 * regrasExcecoesCbsIbs is transient and lives only in memory, so it is never loaded or saved with
 * the entity. Equality and hashing use the sequence key, and toString prefers the code.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "NCM")
public class Ncm implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NCM")
    @SequenceGenerator(name = "GEN_NCM", sequenceName = "GEN_NCM", allocationSize = 1)
    @Column(name = "ID_NCM")
    private Long identificador;

    /**
     * TIMESTAMP keeps both the date and the time of dataFinal in the column.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    @Column(name = "CODIGO", length = 255)
    private String codigo;

    /**
     * Both rates are boxed Doubles, so an unset rate stays null rather than 0.0.
     */
    @Column(name = "ALIQUOTA_NACIONAL")
    private Double aliquotaNacional;

    @Column(name = "ALIQUOTA_ESTADUAL")
    private Double aliquotaEstadual;

    /**
     * This side owns the foreign key: the provider writes ID_NCM into each RegraExcecaoNCM row,
     * cascade ALL carries saves and deletes to the children, and orphanRemoval deletes any rule
     * removed from the list.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_NCM")
    private List<RegraExcecaoNCM> regraExcecaoNCM = new ArrayList<>();

    @Transient
    private List regrasExcecoesCbsIbs = new ArrayList();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public List<RegraExcecaoNCM> getRegraExcecaoNCM() {
        return regraExcecaoNCM;
    }

    public void setRegraExcecaoNCM(List<RegraExcecaoNCM> regraExcecaoNCM) {
        this.regraExcecaoNCM = ColecaoPersistente.repor(this.regraExcecaoNCM, regraExcecaoNCM);
    }

    public List getRegrasExcecoesCbsIbs() {
        return regrasExcecoesCbsIbs;
    }

    public void setRegrasExcecoesCbsIbs(List regrasExcecoesCbsIbs) {
        // Unlike setRegraExcecaoNCM, this setter stores the given reference as it is, null
        // included.
        this.regrasExcecoesCbsIbs = regrasExcecoesCbsIbs;
    }

    public Double getAliquotaNacional() {
        return aliquotaNacional;
    }

    public void setAliquotaNacional(Double aliquotaNacional) {
        this.aliquotaNacional = aliquotaNacional;
    }

    public Double getAliquotaEstadual() {
        return aliquotaEstadual;
    }

    public void setAliquotaEstadual(Double aliquotaEstadual) {
        this.aliquotaEstadual = aliquotaEstadual;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ncm)) {
            return false;
        }
        return identificador != null && identificador.equals(((Ncm) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // A null codigo with key 9 gives "9"; with both null the result is the text "null".
        return codigo != null ? String.valueOf(codigo) : String.valueOf(identificador);
    }
}
