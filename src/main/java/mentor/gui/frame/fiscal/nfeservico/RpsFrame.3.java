package mentor.gui.frame.fiscal.nfeservico;

import contato.controller.type.ContatoBeforeEdit;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cadastros.objectobsdinamica.ObjectObsDinamicaPanelFrame;

/**
 * Swing form for RPS. The event handlers below only pass control on to the frame's own methods,
 * and none of them reads the event object.
 */
public class RpsFrame extends BasePanel implements New, FocusListener, ActionListener, Edit, LinkedClass, ContatoBeforeEdit, OptionMenuClass, EntityChangedListener, ItemListener,
        TableObjectTransformer, ObjectObsDinamicaPanelFrame.ObjOBSDinamicaSource {

    /**
     * Calls the no-argument overload of the same name. The parameter list is the only thing that
     * tells the two methods apart.
     */
    private void cmbCondicoesPagamentoItemStateChanged(java.awt.event.ItemEvent evt) {
        cmbCondicoesPagamentoItemStateChanged();
    }

    /**
     * The button name and its target differ: this button runs the preview-title generation.
     */
    private void btnGerarTitulosActionPerformed(java.awt.event.ActionEvent evt) {
        btnGerarPrevTitulosActionPerformed();
    }

    private void cmbModeloFiscalItemStateChanged(java.awt.event.ItemEvent evt) {
        cmbModeloFiscalItemStateChanged();
    }

    private void btnConsultarRPSActionPerformed(java.awt.event.ActionEvent evt) {
        btnConsultarRPSActionPerformed();
    }

    private void btnRemoverActionPerformed(java.awt.event.ActionEvent evt) {
        btnRemoverActionPerformed();
    }

    private void btnPesquisarActionPerformed(java.awt.event.ActionEvent evt) {
        btnPesquisarActionPerformed();
    }

    private void btnAdicionarActionPerformed(java.awt.event.ActionEvent evt) {
        btnAdicionarActionPerformed();
    }

    private void btnRemover1ActionPerformed(java.awt.event.ActionEvent evt) {
        btnRemover1ActionPerformed();
    }

    /**
     * Leaving the plate field looks up the transporter set by plate on every focus loss, even when
     * the text has not changed.
     */
    private void txtPlacaFocusLost(java.awt.event.FocusEvent evt) {
        findCjTransportadorPorPlaca();
    }

    private void btnPesquisarCjTransportadorActionPerformed(java.awt.event.ActionEvent evt) {
        findConjuntoTransportador();
    }

    private void txtChaveFocusLost(java.awt.event.FocusEvent evt) {
        txtChaveFocusLost();
    }

    private void btnGerarDanfeActionPerformed(java.awt.event.ActionEvent evt) {
        btnGerarDanfeActionPerformed();
    }

    /**
     * These rounding radios share one routine, so selecting any of them re-applies the rounding
     * mode.
     */
    private void rdbModoSempreBaixoActionPerformed(java.awt.event.ActionEvent evt) {
        setarModoArredondamento();
    }

    private void rdbModoSempreAltoActionPerformed(java.awt.event.ActionEvent evt) {
        setarModoArredondamento();
    }

    private void rdbModo1ActionPerformed(java.awt.event.ActionEvent evt) {
        setarModoArredondamento();
    }

    private void rdbModo2ActionPerformed(java.awt.event.ActionEvent evt) {
        setarModoArredondamento();
    }

    private void rdbModo3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void cmbNaturezaBCCreditoItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    /**
     * Any toggle, on or off, empties the titles table, so titles built under the previous setting
     * are not kept.
     */
    private void chcGerarFinanceiroActionPerformed(java.awt.event.ActionEvent evt) {
        clearTblTitulos();
    }

    /**
     * The other-retentions value is checked only when the field loses focus, not while typing.
     */
    private void txtVlrOutrasRetFocusLost(java.awt.event.FocusEvent evt) {
        verificarValoresOutros();
    }

    private void cmbExibilidadeIssItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    private void cmbParamTribCbsIbsItemStateChanged(java.awt.event.ItemEvent evt) {
        exibirDadosParamTribCbsIbs();
    }

    private void btnDepurarParametrizacaoActionPerformed(java.awt.event.ActionEvent evt) {
        btnDepurarParametrizacaoActionPerformed();
    }

    private void cmbIndicadorOperacaoItemStateChanged(java.awt.event.ItemEvent evt) {
    }
}
