/*
 * Persists one MDF_AQUAVIARIO row together with three owned child lists: embarcacoesComboio,
 * terminaisCarregamento and terminaisDescarregamento. Each child table carries the foreign key
 * ID_MDF_AQUAVIARIO, because the one-to-many mappings use a join column instead of a join table.
 * With cascade ALL and orphan removal, children are inserted, updated and deleted along with this
 * entity. The list setters send the held list and the incoming one through
 * ColecaoPersistente.repor and keep what it returns. The navio link and the scalar port, voyage
 * and navigation fields are plain columns.
 */
package com.touchcomp.basementor.model.vo;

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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "MDF_AQUAVIARIO")
public class MdfAquaviario implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MDF_AQUAVIARIO")
    @SequenceGenerator(name = "GEN_MDF_AQUAVIARIO", sequenceName = "GEN_MDF_AQUAVIARIO", allocationSize = 1)
    @Column(name = "ID_MDF_AQUAVIARIO")
    private Long identificador;

    /**
     * Because of orphanRemoval, taking a MdfComboio out of this list deletes its row at flush.
     * Adding one makes this entity write its id into that row's ID_MDF_AQUAVIARIO.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MDF_AQUAVIARIO")
    private List<MdfComboio> embarcacoesComboio = new ArrayList<>();

    /**
     * navio is typed as MdfTerminalDescarregamento and stored in ID_NAVIO as a plain reference
     * without cascade. It is independent of the terminaisDescarregamento list.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NAVIO")
    private MdfTerminalDescarregamento navio;

    /**
     * numeroViagem is a Short, so values outside -32768 to 32767 cannot be held.
     */
    @Column(name = "NUMERO_VIAGEM")
    private Short numeroViagem;

    @Column(name = "PORTO_DESEMBARQUE", length = 255)
    private String portoDesembarque;

    @Column(name = "PORTO_EMBARQUE", length = 255)
    private String portoEmbarque;

    @Column(name = "PORTO_TRANSBORDO", length = 255)
    private String portoTransbordo;

    /**
     * Removing a terminal from this list deletes its row at flush. The entries belong to this
     * entity alone.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MDF_AQUAVIARIO")
    private List<MdfTerminalCarregamento> terminaisCarregamento = new ArrayList<>();

    /**
     * The same MdfTerminalDescarregamento type is also referenced by navio and by
     * MdfComboio.balsa. Before dropping an entry from this list, clear any such link to it,
     * because removal deletes the row.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MDF_AQUAVIARIO")
    private List<MdfTerminalDescarregamento> terminaisDescarregamento = new ArrayList<>();

    @Column(name = "TIPO_NAVEGACAO")
    private Short tipoNavegacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<MdfComboio> getEmbarcacoesComboio() {
        return embarcacoesComboio;
    }

    /**
     * Unlike the scalar setters, this does not assign the argument directly. It passes the list
     * currently held and the incoming one to ColecaoPersistente.repor and stores the result, and
     * the other two list setters follow the same route.
     */
    public void setEmbarcacoesComboio(List<MdfComboio> embarcacoesComboio) {
        this.embarcacoesComboio = ColecaoPersistente.repor(this.embarcacoesComboio, embarcacoesComboio);
    }

    public MdfTerminalDescarregamento getNavio() {
        return navio;
    }

    public void setNavio(MdfTerminalDescarregamento navio) {
        this.navio = navio;
    }

    public Short getNumeroViagem() {
        return numeroViagem;
    }

    public void setNumeroViagem(Short numeroViagem) {
        this.numeroViagem = numeroViagem;
    }

    public String getPortoDesembarque() {
        return portoDesembarque;
    }

    public void setPortoDesembarque(String portoDesembarque) {
        this.portoDesembarque = portoDesembarque;
    }

    public String getPortoEmbarque() {
        return portoEmbarque;
    }

    public void setPortoEmbarque(String portoEmbarque) {
        this.portoEmbarque = portoEmbarque;
    }

    public String getPortoTransbordo() {
        return portoTransbordo;
    }

    public void setPortoTransbordo(String portoTransbordo) {
        this.portoTransbordo = portoTransbordo;
    }

    public List<MdfTerminalCarregamento> getTerminaisCarregamento() {
        return terminaisCarregamento;
    }

    public void setTerminaisCarregamento(List<MdfTerminalCarregamento> terminaisCarregamento) {
        this.terminaisCarregamento = ColecaoPersistente.repor(this.terminaisCarregamento, terminaisCarregamento);
    }

    public List<MdfTerminalDescarregamento> getTerminaisDescarregamento() {
        return terminaisDescarregamento;
    }

    public void setTerminaisDescarregamento(List<MdfTerminalDescarregamento> terminaisDescarregamento) {
        this.terminaisDescarregamento = ColecaoPersistente.repor(this.terminaisDescarregamento, terminaisDescarregamento);
    }

    public Short getTipoNavegacao() {
        return tipoNavegacao;
    }

    public void setTipoNavegacao(Short tipoNavegacao) {
        this.tipoNavegacao = tipoNavegacao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdfAquaviario)) {
            return false;
        }
        // Equality uses the id only, so list contents play no part. An unsaved instance with a
        // null id equals only itself.
        return identificador != null && identificador.equals(((MdfAquaviario) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes from identity hash to id hash when the id is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
