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
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "FORMULACAO_FASES")
public class FormulacaoFases implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FORMULACAO_FASES")
    @SequenceGenerator(name = "GEN_FORMULACAO_FASES", sequenceName = "GEN_FORMULACAO_FASES", allocationSize = 1)
    @Column(name = "ID_FORMULACAO_FASES")
    private Long identificador;

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_FORMULACAO_FASES")
    private List<ItemFormulacaoFases> itemFormulacaoFases = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ItemFormulacaoFases> getItemFormulacaoFases() {
        return itemFormulacaoFases;
    }

    public void setItemFormulacaoFases(List<ItemFormulacaoFases> itemFormulacaoFases) {
        this.itemFormulacaoFases = itemFormulacaoFases;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FormulacaoFases)) {
            return false;
        }
        return identificador != null && identificador.equals(((FormulacaoFases) other).getIdentificador());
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
