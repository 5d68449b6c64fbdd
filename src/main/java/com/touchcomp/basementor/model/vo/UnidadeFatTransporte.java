/*
 * Maps UNIDADE_FAT_TRANSPORTE, pairing an Endereco with a TransportadorAgregado held in the
 * ID_PESSOA_TRANSPORTE column. Its text form chains through TransportadorAgregado.toString, so
 * what is printed is that record's Pessoa text or, failing that, its id.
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
@Table(name = "UNIDADE_FAT_TRANSPORTE")
public class UnidadeFatTransporte implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_UNIDADE_FAT_TRANSPORTE")
    @SequenceGenerator(name = "GEN_UNIDADE_FAT_TRANSPORTE", sequenceName = "GEN_UNIDADE_FAT_TRANSPORTE", allocationSize = 1)
    @Column(name = "ID_UNIDADE_FAT_TRANSPORTE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_ENDERECO")
    private Endereco endereco;

    /**
     * The target type is TransportadorAgregado, not Pessoa; the Pessoa sits one link further,
     * inside the agregado.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PESSOA_TRANSPORTE")
    private TransportadorAgregado pessoaTransporte;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Endereco getEndereco() {
        return endereco;
    }

    public void setEndereco(Endereco endereco) {
        this.endereco = endereco;
    }

    public TransportadorAgregado getPessoaTransporte() {
        return pessoaTransporte;
    }

    public void setPessoaTransporte(TransportadorAgregado pessoaTransporte) {
        this.pessoaTransporte = pessoaTransporte;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnidadeFatTransporte)) {
            return false;
        }
        // Compares ids only; two rows with the same address and carrier but no ids are unequal.
        return identificador != null && identificador.equals(((UnidadeFatTransporte) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The value changes when the id is first assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Example: an agregado with no Pessoa and id 7 prints "7"; no agregado and an own id of 4
        // prints "4".
        return pessoaTransporte != null ? String.valueOf(pessoaTransporte) : String.valueOf(identificador);
    }
}
