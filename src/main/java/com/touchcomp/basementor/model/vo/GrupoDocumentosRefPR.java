package com.touchcomp.basementor.model.vo;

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

    @OneToMany(mappedBy = "grupoDocumentosRefPR", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<NotaFiscalPropria> ctes = new ArrayList<>();

    @OneToMany(mappedBy = "grupoDocumentosRefPR", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<NotaFiscalPropria> nfces = new ArrayList<>();

    @OneToMany(mappedBy = "grupoDocumentosRefPR", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<NotaFiscalPropria> notasMod1A = new ArrayList<>();

    @OneToMany(mappedBy = "grupoDocumentosRefPR", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<NotaFiscalPropria> notasProdutor = new ArrayList<>();

    @OneToMany(mappedBy = "grupoDocumentosRefPR", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<NotaFiscalPropria> notasProprias = new ArrayList<>();

    @OneToMany(mappedBy = "grupoDocumentosRefPR", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<NotaFiscalPropria> notasTerceiros = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<NotaFiscalPropria> getCtes() {
        return ctes;
    }

    public void setCtes(List<NotaFiscalPropria> ctes) {
        this.ctes = ctes;
    }

    public List<NotaFiscalPropria> getNfces() {
        return nfces;
    }

    public void setNfces(List<NotaFiscalPropria> nfces) {
        this.nfces = nfces;
    }

    public List<NotaFiscalPropria> getNotasMod1A() {
        return notasMod1A;
    }

    public void setNotasMod1A(List<NotaFiscalPropria> notasMod1A) {
        this.notasMod1A = notasMod1A;
    }

    public List<NotaFiscalPropria> getNotasProdutor() {
        return notasProdutor;
    }

    public void setNotasProdutor(List<NotaFiscalPropria> notasProdutor) {
        this.notasProdutor = notasProdutor;
    }

    public List<NotaFiscalPropria> getNotasProprias() {
        return notasProprias;
    }

    public void setNotasProprias(List<NotaFiscalPropria> notasProprias) {
        this.notasProprias = notasProprias;
    }

    public List<NotaFiscalPropria> getNotasTerceiros() {
        return notasTerceiros;
    }

    public void setNotasTerceiros(List<NotaFiscalPropria> notasTerceiros) {
        this.notasTerceiros = notasTerceiros;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    @Override
    public boolean equals(Object other) {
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
