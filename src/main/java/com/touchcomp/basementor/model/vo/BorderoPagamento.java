/*
 * Maps a BORDERO_PAGAMENTO row holding a company, two CarteiraCobranca links (ID_CARTEIRA_COBRANCA
 * and ID_CARTEIRA_ORIGEM), the bordero, registration and update dates, a Short option and an owned
 * list of ItemBorderoPagamento. Items carry the foreign key through their borderoPagamento field.
 * Cascade ALL with orphanRemoval saves, deletes and prunes the items along with this entity. The
 * list is replaced through ColecaoPersistente.repor, and equality and hashing rest only on the
 * generated key.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.OneToMany;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.CascadeType;
import java.util.List;
import java.util.Date;
import java.util.ArrayList;
import java.sql.Timestamp;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BORDERO_PAGAMENTO")
public class BorderoPagamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BORDERO_PAGAMENTO")
    @SequenceGenerator(name = "GEN_BORDERO_PAGAMENTO", sequenceName = "GEN_BORDERO_PAGAMENTO", allocationSize = 1)
    @Column(name = "ID_BORDERO_PAGAMENTO")
    private Long identificador;

    /**
     * Both carteira fields have the same CarteiraCobranca type but map different columns, so
     * swapping them in code swaps the stored columns with no error.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CARTEIRA_COBRANCA")
    private CarteiraCobranca carteiraCobranca;

    @ManyToOne
    @JoinColumn(name = "ID_CARTEIRA_ORIGEM")
    private CarteiraCobranca carteiraOrigem;

    /**
     * A java.sql.Timestamp, unlike the java.util.Date fields, so in memory it carries the time of
     * day and fractional seconds.
     */
    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Column(name = "DATA_BORDERO")
    private Date dataBordero;

    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * The Java name is longer than its column IGNORAR_DATA_VENCIMENTO_AO_ADIC, so column searches
     * must use the short form. It is a boxed Short, so it may be null, and no value range is
     * enforced here.
     */
    @Column(name = "IGNORAR_DATA_VENCIMENTO_AO_ADIC")
    private Short ignorarDataVencimentoAoAdicionarTituloManual;

    /**
     * Starts empty, so getItemBordero never returns null on a new instance. Each item must
     * reference this bordero, because the mapping reads ownership from the item side.
     */
    @OneToMany(mappedBy = "borderoPagamento", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemBorderoPagamento> itemBordero = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CarteiraCobranca getCarteiraCobranca() {
        return carteiraCobranca;
    }

    public void setCarteiraCobranca(CarteiraCobranca carteiraCobranca) {
        this.carteiraCobranca = carteiraCobranca;
    }

    public CarteiraCobranca getCarteiraOrigem() {
        return carteiraOrigem;
    }

    public void setCarteiraOrigem(CarteiraCobranca carteiraOrigem) {
        this.carteiraOrigem = carteiraOrigem;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Date getDataBordero() {
        return dataBordero;
    }

    public void setDataBordero(Date dataBordero) {
        this.dataBordero = dataBordero;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getIgnorarDataVencimentoAoAdicionarTituloManual() {
        return ignorarDataVencimentoAoAdicionarTituloManual;
    }

    public void setIgnorarDataVencimentoAoAdicionarTituloManual(Short ignorarDataVencimentoAoAdicionarTituloManual) {
        this.ignorarDataVencimentoAoAdicionarTituloManual = ignorarDataVencimentoAoAdicionarTituloManual;
    }

    public List<ItemBorderoPagamento> getItemBordero() {
        return itemBordero;
    }

    /**
     * The field takes whatever ColecaoPersistente.repor returns for the current list and the new
     * one.
     */
    public void setItemBordero(List<ItemBorderoPagamento> itemBordero) {
        this.itemBordero = ColecaoPersistente.repor(this.itemBordero, itemBordero);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderoPagamento)) {
            return false;
        }
        return identificador != null && identificador.equals(((BorderoPagamento) other).getIdentificador());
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
