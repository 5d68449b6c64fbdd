package mentor.gui.frame.financeiro.baixatitulo;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorservice.service.impl.baixatitulo.SCompBaixaTituloLancamentoGerenciais;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoList;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.baixatitulo.formapagamento.FormaPagamentoBaixa;
import mentor.gui.frame.financeiro.baixatitulo.selectors.PessoaSelectorFrame;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.impl.financeiro.utility.UtilityFinanceiro;

/**
 * Swing panel for settling titles. Each GrupoDeBaixaFormas in listFormasPagamento holds the
 * BaixaTitulo rows of one payment form, and the side panel and the totals are rebuilt from
 * whichever group is selected.
 */
public class BaixaTituloFrame extends BasePanel implements AfterShow, Edit, Delete, New, OptionMenuClass, ActionListener, FocusListener, PessoaSelectorFrame.ClienteSelectorListener {

    private ChequeTerceirosPanel pnlChequeTerceirosPanel;
    private InstituicaoFinanceiraPanel pnlInstituicaoFinanceira;
    private CompensacaoTitulosPanel pnlCompensacaoTitulosPanel;
    private ChequePanel pnlCheque;
    private BorderoCobrancaPanel pnlBordero;
    private CartaoDebitoCreditoPanel pnlCartao;
    private SCompBaixaTituloLancamentoGerenciais sCompBaixaTituloLancamentoGerenciais = getBean(SCompBaixaTituloLancamentoGerenciais.class);
    private ContatoCheckBox chcFiltrarCliente;
    private ContatoCheckBox chcFiltrarEmpresa;
    private ContatoCheckBox chcFiltrarMeioPagamento;
    private ContatoCheckBox chcFiltrarPessoa;
    private ContatoCheckBox chkExibirFiltros;
    private ContatoComboBox cmbFiltros;
    private ContatoComboBox cmbFormaPagamento;
    private ContatoPanel contatoPanel17;
    private ContatoPanel contatoPanel2;
    private ContatoButtonGroup groupFormaPagamento;
    private ContatoList listFormasPagamento;
    private ContatoScrollPane pnlPagamento;
    private ContatoRadioButton rdbCalcularTodos;
    private ContatoRadioButton rdbPagamento;
    private ContatoRadioButton rdbRecebimento;
    private ContatoTable tblLancamentos;
    private ContatoTable tblTitulos;
    private ContatoDateTextField txtDataVencFinal;
    private ContatoDateTextField txtDataVencInicial;
    private ContatoLongTextField txtIdCliente;
    private ContatoLongTextField txtIdEmpresa;
    private ContatoLongTextField txtIdPessoa;
    private ContatoTextField txtNomeCliente;
    private ContatoTextField txtNomeEmpresa;
    private ContatoLongTextField txtNrNota;
    private ContatoShortTextField txtParcela;
    private ContatoTextField txtPessoa;
    private ContatoDoubleTextField txtRecebido;
    private ContatoDoubleTextField txtRecebido1;
    private ContatoDoubleTextField txtTroco;
    private ContatoDoubleTextField txtTroco1;
    private ContatoDoubleTextField txtValorTotal;
    private ContatoDoubleTextField txtValorTotal1;
    private ContatoDoubleTextField txtVrRecebidoBaixas;
    private ContatoDoubleTextField txtVrRecebidoBaixas1;

