/*
 * Maps VALOR_FICHA_TEC_GRUPO_PRODUTOS, one entry (chave, valor as text, valorObrigatorio,
 * vlrPadraoSelecionado) that ties an ItemModeloFichaTecnica to a FichaTecGrupoProdutos. Fields are
 * declared between the accessors. Because @Id sits on a field, the provider uses field access, so
 * neither this ordering nor the getters affect the mapping. Equality and toString use only the
 * generated key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "VALOR_FICHA_TEC_GRUPO_PRODUTOS")
public class ValorFichaTecGrupoProdutos implements Serializable {

    /**
     * The generator name differs from the database sequence GEN_VALOR_FICHA_TEC_GRUPO_PRODU, and
     * the key column ID_VALOR_FICHA_TEC_GRUPO_PRODUT differs from the table name. These strings
     * must match the schema exactly.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_VALOR_FICHA_TEC_GRUPO_PRODUTOS")
    @SequenceGenerator(name = "GEN_VALOR_FICHA_TEC_GRUPO_PRODUTOS", sequenceName = "GEN_VALOR_FICHA_TEC_GRUPO_PRODU", allocationSize = 1)
    @Column(name = "ID_VALOR_FICHA_TEC_GRUPO_PRODUT")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Column(name = "CHAVE", length = 255)
    private String chave;

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    /**
     * ValorFichaTecOSProdLinhaProd stores valor as a Double, but this entity keeps it as a String
     * of declared length 255. Numeric entries therefore arrive as text, and any parsing is left to
     * callers.
     */
    @Column(name = "VALOR", length = 255)
    private String valor;

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    /**
     * An Integer with no values defined here; the setter stores null or any number unchecked.
     */
    @Column(name = "VALOR_OBRIGATORIO")
    private Integer valorObrigatorio;

    public Integer getValorObrigatorio() {
        return valorObrigatorio;
    }

    public void setValorObrigatorio(Integer valorObrigatorio) {
        this.valorObrigatorio = valorObrigatorio;
    }

    /**
     * Both references are many-to-one without cascade, so the item and the ficha must be null or
     * persisted before this row.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_MODELO_FICHA_TECNICA")
    private ItemModeloFichaTecnica itemModeloFichaTecnica;

    public ItemModeloFichaTecnica getItemModeloFichaTecnica() {
        return itemModeloFichaTecnica;
    }

    public void setItemModeloFichaTecnica(ItemModeloFichaTecnica itemModeloFichaTecnica) {
        this.itemModeloFichaTecnica = itemModeloFichaTecnica;
    }

    @ManyToOne
    @JoinColumn(name = "ID_FICHA_TEC_GRUPO_PRODUTOS")
    private FichaTecGrupoProdutos fichaTecGrupoProdutos;

    public FichaTecGrupoProdutos getFichaTecGrupoProdutos() {
        return fichaTecGrupoProdutos;
    }

    public void setFichaTecGrupoProdutos(FichaTecGrupoProdutos fichaTecGrupoProdutos) {
        this.fichaTecGrupoProdutos = fichaTecGrupoProdutos;
    }

    @Column(name = "VLR_PADRAO_SELECIONADO", length = 255)
    private String vlrPadraoSelecionado;

    public String getVlrPadraoSelecionado() {
        return vlrPadraoSelecionado;
    }

    public void setVlrPadraoSelecionado(String vlrPadraoSelecionado) {
        this.vlrPadraoSelecionado = vlrPadraoSelecionado;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValorFichaTecGrupoProdutos)) {
            return false;
        }
        return identificador != null && identificador.equals(((ValorFichaTecGrupoProdutos) other).getIdentificador());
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
