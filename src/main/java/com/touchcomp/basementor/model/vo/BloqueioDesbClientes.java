/*
 * Maps a BLOQUEIO_DESB_CLIENTES row holding a limit timestamp, a description, a ServidorFTP link,
 * a short release-type code and an owned list of ItemBloqueioDesbClientes. The child rows hold the
 * foreign key through their bloqueioDesbClientes field. With cascade ALL and orphanRemoval, saving
 * or deleting this entity also saves or deletes the children, and an item dropped from the list is
 * deleted. The list is replaced through ColecaoPersistente.repor rather than by plain assignment.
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
@Table(name = "BLOQUEIO_DESB_CLIENTES")
public class BloqueioDesbClientes implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BLOQUEIO_DESB_CLIENTES")
    @SequenceGenerator(name = "GEN_BLOQUEIO_DESB_CLIENTES", sequenceName = "GEN_BLOQUEIO_DESB_CLIENTES", allocationSize = 1)
    @Column(name = "ID_BLOQUEIO_DESB_CLIENTES")
    private Long identificador;

    /**
     * TIMESTAMP keeps the time of day as well as the date, so a limit at 23:59 differs from one at
     * 00:00 on the same day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_LIMITE")
    private Date dataLimite;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * Starts as an empty ArrayList, so a new instance never returns null here. Each item must have
     * its bloqueioDesbClientes set to this object, because the mapping reads the owner from that
     * side.
     */
    @OneToMany(mappedBy = "bloqueioDesbClientes", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemBloqueioDesbClientes> itemBloqueioDesbClientes = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_SERVIDOR_FTP")
    private ServidorFTP servidorFtp;

    /**
     * Boxed Short, so it is null when the column is empty; no range is enforced here.
     */
    @Column(name = "TIPO_LIBERACAO_BLOQUEIO")
    private Short tipoLiberacaoBloqueio;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataLimite() {
        return dataLimite;
    }

    public void setDataLimite(Date dataLimite) {
        this.dataLimite = dataLimite;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public List<ItemBloqueioDesbClientes> getItemBloqueioDesbClientes() {
        return itemBloqueioDesbClientes;
    }

    /**
     * The field becomes whatever ColecaoPersistente.repor returns when given the current list and
     * the new one.
     */
    public void setItemBloqueioDesbClientes(List<ItemBloqueioDesbClientes> itemBloqueioDesbClientes) {
        this.itemBloqueioDesbClientes = ColecaoPersistente.repor(this.itemBloqueioDesbClientes, itemBloqueioDesbClientes);
    }

    public ServidorFTP getServidorFtp() {
        return servidorFtp;
    }

    public void setServidorFtp(ServidorFTP servidorFtp) {
        this.servidorFtp = servidorFtp;
    }

    public Short getTipoLiberacaoBloqueio() {
        return tipoLiberacaoBloqueio;
    }

    public void setTipoLiberacaoBloqueio(Short tipoLiberacaoBloqueio) {
        this.tipoLiberacaoBloqueio = tipoLiberacaoBloqueio;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BloqueioDesbClientes)) {
            return false;
        }
        return identificador != null && identificador.equals(((BloqueioDesbClientes) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Shows the description when present, otherwise the key. For example, a null description with
     * key 12 gives "12", and when both are null the result is "null".
     */
    @Override
    public String toString() {
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
