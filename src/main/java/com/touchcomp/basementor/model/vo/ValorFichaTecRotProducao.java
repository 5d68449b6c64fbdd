/*
 * Maps one row of VALOR_FICHA_TEC_ROT_PRODUCAO to a JPA entity holding a text key, a Double value,
 * an Integer flag, a default text and an optional link to an ItemModeloFichaTecnica. Callers fill
 * it only through plain setters, and nothing here validates, derives or defaults a field, so every
 * wrapper field stays null until set. Equality, hashing and text form all read the
 * sequence-assigned identificador, so their results change once the entity is persisted.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "VALOR_FICHA_TEC_ROT_PRODUCAO")
public class ValorFichaTecRotProducao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_VALOR_FICHA_TEC_ROT_PRODUCAO")
    @SequenceGenerator(name = "GEN_VALOR_FICHA_TEC_ROT_PRODUCAO", sequenceName = "GEN_VALOR_FICHA_TEC_ROT_PRODUCA", allocationSize = 1)
    @Column(name = "ID_VALOR_FICHA_TEC_ROT_PRODUCAO")
    private Long identificador;

    @Column(name = "CHAVE", length = 255)
    private String chave;

    /**
     * A ManyToOne is fetched eagerly by JPA default, so loading a row also loads its item. Setting
     * this field is what writes ID_ITEM_MODELO_FICHA_TECNICA on save, and null is accepted because
     * optional defaults to true.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_MODELO_FICHA_TECNICA")
    private ItemModeloFichaTecnica itemModeloFichaTecnica;

    @Column(name = "VALOR")
    private Double valor;

    /**
     * Stored as Integer rather than boolean, so null, 0 and any other number can all be saved;
     * this class gives no meaning to any of them.
     */
    @Column(name = "VALOR_OBRIGATORIO")
    private Integer valorObrigatorio;

    @Column(name = "VLR_PADRAO_SELECIONADO", length = 255)
    private String vlrPadraoSelecionado;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public ItemModeloFichaTecnica getItemModeloFichaTecnica() {
        return itemModeloFichaTecnica;
    }

    public void setItemModeloFichaTecnica(ItemModeloFichaTecnica itemModeloFichaTecnica) {
        this.itemModeloFichaTecnica = itemModeloFichaTecnica;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Integer getValorObrigatorio() {
        return valorObrigatorio;
    }

    public void setValorObrigatorio(Integer valorObrigatorio) {
        this.valorObrigatorio = valorObrigatorio;
    }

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
        if (!(other instanceof ValorFichaTecRotProducao)) {
            return false;
        }
        // Equality needs a non-null identificador: two loaded rows with identificador 7 are equal,
        // while two unsaved instances are equal only when they are the same object. The other side
        // is read through getIdentificador, so a subclass instance that passes instanceof still
        // answers with its own id.
        return identificador != null && identificador.equals(((ValorFichaTecRotProducao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before persist the identity hash is used and afterwards the Long hash (7 gives 7), so an
        // unsaved instance stored in a HashSet may not be found again after it is saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
