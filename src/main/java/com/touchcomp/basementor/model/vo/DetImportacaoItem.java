/*
 * Describes one import declaration attached to an ItemNotaImportacao, stored in
 * DET_IMPORTACAO_ITEM. It holds the DI number, the registration date, the clearance place, UF and
 * date, and the exporter code. Its AdicoesImportacao list is mapped by the detImportacaoItem field
 * on those entities, so each addition owns the link rather than this list. Saving or deleting this
 * row cascades to the additions in the list, and removing one from the list deletes it.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import java.util.Date;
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
@Table(name = "DET_IMPORTACAO_ITEM")
public class DetImportacaoItem implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DET_IMPORTACAO_ITEM")
    @SequenceGenerator(name = "GEN_DET_IMPORTACAO_ITEM", sequenceName = "GEN_DET_IMPORTACAO_ITEM", allocationSize = 1)
    @Column(name = "ID_DET_IMPORTACAO_ITEM")
    private Long identificador;

    /**
     * Because of mappedBy, an AdicoesImportacao added here without its detImportacaoItem set to
     * this object is still persisted by the cascade, but its foreign key is left unwritten.
     */
    @OneToMany(mappedBy = "detImportacaoItem", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<AdicoesImportacao> adicoesImportacao = new ArrayList<>();

    /**
     * An owning many-to-one link to the import note item through ID_ITEM_NOTA_IMPORTACAO, with no
     * cascade.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA_IMPORTACAO")
    private ItemNotaImportacao itemNotaImportacao;

    /**
     * No length is given, so this string column and the ones below use the JPA default length of
     * 255.
     */
    @Column(name = "NUMERO_DI")
    private String numeroDI;

    /**
     * Both dataRegistro and dataDesembaraco are TIMESTAMP columns, so they keep the time of day as
     * well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_REGISTRO")
    private Date dataRegistro;

    @Column(name = "LOCAL_DESEMBARACO")
    private String localDesembaraco;

    @Column(name = "UF_DESEMBARACO")
    private String ufDesembaraco;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_DESEMBARACO")
    private Date dataDesembaraco;

    @Column(name = "CODIGO_EXPORTADOR")
    private String codigoExportador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<AdicoesImportacao> getAdicoesImportacao() {
        return adicoesImportacao;
    }

    /**
     * Replaces the list through ColecaoPersistente.repor, passing the current list and the new
     * one, and makes the returned list the managed field.
     */
    public void setAdicoesImportacao(List<AdicoesImportacao> adicoesImportacao) {
        this.adicoesImportacao = ColecaoPersistente.repor(this.adicoesImportacao, adicoesImportacao);
    }

    public ItemNotaImportacao getItemNotaImportacao() {
        return itemNotaImportacao;
    }

    public void setItemNotaImportacao(ItemNotaImportacao itemNotaImportacao) {
        this.itemNotaImportacao = itemNotaImportacao;
    }

    public String getNumeroDI() {
        return numeroDI;
    }

    public void setNumeroDI(String numeroDI) {
        this.numeroDI = numeroDI;
    }

    public Date getDataRegistro() {
        return dataRegistro;
    }

    public void setDataRegistro(Date dataRegistro) {
        this.dataRegistro = dataRegistro;
    }

    public String getLocalDesembaraco() {
        return localDesembaraco;
    }

    public void setLocalDesembaraco(String localDesembaraco) {
        this.localDesembaraco = localDesembaraco;
    }

    public String getUfDesembaraco() {
        return ufDesembaraco;
    }

    public void setUfDesembaraco(String ufDesembaraco) {
        this.ufDesembaraco = ufDesembaraco;
    }

    public Date getDataDesembaraco() {
        return dataDesembaraco;
    }

    public void setDataDesembaraco(Date dataDesembaraco) {
        this.dataDesembaraco = dataDesembaraco;
    }

    public String getCodigoExportador() {
        return codigoExportador;
    }

    public void setCodigoExportador(String codigoExportador) {
        this.codigoExportador = codigoExportador;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetImportacaoItem)) {
            return false;
        }
        // An unsaved detail, such as one just built together with its additions, equals only
        // itself.
        return identificador != null && identificador.equals(((DetImportacaoItem) other).getIdentificador());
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
