package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.BaixaTituloAntecipado;
import com.touchcomp.basementor.model.vo.ChequeTerceiros;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.ContasBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.grupodebaixa.ValidGrupoDeBaixa;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import javax.swing.DefaultComboBoxModel;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.meiopagamento.MeioPagamentoFrame;
import mentor.gui.frame.financeiro.baixatitulo.selectors.PessoaSelectorFrame;
import mentor.gui.frame.financeiro.opcoesfinanceiras.OpcoesFinanceirasFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

public class BaixaTituloFrame extends BasePanel implements AfterShow, Edit, Delete, New, OptionMenuClass, ActionListener, FocusListener, PessoaSelectorFrame.ClienteSelectorListener {

    private Timestamp dataAtualizacao = null;
    private boolean agrupa;
    private List formasPagamentoCartao;
    private boolean tipoBaixaCompensacao;
    private Cliente clienteFinal;
    private List<ChequeTerceiros> listChequeRemover = new ArrayList<>();
    private ChequeTerceirosPanel pnlChequeTerceirosPanel;
    private HashMap atencipacoes = new HashMap();
    private ContatoCheckBox chcFiltrarCliente;
    private ContatoCheckBox chcFiltrarEmpresa;
    private ContatoCheckBox chcFiltrarPessoa;
    private ContatoComboBox cmbFiltros;
    private ContatoComboBox cmbMeioPagamento;
    private ContatoButtonGroup groupFormaPagamento;
    private ContatoButtonGroup groupPagamentoRecebimento;
    private ContatoPanel pnlFiltroCliente;
    private ContatoPanel pnlFiltroEmpresa;
    private ContatoPanel pnlFiltroPessoa;
    private ContatoScrollPane pnlPagamento;
    private ContatoRadioButton rdbPagamento;
    private ContatoRadioButton rdbRecebimento;
    private ContatoTable tblTitulos;
    private ContatoDateTextField txtDataCadastro;
    private ContatoTextField txtEmpresa;

