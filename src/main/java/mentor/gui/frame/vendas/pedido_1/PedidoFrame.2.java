package mentor.gui.frame.vendas.pedido_1;
import com.touchcomp.basementor.model.impl.ValoresPrecoItemPedido;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.Moeda;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorlogger.TLogger;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.event.CaretListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.vendas.pedido_1.relatorios.RelatoriosPedidoDialogFrame;
import mentor.gui.frame.vendas.pedido_1.util.UtilValoresProdutoTabPrecos;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.utilities.CoreUtilityFactory;

public class PedidoFrame extends BasePanel implements AfterShow, New, Edit, Confirm, FocusListener, ActionListener, OptionMenuClass, EntityChangedListener, ItemListener, CaretListener {

    private ItemPedidoFrame pnlItensPedidos = new ItemPedidoFrame();
    private static final TLogger logger = TLogger.get(PedidoFrame.class);
    private ContatoButton btnConsultarCadastro;

    private ContatoCheckBox chkExibirTotalImpostos;
    private ContatoComboBox cmbCondicoesPagamento;
    private MentorComboBox cmbMoeda;
    private ContatoComboBox cmbNaturezaOperacao;

    private ContatoComboBox cmbTipoFrete;
    private ContatoLabel lblParcelas;
    private ContatoLabel lblTotalCusto;
    private ContatoLabel lblValorNaoFaturado;
    private ContatoLabel lblVlrFaturado;
    private SearchEntityFrame pnlRepresentante;
    private ContatoPanel pnlTotalizadoresImpostos;
    private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;

    private ContatoTable tblInfPagamento;
    private ContatoTable tblTitulosGerados;
    private ContatoDateTextField txtDataEmissao;
    private ContatoShortTextField txtDiasMedios;
    private ContatoLongTextField txtIdLiberacao;
    private ContatoTextField txtParcelas;

    private ContatoDoubleTextField txtValorFaturado;
    private ContatoDoubleTextField txtValorNaoFaturado;
    private ContatoDoubleTextField txtValorTotalCusto;

    public PedidoFrame() {
        initComponents();
        initTblTitulos();
        initFields();
        Dimension d = new Dimension(1100, 1000);
        this.setPreferredSize(d);
        this.setSize(d);
        this.setMinimumSize(d);

        initTblItens();
        initTblTransferencias();
        initTblNecessidade();
        initTblExpedicao();
        initTblDivisoes();
        initTableInfPagamentoNfPropria();
        initTableNotasReferenciadas();
        initTableReceitas();

        // Billed, unbilled and total-cost values start hidden.
        lblValorNaoFaturado.setVisible(false);
        lblVlrFaturado.setVisible(false);
        txtValorFaturado.setVisible(false);
        txtValorNaoFaturado.setVisible(false);
        txtValorTotalCusto.setVisible(false);
        lblTotalCusto.setVisible(false);
        txtDiasMedios.setReadOnly();
        txtIdLiberacao.setReadOnly();

        visibilidadePessoaAutorizada(false);
        pnlTotalizadoresImpostos.setVisible(false);
        chkExibirTotalImpostos.addItemListener(this);
        // Setting DontController on these two controls keeps them out of the frame controller's
        // enable and disable handling by state.
        chkExibirTotalImpostos.setDontController();
        btnConsultarCadastro.setDontController();
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
    }

    @Override
    public void print() {
        RelatoriosPedidoDialogFrame.showDialog(null);
    }

    String getParcelas() {
        return txtParcelas.getText();
    }

