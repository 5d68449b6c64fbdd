/*
 * Maps ITEM_PREVISAO_GRUPO_SITUACAO rows that tie a GrupoDeSituacoes and a PrevisaoGrupoSituacao
 * to a date range, an Integer tipoData, and a forecast value alongside a real value. The row owns
 * two child lists, of EmpresaItemPrevisaoGrupoSituacao and RamoAtividadeItemPrevisaoGrupoSituacao,
 * both mapped by the children's itemPrevisaoGrupoSituacao field, with full cascade and orphan
 * removal. List setters hand the held list and the new one to ColecaoPersistente.repor and store
 * its result. Getters and setters do no validation, and identity rests on the generated
 * identificador.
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
@Table(name = "ITEM_PREVISAO_GRUPO_SITUACAO")
public class ItemPrevisaoGrupoSituacao implements Serializable {

    /**
     * The generator attribute names the SequenceGenerator, whose sequenceName is the shorter
     * database sequence. An allocationSize of 1 takes one value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_PREVISAO_GRUPO_SITUACAO")
    @SequenceGenerator(name = "GEN_ITEM_PREVISAO_GRUPO_SITUACAO", sequenceName = "GEN_ITEM_PREVISAO_GRUPO_SITUACA", allocationSize = 1)
    @Column(name = "ID_ITEM_PREVISAO_GRUPO_SITUACAO")
    private Long identificador;

    /**
     * Both dates are stored as TIMESTAMP with time of day, and this class never checks that
     * dataInicial comes before dataFinal.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIAL")
    private Date dataInicial;

    /**
     * Each child must have its itemPrevisaoGrupoSituacao set to this row for its foreign key to be
     * saved. Removing a child from this list deletes it at flush, and saving or deleting this row
     * cascades to every child.
     */
    @OneToMany(mappedBy = "itemPrevisaoGrupoSituacao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<EmpresaItemPrevisaoGrupoSituacao> empresaItemPrevisaoGrupoSituacao = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_DE_SITUACOES")
    private GrupoDeSituacoes grupoDeSituacoes;

    /**
     * Follows the same cascade and orphan-removal rules as the company list above, through its own
     * child table.
     */
    @OneToMany(mappedBy = "itemPrevisaoGrupoSituacao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<RamoAtividadeItemPrevisaoGrupoSituacao> ramoAtividadeItemPrevisaoGrupoSituacao = new ArrayList<>();

    @Column(name = "TIPO_DATA")
    private Integer tipoData;

    /**
     * valorPrevisao and valorReal are separate nullable columns, and nothing here computes one
     * from the other or from the dates.
     */
    @Column(name = "VALOR_PREVISAO")
    private Double valorPrevisao;

    /**
     * The reference to PrevisaoGrupoSituacao is loaded eagerly by default, and nothing in this
     * class keeps a collection back on that side in step.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PREVISAO")
    private PrevisaoGrupoSituacao previsao;

    @Column(name = "VALOR_REAL")
    private Double valorReal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public List<EmpresaItemPrevisaoGrupoSituacao> getEmpresaItemPrevisaoGrupoSituacao() {
        return empresaItemPrevisaoGrupoSituacao;
    }

    /**
     * Passes the held list and the new one to ColecaoPersistente.repor and keeps the returned
     * list, rather than assigning the argument.
     */
    public void setEmpresaItemPrevisaoGrupoSituacao(List<EmpresaItemPrevisaoGrupoSituacao> empresaItemPrevisaoGrupoSituacao) {
        this.empresaItemPrevisaoGrupoSituacao = ColecaoPersistente.repor(this.empresaItemPrevisaoGrupoSituacao, empresaItemPrevisaoGrupoSituacao);
    }

    public GrupoDeSituacoes getGrupoDeSituacoes() {
        return grupoDeSituacoes;
    }

    public void setGrupoDeSituacoes(GrupoDeSituacoes grupoDeSituacoes) {
        this.grupoDeSituacoes = grupoDeSituacoes;
    }

    public List<RamoAtividadeItemPrevisaoGrupoSituacao> getRamoAtividadeItemPrevisaoGrupoSituacao() {
        return ramoAtividadeItemPrevisaoGrupoSituacao;
    }

    /**
     * Uses the same ColecaoPersistente.repor path for the orphan-removing list of
     * RamoAtividadeItemPrevisaoGrupoSituacao.
     */
    public void setRamoAtividadeItemPrevisaoGrupoSituacao(List<RamoAtividadeItemPrevisaoGrupoSituacao> ramoAtividadeItemPrevisaoGrupoSituacao) {
        this.ramoAtividadeItemPrevisaoGrupoSituacao = ColecaoPersistente.repor(this.ramoAtividadeItemPrevisaoGrupoSituacao, ramoAtividadeItemPrevisaoGrupoSituacao);
    }

    public Integer getTipoData() {
        return tipoData;
    }

    public void setTipoData(Integer tipoData) {
        this.tipoData = tipoData;
    }

    public Double getValorPrevisao() {
        return valorPrevisao;
    }

    public void setValorPrevisao(Double valorPrevisao) {
        this.valorPrevisao = valorPrevisao;
    }

    public PrevisaoGrupoSituacao getPrevisao() {
        return previsao;
    }

    public void setPrevisao(PrevisaoGrupoSituacao previsao) {
        this.previsao = previsao;
    }

    public Double getValorReal() {
        return valorReal;
    }

    public void setValorReal(Double valorReal) {
        this.valorReal = valorReal;
    }

    /**
     * Only the same reference, or the same non-null identificador, makes two instances equal; the
     * dates and values play no part.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemPrevisaoGrupoSituacao)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemPrevisaoGrupoSituacao) other).getIdentificador());
    }

    /**
     * Before the first save this returns the identity hash, and afterwards the id's hash.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
