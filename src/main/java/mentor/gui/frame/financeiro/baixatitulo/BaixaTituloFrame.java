package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.ApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.BorderoTitulos;
import com.touchcomp.basementor.model.vo.ChequeTerceiros;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementorservice.service.impl.baixatitulo.SCompBaixaTituloLancamentoGerenciais;
import com.touchcomp.basementorservice.service.impl.opcoescontabeisbaixatitulos.ServiceOpcoesContabeisBaixaTitulosImpl;
import com.touchcomp.basementorspringcontext.Context;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoList;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoSplitPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.baixatitulo.selectors.PessoaSelectorFrame;
import mentor.service.StaticObjects;

public class BaixaTituloFrame extends BasePanel implements AfterShow, Edit, Delete, New, OptionMenuClass, ActionListener, FocusListener, PessoaSelectorFrame.ClienteSelectorListener {

    private Timestamp dataAtualizacao = null;
    private Pessoa pessoaInicial = null;
    private Pessoa pessoaFinal = null;
    private BorderoTitulos bordero;
    private ChequeTerceirosPanel pnlChequeTerceirosPanel;
    private InstituicaoFinanceiraPanel pnlInstituicaoFinanceira;
    private CompensacaoTitulosPanel pnlCompensacaoTitulosPanel;
    private ChequePanel pnlCheque;
    private AntecipadoPanel pnlAntecipado;
    private BorderoCobrancaPanel pnlBordero;
    private CartaoDebitoCreditoPanel pnlCartao;
    private boolean agrupa;
    private Empresa empresa;
    private ApuracaoValoresCooperados apuracao;
    private List formasPagamentoCartao;
    private PessoaSelectorFrame clienteSelector;
    private Pessoa cliente;
    private HashMap atencipacoes = new HashMap<>();
    private boolean tipoBaixaCompensacao;
    private Cliente clienteFinal;
    private List<ChequeTerceiros> listChequeRemover = new ArrayList<>();
    private Short verificarAntecipado = EnumConstantsMentorSimNao.NAO.getValue();
    private final ServiceOpcoesContabeisBaixaTitulosImpl serviceOpcoesContabeisBaixaTitulosImpl = (ServiceOpcoesContabeisBaixaTitulosImpl) Context.get(ServiceOpcoesContabeisBaixaTitulosImpl.class);
    private SCompBaixaTituloLancamentoGerenciais sCompBaixaTituloLancamentoGerenciais = getBean(SCompBaixaTituloLancamentoGerenciais.class);
    private ContatoButton btnPesquisar;
    private ContatoSearchButton btnPesquisarCliente;
    private ContatoSearchButton btnPesquisarEmpresa;
    private ContatoSearchButton btnPesquisarPessoa;
    private ContatoButton btnPesquisarTitulos;
    private ContatoButton btnRemoverTitulo;
    private ContatoButton btnRemoverTituloFormaPagamento;
    private ContatoCheckBox chcFiltrarCliente;
    private ContatoCheckBox chcFiltrarEmpresa;
    private ContatoCheckBox chcFiltrarMeioPagamento;
    private ContatoCheckBox chcFiltrarPessoa;
    private ContatoCheckBox chcModoMarcacao;
    private ContatoCheckBox chkExibirFiltros;
    private ContatoCheckBox chkVerificarAntecipado;
    private ContatoComboBox cmbFiltros;
    private ContatoComboBox cmbFormaPagamento;
    private ContatoComboBox cmbMeioPagamento;
    private ContatoButtonGroup contatoButtonGroup1;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel10;
    private ContatoLabel contatoLabel11;
    private ContatoLabel contatoLabel12;
    private ContatoLabel contatoLabel13;
    private ContatoLabel contatoLabel14;
    private ContatoLabel contatoLabel15;
    private ContatoLabel contatoLabel16;
    private ContatoLabel contatoLabel17;
    private ContatoLabel contatoLabel18;
    private ContatoLabel contatoLabel19;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel21;
    private ContatoLabel contatoLabel29;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel30;
    private ContatoLabel contatoLabel31;
    private ContatoLabel contatoLabel32;
    private ContatoLabel contatoLabel33;
    private ContatoLabel contatoLabel35;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel7;
    private ContatoLabel contatoLabel8;
    private ContatoLabel contatoLabel9;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel10;
    private ContatoPanel contatoPanel11;
    private ContatoPanel contatoPanel12;
    private ContatoPanel contatoPanel13;
    private ContatoPanel contatoPanel14;
    private ContatoPanel contatoPanel15;
    private ContatoPanel contatoPanel16;
    private ContatoPanel contatoPanel17;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private ContatoPanel contatoPanel8;
    private ContatoPanel contatoPanel9;
    private ContatoSplitPane contatoSplitPane1;
    private ContatoSplitPane contatoSplitPane2;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoTabbedPane contatoTabbedPane2;
    private ContatoButtonGroup groupFormaPagamento;
    private ContatoButtonGroup groupPagamentoRecebimento;
    private ContatoButtonGroup groupTipoData;
    private ContatoButtonGroup groupTipoFiltro;
    private ContatoLabel jLabel12;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    private ContatoLabel lblCodigo8;
    private ContatoLabel lblDataVencimentoBaseInicial;
    private ContatoLabel lblDataVencimentoFinal;
    private ContatoLabel lblDataVencimentoInicial;
    private ContatoLabel lblIdentificador;
    private ContatoLabel lblIdentificadorCliente;
    private ContatoLabel lblIdentificadorGrupoSituacoes;
    private ContatoLabel lblIdentificadorGrupoSituacoes1;
    private ContatoLabel lblParcela;
    private ContatoLabel lblTodosTotalCofins;
    private ContatoLabel lblValorBaixas;
    private ContatoLabel lblValorRecebido;
    private ContatoLabel lblValorRecebido1;
    private ContatoLabel lblValorTroco;
    private ContatoList listFormasPagamento;
    private ContatoPanel pnlBaixaTitulo;
    private ContatoPanel pnlComplementoBaixa;
    private ContatoPanel pnlFiltrarCliente;
    private ContatoPanel pnlFiltrarDataVencimento;
    private ContatoPanel pnlFiltrarDataVencimentoBase;
    private ContatoPanel pnlFiltrarEmpresa;
    private ContatoPanel pnlFiltrarPessoa;
    private ContatoPanel pnlFiltroCliente;
    private ContatoPanel pnlFiltroDataVencimento;
    private ContatoPanel pnlFiltroEmpresa;
    private ContatoPanel pnlFiltroPessoa;
    private ContatoPanel pnlFiltros;
    private ContatoPanel pnlLancamentos;
    private ContatoPanel pnlMeioPagamento;
    private ContatoScrollPane pnlPagamento;
    private ContatoPanel pnlSubFiltro;
    private ContatoPanel pnlTipoTitulo;
    private ContatoPanel pnlTipoTotalizadores;
    private ContatoPanel pnlTotalizadores;
    private ContatoRadioButton rdbCalcularSelecionados;
    private ContatoRadioButton rdbCalcularTodos;
    private ContatoRadioButton rdbDataNaoFiltrar;
    private ContatoRadioButton rdbDataVencBase;
    private ContatoRadioButton rdbDataVencimento;
    private ContatoRadioButton rdbPagamento;
    private ContatoRadioButton rdbRecebimento;
    private JScrollPane scrollOutrosCampos;
    private ContatoTable tblLancamentos;
    private ContatoTable tblOrigemTitulo;
    private ContatoTable tblOutrasInfTitulo;
    private ContatoTable tblTitulos;
    private ContatoTable tblValFormasPag;
    private ContatoDateTextField txtDataCadastro;
    private ContatoDateTextField txtDataLiquidacao;
    private ContatoDateTextField txtDataVencFinal;
    private ContatoDateTextField txtDataVencInicial;
    private ContatoTextField txtDescricaoCliente;
    private ContatoTextField txtEmpresa;
    private ContatoLongTextField txtIdCliente;
    private ContatoLongTextField txtIdEmpresa;
    private ContatoLongTextField txtIdPessoa;
    private ContatoLongTextField txtIdRota;
    private ContatoLongTextField txtIdentificador;
    private ContatoTextField txtNomeCliente;
    private ContatoTextField txtNomeEmpresa;
    private ContatoLongTextField txtNrBoleto;
    private ContatoLongTextField txtNrNota;
    private ContatoLongTextField txtNrTitulo;
    private ContatoTextArea txtObsBaixa;
    private ContatoTextArea txtObsGrupo;
    private ContatoShortTextField txtParcela;
    private ContatoTextField txtPessoa;
    private ContatoDoubleTextField txtRecebido;
    private ContatoDoubleTextField txtRecebido1;
    private ContatoDoubleTextField txtTotalAbatimento;
    private ContatoDoubleTextField txtTotalAtMonetaria;
    private ContatoDoubleTextField txtTotalBaixas;
    private ContatoDoubleTextField txtTotalCartao;
    private ContatoDoubleTextField txtTotalCofins;
    private ContatoDoubleTextField txtTotalContrib;
    private ContatoDoubleTextField txtTotalDesconto;
    private ContatoDoubleTextField txtTotalDespBancariaPag;
    private ContatoDoubleTextField txtTotalDespBancariaRec;
    private ContatoDoubleTextField txtTotalIR;
    private ContatoDoubleTextField txtTotalIofPagamento;
    private ContatoDoubleTextField txtTotalIofRecebimento;
    private ContatoDoubleTextField txtTotalJuros;
    private ContatoDoubleTextField txtTotalMulta;
    private ContatoDoubleTextField txtTotalOperacao;
    private ContatoDoubleTextField txtTotalPis;
    private ContatoDoubleTextField txtTotalTitulos;
    private ContatoDoubleTextField txtTroco;
    private ContatoDoubleTextField txtTroco1;
    private ContatoDoubleTextField txtValorTotal;
    private ContatoDoubleTextField txtValorTotal1;
    private ContatoDoubleTextField txtVrRecebidoBaixas;
    private ContatoDoubleTextField txtVrRecebidoBaixas1;

