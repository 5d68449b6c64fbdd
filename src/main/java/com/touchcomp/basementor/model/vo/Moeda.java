/*
 * Maps a record in MOEDA with a description, a short sigla and a registration timestamp, keyed by
 * a sequence value. Only toString does any work: it builds a display label from whichever fields
 * are set.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "MOEDA")
public class Moeda implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MOEDA")
    @SequenceGenerator(name = "GEN_MOEDA", sequenceName = "GEN_MOEDA", allocationSize = 1)
    @Column(name = "ID_MOEDA")
    private Long identificador;

    @Column(name = "DESCRICAO", length = 100)
    private String descricao;

    @Column(name = "SIGLA", length = 10)
    private String sigla;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Moeda)) {
            return false;
        }
        return identificador != null && identificador.equals(((Moeda) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before the key is assigned, the hash is the object's identity hash, so it changes when
        // the key arrives. Put a new instance into a hash-based set or map only after saving it.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // With sigla "ABC" and descricao "Xyz" this gives "ABC - Xyz". With sigla set and
        // descricao null it gives "ABC - null". Without a sigla it falls back to descricao, then
        // to the key, which prints "null" while unset.
        return sigla != null ? sigla + " - " + descricao : (descricao != null ? descricao : String.valueOf(identificador));
    }
}
