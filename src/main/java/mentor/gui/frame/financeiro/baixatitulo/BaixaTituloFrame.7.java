package mentor.gui.frame.financeiro.baixatitulo;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.ApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.ChequeTerceiros;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.MovimentoBancario;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorservice.helpers.impl.grupodebaixa.HelperGrupoDeBaixa;
import com.touchcomp.basementorservice.service.impl.grupodebaixa.ServiceGrupoDeBaixaFormas;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoList;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.dao.DAOFactory;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel.LancamentoColumnModel;
import mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel.LancamentoTableModel;
import mentor.gui.frame.financeiro.baixatitulo.model.OrigemTituloColumnModel;
import mentor.gui.frame.financeiro.baixatitulo.model.OrigemTituloTableModel;
import mentor.gui.frame.financeiro.baixatitulo.model.OutrasInfTituloColumnModel;
import mentor.gui.frame.financeiro.baixatitulo.model.OutrasInfTituloTableModel;
import mentor.gui.frame.financeiro.baixatitulo.model.ValoresFormasPagamentoColumnModel;
import mentor.gui.frame.financeiro.baixatitulo.model.ValoresFormasPagamentoTableModel;
import mentor.gui.frame.financeiro.baixatitulo.movbaixatitulomodel.BaixaTituloColumnModel;
import mentor.gui.frame.financeiro.baixatitulo.movbaixatitulomodel.BaixaTituloTableModel;
import mentor.gui.frame.financeiro.baixatitulo.selectors.PessoaSelectorFrame;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;
import mentorcore.util.ExceptionUtilities;

public class BaixaTituloFrame extends BasePanel implements AfterShow, Edit, Delete, New, OptionMenuClass, ActionListener, FocusListener, PessoaSelectorFrame.ClienteSelectorListener {

    private InstituicaoFinanceiraPanel pnlInstituicaoFinanceira;

    private ContatoList listFormasPagamento;
    private ContatoScrollPane pnlPagamento;
    private ContatoButton btnPesquisar;
    private ContatoCheckBox chcModoMarcacao;
    private ContatoComboBox cmbFiltros;
    private ContatoRadioButton rdbCalcularTodos;
    private ContatoRadioButton rdbPagamento;
    private ContatoTable tblLancamentos;
    private ContatoTable tblOrigemTitulo;
    private ContatoTable tblOutrasInfTitulo;
    private ContatoTable tblTitulos;
    private ContatoTable tblValFormasPag;
    private ContatoDateTextField txtDataVencFinal;
    private ContatoDateTextField txtDataVencInicial;
    private ContatoLongTextField txtNrTitulo;
    private ContatoTextArea txtObsBaixa;

    private List<ChequeTerceiros> listChequeRemover = new ArrayList<ChequeTerceiros>();

    private ApuracaoValoresCooperados apuracao;