    /**
     * Rebuilds the screen for the selected payment group. The form codes match
     * carregaFormasPagamentos. Code 6 and code 8 have no entry in that combo but are still shown
     * here, so groups that already exist with those codes can be displayed.
     */
    private void getFormasPagamentoValueChanged() {
        GrupoDeBaixaFormas g = (GrupoDeBaixaFormas) listFormasPagamento.getSelectedValue();
        if (g != null) {
            // Rows are added with false here and added again by addTitulosToTable in most
            // branches. Both calls should stay in step if the table contents change.
            tblTitulos.addRows(convertBaixas(g.getBaixaTitulo()), false);
            if (g.getFormaPagamento() == 0) {
                addCheque();
                addTitulosToTable(g.getBaixaTitulo(), false);
                putLancamentosInTable(g);
                pnlCheque.currentObjecToScreen(g);
            } else if (g.getFormaPagamento() == 1) {
                // The cached panel is cleared before the call so that showPanelInstituicao builds
                // a fresh one for this group and does not reuse the previous group's state.
                pnlInstituicaoFinanceira = null;
                showPanelInstituicao(g);
                addTitulosToTable(g.getBaixaTitulo(), false);
                putLancamentosInTable(g);
            } else if (g.getFormaPagamento() == 2) {
                // A devolução needs the company's devolution management account, and the account
                // depends on the direction. Without a direction nothing is loaded and the totals
                // further down are skipped, because of the early return.
                PlanoContaGerencial pcGerencial = null;
                if (rdbPagamento.isSelected()) {
                    pcGerencial = StaticObjects.getEmpresaContabil().getPlanoDevGerenPagamento();
                } else if (rdbRecebimento.isSelected()) {
                    pcGerencial = StaticObjects.getEmpresaContabil().getPlanoDevGerenRecebimento();
                } else {
                    DialogsHelper.showError("Primeiro selecione um tipo de t\u00c3\u00adtulo!");
                    return;
                }
                // The radio selection is cleared so the user cannot carry on with a devolution
                // that has no account configured.
                if (pcGerencial == null) {
                    groupFormaPagamento.clearSelection();
                    ContatoDialogsHelper.showError("Informar o Plano de Contas Gerencial para DevoluÃ§Ã£o no Cadastro da Empresa Contabilidade");
                } else {
                    // Devolução has no detail panel, so any panel left from the previous selection
                    // is removed.
                    pnlPagamento.setViewportView(null);
                    addTitulosToTable(g.getBaixaTitulo(), false);
                    putLancamentosInTable(g);
                }
            } else if (g.getFormaPagamento() == 3) {
                isFaltapagamento();
                addTitulosToTable(g.getBaixaTitulo(), false);
                putLancamentosInTable(g);
            } else if (g.getFormaPagamento() == 4) {
                // Same as above: the panel is reset so verificarChequeTerceiros rebuilds it for
                // this group.
                pnlChequeTerceirosPanel = null;
                verificarChequeTerceiros(g);
                addTitulosToTable(g.getBaixaTitulo(), false);
                putLancamentosInTable(g);
            } else if (g.getFormaPagamento() == 5) {
                borderoCobrancaSelected(g);
                addTitulosToTable(g.getBaixaTitulo(), false);
                // Bordero fills the lançamentos without putLancamentosInTable. When there is no
                // lote, the table is therefore not cleared here.
                if (g.getIntegracaoBaixaTituloGrupoBaixaFormas() != null) {
                    if (g.getIntegracaoBaixaTituloGrupoBaixaFormas().getLoteContabil() != null) {
                        tblLancamentos.addRows(g.getIntegracaoBaixaTituloGrupoBaixaFormas().getLoteContabil().getLancamentos(), false);
                    }
                }
                // A failure to load the bordero is only logged, and the totals are still
                // recalculated.
                try {
                    pnlBordero.currentObjectToScreen(g.getBorderoTitulos());
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                }
            } else if (g.getFormaPagamento() == 7) {
                // Antecipado content is loaded only when isValidBeforeShow passes. Otherwise the
                // previous panel contents stay on screen.
                if (isValidBeforeShow()) {
                    carregaPnlAntecipado(g);
                    addTitulosToTable(g.getBaixaTitulo(), false);
                    putLancamentosInTable(g);
                }
            } else if (g.getFormaPagamento() == 6) {
                pnlPagamento.setViewportView(null);
                addTitulosToTable(g.getBaixaTitulo(), false);
                putLancamentosInTable(g);
            } else if (g.getFormaPagamento() == 8) {
                pnlPagamento.setViewportView(null);
                addTitulosToTable(g.getBaixaTitulo(), false);
                putLancamentosInTable(g);
            } else if (g.getFormaPagamento() == 9) {
                // pnlCartao is nulled and is expected to be rebuilt by
                // cartaoDebitoCreditoSelecionado. The next line dereferences it, so that call must
                // always assign it.
                pnlCartao = null;
                cartaoDebitoCreditoSelecionado(g);
                addTitulosToTable(g.getBaixaTitulo(), false);
                pnlCartao.setTitulo(g.getTitulos());
                putLancamentosInTable(g);
            } else if (g.getFormaPagamento() == 10) {
                pnlCartao = null;
                cartaoDebitoCreditoSelecionado(g);
                addTitulosToTable(g.getBaixaTitulo(), false);
                pnlCartao.setTitulo(g.getTitulos());
                putLancamentosInTable(g);
            } else if (g.getFormaPagamento() == 11) {
                // Compensação takes its titles from its own panel, so addTitulosToTable is not
                // called.
                pnlCompensacaoTitulosPanel = null;
                getCompensacaoTitulosPanel(g).currentObjectToScreen();
                putLancamentosInTable(g);
            }
            // The order is fixed: the selected sum first, then the overall totals, then the total
            // of the payment form.
            somarTitulo();
            calcularTotalizadores();
            recalcularTotalFormaPagamento();
        }
    }

