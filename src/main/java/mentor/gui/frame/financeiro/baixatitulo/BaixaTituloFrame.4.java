package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoTextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import javax.swing.event.CaretEvent;
import javax.swing.event.ListSelectionEvent;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.baixatitulo.selectors.PessoaSelectorFrame;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;

/**
 * Swing panel for a GrupoDeBaixa. The handlers below forward to helpers. Search handlers that can
 * throw catch and log, so a failed lookup never escapes the event thread.
 */
public class BaixaTituloFrame extends BasePanel implements AfterShow, Edit, Delete, New, OptionMenuClass, ActionListener, FocusListener, PessoaSelectorFrame.ClienteSelectorListener {

    private List formasPagamentoCartao;
    private Timestamp dataAtualizacao = null;
    private CartaoDebitoCreditoPanel pnlCartao;

    private PessoaSelectorFrame clienteSelector;

    private ContatoRadioButton rdbPagamento;
    private ContatoRadioButton rdbRecebimento;
    private ContatoDateTextField txtDataCadastro;
    private ContatoLongTextField txtIdRota;
    private ContatoLongTextField txtIdentificador;
    private ContatoLongTextField txtNrBoleto;
    private ContatoLongTextField txtNrNota;
    private ContatoLongTextField txtNrTitulo;
    private ContatoTextArea txtObsGrupo;
    private ContatoShortTextField txtParcela;

    private void rdbCalcularSelecionadosActionPerformed(ActionEvent evt) {
        calculaTotalizadorConformeTipo();
    }

    private void rdbCalcularTodosActionPerformed(ActionEvent evt) {
        calculaTotalizadorConformeTipo();
    }

    private void txtRecebidoFocusLost(FocusEvent evt) {
        calcularTroco();
    }

    private void chkExibirFiltrosActionPerformed(ActionEvent evt) {
        isSelectedExibirFiltros();
    }

    private void rdbPagamentoActionPerformed(ActionEvent evt) {
        rdbPagamentoActionPerformed();
    }

    private void rdbRecebimentoActionPerformed(ActionEvent evt) {
        rdbRecebimentoActionPerformed();
    }

    private void listFormasPagamentoValueChanged(ListSelectionEvent evt) {
        getFormasPagamentoValueChanged();
    }

    private void btnPesquisarActionPerformed(ActionEvent evt) {
        pesquisarTitulos();
    }

    private void btnPesquisarPessoaActionPerformed(ActionEvent evt) {
        // Passing null runs the search with no preset value.
        pesquisarPessoa(null);
    }

    private void btnPesquisarEmpresaActionPerformed(ActionEvent evt) {
        pesquisarEmpresa(null);
    }

    private void txtDataVencInicialFocusLost(FocusEvent evt) {
        verificarDataInicial();
    }

    private void txtDataVencFinalFocusLost(FocusEvent evt) {
        verificarDataFinal();
    }

