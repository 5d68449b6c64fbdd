package mentor.gui.frame.fiscal.devolucaovendas1;
import com.touchcomp.basementor.constants.enums.opcoesfinanceiras.EnumConstOpFinanceirasTitulosBaixasDevolucao;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.DevolucaoVendas;
import com.touchcomp.basementor.model.vo.DevolucaoVendasNFPropria;
import com.touchcomp.basementor.model.vo.DevolucaoVendasNFTerceiros;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItemGrade;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.VODevolucaoComprasVendas;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.wizard.WizardInterface;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.base.OpcoesImpNotaTerceirosFrame;
import mentor.service.StaticObjects;
import mentorcore.tools.ClearUtil;

/**
 * Wizard step with the invoice data of a sales return: fills the screen from an
 * existing return, validates the fields when the wizard moves on and builds the
 * return object on close.
 */
public class DadosNotaDevolucaoFrame extends JPanel implements WizardInterface, ActionListener, FocusListener, ItemListener, AfterShow {

    HashMap map;
    private static final TLogger logger = TLogger.get(OpcoesImpNotaTerceirosFrame.class);

    private DevolucaoVendas devolucaoVendas;
    private ContatoButton btnPesquisarNotaPropria;
    private ContatoCheckBox chcEstornoComissao;
    private ContatoCheckBox chkInformarPlanosConta;
    protected ContatoComboBox cmbCentroEstoque;
    private ContatoComboBox cmbClassificacaoVendas;
    protected ContatoComboBox cmbCondicoesPagamento;
    protected ContatoComboBox cmbModeloDocFiscalTerceiros;
    protected ContatoComboBox cmbNaturezaOperacao;
    protected ContatoComboBox cmbSituacaoDocumento;
    protected ContatoComboBox cmbSituacaoDocumentoNotaTerceiros;
    protected ContatoComboBox cmbTituloBaixaDevolucao;
    private ContatoPanel pnlDevolucaoTroca;
    private ContatoPanel pnlNotaPropria;
    private PlanoContaSearchFrame pnlPlanoContaCredito;
    private PlanoContaSearchFrame pnlPlanoContaDebito;
    private ContatoPanel pnlTipoDevolucao;
    private ContatoRadioButton rdbBaixaParcial;
    private ContatoRadioButton rdbBaixaSaldoTitulo;
    private ContatoRadioButton rdbDevolucao;
    private ContatoRadioButton rdbDevolucaoVenda;
    private ContatoRadioButton rdbNotaPropria;
    private ContatoRadioButton rdbNotaTerceiros;
    private ContatoRadioButton rdbTroca;
    private ContatoTable tblItensNota;
    private ContatoTable tblNotas;
    private JFormattedTextField txtChaveNFE;
    protected ContatoDateTextField txtDataCompetenciaNotaTerceiros;
    protected ContatoDateTextField txtDataEmissaoNotaPropria;
    protected ContatoDateTextField txtDataEmissaoNotaTerceiros;
    protected ContatoDateTextField txtDataEntradaSaidaNotaPropria;
    protected ContatoDateTextField txtDataEntradaSaidaNotaTerceiros;
    protected ContatoDateTextField txtDataLancamentoEstorno;
    protected ContatoIntegerTextField txtNrNota;
    private ContatoTextField txtParcelas;
    protected ContatoTextField txtSerieNota;

    private void btnDevTotalmenteActionPerformed(ActionEvent evt) {
        devTotalmente();
    }