    public BaixaTituloFrame() {
        initComponents();
        initTable();
        initFields();
        initListeners();
        // The company filter is shown when either the payable or the receivable option allows
        // viewing titles of other companies.
        boolean showEmp = (isEquals(StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpresas(), EnumConstantsMentorSimNao.SIM.getValue()))
                || isEquals(StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpRec(), EnumConstantsMentorSimNao.SIM.getValue());
        pnlFiltrarEmpresa.setVisible(showEmp);

        // Here getInfomarParcelaTituloNotaFiscal is unboxed without a null check, unlike the
        // totalizer option in initFields. The option therefore has to be set before this frame is
        // constructed.
        txtParcela.setVisible(StaticObjects.getOpcaoFinanceira().getInfomarParcelaTituloNotaFiscal().shortValue() == EnumConstantsMentorSimNao.SIM.getValue());
        lblParcela.setVisible(StaticObjects.getOpcaoFinanceira().getInfomarParcelaTituloNotaFiscal().shortValue() == EnumConstantsMentorSimNao.SIM.getValue());

    }

    private void initListeners() {
        // The selector is bound to the client description field and closed straight away, so it
        // starts hidden until the user types or searches.
        clienteSelector = new PessoaSelectorFrame(txtDescricaoCliente);
        clienteSelector.close();
        // The existing forward traversal keys are copied into a new set before TAB is added,
        // because the set returned by getFocusTraversalKeys is unmodifiable. Adding TAB to a copy
        // keeps the other forward keys working.
        HashSet conj = new HashSet(getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        conj.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);
        clienteSelector.setListener(this);
    }

