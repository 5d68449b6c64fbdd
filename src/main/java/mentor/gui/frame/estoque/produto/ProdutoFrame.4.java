package mentor.gui.frame.estoque.produto;
import com.touchcomp.basementor.model.vo.Genero;
import com.touchcomp.basementor.model.vo.Ncm;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.ncm.ServiceNcmImpl;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoEdit;
import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.components.swing.mentortable.interfaces.TableValidationListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.utilities.genero.GeneroUtilities;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;

public class ProdutoFrame extends BasePanel implements AfterShow, LinkedClass, ContatoEdit, ContatoBeforeEdit, OptionMenuClass, New, ItemListener,
        TableObjectTransformer, TableValidationListener, ActionListener, FocusListener {

    private ContatoComboBox cmbGenero;
    private ContatoComboBox cmbNcm;
    private ContatoComboBox cmbRegraExcecaoCbsIbs;
    private ContatoTable tblCategoriasProdutos;
    private ContatoTextField txtCodNcm;

    private void btnAdicionarCodBarrasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAdicionarCodBarrasActionPerformed
        addNewRow();
    }//GEN-LAST:event_btnAdicionarCodBarrasActionPerformed

    private void btnRemoverMedidaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoverMedidaActionPerformed
        removerMedida();
    }//GEN-LAST:event_btnRemoverMedidaActionPerformed

    private void btnAdicionarMedidaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAdicionarMedidaActionPerformed
        adicionarMedida();
    }//GEN-LAST:event_btnAdicionarMedidaActionPerformed

    private void btnRemoverModeloFiscalActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoverModeloFiscalActionPerformed
        btnRemoverModeloFiscalActionPerformed();
    }//GEN-LAST:event_btnRemoverModeloFiscalActionPerformed

    private void btnAdicionarModeloFiscalActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAdicionarModeloFiscalActionPerformed
        btnAdicionarModeloFiscalActionPerformed();
    }//GEN-LAST:event_btnAdicionarModeloFiscalActionPerformed

    private void txtAliquotaIssFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtAliquotaIssFocusLost
        txtAliqIssFocusLost();
    }//GEN-LAST:event_txtAliquotaIssFocusLost

    private void txtReducaoBaseCalcIcmsFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtReducaoBaseCalcIcmsFocusLost
        txtReducaoBaseCalcIcmsFocusLost();
    }//GEN-LAST:event_txtReducaoBaseCalcIcmsFocusLost

    private void txtAliqIcmsFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtAliqIcmsFocusLost
        txtAliqIcmsFocusLost();
    }//GEN-LAST:event_txtAliqIcmsFocusLost

    private void txtQtdVolumeFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtQtdVolumeFocusGained
        eventoTxtCentrimetosCubicosFocusGained();
    }//GEN-LAST:event_txtQtdVolumeFocusGained

    private void txtDescricaoFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtDescricaoFocusGained
        eventoTxtDescricaoFocusGained();
    }//GEN-LAST:event_txtDescricaoFocusGained

    private void txtVolumeFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtVolumeFocusGained
    }//GEN-LAST:event_txtVolumeFocusGained

    private void txtCodigoAuxiliarFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtCodigoAuxiliarFocusLost
    }//GEN-LAST:event_txtCodigoAuxiliarFocusLost

    private void btnRemoverCaracteristicaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoverCaracteristicaActionPerformed
        btnRemoverCaracteristicaActionPerformed();
    }//GEN-LAST:event_btnRemoverCaracteristicaActionPerformed

    private void btnPesquisarCaracterisitcaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPesquisarCaracterisitcaActionPerformed
        btnPesquisarCaracterisitcaActionPerformed();
    }//GEN-LAST:event_btnPesquisarCaracterisitcaActionPerformed

    private void btnPesquisarProdSimilaresActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPesquisarProdSimilaresActionPerformed
        btnPesquisarProdSimilaresActionPerformed();
    }//GEN-LAST:event_btnPesquisarProdSimilaresActionPerformed

    private void txtCodigoReferenciaFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtCodigoReferenciaFocusLost
    }//GEN-LAST:event_txtCodigoReferenciaFocusLost

    private void txtPesoPorEmbalagemFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtPesoPorEmbalagemFocusGained
    }//GEN-LAST:event_txtPesoPorEmbalagemFocusGained

    private void txtDiametroFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtDiametroFocusGained
    }//GEN-LAST:event_txtDiametroFocusGained

    private void txtEspessuraFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtEspessuraFocusGained
    }//GEN-LAST:event_txtEspessuraFocusGained

    private void txtAlturaFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtAlturaFocusGained
    }//GEN-LAST:event_txtAlturaFocusGained

    private void txtComprimentoFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtComprimentoFocusGained
    }//GEN-LAST:event_txtComprimentoFocusGained

    private void txtLarguraFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtLarguraFocusGained
    }//GEN-LAST:event_txtLarguraFocusGained

    private void txtPesquisaModeloFiscalIdFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtPesquisaModeloFiscalIdFocusLost
    }//GEN-LAST:event_txtPesquisaModeloFiscalIdFocusLost

    private void btnPesquisarModeloIdActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPesquisarModeloIdActionPerformed
        pesquisarModeloFiscalPorId();
    }//GEN-LAST:event_btnPesquisarModeloIdActionPerformed

    private void txtPercentualDiferimentoFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtPercentualDiferimentoFocusLost
    }//GEN-LAST:event_txtPercentualDiferimentoFocusLost

    private void btnRemoverCSTPisCofinsActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoverCSTPisCofinsActionPerformed
        removerCSTParamReceitaPisCofins();
    }//GEN-LAST:event_btnRemoverCSTPisCofinsActionPerformed

    private void btnPesquisarCSTPisCofinsActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPesquisarCSTPisCofinsActionPerformed
        adicionarCSTParamReceitaPisCofins();
    }//GEN-LAST:event_btnPesquisarCSTPisCofinsActionPerformed

    private void btnPesquisarCategoriaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPesquisarCategoriaActionPerformed
        adicionarCategorias();
    }//GEN-LAST:event_btnPesquisarCategoriaActionPerformed

    private void btnRemoverCategoriaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoverCategoriaActionPerformed
        // Removing categories only deletes the selected rows from the table model; nothing is
        // looked up or confirmed first.
        tblCategoriasProdutos.deleteSelectedRowsFromStandardTableModel();
    }//GEN-LAST:event_btnRemoverCategoriaActionPerformed

    private void btnClassificacaoProdANPActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnClassificacaoProdANPActionPerformed
        findClassificacaoProdANP();
    }//GEN-LAST:event_btnClassificacaoProdANPActionPerformed

    private void btnRemoverClassProdANPActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoverClassProdANPActionPerformed
        clearClassificacaoProdANP();
    }//GEN-LAST:event_btnRemoverClassProdANPActionPerformed

    private void cmbNcmItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_cmbNcmItemStateChanged
        exibirRegrasExcecao();
    }//GEN-LAST:event_cmbNcmItemStateChanged

    /**
     * Enter and focus loss both run the same lookup, so leaving the field after pressing Enter
     * searches twice, and a missing NCM is reported twice.
     */
    private void txtCodNcmActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtCodNcmActionPerformed
        findNcm();
    }//GEN-LAST:event_txtCodNcmActionPerformed

    private void txtCodNcmFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtCodNcmFocusLost
        findNcm();
    }//GEN-LAST:event_txtCodNcmFocusLost

    private void cmbGeneroItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_cmbGeneroItemStateChanged
        eventoCmbGeneroItemStateChanged();
    }//GEN-LAST:event_cmbGeneroItemStateChanged

    private void btnRemoverCodigoBarrasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoverCodigoBarrasActionPerformed
        btnRemoverCodigoBarrasActionPerformed();
    }//GEN-LAST:event_btnRemoverCodigoBarrasActionPerformed

    private void txtPesoEspecificoFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtPesoEspecificoFocusGained
    }//GEN-LAST:event_txtPesoEspecificoFocusGained

    private void txtFatorConversaoPCPFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtFatorConversaoPCPFocusGained
    }//GEN-LAST:event_txtFatorConversaoPCPFocusGained

    private void btnCarregarOpcoesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnCarregarOpcoesActionPerformed
        btnCarregarOpcoesActionPerformed();
    }//GEN-LAST:event_btnCarregarOpcoesActionPerformed

    private void cmbRegraExcecaoNCMItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_cmbRegraExcecaoNCMItemStateChanged
    }//GEN-LAST:event_cmbRegraExcecaoNCMItemStateChanged

    private void cmbRegraExcecaoCbsIbsItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_cmbRegraExcecaoCbsIbsItemStateChanged
    }//GEN-LAST:event_cmbRegraExcecaoCbsIbsItemStateChanged

    private void btnCarregarRegrasExcCbsIbsActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnCarregarRegrasExcCbsIbsActionPerformed
        Ncm ncm = (Ncm) cmbNcm.getSelectedItem();
        // Without a selected NCM there is no source for the rules, so the user is shown an error
        // and focus moves to the NCM combo.
        if (ToolMethods.isNull(ncm)) {
            DialogsHelper.showError("Primeiro, informe o NCM");
            cmbNcm.requestFocus();
            return;
        }

        // The CBS/IBS exception rules come straight from the selected NCM, and the combo's model
        // is replaced each time, so rules from an earlier NCM do not remain. An NCM with no rules
        // leaves the combo empty.
        DefaultComboBoxModel model = new DefaultComboBoxModel(ncm.getRegrasExcecoesCbsIbs().toArray());
        cmbRegraExcecaoCbsIbs.setModel(model);
    }//GEN-LAST:event_btnCarregarRegrasExcCbsIbsActionPerformed

    private final TLogger logger = TLogger.get(ProdutoFrame.class);

    private void findNcm() {
        String codigo = txtCodNcm.getText();

        // Codes of two characters or fewer are ignored without any message, so a partial entry
        // does not trigger a lookup or an error. Because this method runs on both Enter and focus
        // loss, returning early also avoids a second error dialog while the field is still
        // incomplete.
        if (codigo == null || codigo.trim().length() <= 2) {
            return;
        }

        try {
            // The NCM is looked up by code as of today's date, so which record is returned depends
            // on the day of the lookup.
            Ncm ncmTemp = getBean(ServiceNcmImpl.class).getNcmPorCodigo(codigo, ToolDate.getCurrentDate());
            // A null result means no NCM exists for that code. In that case the gênero, the NCM
            // and the typed code are all cleared, so the form never keeps a code that does not
            // match its selections.
            if (ncmTemp != null) {
                preencherGeneroENcm(ncmTemp);
            } else {
                ContatoDialogsHelper.showError("Ncm Inexistente!");
                limparGeneroENcm();
            }

        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao buscar Genero e NCM.");
        }
    }

    @Override
    public void initializeObject(Object o) {
    }

    /**
     * Selects the gênero and the NCM that match a found NCM. If the gênero lookup fails, neither
     * combo is changed, because the NCM is only set after the gênero lookup succeeds.
     */
    private void preencherGeneroENcm(Ncm ncm) {
        try {
            // The gênero code is the first two characters of the NCM code, so "22030000" selects
            // gênero "22". This assumes the NCM code from the service has at least two characters;
            // a shorter one throws StringIndexOutOfBoundsException, which the catch below does not
            // handle.
            String codGenero = ncm.getCodigo().substring(0, 2);
            Genero genero = GeneroUtilities.findGeneroByCodigo(codGenero);
            // The gênero is selected before the NCM, which can fire cmbGeneroItemStateChanged
            // first; setting the NCM afterwards keeps that handler from overwriting the NCM chosen
            // here.
            cmbGenero.setSelectedItem(genero);
            // Selecting the NCM can fire cmbNcmItemStateChanged, which reloads the exception rules
            // for that NCM.
            cmbNcm.setSelectedItem(ncm);
        } catch (ExceptionService | ExceptionNotFound ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar o NCM.");
        }
    }

    /**
     * Resets the gênero and NCM combos and the NCM code field together so they stay consistent
     * after a failed lookup.
     */
    private void limparGeneroENcm() {
        cmbGenero.clear();
        cmbNcm.clear();
        txtCodNcm.clear();
    }

}
