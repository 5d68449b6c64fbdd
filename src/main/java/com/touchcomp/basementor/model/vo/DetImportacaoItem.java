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
@Table(name = "DET_IMPORTACAO_ITEM")
public class DetImportacaoItem implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DET_IMPORTACAO_ITEM")
    @SequenceGenerator(name = "GEN_DET_IMPORTACAO_ITEM", sequenceName = "GEN_DET_IMPORTACAO_ITEM", allocationSize = 1)
    @Column(name = "ID_DET_IMPORTACAO_ITEM")
    private Long identificador;

    @OneToMany(mappedBy = "detImportacaoItem", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<AdicoesImportacao> adicoesImportacao = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA_IMPORTACAO")
    private ItemNotaImportacao itemNotaImportacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<AdicoesImportacao> getAdicoesImportacao() {
        return adicoesImportacao;
    }

    public void setAdicoesImportacao(List<AdicoesImportacao> adicoesImportacao) {
        this.adicoesImportacao = adicoesImportacao;
    }

    public ItemNotaImportacao getItemNotaImportacao() {
        return itemNotaImportacao;
    }

    public void setItemNotaImportacao(ItemNotaImportacao itemNotaImportacao) {
        this.itemNotaImportacao = itemNotaImportacao;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DetImportacaoItem)) {
            return false;
        }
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