    public List getBaixaTitulos() {
        return tblTitulos.getObjects();
    }

    private ChequePanel getChequePanel() {
        if (pnlCheque == null) {
            pnlCheque = new ChequePanel(this);
        }
        return pnlCheque;
    }

    private void initFields() {
        txtPessoa.setReadOnly();
        txtNomeEmpresa.setReadOnly();
        txtNomeCliente.setReadOnly();
        listFormasPagamento.setFixedCellHeight(25);
        pnlFiltroPessoa.setVisible(false);
        pnlFiltroEmpresa.setVisible(false);
        pnlFiltroCliente.setVisible(false);
        chcFiltrarPessoa.addActionListener(this);
        chcFiltrarEmpresa.addActionListener(this);
        chcFiltrarCliente.addActionListener(this);
        chkVerificarAntecipado.addActionListener(this);
        // These ACCESS client properties distinguish the two totalizer panels, with 0 for the
        // values panel and 1 for the calculation-mode panel.
        pnlTotalizadores.putClientProperty(
                "ACCESS", 0);
        pnlTipoTotalizadores.putClientProperty(
                "ACCESS", 1);
        setMinimumSize(new Dimension(1400, 900));

        // Both due-date radio buttons control the same date panel. Choosing either one shows the
        // date range, and "do not filter" leaves it hidden.
        rdbDataVencBase.addComponentToControlVisibility(pnlFiltroDataVencimento);
        rdbDataVencimento.addComponentToControlVisibility(pnlFiltroDataVencimento);
        chcFiltrarMeioPagamento.addComponentToControlVisibility(pnlMeioPagamento);
        chkExibirFiltros.addComponentToControlVisibility(pnlFiltros);
        listFormasPagamento.setDontController();
        txtIdPessoa.addFocusListener(this);
        txtIdEmpresa.addFocusListener(this);
        txtIdCliente.addFocusListener(this);
        // Totalizers are shown only when the financial options exist and the flag is explicitly
        // SIM. A missing option or a null flag hides them.
        if (StaticObjects.getOpcaoFinanceira() != null
                && StaticObjects.getOpcaoFinanceira().getExibirTotalizadorBaixa() != null
                && StaticObjects.getOpcaoFinanceira().getExibirTotalizadorBaixa().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            exibirTotalizadores(Boolean.TRUE);
        } else {
            exibirTotalizadores(Boolean.FALSE);
        }
        tblTitulos.setExibirTotalizadores(true);
        tblOutrasInfTitulo.setExibirTotalizadores(false);
        txtVrRecebidoBaixas.setReadOnly();
    }

