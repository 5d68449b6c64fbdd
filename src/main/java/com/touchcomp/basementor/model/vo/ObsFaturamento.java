/*
 * Maps OBS_FATURAMENTO, a named observation text of up to 4000 characters keyed by a
 * sequence-generated identifier. Equality and hashing rest on that identifier, while toString
 * prefers the name.
 */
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
@Table(name = "OBS_FATURAMENTO")
public class ObsFaturamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OBS_FATURAMENTO")
    @SequenceGenerator(name = "GEN_OBS_FATURAMENTO", sequenceName = "GEN_OBS_FATURAMENTO", allocationSize = 1)
    @Column(name = "ID_OBS_FATURAMENTO")
    private Long identificador;

    @Column(name = "NOME", length = 255)
    private String nome;

    @Column(name = "OBSERVACAO", length = 4000)
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObsFaturamento)) {
            return false;
        }
        // Equal only as the same instance or with the same non-null identifier; two unsaved
        // entries with the same name are not equal.
        return identificador != null && identificador.equals(((ObsFaturamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash until the identifier is set, so the hash changes at persist.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // With nome "Default" this returns "Default". With nome null and identifier 7 it returns
        // "7", and with both null it returns "null".
        return nome != null ? String.valueOf(nome) : String.valueOf(identificador);
    }
}