    private void initTable() {

        tblTitulos.setModel(new BaixaTituloTableModel(new ArrayList()) {

            @Override
            public void setValueAt(Object aValue, int row, int column) {
                // The super call has to come first so the totals and payment-form sums are
                // recomputed from the value just written.
                super.setValueAt(aValue, row, column);
                calcularTotalizadores();
                recalcularTotalFormaPagamento();
            }
        });

        tblTitulos.setColumnModel(new BaixaTituloColumnModel(
                StaticObjects.getOpcaoFinanceira()));
        tblTitulos.setReadWrite();
        tblTitulos.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {
                List aux = tblTitulos.getSelectedObjects();
                Object[] o = (Object[]) tblTitulos.getSelectedObject();

                // Extra title details are shown only when exactly one row is selected; any other
                // selection clears that table.
                if (aux != null && !aux.isEmpty() && aux.size() == 1) {
                    tblOutrasInfTitulo.clear();
                    tblOutrasInfTitulo.addRow(aux.get(0));
                } else {
                    tblOutrasInfTitulo.clear();
                }
                // When "calculate all" is selected, totals cover every row; otherwise only the
                // selected titles are summed.
                if (rdbCalcularTodos.isSelected()) {
                    calcularTotalizadores();
                } else {
                    somarTitulo();
                }

                selectUnselectTitulos(aux);

                // The origin table keeps its last row when the selection becomes empty, because it
                // is cleared only when a new row is selected.
                if (o != null) {
                    tblOrigemTitulo.clear();
                    tblOrigemTitulo.addRow(o);
                }

                mostrarObs(o);
            }

            private void selectUnselectTitulos(List<Object[]> sel) {
                // With marking mode off, the checkbox column (index 1) mirrors the row selection:
                // every row is cleared, then only the selected rows are set. With marking mode on,
                // the marks are left alone so the user can tick rows independently of the
                // selection.
                if (!chcModoMarcacao.isSelected()) {
                    for (Object obj : tblTitulos.getObjects()) {
                        Object[] o = (Object[]) obj;
                        o[1] = false;
                    }
                    for (Object[] obj : sel) {
                        Object[] o = (Object[]) obj;
                        o[1] = true;
                    }
                }
            }

            private void mostrarObs(Object[] o) {
                // Nothing is selected, so the observation text is left as it was.
                if (o == null) {
                    return;
                }
                BaixaTitulo b = (BaixaTitulo) o[0];
                txtObsBaixa.setText(b.getObservacao());
            }
        });

        tblOutrasInfTitulo.setModel(new OutrasInfTituloTableModel(new ArrayList()));
        tblOutrasInfTitulo.setColumnModel(new OutrasInfTituloColumnModel());
        tblOutrasInfTitulo.setReadOnly();
        tblLancamentos.setModel(new LancamentoTableModel(new ArrayList()));
        tblLancamentos.setColumnModel(new LancamentoColumnModel());
        tblLancamentos.setReadOnly();
        // Stops the cursor from leaving the titles table after its last cell, so editing stays
        // inside the grid.
        tblTitulos.setGetOutTableLastCell(false);
        tblValFormasPag.setModel(new ValoresFormasPagamentoTableModel(new ArrayList()));
        tblValFormasPag.setColumnModel(new ValoresFormasPagamentoColumnModel());
        tblValFormasPag.setReadOnly();
        tblOrigemTitulo.setModel(new OrigemTituloTableModel(new ArrayList()));
        tblOrigemTitulo.setColumnModel(new OrigemTituloColumnModel());
        tblOrigemTitulo.setReadOnly();
    }

    private void verificarDataInicial() {
        Date dataInicial = txtDataVencInicial.getCurrentDate();
        Date dataFinal = txtDataVencFinal.getCurrentDate();

        // The check runs only when both dates are filled. On a bad range the initial date is
        // cleared and focused, so the user has to enter it again.
        if (((dataInicial != null) && (dataFinal != null)) && (!validDate(dataInicial, dataFinal))) {
            ContatoDialogsHelper.showError("Data de Vencimento Inicial deve ser menor ou igual a Data de Vencimento Final.");
            txtDataVencInicial.setCurrentDate(null);
            txtDataVencInicial.requestFocus();
        }
    }

    @Override
    public void deleteAction() throws ExceptionService {
        // Each check below throws on its own, so the first rule that fails stops the delete before
        // super.deleteAction removes anything.
        GrupoDeBaixa vo = (GrupoDeBaixa) currentObject;
        if (existeBloqueio(vo)) {
            throw new ExceptionService("N\u00c3\u00a3o \u00c3\u00a9 possivel excluir esta Baixa, pois existe um Bloqueio de Baixas nessa data.");
        }
        if (existeCnabBaixa(vo)) {
            throw new ExceptionService("N\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel excluir essa Baixa pois os a mesma origina-se de um arquivo de retorno do CNAB");
        }
        StringBuilder string = existeBaixaDependente(vo);
        if ((string != null) && (string.length() > 0)) {
            throw new ExceptionService("N\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel excluir essa Baixa pois a mesma cont\u00c3\u00a9m T\u00c3\u00adtulos antecipados que foram usados para baixar outros T\u00c3\u00adtulos \n\n"
                    + string.toString());
        }
        if (vo.getRenegociacaoTitulos() != null) {
            throw new ExceptionService("N\u00c3\u00a3o \u00c3\u00a9 possivel excluir esta Baixa, pois  a mesma origina-se de uma Substitui\u00c3\u00a7\u00c3\u00a3o de Titulos.");
        }
        // Checks whether the cheques used by each payment form were already cleared
        for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
            if (vo.getPagRec().shortValue() == 1 && gbf.getFormaPagamento().shortValue() == 4) {
                validarCompensacaoCHTerceirosRec(gbf);
                continue;
            }
            if (vo.getPagRec().shortValue() == 0 && gbf.getFormaPagamento().shortValue() == 0) {
                validarCompensacaoCHProprios(gbf);
                continue;
            }
            if (vo.getPagRec().shortValue() == 0 && gbf.getFormaPagamento().shortValue() == 4) {
                validarCompensacaoCHTerceirosPag(gbf);
            }
        }
        super.deleteAction();
    }

    /**
     * Fails if any third-party cheque attached to this form on the paying side already has a
     * clearing record. An empty list passes.
     */
    private void validarCompensacaoCHTerceirosPag(GrupoDeBaixaFormas vo) throws ExceptionService {
        List chequeTeceiros = vo.getChequeTerceirosPag();
        boolean compensado = false;
        for (Object o : chequeTeceiros) {
            ChequeTerceiros c = (ChequeTerceiros) o;
            if (c.getCompensacaoCheque() != null) {
                compensado = true;
                break;
            }
        }
        if (compensado) {
            throw new ExceptionService("N\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel excluir essa Baixa pois os cheques utilizados pela mesma j\u00c3\u00a1 foram compensados.");
        }
    }

    /**
     * Same rule for third-party cheques on the receiving side. Here the failure is raised as an
     * UnsupportedOperationException, not an ExceptionService.
     */
    private void validarCompensacaoCHTerceirosRec(GrupoDeBaixaFormas vo) throws ExceptionService {
        List chequeTeceiros = vo.getChequeTerceirosRec();
        boolean compensado = false;
        for (Object o : chequeTeceiros) {
            ChequeTerceiros c = (ChequeTerceiros) o;
            if (c.getCompensacaoCheque() != null) {
                compensado = true;
                break;
            }
        }
        if (compensado) {
            throw new UnsupportedOperationException("N\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel excluir essa Baixa pois os cheques utilizados pela mesma j\u00c3\u00a1 foram compensados.");
        }
    }

    /**
     * Fails if the own cheque of any settled item already has a clearing record. It reads
     * getCheque() on every BaixaTitulo in the form without a null check.
     */
    private void validarCompensacaoCHProprios(GrupoDeBaixaFormas vo) throws ExceptionService {
        boolean compensado = false;
        for (BaixaTitulo b : vo.getBaixaTitulo()) {
            if (b.getCheque().getCompensacaoCheque() != null) {
                compensado = true;
                break;
            }
        }
        if (compensado) {
            throw new UnsupportedOperationException("N\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel excluir essa Baixa pois os cheques utilizados pela mesma j\u00c3\u00a1 foram compensados.");
        }
    }

    @Override
    public void confirmAction() throws ExceptionService {
        try {
            // Waits one second before saving. An interruption is logged and the save carries on.
            Thread.sleep(1000L);
        } catch (InterruptedException ex) {
            logger.error(ex.getMessage(), ex);
        }
        try {
            GrupoDeBaixa vo = (GrupoDeBaixa) currentObject;
            // PIS/COFINS entries are set on the group before the payment forms are processed and
            // sent to the service.
            new HelperGrupoDeBaixa(vo).setLancamentoPisCofins();
            for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
                // Payment-form codes 7 and 6 update advance-account data, and codes 10 and 9
                // create card titles. A form can match only one of these pairs.
                if (gbf.getFormaPagamento().shortValue() == 7 || gbf.getFormaPagamento().shortValue() == 6) {
                    updatePcAntecipacaoContasBaixa(gbf);
                }
                if (gbf.getFormaPagamento().equals((short) 10) || gbf.getFormaPagamento().equals((short) 9)) {
                    criarTituloCartao(gbf);
                }
                // Bank movements take the form's value account only when no change account is set.
                // This is applied before the save so the service gets the movements already filled
                // in.
                if (gbf.getContaValor() != null && gbf.getContaValorTroco() == null) {
                    for (MovimentoBancario m : gbf.getMovimentoBancario()) {
                        m.setContaValor(gbf.getContaValor());
                    }
                }
            }
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("grupoDeBaixa", vo);
            r.setAttribute("integrarOnLine", StaticObjects.getEmpresaContabil().getLancBaixaTitulos());
            r.setAttribute("listChequeRemover", listChequeRemover);
            // The card titles are updated with the same request before the group is saved.
            ServiceFactory.getBaixaTituloService().execute(r, "atualizarTituloCartao");
            currentObject = (GrupoDeBaixa) ServiceFactory.getBaixaTituloService().execute(r, "salvarBaixaTitulo");
            // The saved group is loaded again by its identifier, so the cooperative link and the
            // management-entry update work on the stored state instead of the object the service
            // returned.
            currentObject = (GrupoDeBaixa) CoreService.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOGrupoDeBaixaTitulo(),
                    ((GrupoDeBaixa) currentObject).getIdentificador());
            // The link to a cooperative calculation is made only after the save, because it needs
            // the saved group. The same request context is reused with its attributes replaced.
            if (apuracao != null) {
                r.setAttribute("grupoDeBaixa", currentObject);
                r.setAttribute("apuracaoValores", apuracao);
                ServiceFactory.getBaixaTituloService().execute(r, "vincularGrupoBaixaApuracaoCooperados");
            }
            updateTituloSetLancGerencial((GrupoDeBaixa) currentObject);
        } catch (ExceptionService ex) {
            // Known database failures are turned into readable messages. A duplicate cheque number
            // shows up as the UNQ1_CHEQUE constraint. If a title was settled at the same time, the
            // message names that title. Any other error is rethrown unchanged.
            if (ExceptionUtilities.findMessage(ex, "UNQ1_CHEQUE")) {
                throw new ExceptionService("J\u00c3\u00a1 existe um cheque cadastrado com o n\u00c3\u00bamero informado para essa Institui\u00c3\u00a7\u00c3\u00a3o Financeira.");
            }
            if (ExceptionUtilities.findMessage(ex, "BAIXA_EXCEDE_VALOR_TITULO")) {
                throw new ExceptionService("Um dos t\u00c3\u00adtulos foi baixado enquanto era feito o processo de baixa.T\u00c3\u00adtulo: "
                        + getTituloJaBaixado(ex));
            }
            throw ex;
        }
    }

    /**
     * Never returns true. A group linked to a compensation throws right here, and the error
     * message includes the linked group.
     */
    private boolean existeBaixaCompensacao(GrupoDeBaixa vo) {
        ServiceGrupoDeBaixaFormas service = getBean(ServiceGrupoDeBaixaFormas.class);
        GrupoDeBaixaFormas found = service.getGrupoDeBaixaVinculadoCompensacao(vo);
        if (found != null) {
            throw new UnsupportedOperationException("N\u00c3\u00a3o \u00c3\u00a9 possivel alterar esta Baixa, pois existe a mesma foi gerada e vinculada a outra por processo de Compensa\u00c3\u00a7\u00c3\u00a3o de t\u00c3\u00adtulos: "
                    + String.valueOf(found.getGrupoDeBaixa()));
        }
        return false;
    }

    @Override
    public void editAction() throws ExceptionService {
        // The edit checks run only when an object is loaded. Marking mode is turned on in every
        // case, so row marks do not follow the selection while editing.
        if (currentObject != null) {
            GrupoDeBaixa vo = (GrupoDeBaixa) currentObject;
            if (existeBloqueio(vo)) {
                throw new UnsupportedOperationException("N\u00c3\u00a3o \u00c3\u00a9 possivel alterar esta Baixa, pois existe um Bloqueio com esta data.");
            }
            if (existeBaixaCompensacao(vo)) {
                throw new UnsupportedOperationException("N\u00c3\u00a3o \u00c3\u00a9 possivel alterar esta Baixa, pois existe a mesma foi gerada e vinculada a outra por processo de Compensa\u00c3\u00a7\u00c3\u00a3o de t\u00c3\u00adtulos.");
            }
            // A group tied to a CNAB return file blocks editing only when the financial option for
            // editing CNAB settlements is set to NAO.
            if ((existeCnab(vo))
                    && (StaticObjects.getOpcaoFinanceira().getEditarBaixaPorCnab().equals(EnumConstantsMentorSimNao.NAO.getValue()))) {
                throw new ExceptionService("Opera\u00c3\u00a7\u00c3\u00a3o n\u00c3\u00a3o permitida. J\u00c3\u00a1 existe um Arquivo de Retorno CNAB com esta Baixa.");
            }
            if (vo.getRenegociacaoTitulos() != null) {
                throw new ExceptionService("Opera\u00c3\u00a7\u00c3\u00a3o n\u00c3\u00a3o permitida. Esta baixa foi gerada por uma Renegocia\u00c3\u00a7\u00c3\u00a3o de Titulos.");
            }
            // A group is blocked if any payment form has advance settlements. Such a settlement
            // has to be deleted and done again.
            for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
                if (gbf.getBaixaTitulosAntecipados() != null && !gbf.getBaixaTitulosAntecipados().isEmpty()) {
                    throw new ExceptionService("N\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel alterar esta Baixa, pois ela foi feita por Antecipa\u00c3\u00a7\u00c3\u00a3o! Exclua a baixa e fa\u00c3\u00a7a novamente!");
                }
            }
            DialogsHelper.showInfo("A altera\u00c3\u00a7\u00c3\u00a3o desta Baixa pode acarretar em v\u00c3\u00a1rios problemas dentro do sistema, altere por sua conta e risco!");
            // The paying/receiving choice is locked during the edit, and the first payment form is
            // selected if the list has any.
            habilitarPagRec(false);
            if ((listFormasPagamento.getObjects() != null) && (!listFormasPagamento.getObjects().isEmpty())) {
                listFormasPagamento.setSelectedIndex(0);
            }
        }
        chcModoMarcacao.setSelected(true);
    }

    private boolean existeCnab(GrupoDeBaixa grupoBaixa) throws ExceptionService {
        // Looks for a single CNAB return file whose grupoBaixa equals this group. Any match counts
        // as existing.
        return Service.simpleFindByCriteriaUniqueResult(CoreDAOFactory.getInstance().getDAOArquivoRetornoCnab(), "grupoBaixa", grupoBaixa, 0)
                != null;
    }

    @Override
    public void newAction() throws ExceptionService {
        getTxtDataLiquidacao().setCurrentDate(new Date());
        habilitarPagRec(true);
        btnPesquisar.setEnabled(true);
        // Clears the payment panel and drops the financial institution panel, so a new settlement
        // starts without the previous form's details.
        pnlPagamento.setViewportView(null);
        pnlPagamento.revalidate();
        pnlPagamento.repaint();
        pnlInstituicaoFinanceira = null;
        txtDataVencFinal.setCurrentDate(new Date());
        txtDataVencInicial.setCurrentDate(new Date());
        liberarTipoTituloPagRec();
        try {
            // An error in the automatic title search is only logged, so a new record can still be
            // started.
            realizarPesquisaAutomaticaTitulos();
        } catch (Exception ex) {
            logger.error(ex);
        }
        chcModoMarcacao.setSelected(true);
    }

    private void btnPesquisarTituloActionPerformed() throws Exception {
        List titulosSelecionados = FinderFrame.find(DAOFactory.getInstance().getTituloDAO(), getRestrictions());
        processarTitulos(titulosSelecionados);
        // The filter combo is cleared after the titles are processed.
        cmbFiltros.clear();
    }

    private List getRestrictions() {
        List restrictions = new ArrayList();
        // Only provisioned titles (provisao 1) with a balance above zero and the current pagRec
        // are listed. The restriction to the logged company depends on its own financial option,
        // one for paying and one for receiving.
        restrictions.add(new BaseFilter("provisao", EnumConstantsCriteria.EQUAL, (short) 1));
        restrictions.add(new BaseFilter("valorSaldo", EnumConstantsCriteria.GREATER, new Double(0d)));
        restrictions.add(new BaseFilter("pagRec", EnumConstantsCriteria.EQUAL, getPagRec()));
        if (rdbPagamento.isSelected()) {
            if (isEquals(StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpresas(), EnumConstantsMentorSimNao.NAO.getValue())) {
                restrictions.add(new BaseFilter("empresa", EnumConstantsCriteria.EQUAL, getLoggedEmpresa()));
            }
        } else {
            if (isEquals(StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpRec(), EnumConstantsMentorSimNao.NAO.getValue())) {
                restrictions.add(new BaseFilter("empresa", EnumConstantsCriteria.EQUAL, getLoggedEmpresa()));
            }
        }
        return restrictions;
    }

    private void btnPesquisarTituloActionPerformed(Long idTitulo) throws Exception {
        // A null, zero or negative number is ignored with no message.
        if ((idTitulo != null) && (idTitulo > 0)) {
            try {
                // The same restrictions as the finder apply here, so a title with zero balance or
                // from another company is reported as not found and the field is reset to 0.
                Titulo titulo = (Titulo) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getTituloDAO(), idTitulo, StaticObjects.getRepoObjects(), getRestrictions());
                if (titulo == null) {
                    DialogsHelper.showInfo("Titulo n\u00c3\u00a3o encontrado. Verifique o saldo  e/ou empresa do mesmo.");
                    txtNrTitulo.setLong(0L);
                    return;
                }
                // The field is cleared only when the title is allowed and processed. Otherwise the
                // typed number stays in the field.
                if (permiteVisualizarTitEmpresa(titulo)) {
                    List<Titulo> titulosSelecionados = new ArrayList<Titulo>();
                    titulosSelecionados.add(titulo);
                    processarTitulos(titulosSelecionados);
                    txtNrTitulo.clear();
                }
            } catch (Exception ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao pesquisar o T\u00c3\u00adtulo.\n" +ex.getMessage());
            }
        }
    }

}
