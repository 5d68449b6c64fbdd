/*
 * Records, in TROCA_SUB_COMPONENTE_ATIVO, an entry referencing three Equipamento rows
 * (destination, principal and sub-component), a registration timestamp, the Empresa and Usuario,
 * and a list of ItemTrocaSubComponenteAtivo rows. The items are bidirectional and own the foreign
 * key through their back-reference, unlike the join-column lists in the other entities here, and
 * they are saved and deleted with this record.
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
@Table(name = "TROCA_SUB_COMPONENTE_ATIVO")
public class TrocaSubComponenteAtivo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TROCA_SUB_COMPONENTE_ATIVO")
    @SequenceGenerator(name = "GEN_TROCA_SUB_COMPONENTE_ATIVO", sequenceName = "GEN_TROCA_SUB_COMPONENTE_ATIVO", allocationSize = 1)
    @Column(name = "ID_TROCA_SUB_COMPONENTE_ATIVO")
    private Long identificador;

    /**
     * The three Equipamento links are independent many-to-one columns; nothing here checks that
     * they differ or that any is set.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ATIVO_DESTINO")
    private Equipamento ativoDestino;

    @ManyToOne
    @JoinColumn(name = "ID_ATIVO_PRINCIPAL")
    private Equipamento ativoPrincipal;

    @ManyToOne
    @JoinColumn(name = "ID_ATIVO_SUB_COMPONENTE")
    private Equipamento ativoSubComponente;

    /**
     * TIMESTAMP keeps the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    /**
     * mappedBy makes the item's trocaSubComponenteAtivo field the owner of the foreign key, so
     * each item added here must also have that field pointing to this record or its link is not
     * written.
     */
    @OneToMany(mappedBy = "trocaSubComponenteAtivo", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemTrocaSubComponenteAtivo> itemTrocaSubComponenteAtivo = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO")
    private Usuario usuario;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Equipamento getAtivoDestino() {
        return ativoDestino;
    }

    public void setAtivoDestino(Equipamento ativoDestino) {
        this.ativoDestino = ativoDestino;
    }

    public Equipamento getAtivoPrincipal() {
        return ativoPrincipal;
    }

    public void setAtivoPrincipal(Equipamento ativoPrincipal) {
        this.ativoPrincipal = ativoPrincipal;
    }

    public Equipamento getAtivoSubComponente() {
        return ativoSubComponente;
    }

    public void setAtivoSubComponente(Equipamento ativoSubComponente) {
        this.ativoSubComponente = ativoSubComponente;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public List<ItemTrocaSubComponenteAtivo> getItemTrocaSubComponenteAtivo() {
        return itemTrocaSubComponenteAtivo;
    }

    public void setItemTrocaSubComponenteAtivo(List<ItemTrocaSubComponenteAtivo> itemTrocaSubComponenteAtivo) {
        // Keeps the result of ColecaoPersistente.repor for the current and new lists rather than
        // the argument; the back-reference rule on the field still applies to each item.
        this.itemTrocaSubComponenteAtivo = ColecaoPersistente.repor(this.itemTrocaSubComponenteAtivo, itemTrocaSubComponenteAtivo);
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrocaSubComponenteAtivo)) {
            return false;
        }
        // Id-based equality: two unsaved records with the same assets and items are still unequal.
        return identificador != null && identificador.equals(((TrocaSubComponenteAtivo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash before the first save, id hash after, so the value changes at persist.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints just the id, e.g. "3", not the assets involved.
        return String.valueOf(identificador);
    }
}