    /**
     * Shows the accounting entries of the group's lote when one exists. If there is none, the
     * table is cleared so entries from the previously selected group do not stay visible.
     */
    private void putLancamentosInTable(GrupoDeBaixaFormas g) {
        if (g.getIntegracaoBaixaTituloGrupoBaixaFormas() != null
                && g.getIntegracaoBaixaTituloGrupoBaixaFormas().getLoteContabil() != null) {
            tblLancamentos.addRows(g.getIntegracaoBaixaTituloGrupoBaixaFormas().getLoteContabil().getLancamentos(), false);
        } else {
            tblLancamentos.clear();
        }
    }

    /**
     * The short codes must match the branches in getFormasPagamentoValueChanged and the codes
     * tested in setarLancamentosGerenciaisAndMovimentosBancarios. Card forms 9 and 10 are offered
     * only when the financial option LiberarBaixasCartao is SIM. A null value for that option
     * counts as not enabled.
     */
    private void carregaFormasPagamentos() {
        List listFormaPagamento = new ArrayList();
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 0, "Cheque"));
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 1, "Conta Valor"));
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 2, "DevoluÃ§Ã£o"));
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 3, "Falta de Pagamento"));
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 4, "Cheque de Terceiros"));
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 5, "BorderÃ´ de CobranÃ§a"));
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 7, "Titulo Antecipado"));
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 11, "Compensa\u00c3\u00a7\u00c3\u00a3o T\u00c3\u00adtulos"));
        if (StaticObjects.getOpcaoFinanceira().getLiberarBaixasCartao() != null && StaticObjects.getOpcaoFinanceira().getLiberarBaixasCartao().equals(EnumConstantsMentorSimNao.SIM.getValue())) {
            listFormaPagamento.add(new FormaPagamentoBaixa((short) 9, "CartÃ£o de DÃ©bito"));
            listFormaPagamento.add(new FormaPagamentoBaixa((short) 10, "CartÃ£o de CrÃ©dito"));
        }
        cmbFormaPagamento.setModel(new DefaultComboBoxModel(listFormaPagamento.toArray()));
    }

    /**
     * Builds a new list of baixas for the titles that still have an open amount. With no payment
     * groups and titles in the table, the table's BaixaTitulo rows are returned as they are. When
     * the service fails, an empty list is returned after the error dialog.
     */
    private List<BaixaTitulo> getNewListaBaixa() throws Exception {
        List<Titulo> titulos = new ArrayList<>();
        List<BaixaTitulo> baixaTitulo = new ArrayList<>();
        try {
            if (!listFormasPagamento.getObjects().isEmpty()) {
                for (Object object : listFormasPagamento.getObjects()) {
                    GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) object;
                    for (BaixaTitulo baixa : gbf.getBaixaTitulo()) {
                        // A title is picked again only when both this baixa and the sum already
                        // settled in all groups fall short of its face value. For example, a value
                        // of 100 with groups totalling 60 is picked; with 100 it is not.
                        if ((baixa.getTotalOperacao() < baixa.getTitulo().getValor()) && (possuiSaldoNaBaixaAtual(baixa.getTitulo()) < baixa.getTitulo().getValor())) {
                            // Deduplicates titles, because one title can appear in several groups.
                            if (!titulos.contains(baixa.getTitulo())) {
                                titulos.add(baixa.getTitulo());
                            }
                        }
                    }
                }
            } else if (!tblTitulos.getObjects().isEmpty()) {
                List<BaixaTitulo> list = new ArrayList<>();
                for (Object obj : tblTitulos.getObjects()) {
                    Object[] o = (Object[]) obj;
                    BaixaTitulo baixa = (BaixaTitulo) o[0];
                    list.add(baixa);
                }
                return list;
            } else {
                // This branch runs only when the table is empty, so the loop adds nothing and
                // createBaixaTitulos gets an empty list.
                for (Object obj : tblTitulos.getObjects()) {
                    Object[] o = (Object[]) obj;
                    BaixaTitulo baixa = (BaixaTitulo) o[0];
                    titulos.add(baixa.getTitulo());
                }
            }

            baixaTitulo = createBaixaTitulos(titulos, null);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao criar Baixa T\u00c3\u00adtulo");
        }
        return baixaTitulo;
    }

    /**
     * Remaining amount of a title: its saldo minus every baixa value already given to it in any
     * group. For example, a saldo of 150 with baixas of 50 and 30 leaves 70. The result can be
     * negative if the groups exceed the saldo.
     */
    private Double getValorBaixa(Titulo t) {
        Double valorBaixa = t.getValorSaldo();
        if (listFormasPagamento.getObjects() != null && !listFormasPagamento.getObjects().isEmpty()) {
            for (Object object : listFormasPagamento.getObjects()) {
                GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) object;
                if (gbf.getBaixaTitulo() != null && !gbf.getBaixaTitulo().isEmpty()) {
                    for (BaixaTitulo bt : gbf.getBaixaTitulo()) {
                        if (bt.getTitulo().equals(t)) {
                            valorBaixa = valorBaixa - bt.getValor();
                        }
                    }
                }
            }
        }
        return valorBaixa;
    }

    /**
     * Prepares each group before saving: it links the group back to the parent and resets its bank
     * movements. Movements are generated only for cheque (0), conta valor (1) and cheque de
     * terceiros (4), using the financial tolerance. The management entries are generated
     * afterwards over the whole group. Service failures become a RuntimeException, so the caller's
     * save is aborted. An empty or null group list does nothing.
     */
    public void setarLancamentosGerenciaisAndMovimentosBancarios(GrupoDeBaixa vo) {
        if (vo.getGrupoDeBaixaFormas() != null && !vo.getGrupoDeBaixaFormas().isEmpty()) {
            try {
                for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
                    gbf.setGrupoDeBaixa(vo);
                    // The list is reset on every call, so running this again does not duplicate
                    // movements.
                    gbf.setMovimentoBancario(new ArrayList());
                    if (gbf.getFormaPagamento() != null && (gbf.getFormaPagamento() == 0 || gbf.getFormaPagamento() == 1 || gbf.getFormaPagamento() == 4)) {
                        UtilityFinanceiro.gerarMovimentosBancarios(gbf, StaticObjects.getLogedEmpresa(), StaticObjects.getOpcaoFinanceira().getToleranciaValorMovimentoFinanceiro());
                    }
                }
                sCompBaixaTituloLancamentoGerenciais.gerarLancamentosGerenciais(vo);
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                throw new RuntimeException("Erro ao criar Baixa T\u00c3\u00adtulo. " + ex.getMessage());
            }
        }
    }

    /**
     * Removing a group also clears the title table and the combo. Pag/Rec stays locked while other
     * groups still hold baixas, because direction cannot change mid-settlement.
     */
    private void btnRemoverFormaPagamentoActionPerformed() {
        GrupoDeBaixaFormas gbf = ((GrupoDeBaixaFormas) listFormasPagamento.getSelectedValue());
        if (gbf != null) {
            listFormasPagamento.removeSelectedObject();
            tblTitulos.clear();
            cmbFormaPagamento.clear();
            if (isValidTituloOutrasFormasPagamento()) {
                habilitarPagRec(true);
            } else {
                // Selects the first remaining group so that its titles and panel are shown again.
                listFormasPagamento.setSelectedIndex(0);
                habilitarPagRec(false);
            }
            calcularTotalizadores();
            recalcularTotalFormaPagamento();
        } else {
            DialogsHelper.showError("Primeiro Selecione uma Forma de Pagamento!");
        }
    }

    /**
     * The search fires on leaving the nota field only when the option says parcela is not entered.
     * Otherwise the search waits for the parcela field. Null or non-positive numbers are ignored.
     */
    private void btnPesquisarTituloByNotaFocusLost(Long numeroNota) throws Exception {
        if (StaticObjects.getOpcaoFinanceira().getInfomarParcelaTituloNotaFiscal().equals(EnumConstantsMentorSimNao.NAO.getValue())) {
            if ((numeroNota != null) && (numeroNota > 0)) {
                try {
                    btnPesquisarTituloByNotaParcela(numeroNota, null);
                } catch (Exception ex) {
                    logger.error(ex);
                }
            }
        }
    }

    private void btnPesquisarTituloByNotaParcelaFocusLost(Long numeroNota, Short parcela) throws Exception {
        if (numeroNota != null && numeroNota > 0) {
            if (parcela != null && parcela > 0) {
                btnPesquisarTituloByNotaParcela(numeroNota, parcela);
            }
        }
    }

    /**
     * Receipts look up the company's own invoices. Payments look up third-party invoices first and
     * then fall back to own invoices with entry billing. The fields are cleared after a search
     * with no error, even when nothing was found.
     */
    private void btnPesquisarTituloByNotaParcela(Long numeroNota, Short parcela) throws Exception {
        CoreRequestContext request = new CoreRequestContext();
        List<Titulo> titulos = new ArrayList<>();
        try {
            if (rdbRecebimento.isSelected()) {
                request.setAttribute("nrNota", numeroNota);
                request.setAttribute("parcela", parcela);
                titulos = (List) ServiceFactory.getServiceTitulo().execute(request, "findTitulosNFPropria");
            } else {
                request.setAttribute("nrNota", numeroNota);
                request.setAttribute("parcela", parcela);
                titulos = (List) ServiceFactory.getServiceTitulo().execute(request, "findTitulosNFTerceiro");
                if (titulos.isEmpty()) {
                    request.setAttribute("nrNota", numeroNota);
                    request.setAttribute("parcela", parcela);
                    titulos = (List) ServiceFactory.getServiceTitulo().execute(request, "findTitulosNFPropriaFaturamentoEntrada");
                }
            }
            if (titulos != null && !titulos.isEmpty()) {
                for (Titulo t : titulos) {
                    // When any title belongs to a company the user may not view, the whole result
                    // is dropped and the fields are not cleared.
                    if (!permiteVisualizarTitEmpresa(t)) {
                        return;
                    }
                }
                processarTitulos(titulos);
            }
            txtNrNota.clear();
            txtParcela.clear();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar o T\u00c3\u00adtulo.\n" + ex.getMessage());
        }
    }

    private boolean isValidTituloOutrasFormasPagamento() {
        List<BaixaTitulo> aux = new ArrayList<>();
        if (listFormasPagamento.getObjects() != null && !listFormasPagamento.getObjects().isEmpty()) {
            for (Object object : listFormasPagamento.getObjects()) {
                GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) object;
                aux.addAll(gbf.getBaixaTitulo());
            }
            // aux is never null at this point, so the method returns false whenever a group
            // exists, even when the groups hold no baixas.
            if (aux != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    private void isSelectedExibirFiltros() {
        if (!chkExibirFiltros.isSelected()) {
            chcFiltrarEmpresa.setSelected(false);
            txtIdEmpresa.setLong(null);
            txtNomeEmpresa.setText("");
            chcFiltrarPessoa.setSelected(false);
            txtIdPessoa.setLong(null);
            txtPessoa.setText("");
            chcFiltrarMeioPagamento.setSelected(false);
            txtDataVencInicial.setCurrentDate(null);
            txtDataVencFinal.setCurrentDate(null);
            chcFiltrarCliente.setSelected(false);
            txtIdCliente.setLong(null);
            txtNomeCliente.setText("");
        }
    }

    /**
     * Sum of the TotalOperacao values for this title across every group of the current settlement.
     * The result is 0 when the title is in no group.
     */
    private Double possuiSaldoNaBaixaAtual(Titulo titulo) {
        Double valor = 0D;
        for (Object object : listFormasPagamento.getObjects()) {
            GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) object;
            for (BaixaTitulo baixa : gbf.getBaixaTitulo()) {
                if (baixa.getTitulo().equals(titulo)) {
                    valor = valor + baixa.getTotalOperacao();
                }
            }
        }
        return valor;
    }

    /**
     * The index order of cmbFiltros decides the search: 0 is title, 1 is NF, 2 is
     * route/client/order, 3 is open titles by client. Any other index does nothing.
     */
    private void carregarFiltros() throws Exception {
        int position = cmbFiltros.getSelectedIndex();
        if (position == 0) {
            btnPesquisarTituloActionPerformed();
        } else if (position == 1) {
            try {
                btnPesquisarNFActionPerformed();
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao pesquisar o T\u00c3\u00adtulo pela NF.\n" + ex.getMessage());
            }
        } else if (position == 2) {
            pesquisarTitulosPorRotaClientePedido();
        } else if (position == 3) {
            pesquisarTitulosAbertosPorCliente();
        }
    }

    private void calculaTotalizadorConformeTipo() {
        if (rdbCalcularTodos.isSelected()) {
            tblTitulos.clearSelection();
            calcularTotalizadores();
        } else {
            somarTitulo();
        }
    }

    /**
     * 0 is payment; any other value is read as receipt.
     */
    private String getDescricaoPagRec(int pagRec) {
        if (pagRec == 0) {
            return "Pagamento! ";
        }
        return "Recebimento! ";
    }

    /**
     * Change is the amount received in both fields minus the total. For example, 120 received on
     * 100 gives 20. It is written only when something was received, so a stale change stays when
     * the received amount is 0.
     */
    private void calcularTroco() {
        Double valorBaixas = txtValorTotal.getDouble();
        Double valorRecebido = txtRecebido.getDouble() + txtRecebido1.getDouble();
        Double troco = valorRecebido - valorBaixas;
        if (valorRecebido > 0) {
            txtTroco.setDouble(troco);
            txtTroco1.setDouble(troco);
        }
    }

    private void pesquisarTitulosAbertosPorCliente() throws Exception {
        // The direction is passed as 0 for payment and 1 for receipt, matching getDescricaoPagRec.
        List titulos = FindTituloFromClienteFrame.showDialog(rdbPagamento.isSelected() ? (short) 0 : (short) 1);
        if (titulos != null) {
            if (titulos.size() > 0) {
                processarTitulos(titulos);
            }
        }
    }

    /**
     * The totals fields are always read-only. The flag only chooses which of the two duplicate
     * totals panels is visible.
     */
    private void exibirTotalizadores(Boolean flag) {
        txtValorTotal.setReadOnly();
        txtValorTotal1.setReadOnly();
        txtTroco.setReadOnly();
        txtTroco1.setReadOnly();
        txtVrRecebidoBaixas.setReadOnly();
        txtVrRecebidoBaixas1.setReadOnly();
        if (flag) {
            contatoPanel2.setVisible(true);
            contatoPanel17.setVisible(false);
        } else {
            contatoPanel2.setVisible(false);
            contatoPanel17.setVisible(true);
        }
    }

}
