package mentor.gui.frame.fiscal.devolucaovendas1;

import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeStatus;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.NFCe;
import com.touchcomp.basementor.model.vo.NFCeItem;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.OpcoesCompraSuprimentos;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfce.VONFCe;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfce.VONFCeItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfce.VONFCeItemGrade;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfp.VONFPropria;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfp.VONFPropriaItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfp.VONFPropriaItemGrade;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.wizard.WizardInterface;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import javax.swing.JPanel;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatfornecedor.UnidadeFatFornecedorSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.service.StaticObjects;

public class DadosNotaDevolucaoFrame extends JPanel implements WizardInterface, ActionListener, FocusListener, ItemListener, AfterShow {

    private ContatoButton btnPesquisarNFCe;
    protected ContatoComboBox cmbCondicoesPagamento;
    protected ContatoComboBox cmbModeloDocFiscalTerceiros;
    protected ContatoComboBox cmbNaturezaOperacao;
    protected ContatoComboBox cmbSituacaoDocumento;
    protected ContatoComboBox cmbSituacaoDocumentoNotaTerceiros;
    private ContatoPanel pnlNotaPropria;
    private ContatoPanel pnlNotaTerceiros;
    private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;
    private UnidadeFatFornecedorSearchFrame pnlUnidadeFatFornecedor;
    private ContatoRadioButton rdbClienteEmpresaEmissora;
    private ContatoRadioButton rdbDevolucaoVenda;
    private ContatoRadioButton rdbNotaPropria;
    private ContatoRadioButton rdbNotaTerceiros;
    private ContatoTable tblItensNota;
    private ContatoTable tblNotas;
    protected ContatoDateTextField txtDataCompetenciaNotaTerceiros;
    protected ContatoDateTextField txtDataEmissaoNotaPropria;
    protected ContatoDateTextField txtDataEmissaoNotaTerceiros;
    protected ContatoDateTextField txtDataEntradaSaidaNotaPropria;
    protected ContatoDateTextField txtDataEntradaSaidaNotaTerceiros;
    private ContatoTextField txtInscricaoSuframa;
    private ContatoTextField txtModeloDocFiscalNotaPropria;
    protected ContatoIntegerTextField txtNrNota;
    private ContatoTextField txtParcelas;
    protected ContatoTextField txtSerieNota;

    /**
     * Removing selected notes also clears the whole items table, not just the items of the removed
     * notes.
     */
    private void removerNotas() {
        tblNotas.deleteSelectedRowsFromStandardTableModel(true);
        tblItensNota.clearTable();
    }

    private void preencherDadosNotaTerceiros() {
        txtDataEntradaSaidaNotaTerceiros.setCurrentDate(new Date());
        txtDataCompetenciaNotaTerceiros.setCurrentDate(new Date());
        txtDataEmissaoNotaTerceiros.setCurrentDate(new Date());
        // Reads row 0 unchecked, so this needs at least one row in the notes table; the cast
        // expects rows stored as HashMap with the key NOTA_PROPRIA.
        HashMap h = (HashMap) tblNotas.getObject(0);
        NotaFiscalPropria nota = (NotaFiscalPropria) h.get("NOTA_PROPRIA");
        if (nota != null) {
            cmbModeloDocFiscalTerceiros.setSelectedItem(nota.getModeloDocFiscal());
            showCliente(nota.getUnidadeFatCliente());
        }
        // Index 0 assumes the combo already holds at least one situation.
        cmbSituacaoDocumentoNotaTerceiros.setSelectedIndex(0);
    }

    /**
     * A known client locks the panel read-only; null clears it and makes it editable so the user
     * can pick one. Showing the client always hides the supplier panel.
     */
    private void showCliente(UnidadeFatCliente unid) {
        pnlUnidadeFatCliente.setAndShowCurrentObject(unid);
        pnlUnidadeFatCliente.setVisible(true);
        pnlUnidadeFatFornecedor.setVisible(false);
        
        
        if (unid != null) {
            pnlUnidadeFatCliente.setReadOnly();
            ContatoManageComponents.manageComponentsState(pnlUnidadeFatCliente, 0, false, 4);
        } else {
            pnlUnidadeFatCliente.clearScreen();
            pnlUnidadeFatCliente.setReadWrite();
            ContatoManageComponents.manageComponentsState(pnlUnidadeFatCliente, 1, false, 1);
        }
    }

