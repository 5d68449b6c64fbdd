/*
 * Maps REPRESENTANTE, tying a Pessoa to a commission percentage and an active flag stored as a
 * Short. toString shows the linked Pessoa when present and the identifier otherwise, and equality
 * and hashing use only the sequence-generated identificador. The commission and flag fields are
 * declared after the methods but are mapped the same way as the others.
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
@Table(name = "REPRESENTANTE")
public class Representante implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_REPRESENTANTE")
    @SequenceGenerator(name = "GEN_REPRESENTANTE", sequenceName = "GEN_REPRESENTANTE", allocationSize = 1)
    @Column(name = "ID_REPRESENTANTE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Representante)) {
            return false;
        }
        return identificador != null && identificador.equals(((Representante) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Delegates to Pessoa's own toString; with no Pessoa set, it falls back to the identifier,
        // which reads "null" before insert.
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }

    /**
     * Nullable with no default, unlike the commission on RepresentanteRps, which starts at 0.0, so
     * callers must handle null before unboxing it.
     */
    @Column(name = "PERC_COMISSAO")
    private Double percComissao;

    public Double getPercComissao() {
        return percComissao;
    }

    public void setPercComissao(Double percComissao) {
        this.percComissao = percComissao;
    }

    @Column(name = "ATIVO")
    private Short ativo;

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }
}
