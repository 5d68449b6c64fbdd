/*
 * Collects the documents referenced by one record in GRUPO_DOCUMENTOS_REF_PR. Documents come in
 * two shapes: plain key strings kept in element-collection tables (ctes, notasMod1A,
 * notasProdutor), and links to NFCe, NotaFiscalPropria and NotaFiscalTerceiros entities through
 * join tables. The string tables live and die with this entity. The many-to-many links carry no
 * cascade, so linked documents must already be managed and are never deleted through this entity.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.CollectionTable;
import javax.persistence.ElementCollection;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "GRUPO_DOCUMENTOS_REF_PR")
public class GrupoDocumentosRefPR implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_DOCUMENTOS_REF_PR")
    @SequenceGenerator(name = "GEN_GRUPO_DOCUMENTOS_REF_PR", sequenceName = "GEN_GRUPO_DOCUMENTOS_REF_PR", allocationSize = 1)
    @Column(name = "ID_GRUPO_DOCUMENTOS_REF_PR")
    private Long identificador;

    /**
     * Each string becomes a row in GRUPO_DOC_REF_PR_CTE keyed by this entity's id. The provider
     * manages those rows entirely, so removing a string deletes its row at flush. The length 60
     * only sizes the column and is not checked by this class.
     */
    @ElementCollection
    @CollectionTable(name = "GRUPO_DOC_REF_PR_CTE", joinColumns = @JoinColumn(name = "ID_GRUPO_DOCUMENTOS_REF_PR"))
    @Column(name = "CHAVE", length = 60)
    private List<String> ctes = new ArrayList<>();

    /**
     * Removing an NFCe from this list deletes only its row in GRUPO_DOC_REF_PR_NFCE, never the
     * NFCe itself.
     */
    @ManyToMany
    @JoinTable(name = "GRUPO_DOC_REF_PR_NFCE", joinColumns = @JoinColumn(name = "ID_GRUPO_DOCUMENTOS_REF_PR"),
            inverseJoinColumns = @JoinColumn(name = "ID_NF_CE"))
    private List<NFCe> nfces = new ArrayList<>();

    /**
     * Same pattern as ctes, but each collection table names its value column differently (CHAVE_2
     * here, CHAVE_3 for notasProdutor).
     */
    @ElementCollection
    @CollectionTable(name = "GRUPO_DOC_REF_PR_MOD1A", joinColumns = @JoinColumn(name = "ID_GRUPO_DOCUMENTOS_REF_PR"))
    @Column(name = "CHAVE_2", length = 60)
    private List<String> notasMod1A = new ArrayList<>();

    @ElementCollection
    @CollectionTable(name = "GRUPO_DOC_REF_PR_PRODUTOR", joinColumns = @JoinColumn(name = "ID_GRUPO_DOCUMENTOS_REF_PR"))
    @Column(name = "CHAVE_3", length = 60)
    private List<String> notasProdutor = new ArrayList<>();

    @ManyToMany
    @JoinTable(name = "GRUPO_DOC_REF_NF_PROPRIA", joinColumns = @JoinColumn(name = "ID_GRUPO_DOCUMENTOS_REF_PR"),
            inverseJoinColumns = @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA"))
    private List<NotaFiscalPropria> notasProprias = new ArrayList<>();

    @ManyToMany
    @JoinTable(name = "GRUPO_DOC_REF_NF_TERCEIROS", joinColumns = @JoinColumn(name = "ID_GRUPO_DOCUMENTOS_REF_PR"),
            inverseJoinColumns = @JoinColumn(name = "ID_NOTA_FISCAL_TERCEIROS"))
    private List<NotaFiscalTerceiros> notasTerceiros = new ArrayList<>();

    /**
     * Kept in this table's own ID_NOTA_FISCAL_PROPRIA column, independent of the notasProprias
     * join table, which has a column of the same name in GRUPO_DOC_REF_NF_PROPRIA.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<String> getCtes() {
        return ctes;
    }

    /**
     * Stores the given reference as is, unlike setters that go through ColecaoPersistente.repor.
     * The passed list becomes the tracked one, and later changes the caller makes to it show up
     * here.
     */
    public void setCtes(List<String> ctes) {
        this.ctes = ctes;
    }

    public List<NFCe> getNfces() {
        return nfces;
    }

    public void setNfces(List<NFCe> nfces) {
        this.nfces = nfces;
    }

    public List<String> getNotasMod1A() {
        return notasMod1A;
    }

    public void setNotasMod1A(List<String> notasMod1A) {
        this.notasMod1A = notasMod1A;
    }

    public List<String> getNotasProdutor() {
        return notasProdutor;
    }

    public void setNotasProdutor(List<String> notasProdutor) {
        this.notasProdutor = notasProdutor;
    }

    public List<NotaFiscalPropria> getNotasProprias() {
        return notasProprias;
    }

    public void setNotasProprias(List<NotaFiscalPropria> notasProprias) {
        this.notasProprias = notasProprias;
    }

    public List<NotaFiscalTerceiros> getNotasTerceiros() {
        return notasTerceiros;
    }

    public void setNotasTerceiros(List<NotaFiscalTerceiros> notasTerceiros) {
        this.notasTerceiros = notasTerceiros;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    /**
     * An unsaved instance equals only itself; saved instances compare by identificador.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrupoDocumentosRefPR)) {
            return false;
        }
        return identificador != null && identificador.equals(((GrupoDocumentosRefPR) other).getIdentificador());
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
