/*
 * Records one change made to a GradeFormulaProduto: which Usuario made it, when, and a free-text
 * description of up to 1000 characters. Each log row points to its grade formula and its user
 * through foreign keys, and is keyed by a sequence value.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "LOG_ALTERACAO_GRADE_FORMULA")
public class LogAlteracaoGradeFormulaProduto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LOG_ALTERACAO_GRADE_FORMULA")
    @SequenceGenerator(name = "GEN_LOG_ALTERACAO_GRADE_FORMULA", sequenceName = "GEN_LOG_ALTERACAO_GRADE_FORMULA", allocationSize = 1)
    @Column(name = "ID_LOG_ALTERACAO_GRADE_FORMULA")
    private Long identificador;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ALTERACAO")
    private Date dataAlteracao;

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO")
    private Usuario usuario;

    @Column(name = "DESCRICAO", length = 1000)
    private String descricao;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_FORMULA_PRODUTO")
    private GradeFormulaProduto gradeFormulaProduto;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataAlteracao() {
        return dataAlteracao;
    }

    public void setDataAlteracao(Date dataAlteracao) {
        this.dataAlteracao = dataAlteracao;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public GradeFormulaProduto getGradeFormulaProduto() {
        return gradeFormulaProduto;
    }

    public void setGradeFormulaProduto(GradeFormulaProduto gradeFormulaProduto) {
        this.gradeFormulaProduto = gradeFormulaProduto;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogAlteracaoGradeFormulaProduto)) {
            return false;
        }
        return identificador != null && identificador.equals(((LogAlteracaoGradeFormulaProduto) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Unlike the other entities here, an unsaved log row hashes to 0 rather than to its
        // identity hash. All unsaved rows therefore share one hash bucket, while equals still
        // tells them apart by reference.
        return identificador != null ? identificador.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Returns the description as it is, so a row without one yields null rather than falling
        // back to the id.
        return descricao;
    }
}
