/*
 * Maps a BORDERO_TITULOS row that links an Empresa, an origin and a destination CarteiraCobranca,
 * and two dates to two collections: owned ItemBorderoCobranca children, and a many-to-many list of
 * Titulo through join table BORDERO_TITULOS_TITULO. The children are saved, deleted and pruned
 * with this entity. The titulos list only adds or removes join-table rows and never cascades to
 * Titulo itself. Equality and hashing rest on the key from GEN_BORDERO_TITULOS.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import java.util.Date;
import javax.persistence.OneToMany;
import javax.persistence.JoinColumn;
import javax.persistence.CascadeType;
import java.util.List;
import java.util.ArrayList;
import java.io.Serializable;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BORDERO_TITULOS")
public class BorderoTitulos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BORDERO_TITULOS")
    @SequenceGenerator(name = "GEN_BORDERO_TITULOS", sequenceName = "GEN_BORDERO_TITULOS", allocationSize = 1)
    @Column(name = "ID_BORDERO_TITULOS")
    private Long identificador;

    /**
     * Each ItemBorderoCobranca must have its borderoTitulos set to this object, since that side
     * owns the foreign key. Cascade ALL and orphanRemoval delete any item removed from the list.
     */
    @OneToMany(mappedBy = "borderoTitulos", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemBorderoCobranca> itemBorderoCobranca = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Column(name = "DATA_BORDERO")
    private Date dataBordero;

    @ManyToOne
    @JoinColumn(name = "ID_CARTEIRA_COBRANCA_ORIGEM")
    private CarteiraCobranca carteiraCobrancaOrigem;

    @ManyToOne
    @JoinColumn(name = "ID_CARTEIRA_COBRANCA_DESTINO")
    private CarteiraCobranca carteiraCobrancaDestino;

    /**
     * This side owns the association, so changes to this list write the join-table rows of
     * ID_BORDERO_TITULOS and ID_TITULO when the entity is flushed. No cascade is set, so each
     * Titulo must already be saved or managed.
     */
    @ManyToMany
    @JoinTable(name = "BORDERO_TITULOS_TITULO", joinColumns = @JoinColumn(name = "ID_BORDERO_TITULOS"),
            inverseJoinColumns = @JoinColumn(name = "ID_TITULO"))
    private List<Titulo> titulos = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ItemBorderoCobranca> getItemBorderoCobranca() {
        return itemBorderoCobranca;
    }

    public void setItemBorderoCobranca(List<ItemBorderoCobranca> itemBorderoCobranca) {
        this.itemBorderoCobranca = ColecaoPersistente.repor(this.itemBorderoCobranca, itemBorderoCobranca);
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataBordero() {
        return dataBordero;
    }

    public void setDataBordero(Date dataBordero) {
        this.dataBordero = dataBordero;
    }

    public CarteiraCobranca getCarteiraCobrancaOrigem() {
        return carteiraCobrancaOrigem;
    }

    public void setCarteiraCobrancaOrigem(CarteiraCobranca carteiraCobrancaOrigem) {
        this.carteiraCobrancaOrigem = carteiraCobrancaOrigem;
    }

    public CarteiraCobranca getCarteiraCobrancaDestino() {
        return carteiraCobrancaDestino;
    }

    public void setCarteiraCobrancaDestino(CarteiraCobranca carteiraCobrancaDestino) {
        this.carteiraCobrancaDestino = carteiraCobrancaDestino;
    }

    public List<Titulo> getTitulos() {
        return titulos;
    }

    /**
     * Unlike setItemBorderoCobranca, this stores the caller's list object itself. Later changes
     * the caller makes to that list show up here and reach the join table on flush.
     */
    public void setTitulos(List<Titulo> titulos) {
        this.titulos = titulos;
    }

    /**
     * Only the key decides equality; the two collections and the carteiras play no part.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderoTitulos)) {
            return false;
        }
        return identificador != null && identificador.equals(((BorderoTitulos) other).getIdentificador());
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