    /**
     * The panel has to be obtained before its components are set to the frame's current state and
     * placed in the scroll pane. This is why getPnlInstFinanceira runs first even though its
     * result is unused here.
     */
    private void managePnlInstituicaoFinanceira() {
        getPnlInstFinanceira(null);
        GridBagConstraints grid = new GridBagConstraints();
        grid.gridx = 0;
        grid.weighty = 2;
        ManageComponents.manageComponentsState(pnlInstituicaoFinanceira, getCurrentState(), false);
        pnlPagamento.setViewportView(pnlInstituicaoFinanceira);
        pnlPagamento.revalidate();
        pnlPagamento.repaint();
        pnlPagamento.validate();
    }

    private void managePnlCheque() {
        getChequePanel();
        ManageComponents.manageComponentsState(pnlCheque, getCurrentState(), false);
        GridBagConstraints grid = new GridBagConstraints();
        grid.gridx = 0;
        grid.gridy = 0;
        grid.fill = GridBagConstraints.BOTH;
        grid.weightx = 2;
        grid.weighty = 2;
        pnlPagamento.setViewportView(pnlCheque);
    }

    /**
     * The favored party is unlocked and the frame is attached before the panel is shown.
     * managePnlCheque then sets the viewport again and applies the current edit state.
     */
    private void addCheque() {
        if (isValidTitulo(null)) {
            ChequePanel chequePanel = getChequePanel();
            chequePanel.desbloquearFavorecido();
            chequePanel.setBaixaTituloFrame(this);
            pnlPagamento.setViewportView(chequePanel);
            bloquearBaixa(false);
            managePnlCheque();
        }
    }

    private void borderoCobrancaSelected(GrupoDeBaixaFormas gbf) {

        if (isValidTitulo(null)) {
            getBorderoCobrancaPanel(gbf);
            bloquearBaixa(false);
            managePnlBordero(gbf);
        }
    }

    /**
     * A null group does nothing. Validation here receives the group itself, while the cheque and
     * bordero paths validate with null.
     */
    private void cartaoDebitoCreditoSelecionado(GrupoDeBaixaFormas vo) {
        if (vo != null) {
            if (isValidTitulo(vo)) {
                getCartaoDebitoCreditoPanel(vo);
                bloquearBaixa(false);
                managePnlCartaoDebitoCredito();
            }
        }
    }

