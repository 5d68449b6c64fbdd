/*
 * Persists a NECESSIDADE_COMPRA row that records an extra quantity for one GradeCor, a
 * registration date, and links to a Pedido, a SituacaoNecessidadeCompra, a CentroCusto and a
 * Usuario. All links are plain many-to-one foreign keys with no cascade, so the referenced rows
 * must already be persistent or be saved separately. Equality and hashing rest on the sequence key
 * alone.
 */
package com.touchcomp.basementor.model.vo;

import java.util.Date;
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
@Table(name = "NECESSIDADE_COMPRA")
public class NecessidadeCompra implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NECESSIDADE_COMPRA")
    @SequenceGenerator(name = "GEN_NECESSIDADE_COMPRA", sequenceName = "GEN_NECESSIDADE_COMPRA", allocationSize = 1)
    @Column(name = "ID_NECESSIDADE_COMPRA")
    private Long identificador;

    /**
     * Each reference maps to its own ID_ column in this table and may be null in memory; no field
     * here is marked as required.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    /**
     * Boxed Double, so an unset additional quantity is null, not 0.0.
     */
    @Column(name = "QUANTIDADE_ADICIONAL")
    private Double quantidadeAdicional;

    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO")
    private Pedido pedido;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_NECESSIDADE_COMPRA")
    private SituacaoNecessidadeCompra situacaoNecessidadeCompra;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO")
    private Usuario usuario;

    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public Double getQuantidadeAdicional() {
        return quantidadeAdicional;
    }

    public void setQuantidadeAdicional(Double quantidadeAdicional) {
        this.quantidadeAdicional = quantidadeAdicional;
    }

    public Pedido getPedido() {
        return pedido;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }

    public SituacaoNecessidadeCompra getSituacaoNecessidadeCompra() {
        return situacaoNecessidadeCompra;
    }

    public void setSituacaoNecessidadeCompra(SituacaoNecessidadeCompra situacaoNecessidadeCompra) {
        this.situacaoNecessidadeCompra = situacaoNecessidadeCompra;
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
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
        if (!(other instanceof NecessidadeCompra)) {
            return false;
        }
        // Only the key decides: two needs for the same GradeCor and Pedido but different keys are
        // unequal, and an unsaved one equals only itself.
        return identificador != null && identificador.equals(((NecessidadeCompra) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the key, for example "15", and the text "null" before one is assigned.
        return String.valueOf(identificador);
    }
}
