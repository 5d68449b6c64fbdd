/*
 * Maps a row of EXPORTACAO_ARQUIVO_CONVENIOS_FO holding a description and an optional
 * TipoCalculoEvento. A sequence-generated identificador drives equality and hashing, and it is
 * also the text form when there is no description.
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
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;

@Entity
@Table(name = "EXPORTACAO_ARQUIVO_CONVENIOS_FO")
public class ExportacaoArquivoConveniosFolha implements Serializable {

    /**
     * GEN_EXPORTACAO_ARQUIVO_CONVENIOS_FO is only the generator's name inside the mapping; new ids
     * are read from the database sequence GEN_EXPORTACAO_ARQUIVO_CONVENIO, one value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EXPORTACAO_ARQUIVO_CONVENIOS_FO")
    @SequenceGenerator(name = "GEN_EXPORTACAO_ARQUIVO_CONVENIOS_FO", sequenceName = "GEN_EXPORTACAO_ARQUIVO_CONVENIO", allocationSize = 1)
    @Column(name = "ID_EXPORTACAO_ARQUIVO_CONVENIOS")
    private Long identificador;

    @Column(name = "DESCRICAO")
    private String descricao;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_EVENTO")
    private TipoCalculoEvento tipoCalculoEvento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportacaoArquivoConveniosFolha)) {
            return false;
        }
        return identificador != null && identificador.equals(((ExportacaoArquivoConveniosFolha) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before persist the hash is identity-based, and once the id is assigned it becomes the
        // id's hash. An unsaved instance put in a HashSet, or used as a HashMap key, may therefore
        // not be found there after it is saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Falls back to the id when descricao is null, and yields the text "null" when both are
        // null.
        return descricao != null ? descricao : String.valueOf(identificador);
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public TipoCalculoEvento getTipoCalculoEvento() {
        return tipoCalculoEvento;
    }

    public void setTipoCalculoEvento(TipoCalculoEvento tipoCalculoEvento) {
        this.tipoCalculoEvento = tipoCalculoEvento;
    }
}
