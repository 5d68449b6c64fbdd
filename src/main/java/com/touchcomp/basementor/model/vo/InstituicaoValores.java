/*
 * Maps a row of INSTITUICAO_VALORES that pairs a bank number with a name. Equality rests on the
 * generated key, while the string form prefers the name.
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
@Table(name = "INSTITUICAO_VALORES")
public class InstituicaoValores implements Serializable {

    /**
     * The key comes from GEN_INSTITUICAO_VALORES one value per insert, and is null until the row
     * is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INSTITUICAO_VALORES")
    @SequenceGenerator(name = "GEN_INSTITUICAO_VALORES", sequenceName = "GEN_INSTITUICAO_VALORES", allocationSize = 1)
    @Column(name = "ID_INSTITUICAO_VALORES")
    private Long identificador;

    /**
     * The bank number is kept as a String, so any leading zeros are preserved as entered.
     */
    @Column(name = "NR_BANCO")
    private String nrBanco;

    @Column(name = "NOME")
    private String nome;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getNrBanco() {
        return nrBanco;
    }

    public void setNrBanco(String nrBanco) {
        this.nrBanco = nrBanco;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstituicaoValores)) {
            return false;
        }
        return identificador != null && identificador.equals(((InstituicaoValores) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns the name when present, otherwise the key. For example, nome null and
        // identificador 7 give "7", and both null give "null".
        return nome != null ? nome : String.valueOf(identificador);
    }
}
