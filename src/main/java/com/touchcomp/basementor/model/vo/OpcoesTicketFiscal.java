/*
 * Entity holding an Empresa's ticket options: six Short flags and an owned list of
 * OpcoesTicketFiscalCliente rows. That list heads a three-level tree, from this row to
 * OpcoesTicketFiscalCliente to OpcoesTicketFiscalClienteObsFaturamento, with cascade ALL and
 * orphanRemoval at each step. Saving, merging or deleting this row therefore carries through to
 * both lower levels. Replacing a list goes through ColecaoPersistente.repor rather than plain
 * assignment, and identity comes only from identificador.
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

/**
 * Weighing ticket options of a company, with the options per customer.
 */
@Entity
@Table(name = "OPCOES_TICKET_FISCAL")
public class OpcoesTicketFiscal implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_TICKET_FISCAL")
    @SequenceGenerator(name = "GEN_OPCOES_TICKET_FISCAL", sequenceName = "GEN_OPCOES_TICKET_FISCAL", allocationSize = 1)
    @Column(name = "ID_OPCOES_TICKET_FISCAL")
    private Long identificador;

    /**
     * No cascade on the Empresa, so it must already be saved; the mapping does not stop two rows
     * from referencing the same Empresa.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Each flag is a Short wrapper mapped to its own column; a NULL column reads back as null, so
     * unboxing without a check throws NullPointerException.
     */
    @Column(name = "INFORMAR_PEDIDO")
    private Short informarPedido;

    @Column(name = "INFORMAR_CONJUNTO_TRANSPORTADOR")
    private Short informarConjuntoTransportador;

    @Column(name = "HABILITADO_PESO_TARA_TOTAL")
    private Short habilitadoPesoTaraTotal;

    @Column(name = "HAB_PESO_ESTIMADO_LIQUIDO_EST")
    private Short habPesoEstimadoLiquidoEst;

    @Column(name = "BUSCAR_AUT_GRADE_COR_LOTE_FAB")
    private Short buscarAutGradeCorLoteFab;

    /**
     * The column name does not match the field name; only the name in the annotation is used in
     * SQL.
     */
    @Column(name = "DESABILITARINFORMAR_MANUAL_PESO")
    private Short desabilitarinformarManualPesoTaraTotal;

    /**
     * This one-to-many is one-directional with a join column, so the foreign key
     * ID_OPCOES_TICKET_FISCAL sits in OPCOES_TICKET_FISCAL_CLIENTE and is written from this side.
     * Children carry no field pointing back. Removing an element from the list deletes that child
     * row on flush, and the list starts empty, so a new instance never returns null here.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_OPCOES_TICKET_FISCAL")
    private List<OpcoesTicketFiscalCliente> opcoesTicketFiscalCliente = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getInformarPedido() {
        return informarPedido;
    }

    public void setInformarPedido(Short informarPedido) {
        this.informarPedido = informarPedido;
    }

    public Short getInformarConjuntoTransportador() {
        return informarConjuntoTransportador;
    }

    public void setInformarConjuntoTransportador(Short informarConjuntoTransportador) {
        this.informarConjuntoTransportador = informarConjuntoTransportador;
    }

    public Short getHabilitadoPesoTaraTotal() {
        return habilitadoPesoTaraTotal;
    }

    public void setHabilitadoPesoTaraTotal(Short habilitadoPesoTaraTotal) {
        this.habilitadoPesoTaraTotal = habilitadoPesoTaraTotal;
    }

    public Short getHabPesoEstimadoLiquidoEst() {
        return habPesoEstimadoLiquidoEst;
    }

    public void setHabPesoEstimadoLiquidoEst(Short habPesoEstimadoLiquidoEst) {
        this.habPesoEstimadoLiquidoEst = habPesoEstimadoLiquidoEst;
    }

    public Short getBuscarAutGradeCorLoteFab() {
        return buscarAutGradeCorLoteFab;
    }

    public void setBuscarAutGradeCorLoteFab(Short buscarAutGradeCorLoteFab) {
        this.buscarAutGradeCorLoteFab = buscarAutGradeCorLoteFab;
    }

    public Short getDesabilitarinformarManualPesoTaraTotal() {
        return desabilitarinformarManualPesoTaraTotal;
    }

    public void setDesabilitarinformarManualPesoTaraTotal(Short desabilitarinformarManualPesoTaraTotal) {
        this.desabilitarinformarManualPesoTaraTotal = desabilitarinformarManualPesoTaraTotal;
    }

    public List<OpcoesTicketFiscalCliente> getOpcoesTicketFiscalCliente() {
        return opcoesTicketFiscalCliente;
    }

    public void setOpcoesTicketFiscalCliente(List<OpcoesTicketFiscalCliente> opcoesTicketFiscalCliente) {
        // The field becomes whatever ColecaoPersistente.repor returns when given the current list
        // and the incoming one, not the incoming list itself. Callers should therefore read the
        // list back through the getter after setting it.
        this.opcoesTicketFiscalCliente = ColecaoPersistente.repor(this.opcoesTicketFiscalCliente, opcoesTicketFiscalCliente);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesTicketFiscal)) {
            return false;
        }
        // Compares keys only, so two unsaved instances with identical options are still unequal.
        return identificador != null && identificador.equals(((OpcoesTicketFiscal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash while unsaved, key hash afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
