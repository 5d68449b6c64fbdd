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
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "LIVRO_FISCAL")
public class LivroFiscal implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LIVRO_FISCAL")
    @SequenceGenerator(name = "GEN_LIVRO_FISCAL", sequenceName = "GEN_LIVRO_FISCAL", allocationSize = 1)
    @Column(name = "ID_LIVRO_FISCAL")
    private Long identificador;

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
        this.obsLivroFiscal = obsLivroFiscal;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LivroFiscal)) {
            return false;
        }
        return identificador != null && identificador.equals(((LivroFiscal) other).getIdentificador());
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
