/*
 * Groups RPS records for one Pessoa and one Empresa into a lot, with registration and sending
 * timestamps, a status code and a protocol string. The Rps rows keep the link through their own
 * loteRps field, and the lot's key drives equality and hashing.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.persistence.OneToMany;
import java.util.Date;
import javax.persistence.TemporalType;
import javax.persistence.Temporal;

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
@Table(name = "LOTE_RPS")
public class LoteRps implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LOTE_RPS")
    @SequenceGenerator(name = "GEN_LOTE_RPS", sequenceName = "GEN_LOTE_RPS", allocationSize = 1)
    @Column(name = "ID_LOTE_RPS")
    private Long identificador;

    /**
     * Both links load eagerly by JPA default. toString uses this Pessoa, so printing a lot prints
     * the person's own string form.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ENVIO")
    private Date dataEnvio;

    /**
     * A nullable Short; this class attaches no meaning or range to its values.
     */
    @Column(name = "STATUS")
    private Short status;

    /**
     * No length is set, so the column size is left to the persistence provider's default.
     */
    @Column(name = "PROTOCOLO")
    private String protocolo;

    // The RPS are saved on their own (the batch only groups them); removing one from the list
    // must not delete it.
    @OneToMany(mappedBy = "loteRps")
    private List<Rps> rps = new ArrayList<>();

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

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataEnvio() {
        return dataEnvio;
    }

    public void setDataEnvio(Date dataEnvio) {
        this.dataEnvio = dataEnvio;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public List<Rps> getRps() {
        return rps;
    }

    public void setRps(List<Rps> rps) {
        // Direct assignment, since the collection is not owned: whatever list is passed, even
        // null, becomes the field. Saving the link still needs each Rps to point at this lot.
        this.rps = rps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoteRps)) {
            return false;
        }
        // Compares through getIdentificador on the other object, so a proxy of LoteRps also works.
        // An unsaved lot is equal only to itself.
        return identificador != null && identificador.equals(((LoteRps) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Falls back to the key only when pessoa is null; with both null it prints null.
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
