/*
 * Maps ITEM_MOVIMENTO_RESCISAO to an entity that belongs to one Recisao through ID_RECISAO. It
 * carries an EventoColaborador, an optional ItemFeriasRescisao, a valor and a referencia, two text
 * columns and several flags. The two links that cascade save and merge let a new event or
 * ItemFeriasRescisao be written in the same save as this item, while the Recisao link expects a
 * row that is already persisted. Some flags use the nullable Short wrapper and two use primitive
 * short, and equality, hashing and toString depend only on the sequence-generated key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;

@Entity
@Table(name = "ITEM_MOVIMENTO_RESCISAO")
public class ItemMovimentoRescisao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_MOVIMENTO_RESCISAO")
    @SequenceGenerator(name = "GEN_ITEM_MOVIMENTO_RESCISAO", sequenceName = "GEN_ITEM_MOVIMENTO_RESCISAO", allocationSize = 1)
    @Column(name = "ID_ITEM_MOVIMENTO_RESCISAO")
    private Long identificador;

    /**
     * Wrapper Short, so null is a stored state distinct from any number; check for null before
     * unboxing.
     */
    @Column(name = "COMPOE_MEDIA_RESCISAO")
    private Short compoeMediaRescisao;

    /**
     * Cascades JPA persist and merge plus Hibernate save-update to the event, so saving this item
     * writes a new or modified EventoColaborador too. Deletes are not cascaded.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
    @JoinColumn(name = "ID_EVENTO_COLABORADOR")
    private EventoColaborador eventoColaborador;

    @Column(name = "INFORMAR_VALOR")
    private Short informarValor;

    /**
     * Uses the same cascade set as eventoColaborador. The field stays null when
     * ID_ITEM_FERIAS_RESCISAO has no value.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
    @JoinColumn(name = "ID_ITEM_FERIAS_RESCISAO")
    private ItemFeriasRescisao itemFeriasRescisao;

    /**
     * Free text up to the declared 255-character column; the class itself does not trim or
     * truncate longer values.
     */
    @Column(name = "ITEM_ORIGEM", length = 255)
    private String itemOrigem;

    @Column(name = "REFERENCIA")
    private Double referencia;

    @Column(name = "VALOR")
    private Double valor;

    @Column(name = "CAMPO", length = 255)
    private String campo;

    /**
     * Primitive short, unlike the Short flags above, so a new instance holds 0 and the value can
     * never be null.
     */
    @Column(name = "DESCARTAR_CONTABILIZACAO")
    private short descartarContabilizacao;

    @Column(name = "PERMITIR_ALTERAR_VALOR")
    private short permitirAlterarValor;

    /**
     * No cascade, so the Recisao must already be persisted when this item is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RECISAO")
    private Recisao recisao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getCompoeMediaRescisao() {
        return compoeMediaRescisao;
    }

    public void setCompoeMediaRescisao(Short compoeMediaRescisao) {
        this.compoeMediaRescisao = compoeMediaRescisao;
    }

    public EventoColaborador getEventoColaborador() {
        return eventoColaborador;
    }

    public void setEventoColaborador(EventoColaborador eventoColaborador) {
        this.eventoColaborador = eventoColaborador;
    }

    public Short getInformarValor() {
        return informarValor;
    }

    public void setInformarValor(Short informarValor) {
        this.informarValor = informarValor;
    }

    public ItemFeriasRescisao getItemFeriasRescisao() {
        return itemFeriasRescisao;
    }

    public void setItemFeriasRescisao(ItemFeriasRescisao itemFeriasRescisao) {
        this.itemFeriasRescisao = itemFeriasRescisao;
    }

    public String getItemOrigem() {
        return itemOrigem;
    }

    public void setItemOrigem(String itemOrigem) {
        this.itemOrigem = itemOrigem;
    }

    public Double getReferencia() {
        return referencia;
    }

    public void setReferencia(Double referencia) {
        this.referencia = referencia;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public String getCampo() {
        return campo;
    }

    public void setCampo(String campo) {
        this.campo = campo;
    }

    public short getDescartarContabilizacao() {
        return descartarContabilizacao;
    }

    public void setDescartarContabilizacao(short descartarContabilizacao) {
        this.descartarContabilizacao = descartarContabilizacao;
    }

    public short getPermitirAlterarValor() {
        return permitirAlterarValor;
    }

    public void setPermitirAlterarValor(short permitirAlterarValor) {
        this.permitirAlterarValor = permitirAlterarValor;
    }

    public Recisao getRecisao() {
        return recisao;
    }

    public void setRecisao(Recisao recisao) {
        this.recisao = recisao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemMovimentoRescisao)) {
            return false;
        }
        // Two instances with null keys are unequal unless they are the same object, so unsaved
        // items never collapse into one entry in a set.
        return identificador != null && identificador.equals(((ItemMovimentoRescisao) other).getIdentificador());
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
