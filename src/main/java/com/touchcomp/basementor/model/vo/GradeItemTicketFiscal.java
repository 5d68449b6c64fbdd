/*
 * Maps one row of GRADE_ITEM_TICKET_FISCAL: a quantity of one GradeCor on a TicketFiscal, with the
 * company, stock center, lot, movement timestamp and two flag fields. Each reference is a
 * many-to-one held on this row. The fields mix primitive and wrapper types, so some can be null
 * and others always hold a value. As in the other entities here, identity rests only on the
 * sequence-generated identificador.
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
@Table(name = "GRADE_ITEM_TICKET_FISCAL")
public class GradeItemTicketFiscal implements Serializable {

    /**
     * The id is drawn from GEN_GRADE_ITEM_TICKET_FISCAL with allocationSize 1, so each insert
     * reads the sequence once.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRADE_ITEM_TICKET_FISCAL")
    @SequenceGenerator(name = "GEN_GRADE_ITEM_TICKET_FISCAL", sequenceName = "GEN_GRADE_ITEM_TICKET_FISCAL", allocationSize = 1)
    @Column(name = "ID_GRADE_ITEM_TICKET_FISCAL")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_MOVIMENTACAO")
    private Date dataMovimentacao;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @ManyToOne
    @JoinColumn(name = "ID_LOTE_FABRICACAO")
    private LoteFabricacao loteFabricacao;

    /**
     * This is a nullable Short, while provisao below is a primitive short. A ticket item can
     * therefore leave movimentacaoFisica unset, but provisao always holds a number, 0 by default.
     */
    @Column(name = "MOVIMENTACAO_FISICA")
    private Short movimentacaoFisica;

    /**
     * As a primitive, the field starts at 0 and cannot carry null.
     */
    @Column(name = "PROVISAO")
    private short provisao;

    /**
     * The quantity is a primitive double, unlike the Double used by the sibling grade entities. A
     * new instance reads 0.0, not null, so a zero quantity cannot be told apart from an unset one.
     */
    @Column(name = "QUANTIDADE")
    private double quantidade;

    /**
     * Owning side of the link to the ticket, and the field that writes ID_TICKET_FISCAL.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TICKET_FISCAL")
    private TicketFiscal ticketFiscal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public Date getDataMovimentacao() {
        return dataMovimentacao;
    }

    public void setDataMovimentacao(Date dataMovimentacao) {
        this.dataMovimentacao = dataMovimentacao;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public Short getMovimentacaoFisica() {
        return movimentacaoFisica;
    }

    public void setMovimentacaoFisica(Short movimentacaoFisica) {
        this.movimentacaoFisica = movimentacaoFisica;
    }

    public short getProvisao() {
        return provisao;
    }

    public void setProvisao(short provisao) {
        this.provisao = provisao;
    }

    public double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(double quantidade) {
        this.quantidade = quantidade;
    }

    public TicketFiscal getTicketFiscal() {
        return ticketFiscal;
    }

    public void setTicketFiscal(TicketFiscal ticketFiscal) {
        this.ticketFiscal = ticketFiscal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradeItemTicketFiscal)) {
            return false;
        }
        // This is true for the same reference, or for an instance of this class whose getter
        // returns an id equal to this non-null id. For example, 30 and 30 match, but a null id on
        // this side never matches.
        return identificador != null && identificador.equals(((GradeItemTicketFiscal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before the id is assigned, the identity hash is returned. The value then changes to the
        // id's hash, so a set built before saving may not find the instance afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
