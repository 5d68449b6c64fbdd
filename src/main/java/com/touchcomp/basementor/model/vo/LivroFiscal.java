/*
 * Maps a row of LIVRO_FISCAL as a JPA entity holding a Cfop, an ICMS rate and stored ICMS,
 * ICMS-ST, IPI and total amounts. It also has nullable links, each in its own foreign-key column,
 * to a NotaFiscalPropria, an NFCe, a Cte, a ModeloDocFiscal and a SituacaoDocumento. It owns a
 * list of ObservacaoLivroFiscal children that are persisted and removed with it. The nfce field is
 * the mapped side of NFCe.livrosFiscais, so the ID_NFCE column is written from this class.
 * Equality and hashing use identificador once it is assigned.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import java.io.Serializable;
import java.util.ArrayList;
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

@Entity
@Table(name = "LIVRO_FISCAL")
public class LivroFiscal implements Serializable {

    /**
     * The id comes from GEN_LIVRO_FISCAL at one value per insert and stays null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LIVRO_FISCAL")
    @SequenceGenerator(name = "GEN_LIVRO_FISCAL", sequenceName = "GEN_LIVRO_FISCAL", allocationSize = 1)
    @Column(name = "ID_LIVRO_FISCAL")
    private Long identificador;

    /**
     * None of this class's many-to-one links carries a cascade, so the Cfop, Cte, ModeloDocFiscal,
     * SituacaoDocumento, NotaFiscalPropria and NFCe it points to must already exist when a
     * LivroFiscal is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CFOP")
    private Cfop cfop;

    /**
     * The rate and amount columns are wrapper Doubles stored as given, and none is recomputed
     * here; valorIcms, for instance, equals valorBcIcms times aliquotaIcms only if the caller
     * makes it so.
     */
    @Column(name = "ALIQUOTA_ICMS")
    private Double aliquotaIcms;

    @Column(name = "VALOR_TOTAL")
    private Double valorTotal;

    @ManyToOne
    @JoinColumn(name = "ID_CTE")
    private Cte cte;

    public Cte getCte() {
        return cte;
    }

    public void setCte(Cte cte) {
        this.cte = cte;
    }

    @Column(name = "VALOR_BC_ICMS")
    private Double valorBcIcms;

    @Column(name = "VALOR_ICMS")
    private Double valorIcms;

    @Column(name = "VALOR_ICMS_ST")
    private Double valorIcmsSt;

    @Column(name = "VALOR_IPI")
    private Double valorIpi;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_DOC_FISCAL")
    private ModeloDocFiscal modeloDocFiscal;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_DOCUMENTO")
    private SituacaoDocumento situacaoDocumento;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    /**
     * This field is the side JPA reads for NFCe.livrosFiscais: the ID_NFCE value saved for a row
     * comes from here, not from the row's place in the NFCe's list.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NFCE")
    private NFCe nfce;

    /**
     * The foreign key lives under ObservacaoLivroFiscal.livroFiscal, so each observation needs
     * that field pointing here; removing one from the list deletes it on flush.
     */
    @OneToMany(mappedBy = "livroFiscal", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ObservacaoLivroFiscal> obsLivroFiscal = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ObservacaoLivroFiscal> getObsLivroFiscal() {
        return obsLivroFiscal;
    }

    public void setObsLivroFiscal(List<ObservacaoLivroFiscal> obsLivroFiscal) {
        // The current list and the new one go to ColecaoPersistente.repor, and the returned list
        // is the one orphanRemoval judges on the next flush.
        this.obsLivroFiscal = ColecaoPersistente.repor(this.obsLivroFiscal, obsLivroFiscal);
    }

    public Cfop getCfop() {
        return cfop;
    }

    public void setCfop(Cfop cfop) {
        this.cfop = cfop;
    }

    public Double getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(Double aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Double getValorBcIcms() {
        return valorBcIcms;
    }

    public void setValorBcIcms(Double valorBcIcms) {
        this.valorBcIcms = valorBcIcms;
    }

    public Double getValorIcms() {
        return valorIcms;
    }

    public void setValorIcms(Double valorIcms) {
        this.valorIcms = valorIcms;
    }

    public Double getValorIcmsSt() {
        return valorIcmsSt;
    }

    public void setValorIcmsSt(Double valorIcmsSt) {
        this.valorIcmsSt = valorIcmsSt;
    }

    public Double getValorIpi() {
        return valorIpi;
    }

    public void setValorIpi(Double valorIpi) {
        this.valorIpi = valorIpi;
    }

    public ModeloDocFiscal getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocFiscal modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public SituacaoDocumento getSituacaoDocumento() {
        return situacaoDocumento;
    }

    public void setSituacaoDocumento(SituacaoDocumento situacaoDocumento) {
        this.situacaoDocumento = situacaoDocumento;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LivroFiscal)) {
            return false;
        }
        // Two unsaved entries are equal only when they are the same object; otherwise the ids must
        // match.
        return identificador != null && identificador.equals(((LivroFiscal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while the id is null, so the hash differs before and after the
        // first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, for example "12", or "null" when the entry is unsaved.
        return String.valueOf(identificador);
    }
}