    /**
     * Showing the supplier hides the client panel. Unlike the client panel, it stays read-only
     * even when no supplier is given.
     */
    private void showFornecedor(UnidadeFatFornecedor unid) {
        pnlUnidadeFatFornecedor.setAndShowCurrentObject(unid);
        pnlUnidadeFatFornecedor.setVisible(true);
        pnlUnidadeFatCliente.setVisible(false);
        if (unid != null) {
            pnlUnidadeFatFornecedor.setReadOnly();
            ContatoManageComponents.manageComponentsState(pnlUnidadeFatFornecedor, 0, false, 4);
        } else {
            pnlUnidadeFatFornecedor.clearScreen();
            pnlUnidadeFatFornecedor.setReadOnly();
            ContatoManageComponents.manageComponentsState(pnlUnidadeFatFornecedor, 1, false, 4);
        }
    }

    // 0 = nota própria, 1 = nota de terceiros
    private Short getTipoNota() {
        if (rdbNotaPropria.isSelected()) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Switching type clears the fields of the hidden panel so stale values of the other type are
     * not kept. The NFCe search is offered only for own notes on a sales return, and the
     * nature-of-operation combo is refilled for the new type.
     */
    private void habilitaDesabilitaNotas() {
        if (rdbNotaTerceiros.isSelected()) {
            pnlNotaTerceiros.setVisible(true);
            pnlNotaPropria.setVisible(false);
            clearDadosNotaPropria();
            btnPesquisarNFCe.setVisible(false);
        } else {
            pnlNotaTerceiros.setVisible(false);
            pnlNotaPropria.setVisible(true);
            clearDadosNotaTerceiros();
            // The NFCe button is never hidden in this branch, so it keeps whatever visibility it
            // had if devolução de venda is not selected.
            if (rdbDevolucaoVenda.isSelected()) {
                btnPesquisarNFCe.setVisible(true);
            }
        }
        popularComboNaturezaOperacao();
    }

    private void clearDadosNotaPropria() {
        txtDataEmissaoNotaPropria.clear();
        txtDataEntradaSaidaNotaPropria.clear();
        txtInscricaoSuframa.clear();
        txtModeloDocFiscalNotaPropria.clear();
        txtParcelas.clear();
        // Index -1 leaves the combo with no selection.
        cmbSituacaoDocumento.setSelectedIndex(-1);
    }

    private void clearDadosNotaTerceiros() {
        txtDataEmissaoNotaTerceiros.clear();
        txtDataEntradaSaidaNotaTerceiros.clear();
        txtDataCompetenciaNotaTerceiros.clear();
        cmbSituacaoDocumentoNotaTerceiros.setSelectedIndex(-1);
        cmbModeloDocFiscalTerceiros.setSelectedIndex(-1);
        txtSerieNota.clear();
        txtNrNota.clear();
    }

    /**
     * Defaults come from the purchasing options; each combo is set only when its default is
     * present, otherwise its current selection is kept.
     */
    private void preencherNaturezaOpAndCondicoesPagamento() {
        OpcoesCompraSuprimentos opcoesCompra = StaticObjects.getOpcoesCompraSuprimentos();
        if ((opcoesCompra != null) && (opcoesCompra.getNaturezaOperacaoDevolucao() != null)) {
            cmbNaturezaOperacao.setSelectedItem(opcoesCompra.getNaturezaOperacaoDevolucao());
        }
        if ((opcoesCompra != null) && (opcoesCompra.getCondicoesPagamentoDevolucao() != null)) {
            cmbCondicoesPagamento.setSelectedItem(opcoesCompra.getCondicoesPagamentoDevolucao());
        }
    }

    /**
     * Only authorized notes go on; the rest trigger one error message. The client shown is that of
     * the last authorized note in the list, or null, which clears the client panel and makes it
     * editable.
     */
    private void preencherTabelaNotas(List<NotaFiscalPropria> notas) {

        List<NotaFiscalPropria> notasAprovadas = new ArrayList<>();
        Boolean cancelada = false;
        UnidadeFatCliente unid = null;
        for (NotaFiscalPropria n : notas) {
            // The status is unboxed here, so a note with null status throws instead of being
            // treated as not authorized.
            if (EnumConstNFeStatus.isStatusAutorizada(n.getStatus().intValue())) {
                notasAprovadas.add(n);
                unid = n.getUnidadeFatCliente();
            } else {
                cancelada = true;
            }
        }
        showCliente(unid);
        if (cancelada) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas pois não estão autorizadas!");
        }

        preencherNotasProprias(notasAprovadas);
    }

