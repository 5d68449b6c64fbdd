/*
 * Groups accounting entries (Lancamento) into a numbered lot for an Empresa, with a lot date and a
 * registration date. The lot owns the lifecycle of its entries, which are saved and deleted with
 * it.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import java.util.Date;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "LOTE_CONTABIL")
public class LoteContabil implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LOTE_CONTABIL")
    @SequenceGenerator(name = "GEN_LOTE_CONTABIL", sequenceName = "GEN_LOTE_CONTABIL", allocationSize = 1)
    @Column(name = "ID_LOTE_CONTABIL")
    private Long identificador;

    /**
     * mappedBy means the loteContabil field of each Lancamento holds the foreign key. An entry
     * added here must also point back to this lot, or it is saved without the link. With cascade
     * ALL and orphanRemoval, taking an entry out of the list deletes it at flush.
     */
    @OneToMany(mappedBy = "loteContabil", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Lancamento> lancamentos = new ArrayList<>();

    /**
     * numeroLote is separate from the generated identificador; nothing in this class assigns or
     * checks it.
     */
    @Column(name = "NUMERO_LOTE")
    private Long numeroLote;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Column(name = "DATA_LOTE")
    private Date dataLote;

    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<Lancamento> getLancamentos() {
        return lancamentos;
    }

    public void setLancamentos(List<Lancamento> lancamentos) {
        // Passes the current list and the new one to ColecaoPersistente.repor and keeps what it
        // returns, instead of swapping the reference. With orphanRemoval, the persistence provider
        // tracks the collection instance it manages.
        this.lancamentos = ColecaoPersistente.repor(this.lancamentos, lancamentos);
    }

    public Long getNumeroLote() {
        return numeroLote;
    }

    public void setNumeroLote(Long numeroLote) {
        this.numeroLote = numeroLote;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Date getDataLote() {
        return dataLote;
    }

    public void setDataLote(Date dataLote) {
        this.dataLote = dataLote;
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
        if (!(other instanceof LoteContabil)) {
            return false;
        }
        return identificador != null && identificador.equals(((LoteContabil) other).getIdentificador());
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