    // Links each settlement to the group and clears the accounts of values that are zero.
    private List getBaixasTitulo(GrupoDeBaixaFormas vo) throws ExceptionService {
        List<BaixaTitulo> baixasTitulos = new ArrayList();
        for (BaixaTitulo baixa : vo.getBaixaTitulo()) {
            // This branch and the else branch apply the same clearing rules. The only difference
            // is that this one drops settlements not marked SIM, so a change to one rule has to be
            // made in both places.
            if ((StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa() != null)
                    && (StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa().equals((short) 2))) {
                // A settlement whose transient flag is null or anything other than SIM is left out
                // of the returned list and is not linked to the group.
                if ((baixa.getBaixarTituloTransiente() != null)
                        && (baixa.getBaixarTituloTransiente().shortValue() == EnumConstantsMentorSimNao.SIM.getValue())) {
                    baixa.setGrupoDeBaixaFormas(vo);
                    // A settlement with no ContasBaixa is still linked and returned; only the
                    // account clearing is skipped for it.
                    if (baixa.getContasBaixa() != null) {
                        ContasBaixa c = baixa.getContasBaixa();
                        if (baixa.getVrJuros() == 0) {
                            c.setPlanoContaJuros(null);
                            c.setPlanoContaGerencialJuros(null);
                            c.setCentroCustoJuros(null);
                        }
                        // The atualização cost center serves both the paid and the received
                        // monetary update. It is cleared only when both are zero, while each
                        // side's plan accounts are cleared on their own further down.
                        if ((baixa.getVrAtualizacaoMonetariaRecebida() == 0) && (baixa.getVrAtualizacaoMonetariaPaga() == 0)) {
                            c.setCentroCustoAt(null);
                        }
                        if (baixa.getVrAtualizacaoMonetariaPaga() == 0) {
                            c.setPlanoContaAtualMonPaga(null);
                            c.setPlanoContaGerencialAtualMonPaga(null);
                        }
                        if (baixa.getVrAtualizacaoMonetariaRecebida() == 0) {
                            c.setPlanoContaAtualMonRecebida(null);
                            c.setPlanoContaGerencialAtualMonRecebida(null);
                        }
                        if (baixa.getVrConfins() == 0) {
                            c.setPlanoContaCofins(null);
                            c.setPlanoContaGerencialCofins(null);
                            c.setCentroCustoCofins(null);
                        }
                        if (baixa.getVrContribSocial() == 0) {
                            c.setPlanoContaContrSoc(null);
                            c.setPlanoContaGerencialContrSoc(null);
                            c.setCentroCustoContrSoc(null);
                        }
                        if (baixa.getVrMulta() == 0) {
                            c.setPlanoContaMulta(null);
                            c.setPlanoContaGerencialMulta(null);
                            c.setCentroCustoMulta(null);
                        }
                        if (baixa.getVrDespBancariaPaga() == 0) {
                            c.setPlanoContaDespBancPag(null);
                            c.setPlanoContaGerencialDespBancPag(null);
                        }
                        if (baixa.getVrTaxaCartao() == 0) {
                            c.setPlanoContaTaxaCartao(null);
                            c.setPlanoContaGerencialTaxaCartao(null);
                            c.setCentroCustoTaxaCartao(null);
                        }
                        if (baixa.getVrDespBancariaRecebida() == 0) {
                            c.setPlanoContaDespBancRec(null);
                            c.setPlanoContaGerencialDespBancRec(null);
                        }
                        // The bank expense cost center is shared by the paid and received bank
                        // expenses. A null here counts the same as zero, so the center is kept
                        // only when at least one of the two carries a value.
                        if (((baixa.getVrDespBancariaRecebida() == null) || (baixa.getVrDespBancariaRecebida() == 0))
                                && ((baixa.getVrDespBancariaPaga() == null) || (baixa.getVrDespBancariaPaga() == 0))) {
                            c.setCentroCustoDespBanc(null);
                        }
                        if (baixa.getVrDesconto() == 0) {
                            c.setPlanoContaDesc(null);
                            c.setPlanoContaGerencialDesc(null);
                            c.setCentroCustoDesc(null);
                        }
                        if (baixa.getVrAbatimento() == 0) {
                            c.setCentroCustoAbatimento(null);
                            c.setPlanoContaAbatimento(null);
                            c.setPlanoContaGerencialAbatimento(null);
                        }
                        // IOF accounts are cleared when the value is null, not when it is zero.
                        // The shared IOF cost center is cleared if either the paid or the received
                        // IOF is null, even when the other one has a value.
                        if (baixa.getVrIofPago() == null) {
                            c.setCentroCustoIof(null);
                            c.setPlanoContaIofPag(null);
                            c.setPlanoContaGerencialIofPag(null);
                        }
                        if (baixa.getVrIofRecebido() == null) {
                            c.setCentroCustoIof(null);
                            c.setPlanoContaIofRec(null);
                            c.setPlanoContaGerencialIofRec(null);
                        }
                        if (baixa.getVrPis() == 0) {
                            c.setPlanoContaPis(null);
                            c.setPlanoContaGerencialPis(null);
                            c.setCentroCustoPis(null);
                        }
                        if (baixa.getVrDespesaCartorioPaga() == 0) {
                            c.setPlanoContaCartorioPag(null);
                            c.setPlanoContaGerencialCartorioPag(null);
                        }
                        if (baixa.getVrDespesaCartorioRecebida() == 0) {
                            c.setPlanoContaCartorioRec(null);
                            c.setPlanoContaGerencialCartorioRec(null);
                        }
                        // The cartório cost center is shared by both directions, so it survives as
                        // long as either the paid or the received notary expense is non-zero.
                        if ((baixa.getVrDespesaCartorioPaga() == 0) && (baixa.getVrDespesaCartorioRecebida() == 0)) {
                            c.setCentroCustoCartorio(null);
                        }
                        // The embedded interest, fine and discount checks read the title rather
                        // than the settlement, so they follow the amounts built into the title
                        // itself.
                        if (baixa.getTitulo().getValorJurosEmbutido() == 0) {
                            c.setPlanoContaJurosEmb(null);
                        }
                        if (baixa.getTitulo().getValorMultaEmbutida() == 0) {
                            c.setPlanoContaMultaEmb(null);
                        }
                        if (baixa.getTitulo().getValorDescontosEmbutido() == 0) {
                            c.setPlanoContaDescontosEmb(null);
                        }
                        // When PIS or COFINS is null or zero, the SPED detail lists are replaced
                        // by empty lists, so no detail rows from an earlier calculation stay
                        // attached to the settlement.
                        if ((baixa.getVrPis() == null) || (baixa.getVrPis() == 0)) {
                            baixa.setBaixaTituloSpedPis(new ArrayList());
                        }
                        if ((baixa.getVrConfins() == null) || (baixa.getVrConfins() == 0)) {
                            baixa.setBaixaTituloSpedCofins(new ArrayList());
                        }
                        // The shortfall accounts are kept only when the form of payment is 3. When
                        // the form of payment is null, the check is skipped and they are kept as
                        // well.
                        if ((vo.getFormaPagamento() != null) && (vo.getFormaPagamento().shortValue() != 3)) {
                            c.setPlanoContaGerencialFaltaPagamento(null);
                            c.setCentroCustoFaltaPagamento(null);
                        }
                        // On this path the advance plan account is always cleared, whatever the
                        // amounts are.
                        c.setPlanoContaAntecipacao(null);
                        baixa.setContasBaixa(c);
                    }
                    baixasTitulos.add(baixa);
                }
            } else {
                // This branch has no filter: every settlement of the group is linked, cleared by
                // the same rules as above and returned.
                baixa.setGrupoDeBaixaFormas(vo);
                if (baixa.getContasBaixa() != null) {
                    ContasBaixa c = baixa.getContasBaixa();
                    if (baixa.getVrJuros() == 0) {
                        c.setPlanoContaJuros(null);
                        c.setPlanoContaGerencialJuros(null);
                        c.setCentroCustoJuros(null);
                    }
                    if ((baixa.getVrAtualizacaoMonetariaRecebida() == 0) && (baixa.getVrAtualizacaoMonetariaPaga() == 0)) {
                        c.setCentroCustoAt(null);
                    }
                    if (baixa.getVrAtualizacaoMonetariaPaga() == 0) {
                        c.setPlanoContaAtualMonPaga(null);
                        c.setPlanoContaGerencialAtualMonPaga(null);
                    }
                    if (baixa.getVrAtualizacaoMonetariaRecebida() == 0) {
                        c.setPlanoContaAtualMonRecebida(null);
                        c.setPlanoContaGerencialAtualMonRecebida(null);
                    }
                    if (baixa.getVrConfins() == 0) {
                        c.setPlanoContaCofins(null);
                        c.setPlanoContaGerencialCofins(null);
                        c.setCentroCustoCofins(null);
                    }
                    if (baixa.getVrContribSocial() == 0) {
                        c.setPlanoContaContrSoc(null);
                        c.setPlanoContaGerencialContrSoc(null);
                        c.setCentroCustoContrSoc(null);
                    }
                    if (baixa.getVrMulta() == 0) {
                        c.setPlanoContaMulta(null);
                        c.setPlanoContaGerencialMulta(null);
                        c.setCentroCustoMulta(null);
                    }
                    if (baixa.getVrDespBancariaPaga() == 0) {
                        c.setPlanoContaDespBancPag(null);
                        c.setPlanoContaGerencialDespBancPag(null);
                    }
                    if (baixa.getVrTaxaCartao() == 0) {
                        c.setPlanoContaTaxaCartao(null);
                        c.setPlanoContaGerencialTaxaCartao(null);
                        c.setCentroCustoTaxaCartao(null);
                    }
                    if (baixa.getVrDespBancariaRecebida() == 0) {
                        c.setPlanoContaDespBancRec(null);
                        c.setPlanoContaGerencialDespBancRec(null);
                    }
                    if (((baixa.getVrDespBancariaRecebida() == null) || (baixa.getVrDespBancariaRecebida() == 0))
                            && ((baixa.getVrDespBancariaPaga() == null) || (baixa.getVrDespBancariaPaga() == 0))) {
                        c.setCentroCustoDespBanc(null);
                    }
                    if (baixa.getVrDesconto() == 0) {
                        c.setPlanoContaDesc(null);
                        c.setPlanoContaGerencialDesc(null);
                        c.setCentroCustoDesc(null);
                    }
                    if (baixa.getVrAbatimento() == 0) {
                        c.setCentroCustoAbatimento(null);
                        c.setPlanoContaAbatimento(null);
                        c.setPlanoContaGerencialAbatimento(null);
                    }
                    if (baixa.getVrIofPago() == null) {
                        c.setCentroCustoIof(null);
                        c.setPlanoContaIofPag(null);
                        c.setPlanoContaGerencialIofPag(null);
                    }
                    if (baixa.getVrIofRecebido() == null) {
                        c.setCentroCustoIof(null);
                        c.setPlanoContaIofRec(null);
                        c.setPlanoContaGerencialIofRec(null);
                    }
                    if (baixa.getVrPis() == 0) {
                        c.setPlanoContaPis(null);
                        c.setPlanoContaGerencialPis(null);
                        c.setCentroCustoPis(null);
                    }
                    if (baixa.getVrDespesaCartorioPaga() == 0) {
                        c.setPlanoContaCartorioPag(null);
                        c.setPlanoContaGerencialCartorioPag(null);
                    }
                    if (baixa.getVrDespesaCartorioRecebida() == 0) {
                        c.setPlanoContaCartorioRec(null);
                        c.setPlanoContaGerencialCartorioRec(null);
                    }
                    // The same shared cartório cost center rule as in the filtered branch; the
                    // operands are only in a different order.
                    if ((baixa.getVrDespesaCartorioRecebida() == 0) && (baixa.getVrDespesaCartorioPaga() == 0)) {
                        c.setCentroCustoCartorio(null);
                    }
                    if (baixa.getTitulo().getValorJurosEmbutido() == 0) {
                        c.setPlanoContaJurosEmb(null);
                    }
                    if (baixa.getTitulo().getValorMultaEmbutida() == 0) {
                        c.setPlanoContaMultaEmb(null);
                    }
                    if (baixa.getTitulo().getValorDescontosEmbutido() == 0) {
                        c.setPlanoContaDescontosEmb(null);
                    }
                    if ((baixa.getVrPis() == null) || (baixa.getVrPis() == 0)) {
                        baixa.setBaixaTituloSpedPis(new ArrayList());
                    }
                    if ((baixa.getVrConfins() == null) || (baixa.getVrConfins() == 0)) {
                        baixa.setBaixaTituloSpedCofins(new ArrayList());
                    }
                    if ((vo.getFormaPagamento() != null) && (vo.getFormaPagamento().shortValue() != 3)) {
                        c.setPlanoContaGerencialFaltaPagamento(null);
                        c.setCentroCustoFaltaPagamento(null);
                    }
                    c.setPlanoContaAntecipacao(null);
                    baixa.setContasBaixa(c);
                }
                baixasTitulos.add(baixa);
            }
        }

        return baixasTitulos;
    }

