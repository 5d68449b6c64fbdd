/*
 * Maps table ESTOQUE_TERCEIROS to an entity that records a quantity, with a date and time, for a
 * partner Pessoa and an Empresa. It also links the row to a NaturezaOperacao, a
 * GradeItemNotaFiscalPropria and a GradeItemNotaTerceiros. Each row can point to another row of
 * the same table through ID_ESTOQUE_TERCEIROS_MAE, which forms a parent chain. All links are plain
 * many-to-one references without cascade, so the referenced rows must exist or be persisted on
 * their own. Equality and hashing follow the generated key, and the printed form is the key alone.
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
@Table(name = "ESTOQUE_TERCEIROS")
public class EstoqueTerceiros implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ESTOQUE_TERCEIROS")
    @SequenceGenerator(name = "GEN_ESTOQUE_TERCEIROS", sequenceName = "GEN_ESTOQUE_TERCEIROS", allocationSize = 1)
    @Column(name = "ID_ESTOQUE_TERCEIROS")
    private Long identificador;

    /**
     * The field's type is this class, so ID_ESTOQUE_TERCEIROS_MAE joins back to ESTOQUE_TERCEIROS
     * itself, not to ESTOQUE_TERCEIROS_MAE; a null value means the row has no parent.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ESTOQUE_TERCEIROS_MAE")
    private EstoqueTerceiros estoqueTerceirosMae;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA_PARCEIRO")
    private Pessoa pessoaParceiro;

    /**
     * TIMESTAMP keeps both the date and the time of day. The Date object is stored and returned as
     * is, so changing it after calling setData also changes the entity's value.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA")
    private Date data;

    /**
     * A boxed Short, so a NULL column stays null here; unboxing it, or comparing it with ==
     * against a number literal, throws on such rows unless null is checked first.
     */
    @Column(name = "DESATIVA_MOV_TERCEIROS")
    private Short desativaMovTerceiros;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * This GradeItemNotaFiscalPropria link and the GradeItemNotaTerceiros link below are
     * independent; the mapping lets either or both be null and does not require that one of them
     * is set.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRADE_ITEM_NOTA_PROPRIA")
    private GradeItemNotaFiscalPropria gradeItemNotaPropria;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO")
    private NaturezaOperacao naturezaOperacao;

    /**
     * A Double, so quantities are binary floating-point values, and a NULL column stays null.
     */
    @Column(name = "QUANTIDADE")
    private Double quantidade;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_ITEM_NOTA_TERCEIROS")
    private GradeItemNotaTerceiros gradeItemNotaTerceiros;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public EstoqueTerceiros getEstoqueTerceirosMae() {
        return estoqueTerceirosMae;
    }

    public void setEstoqueTerceirosMae(EstoqueTerceiros estoqueTerceirosMae) {
        this.estoqueTerceirosMae = estoqueTerceirosMae;
    }

    public Pessoa getPessoaParceiro() {
        return pessoaParceiro;
    }

    public void setPessoaParceiro(Pessoa pessoaParceiro) {
        this.pessoaParceiro = pessoaParceiro;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public Short getDesativaMovTerceiros() {
        return desativaMovTerceiros;
    }

    public void setDesativaMovTerceiros(Short desativaMovTerceiros) {
        this.desativaMovTerceiros = desativaMovTerceiros;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public GradeItemNotaFiscalPropria getGradeItemNotaPropria() {
        return gradeItemNotaPropria;
    }

    public void setGradeItemNotaPropria(GradeItemNotaFiscalPropria gradeItemNotaPropria) {
        this.gradeItemNotaPropria = gradeItemNotaPropria;
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public GradeItemNotaTerceiros getGradeItemNotaTerceiros() {
        return gradeItemNotaTerceiros;
    }

    public void setGradeItemNotaTerceiros(GradeItemNotaTerceiros gradeItemNotaTerceiros) {
        this.gradeItemNotaTerceiros = gradeItemNotaTerceiros;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EstoqueTerceiros)) {
            return false;
        }
        return identificador != null && identificador.equals(((EstoqueTerceiros) other).getIdentificador());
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
