/*
 * Maps each row of table RETORNO_CNAB_COBRANCA_TITULOS_N to an entity that holds only a
 * sequence-generated key and a many-to-one link to one Titulo through column ID_TITULO. Identity
 * rests on that key alone, because equals, hashCode and toString read nothing else.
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
@Table(name = "RETORNO_CNAB_COBRANCA_TITULOS_N")
public class RetornoCnabCobrancaTitulosNaoBaixados implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_RETORNO_CNAB_COBRANCA_TITULOS_N")
    @SequenceGenerator(name = "GEN_RETORNO_CNAB_COBRANCA_TITULOS_N", sequenceName = "GEN_RETORNO_CNAB_COBRANCA_TITUL", allocationSize = 1)
    @Column(name = "ID_RETORNO_CNAB_COBRANCA_TITULO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_TITULO")
    private Titulo titulo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo titulo) {
        this.titulo = titulo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetornoCnabCobrancaTitulosNaoBaixados)) {
            return false;
        }
        // Two instances are equal only when both keys are non-null and match, so an unsaved row
        // equals only itself. The other side is read through getIdentificador(), which lets proxy
        // subclasses that pass the instanceof check return their key.
        return identificador != null && identificador.equals(((RetornoCnabCobrancaTitulosNaoBaixados) other).getIdentificador());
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