    /**
     * Builds the settlements from the table rows for a settlement that consumes advances. Each row
     * is an Object array whose element 0 is the BaixaTitulo. Every row is taken, whether or not it
     * is flagged.
     */
    private List<BaixaTitulo> getBaixasTitulosAntecipados(GrupoDeBaixaFormas vo, Date dataBaixa) {
        List<BaixaTitulo> aux = new ArrayList();
        for (Object obj : tblTitulos.getObjects()) {
            Object[] o = (Object[]) obj;
            BaixaTitulo baixa = (BaixaTitulo) o[0];
            baixa.setGrupoDeBaixaFormas(vo);
            // The cheque link is removed from each settlement here, so a cheque is not carried
            // over onto settlements made by this path.
            baixa.setCheque(null);
            // Empty SPED lists are created only when the lists are null; lists that already have
            // content are left as they are.
            if (baixa.getBaixaTituloSpedPis() == null) {
                baixa.setBaixaTituloSpedPis(new ArrayList());
            }
            if (baixa.getBaixaTituloSpedCofins() == null) {
                baixa.setBaixaTituloSpedCofins(new ArrayList());
            }
            aux.add(baixa);
        }
        List<BaixaTituloAntecipado> antecipacoes = new ArrayList<>();
        // Every advance gets the group and the settlement date, including those with a value of
        // zero or less. Only advances with a value above zero are kept in the list set back on the
        // group. For example, with values 50, 0 and -10, only the 50 remains.
        for (BaixaTituloAntecipado b : vo.getBaixaTitulosAntecipados()) {
            if (b.getValor() > 0) {
                antecipacoes.add(b);
            }
            b.setGrupoDeBaixaFormas(vo);
            b.setDataBaixa(dataBaixa);
        }
        vo.setBaixaTitulosAntecipados(antecipacoes);
        return aux;
    }