    private void btnPesquisarTitulosActionPerformed(ActionEvent evt) {
        try {
            btnPesquisarTituloActionPerformed();
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void txtParcelaFocusLost(FocusEvent evt) {
        try {
            // Searches by both note number and installment. Either field may be null, and any
            // failure is only logged.
            btnPesquisarTituloByNotaParcelaFocusLost(txtNrNota.getLong(), txtParcela.getShort());
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void cmbFiltrosActionPerformed(ActionEvent evt) {

        try {
            carregarFiltros();
        } catch (Exception ex) {
            logger.error(ex);
        }
    }
    

    private void cmbFiltrosItemStateChanged(ItemEvent evt) {
    }

    private void btnRemoverTituloFormaPagamentoActionPerformed(ActionEvent evt) {
        btnRemoverFormaPagamentoActionPerformed();
    }

    private void cmbFormaPagamentoItemStateChanged(ItemEvent evt) {
        try {
            getFormaPagamentoItemStateChange();
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void txtIdRotaFocusLost(FocusEvent evt) {
        try {
            pesquisarTitulosPorRotaClientePedido(txtIdRota.getLong());
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void txtNrNotaFocusLost(FocusEvent evt) {
        try {
            btnPesquisarTituloByNotaFocusLost(txtNrNota.getLong());
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void txtNrBoletoActionPerformed(ActionEvent evt) {
    }

    private void txtNrBoletoFocusLost(FocusEvent evt) {
        try {
            btnPesquisarTituloByBoletoActionPerformed(txtNrBoleto.getLong());
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void txtNrTituloActionPerformed(ActionEvent evt) {
    }

    private void txtNrTituloFocusLost(FocusEvent evt) {
        try {
            btnPesquisarTituloActionPerformed(txtNrTitulo.getLong());
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void btnRemoverTituloActionPerformed(ActionEvent evt) {
        btnRemoverTituloActionPerformed();
    }

    /**
     * Down opens the client list and Escape closes it. Enter picks the first client while the
     * selector is visible. Otherwise Enter searches titles, but only when a client is chosen.
     * Order matters, because an open selector takes Enter before the search.
     */
    private void txtDescricaoClienteKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_DOWN) {
            txtDescricaoClienteKeyPressed();
        } else if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            clienteSelector.close();
        } else if (evt.getKeyCode() == KeyEvent.VK_ENTER && (clienteSelector.isVisible())) {
            clienteSelector.selectFirst();
        } else if (evt.getKeyCode() == KeyEvent.VK_ENTER && (getCliente() != null)) {
            pesquisarTitulos();
        }
    }

    private void txtVrRecebidoBaixasFocusLost(FocusEvent evt) {
    }

    private void txtRecebido1FocusLost(FocusEvent evt) {
        calcularTroco();
    }

    private void txtObsBaixaCaretUpdate(CaretEvent evt) {
        setObsBaixa();
    }

    private void tblTitulosMouseClicked(MouseEvent evt) {
        menuTabelaTitulos(evt);
    }

    private void btnPesquisarClienteActionPerformed(ActionEvent evt) {
        pesquisarCliente(null);
    }

    private void chcFiltrarMeioPagamentoActionPerformed(ActionEvent evt) {
    }

    /**
     * Returns true when dataInicial is on or before dataFinal, comparing to the millisecond. Equal
     * dates count as valid. A null dataInicial throws NullPointerException.
     */
    public boolean validDate(Date dataInicial, Date dataFinal) {
        if (!dataInicial.before(dataFinal) && !dataInicial.equals(dataFinal)) {
            return false;
        }
        return true;
    }

    @Override
    public void currentObjectToScreen() {
        GrupoDeBaixa vo = (GrupoDeBaixa) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            // Any pagRec other than 0 selects recebimento.
            if (vo.getPagRec() == 0) {
                rdbPagamento.setSelected(true);
            } else {
                rdbRecebimento.setSelected(true);
            }
            getTxtDataLiquidacao().setCurrentDate(vo.getDataLiquidacao());
            currentObjectGrupoFormasPagamento(vo);
            // Kept in a field, because the screen has no control for it and screenToCurrentObject
            // must carry it back.
            dataAtualizacao = vo.getDataAtualizacao();
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtObsGrupo.setText(vo.getObservacao());
        }
        // Runs even when vo is null, so totals are recalculated for an empty screen too.
        calcularTotalizadores();
    }

    private void preencherCheque(GrupoDeBaixaFormas vo) {

        ChequePanel ch = getChequePanel();
        ch.currentObjecToScreen(vo);
    }

    private void preencherInstituicaoFinanceira(GrupoDeBaixaFormas vo) {

        InstituicaoFinanceiraPanel ch = getPnlInstFinanceira(vo);
        ch.setCurrentObjecToScreen(vo);
    }

    public void preencherChequeTerceiro(GrupoDeBaixaFormas vo) {
        ChequeTerceirosPanel ch = getChequeTerceirosPanel(vo);
        ch.currentObjectToScreen(vo);
    }

    public void preencherFormaPagamentoCartao(GrupoDeBaixaFormas vo) {
        // The card panel is created once and reused. Later calls only swap its forms and titles.
        // On first creation the form list comes from formasPagamentoCartao and the frame registers
        // itself on the panel.
        if (pnlCartao != null) {
            pnlCartao.setFormas(vo.getFormaPagamentoCartao());
            pnlCartao.setTitulo(vo.getTitulos());
        } else {
            pnlCartao = new CartaoDebitoCreditoPanel(vo, formasPagamentoCartao);
            pnlCartao.setBaixaFrame(this);
        }
    }

    public void preencherBorderoCobranca(GrupoDeBaixaFormas vo) {
        BorderoCobrancaPanel bc = getBorderoCobrancaPanel(vo);
        try {
            // A load failure is logged with its message, and the panel stays as it was.
            bc.currentObjectToScreen(vo.getBorderoTitulos());
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    @Override
    public void getFirstFocus() {
        getTxtDataLiquidacao().requestFocus();
    }

    @Override
    public void initializeObject(Object o) {
    }

    @Override
    public void screenToCurrentObject() {
        GrupoDeBaixa vo = new GrupoDeBaixa();
        // An identifier above zero means an already saved group, so the company is copied from the
        // loaded object. Otherwise the logged-in company is used. A null or zero identifier counts
        // as new.
        if ((txtIdentificador.getLong() != null) && (txtIdentificador.getLong() > 0L)) {
            vo.setIdentificador(txtIdentificador.getLong());
            // The cast assumes currentObject holds a GrupoDeBaixa whenever the identifier field is
            // positive. Here that holds, since currentObjectToScreen is the only place in this
            // class that fills that field.
            vo.setEmpresa(((GrupoDeBaixa) currentObject).getEmpresa());
        } else {
            vo.setEmpresa(StaticObjects.getLogedEmpresa());
        }
        vo.setDataLiquidacao(getTxtDataLiquidacao().getCurrentDate());
        // The update timestamp kept from currentObjectToScreen is written back unchanged. It is
        // null for a group never loaded on screen.
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        // pagRec is 0 for pagamento and 1 for recebimento, the same mapping currentObjectToScreen
        // reads. If neither button is selected, pagRec is left unset.
        if (rdbPagamento.isSelected()) {
            vo.setPagRec((short) 0);
        } else if (rdbRecebimento.isSelected()) {
            vo.setPagRec((short) 1);
        }
        // Forms are built from the new vo, so they can refer to the group that owns them.
        vo.setGrupoDeBaixaFormas(getGrupoBaixaFormas(vo));
        vo.setObservacao(txtObsGrupo.getText());
        // This runs after forms, note and dates are set, so the helper sees a fully filled group.
        setarLancamentosGerenciaisAndMovimentosBancarios(vo);
        vo.setUsuario(getLoggedUsuario());
        // currentObject is replaced by a new instance, not updated in place.
        currentObject = vo;
    }
}
