package mentor.gui.frame.fiscal.notafiscalpropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorlogger.TLogger;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.List;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.model.GradeNotaFiscalPropriaSaldoPropTableModel;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;

public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener {

    private static final TLogger logger = TLogger.get(ItemNotaPropriaFrame.class);
    private NotaFiscalPropriaFrame notaFiscalPropriaFrame;
    private NaturezaOperacao naturezaOperacao;
    private Date dataMovimentacao;
    private UnidadeFatCliente unidadeFatCliente;

    private PlanoContaGerencial planoContaGerencial;
    private boolean liberarTodosItens = false;
    private ContatoButton btnAdicionarItemExportacao;
    private ContatoButton btnAtualizar;
    private ContatoSearchButton btnDepurarEstoqueTerceiros;
    private ContatoButton btnPesquisarPCG;
    protected ContatoSearchButton btnPesquisarParceiro;
    private ContatoSearchButton btnPesquisarProdutoTerceiros;
    private ContatoButton btnRecarregar;
    private ContatoDeleteButton btnRemoveGrades;
    private ContatoButton btnRemoverItemExportacao;
    private ContatoSearchButton btnSearchGrades;
    private ContatoCheckBox chcInformarDesconto;
    private ContatoCheckBox chcInformarDespesas;
    private ContatoCheckBox chcInformarFrete;
    private ContatoCheckBox chcInformarSeguro;
    protected ContatoComboBox cmbModeloFiscal;
    protected ContatoComboBox cmbParametrizacaoCbsIbs;
    protected ContatoComboBox cmbUnidadeMedida;
    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;
    private SearchEntityFrame pnlCentroEstoque;
    private SearchEntityFrame pnlMarketing;
    private ContatoRadioButton rdbTipoDescontoPercentual;
    private ContatoRadioButton rdbTipoDescontoValor;
    private ContatoRadioButton rdbTipoDespPercentual;
    private ContatoRadioButton rdbTipoDespValor;
    private ContatoRadioButton rdbTipoFretePercentual;
    private ContatoRadioButton rdbTipoFreteValor;
    private ContatoRadioButton rdbTipoSeguroPercentual;
    private ContatoRadioButton rdbTipoSeguroValor;
    private ContatoTable tblGradesProduto;
    private ContatoTable tblItens;
    private ContatoDoubleTextField txtAliquotaFundoPobreza;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaICMSST;
    private ContatoDoubleTextField txtAliquotaICMSSimples;
    private ContatoDoubleTextField txtAliquotaIPI;
    private ContatoDoubleTextField txtAliquotaInterestadual;
    private ContatoDoubleTextField txtAliquotaInternaUf;
    private ContatoDoubleTextField txtBCCalculoICMS;
    private ContatoDoubleTextField txtBCCalculoICMSST;
    private ContatoDoubleTextField txtBCIcmsUFDestinatario;
    private ContatoLongTextField txtIdContaGerencial;
    private ContatoLongTextField txtIdentificador;
    private ContatoDoubleTextField txtIndiceAlteracaoICMSST;
    private ContatoDoubleTextField txtPercPartilhaIcms;
    private ContatoDoubleTextField txtPercRedBCICMS;
    private ContatoDoubleTextField txtValorFundoPobreza;
    private ContatoDoubleTextField txtValorICMS;
    private ContatoDoubleTextField txtValorICMSIsento;
    private ContatoDoubleTextField txtValorICMSOutros;
    private ContatoDoubleTextField txtValorICMSST;
    private ContatoDoubleTextField txtValorICMSSimples;
    private ContatoDoubleTextField txtValorICMSTributado;
    private ContatoDoubleTextField txtValorIPIIsento;
    private ContatoDoubleTextField txtValorIcmsDesonerado;
    private ContatoDoubleTextField txtValorIcmsSA;
    private ContatoDoubleTextField txtValorIpiIndustria;
    private ContatoDoubleTextField txtValorIpiOutros;
    private ContatoDoubleTextField txtValorIpiTributado;
    private ContatoDoubleTextField txtValorProduto;
    private ContatoDoubleTextField txtValorServico;
    private ContatoDoubleTextField txtValorTotal;
    private ContatoDoubleTextField txtVrCofins;
    private ContatoDoubleTextField txtVrIcmsDestinatario;
    private ContatoDoubleTextField txtVrIcmsRemetente;
    private ContatoDoubleTextField txtVrPis;

    public void editAction() throws ExceptionService {
        // A client and a movement date are required before any item can be edited. Both checks
        // throw before the header is locked.
        if (getCliente() == null) {
            throw new ExceptionService("Primeiro, informe o cliente!");
        }
        if (dataMovimentacao == null) {
            throw new ExceptionService("Primeiro, informe a data de movimentação!");
        }
        // Editing is blocked only when the billing option equals 1 and the current note came from
        // an expedition that has an order; notes with no current object, no expedition or no order
        // remain editable under that option.
        if (StaticObjects.getOpcoesFaturamento().getBloquearEdicaoItemNotaPropria().equals((short) 1)) {
            NotaFiscalPropria vo = (NotaFiscalPropria) getNotaFiscalFrame().getCurrentObject();
            if (vo != null && vo.getExpedicao() != null && vo.getExpedicao().getPedido() != null) {
                throw new ExceptionService("Não é permitido editar um item da nota gerado através de um Pedido!");
            }
        }
        // Locks the note header while an item is being edited. Cancel and delete unlock it again
        // only when the item list is empty.
        getNotaFiscalFrame().enableDisableDados(false);
        tblGradesProduto.setEnabled(true);
        processNotaManual();
        tblGradesProduto.requestFocus();
        setPercentualDescontoValoresAcessorios();
    }
    
    public void uptadeTableItens() {
        tblItens.addRows(getList(), false);
        tblItens.setEnabled(true);
    }

    /**
     * Validation of the maximum item quantity runs first, so a failing check throws before the
     * table or the note totals change. The totals are then recomputed from the whole item list.
     */
    public void confirmBeforeAction() throws ExceptionService {
        validarQtdMaximaItensPedidoNotaFiscal();
        uptadeTableItens();
        getNotaFiscalFrame().calcularTotalizadoresItens(getList());
        getNotaFiscalFrame().atualizarObservacoes(true);
    }

    /**
     * After a removal the note header is unlocked only when no items remain. While any item is
     * left, it stays locked.
     */
    public void deleteBeforeAction() throws ExceptionService {
        uptadeTableItens();
        getNotaFiscalFrame().calcularTotalizadoresItens(getList());
        if (getList() != null && getList().size() > 0){
            notaFiscalPropriaFrame.enableDisableDados(false);
        }else{
            notaFiscalPropriaFrame.enableDisableDados(true);
        }
    }

    /**
     * Every list replacement refreshes the item table, so the table always reflects the current
     * list.
     */
    @Override
    public void setList(List list) {
        super.setList(list);
        uptadeTableItens();
    }

    public ContatoLongTextField getTxtIdentificador() {
        return txtIdentificador;
    }

    public String getCpfCnpjPessoa() {
        // Requires unidadeFatCliente and its client, person and complement to be non-null. A null
        // anywhere in the chain throws.
        return unidadeFatCliente.getCliente().getPessoa().getComplemento().getCnpj();
    }

    public String getInscricaoEstadual() {
        // Reads the person of the billing unit itself, not the client's person. This requires
        // unidadeFatCliente, its person and complement to be non-null.
        return unidadeFatCliente.getPessoa().getComplemento().getInscEst();
    }

    public NotaFiscalPropriaFrame getNotaFiscalFrame() {
        return notaFiscalPropriaFrame;
    }
    
    public void setNotaFiscalFrame(NotaFiscalPropriaFrame notaFiscalFrame) {
        this.notaFiscalPropriaFrame = notaFiscalFrame;
    }

    /**
     * Uses the same lock rule as delete: the header is locked while at least one item exists and
     * unlocked for an empty or null list. Values are recalculated in both cases.
     */
    public void cancelAction() {
        if (getList() != null && getList().size() > 0){
            notaFiscalPropriaFrame.enableDisableDados(false);
        }else{
            notaFiscalPropriaFrame.enableDisableDados(true);
        }
        calcularValores();
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
        mostrarNaturezaOperacao();
        // The operation nature is passed to the grade table only when its model is the saldo-prop
        // model. Any other model does not receive it.
        if (tblGradesProduto.getModel() instanceof GradeNotaFiscalPropriaSaldoPropTableModel) {
            GradeNotaFiscalPropriaSaldoPropTableModel g = (GradeNotaFiscalPropriaSaldoPropTableModel) tblGradesProduto.getModel();
            g.setNaturezaOperacao(getNaturezaOperacao());
        }
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnPesquisarParceiro)) {
            findParceiro(null);
        } else if (e.getSource().equals(btnPesquisarProdutoTerceiros)) {
            try {
                procurarItemTerceiro();
            } catch (ExceptionService ex) {
                // The error is logged and shown to the user, so a failed third-party item lookup
                // does not stop the frame.
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao carregar o item de terceiros.");
            }
        } else if (e.getSource().equals(btnRecarregar)) {
            // The fiscal and CBS/IBS models are reloaded before their data is shown. The popups
            // then open so the user can pick from the refreshed lists.
            procurarModelosFiscais();
            mostrarDadosModeloFiscal();
            procurarModelosCbsIbs();
            mostrarCbsIbs();
            DialogsHelper.showInfo("Os modelos foram recarregados.");
            cmbModeloFiscal.showPopup();
            cmbParametrizacaoCbsIbs.showPopup();
            setFinanceiro();
            setTipoIss();
        } else if (e.getSource().equals(btnAtualizar)) {
            // The current fiscal model is reapplied and the CBS/IBS and tax data shown again. This
            // does not reload the model lists, so changed models need a reload first.
            processarModeloFiscal();
            mostrarCbsIbs();
            mostrarDadosImpModelo();
            DialogsHelper.showInfo("Os dados foram atualizados com sucesso. Se tiver modificado o modelo, já com a nota carregada, recarregue-os antes.");
        } else if (e.getSource().equals(rdbTipoDescontoPercentual)) {
            habilitaDesabilitaDesconto();
        } else if (e.getSource().equals(rdbTipoDescontoValor)) {
            habilitaDesabilitaDesconto();
        } else if (e.getSource().equals(rdbTipoFretePercentual)) {
            habilitaDesabilitaFrete();
        } else if (e.getSource().equals(rdbTipoFreteValor)) {
            habilitaDesabilitaFrete();
        } else if (e.getSource().equals(rdbTipoSeguroPercentual)) {
            habilitaDesabilitaSeguro();
        } else if (e.getSource().equals(rdbTipoSeguroValor)) {
            habilitaDesabilitaSeguro();
        } else if (e.getSource().equals(rdbTipoDespPercentual)) {
            habilitaDesabilitaDespAcessoria();
        } else if (e.getSource().equals(rdbTipoDespValor)) {
            habilitaDesabilitaDespAcessoria();
        } else if (e.getSource().equals(btnDepurarEstoqueTerceiros)) {
            depurarEstoqueTerceiros();
        } else if ((e.getSource().equals(cmbUnidadeMedida))) {
            // The conversion factor is checked only while the unit combo is enabled. Selections
            // made while it is disabled skip the check.
            if (cmbUnidadeMedida.isEnabled()) {
                validaFatorConversao();
            }
        } else if (e.getSource().equals(chcInformarDesconto)) {
            habilitaDesabilitaDescontoInformado();
        } else if (e.getSource().equals(chcInformarDespesas)) {
            habilitaDesabilitaDespAcessInformado();
        } else if (e.getSource().equals(chcInformarFrete)) {
            habilitaDesabilitaFreteInformado();
        } else if (e.getSource().equals(chcInformarSeguro)) {
            habilitaDesabilitaSeguroInformado();
        } else if (e.getSource().equals(btnAdicionarItemExportacao)) {
            adicionarItemExportacao();
        } else if (e.getSource().equals(btnRemoverItemExportacao)) {
            removerItemExportacao();
        }
    }

    private void mostrarDadosImpModelo() {
        procurarCFOP();
        mostrarDadosModeloFiscal();
        procurarPercRedBC();
        mostrarDadosIpi();
        mostrarDadosIcms();
        mostrarDadosIcmsSt();
        mostrarDadosPisCofins();
        mostrarOutrasAliquotas();
        habilitarCampos();
        procurarAliquotaICMS(getModeloFiscal());
        mostrarDadosIpi();
        processarModeloFiscal();
    }

    public void beforeEdit() throws ExceptionService {
        ItemNotaFiscalPropria vo = (ItemNotaFiscalPropria) currentObject;
        // When all items are released, the component and button states are forced before the grade
        // search and remove buttons are enabled.
        if (isLiberarTodosItens()) {
            ContatoManageComponents.manageComponentsState(this, 0, false, 1);
            ContatoManageComponents.manageButtonsState(1, getContatoToolbarItens1());
            btnSearchGrades.setEnabled(true);
            btnRemoveGrades.setEnabled(true);
        }
        processNaturezaOperacao();
        habilitarCampos();
        processNotaManual();
        // Each flag counts as set only when it is exactly 1. A null flag is treated the same as 0,
        // so the enableX call receives false.
        enableIpi(vo.getNaoCalcularIpi() != null && vo.getNaoCalcularIpi().shortValue() == (short) 1);
        enableIcms(vo.getNaoCalcularIcms() != null && vo.getNaoCalcularIcms().shortValue() == (short) 1);
        enablePisCofins(vo.getNaoCalcularPisCofins() != null && vo.getNaoCalcularPisCofins().shortValue() == (short) 1);
        enableII(vo.getNaoCalcularII() != null && vo.getNaoCalcularII().shortValue() == (short) 1);
        tblGradesProduto.setEnabled(true);
        // Items with a positive identificador keep the stock-centre finder read-only (ACCESS 0,
        // state 2). A null, zero or negative identificador makes it editable, and also enables the
        // marketing finder, the account field and the account search.
        if (vo.getIdentificador() != null && vo.getIdentificador() > 0) {
            pnlCentroEstoque.putClientProperty("ACCESS", 0);
            pnlCentroEstoque.setCurrentState(2);
        } else {
            pnlCentroEstoque.putClientProperty("ACCESS", 1);
            pnlCentroEstoque.setCurrentState(1);
            pnlCentroEstoque.manageStateComponents();
            pnlMarketing.setEnabled(true);
            txtIdContaGerencial.setEnabled(true);
            btnPesquisarPCG.setEnabled(true);
        }
        // The export and conversion panel is released on every edit, whatever the identificador
        // value.
        liberarPnlExportacaoConversao(true);
        setPercentualDescontoValoresAcessorios();
        pnlCbsIbsPanelFrame.editAction();
    }

    public Date getDataMovimentacao() {
        return dataMovimentacao;
    }

    public void setDataMovimentacao(Date dataMovimentacao) {
        this.dataMovimentacao = dataMovimentacao;
        // The movement date is passed to the grade table only when its model is the saldo-prop
        // model, matching how the operation nature is handled.
        if (tblGradesProduto.getModel() instanceof GradeNotaFiscalPropriaSaldoPropTableModel) {
            ((GradeNotaFiscalPropriaSaldoPropTableModel) tblGradesProduto.getModel()).setDataMovimentacao(dataMovimentacao);
        }
    }

    public PlanoContaGerencial getPlanoContaGerencial() {
        return planoContaGerencial;
    }

    public void setPlanoContaGerencial(PlanoContaGerencial planoContaGerencial) {
        this.planoContaGerencial = planoContaGerencial;
    }

    private void btnPesquisarPlanoContaGerencialActionPerformed() {
        findPlanoContaGerencial(null);
    }

    public boolean isLiberarTodosItens() {
        return liberarTodosItens;
    }

    public void deleteAction() throws ExceptionService {     
    }

    public void setLiberarTodosItens(boolean liberarTodosItens) {
        this.liberarTodosItens = liberarTodosItens;
        // Only hides New and Delete. Passing false later does not show them again.
        if (liberarTodosItens) {
            getContatoToolbarItens1().getBtnNew().setVisible(false);
            getContatoToolbarItens1().getBtnDelete().setVisible(false);
        }
    }

    private void processNotaManual() {
        // Every tax, total and DIFAL field is editable only on a manual note. Otherwise the whole
        // set is disabled.
        boolean b = isNotaManual();
        // IPI
        txtAliquotaIPI.setEnabled(b);
        txtValorIPIIsento.setEnabled(b);
        txtValorIpiIndustria.setEnabled(b);
        txtValorIpiOutros.setEnabled(b);
        txtValorIpiTributado.setEnabled(b);

        // ICMS
        txtBCCalculoICMS.setEnabled(b);
        txtAliquotaICMS.setEnabled(b);
        txtPercRedBCICMS.setEnabled(b);
        txtValorICMS.setEnabled(b);
        txtValorICMSIsento.setEnabled(b);
        txtValorIcmsDesonerado.setEnabled(b);
        txtValorICMSOutros.setEnabled(b);
        txtValorICMSTributado.setEnabled(b);
        txtValorIcmsSA.setEnabled(b);
        txtValorICMS.setEnabled(b);

        txtAliquotaICMSSimples.setEnabled(b);
        txtValorICMSSimples.setEnabled(b);

        // ICMS ST
        txtValorICMSST.setEnabled(b);
        txtBCCalculoICMSST.setEnabled(b);
        txtIndiceAlteracaoICMSST.setEnabled(b);
        txtAliquotaICMSST.setEnabled(b);
        txtValorICMSST.setEnabled(b);

        //PIS COFINS
        txtVrCofins.setEnabled(b);
        txtVrPis.setEnabled(b);

        //TOTALIZADORES
        txtValorTotal.setEnabled(b);
        txtValorServico.setEnabled(b);
        txtValorProduto.setEnabled(b);

        //DIFAL
        txtBCIcmsUFDestinatario.setEnabled(b);
        txtVrIcmsDestinatario.setEnabled(b);
        txtVrIcmsRemetente.setEnabled(b);
        txtPercPartilhaIcms.setEnabled(b);
        txtAliquotaInternaUf.setEnabled(b);
        txtAliquotaInterestadual.setEnabled(b);
        txtAliquotaFundoPobreza.setEnabled(b);
        txtValorFundoPobreza.setEnabled(b);
    }
}
