/*
 * Names a billing lot of NotaFiscalPropria records, with a description and a registration
 * timestamp. The lot does not own its notes, and its text form prefers the description over the
 * key.
 */
package com.touchcomp.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;
import javax.persistence.OneToMany;
import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import java.util.Date;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "LOTE_FATURAMENTO_N_FE")
public class LoteFaturamentoNFe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LOTE_FATURAMENTO_N_FE")
    @SequenceGenerator(name = "GEN_LOTE_FATURAMENTO_N_FE", sequenceName = "GEN_LOTE_FATURAMENTO_N_FE", allocationSize = 1)
    @Column(name = "ID_LOTE_FATURAMENTO_N_FE")
    private Long identificador;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Column(name = "DESCRICAO")
    private String descricao;

    /**
     * There is no cascade and no orphan removal, so saving or deleting the lot leaves the notes
     * untouched. The NotaFiscalPropria side writes the foreign key through its loteFaturamentoNFe
     * field, so changes made only to this list are not stored.
     */
    @OneToMany(mappedBy = "loteFaturamentoNFe")
    private List<NotaFiscalPropria> notas = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public List<NotaFiscalPropria> getNotas() {
        return notas;
    }

    public void setNotas(List<NotaFiscalPropria> notas) {
        // Plain assignment is enough here because the list is not cascaded or orphan-tracked.
        // Passing null leaves the field null.
        this.notas = notas;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoteFaturamentoNFe)) {
            return false;
        }
        return identificador != null && identificador.equals(((LoteFaturamentoNFe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Example: description Lote A prints Lote A; with no description and key 12 it prints 12.
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