    @Override
    public void clearScreen() {
        // The superclass clears the shared fields first. The lines that follow restore the
        // defaults and reset the state that belongs to this frame.
        super.clearScreen();
        txtDataCadastro.setCurrentDate(new Date());
        // The company field is filled only when a company is logged in; otherwise it stays as the
        // superclass left it.
        if (StaticObjects.getLogedEmpresa() != null) {
            txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());
        }
        groupPagamentoRecebimento.clearSelection();
        groupFormaPagamento.clearSelection();
        this.agrupa = false;
        dataAtualizacao = null;
        pnlFiltroPessoa.setVisible(false);
        pnlFiltroEmpresa.setVisible(false);
        pnlFiltroCliente.setVisible(false);
        chcFiltrarPessoa.setSelected(false);
        chcFiltrarEmpresa.setSelected(false);
        chcFiltrarCliente.setSelected(false);
        tblTitulos.clear();
        // An empty panel replaces the payment view, so no payment form from the previous group
        // stays on screen.
        pnlPagamento.setViewportView(new ContatoPanel());
        // Advances, the compensation flag, the final client and the cheques pending removal are
        // all reset, so nothing carries over into the next group.
        atencipacoes = new HashMap();
        tipoBaixaCompensacao = false;
        clienteFinal = null;
        listChequeRemover = new ArrayList<>();
    }

    /**
     * A true value enables the payment and receipt choice and also removes the payment view. A
     * false value only disables the radio buttons and leaves the current view in place.
     */
    public void bloquearBaixa(boolean b) {
        rdbPagamento.setEnabled(b);
        rdbRecebimento.setEnabled(b);
        if (b) {
            pnlPagamento.setViewportView(null);
        }
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        Collection c = null;
        try {
            // If the lookup fails, the error is shown, c stays null and the dependence exception
            // below is still thrown, so the frame does not open without financial options.
            c = Service.simpleFindByCriteria(DAOFactory.getInstance().getOpcoesFinanceirasDAO(),
                    "empresa", StaticObjects.getLogedEmpresa(), 0, null, true);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao Buscar as Opcoes Financeiras." + ex.getMessage());
        }

        if ((c == null) || (c.isEmpty())) {
            throw new FrameDependenceException(new LinkClass(OpcoesFinanceirasFrame.class)
                    .setTexto("Primeiro, cadastre uma op\u00c3\u00a7\u00c3\u00a3o financeira."));
        }
        try {
            // The card forms of payment are loaded only while the cached list is null or empty. A
            // non-empty result is reused on later shows, and an empty one is fetched again the
            // next time.
            if (formasPagamentoCartao == null || formasPagamentoCartao.isEmpty()) {
                formasPagamentoCartao = new ArrayList<>();
                CoreRequestContext request = new CoreRequestContext();
                request.setAttribute("empresa", StaticObjects.getLogedEmpresa());
                // A null formaPagamento is passed on purpose, so the service receives no filter by
                // form of payment.
                request.setAttribute("formaPagamento", null);
                formasPagamentoCartao = (List) ServiceFactory.getBaixaTituloService().execute(request, "buscarFormaPagamentoCartao");
            }
        } catch (ExceptionService ex) {
            throw new FrameDependenceException("Erro ao pesquisar as Formas de Pagamento de Cupom Fiscal!");
        }
        carregaFormasPagamentos();
        // The position of each entry in this list is the filter index read from cmbFiltros.
        // Reordering the entries changes which search each index selects.
        List lista = new ArrayList();
        lista.add("Pesquisar T\u00c3\u00adtulo");
        lista.add("Pesquisar Nota Fiscal");
        lista.add("Pesquisar Rota");
        lista.add("Pesquisar por Pessoa");
        cmbFiltros.setModel(new DefaultComboBoxModel(lista.toArray()));
        try {
            List aux = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAOMeioPagamento());
            // A null or empty list of payment means blocks the frame with a link to the payment
            // means registration.
            if ((aux == null) || (aux.isEmpty())) {
                throw new FrameDependenceException(new LinkClass(MeioPagamentoFrame.class)
                        .setTexto("Primeiro cadastre os Meios de Pagamento."));
            }
            DefaultComboBoxModel model = new DefaultComboBoxModel(aux.toArray());
            cmbMeioPagamento.setModel(model);
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar os Meios Pagamentos." + e.getMessage());
        }
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getGrupodeBaixaDAO();
    }

    @Override
    public boolean isValidBeforeSave() {
        return isValidBefore((ValidGenericEntitiesImpl) getBean(ValidGrupoDeBaixa.class));
    }

    private ChequeTerceirosPanel getChequeTerceirosPanel(GrupoDeBaixaFormas gbf) {
        // A pagRec of 0 means payment and 1 means receipt. When neither radio button is selected,
        // the value is 1.
        int pagRec = 0;
        if (rdbPagamento.isSelected()) {
            pagRec = 0;
        } else {
            pagRec = 1;
        }
        // A single cheque panel is created on first use and reused afterwards. It is reconfigured
        // with the group and the direction on every call, so state from an earlier group is
        // overwritten.
        if (pnlChequeTerceirosPanel == null) {
            pnlChequeTerceirosPanel = new ChequeTerceirosPanel();
        }
        pnlChequeTerceirosPanel.setPagRec(pagRec);
        pnlChequeTerceirosPanel.setGrupoFormas(gbf);
        pnlChequeTerceirosPanel.currentObjectToScreen(gbf);
        return pnlChequeTerceirosPanel;
    }

}
