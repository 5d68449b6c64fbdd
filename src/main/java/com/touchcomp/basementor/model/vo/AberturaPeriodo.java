/*
 * JPA entity for a row of ABERTURA_PERIODO: a company's period with start, end and payment dates
 * and a calculation type, owning a list of MovimentoFolha rows. Its identity comes from a database
 * sequence. equals and hashCode compare that id and fall back to object identity until the id
 * exists.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ABERTURA_PERIODO")
public class AberturaPeriodo implements Serializable {

    /**
     * With allocationSize = 1, each new row fetches one value from GEN_ABERTURA_PERIODO, so ids
     * match sequence values one to one.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ABERTURA_PERIODO")
    @SequenceGenerator(name = "GEN_ABERTURA_PERIODO", sequenceName = "GEN_ABERTURA_PERIODO", allocationSize = 1)
    @Column(name = "ID_ABERTURA_PERIODO")
    private Long identificador;

    /**
     * TIMESTAMP keeps both the date and the time of day in the column.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIO")
    private Date dataInicio;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * mappedBy means the foreign key lives in MovimentoFolha's aberturaPeriodo field, so a
     * movement is linked only when that field is set. CascadeType.ALL persists, merges and removes
     * movements together with the period, and orphanRemoval deletes a movement taken out of this
     * list.
     */
    @OneToMany(mappedBy = "aberturaPeriodo", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<MovimentoFolha> movimentoFolha = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO")
    private TipoCalculo tipoCalculo;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PAGAMENTO")
    private Date dataPagamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public List<MovimentoFolha> getMovimentoFolha() {
        return movimentoFolha;
    }

    public void setMovimentoFolha(List<MovimentoFolha> movimentoFolha) {
        // Stores whatever ColecaoPersistente.repor returns from the current list and the new one,
        // not the argument itself; with orphanRemoval on, the persistence provider tracks the list
        // instance it manages.
        this.movimentoFolha = ColecaoPersistente.repor(this.movimentoFolha, movimentoFolha);
    }

    public TipoCalculo getTipoCalculo() {
        return tipoCalculo;
    }

    public void setTipoCalculo(TipoCalculo tipoCalculo) {
        this.tipoCalculo = tipoCalculo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AberturaPeriodo)) {
            return false;
        }
        // A null id never matches, so two unsaved periods are equal only when they are the same
        // object.
        return identificador != null && identificador.equals(((AberturaPeriodo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash follows the id and changes once the sequence assigns one, so hash-based
        // collections should be filled after saving.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints "null" for an unsaved period.
        return String.valueOf(identificador);
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Date getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }
}
