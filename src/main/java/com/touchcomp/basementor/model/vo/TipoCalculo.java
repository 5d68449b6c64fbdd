/*
 * Maps TIPO_CALCULO to an entity that pairs a description and a Short tipoFolha value with an
 * optional EsocTipoRubrica reference. TipoCalculoEvento points at these rows through
 * ID_TIPO_CALCULO and embeds this class's toString in its own label, so the description set here
 * shows up there. Keys come from a sequence, and equality and hashing follow that key alone.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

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
@Table(name = "TIPO_CALCULO")
public class TipoCalculo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_CALCULO")
    @SequenceGenerator(name = "GEN_TIPO_CALCULO", sequenceName = "GEN_TIPO_CALCULO", allocationSize = 1)
    @Column(name = "ID_TIPO_CALCULO")
    private Long identificador;

    /**
     * A nullable link; many calculation types may share one EsocTipoRubrica row.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ESOC_TIPO_RUBRICA")
    private EsocTipoRubrica esocTipoRubrica;

    /**
     * A boxed Short, so an unset column reads back as null rather than 0, and unboxing it without
     * a check throws NullPointerException.
     */
    @Column(name = "TIPO_FOLHA")
    private Short tipoFolha;

    @Column(name = "DESCRICAO")
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public EsocTipoRubrica getEsocTipoRubrica() {
        return esocTipoRubrica;
    }

    public void setEsocTipoRubrica(EsocTipoRubrica esocTipoRubrica) {
        this.esocTipoRubrica = esocTipoRubrica;
    }

    public Short getTipoFolha() {
        return tipoFolha;
    }

    public void setTipoFolha(Short tipoFolha) {
        this.tipoFolha = tipoFolha;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipoCalculo)) {
            return false;
        }
        return identificador != null && identificador.equals(((TipoCalculo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Any non-null description is returned as is; only a null description falls back to the
        // id, so descricao null with id 12 gives 12.
        return descricao != null ? descricao : String.valueOf(identificador);
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