    @Override
    public void showPanel(HashMap parameters, int action) {
        // The screen is reset and refilled only for action 2. Any other action leaves the previous
        // state untouched.
        if (action == 2) {
            initTable();

            parameters = new HashMap();
            map = new HashMap();

            clearNotaPropria();
            clearNotaTerceiros();
            tblItensNota.clearTable();
            tblNotas.clearTable();
            preencherNaturezaOpAndCondicoesPagamento();
            validarTituloBaixaDevolucao();

            // The commission-reversal box is locked when the financial options require it, but it
            // is still checked below. With the box locked, commission is always reversed for new
            // returns.
            if (StaticObjects.getOpcaoFinanceira() != null
                    && ToolMethods.isAffirmative(StaticObjects.getOpcaoFinanceira().getBloquearCampoEstornoComissaoDevolucaoVendas())) {
                chcEstornoComissao.setEnabled(false);
            } else {
                chcEstornoComissao.setEnabled(true);
            }

            chcEstornoComissao.setSelected(true);
            txtDataLancamentoEstorno.setCurrentDate(new Date());

            rdbNotaPropria.setEnabled(true);
            rdbNotaTerceiros.setEnabled(true);
            pnlNotaPropria.setEnabled(true);
            pnlTipoDevolucao.setEnabled(true);
            pnlDevolucaoTroca.setEnabled(true);
            rdbDevolucaoVenda.setSelected(true);
            rdbDevolucao.setSelected(true);
            habilitaPesquisaNotaPropriaTerceiros();
            // This runs before the generated-invoice branches below. Those branches override the
            // selections it makes for returns that already have an invoice.
            dadosDevolucaoToScreen();

            // This restores a return that already generated its own invoice. The note type, the
            // write-off choice and the invoice panel are locked so the user cannot change what was
            // issued. Fields are read from the generated invoice, and the stock centre is taken
            // from its first item, so that invoice must have at least one item.
            if ((devolucaoVendas != null) && (devolucaoVendas.getNotaPropriaGerada() != null)) {
                rdbNotaPropria.setSelected(true);
                rdbNotaPropria.setEnabled(false);
                rdbNotaTerceiros.setEnabled(false);
                rdbBaixaParcial.setEnabled(false);
                rdbBaixaSaldoTitulo.setEnabled(false);
                habilitaDesabilitaNotas();

                cmbNaturezaOperacao.setSelectedItem(devolucaoVendas.getNotaPropriaGerada().getNaturezaOperacao());
                cmbCondicoesPagamento.setSelectedItem(devolucaoVendas.getNotaPropriaGerada().getCondicaoPagamento());
                txtParcelas.setText(devolucaoVendas.getNotaPropriaGerada().getParcelas());
                cmbCentroEstoque.setSelectedItem(((ItemNotaFiscalPropria) devolucaoVendas.getNotaPropriaGerada().getItensNotaPropria().get(0)).getCentroEstoque());
                cmbSituacaoDocumento.setSelectedItem(devolucaoVendas.getNotaPropriaGerada().getSituacaoDocumento());
                txtDataEmissaoNotaPropria.setCurrentDate(devolucaoVendas.getNotaPropriaGerada().getDataEmissaoNota());
                txtDataEntradaSaidaNotaPropria.setCurrentDate(devolucaoVendas.getNotaPropriaGerada().getDataEntradaSaida());

                pnlNotaPropria.setEnabled(false);

                // The returned invoices are either all own invoices or all third-party invoices.
                // Own invoices are checked first, and third-party ones are used only when there
                // are no own invoices.
                if ((devolucaoVendas.getNotasPropriaDevolvida() != null) && (!devolucaoVendas.getNotasPropriaDevolvida().isEmpty())) {
                    List<NotaFiscalPropria> lista = new ArrayList<NotaFiscalPropria>();
                    for (DevolucaoVendasNFPropria d : devolucaoVendas.getNotasPropriaDevolvida()) {
                        lista.add(d.getNotaFiscalPropria());
                    }
                    preencherNotasProprias(lista);
                } else if ((devolucaoVendas.getNotasTerceirosDevolvida() != null) && (!devolucaoVendas.getNotasTerceirosDevolvida().isEmpty())) {
                    List<NotaFiscalTerceiros> lista = new ArrayList<NotaFiscalTerceiros>();
                    for (DevolucaoVendasNFTerceiros d : devolucaoVendas.getNotasTerceirosDevolvida()) {
                        lista.add(d.getNotaFiscalTerceiros());
                    }
                    preencherNotasTerceiros(lista);
                }

                // A null or zero write-off type selects partial write-off. Any other value selects
                // write-off of the title balance.
                if ((devolucaoVendas.getTipoBaixaDevolucao() != null) && (!devolucaoVendas.getTipoBaixaDevolucao().equals((short) 0))) {
                    rdbBaixaSaldoTitulo.setSelected(true);
                } else {
                    rdbBaixaParcial.setSelected(true);
                }

            } else if ((devolucaoVendas != null) && (devolucaoVendas.getNotaTerceirosGerada() != null)) {
                rdbNotaTerceiros.setSelected(true);
                rdbNotaPropria.setEnabled(false);
                rdbNotaTerceiros.setEnabled(false);
                rdbBaixaParcial.setEnabled(false);
                rdbBaixaSaldoTitulo.setEnabled(false);
                habilitaDesabilitaNotas();
                cmbNaturezaOperacao.setSelectedItem(((ItemNotaTerceiros) devolucaoVendas.getNotaTerceirosGerada().getItemNotaTerceiros().get(0)).getNaturezaOperacao());
                cmbCondicoesPagamento.setSelectedItem(devolucaoVendas.getNotaTerceirosGerada().getCondicoesPagamento());
                txtParcelas.setText(devolucaoVendas.getNotaTerceirosGerada().getParcelas());
                cmbCentroEstoque.setSelectedItem(((ItemNotaTerceiros) devolucaoVendas.getNotaTerceirosGerada().getItemNotaTerceiros().get(0)).getCentroEstoque());
                cmbSituacaoDocumentoNotaTerceiros.setSelectedItem(devolucaoVendas.getNotaTerceirosGerada().getSituacaoDocumento());
                cmbModeloDocFiscalTerceiros.setSelectedItem(devolucaoVendas.getNotaTerceirosGerada().getModeloDocFiscal());
                txtDataEmissaoNotaTerceiros.setCurrentDate(devolucaoVendas.getNotaTerceirosGerada().getDataEmissao());
                txtDataEntradaSaidaNotaTerceiros.setCurrentDate(devolucaoVendas.getNotaTerceirosGerada().getDataEntrada());
                txtDataCompetenciaNotaTerceiros.setCurrentDate(devolucaoVendas.getNotaTerceirosGerada().getDataCompetencia());
                txtSerieNota.setText(devolucaoVendas.getNotaTerceirosGerada().getSerie());
                txtNrNota.setInteger(devolucaoVendas.getNotaTerceirosGerada().getNumeroNota());
                txtChaveNFE.setText(devolucaoVendas.getNotaTerceirosGerada().getChaveNFE());

                List<NotaFiscalPropria> lista = new ArrayList<NotaFiscalPropria>();
                for (DevolucaoVendasNFPropria d : devolucaoVendas.getNotasPropriaDevolvida()) {
                    lista.add(d.getNotaFiscalPropria());
                }
                preencherNotasProprias(lista);

                if ((devolucaoVendas.getTipoBaixaDevolucao() != null) && (!devolucaoVendas.getTipoBaixaDevolucao().equals((short) 0))) {
                    rdbBaixaSaldoTitulo.setSelected(true);
                } else {
                    rdbBaixaParcial.setSelected(true);
                }
            }
        }
    }