    /**
     * Copies the screen into the order first, since title creation reads the order object and not
     * the fields.
     */
    private void btnGerarTitulosActionPerformed() {
        screenToCurrentObject();
        if (isValidBeforeSave(true)) {
            // A single title marked prepaid (antecipado equals 1) stops regeneration entirely, and
            // the user is told to clear that flag or edit the other titles by hand.
            if (tblTitulosGerados.getObjects() != null) {
                for (Object o : tblTitulosGerados.getObjects()) {
                    Titulo t = (Titulo) o;
                    if ((t.getAntecipado() != null) && (t.getAntecipado() == 1)) {
                        DialogsHelper.showInfo("Nao e possivel recalcular os titulos, uma vez que existe titulo antecipado.\n"
                                + "Se o titulo nao foi baixado ou utilizado em algum bordero,desmarque a operacao antecipado e gere novamente os titulos,\n"
                                + "caso contrario, altere os outros titulos manualmente.");
                        return;
                    }
                }
            }
            try {
                Pedido p = (Pedido) currentObject;
                CoreUtilityFactory.getUtilityTitulos().criarTitulos(p, StaticObjects.getOpcaoFinanceira(), StaticObjects.getOpcoesFaturamento(), StaticObjects.getOpcoesContabeis());
                // Shows the payment info that title creation left on the order; the first row is
                // then selected.
                tblInfPagamento.addRows(((Pedido) currentObject).getInfPagamentoPedido(), false);
                tblInfPagamento.setSelectRows(0, 0);
            } catch (ExceptionGeracaoTitulos | ExceptionInvalidData ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    /**
     * The default payment method is built after the condition has been applied, so it sees the
     * enabled state and installment text set by the condition.
     */
    private void cmbCondicoesPagamentoItemStateChanged() {
        cmbCondicoesPagamento((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem());
        criarMeioPagamentoPadrao();
    }

    private void cmbCondicoesPagamento(CondicoesPagamento cp) {
        // Installments can be edited only for a condition marked mutable (condMutante equals 1); a
        // null condition counts as not mutable.
        if ((cp != null) && cp.getCondMutante() != null && cp.getCondMutante() == 1) {
            enableDisableCondMutante(true, cp);
        } else {
            enableDisableCondMutante(false, cp);
        }
        // Average days is recomputed before the repricing, and the payment method is set last.
        calcularNrDiasMedios();
        recalcularValoresPelaCondicaoPagamento();
        setMeioPagamento(cp);
    }

    private void recalcularValoresPelaCondicaoPagamento() {
        // State 0 is skipped, so repricing runs only while the frame is in a non-zero state; the
        // numeric meaning of each state is not set here.
        if (getCurrentState() != 0) {
            // Repricing happens only when the billing option flag equals 1; any other value leaves
            // item prices untouched when the payment condition changes.
            if (StaticObjects.getOpcoesFaturamento().getAlterarValorUnitarioItemPedidoPorCondPagamento().equals((short) 1)) {
                try {
                    CondicoesPagamento cond = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
                    if (cond == null) {
                        return;
                    }

                    if (currentObject != null) {
                        Pedido p = (Pedido) currentObject;
                        // If the selected condition equals the one already stored on the order,
                        // prices are not recomputed, so reselecting the same condition keeps
                        // manual price edits.
                        if (p.getCondicoesPagamento().equals(cmbCondicoesPagamento.getSelectedItem())) {
                            return;
                        }
                    }
                    if (pnlItensPedidos.getList() != null && !pnlItensPedidos.getList().isEmpty()) {
                        List<ItemPedido> itens = new ArrayList<>();
                        for (Object o : pnlItensPedidos.getList()) {
                            ItemPedido i = (ItemPedido) o;
                            // Each item is priced from the header fields as they are on screen
                            // right now, so currency, issue date, freight type, billing unit and
                            // representative must be set before the condition changes to get
                            // matching prices.
                            ValoresPrecoItemPedido val = UtilValoresProdutoTabPrecos.getValoresPreco((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem(), txtParcelas.getText(), (Moeda) cmbMoeda.getSelectedItem(), txtDataEmissao.getCurrentDate(), (TipoFrete) cmbTipoFrete.getSelectedItem(), (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject(), (Representante) pnlRepresentante.getCurrentObject(),
                                    i.getProduto(), (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem(), null);
                            i.setValorMaximo(val.getValorMaximo());
                            // The unit price is overwritten with the suggested price, which
                            // discards any unit price typed on the item.
                            i.setValorUnitario(val.getValorSugerido());
                            i.setValorSugerido(val.getValorSugerido());
                            i.setValorCusto(val.getValorCusto());
                            i.setValorMinimo(val.getValorMinimo());
                            i.setValorDescFinanceiro(val.getValorDescontoPromo());
                            i.setFormTabDinCalcComissao(val.getComissao().getAvaliadorExpFormulasCalComissao());
                            i.setFormTabDinCalcPreco(val.getAvaliadorExpFormulasCalPreco());
                            i.setPercDescTrib(val.getPercDescTributario());
                            i.setPercComissao(val.getComissao().getPercComissao());
                            i.setPercComissaoMax(val.getComissao().getPercComissaoMax());
                            i.setPercComissaoMin(val.getComissao().getPercComissaoMin());
                            itens.add(i);
                        }
                        // The rebuilt list holds the same item objects, now repriced, and replaces
                        // the panel list so the grid shows the new values.
                        pnlItensPedidos.setList(itens);
                        pnlItensPedidos.first();
                        // Accessory values are shared out again over the repriced items before the
                        // titles are regenerated, so the titles use the new totals.
                        this.ratearValoresAcessorios(itens);
                        // Changing the payment condition regenerates titles at once, with the same
                        // validation and the same block on prepaid titles as the button.
                        this.btnGerarTitulosActionPerformed();
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }
        }
    }

    /**
     * The first argument only sets the enabled state of the installment label and field; the
     * branches below can still change the field.
     */
    private void enableDisableCondMutante(boolean b, CondicoesPagamento cp) {
        txtParcelas.setEnabled(b);
        lblParcelas.setEnabled(b);
        // A fixed mutable condition (mutanteFixa equals 1) fills in its own installments and locks
        // the field, whatever the first argument was.
        if ((cp != null) && cp.getMutanteFixa() != null && cp.getMutanteFixa() == 1) {
            txtParcelas.setEnabled(false);
            txtParcelas.setText(cp.getParcelasMutante());
        } else if ((cp != null) && cp.getMutanteFixa() != null && cp.getMutanteFixa().equals((short) 0) && cp.getCondMutante().equals((short) 1)) {
            txtParcelas.setEnabled(true);
        } else {
            // Any other case, including a null condition or a null mutanteFixa, clears the
            // installments.
            txtParcelas.clear();
        }
    }
}