    /**
     * Same filtering as for NotaFiscalPropria: only authorized NFCe notes go on, and the client
     * shown comes from the last authorized one.
     */
    private void preencherTabelaNFCe(List<NFCe> notas) {
        List<NFCe> notasAprovadas = new ArrayList<>();
        Boolean cancelada = false;
        UnidadeFatCliente unid = null;
        for (NFCe n : notas) {
            if (EnumConstNFeStatus.isStatusAutorizada(n.getStatus())) {
                notasAprovadas.add(n);
                unid = n.getUnidadeFatCliente();
            } else {
                cancelada = true;
            }
        }
        showCliente(unid);
        if (cancelada) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas pois não estão autorizadas!");
        }
        preencherNFCe(notasAprovadas);
    }

    private void preencherNotasProprias(List<NotaFiscalPropria> notasAprovadas) {
        List<VONFPropria> lista = new ArrayList<>();
        UnidadeFatCliente cliente = null;
        ModeloDocFiscal modeloDocFiscal = null;
        // Only the first row is read: the loop breaks at once, so its client and model become the
        // reference; with an empty table both stay null and the first accepted note sets the
        // client.
        for (Object o : tblNotas.getObjects()) {
            VONFPropria v = (VONFPropria) o;
            NotaFiscalPropria n = v.getSource();
            cliente = n.getUnidadeFatCliente();
            modeloDocFiscal = n.getModeloDocFiscal();
            break;
        }
        Boolean clientesDiferentes = false;
        Boolean modelosDiferentes = false;
        Boolean notasDuplicadas = false;
        for (Object o : notasAprovadas) {
            Boolean naoAdicionar = false;
            NotaFiscalPropria n = (NotaFiscalPropria) o;
            for (Object ob : tblNotas.getObjects()) {
                VONFPropria v1 = (VONFPropria) ob;
                NotaFiscalPropria n1 = v1.getSource();
                // A note already in the table is skipped and flagged as a duplicate, so adding the
                // same selection twice leaves the table unchanged apart from the warning.
                if (ToolMethods.isEquals(n, n1)) {
                    notasDuplicadas = true;
                    naoAdicionar = true;
                }
            }

            if (naoAdicionar) {
                continue;
            }
            // The model of the first row already in the table is the reference; unlike the NFCe
            // path, it is never taken from an added note, so when the table starts empty no model
            // check applies within the batch.
            if ((modeloDocFiscal != null) && (!n.getModeloDocFiscal().equals(modeloDocFiscal))) {
                modelosDiferentes = true;
            } else {
                // When no reference client exists yet, the first accepted note fixes it and later
                // notes in the same batch must share it; notes of other clients are dropped with a
                // warning.
                if (cliente == null) {
                    VONFPropria v = new VONFPropria();
                    v.build(n);
                    lista.add(v);
                    cliente = n.getUnidadeFatCliente();
                } else if (n.getUnidadeFatCliente().equals(cliente)) {
                    VONFPropria v = new VONFPropria();
                    v.build(n);
                    lista.add(v);
                } else {
                    clientesDiferentes = true;
                }
            }
        }
        if (clientesDiferentes) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois são de Clientes diferentes.");
        }
        if (modelosDiferentes) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois são de modelos de documento fiscal difrentes (Ex: NFe (modelo 55) e NFCe (modelo 65).");
        }
        if (notasDuplicadas) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois já foram adicionadas anteriormente.");
        }
        List<VONFPropria> documentos = new ArrayList<>();

        for (VONFPropria vo : lista) {
            for (ItemNotaFiscalPropria i : vo.getSource().getItensNotaPropria()) {
                VONFPropriaItem voItem = new VONFPropriaItem(i);
                voItem.build(i, vo);

                for (GradeItemNotaFiscalPropria g : i.getGradesNotaFiscalPropria()) {
                    VONFPropriaItemGrade voGrade = new VONFPropriaItemGrade(g);
                    voGrade.build(g, voItem);
                    // Returned quantity starts at zero for every grade, so nothing is returned
                    // until the user enters amounts.
                    voGrade.setQuantidadeDevolver(0.0);
                    voItem.getGrades().add(voGrade);
                }
                vo.getItens().add(voItem);
            }
            documentos.add(vo);
        }

        tblNotas.addRows(documentos, true);

    }

    private void preencherNFCe(List<NFCe> notasAprovadas) {
        List<VONFCe> lista = new ArrayList<>();
        UnidadeFatCliente cliente = null;
        ModeloDocFiscal modeloDocFiscal = null;
        // Only the first row is read: the loop breaks at once, so the client and model of the
        // existing first document become the reference for every incoming note.
        for (Object o : tblNotas.getObjects()) {
            VONFCe vNFCe = (VONFCe) o;
            NFCe n = vNFCe.getSource();
            cliente = n.getUnidadeFatCliente();
            modeloDocFiscal = n.getModeloDocFiscal();
            break;
        }
        Boolean clientesDiferentes = false;
        Boolean modelosDiferentes = false;
        Boolean notasDuplicadas = false;

        for (Object o : notasAprovadas) {
            NFCe n = (NFCe) o;
            Boolean naoAdicionar = false;
            for (Object ob : tblNotas.getObjects()) {
                VONFCe vNFCe = (VONFCe) ob;
                NFCe n1 = vNFCe.getSource();
                if (ToolMethods.isEquals(n, n1)) {
                    notasDuplicadas = true;
                    naoAdicionar = true;
                }
            }
            if (naoAdicionar) {
                continue;
            }
            if ((modeloDocFiscal != null) && (!n.getModeloDocFiscal().equals(modeloDocFiscal))) {
                modelosDiferentes = true;
                continue;
            }
            // The first accepted note fixes the model when the table was empty, so later notes of
            // the same batch must share it, unlike the NotaFiscalPropria path.
            if (modeloDocFiscal == null) {
                modeloDocFiscal = n.getModeloDocFiscal();
            }
            if (cliente == null) {
                VONFCe v = new VONFCe();
                v.build(n);
                lista.add(v);
                cliente = n.getUnidadeFatCliente();
            } else if (n.getUnidadeFatCliente().equals(cliente)) {
                VONFCe v = new VONFCe();
                v.build(n);
                lista.add(v);
            } else {
                clientesDiferentes = true;
            }
        }
        if (notasDuplicadas) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois já foram adicionadas anteriormente.");
        }
        if (clientesDiferentes) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois são de Clientes diferentes.");
        }
        if (modelosDiferentes) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois são de modelos de documento fiscal difrentes (Ex: NFe (modelo 55) e NFCe (modelo 65).");
        }
        List<VONFCe> documentos = new ArrayList<>();

        for (VONFCe vo : lista) {
            for (NFCeItem i : vo.getSource().getItens()) {
                // Only items whose status equals 1 become returnable rows; other items are left
                // out of the document, though the document itself is still added.
                if (ToolMethods.isEquals(i.getStatus(), (short) 1)) {
                    VONFCeItem voItem = new VONFCeItem(i);
                    voItem.build(i, vo);

                    // NFCe items carry no grade list, so each kept item gets exactly one grade
                    // built from the item itself.
                    VONFCeItemGrade voGrade = new VONFCeItemGrade(i);
                    voGrade.build(i, voItem);
                    // Returned quantity starts at zero, so nothing is returned until the user
                    // enters amounts.
                    voGrade.setQuantidadeDevolver(0.0);
                    voItem.getGrades().add(voGrade);
                    vo.getItens().add(voItem);
                }
            }
            documentos.add(vo);
        }
        tblNotas.addRows(documentos, true);
        // Adding NFCe notes always forces the client-issuing-company option on.
        rdbClienteEmpresaEmissora.setSelected(true);
    }

}
