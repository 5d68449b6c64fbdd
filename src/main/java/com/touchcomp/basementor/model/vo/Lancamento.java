package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "LANCAMENTO")
public class Lancamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LANCAMENTO")
    @SequenceGenerator(name = "GEN_LANCAMENTO", sequenceName = "GEN_LANCAMENTO", allocationSize = 1)
    @Column(name = "ID_LANCAMENTO")
    private Long identificador;

    @Column(name = "PLANO_CONTA_CRED", length = 255)
    private String planoContaCred;

    @Column(name = "PLANO_CONTA_DEB", length = 255)
    private String planoContaDeb;

    @Column(name = "VALOR")
    private Double valor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getPlanoContaCred() {
        return planoContaCred;
    }

    public void setPlanoContaCred(String planoContaCred) {
        this.planoContaCred = planoContaCred;
    }

    public String getPlanoContaDeb() {
        return planoContaDeb;
    }

    public void setPlanoContaDeb(String planoContaDeb) {
        this.planoContaDeb = planoContaDeb;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Lancamento)) {
            return false;
        }
        return identificador != null && identificador.equals(((Lancamento) other).getIdentificador());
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