    @Override
    public HashMap closePanel(int action) {
        HashMap h = new HashMap();

        // The return object is built only for action 1. If data is invalid, the error is shown and
        // an empty map is returned, so the caller finds no "voDevolucaoComprasVendas" entry.
        if (action == 1) {
            try {
                VODevolucaoComprasVendas v = new VODevolucaoComprasVendas();
                // Order matters here. The params are built from the object after its source
                // invoices are set, and the output is built after the params.
                v.setNotasOrigem(getNotasOrigem());
                v.setParams(getParams(v));
                v.setOut(getOut(v));

                h.put("voDevolucaoComprasVendas", v);
            } catch (ExceptionInvalidData ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao realizar devolução: \n" + ex.getMessage());
            }
        }

        // The loaded return is cleared on every close, whatever the action, so the next showPanel
        // starts from a new return unless one is set again.
        devolucaoVendas = null;

        return h;
    }

    @Override
    public boolean isValidNext() {
        // This checks only for null. An empty table passes here and is rejected later by the
        // item-quantity check.
        if (tblNotas.getObjects() == null) {
            DialogsHelper.showError("Informe uma Nota Própria ou NFCe ou uma Nota de Terceiros!");
            btnPesquisarNotaPropria.requestFocus();
            return false;
        }

        if (cmbNaturezaOperacao.getSelectedItem() == null) {
            DialogsHelper.showError("Informe a Natureza de Operação!");
            cmbNaturezaOperacao.requestFocus();
            return false;
        }

        NaturezaOperacao no = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();

        // A nature of operation without a fiscal document model is rejected, because the invoice
        // to be generated needs one.
        if (ToolMethods.isNull(no.getModeloDocFiscal())) {
            DialogsHelper.showError("Natureza de Operação " + no.getIdentificador() + " - " + no.getDescricao() + " não tem Modelo Doc Fiscal Informado!");
            cmbNaturezaOperacao.requestFocus();
            return false;
        }

        CondicoesPagamento c = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();

        if (c == null) {
            DialogsHelper.showError("Informe a Condição de Pagamento!");
            cmbCondicoesPagamento.requestFocus();
            return false;
        }

        // Mutating payment conditions (flag 1) need their installments checked separately. A null
        // flag or any other value skips that check.
        if (c.getCondMutante() != null) {
            if (c.getCondMutante().shortValue() == 1) {
                if (verificarParcelasMutantes() == false) {
                    return false;
                }
            }
        }

        if (chcEstornoComissao.isSelected() && txtDataLancamentoEstorno.getCurrentDate() == null) {
            DialogsHelper.showError("Informe a data de lançamento de estorno da comissão");
            txtDataLancamentoEstorno.requestFocus();
            return false;
        }

        // Own invoices need a document situation, and they need a sales classification only when
        // billing options turn that on with flag 1. Third-party invoices instead need a situation,
        // a number, a series and a model.
        if (rdbNotaPropria.isSelected()) {
            if (cmbSituacaoDocumento.getSelectedItem() == null) {
                DialogsHelper.showError("Informe a Situaçao do Documento!");
                cmbSituacaoDocumento.requestFocus();
                return false;
            }

            if ((StaticObjects.getOpcoesFaturamento() != null)
                    && (StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() != null)
                    && (StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() == (short) 1) 
                    && (cmbClassificacaoVendas.getSelectedItem() == null)) {
                DialogsHelper.showError("Informe a Classificação de Vendas!");
                cmbClassificacaoVendas.requestFocus();
                return false;
            }
        } else {
            if (cmbSituacaoDocumentoNotaTerceiros.getSelectedItem() == null) {
                DialogsHelper.showError("Informe a Situaçao do Documento!");
                cmbSituacaoDocumentoNotaTerceiros.requestFocus();
                return false;
            }
            // A null or zero invoice number is rejected.
            if ((txtNrNota.getInteger() == null) || (txtNrNota.getInteger() == 0.0)) {
                DialogsHelper.showError("Informe o número da nota!");
                txtNrNota.requestFocus();
                return false;
            }

            if ((txtSerieNota.getText() == null) || (txtSerieNota.getText().isEmpty())) {
                DialogsHelper.showError("Informe a série da nota!");
                txtSerieNota.requestFocus();
                return false;
            }

            if (cmbModeloDocFiscalTerceiros.getSelectedItem() == null) {
                DialogsHelper.showError("Informe o Modelo de Documento Fiscal!");
                cmbModeloDocFiscalTerceiros.requestFocus();
                return false;
            } else {

                ModeloDocFiscal modDocFiscal = (ModeloDocFiscal) cmbModeloDocFiscalTerceiros.getSelectedItem();
                // Only models with code 55 or 57 require the access key. For these, the key must
                // have exactly 44 characters and must also pass conferirChaveAcesso.
                if (modDocFiscal.getCodigo().equalsIgnoreCase("55") || modDocFiscal.getCodigo().equalsIgnoreCase("57")) {
                    // The key is passed through ClearUtil.refina after trimming, so the
                    // 44-character rule applies to the refined text and not to the raw field
                    // contents.
                    if ((txtChaveNFE.getText() == null) || (ClearUtil.refina(txtChaveNFE.getText().trim()).length() != 44)) {
                        DialogsHelper.showError("O campo Chave NFe é obrigatório e deve possuir 44 caracteres!");
                        txtChaveNFE.requestFocus();
                        return false;
                    }

                    if (conferirChaveAcesso() == false) {
                        return false;
                    }
                }
            }

            // A true result means the third-party invoice already exists, so the step is blocked.
            if (validarExisteNotaTerceiros()) {
                return false;
            }
        }

        List<VODocumento> documentos = tblNotas.getObjects();

        Boolean achou = false;

        // The step moves on only if at least one grade line in the selected invoices has a return
        // quantity greater than zero.
        for (Object o : documentos) {
            VODocumento voNF = (VODocumento) o;
            for (Object ob : voNF.getItens()) {
                VODocumentoItem voItem = (VODocumentoItem) ob;
                for (Object obj : voItem.getGrades()) {
                    VODocumentoItemGrade voGrade = (VODocumentoItemGrade) obj;
                    if (voGrade.getQuantidadeDevolver() > 0f) {
                        achou = true;
                        break;
                    }
                }
            }
        }

        if (achou == false) {
            DialogsHelper.showError("Informe ao menos um item para ser devolvido!");
            return false;
        }

        // For an exchange, the user must confirm a write-off option that moves finances. Only the
        // option that generates no write-off skips the question. Any answer other than 0 keeps the
        // user on this step.
        if (rdbTroca.isSelected() && cmbTituloBaixaDevolucao.getSelectedItem() != null) {
            if (!ToolMethods.isEquals((EnumConstOpFinanceirasTitulosBaixasDevolucao) cmbTituloBaixaDevolucao.getSelectedItem(), EnumConstOpFinanceirasTitulosBaixasDevolucao.NAO_GERAR_BAIXA_DEVOLUCAO_CREDITO_TITULO_DEVOLVER)) {
                int op = DialogsHelper.showQuestion("Está sendo gerada uma devolução de troca e está selecionado para gerar uma baixa de devolução, movimentando assim o financeiro. Essa operação pode estar incorreta. Mesmo assim, deseja continuar?");
                if (op != 0) {
                    return false;
                }
            }
        }


        // An exchange that also reverses commission must be confirmed in the same way. The
        // commission box starts checked, so this question shows up by default on exchanges.
        if (rdbTroca.isSelected() && chcEstornoComissao.isSelected()) {
            int op = DialogsHelper.showQuestion("Está sendo gerada uma devolução de troca e está selecionado para gerar estorno de comissão do representante. Essa operação pode estar incorreta. Mesmo assim, deseja continuar?");
            if (op != 0) {
                return false;
            }
        }

        // When the user chooses to bypass accounting parameters, both the debit and credit
        // accounts must be filled in.
        if (chkInformarPlanosConta.isSelected() && (pnlPlanoContaDebito.getCurrentObject() == null || pnlPlanoContaCredito.getCurrentObject() == null)) {
            DialogsHelper.showError("A opção \"Ignorar parametrização contábil e utilizar as contas informadas\" está selecionada, então deverá ser informado o Plano de Contas de Débito e Crédito, que será utilizado na nota fiscal a ser gerada!");
            return false;
        }

        return true;
    }

    @Override
    public boolean isValidPrior() {
        // This step never allows going back.
        return false;
    }

}