    private InstituicaoFinanceiraPanel getPnlInstFinanceira(GrupoDeBaixaFormas gbf) {
        // The panel is built once and cached. Once it exists, later calls ignore the gbf argument,
        // so a different group passed in afterwards does not rebuild it or change its account.
        if (pnlInstituicaoFinanceira == null) {
            //Seta conta valor do primeiro titulo selecionado
            boolean controlaContaFormaPagamento;
            boolean mostrarPanelFormaPag = true;
            // Only on a receipt with at least one title in the table, and when the group has no
            // grouping flag or no account, is the account taken from the first title's collection
            // portfolio. A payment, an empty table, or a group that already names both a grouping
            // flag and an account falls through to the panel that lets the payment form control
            // the account.
            if (rdbRecebimento.isSelected() && tblTitulos.getObjects() != null && !tblTitulos.getObjects().isEmpty()) {
                if (gbf == null || gbf.getAgrupamento() == null || gbf.getContaValor() == null) {
                    controlaContaFormaPagamento = false;
                    pnlInstituicaoFinanceira = new InstituicaoFinanceiraPanel(this, controlaContaFormaPagamento, gbf);
                    // Row 0 is read as an Object[] whose first cell holds the BaixaTitulo. Only
                    // the first title's account is used, so titles with other accounts further
                    // down the table do not change it.
                    Object[] o = (Object[]) tblTitulos.getObject(0);
                    BaixaTitulo t = (BaixaTitulo) o[0];
                    pnlInstituicaoFinanceira.setContaValor(t.getTitulo().getCarteiraCobranca().getContaValor());
                    // When a group is given, it is written back so later reads of the group see
                    // the same account. Its grouping flag is set to NAO, which marks that the
                    // account came from the title and not from a grouping.
                    if (gbf != null) {
                        gbf.setContaValor(t.getTitulo().getCarteiraCobranca().getContaValor());
                        gbf.setAgrupamento(EnumConstantsMentorSimNao.NAO.getValue());
                    }
                    mostrarPanelFormaPag = false;
                }
            }
            // This flag stays true unless the receipt branch above already built the panel. That
            // way exactly one InstituicaoFinanceiraPanel is created per cache miss.
            if (mostrarPanelFormaPag) {
                controlaContaFormaPagamento = true;

                pnlInstituicaoFinanceira = new InstituicaoFinanceiraPanel(this, controlaContaFormaPagamento, gbf);
            }
        }
        return pnlInstituicaoFinanceira;
    }

    /**
     * This always replaces the cached card panel with a fresh one built without a group. Any later
     * call to getCartaoDebitoCreditoPanel then returns this new instance and not the one built
     * from a group.
     */
    private CartaoDebitoCreditoPanel getCartaoDebitoCreditoPanelSalvar() {
        pnlCartao = new CartaoDebitoCreditoPanel();
        pnlCartao.setBaixaFrame(this);
        return pnlCartao;
    }

    /**
     * This is also cached on first use. The group and formasPagamentoCartao used are the ones
     * present on that first call. If formasPagamentoCartao is still null then, the panel is built
     * with null.
     */
    private CartaoDebitoCreditoPanel getCartaoDebitoCreditoPanel(GrupoDeBaixaFormas gbf) {
        if (pnlCartao == null) {
            pnlCartao = new CartaoDebitoCreditoPanel(gbf, formasPagamentoCartao);
            pnlCartao.setBaixaFrame(this);
        }
        return pnlCartao;
    }

    /**
     * Unlike the other panel getters, the group is set on every call, so the single cached bordero
     * panel always reflects the most recently selected group.
     */
    private BorderoCobrancaPanel getBorderoCobrancaPanel(GrupoDeBaixaFormas gbf) {
        if (pnlBordero == null) {
            pnlBordero = new BorderoCobrancaPanel(this);
        }
        pnlBordero.setGrupo(gbf);
        return pnlBordero;
    }

    private void managePnlBordero(GrupoDeBaixaFormas gbf) {
        getBorderoCobrancaPanel(gbf);
        ManageComponents.manageComponentsState(pnlBordero, getCurrentState(), false);
        pnlPagamento.setViewportView(pnlBordero);
        pnlPagamento.revalidate();
        pnlPagamento.repaint();
        pnlPagamento.validate();
    }

    /**
     * Each cheque is linked to the group on the receivable side or the payable side according to
     * isRec. A null list is skipped, and every element must be a ChequeTerceiros.
     */
    private void setVoInChequesTerceiros(GrupoDeBaixaFormas vo, List cheques, boolean isRec) {
        if (cheques != null) {
            for (Object o : cheques) {
                ChequeTerceiros ch = (ChequeTerceiros) o;
                if (isRec) {
                    ch.setGrupoDeBaixaFormasRec(vo);
                } else {
                    ch.setGrupoDeBaixaFormasPag(vo);
                }
            }
        }
    }

    /**
     * The institution panel is shown only when the titles pass the general check and the
     * discounted-title check, in that order. Baixa is unlocked only after both succeed.
     */
    private void showPanelInstituicao(GrupoDeBaixaFormas gbf) {
        if (isValidTitulo(gbf)) {
            if (validarTitulosDescontados()) {
                getPnlInstFinanceira(gbf);
                bloquearBaixa(false);
                managePnlInstituicaoFinanceira();
            }
        }
    }

    /**
     * Valid titles with no payment form clear the payment area and unlock baixa, leaving no
     * payment panel attached.
     */
    private void isFaltapagamento() {
        if (isValidTitulo(null)) {
            bloquearBaixa(false);
            pnlPagamento.setViewportView(null);
            pnlPagamento.revalidate();
            pnlPagamento.repaint();
        }

    }
}
